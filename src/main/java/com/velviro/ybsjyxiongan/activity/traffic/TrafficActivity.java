/*
 * Shows the traffic screen from its layout; its only behavior is closing the activity when the
 * back icon is tapped.
 */
package com.velviro.ybsjyxiongan.activity.traffic;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

/**
 * 交通
 */
public class TrafficActivity extends BaseActivity {
    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back icon is routed to this handler, so finish() is the only action taken.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
