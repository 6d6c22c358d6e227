/*
 * Base for the app's fragments. onCreateView inflates getLayoutId() and binds ButterKnife fields,
 * and onActivityCreated stores the host activity, builds the loading dialog and status layout, and
 * then calls initData and initView in that order. onResume calls loadData while loadOnResume is
 * true, so subclasses reload on every resume, including the first one after initView.
 */
package com.velviro.ybsjyxiongan.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.ButterKnife;

import app.common.PrefsHelper;
import app.loading.LoadingDialog;
import app.loading.StatusLayout;

public abstract class BaseFragment extends Fragment {
    /**
     * A subclass sets this to false to stop loadData from running on each resume.
     */
    public boolean loadOnResume = true;
    public LoadingDialog loadingDialog;
    public StatusLayout contentLayout; // 逻辑布局容器
    public abstract void initView();

    public abstract int getLayoutId();




    public Activity hostActivity;
    public View rootView;

    public void initData(@Nullable Bundle savedInstanceState) {

    }

    public abstract void loadData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();
        createContentView();
        initData(savedInstanceState);
        initView();
    }

    /**
     * The loading dialog and StatusLayout are built only once. On later calls the existing layout
     * is removed from its old parent, because Android refuses to add a view that already has a
     * parent.
     */
    public View createContentView() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(hostActivity);


        }
        if (contentLayout == null) {
            contentLayout = new StatusLayout(hostActivity) {
                @Override
                public void onReload() {
                    // The status layout's reload action runs the subclass's loadData again.
                    loadData();
                }
            };
        } else {
            ViewParent parent = contentLayout.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(contentLayout);
            }
        }
        return contentLayout;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(getLayoutId(), container, false);

        ButterKnife.bind(this, rootView);
        PrefsHelper.getInstance();
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (loadOnResume) {
            loadData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
