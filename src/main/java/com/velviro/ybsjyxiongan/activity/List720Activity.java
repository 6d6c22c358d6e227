/*
 * Shows a paged list of messages fetched by POST with a fixed type filter, ten per page, and lets
 * each row send a like or a view count. initViews builds the list, wires the adapter's item
 * actions, pull-to-refresh and scroll-to-bottom paging, then loads page 1. messageList is shared
 * with the adapter: loadMessageList fills it and likeMessage updates one row in place. A like
 * shows the loading dialog and updates the row's count. A view count runs without a dialog and
 * shows only a non-200 server message.
 */
package com.velviro.ybsjyxiongan.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.GetMessage720ListAdapter;
import com.velviro.ybsjyxiongan.entity.GetMessage720ListBean;
import com.velviro.ybsjyxiongan.entity.MessageInfoBrowsenumBean;
import com.velviro.ybsjyxiongan.entity.MessageInfoEventLikeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 720实景
 */
public class List720Activity extends BaseActivity {
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;

    public LinearLayoutManager layoutManager;
    public GetMessage720ListAdapter messageAdapter;
    /**
     * Same list instance the adapter holds; changes show only after a notify call.
     */
    public List<GetMessage720ListBean.DataBean> messageList = new ArrayList<>();
    /**
     * Raised for a next-page load and lowered again if that load fails, never going below 1.
     */
    public int  pageNo = 1;//列表页码

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        messageAdapter = new GetMessage720ListAdapter(this, messageList, this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(messageAdapter);

        // Row actions arrive as a type and a position: 1 sends a like, 2 records a view, and other
        // types are ignored. The position indexes messageList.
        messageAdapter.setListener(new GetMessage720ListAdapter.OnItemActionListener(){
            @Override
            public void onItemAction(int type, int position) {
                if (type == 1){
                    likeMessage(position);
                }else if (type == 2){
                    recordBrowse(position);
                }
            }
        });

        //设置下拉刷新
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the success handler replace the list instead of appending to it.
                pageNo = 1;
                loadMessageList();
            }
        });
        //滑到底部加载下一页
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Stopping a scroll on the final row asks for the next page; an empty list also
                // matches, because both sides are -1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == messageAdapter.getItemCount() - 1) {
                    // Not while a refresh is running, so pageNo is not raised during a page-1
                    // reload.
                    if (!swipe_01.isRefreshing()) {
                        pageNo = pageNo + 1;
                        loadMessageList();
                    }
                }
            }
        });
        // The first load happens here instead of in the empty initData, after the adapter and
        // listeners exist.
        loadMessageList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list720;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 获取720列表数据
     */
    public final void loadMessageList() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            // Undoes the page raised by the scroll listener, for example 3 back to 2, so the next
            // scroll asks for page 3 again.
            if (pageNo > 1) {
                pageNo = pageNo - 1;
            }
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.example/mobile/messageInfo/messagelist");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("type","2904");//需要查具体类型拼接在type参数里面
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "10");
        NetManager.request(builder.build(), GetMessage720ListBean.class, new NetManager.ResultCallback<GetMessage720ListBean>() {
            @Override
            public void onError(String desc) {
                // A failed next-page load rolls back the same way; a failed page 1 leaves pageNo
                // at 1.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
                ToastUtils.showShort(desc);
            }

            @Override
            public void onFinish() {
                // Clears both the dialog and the pull-to-refresh spinner.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                swipe_01.setRefreshing(false);
            }

            @Override
            public void onSuccess(GetMessage720ListBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();//API 返回码

                List<GetMessage720ListBean.DataBean> data = result.getData();
                if (status == 200) {
                    // A null list keeps the current rows, but a non-null empty list on page 1
                    // still clears them, so an empty refresh shows no rows.
                    if (data != null) {
                        if (pageNo == 1) {
                            messageList.clear();
                        }
                        // Rows are appended unfiltered. A page-2 reply with zero items adds
                        // nothing and pageNo stays 2, and the next bottom scroll asks for page 3.
                        messageList.addAll(data);
                        messageAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any status other than 200 shows the server message and leaves the rows and
                    // pageNo as they were.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * messageInfoEventLike 点赞
     */
    public final void likeMessage(final int pos){
        // Without a network nothing is sent and the row keeps its current state.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.example/mobile/messageInfo/messageInfoEventLike");//点赞
        builder.method(ApiRequest.HttpMethod.POST);//以post方式
        // The guid is read before the request, so pos must be a valid index into messageList when
        // the tap arrives.
        builder.addParam("guid",messageList.get(pos).getGuid());//点赞的Item的guid
        NetManager.request(builder.build(), MessageInfoEventLikeBean.class, new NetManager.ResultCallback<MessageInfoEventLikeBean>() {
            @Override
            public void onError(String desc) {
                // The server's error text is not shown; the generic network message is used
                // instead.
                ToastUtils.showShortById(R.string.net_error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(MessageInfoEventLikeBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();//API 返回码
                if (status == 200) {//接口返回码为200表示成功
                    // The count shown is the total returned by the server, not a local increment.
                    String zannum  = result.getData().getZannum();
                    messageList.get(pos).setUpnum(zannum);
                    messageList.get(pos).setZanNow(true);
                    // Rebinds just this row instead of the whole list.
                    messageAdapter.notifyItemChanged(pos);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * messageInfoBrowsenum
     * 增加浏览次数
     */
    public final void recordBrowse(final int pos){
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.example/mobile/messageInfo/messageInfoBrowsenum");//增加浏览次数
        builder.method(ApiRequest.HttpMethod.POST);//以post方式
        // pos must index messageList when this is called; the guid is read before sending.
        builder.addParam("guid",messageList.get(pos).getGuid());//浏览的Item的guid
        NetManager.request(builder.build(), MessageInfoBrowsenumBean.class, new NetManager.ResultCallback<MessageInfoBrowsenumBean>() {
            // Failures are silent: onError and onFinish do nothing, and no dialog was shown for
            // this request.
            @Override
            public void onError(String desc) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(MessageInfoBrowsenumBean result) {
                String msg = result.getMsg();
                int status = result.getStatus();//API 返回码
                if (status == 200) {//接口返回码为200表示成功
                    //成功就什么都不用做
                } else {
                    // Only a non-200 status is reported, as a toast with the server message.
                    ToastUtils.showShort(msg);
                }
            }
        });

    }
}
