/*
 * Shows a modal loading dialog whose ring view spins without end until it is dismissed. Each call
 * to show builds a fresh Dialog and fills the view fields. dismiss and isShowing only act through
 * the dialog field, so before the first show they do nothing and report false.
 */
package app.loading;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.DisplayUtils;

import com.velviro.ybsjyxiongan.R;

public class LoadingDialog {
    public Dialog dialog;
    public Activity activity;
    public View loadingRing;
    public TextView loadingText;
    public ImageView loadingLogo;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.RemindDialog);
        View dialogView = DisplayUtils.inflate(R.layout.loading_dialog_loading2);
        loadingRing = dialogView.findViewById(R.id.iv_loading_ring);
        loadingText = dialogView.findViewById(R.id.tv_loading_text);
        loadingLogo = dialogView.findViewById(R.id.iv_loading_logo);

        dialog.getWindow().setContentView(dialogView);
        // The back key may cancel the dialog, but a tap outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // Turns from 0 to 360 degrees about the ring's own centre (0.5f of its width and height).
        // One turn takes 1000 ms, the linear interpolator keeps the speed even, and RESTART with
        // INFINITE repeats the turn with no pause or reversal.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        loadingRing.startAnimation(rotateAnimation);
        dialog.show();
    }

}
