/*
 * Looks up MapActivity11's views in the given root view, stores nine of them in the activity's
 * fields and puts a debounced click listener on thirteen views, each of which passes the clicked
 * view to target.onViewClicked so the activity can tell them apart by id. The constructor is
 * marked for the UI thread, and every lookup is required: an absent id or a wrong widget type
 * throws an IllegalStateException naming the field or method. unbind undoes both halves exactly
 * once. It clears the activity fields, removes each listener and drops the held views, and a
 * second call throws.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

/**
 * Binds MapActivity11's player and panel views; every click goes to onViewClicked.
 */
public class MapActivity11_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  public MapActivity11 target;

  /**
   * Each of these View fields exists only so unbind can detach the listener later. It is set next
   * to its listener in the constructor and nulled in unbind.
   */
  public View ivPlayBottonView;

  public View ll03View;

  public View ll16View;

  public View ll06View;

  public View ll07View;

  public View ivBackView;

  public View ll01View;

  public View ll04View;

  public View iv03View;

  public View ll05View;

  public View iv01View;

  public View ll08View;

  public View ll09View;

  @UiThread
  public MapActivity11_ViewBinding(final MapActivity11 target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once, cast into an activity field where
    // one exists, kept in its own field and then given a listener.
    View view;
    // View-only lookups. findRequiredViewAsType finds and casts in one call and throws if the id
    // is missing or the view is not the requested ImageView, LinearLayout or TextView.
    target.iv_play_back = Utils.findRequiredViewAsType(source, R.id.iv_play_back, "field 'iv_play_back'", ImageView.class);
    target.iv_02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv_02'", ImageView.class);
    target.ll_10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll_10'", LinearLayout.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    // iv_play_botton is both a field and a click target. It is found once with findRequiredView
    // and then cast, so the field and the listener refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.iv_play_botton, "field 'iv_play_botton' and method 'onViewClicked'");
    target.iv_play_botton = Utils.castView(view, R.id.iv_play_botton, "field 'iv_play_botton'", ImageView.class);
    ivPlayBottonView = view;
    // The anonymous listener captures the final target parameter, not the field, so it keeps the
    // activity reachable until unbind removes it. The debouncing base class ignores further clicks
    // until a re-enable posted to the main thread has run, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_03, "field 'll_03' and method 'onViewClicked'");
    target.ll_03 = Utils.castView(view, R.id.ll_03, "field 'll_03'", LinearLayout.class);
    ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_16 and every other view bound with only "method 'onViewClicked'" get no activity field.
    // The activity sees them only as the View argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_16, "method 'onViewClicked'");
    ll16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_06, "method 'onViewClicked'");
    ll06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_07, "method 'onViewClicked'");
    ll07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_01, "field 'll_01' and method 'onViewClicked'");
    target.ll_01 = Utils.castView(view, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_04, "method 'onViewClicked'");
    ll04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with id iv_03 is stored in the field iv_list, so the field name and the id differ.
    // Inside onViewClicked it still arrives with id R.id.iv_03.
    view = Utils.findRequiredView(source, R.id.iv_03, "field 'iv_list' and method 'onViewClicked'");
    target.iv_list = Utils.castView(view, R.id.iv_03, "field 'iv_list'", ImageView.class);
    iv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_05, "method 'onViewClicked'");
    ll05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_01, "method 'onViewClicked'");
    iv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_08, "method 'onViewClicked'");
    ll08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_09, "method 'onViewClicked'");
    ll09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The order matters here. target is read and nulled before anything else, so a second call fails
   * at the null check without touching any view.
   */
  @Override
  @CallSuper
  public void unbind() {
    MapActivity11 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views. This does not affect the
    // listeners, which are removed below.
    target.iv_play_botton = null;
    target.iv_play_back = null;
    target.iv_02 = null;
    target.iv_list = null;
    target.ll_01 = null;
    target.ll_03 = null;
    target.ll_10 = null;
    target.tv_01 = null;
    target.tv_02 = null;

    // Each listener is removed before its field is cleared. The listeners hold the activity, so
    // leaving them on the views would keep it reachable and still route clicks to it.
    ivPlayBottonView.setOnClickListener(null);
    ivPlayBottonView = null;
    ll03View.setOnClickListener(null);
    ll03View = null;
    ll16View.setOnClickListener(null);
    ll16View = null;
    ll06View.setOnClickListener(null);
    ll06View = null;
    ll07View.setOnClickListener(null);
    ll07View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ll01View.setOnClickListener(null);
    ll01View = null;
    ll04View.setOnClickListener(null);
    ll04View = null;
    iv03View.setOnClickListener(null);
    iv03View = null;
    ll05View.setOnClickListener(null);
    ll05View = null;
    iv01View.setOnClickListener(null);
    iv01View = null;
    ll08View.setOnClickListener(null);
    ll08View = null;
    ll09View.setOnClickListener(null);
    ll09View = null;
  }
}
