/*
 * Serves fragments from a list to a ViewPager while letting the pager destroy off-screen fragments
 * and keep only their saved state. The constructor does not fill the fragments field, so it must
 * be assigned before the pager asks for the count.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.List;

public class  MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;



    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as gone, so each notifyDataSetChanged rebuilds
        // all pages through getItem.
        return PagerAdapter.POSITION_NONE;
    }

    protected MyFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
