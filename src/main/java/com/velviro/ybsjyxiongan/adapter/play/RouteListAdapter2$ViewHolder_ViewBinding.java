/*
 * Connects the seven view fields of the second route holder to views found by id in a row, and
 * clears them later. The constructor fills each field through a required, typed lookup that fails
 * at once if the layout lacks the view or holds a different type. unbind can run only once,
 * because it clears target first and a repeat call then throws.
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

public class RouteListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind, and its null value marks the bindings
   * as cleared.
   */
  public RouteListAdapter2.ViewHolder target;

  @UiThread
  public RouteListAdapter2$ViewHolder_ViewBinding(RouteListAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description names the field in the error that is raised when the id is missing
    // from the row layout.
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
    target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is nulled, so the assignments below still have a
    // holder to clear.
    RouteListAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.tv_05 = null;
    target.rl_01 = null;
  }
}
