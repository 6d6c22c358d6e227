/*
 * Connects ActivityDetailsActivity to its layout. The constructor looks up twelve required views
 * by id and writes them into the activity's public fields, then routes back-arrow clicks to
 * onViewClicked. unbind reverses this by nulling the same fields and removing the click listener.
 * It must run after the constructor and only once, since a second call throws.
 */
package com.velviro.ybsjyxiongan.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;
import com.youth.banner.Banner;

public class ActivityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a null target the sign that bindings are already cleared.
   */
  public ActivityDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener installed below.
   */
  public View backView;

  @UiThread
  public ActivityDetailsActivity_ViewBinding(final ActivityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes findRequiredViewAsType throw, naming the
    // field in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
    target.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
    target.rb_01 = Utils.findRequiredViewAsType(source, R.id.rb_01, "field 'rb_01'", RadioButton.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    target.tv_07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv_07'", TextView.class);
    target.tv_08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv_08'", TextView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_09 = Utils.findRequiredViewAsType(source, R.id.tv_09, "field 'tv_09'", TextView.class);
    target.web_01 = Utils.findRequiredViewAsType(source, R.id.web_01, "field 'web_01'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores further clicks until the main thread's next loop pass, so a
    // quick double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailsActivity target = this.target;
    // The target is copied to a local and the field cleared before any view is nulled, so a
    // repeated unbind fails here instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_02 = null;
    target.tv_05 = null;
    target.tv_06 = null;
    target.rb_01 = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.tv_07 = null;
    target.tv_08 = null;
    target.tv_01 = null;
    target.tv_09 = null;
    target.web_01 = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
