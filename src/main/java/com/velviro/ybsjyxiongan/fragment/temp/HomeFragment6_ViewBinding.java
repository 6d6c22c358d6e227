/*
 * Connects the views of an inflated HomeFragment6 layout to that fragment and later disconnects
 * them, using Butter Knife helpers. The constructor finds each required view under the given root
 * by resource id. It stores typed references in the fragment's fields and gives every clickable
 * view a debouncing listener that sends the click to the fragment's single onViewClicked handler.
 * Each clickable view is also kept in a field of this class so that unbind can remove its
 * listener. unbind must be called at most once after construction: it clears the fragment's
 * fields, detaches every listener and drops the references held here.
 */
package com.velviro.ybsjyxiongan.fragment.temp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;
import com.youth.banner.Banner;

public class HomeFragment6_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs, then becomes null; unbind treats null as meaning
   * the bindings were already cleared.
   */
  public HomeFragment6 target;

  /**
   * Each of these fields keeps a clickable view only so unbind can later detach its listener; the
   * constructor fills them and unbind sets them back to null.
   */
  public View daoLanTuBtnView;
  public View lvYouJiQiRenBtnView;
  public View yuYinHuaCeBtnView;
  public View shiTingXiongAnBtnView;
  public View quanJingBtnView;
  public View iv01View;
  /**
   * From here on, the views have no matching field on the fragment, so these references are the
   * only place the binding keeps them.
   */
  public View navigationEatView;
  public View navigationLiveView;
  public View navigationTravelView;
  public View navigationTourismView;
  public View navigationShoppingView;
  public View navigationPlayView;
  public View functionFlowView;
  public View functionLiveView;
  public View functionWeatherView;
  public View functionRouteView;
  public View functionToiletView;
  public View scenicspotListView;
  public View tv03View;
  public View iv02View;

  /**
   * Must run on the UI thread after the layout is inflated, with source as its root; any required
   * id missing from source, or a view of the wrong type, makes the constructor throw before the
   * binding is complete.
   */
  @UiThread
  public HomeFragment6_ViewBinding(final HomeFragment6 target, View source) {
    this.target = target;

    // Finds the view and casts it in one step; the quoted description is what the thrown error
    // reports if the id is absent or the type does not match.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_location_city_name = Utils.findRequiredViewAsType(source, R.id.tv_location_city_name, "field 'tv_location_city_name'", TextView.class);
    target.titleL = Utils.findRequiredViewAsType(source, R.id.titleL, "field 'titleL'", LinearLayout.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", RecyclerView.class);
    target.llScContent = Utils.findRequiredViewAsType(source, R.id.ll_sc_content, "field 'llScContent'", LinearLayout.class);
    // One local variable is reused for each clickable view: it is found, optionally cast into a
    // fragment field, stored in this class's field, and then given its listener.
    View view;
    // The description names both a field and a method because this single view feeds the fragment
    // field and also the click handler.
    view = Utils.findRequiredView(source, R.id.daoLanTuBTN, "field 'daoLanTuBTN' and method 'onViewClicked'");
    // The same View object goes into the fragment field, typed as LinearLayout, and into
    // daoLanTuBtnView. Both point at one view, so clearing one does not clear the other.
    target.daoLanTuBTN = Utils.castView(view, R.id.daoLanTuBTN, "field 'daoLanTuBTN'", LinearLayout.class);
    daoLanTuBtnView = view;
    // The anonymous listener captures the constructor's final target parameter, not this.target.
    // Clicks therefore keep reaching the fragment until unbind removes the listener. The Butter
    // Knife debouncing base class ignores a click that arrives before an earlier click's handling
    // is re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lvYouJiQiRenBTN, "field 'lvYouJiQiRenBTN' and method 'onViewClicked'");
    target.lvYouJiQiRenBTN = Utils.castView(view, R.id.lvYouJiQiRenBTN, "field 'lvYouJiQiRenBTN'", LinearLayout.class);
    lvYouJiQiRenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuYinHuaCeBTN, "field 'yuYinHuaCeBTN' and method 'onViewClicked'");
    target.yuYinHuaCeBTN = Utils.castView(view, R.id.yuYinHuaCeBTN, "field 'yuYinHuaCeBTN'", LinearLayout.class);
    yuYinHuaCeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shiTingXiongAnBTN, "field 'shiTingXiongAnBTN' and method 'onViewClicked'");
    target.shiTingXiongAnBTN = Utils.castView(view, R.id.shiTingXiongAnBTN, "field 'shiTingXiongAnBTN'", LinearLayout.class);
    shiTingXiongAnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanJingBTN, "field 'quanJingBTN' and method 'onViewClicked'");
    target.quanJingBTN = Utils.castView(view, R.id.quanJingBTN, "field 'quanJingBTN'", LinearLayout.class);
    quanJingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // sv_01 is bound as a field only and gets no click listener.
    target.sv_01 = Utils.findRequiredViewAsType(source, R.id.sv_01, "field 'sv_01'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_01, "field 'iv_01' and method 'onViewClicked'");
    target.iv_01 = Utils.castView(view, R.id.iv_01, "field 'iv_01'", ImageView.class);
    iv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    // Views bound for clicks only: their descriptions mention just the method, and the fragment
    // gets no field for them.
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_eat, "method 'onViewClicked'");
    navigationEatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_live, "method 'onViewClicked'");
    navigationLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_travel, "method 'onViewClicked'");
    navigationTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_tourism, "method 'onViewClicked'");
    navigationTourismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_shopping, "method 'onViewClicked'");
    navigationShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_play, "method 'onViewClicked'");
    navigationPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_flow, "method 'onViewClicked'");
    functionFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_live, "method 'onViewClicked'");
    functionLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_weather, "method 'onViewClicked'");
    functionWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_route, "method 'onViewClicked'");
    functionRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_toilet, "method 'onViewClicked'");
    functionToiletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_scenicspot_list, "method 'onViewClicked'");
    scenicspotListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_03, "method 'onViewClicked'");
    tv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last clickable view; every listener set in this constructor, this one included, calls the
    // same onViewClicked, which must tell views apart by id.
    view = Utils.findRequiredView(source, R.id.iv_02, "method 'onViewClicked'");
    iv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Undoes the constructor's work. A second call throws because this.target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied into a local before the field is cleared, so the fields below can
    // still be reached through it.
    HomeFragment6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding on to a view hierarchy
    // that has been torn down.
    target.banner = null;
    target.tv_location_city_name = null;
    target.titleL = null;
    target.title4 = null;
    target.gridView3 = null;
    target.llScContent = null;
    target.daoLanTuBTN = null;
    target.lvYouJiQiRenBTN = null;
    target.yuYinHuaCeBTN = null;
    target.shiTingXiongAnBTN = null;
    target.quanJingBTN = null;
    target.sv_01 = null;
    target.iv_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;

    // Removing each listener breaks the link from the view to the listener and from there to the
    // captured fragment; only after that is this class's own reference dropped.
    daoLanTuBtnView.setOnClickListener(null);
    daoLanTuBtnView = null;
    lvYouJiQiRenBtnView.setOnClickListener(null);
    lvYouJiQiRenBtnView = null;
    yuYinHuaCeBtnView.setOnClickListener(null);
    yuYinHuaCeBtnView = null;
    shiTingXiongAnBtnView.setOnClickListener(null);
    shiTingXiongAnBtnView = null;
    quanJingBtnView.setOnClickListener(null);
    quanJingBtnView = null;
    iv01View.setOnClickListener(null);
    iv01View = null;
    navigationEatView.setOnClickListener(null);
    navigationEatView = null;
    navigationLiveView.setOnClickListener(null);
    navigationLiveView = null;
    navigationTravelView.setOnClickListener(null);
    navigationTravelView = null;
    navigationTourismView.setOnClickListener(null);
    navigationTourismView = null;
    navigationShoppingView.setOnClickListener(null);
    navigationShoppingView = null;
    navigationPlayView.setOnClickListener(null);
    navigationPlayView = null;
    functionFlowView.setOnClickListener(null);
    functionFlowView = null;
    functionLiveView.setOnClickListener(null);
    functionLiveView = null;
    functionWeatherView.setOnClickListener(null);
    functionWeatherView = null;
    functionRouteView.setOnClickListener(null);
    functionRouteView = null;
    functionToiletView.setOnClickListener(null);
    functionToiletView = null;
    scenicspotListView.setOnClickListener(null);
    scenicspotListView = null;
    tv03View.setOnClickListener(null);
    tv03View = null;
    iv02View.setOnClickListener(null);
    iv02View = null;
  }
}
