/*
 * A screen with two tap targets and no data loading: initView and loadData are empty, and
 * getLayoutId supplies fragment_complain.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.view.View;

import butterknife.OnClick;

import app.common.ActivityNavigator;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.complain.OnlineComplainActivity;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;

/**
 * 咨询投诉
 */
public class ComplainFragment extends BaseFragment {

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_complain;
    }

    @OnClick({R.id.rl_01, R.id.rl_02})
    public void onViewClicked(View view) {
        // rl_01 opens OnlineComplainActivity, and rl_02 dials a fixed number through
        // ActivityNavigator.callPhone.
        switch (view.getId()) {
            case R.id.rl_01:
                ActivityNavigator.startActivity(OnlineComplainActivity.class);
                break;
            case R.id.rl_02:
                ActivityNavigator.callPhone("0311-55550100");
                break;
        }
    }
}
