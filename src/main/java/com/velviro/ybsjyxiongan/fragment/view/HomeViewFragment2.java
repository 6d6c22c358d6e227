/*
 * A second home-screen fragment that inflates fragment_home_view2 and sends taps to other screens.
 * After Butter Knife binds the @OnClick ids, onViewClicked picks an activity by view id. It passes
 * title and tag extras to the map screens, a "url" extra to WebViewActivity1, and nothing to the
 * message lists.
 */
package com.velviro.ybsjyxiongan.fragment.view;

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
import com.velviro.ybsjyxiongan.activity.WebViewActivity1;
import com.velviro.ybsjyxiongan.activity.map.MapActivity13;
import com.velviro.ybsjyxiongan.activity.map.MapActivity9;
import com.velviro.ybsjyxiongan.activity.message.MessageListActivity;
import com.velviro.ybsjyxiongan.activity.message.MessageListActivity2;

public class HomeViewFragment2 extends Fragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_home_view2, container, false);

        // The binder's return value is not kept, so this fragment never calls unbind itself.
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    /**
     * Eight ids receive listeners, but the switch has cases for only six; taps on tv_home_2 and
     * tv_06 reach the default and start nothing.
     */
    @OnClick({R.id.tv_03, R.id.tv_08, R.id.tv_09, R.id.tv_05, R.id.tv_04, R.id.tv_02, R.id.tv_home_2, R.id.tv_06})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_03:
                // tv_03 and tv_04 open different map activities, each with its own title and
                // integer tag extras.
                intent = new Intent( getContext(), MapActivity13.class).putExtra( "title", "医院" ).putExtra("tag", 7);
                break;
            case R.id.tv_04:
                intent = new Intent( getContext(), MapActivity9.class).putExtra( "title", "景区" ).putExtra("tag", 0);
                break;
            case R.id.tv_05:
                intent = new Intent(getContext(), MessageListActivity2.class);
                break;
            case R.id.tv_08:
                intent = new Intent(getContext(), MessageListActivity.class);
                break;
            case R.id.tv_02:
                intent = new Intent( getContext(), WebViewActivity1.class).putExtra( "url", "https://h5.example/h5/index.html#/pages/travel/travellist/travellist" );
                break;
            case R.id.tv_09:
                intent = new Intent( getContext(), WebViewActivity1.class).putExtra( "url", "https://h5.example/h5/index.html#/pages/tousu/tousulist/tousulist" );
                break;
            // Leaving before startActivity is also what keeps intent definitely assigned for the
            // compiler.
            default:
                return;
        }
        startActivity(intent);
    }
}
