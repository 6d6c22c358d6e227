/*
 * Lists made-up audio entries in a vertical list and pages them by refresh and bottom scroll. It
 * also reloads page 1 when the search box gets non-empty text, and plays or stops one fixed audio
 * stream when an entry is tapped. Paging state is pageNo and beanList, and only loadData changes
 * beanList. Playback goes through the static AudioPlayer helper, which onDestroy releases. The
 * seek bar gets its maximum when the stream is prepared and is reset to 0 on completion; nothing
 * in this class moves it during playback.
 */
package com.velviro.ybsjyxiongan.activity.Voice;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.AudioPlayer;
import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.voice.ListVoiceAdapter;
import com.velviro.ybsjyxiongan.entity.ListAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class ListVoiceActivity2 extends BaseActivity {
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.swipe_01)
    public SwipeRefreshLayout swipe_01;
    @BindView(R.id.et_01)
    public EditText et_01;
    @BindView(R.id.sb_01)
    public SeekBar sb_01;

    public List<ListAdapterBean> beanList = new ArrayList<>();
    public ListVoiceAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Number of the page loaded last. The value 1 makes the next loadData clear the list first.
     */
    public int pageNo = 1;//加载更多

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = new ListVoiceAdapter(this, beanList);
        layoutManager = new LinearLayoutManager(this);
        // Vertical orientation gives one row per entry, which the bottom-of-list check below
        // depends on.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        //setSwipeRefreshLayout
        swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
        swipe_01.setColorSchemeResources(R.color.main_color,
                R.color.colorPrimary,
                R.color.colorPrimaryDark);
        swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                reloadList(ListVoiceActivity2.this);
            }
        });

        rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取最后一个可见的itemPosition
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int itemCount = adapter.getItemCount();
                // 判断是否滚动到底部
                //“newState == 0”说明滚动已停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 加载更多
                    //防止下拉刷新和上拉加载同时进行
                    if (lastVisibleItem == (itemCount - 1) && !swipe_01.isRefreshing()) {
                        pageNo++;
                        reloadList(ListVoiceActivity2.this);
                    }
                }
            }
        });

        // Taps go through the static onItemClick to playMedia. The position is passed along, but
        // playMedia plays the same URL for every row.
        adapter.setOnItemClickListener(new ListVoiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ListVoiceActivity2.onItemClick(ListVoiceActivity2.this, position);
            }
        });

        //搜索栏
        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The typed text itself is never passed to loadData. Any non-empty change restarts
                // from page 1, and emptying the box reloads nothing.
                if (editable.toString() != null && !TextUtils.isEmpty(editable.toString())) {
                    pageNo = 1;
                    reloadList(ListVoiceActivity2.this);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_voice;
    }

    public final void loadData() {
        if (pageNo == 1) {
            beanList.clear();
        }
        //模拟数据
        for (int i = 0; i < 5; i++) {
            ListAdapterBean listAdapterBean = new ListAdapterBean();
            listAdapterBean.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            listAdapterBean.setTetil(pageNo + "__" + i + "____标题");
            beanList.add(listAdapterBean);
        }
        swipe_01.setRefreshing(false);//取消刷新，已经获取到数据
        adapter.notifyDataSetChanged();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    public static void reloadList(ListVoiceActivity2 activity) {
        activity.loadData();
    }

    /**
     * Static helper that forwards the tapped position to playMedia.
     */
    public static void onItemClick(ListVoiceActivity2 activity, int position) {
        activity.playMedia(position);
    }

    @Override
    public void onDestroy() {
        // AudioPlayer is used only through static calls, so it is released here, before the
        // activity is torn down, instead of being tied to a field.
        AudioPlayer.release();
        super.onDestroy();
    }

    public final void playMedia(int position) {
        ToastUtils.showShort("playMedia");
        // Acts as a toggle: if anything is playing, any tap stops it, whatever row was tapped;
        // otherwise the fixed stream starts.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.stop();
        } else {
            String url="http://ra01.sycdn.kuwo.cn/resource/n3/32/56/3260586875.mp3";
            AudioPlayer.play( this,url, new MediaPlayer.OnCompletionListener() {
                /**
                 * Called when the end of a media source has been reached during playback.
                 *
                 * @param mp the MediaPlayer that reached the end of the file
                 */
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放完毕
                    AudioPlayer.release();
                    // After playback ends the player is released and the bar goes back to 0, so it
                    // no longer shows the finished track's progress.
                    sb_01.setProgress(0);
                }
            }, new MediaPlayer.OnPreparedListener() {
                /**
                 * Called when the media
                 * file is ready for playback.
                 *
                 * @param mp the MediaPlayer that is ready for playback
                 */
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only once the stream is prepared. The bar's maximum is set
                    // to the duration, which MediaPlayer gives in milliseconds.
                    mp.start();
                    sb_01.setMax(AudioPlayer.player.getDuration());
                }
            });
        }
    }

}
