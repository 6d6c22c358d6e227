/*
 * Shows a pager of Glide-loaded images with a row of indicator dots, advancing one page every
 * three seconds. Callers first pass image URLs, a dot container and link URLs to setData, which
 * builds the dots. They then call startAutoScroll, which attaches the adapter and posts the first
 * tick. Each tick runs AutoScrollTask, which bumps currentPosition, and then the handler, which
 * shows that page and posts the next tick. Tapping a page opens WebViewActivity1 with that page's
 * link.
 */
package com.velviro.ybsjyxiongan.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.common.ActivityNavigator;
import app.common.DisplayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.WebViewActivity1;

import java.util.ArrayList;
import java.util.List;

public class AotoScrollViewPager extends ViewPager {

    /**
     * Sets both the page count and the dot count, and it must not be empty while auto-scroll runs,
     * because AutoScrollTask takes a modulo by its size.
     */
    public List<String> imageUrls;
    public LinearLayout dotContainer;
    public List<View> dotViews = new ArrayList<>();
    /**
     * Index of the page shown or about to be shown; onPageSelected and AutoScrollTask write it,
     * and the handler and touch logic read it.
     */
    public int currentPosition = 0;
    /**
     * Indexed by the same positions as imageUrls, so it needs at least as many entries.
     */
    public List<String> linkUrls;
    public ImagePagerAdapter adapter;
    public AutoScrollTask autoScrollTask;

    public int downX;
    public int downY;

    /**
     * Holds the link of the page that instantiateItem built most recently; the pager also builds
     * neighbouring pages, so it need not match the page on screen.
     */
    public String currentUrl;


    public AotoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    /**
     * Decides for each gesture whether an ancestor may take the touch. A down always claims it and
     * a mostly vertical drag releases it. A horizontal drag is kept unless it runs past either
     * end. For example, with 3 pages a rightward drag on page 0 is released to the parent, a
     * rightward drag on page 1 stays here, and a leftward drag on page 2 is released.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取移动的位置
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                // 计算偏移量
                int offsetX = moveX - downX;
                int offsetY = moveY - downY;
                // 左右滑动，且不是在最后一页继续左滑
                if (Math.abs(offsetX) > Math.abs(offsetY)
                        && (offsetX >= 0 || currentPosition != getAdapter().getCount() - 1)) {
                    if (offsetX >= 0 || currentPosition >= getAdapter().getCount() - 1) {     // 右滑
                        if (offsetX > 0 && currentPosition == 0) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (offsetX > 0 && currentPosition > 0) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else { // 左滑
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }

                } else { // 上下滑动，或在最后一页左滑
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Each message jumps to currentPosition and schedules the next tick, so scrolling keeps going
     * until messages are removed. An outside call to startAutoScroll replaces the pending tick.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AotoScrollViewPager.this.setCurrentItem(currentPosition);
            startAutoScroll();
        }
    };

    /**
     * Called from the constructor; creates the one AutoScrollTask and listens for page changes, so
     * swipes and timed jumps alike update the dots and currentPosition.
     */
    public final void initListener() {
        autoScrollTask = new AutoScrollTask();
        this.setOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // Needs addDots to have run with one dot per page, or this lookup throws for a
                // position that has no dot.
                View dotNow = dotViews.get(arg0);
                dotNow.setBackgroundResource(R.drawable.aoto_scroll_view_dot_now);
                for (int i = 0; i < dotViews.size(); i++) {
                    if (i != arg0) {
                        dotViews.get(i).setBackgroundResource(R.drawable.oval_white);
                    }
                }
                // Keeping currentPosition in step with swipes makes the next tick continue from
                // the page the user left.
                currentPosition = arg0;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Rebuilds the indicator from scratch with one 10dp dot per image URL, highlighting the first
     * dot and putting a 10dp gap before each later one; clearing first stops repeated setData
     * calls from stacking dots.
     */
    public final void addDots() {
        dotContainer.removeAllViews();
        dotViews.clear();
        for (int i = 0; i < imageUrls.size(); i++) {
            // 增加底部圆点
            View viewDot = new View(getContext());
            if (i == 0) {
                viewDot.setBackgroundResource(R.drawable.aoto_scroll_view_dot_now);
            } else {
                viewDot.setBackgroundResource(R.drawable.oval_white);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(10.0F),
                    DisplayUtils.dpToPx(10.0F));
            if (i > 0) {
                layoutParams.leftMargin = DisplayUtils.dpToPx(10.0F);
            }
            viewDot.setLayoutParams(layoutParams);
            dotContainer.addView(viewDot);
            dotViews.add(viewDot);
        }
    }

    /**
     * Only stores the lists and redraws the dots; the pages themselves appear once startAutoScroll
     * sets or refreshes the adapter.
     */
    public void setData(List<String> imageUrls, LinearLayout dotContainer, List<String> linkUrls) {
        this.imageUrls = imageUrls;
        this.dotContainer = dotContainer;
        this.linkUrls = linkUrls;
        addDots();
    }

    /**
     * Can be called repeatedly. The first call attaches the adapter and later calls refresh its
     * count from imageUrls. Removing the pending task first keeps only one tick queued at a time.
     */
    public void startAutoScroll() {
        if (adapter == null) {
            adapter = new ImagePagerAdapter();
            setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        handler.removeCallbacks(autoScrollTask);
        handler.postDelayed(autoScrollTask, 3000);
    }

    public class AutoScrollTask implements Runnable {

        @Override
        public void run() {
            // Wraps to the first page after the last; for example, with 3 images position 2
            // becomes (2 + 1) % 3 = 0.
            currentPosition = (currentPosition + 1) % imageUrls.size();
            // Posts a message instead of moving the pager directly, and handleMessage then shows
            // the page and queues the next run.
            handler.obtainMessage().sendToTarget();
        }
    }

    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the inflated root view itself as the page key, so a page
            // matches its view by identity.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View rootView = View.inflate(getContext(), R.layout.viewpager_imageview_item, null);
            ImageView imageview = rootView.findViewById(R.id.imageview);

            // 下载图片显示
            Glide.with(getContext()).load(imageUrls.get(position))
                    .apply(RequestOptions.placeholderOf(R.drawable.rectangle_main55_main55_0dp))
                    .into(imageview);
            container.addView(rootView);
            currentUrl = linkUrls.get(position);
            rootView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), WebViewActivity1.class);
                    // position is captured per page, so each page opens its own link whatever
                    // currentUrl holds at tap time.
                    intent.putExtra("url", linkUrls.get(position));
                    ActivityNavigator.startActivity(intent);
                }
            });
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        // Clears both the posted task and any queued messages, which ends the tick loop; scrolling
        // resumes only after another startAutoScroll call.
        handler.removeCallbacksAndMessages(null); // 防止内存泄漏
        super.onDetachedFromWindow();
    }
}
