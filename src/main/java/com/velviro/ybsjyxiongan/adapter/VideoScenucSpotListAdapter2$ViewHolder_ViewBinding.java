/*
 * Generated view binding that fills the four view fields of VideoScenucSpotListAdapter2.ViewHolder
 * from an inflated row, and clears them again on unbind. The constructor does the lookups once,
 * and unbind() releases the holder so the views are no longer referenced.
 */
package com.velviro.ybsjyxiongan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class VideoScenucSpotListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  public VideoScenucSpotListAdapter2.ViewHolder target;

  @UiThread
  public VideoScenucSpotListAdapter2$ViewHolder_ViewBinding(VideoScenucSpotListAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the row layout or the
    // view is not of the requested class, so a layout change surfaces here rather than at first
    // use.
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoScenucSpotListAdapter2.ViewHolder target = this.target;
    // Nulling target below makes a second unbind() throw, so each binding can be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.ll_01 = null;
  }
}
