/*
 * Runs a settings screen with four click targets: back finishes, ll_01 clears the image disk
 * cache, and ll_02 and ll_03 open the about and technical-support screens. Clearing the cache
 * shows the inherited loading dialog and schedules message 1 on cacheHandler, which later hides
 * the dialog and shows a success toast. onDestroy drops any pending message.
 */
package com.velviro.ybsjyxiongan.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.ActivityNavigator;
import app.common.ImageCacheManager;
import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

public class SetUpActivity extends BaseActivity {

    @BindView(R.id.ll_01)
    public LinearLayout ll_01;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_back, R.id.ll_01, R.id.ll_02, R.id.ll_03})
    public void onViewClicked(View view) {
        Class c;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_01:
                clearCache();
                break;
            case R.id.ll_02:
                c = AboutActivity.class;
                ActivityNavigator.startActivity(c);
                break;
            case R.id.ll_03:
                c = TechnicalSupportActivity.class;
                ActivityNavigator.startActivity(c);
                break;
            default:
                break;
        }
    }

    public final void clearCache() {
        // Avoids calling show() on a dialog that is already showing when ll_01 is tapped again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ImageCacheManager.getInstance().clearDiskCache(SetUpActivity.this);
        // The dialog closes and the success toast shows 3000 ms later, whatever clearDiskCache
        // has done by then.
        cacheHandler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Created without a Looper, so it binds to the looper of the thread that constructs the
     * activity and handles messages there. It acts only on what == 1, the message clearCache
     * sends.
     */
    public Handler cacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort("清理缓存成功！");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Removes the delayed message so it cannot touch the dialog after the activity is gone.
        cacheHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
