package com.velviro.ybsjyxiongan.activity.play;

import android.os.Bundle;
import android.view.View;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

/**
 * 子景点详情: opened from a child spot row, which passes nothing, so it shows its title bar only.
 */
public class ScenicSpotDetailsActivity3 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_details3;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
