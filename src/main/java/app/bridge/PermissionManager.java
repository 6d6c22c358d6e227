/*
 * Requests one runtime permission at a time, always with request code 123, and reports the outcome
 * through one static PermissionCallback. requestPermission stores the callback. It then reports a
 * grant at once (permission already held, or API below 23), asks the system, or returns silently
 * for an unlisted permission that needs a rationale. The host activity must pass its
 * onRequestPermissionsResult here; that method reads only the first entry, shows a denial toast
 * for known permissions and calls back granted or denied. The callback is static and replaced by
 * each request, so only the latest request's callback receives a result.
 */
package app.bridge;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;

import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;

import java.util.ArrayList;

public class PermissionManager {

    public static PermissionManager instance;

    /**
     * Static, so it is shared by all instances; requestPermission replaces it and clearCallback
     * clears it.
     */
    public static PermissionCallback callback;

    public static PermissionManager getInstance() {
        if (instance == null)
            instance = new PermissionManager();
        return instance;
    }

    public PermissionManager() {
        new ArrayList<>();
    }

    /**
     * 判断是否缺少权限
     */
    @TargetApi(23)
    public final boolean isPermissionDenied(Activity activity, String permission) {
        // Any state other than PERMISSION_GRANTED counts as denied.
        return activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(23)
    public void requestPermission(Activity activity, String permission, PermissionCallback cb) {
        this.callback = cb;
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= 23) {
            if (isPermissionDenied(activity, permission)) {
                // If no rationale is needed, the system is asked directly. Otherwise a reason text
                // is built for listed permissions and the same request follows.
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    activity.requestPermissions(new String[]{permission}, 123);
                } else {
                    String strReason;
                    if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                        strReason = BaseApp.instance.getString(R.string.permission_ask_now, "定位");
                    } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                        strReason = BaseApp.instance.getString(R.string.permission_ask_now, "存储");
                    } else if (Manifest.permission.CAMERA.equals(permission)) {
                        strReason = BaseApp.instance.getString(R.string.permission_ask_now, "拍照");
                    } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                        strReason = BaseApp.instance.getString(R.string.permission_ask_now, "识别设备");
                    } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                        strReason = BaseApp.instance.getString(R.string.permission_ask_now, "文件读写权限");
                    } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                        strReason = BaseApp.instance.getString(R.string.permission_ask_now, "文件读权限");
                    } else if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
                        strReason = BaseApp.instance.getString(R.string.permission_ask_now, "修改系统设置");
                    }else if (Manifest.permission.CALL_PHONE.equals(permission)) {
                        strReason = BaseApp.instance.getString(R.string.permission_ask_now, "拨打电话");
                    } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                        strReason = BaseApp.instance.getString(R.string.permission_ask_now, "录音");
                    }else{
                        // An unlisted permission that needs a rationale is neither requested nor
                        // reported, so its callback is never called.
                        return;
                    }
                    requestPermissionAfterRationale(activity, strReason, permission);
                }
            } else {
                // Already granted: the callback runs at once on the calling thread, and a null
                // callback ends the call.
                if(cb==null)return;
                cb.onPermissionGranted(permission);
            }
        } else {
            // Below API 23, permissions are granted at install time, so a grant is reported at
            // once.
            if(cb==null)return;
            cb.onPermissionGranted(permission);
        }
    }

    public void clearCallback() {
        this.callback = null;
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 通过requestCode来识别是否同一个请求
        if (requestCode != 123) {
            return;
        }
        // An interrupted request delivers no results; it is reported as denied.
        if (grantResults.length == 0) {
            if (callback != null)
                callback.onPermissionDenied(permissions.length > 0 ? permissions[0] : null);
            return;
        }
        // Only the first entry is read, since each request here asks for exactly one permission.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (callback != null)
                callback.onPermissionGranted(permissions[0]);
        } else {
            // CALL_PHONE has a rationale text above but no denial text here, so its denial shows
            // no toast.
            String strReason = null;
            if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[0])) {
                strReason = BaseApp.instance.getString(R.string.permission_ask_error, "定位");
            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[0])) {
                strReason = BaseApp.instance.getString(R.string.permission_ask_error, "定位");
            } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[0])) {
                strReason = BaseApp.instance.getString(R.string.permission_ask_error, "存储");
            } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0])) {
                strReason = BaseApp.instance.getString(R.string.permission_ask_error, "读取");
            } else if (Manifest.permission.CAMERA.equals(permissions[0])) {
                strReason = BaseApp.instance.getString(R.string.permission_ask_error, "拍照");
            } else if (Manifest.permission.READ_PHONE_STATE.equals(permissions[0])) {
                strReason = BaseApp.instance.getString(R.string.permission_ask_error, "识别设备");
            } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[0])) {
                strReason = BaseApp.instance.getString(R.string.permission_ask_error, "文件读写权限");
            } else if (Manifest.permission.WRITE_SETTINGS.equals(permissions[0])) {
                strReason = BaseApp.instance.getString(R.string.permission_ask_error, "修改系统设置");
            } else if (Manifest.permission.RECORD_AUDIO.equals(permissions[0])) {
                strReason = BaseApp.instance.getString(R.string.permission_ask_error, "录音");
            }
            // 未知权限不提示，但仍回调拒绝
            if (strReason != null)
                ToastUtils.showLong(strReason);
            if (callback != null)
                callback.onPermissionDenied(permissions[0]);
        }
    }

    @TargetApi(23)
    public final void requestPermissionAfterRationale(Activity activity, String strReason, String permission) {
        // Uses code 123 so that onRequestPermissionsResult accepts the result.
        activity.requestPermissions(new String[]{permission}, 123);
    }

    public interface PermissionCallback {
        /**
         * Called either at once from requestPermission or later from onRequestPermissionsResult.
         */
        void onPermissionGranted(String permission);

        void onPermissionDenied(String permission);
    }

}
