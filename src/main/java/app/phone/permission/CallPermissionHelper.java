package app.phone.permission;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.velviro.ybsjyxiongan.activity.TransparentActivity2;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

/**
 * 电话权限辅助工具类，封装判断和申请权限的过程
 */
public final class CallPermissionHelper {
    public static final String[] callPermissions = {Manifest.permission.CALL_PHONE};
    public static GrantableRequest pendingCallback;

    public static String[] getCallPermissions() {
        return callPermissions;
    }

    /**
     * When PermissionUtils.hasSelfPermissions returns true the number goes straight to
     * callNumber; otherwise it is kept in pendingCallback until the request result arrives.
     */
    public static void callPhone(TransparentActivity2 activity, String phoneNum) {
        if (PermissionUtils.hasSelfPermissions(activity, callPermissions)) {
            activity.callNumber(phoneNum);
        } else {
            // Only one pending call is kept, so a second call before the result arrives replaces
            // the first.
            pendingCallback = new PendingCall(activity, phoneNum);
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, callPermissions)) {
                activity.proceedRationale(pendingCallback);
            } else {
                // Request code 0 must match the case handled in onRequestPermissionsResult and the
                // code used in PendingCall.proceed.
                ActivityCompat.requestPermissions(activity, callPermissions, 0);
            }
        }
    }

    public static void onRequestPermissionsResult(TransparentActivity2 activity, int requestCode,
                                                  int[] grantResults) {
        // 识别哪个请求
        switch (requestCode) {
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingCallback != null) {
                        pendingCallback.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, callPermissions)) {
                    // 用户不再询问被拒绝
                    activity.showPermissionSettingsDialog();
                } else {
                    // 被拒绝怎么办呢？
                    activity.onPermissionUnavailable();
                }
                // Cleared after every code-0 result, granted or not, so a later result cannot
                // replay an old number.
                pendingCallback = null;
                break;
            default:
                break;
        }
    }

    public static final class PendingCall implements GrantableRequest {
        /**
         * Held weakly so a pending call does not keep a finished activity alive; proceed() and
         * grant() do nothing once it has been collected.
         */
        public final WeakReference<TransparentActivity2> activityRef;
        public final String number;

        public PendingCall(TransparentActivity2 activity, String number) {
            this.activityRef = new WeakReference<>(activity);
            this.number = number;
        }

        // 申请权限
        @Override
        public void proceed() {
            TransparentActivity2 activity = activityRef.get();
            if (activity == null) return;

            ActivityCompat.requestPermissions(activity, CallPermissionHelper.getCallPermissions(), 0);
        }

        // 已授权，执行拨号
        @Override
        public void grant() {
            TransparentActivity2 activity = activityRef.get();
            if (activity == null) return;

            activity.callNumber(number);
        }
    }

}
