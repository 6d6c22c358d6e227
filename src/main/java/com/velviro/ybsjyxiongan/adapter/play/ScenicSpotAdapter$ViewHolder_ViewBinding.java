/*
 * Connects the four annotated views of the scenic-spot holder to views found by id in a row, and
 * detaches them again on unbind. Each lookup is required and typed, so a missing or mismatched
 * view fails when the holder is built rather than later. unbind works once and throws on a repeat
 * call, because target is cleared first.
 */
package com.velviro.ybsjyxiongan.adapter.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class ScenicSpotAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ScenicSpotAdapter.ViewHolder target;

  @UiThread
  public ScenicSpotAdapter$ViewHolder_ViewBinding(ScenicSpotAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageTj6 = Utils.findRequiredViewAsType(source, R.id.image_tj6, "field 'imageTj6'", ImageView.class);
    target.titleTj6 = Utils.findRequiredViewAsType(source, R.id.title_tj6, "field 'titleTj6'", TextView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", RelativeLayout.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and then nulling the field makes any later unbind stop at the
    // null guard.
    ScenicSpotAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTj6 = null;
    target.titleTj6 = null;
    target.item2 = null;
    target.tv_02 = null;
  }
}
