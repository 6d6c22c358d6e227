/*
 * Pager adapter that shows one full-page image per drawable resource id in a list. Each page is
 * inflated on demand, attached to the pager's container and returned as its own key, then detached
 * when the pager discards it.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velviro.ybsjyxiongan.R;

import java.util.ArrayList;
import java.util.List;

public class VpAdapterImages extends PagerAdapter {
    public Context context;
    public List<Integer> imageIds = new ArrayList<>();//图片资源id列表

    public VpAdapterImages(Context context, List<Integer> imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough to match them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.viewpager_imageview_item, null);
        ImageView imageView = view.findViewById(R.id.imageview);
        imageView.setImageResource(imageIds.get(position));
        // The pager expects the adapter to attach the page; destroyItem later detaches this same
        // view.
        container.addView(view);
        return view;
    }

    /**
     * 移除不再显示的页面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
