/*
 * Shows one hotel's detail screen. On start it reads the hotel id from the launching intent and
 * sends a details request, but only when a stored area code is non-empty. A successful response is
 * kept in hotelDetails and fills the banner, address, phone, description and facility grid. Its
 * hotel uuid then decides whether the review list is fetched, ten entries per page. Both adapters
 * are built in initViews and show evaluateList and facilityList, which later responses refill.
 */
package com.velviro.ybsjyxiongan.activity.hotel;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.ActivityNavigator;
import app.common.DialogUtils;
import app.common.MapNavigator;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.HotelDetailsAdapter1;
import com.velviro.ybsjyxiongan.adapter.HotelDetailsFacilitiesAdapter;
import com.velviro.ybsjyxiongan.entity.ChoiceBean;
import com.velviro.ybsjyxiongan.entity.EvaluateListBean;
import com.velviro.ybsjyxiongan.entity.GetgyHoteldetailsBean;
import com.velviro.ybsjyxiongan.entity.HotelgoodlistBean;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailsActivity extends BaseActivity {
    /**
     * Hotel id taken from the "guid" intent extra and sent as the id parameter of the details
     * request.
     */
    public String guid;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_03)
    public TextView tv_03;
    @BindView(R.id.tv_04)
    public TextView tv_04;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_15)
    public TextView tv_15;
    @BindView(R.id.bt_01)
    public Button bt_01;
    @BindView(R.id.bt_02)
    public Button bt_02;
    @BindView(R.id.bt_03)
    public Button bt_03;
    @BindView(R.id.tv_05)
    public TextView tv_05;
    @BindView(R.id.gridView3)
    public RecyclerView gridView3;
    public HotelDetailsAdapter1 evaluateAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Rows shown by evaluateAdapter; setEvaluateItems replaces them on page 1 and appends to them
     * on later pages.
     */
    public List<EvaluateListBean> evaluateList=new ArrayList<>();
    /**
     * Read from preferences; when empty, no details request is made and the screen stays unfilled.
     */
    public String areaCode;
    /**
     * Null until the first successful details response, so the phone and map clicks do nothing
     * before then.
     */
    public GetgyHoteldetailsBean.DataBean hotelDetails;
    /**
     * Set in fillDetailViews and sent as the hotelcode parameter of every review request.
     */
    public String hotelUuid;
    /**
     * One-based page of the review list; the more button raises it and failed requests lower it
     * again.
     */
    public int pageNo=1;
    public HotelDetailsFacilitiesAdapter facilitiesAdapter;
    public List<ChoiceBean> facilityList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        guid = getIntent().getStringExtra("guid");
        // The review adapter is set up first because fillDetailViews and setEvaluateItems notify
        // it.
        setupEvaluateList();
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode","");
        if (!TextUtils.isEmpty(areaCode)) {
            loadHotelDetails(guid);
        }
        setupFacilitiesGrid();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.ll_01, R.id.ll_02, R.id.bt_01, R.id.bt_02, R.id.bt_03})
    public void onViewClicked(View view) {
        // bt_01 and bt_02 toggle between two description views that hold the same HTML: tv_01 with
        // bt_01, or tv_15 with bt_02.
        switch (view.getId()) {
            case R.id.bt_01:
                tv_01.setVisibility(View.GONE);
                bt_01.setVisibility(View.GONE);
                tv_15.setVisibility(View.VISIBLE);
                bt_02.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_02:
                tv_01.setVisibility(View.VISIBLE);
                bt_01.setVisibility(View.VISIBLE);
                tv_15.setVisibility(View.GONE);
                bt_02.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_02:
                if (hotelDetails != null) ActivityNavigator.callPhone(hotelDetails.getHphone());
                break;
            case R.id.ll_01:
                // Latitude and longitude arrive as strings and are parsed to doubles before being
                // handed to the map chooser.
                if (hotelDetails != null) MapNavigator.showMapChooser(HotelDetailsActivity.this, Double.parseDouble(hotelDetails.getLat()), Double.parseDouble(hotelDetails.getLon()),hotelDetails.getHname());
                break;
            case R.id.bt_03:
                // The page is advanced before the request: from page 2, a failed load of page 3
                // rolls back to 2, while an empty page 3 leaves pageNo at 3.
                pageNo++;
                loadHotelGoods();
                break;
        }
    }

    /**
     * Requests page pageNo of reviews for hotelUuid and updates the list, the more button and the
     * empty view from the result.
     */
    public final void loadHotelGoods() {
        if (!NetManager.isNetworkConnected(HotelDetailsActivity.this)) {
            ToastUtils.showShortById(R.string.net_error);
            // Undoes the increment made by bt_03, so the next tap asks for the same page again;
            // page 1 is never lowered.
            if (pageNo > 1) pageNo--;
            return;
        }
        // Shown once per request and closed in onFinish, whatever the outcome.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        DialogUtils.getTimestamp();


        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.xawl.gov.cn/mobile/hotelgood/hotelgoodlist");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("hotelcode",hotelUuid);
        builder.addIntParam("pageno",pageNo);
        builder.addParam("pagesize","10");
        NetManager.request(builder.build(), HotelgoodlistBean.class, new NetManager.ResultCallback<HotelgoodlistBean>() {
            @Override
            public void onSuccess(HotelgoodlistBean responseInfo) {
                String msg = responseInfo.getMsg();
                int status = responseInfo.getStatus();
                List<HotelgoodlistBean.DataBean> data = responseInfo.getData();
                // Only status 200 counts as success; any other status shows the server message and
                // rolls the page back like a network error.
                if (status == 200) {
                    if (data != null){
                        // A null page and an empty first page are handled alike: the list and the
                        // more button are hidden and tv_05 is shown.
                        if (data.size()>0){
                            rv_01.setVisibility(View.VISIBLE);
                            bt_03.setVisibility(View.VISIBLE);
                            tv_05.setVisibility(View.GONE);
                            // Page 1 replaces the shown reviews; later pages are appended below
                            // them.
                            setEvaluateItems(data);
                        }else if (pageNo == 1) {
                            rv_01.setVisibility(View.GONE);
                            bt_03.setVisibility(View.GONE);
                            tv_05.setVisibility(View.VISIBLE);
                        }else {
                            // Past the last page the loaded reviews stay; only the more button goes.
                            bt_03.setVisibility(View.GONE);
                        }
                    }else {
                        rv_01.setVisibility(View.GONE);
                        bt_03.setVisibility(View.GONE);
                        tv_05.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(msg);
                    if (pageNo > 1) pageNo--;
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShortById(R.string.net_error);
                if (pageNo > 1) pageNo--;
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Fetches the hotel's details; unlike the review request, there is no page counter to roll
     * back on failure.
     */
    public final void loadHotelDetails(String id) {
        if (!NetManager.isNetworkConnected(HotelDetailsActivity.this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The timestamp is sent along with the id and area code.
        String timestamp = DialogUtils.getTimestamp();


        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://app.xawl.gov.cn/mobile/gyhotel/getgyHoteldetails");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("id", id);
        builder.addParam("timestamp", timestamp);
        builder.addParam("areacode",areaCode);
        NetManager.request(builder.build(), GetgyHoteldetailsBean.class, new NetManager.ResultCallback<GetgyHoteldetailsBean>() {
            @Override
            public void onSuccess(GetgyHoteldetailsBean responseInfo) {
                String msg = responseInfo.getMsg();
                int status = responseInfo.getStatus();
                GetgyHoteldetailsBean.DataBean data = responseInfo.getData();
                if (status == 200) {
                    if (data != null){
                        // Stored before fillDetailViews runs, because that method reads only this
                        // field. A 200 response with null data leaves the screen unchanged.
                        hotelDetails = data;
                        fillDetailViews();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Callers pass one title per image; fillDetailViews builds both lists in the same loop so
     * their sizes match.
     */
    public final void setupBanner(List<String> imgList, List<String> titleList) {
//设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
//设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
//设置banner标题集合（与图片数量对应）
        banner.setBannerTitles(titleList);
//设置是否自动轮播
        banner.isAutoPlay(true);
//设置轮播时间
        banner.setDelayTime(8000);
//设置图片资源
        banner.setImages(imgList);
//设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Images load through Glide tied to this activity and are cached on disk.
                Glide.with(HotelDetailsActivity.this).load(path).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
            }
        });
//开始加载
        banner.start();
//设置banner点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });

    }

    /**
     * 设置评价列表
     */
    public final void setupEvaluateList() {
        // evaluateList is handed to the adapter here; setEvaluateItems changes that list and then
        // calls notifyDataSetChanged.
        evaluateAdapter = new HotelDetailsAdapter1(this, evaluateList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(evaluateAdapter);
        rv_01.setHasFixedSize(true);
        // Nested scrolling is off, so this list does not scroll on its own.
        rv_01.setNestedScrollingEnabled(false);
    }

    /**
     * Maps each response entry to a display row, parsing its grade string as a float. Example:
     * page 1 with 10 entries, then page 2 with 4, leaves 14 rows.
     */
    public final void setEvaluateItems(List<HotelgoodlistBean.DataBean> dataBeans) {
        if (pageNo==1){
            evaluateList.clear();
        }
        for (int i = 0; i < dataBeans.size(); i++) {
            EvaluateListBean list1 = new EvaluateListBean();
            list1.setContent(dataBeans.get(i).getCriticism_content());
            list1.setTime(dataBeans.get(i).getCriticism_time());
            list1.setUser(dataBeans.get(i).getCriticism_user());
            list1.setGrade(Float.parseFloat(dataBeans.get(i).getGrade()));
            evaluateList.add(list1);
        }
        evaluateAdapter.notifyDataSetChanged();
    }

    public final void setupFacilitiesGrid() {
        facilitiesAdapter = new HotelDetailsFacilitiesAdapter(this, facilityList);
        // Facilities are laid out three per row.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        gridView3.setLayoutManager(layoutManager1);
        gridView3.setAdapter(facilitiesAdapter);
        gridView3.setNestedScrollingEnabled(false);

    }

    /**
     * Copies hotelDetails into the views. Then it either fetches the first review page or shows
     * the empty view, depending on the hotel uuid.
     */
    public final void fillDetailViews() {
        List<String> imgList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < hotelDetails.getImgList().size(); i++) {
            // Each image path is prefixed with the site root. With 3 paths, the banner gets 3 full
            // URLs, each titled with the hotel name.
            imgList.add("https://app.xawl.gov.cn/"+hotelDetails.getImgList().get(i));
            titleList.add(hotelDetails.getHname());
        }
        setupBanner(imgList,titleList);
        tv_03.setText(hotelDetails.getHaddress());
        tv_04.setText(hotelDetails.getHphone());
        tv_01.setText(Html.fromHtml(hotelDetails.getHcontent()));
        // Both description views get the same HTML, so the toggle in onViewClicked swaps views
        // without reformatting any text.
        tv_15.setText(Html.fromHtml(hotelDetails.getHcontent()));
        facilityList.clear();
        // facilities arrive as comma-separated entries, each made of two '#'-separated parts
        String[] split = hotelDetails.getFuwu().split(",");
        for (int i = 0; i < split.length; i++) {
            String[] split1 = split[i].split("#");
            // Only entries with exactly two parts are kept: "a#b" becomes ChoiceBean(false, "b",
            // "a"), while "a" or "a#b#c" is dropped.
            if (split1.length == 2) {
                ChoiceBean choiceBean = new ChoiceBean(false, split1[1], split1[0]);
                facilityList.add(choiceBean);
            }
        }
        facilitiesAdapter.notifyDataSetChanged();
        hotelUuid = hotelDetails.getCyjcHotelUuid();
        // Without a uuid no review request is sent, and the empty view replaces the list and the
        // more button.
        if (TextUtils.isEmpty(hotelUuid)){
            rv_01.setVisibility(View.GONE);
            bt_03.setVisibility(View.GONE);
            tv_05.setVisibility(View.VISIBLE);
        }else {
            rv_01.setVisibility(View.VISIBLE);
            bt_03.setVisibility(View.VISIBLE);
            tv_05.setVisibility(View.GONE);
            loadHotelGoods();
        }
    }
}
