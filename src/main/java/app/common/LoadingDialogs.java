/*
 * Builds a dialog with the loading_dialog_one style and dialogAnimationStyle window animations,
 * without showing it; the caller must call show().
 */
package app.common;

import android.app.Dialog;
import android.content.Context;

import com.velviro.ybsjyxiongan.R;

public class LoadingDialogs
{
    public static Dialog createLoadingDialog(Context context)
    {
        Dialog dialog = new Dialog(context, R.style.loading_dialog_one);
        dialog.getWindow().setWindowAnimations(R.style.dialogAnimationStyle);
        return dialog;
    }
}
