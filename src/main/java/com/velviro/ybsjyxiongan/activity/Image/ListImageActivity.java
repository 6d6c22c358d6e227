/*
 * Shows a two-column grid of images whose paths come from the intent, either as one
 * comma-separated "simages" string or as an "imgList" string list. initViews fills imageList from
 * those extras, then hands it to ListImageAdapter inside the RecyclerView. The back button closes
 * the screen.
 */
package com.velviro.ybsjyxiongan.activity.Image;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.image.ListImageAdapter;

import java.util.ArrayList;

public class ListImageActivity extends BaseActivity {
    public GridLayoutManager layoutManager;
    public ListImageAdapter adapter;

    public ArrayList<String> imageList = new ArrayList<>();
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_image;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String simages = getIntent().getStringExtra("simages");
        if (!TextUtils.isEmpty(simages)) {
            // For "a.jpg,b.jpg" this adds two paths; String.split drops trailing empty pieces, so
            // "a.jpg," adds only one.
            String[] split = simages.split(",");
            for (int i = 0; i < split.length; i++) {
                imageList.add(split[i]);
            }

        }

        ArrayList<String> imgList = getIntent().getStringArrayListExtra("imgList");
        // A non-empty "imgList" wins over "simages": the list is cleared first, so with both
        // extras present only imgList's paths are shown.
        if (imgList != null && imgList.size() > 0) {
            imageList.clear();
            imageList.addAll(imgList);
        }

        // The adapter and layout manager are set after imageList is complete, so the grid's first
        // layout sees every path.
        adapter = new ListImageAdapter(this, imageList);
        layoutManager = new GridLayoutManager(this, 2);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
