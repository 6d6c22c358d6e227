/*
 * Connects the three views of FuWuMainAdapter.ViewHolder to their layout ids, and disconnects them
 * again in unbind. ButterKnife.bind in that holder finds this class by the holder's class name, so
 * the two names must match.
 */
package com.velviro.ybsjyxiongan.adapter.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class FuWuMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FuWuMainAdapter.ViewHolder target;

  @UiThread
  public FuWuMainAdapter$ViewHolder_ViewBinding(FuWuMainAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, and the quoted text names the field in that error.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuWuMainAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.title = null;
    target.context = null;
  }
}
