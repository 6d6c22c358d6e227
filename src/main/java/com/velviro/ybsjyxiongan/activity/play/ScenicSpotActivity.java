/*
 * Landing page for scenic spots in the saved area: three recommended spots as image tiles, with a
 * vertical list of proposed routes below them. initData fires two independent POST requests. One
 * fills dataList and the three tiles; the other replaces proposalLines, which the adapter shares
 * by reference. Both requests use the one loadingDialog, and each dismisses it in onFinish if it
 * is showing. Tapping a tile opens ScenicSpotDetailsActivity with that entry, and the two text
 * links open the full spot list and route list screens.
 */
package com.velviro.ybsjyxiongan.activity.play;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.ActivityNavigator;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.activity.route.ListRouteActivity;
import com.velviro.ybsjyxiongan.adapter.play.ScenicSpotAdapter2;
import com.velviro.ybsjyxiongan.entity.GetProposalLineBean;
import com.velviro.ybsjyxiongan.entity.TourismGetHotScenicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 景点
 */
public class ScenicSpotActivity extends BaseActivity {


    @BindView(R.id.iv_01)
    public ImageView iv_01;

    @BindView(R.id.iv_02)
    public ImageView iv_02;

    @BindView(R.id.iv_03)
    public ImageView iv_03;

    @BindView(R.id.tv_03)
    public TextView tv_03;

    @BindView(R.id.tv_04)
    public TextView tv_04;

    @BindView(R.id.tv_05)
    public TextView tv_05;

    @BindView(R.id.gridView3)
    public RecyclerView gridView3;

    public ScenicSpotAdapter2 adapter;
    public List<GetProposalLineBean.DataBean> proposalLines = new ArrayList<>();



    /**
     * Raw list from the last spot response, assigned before its status is checked. It stays null
     * until a response arrives, which the tile click guards allow for.
     */
    public List<TourismGetHotScenicBean.DataBean> dataList;

    public String areaCode;



    @Override
    public void initData() {

        // With no saved area code neither request is sent, and the page keeps its layout defaults.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");

        if (!TextUtils.isEmpty(areaCode)){
            loadProposalScenic();

            loadProposalLine();
        }


    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        initRecyclerView();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot;
    }


    @OnClick({R.id.iv_back, R.id.iv_01, R.id.iv_02,R.id.iv_03,R.id.tv_01,R.id.tv_02})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_01:
                // Each tile opens the entry at its own index, and only when the list reaches that
                // index: iv_02 needs at least 2 entries, iv_03 at least 3. The bean travels under
                // the key TourismGetHotScenicBean.DataBean.
                if (dataList != null && dataList.size() > 0 && dataList.get(0)!= null) {

                    intent = new Intent(ScenicSpotActivity.this, ScenicSpotDetailsActivity.class);

                    startActivity(intent.putExtra("TourismGetHotScenicBean.DataBean", dataList.get(0)));
                }
                break;

            case R.id.iv_02:
                if (dataList != null && dataList.size() > 1 && dataList.get(1)!= null) {

                    intent = new Intent(ScenicSpotActivity.this, ScenicSpotDetailsActivity.class);

                    startActivity(intent.putExtra("TourismGetHotScenicBean.DataBean", dataList.get(1)));
                }
                break;

            case R.id.iv_03:
                if (dataList != null && dataList.size() > 2 && dataList.get(2)!= null) {

                    intent = new Intent(ScenicSpotActivity.this, ScenicSpotDetailsActivity.class);

                    startActivity(intent.putExtra("TourismGetHotScenicBean.DataBean", dataList.get(2)));
                }
                break;
            case R.id.tv_01:

                // Started without extras; the spot list reads its area code from preferences
                // itself.
                ActivityNavigator.startActivity(ListScenicSpotActivity.class);
                break;

            case R.id.tv_02:

                ActivityNavigator.startActivity(ListRouteActivity.class);
                break;


        }

    }


    // 初始化推荐路线列表
    public final void initRecyclerView() {
        // 适配器
        adapter = new ScenicSpotAdapter2(ScenicSpotActivity.this, proposalLines);
        // 管理器（竖直方向）
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gridView3.setLayoutManager(linearLayoutManager);
        gridView3.setAdapter(adapter);
        // Nested scrolling is turned off for this RecyclerView, so it does not dispatch nested
        // scroll events to an enclosing scrolling parent.
        gridView3.setNestedScrollingEnabled(false);

    }



    // 请求推荐路线
    public final void loadProposalLine() {

        // Offline it only shows a toast. The dialog is not raised, so nothing is left to dismiss.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timeNow = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.tourism.example/mobile/tourism/getProposalLine.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timeNow);                      //  添加请求参数
        builder.addParam("areacode", areaCode);

        NetManager.request(builder.build(), GetProposalLineBean.class, new NetManager.ResultCallback<GetProposalLineBean>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(GetProposalLineBean getProposalLineBean) {
                String msg = getProposalLineBean.getMsg();
                int status = getProposalLineBean.getStatus();
                List<GetProposalLineBean.DataBean> dataBeans = getProposalLineBean.getData();




                if (status == 200) {

                    // A 200 with data replaces the whole route list. A 200 with null or empty data
                    // keeps what is shown, and any other status shows the server's msg.
                    if (dataBeans != null && dataBeans.size() > 0) {

                        proposalLines.clear();

                        proposalLines.addAll(dataBeans);

                        // 更新适配器
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    ToastUtils.showShort(msg);
                }

            }


            @Override
            public void onFinish() {

                // Each request dismisses the shared dialog when it ends, so it comes down once the
                // first of the two finishes.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

            }

        });


    }


    // 请求首批推荐景点
    public final void loadProposalScenic() {

        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timeNow = DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.tourism.example/mobile/tourism/getProposalScenic.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", timeNow);                      //  添加请求参数
        builder.addParam("areacode", areaCode);
        // Always the first page of 10, of which the first three entries are shown.
        builder.addParam("pageno", "1");
        builder.addParam("pagesize", "10");

        NetManager.request(builder.build(), TourismGetHotScenicBean.class, new NetManager.ResultCallback<TourismGetHotScenicBean>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(TourismGetHotScenicBean tourismGetHotScenicBean) {
                String msg = tourismGetHotScenicBean.getMsg();
                int status = tourismGetHotScenicBean.getStatus();

                // Assigned even when status is not 200, so tile clicks then use whatever data came
                // back.
                dataList = tourismGetHotScenicBean.getData();

                if (status == 200) {

                    // Tiles are filled only when at least three entries arrive. E.g. with two
                    // entries all three tiles keep their defaults, while iv_01 and iv_02 still
                    // open those entries on tap.
                    if (dataList != null && dataList.size() > 2) {



                        // fileurl is appended to the service root, so it is taken as a path
                        // relative to it.
                        ImageLoadUtils.loadImage("https://api.tourism.example/" + dataList.get(0).getFileurl(), iv_01);

                        tv_03.setText(dataList.get(0).getScenicname());

                        ImageLoadUtils.loadImage("https://api.tourism.example/" + dataList.get(1).getFileurl(), iv_02);
                        tv_04.setText(dataList.get(1).getScenicname());

                        ImageLoadUtils.loadImage("https://api.tourism.example/" + dataList.get(2).getFileurl(), iv_03);
                        tv_05.setText(dataList.get(2).getScenicname());
                    }

                } else {
                    ToastUtils.showShort(msg);
                }

            }


            @Override
            public void onFinish() {

                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

            }

        });


    }
}
