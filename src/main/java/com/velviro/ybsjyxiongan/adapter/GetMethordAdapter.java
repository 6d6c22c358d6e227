package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.content.Intent;

import com.velviro.ybsjyxiongan.activity.method.MethodDetailsActivity;
import com.velviro.ybsjyxiongan.entity.GetMethodListBean;

import java.util.List;

/**
 * 首页攻略: the rows of GetMethodListAdapter; a tap only opens the details, no result is awaited.
 */
public class GetMethordAdapter extends GetMethodListAdapter {

    public GetMethordAdapter(Context context, List<GetMethodListBean.DataBean> dataList) {
        super(context, dataList, null);
    }

    @Override
    public void openDetails(int position) {
        context.startActivity(new Intent(context, MethodDetailsActivity.class).putExtra("guid", dataList.get(position).getGuid()));
    }
}
