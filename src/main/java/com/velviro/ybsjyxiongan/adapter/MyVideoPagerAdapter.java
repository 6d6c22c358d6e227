/*
 * Shows a list of ready-made views as ViewPager pages. A view is added to the container when its
 * page is created and removed when the page is destroyed, and the adapter records which page the
 * pager treats as primary.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class  MyVideoPagerAdapter extends PagerAdapter {
    /**
     * The pager updates this through setPrimaryItem, so it holds the current page's view.
     */
    public View primaryView;
    /**
     * Must be assigned before the pager asks for the count. Each view is itself the page key,
     * which is why isViewFromObject compares by identity.
     */
    public List<View> views;

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(views.get(position));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        primaryView = (View) object;
    }
}
