/*
 * Holds the WeChat info layout, with fields for the back icon, the name label and the picture.
 * Nothing is loaded in initViews or initData, and onViewClicked closes the screen whatever view
 * was clicked.
 */
package com.velviro.ybsjyxiongan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

/**
 * 微信信息: the WeChat user's name and picture.
 */
public class WXInfoActivity extends BaseActivity {

    public ImageView iv_back;
    public TextView tv_01;
    public ImageView iv_01;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }

    public void onViewClicked(View view) {
        finish();
    }
}
