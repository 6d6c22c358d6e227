/*
 * Shows three guide images in a ViewPager with three indicator images below it; the current page's
 * indicator is drawn as a rectangle and the others as ovals. The button that ends the guide
 * appears only on the last page, and pressing it finishes the screen with result code 1190 for the
 * caller.
 */
package com.velviro.ybsjyxiongan.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.VpAdapterImages;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.vp_01)
    public ViewPager vp_01;
    /**
     * Drawable IDs in page order; the listener's cases 0 to 2 assume exactly these three pages.
     */
    public List<Integer> imageIds = new ArrayList<>();
    public VpAdapterImages adapter;
    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.iv_02)
    public ImageView iv_02;
    @BindView(R.id.iv_03)
    public ImageView iv_03;
    @BindView(R.id.bt_01)
    public Button bt_01;

    @Override
    public void initData() {

    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        imageIds.add(R.drawable.activity_guide1);
        imageIds.add(R.drawable.activity_guide2);
        imageIds.add(R.drawable.activity_guide3);
        adapter = new VpAdapterImages(this, imageIds);
        vp_01.setAdapter(adapter);
        // The listener fires only when the page changes, so the indicators and the button start
        // out as the layout defines them.
        vp_01.setOnPageChangeListener(pageChangeListener);
    }

    @Override
    public int getLayoutId() {
       return R.layout.activity_guide;
    }
    @OnClick(R.id.bt_01)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.bt_01:
                // 1190 is the result code the caller receives; no data Intent is set.
                setResult(1190);
                finish();
                break;
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Pages outside 0 to 2 change nothing.
            switch (i){
                case 0:
                    iv_01.setImageResource(R.drawable.rectangle_gray);
                    iv_02.setImageResource(R.drawable.oval_gray2);
                    iv_03.setImageResource(R.drawable.oval_gray2);
                    bt_01.setVisibility(View.GONE);
                    break;
                case 1:
                    iv_01.setImageResource(R.drawable.oval_gray2);
                    iv_02.setImageResource(R.drawable.rectangle_gray);
                    iv_03.setImageResource(R.drawable.oval_gray2);
                    bt_01.setVisibility(View.GONE);
                    break;
                case 2:
                    iv_01.setImageResource( R.drawable.oval_gray2);
                    iv_02.setImageResource( R.drawable.oval_gray2);
                    iv_03.setImageResource(R.drawable.rectangle_gray);
                    bt_01.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

}
