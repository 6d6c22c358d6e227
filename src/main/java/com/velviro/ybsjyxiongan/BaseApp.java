package com.velviro.ybsjyxiongan;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.net.api.ApiRequest;

import com.velviro.ybsjyxiongan.entity.GetRegionBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BaseApp extends Application {

    public static Context context;
    public static BaseApp instance;
    public static double latitude;
    public static double longitude;
    // 石家庄, the city the home page names
    public static double defaultLatitude = 38.04;
    public static double defaultLongitude = 114.51;
    public static String token;

    public List<GetRegionBean.DataBean> regionList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        instance = this;
        // Pictures load through NetManager's client, so they follow the app.server setting too.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(NetManager.retrofit.callFactory()));
        loadRegions();
    }

    /**
     * 地区列表: fills regionList, and stores the first region's code as the area code while none
     * is stored.
     */
    public void loadRegions() {
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.example/mobile/area/getRegion.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", DialogUtils.getTimestamp());
        NetManager.request(builder.build(), GetRegionBean.class, new NetManager.ResultCallback<GetRegionBean>() {
            @Override
            public void onSuccess(GetRegionBean result) {
                if (result.getStatus() != 200 || result.getData() == null || result.getData().isEmpty()) {
                    return;
                }
                regionList.clear();
                regionList.addAll(result.getData());
                if (TextUtils.isEmpty(PrefsHelper.getInstance().get("LoginKeys_areacode", ""))) {
                    PrefsHelper.getInstance().put("LoginKeys_areacode", regionList.get(0).getRegion());
                }
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
