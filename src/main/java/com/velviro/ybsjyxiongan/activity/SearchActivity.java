/*
 * Runs a search screen where typing, tapping a hot-word tag, pulling to refresh or scrolling to
 * the end all pass the shared keyword and pageNumber to search(). search() switches between three
 * panels: the hot-word tags, an empty-data notice and the refreshable result list. It then
 * rebuilds or extends dataList with eight locally built items per page. Page 1 replaces the list
 * and each later page appends, so pageNumber must be reset to 1 before a new keyword is searched.
 * initViews wires the adapter, refresh, scroll paging, the tag cloud and the text watcher.
 */
package com.velviro.ybsjyxiongan.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.DisplayUtils;
import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.SearchAdapter;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;
import com.velviro.ybsjyxiongan.view.MyFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.et_01)
    public EditText et_01;
    @BindView(R.id.ll_hot)
    public LinearLayout ll_hot;
    @BindView(R.id.ll_no_data)
    public LinearLayout ll_no_data;

    /**
     * searchAdapter is built on this same list; search() changes it in place and then notifies the
     * adapter.
     */
    public List<ListAdapterBean> dataList = new ArrayList<>();
    public SearchAdapter searchAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * The current page, starting at 1: pull-to-refresh and new text reset it, and reaching the end
     * of the list increments it.
     */
    public int pageNumber = 1;

    public String [] hotWordArray = {"热词","热词热词热词热词热词","热词热词","热词热词热词热词热词","热词","热词","热词热词热词热词"
    ,"热词热词","热词热词热词热词热词","热词","热词"};

    /**
     * A fixed-size list over hotWordArray; the tag stored on each hot-word TextView is an index
     * into it.
     */
    public List<String> hotWords = Arrays.asList(hotWordArray);

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        // keyword is still empty on first load, so this shows the hot-word panel while page 1 is
        // built behind the hidden list.
        search(keyword);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        searchAdapter = new SearchAdapter(this, dataList);
        layoutManager = new LinearLayoutManager(this) {};
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(searchAdapter);

        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                search(keyword);
            }
        });
        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging fires only when scrolling stops with the last adapter position visible,
                // e.g. 8 items loaded and position 7 showing; the refresh check keeps a running
                // pull-to-refresh from also advancing the page.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem == searchAdapter.getItemCount() - 1) {
                    //只有在处于停止拖动状态才去执行加载更多的功能
                    if(!swipe_01.isRefreshing()){
                        pageNumber ++;
                        search(keyword);
                    }
                }
            }
        });

        initHotWords();

        initSearchInput();
    }

    public final void initSearchInput(){
        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text starts a fresh search from page 1. Clearing the field only swaps
                // the panels back to the hot words, leaving keyword at its last non-empty value
                // and dataList as it was.
                if(s.toString() != null && !TextUtils.isEmpty(s.toString())){
                    pageNumber = 1;
                    keyword = s.toString();
                    search(keyword);
                }else {
                    ll_hot.setVisibility(View.VISIBLE);
                    ll_no_data.setVisibility(View.GONE);
                    swipe_01.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The last searched text, shared by the watcher, the tag listener, refresh and paging.
     */
    public String keyword = "";

    public View.OnClickListener tagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer index set in initHotWords; a view with no tag is ignored.
            Object obj = v.getTag();
            if (obj != null) {
                int pos = (int) obj;
                keyword = hotWords.get(pos);
                ToastUtils.showShort("搜索："+keyword);
                // Setting the text fires the watcher in initSearchInput, which resets pageNumber
                // to 1 and searches, so this listener does not reset the page itself.
                et_01.setText(keyword);
                et_01.setSelection(keyword.length());//将光标移至文字末尾
                search(keyword);
            }
        }
    };

    public final void initHotWords() {

        // The screen width in pixels, used below to cap each tag 20 dp narrower than the screen so
        // one long word wraps instead of overflowing the flow layout.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        MyFlowLayout flowLayout = findViewById(R.id.flowLayout);
        for (int i = 0; i < hotWords.size(); i++) {
            TextView tagTv = new TextView(this);
            tagTv.setText(hotWords.get(i));
            tagTv.setTextColor(Color.BLACK);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DisplayUtils.dpToPx(5.0F), DisplayUtils.dpToPx(5.0F),
                    DisplayUtils.dpToPx(5.0F), DisplayUtils.dpToPx(5.0F));
            tagTv.setLayoutParams(params);
            tagTv.setMaxWidth(width - DisplayUtils.dpToPx(20.0F));//设置最大宽度
            tagTv.setPadding(DisplayUtils.dpToPx(10.0F), DisplayUtils.dpToPx(5.0F),
                    DisplayUtils.dpToPx(10.0F), DisplayUtils.dpToPx(5.0F));
            tagTv.setClickable(true);
            tagTv.setBackgroundResource(R.drawable.btn_bg_selector);
            // Replaces the black set above with a color state list, so the text color follows the
            // view's state along with the selector background.
            tagTv.setTextColor(getResources().getColorStateList(R.color.main_org_text_color_checked2));
            // Stores the index into hotWords that tagClickListener reads back.
            tagTv.setTag(i);
            tagTv.setOnClickListener(tagClickListener);

            flowLayout.addView(tagTv);
        }
    }

    public final void search(String keyword){

        // Chooses the visible panel: an empty keyword shows the hot words, the special keyword
        // compared next shows the empty-data panel, and anything else shows the list.
        if(!TextUtils.isEmpty(keyword)){
            if(!TextUtils.equals(keyword,"无")){
                ll_hot.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.GONE);
                swipe_01.setVisibility(View.VISIBLE);
            }else {
                //测试 空数据页面
                ll_hot.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);
                swipe_01.setVisibility(View.GONE);
            }
        }else {
            ll_hot.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            swipe_01.setVisibility(View.GONE);
        }

        // Page 1 starts over; later pages keep the existing rows and append to them.
        if(pageNumber == 1){
            dataList.clear();
        }

        int size = dataList.size();
        ListAdapterBean itemBean;
        // Each page adds eight items; each title embeds the page number and index i, and each type
        // is i (0 to 7).
        for (int i = 0; i < 8; i++) {
            itemBean = new ListAdapterBean();
            itemBean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            itemBean.setTetil(pageNumber+"热词"+i+"热词标题");
            itemBean.setType(i);

            ListAdapterBean.DataBean itemDataBean;
            List<ListAdapterBean.DataBean> itemDataList = new ArrayList<>();
            StringBuffer strBuff = new StringBuffer("搜索");
            // Item i gets i+1 tags. strBuff is never reset, so the appended word builds up: for i
            // = 3 the tags carry 0, 1, 3 and 6 copies after the prefix.
            for (int j = 0; j < i+1; j++) {
                itemDataBean = new ListAdapterBean.DataBean();
                for (int k = 0; k < j; k++) {
                    strBuff.append("热词");
                }
                itemDataBean.setTag(strBuff.toString());
                itemDataList.add(itemDataBean);
            }
            itemBean.setData(itemDataList);
            dataList.add(itemBean);
        }
        // Stops the refresh spinner whether this call came from a pull, from paging or from
        // typing.
        swipe_01.setRefreshing(false);
        searchAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
