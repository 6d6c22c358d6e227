/*
 * Shows a paged list of messages for the stored area code and keeps it in step with the server.
 * initData reads the area code and asks for page 1. loadMessages posts the page number and area,
 * and on a status of 200 it either replaces the list (page 1) or appends to it, then tells the
 * adapter. The pull-down listener resets pageNo to 1 and the scroll listener moves it up before
 * calling loadMessages; the offline and error paths move it back down. Coming back from a details
 * screen with the matching codes adds one to that row's count.
 */
package com.velviro.ybsjyxiongan.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ToastUtils;
import app.net.api.ApiRequest;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.MessageListAdapter;
import com.velviro.ybsjyxiongan.entity.GetMessage720ListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游资讯: the area's messages, ten per page; pulling down reloads page 1 and stopping at the
 * last row asks for the next page. A row opens MessageDetailsActivity.
 */
public class MessageListActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;

    /**
     * Rows on screen, handed to the adapter in initViews; each change made to it here is followed
     * by an adapter notify call.
     */
    public List<GetMessage720ListBean.DataBean> messageList = new ArrayList<>();
    public MessageListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Page being or last asked for, counted from 1. It moves up before a next-page request and
     * back down when that request can't be sent or fails, never below 1.
     */
    public int pageNo = 1;
    public String areaCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    /**
     * Screen the adapter opens for a row; a subclass returns another activity here to change where
     * rows lead without touching the list logic.
     */
    public Class<?> getDetailsClass() {
        return MessageDetailsActivity.class;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = new MessageListAdapter(this, messageList, this, getDetailsClass());
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts at page 1, so the reply replaces the list instead of
                // being appended to it.
                pageNo = 1;
                loadMessages();
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With no rows both this position and getItemCount() - 1 are -1, so an idle scroll
                // on an empty list also asks for the next page.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == adapter.getItemCount() - 1) {
                    // Skipped while a pull refresh is running, so page 1 and a next page are not
                    // asked for at the same time.
                    if (!swipe_01.isRefreshing()) {
                        pageNo += 1;
                        loadMessages();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Empty when no area code is stored; then nothing loads at start, though pulling or
        // scrolling still calls loadMessages.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadMessages();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    public final void loadMessages() {
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            swipe_01.setRefreshing(false);
            // Undoes the step the scroll listener made, e.g. 3 back to 2, so the next scroll asks
            // for the same page again.
            if (pageNo > 1) pageNo -= 1;
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://portal.example/mobile/messageInfo/messagelist");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("timestamp", DialogUtils.getTimestamp());
        builder.addParam("areacode", areaCode);
        builder.addParam("type", "2901");
        builder.addIntParam("pageno", pageNo);
        builder.addParam("pagesize", "10");
        NetManager.request(builder.build(), GetMessage720ListBean.class, new NetManager.ResultCallback<GetMessage720ListBean>() {
            @Override
            public void onSuccess(GetMessage720ListBean result) {
                List<GetMessage720ListBean.DataBean> data = result.getData();
                // A non-200 status shows the server's message and leaves the list as it is; a 200
                // with null data also changes nothing.
                if (result.getStatus() == 200) {
                    if (data != null) {
                        // Page 1 replaces the list so a refresh doesn't duplicate rows; later
                        // pages are appended after the rows already shown.
                        if (pageNo == 1) {
                            messageList.clear();
                        }
                        messageList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onError(String message) {
                // Same rollback as the offline case, so a later scroll retries the page that
                // failed.
                if (pageNo > 1) {
                    pageNo -= 1;
                }
                ToastUtils.showShort(message);
            }

            @Override
            public void onFinish() {
                // Clears the dialog and the pull-down spinner; swipe_01 is null-checked because
                // the view binding's unbind sets it to null.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (swipe_01 != null) {
                    swipe_01.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The details screen counted a visit: the row's browse count goes up by one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both codes match and the returned intent carries a row index under
        // "posion"; -1 means no index was sent.
        if (requestCode == 1190 && resultCode == 1191 && data != null) {
            int posion = data.getIntExtra("posion", -1);
            if (posion != -1) {
                GetMessage720ListBean.DataBean item = messageList.get(posion);
                // An empty count is read as 0, so it becomes "1"; "7" becomes "8".
                int dunum = TextUtils.isEmpty(item.getDunum()) ? 0 : Integer.parseInt(item.getDunum());
                item.setDunum(String.valueOf(dunum + 1));
                // Redraws only the changed row instead of the whole list.
                adapter.notifyItemChanged(posion);
            }
        }
    }
}
