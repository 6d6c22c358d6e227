/*
 * Extends the Banner library view to look up its title bar and circle indicator layouts, then
 * hides the title bar.
 */
package com.velviro.ybsjyxiongan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velviro.ybsjyxiongan.R;
import com.youth.banner.Banner;

public class BannerView extends Banner {
    public LinearLayout titleView;
    public LinearLayout circleIndicator;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取标题栏和指示器布局，并隐藏标题栏
     */
    public void initViews() {
        getRootView();
        // Both lookups need those ids in the banner's layout; a missing titleView fails at the
        // setVisibility call below.
        titleView = findViewById(R.id.titleView);
        circleIndicator = findViewById(R.id.circleIndicator);
        titleView.setVisibility(GONE);
    }
}
