/*
 * Shows the stored login name in tv_01 and opens one of three screens when rl_01, rl_02 or rl_03
 * is tapped. Butter Knife binds tv_01 and the click handler against the fragment_mine layout
 * returned by getLayoutId.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.ActivityNavigator;
import app.common.PrefsHelper;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.SetUpActivity;
import com.velviro.ybsjyxiongan.activity.complain.ComplainListActivity;
import com.velviro.ybsjyxiongan.activity.complain.FeedBackActivity;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;

/**
 * 我的: the signed-in user's tab, with the user's own screens.
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.tv_01)
    public TextView tv_01;

    @Override
    public void initView() {

    }

    /**
     * Passes "" as the default, so with no stored name tv_01 reads "用户 " with a trailing space.
     */
    @Override
    public void loadData() {
        // LoginActivity stores the user id under this key.
        tv_01.setText("用户 " + PrefsHelper.getInstance().get("LoginKeys_login_name", ""));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @OnClick({R.id.rl_01, R.id.rl_02, R.id.rl_03})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this method. An id added to that annotation
        // does nothing until it also gets a case here.
        switch (view.getId()) {
            case R.id.rl_01:
                ActivityNavigator.startActivity(ComplainListActivity.class);
                break;
            case R.id.rl_02:
                ActivityNavigator.startActivity(FeedBackActivity.class);
                break;
            case R.id.rl_03:
                ActivityNavigator.startActivity(SetUpActivity.class);
                break;
        }
    }
}
