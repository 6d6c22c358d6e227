/*
 * Shows a paged message list with pull-to-refresh and load-more, plus liking and view counting for
 * each item. initView sets up the adapter over dataList and maps adapter actions 1 and 2 to
 * likeMessage and recordBrowse. A pull resets page to 1, and a scroll that stops on the last row
 * raises page; both then call loadMessageList, which fetches ten items for that page. page is
 * shared state: it is lowered back above 1 when a request finds no network, errors, or returns no
 * items.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import app.common.DialogUtils;
import app.common.NetManager;
import app.common.ToastUtils;
import app.net.api.ApiRequest;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.adapter.GetMessage720ListAdapter;
import com.velviro.ybsjyxiongan.entity.GetMessage720ListBean;
import com.velviro.ybsjyxiongan.entity.MessageInfoBrowsenumBean;
import com.velviro.ybsjyxiongan.entity.MessageInfoEventLikeBean;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AreaFragment4 extends BaseFragment {

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;

    public GetMessage720ListAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Shared with the adapter. A page-1 response replaces its contents and later pages append.
     * likeMessage and recordBrowse index into it by adapter position.
     */
    public List<GetMessage720ListBean.DataBean> dataList = new ArrayList<>();

    /**
     * 1-based page number sent as pageno. A refresh sets it to 1, and a load-more raises it before
     * the request.
     */
    public int page = 1;

    @Override
    public void initView() {
        adapter = new GetMessage720ListAdapter(hostActivity, dataList, getActivity());
        layoutManager = new LinearLayoutManager(hostActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        adapter.setListener(new GetMessage720ListAdapter.OnItemActionListener() {
            @Override
            public void onItemAction(int what, int pos) {
                // Action codes from the adapter: 1 is a like, 2 a browse; any other code is
                // ignored.
                if (what == 1) {
                    likeMessage(pos);
                } else if (what == 2) {
                    recordBrowse(pos);
                }
            }
        });

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(
                R.color.main_color,
                R.color.colorPrimary,
                R.color.colorPrimaryDark
        );
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadMessageList();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                // Fires when scrolling stops with the last adapter row visible. The load is
                // skipped while a pull refresh is running, so page is not raised during a page-1
                // reload. Example: with 20 rows, stopping on position 19 moves page from 2 to 3.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == adapter.getItemCount() - 1) {
                    //判断是否到底了
                    if (!swipe_01.isRefreshing()) {
                        page++;
                        loadMessageList();
                    }
                }
            }
        });

        loadMessageList();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_area4;
    }

    public final void loadMessageList() {
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            // Undoes a load-more increment so the next scroll asks for the same page again; page 1
            // is kept as it is.
            if (page > 1) {
                page--;
            }
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();

        }

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.example/mobile/messageInfo/messagelist");
        builder.method(ApiRequest.HttpMethod.POST);
        // The type and pagesize values are fixed; only pageno varies between calls.
        builder.addParam("type", "2904");
        builder.addIntParam("pageno", page);
        builder.addParam("pagesize", "10");

        NetManager.request(
                builder.build(),
                GetMessage720ListBean.class,
                new NetManager.ResultCallback<GetMessage720ListBean>() {
                    @Override
                    public void onSuccess(GetMessage720ListBean result) {
                        String msg = result.getMsg();
                        int status = result.getStatus();
                        List<GetMessage720ListBean.DataBean> data = result.getData();
                        if (status == 200) {
                            if (data != null) {
                                // A page-1 response replaces the list and later pages append to
                                // it; a null data leaves the list as it was.
                                if (page == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                            // Empty or missing data past page 1 means nothing more came back, so
                            // page steps back. Example: page 3 returns [], page returns to 2, and
                            // the next load-more asks for 3 again.
                            if ((data == null || data.isEmpty()) && page > 1) {
                                page--;
                            }
                        } else {
                            // A non-200 status shows msg but leaves page where it was.
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onFinish() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The refresh spinner is stopped here after both success and error, which
                        // ends a pull refresh.
                        swipe_01.setRefreshing(false);
                    }
                }
        );
    }

    /**
     * pos is an adapter position used directly as an index into dataList. It is read again inside
     * onSuccess, after the request has returned.
     */
    public final void likeMessage(int pos) {
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.example/mobile/messageInfo/messageInfoEventLike");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("guid", dataList.get(pos).getGuid());

        NetManager.request(
                builder.build(),
                MessageInfoEventLikeBean.class,
                new NetManager.ResultCallback<MessageInfoEventLikeBean>() {
                    @Override
                    public void onSuccess(MessageInfoEventLikeBean result) {
                        String msg = result.getMsg();
                        int status = result.getStatus();
                        MessageInfoEventLikeBean.DataBean data = result.getData();
                        if (status == 200) {
                            // On success the server's new like count replaces upnum, the item is
                            // flagged as liked, and only that row is redrawn.
                            String zannum = data.getZannum();
                            dataList.get(pos).setUpnum(zannum);
                            dataList.get(pos).setZanNow(true);
                            adapter.notifyItemChanged(pos);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onFinish() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
        );
    }

    /**
     * Reports a view of one item. No loading dialog is shown, errors are silent, and only a
     * non-200 status produces a toast; nothing in the list is updated.
     */
    public final void recordBrowse(int pos) {
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.example/mobile/messageInfo/messageInfoBrowsenum");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("guid", dataList.get(pos).getGuid());

        NetManager.request(
                builder.build(),
                MessageInfoBrowsenumBean.class,
                new NetManager.ResultCallback<MessageInfoBrowsenumBean>() {
                    @Override
                    public void onSuccess(MessageInfoBrowsenumBean result) {
                        String msg = result.getMsg();
                        int status = result.getStatus();
                        if (status != 200) {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onFinish() {

                    }
                }
        );
    }
}
