/*
 * Keeps the conversation in items, which the adapter created in initViews reads. Sending a
 * question appends an entry and tells the adapter about the new row. onViewClicked handles only
 * the back icon and bt_01.
 */
package com.velviro.ybsjyxiongan.activity.Robot;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.RobotAdapter;
import com.velviro.ybsjyxiongan.entity.RobotBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * AI机器人: the conversation list and the question box.
 */
public class RobotActivity extends BaseActivity {

    public RecyclerView rv_01;
    public EditText et_01;

    /**
     * Shared with RobotAdapter: entries must be added here and then announced to the adapter.
     */
    public List<RobotBean> items = new ArrayList<>();
    public RobotAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_robot;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = new RobotAdapter(this, items);
        rv_01.setLayoutManager(new LinearLayoutManager(this));
        rv_01.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01:
                String question = et_01.getText().toString();
                // An empty box shows a toast and adds nothing.
                if (TextUtils.isEmpty(question)) {
                    ToastUtils.showShort("请输入问题");
                    return;
                }
                RobotBean bean = new RobotBean();
                bean.type = 1;
                bean.str1 = question;
                // Uses the 24-hour clock, so five past two in the afternoon becomes 14:05.
                bean.time = new SimpleDateFormat("HH:mm").format(new Date());
                items.add(bean);
                // The new entry sits at the last index: with 2 items before, the size becomes 3
                // and position 2 is reported as inserted.
                adapter.notifyItemInserted(items.size() - 1);
                et_01.setText("");
                break;
        }
    }
}
