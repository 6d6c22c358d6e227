/*
 * Shows the technical-support layout and loads nothing. Its only action is the back icon, wired by
 * the generated binding, which closes the screen.
 */
package com.velviro.ybsjyxiongan.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

/**
 * 技术支持: a static page.
 */
public class TechnicalSupportActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_technical_support;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon is bound to this method.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
