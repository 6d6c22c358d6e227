/*
 * Connects a ScenicSpotListFragment to its inflated layout. The constructor fills the fragment's
 * view fields by id and makes clicks on the three labels call onViewClicked. unbind nulls those
 * fields and detaches the listeners, and a second call throws.
 */
package com.velviro.ybsjyxiongan.fragment.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.view.AotoScrollViewPager;
import com.velviro.ybsjyxiongan.view.RefreshLinearLayout;

public class ScenicSpotListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already torn
   * down.
   */
  public ScenicSpotListFragment target;

  /**
   * Kept apart from the fragment fields so unbind can still reach the labels after nulling
   * target's references.
   */
  public View tv01View;
  public View tv02View;
  public View tv03View;

  @UiThread
  public ScenicSpotListFragment_ViewBinding(final ScenicSpotListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a RecyclerView, so a layout change
    // surfaces at bind time rather than at first use.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    // The id is root_ll although the field is refresh_ll; the lookup goes by id.
    target.refresh_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'refresh_ll'", RefreshLinearLayout.class);
    target.vp_auto = Utils.findRequiredViewAsType(source, R.id.vp_auto, "field 'vp_auto'", AotoScrollViewPager.class);
    target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
    target.fixed_ll = Utils.findRequiredViewAsType(source, R.id.fixed_ll, "field 'fixed_ll'", LinearLayout.class);
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    // One lookup serves both the field assignment and the listener, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
    target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
    tv01View = view;
    // Rapid repeated taps are filtered before doClick, so a double tap does not stack two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv_02' and method 'onViewClicked'");
    target.tv_02 = Utils.castView(view, R.id.tv_02, "field 'tv_02'", TextView.class);
    tv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_03, "field 'tv_03' and method 'onViewClicked'");
    target.tv_03 = Utils.castView(view, R.id.tv_03, "field 'tv_03'", TextView.class);
    tv03View = view;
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
    ScenicSpotListFragment target = this.target;
    // Reading target into a local first lets the method clear this.target before touching the
    // fragment, while the null check rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven bound fields are nulled so the fragment does not keep the old views alive.
    target.rv_01 = null;
    target.swipe_01 = null;
    target.refresh_ll = null;
    target.vp_auto = null;
    target.ll_01 = null;
    target.rl_01 = null;
    target.fixed_ll = null;
    target.et_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;

    // Detaching the listeners drops each view's reference back to the fragment held by the
    // anonymous click handler.
    tv01View.setOnClickListener(null);
    tv01View = null;
    tv02View.setOnClickListener(null);
    tv02View = null;
    tv03View.setOnClickListener(null);
    tv03View = null;
  }
}
