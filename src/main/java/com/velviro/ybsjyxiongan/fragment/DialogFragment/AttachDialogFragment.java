/*
 * Base dialog fragment that stores the Activity it attaches to, so subclasses can reach it after
 * onAttach.
 */
package com.velviro.ybsjyxiongan.fragment.DialogFragment;

import android.app.Activity;
import android.support.v4.app.DialogFragment;

public class AttachDialogFragment extends DialogFragment {

    public Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
    }
}
