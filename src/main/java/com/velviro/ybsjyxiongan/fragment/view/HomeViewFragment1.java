/*
 * A home-screen fragment that inflates fragment_home_view1 and turns taps on its entries into
 * navigation to other activities. onCreateView binds the layout with Butter Knife, so the
 * generated binding attaches debounced listeners for the ids in the @OnClick list. onViewClicked
 * maps the tapped view's id to an Intent. Some targets are native list or map screens; others open
 * WebViewActivity1 with a "url" extra pointing at an H5 page.
 */
package com.velviro.ybsjyxiongan.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.GuideListActivity;
import com.velviro.ybsjyxiongan.activity.WebViewActivity1;
import com.velviro.ybsjyxiongan.activity.activity.ActivityListActivity;
import com.velviro.ybsjyxiongan.activity.map.MapActivity12;
import com.velviro.ybsjyxiongan.activity.method.MethodListActivity;
import com.velviro.ybsjyxiongan.activity.route.ListRouteActivity;
import com.velviro.ybsjyxiongan.activity.scenic.VideoScenucSpotListActivity;

public class HomeViewFragment1 extends Fragment {

    /**
     * Set in onCreateView and used as the Context for the web-view intents; it stays null until
     * the view has been created.
     */
    public Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_home_view1, container, false);

        // Binding must happen after inflation because the generated binding looks up every
        // @OnClick id inside this inflated view.
        ButterKnife.bind(this, inflate);
        activity = getActivity();
        return inflate;
    }


    /**
     * Only the ids listed here get a listener, so adding a case to the switch without adding its
     * id here has no effect.
     */
    @OnClick({R.id.tv_home_1, R.id.tv_route, R.id.tv_home_function_live, R.id.tv_home_scenicspot_list,
            R.id.iv_home_navigation_eat, R.id.iv_home_navigation_live, R.id.iv_home_navigation_shopping,
            R.id.tv_05, R.id.tv_07, R.id.tv_01
    })
    public void onViewClicked(View view) {
        // intent is given a value in every case that breaks out of the switch, and the default
        // returns early, so startActivity is never reached without an assigned Intent.
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_home_1:
                intent = new Intent(getContext(), GuideListActivity.class);
                break;
            case R.id.tv_home_function_live:
                intent = new Intent(getContext(), VideoScenucSpotListActivity.class);
                break;
            case R.id.tv_home_scenicspot_list:
                intent = new Intent(activity, WebViewActivity1.class).putExtra("url", "https://h5.example/h5/index.html#/pages/scenic/sceniclist/sceniclist");
                break;
            case R.id.tv_05:
                intent = new Intent(getContext(), ActivityListActivity.class);
                break;
            case R.id.tv_07:
                intent = new Intent(getContext(), MethodListActivity.class);
                break;
            case R.id.tv_route:
                intent = new Intent(getContext(), ListRouteActivity.class);
                break;
            case R.id.tv_01:
                // The map screen receives a display title and an integer tag as extras instead of
                // a URL.
                intent = new Intent(getContext(), MapActivity12.class).putExtra("title", "厕所").putExtra("tag", 5);
                break;
            case R.id.iv_home_navigation_eat:
                intent = new Intent(activity, WebViewActivity1.class).putExtra("url", "https://h5.example/h5/index.html#/pages/food/foodlist/foodlist");

                break;
            case R.id.iv_home_navigation_live:
                intent = new Intent(activity, WebViewActivity1.class).putExtra("url", "https://h5.example/h5/index.html#/pages/hotel/hotellist/hotellist");
                break;
            case R.id.iv_home_navigation_shopping:
                intent = new Intent(activity, WebViewActivity1.class).putExtra("url", "https://h5.example/h5/index.html#/pages/specialgood/specialgoodlist/specialgoodlist");
                break;
            // Required so that intent is definitely assigned; every id currently listed in
            // @OnClick has its own case, so this branch starts nothing.
            default:
                return;
        }
        startActivity(intent);
    }
}
