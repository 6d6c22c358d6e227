/*
 * Base screen for the app's activities: onCreate inflates the subclass layout from getLayoutId,
 * binds its annotated views, lays a full-size StatusLayout over the layout's root view, then calls
 * initViews and, unless loadOnCreate is false, initData. The status layout's reload calls initData
 * again, so initData must be able to run more than once. onActivityResult turns request codes into
 * the empty on...Result hooks that subclasses override, and permission results are passed on to
 * PermissionManager. The loading dialog made while attaching the status view is shared by
 * subclasses for network calls and dismissed in onDestroy.
 */
package com.velviro.ybsjyxiongan.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import butterknife.ButterKnife;

import app.bridge.PermissionManager;
import app.common.InputMethodLeakFixer;
import app.common.ResultHelper;
import app.loading.LoadingDialog;
import app.loading.StatusLayout;

import com.velviro.ybsjyxiongan.BaseApp;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    public BaseApp app;
    public StatusLayout statusView;
    public LoadingDialog loadingDialog;
    /**
     * Checked in onCreate after initViews; false skips the first initData call.
     */
    public boolean loadOnCreate = true;

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    /**
     * 初始化界面
     */
    public abstract void initData();

    /**
     * 挂载
     */
    public final void attachStatusView(ViewGroup parent) {
        // Created on the first attach only, so later attaches keep the same dialog that subclasses
        // and onDestroy use.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        if (null == statusView) {
            statusView = new StatusLayout(this) {
                @Override
                public void onReload() {
                    initData();
                }
            };
        } else {
            // A view can have only one parent, so a reused status view is detached from its old
            // parent before the addView below.
            ViewParent viewParent = statusView.getParent();
            //如果已经添加了，先移除再添加
            if (viewParent instanceof ViewGroup)
                ((ViewGroup) viewParent).removeView(statusView);
        }
        // -1 is MATCH_PARENT for both sizes, so the status view covers the whole parent.
        parent.addView(statusView, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs right after inflation, so every @BindView field is set before initViews
        // uses it.
        ButterKnife.bind(this);
    }


    public void onCropResult(Intent data) {
    }

    public void onPickResult(Intent data) {
    }

    /**
     * 选择图片数据后的动作
     *
     * @param tag   标签
     * @param paths 路径
     */
    public void onSelectResult(String tag, List<String> paths) {
    }

    /**
     * 照相机或者本地图片后的动作
     */
    public void onFileResult(Intent data) {
    }

    public void onRequestResult(Intent data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object result;
        if (requestCode == ResultHelper.SELECT_REQUEST) {
            // No hook runs when handleResult returns null; otherwise the select result is cast to
            // a path list and passed with an empty tag.
            if ((result = ResultHelper.handleResult(this, requestCode, resultCode, data)) != null)
                onSelectResult("", (List<String>) result);
        }
        else if (requestCode == ResultHelper.PICK_REQUEST || requestCode == ResultHelper.CAMERA_REQUEST) {
            // For pick and camera requests the result's string form goes in the tag argument and
            // paths is null.
            if ((result = ResultHelper.handleResult(this, requestCode, resultCode, data)) != null)
                onSelectResult(result.toString(), null);
        }
        else if (requestCode == 111) {
            onPickResult(data);
        }
        else if (requestCode == 112) {
            onCropResult(data);
        } else if (requestCode == 10) {
            onRequestResult(data);
        } else if (requestCode == ResultHelper.FILE_REQUEST && data != null) {
            // A FILE_REQUEST result with a null Intent reaches no hook.
            onFileResult(data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first: it inflates and binds, and the content frame's first
        // child looked up next is this layout's root, which must be a ViewGroup for the cast.
        setContentView(getLayoutId());

        //获取内容区域
        ViewGroup decorView = findViewById(Window.ID_ANDROID_CONTENT);
        //获取布局的根View
        ViewGroup app_main = (ViewGroup) decorView.getChildAt(0);
        //挂载状态View
        attachStatusView(app_main);

        // app is set before initViews so subclasses can use it there.
        this.app = (BaseApp) getApplication();
        initViews(savedInstanceState);
        if (loadOnCreate)
            initData();
    }

    public void onDestroy() {
        super.onDestroy();
        InputMethodLeakFixer.fixLeak(this);
        // loadingDialog was created by attachStatusView during onCreate, so it is set here; it is
        // dismissed before its activity field is cleared.
        loadingDialog.dismiss();
        loadingDialog.activity = null;
    }

    public void onPause() {
        super.onPause();
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each permission result goes to the PermissionManager singleton after the framework has
        // handled it.
        PermissionManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onResume() {
        super.onResume();
    }
}
