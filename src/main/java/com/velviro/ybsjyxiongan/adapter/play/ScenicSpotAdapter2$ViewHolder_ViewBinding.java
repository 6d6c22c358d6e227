/*
 * Binds the seven annotated views of the second scenic-spot holder by id, using required, typed
 * lookups that fail at once when the row layout lacks a view or holds a different type. unbind
 * releases every field and clears target, so it can run only once, and a second call throws
 * IllegalStateException.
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

public class ScenicSpotAdapter2$ViewHolder_ViewBinding implements Unbinder {
  public ScenicSpotAdapter2.ViewHolder target;

  @UiThread
  public ScenicSpotAdapter2$ViewHolder_ViewBinding(ScenicSpotAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // These are the same ids as the first scenic-spot binding plus tv_03 through tv_05, since both
    // holders inflate the same row layout.
    target.imageTj6 = Utils.findRequiredViewAsType(source, R.id.image_tj6, "field 'imageTj6'", ImageView.class);
    target.titleTj6 = Utils.findRequiredViewAsType(source, R.id.title_tj6, "field 'titleTj6'", TextView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", RelativeLayout.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is nulled before the fields, a repeat call stops at the guard instead of
    // clearing an already released holder.
    ScenicSpotAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTj6 = null;
    target.titleTj6 = null;
    target.item2 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.tv_05 = null;
  }
}
