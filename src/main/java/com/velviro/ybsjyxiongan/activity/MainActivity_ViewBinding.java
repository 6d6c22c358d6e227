/*
 * Looks up MainActivity's content frame, radio group, rb_home and rb_checked, and stores them in
 * the activity's fields. Taps on rb_nearby, rb_area and rb_shoppingcar all go to the activity's
 * single onViewClicked handler. Those three buttons are held only by this binding. unbind nulls
 * the fields, removes all three listeners and throws if it is called again.
 */
package com.velviro.ybsjyxiongan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  public MainActivity target;

  /**
   * These three view fields exist only so unbind can clear their listeners; the activity gets no
   * references to these buttons.
   */
  public View viewRbNearby;

  public View viewRbArea;

  public View viewRbShoppingcar;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent or the view has another type, with the
    // quoted field name in the message.
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.rg_main = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rg_main'", RadioGroup.class);
    // rb_home and rb_checked are bound as fields only; taps on them are not routed through this
    // binding.
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    target.rb_checked = Utils.findRequiredViewAsType(source, R.id.rb_checked, "field 'rb_checked'", RadioButton.class);
    // The local view is reused for each button, so each one is stored in its own field before view
    // is reassigned.
    view = Utils.findRequiredView(source, R.id.rb_nearby, "method 'onViewClicked'");
    viewRbNearby = view;
    // All three listeners call the same method with the tapped view, so the handler has to tell
    // the buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_area, "method 'onViewClicked'");
    viewRbArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shoppingcar, "method 'onViewClicked'");
    viewRbShoppingcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content = null;
    target.rg_main = null;
    target.rb_home = null;
    target.rb_checked = null;

    // Each stored button has its listener removed before its reference is dropped.
    viewRbNearby.setOnClickListener(null);
    viewRbNearby = null;
    viewRbArea.setOnClickListener(null);
    viewRbArea = null;
    viewRbShoppingcar.setOnClickListener(null);
    viewRbShoppingcar = null;
  }
}
