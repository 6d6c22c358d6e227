/*
 * Binds MessageDetailsActivity. Thirteen views (a WebView, a Banner, ten TextViews and a
 * RadioButton) are looked up and stored in its fields, and iv_back gets a debounced listener that
 * calls activity.onViewClicked. The constructor is marked for the UI thread, and every lookup
 * throws IllegalStateException if the id is missing or the type is wrong. unbind clears all
 * thirteen fields and the listener and works once only.
 */
package com.velviro.ybsjyxiongan.activity.message;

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

/**
 * iv_back is the only view kept in a field of this class, because it is the only one with a
 * listener to remove.
 */
public class MessageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which marks the bindings as cleared.
   */
  public MessageDetailsActivity activity;

  public View backView;

  @UiThread
  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity activity, View source) {
    this.activity = activity;

    View view;
    // web_01 must be a WebView and banner must be the com.youth.banner Banner type.
    // findRequiredViewAsType throws on a mismatch.
    activity.web_01 = Utils.findRequiredViewAsType(source, R.id.web_01, "field 'web_01'", WebView.class);
    activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    activity.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    activity.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    activity.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    activity.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    activity.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
    activity.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
    activity.tv_07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv_07'", TextView.class);
    activity.tv_08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv_08'", TextView.class);
    activity.tv_09 = Utils.findRequiredViewAsType(source, R.id.tv_09, "field 'tv_09'", TextView.class);
    activity.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    activity.rb_01 = Utils.findRequiredViewAsType(source, R.id.rb_01, "field 'rb_01'", RadioButton.class);
    // iv_back is click-only and gets no activity field. The activity sees it only as the View
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The listener captures the final activity parameter, so it keeps the activity reachable until
    // unbind removes it. Debouncing collapses a double tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied and nulled first. A second unbind therefore throws before touching
    // any field.
    MessageDetailsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.web_01 = null;
    activity.banner = null;
    activity.tv_02 = null;
    activity.tv_03 = null;
    activity.tv_11 = null;
    activity.tv_04 = null;
    activity.tv_05 = null;
    activity.tv_06 = null;
    activity.tv_07 = null;
    activity.tv_08 = null;
    activity.tv_09 = null;
    activity.tv_01 = null;
    activity.rb_01 = null;

    // Removing the listener stops iv_back from holding the activity and from forwarding clicks to
    // it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
