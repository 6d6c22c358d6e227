/*
 * Shows the installed version name under the about layout and closes when the back icon is tapped.
 * The generated ViewBinding class binds tv_01 and routes the back click to onViewClicked.
 */
package com.velviro.ybsjyxiongan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.DialogUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

/**
 * 关于我们: the app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_01)
    public TextView tv_01;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The label and the version name from DialogUtils are joined into one string.
        tv_01.setText("版本号：" + DialogUtils.getVersionName(this));
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
