/*
 * Overlays full-size network-error, error and no-data views on a frame layout and shows at most
 * one of them, chosen by the state field. The constructor runs init, which sets layout params,
 * adds the three views and applies the starting NONE state, so all three begin hidden. Writing
 * state redraws nothing; updateVisibility must be called afterwards. The reload buttons in both
 * error views call the subclass's onReload.
 */
package app.loading;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.common.DisplayUtils;

import com.velviro.ybsjyxiongan.R;

/**
 * @Description: 界面布局父类，用来初始化以及切换显示三种加载状态和事件监听
 */

public abstract class StatusLayout extends FrameLayout {
    public LoadingState state = LoadingState.NONE;//默认

    public View netErrorView;// 无网络

    public View errorView;// 错误

    public View noDataView;// 空数据

    public FrameLayout.LayoutParams layoutParams;

    public StatusLayout(Context context) {
        super(context);
        init();
    }

    public final View createErrorView() {
        return DisplayUtils.inflate(R.layout.loading_view_error);
    }

    public final View createNetErrorView() {
        return DisplayUtils.inflate(R.layout.loading_view_net_error);
    }

    public final View createNoDataView() {
        return DisplayUtils.inflate(R.layout.loading_view_no_data);
    }

    /**
     * layoutParams is still null when this runs from the constructor, so one MATCH_PARENT set is
     * built and shared by all three children.
     */
    public final void init() {
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        addViews();
        updateVisibility();
    }

    /**
     * 包括3种状态 View
     */
    public final void addViews() {
        // Children are added in this order, so in the frame the no-data view is drawn over the
        // error view, which is drawn over the network-error view.
        netErrorView = createNetErrorView();
        if (netErrorView != null) {
            netErrorView.findViewById(R.id.btn_reload).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReload();
                }

            });
            addView(netErrorView, layoutParams);
        }
        errorView = createErrorView();
        if (errorView != null) {
            errorView.findViewById(R.id.btn_reload).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReload();
                }

            });
            addView(errorView, layoutParams);
        }
        noDataView = createNoDataView();
        if (noDataView != null) {
            addView(noDataView, layoutParams);
        }
    }

    public abstract void onReload();

    /**
     * 根据状态设置显示
     */
    public final void updateVisibility() {
        // Each view is VISIBLE only when state names it. For example, NET_ERROR shows just
        // netErrorView, while NONE, LOADING, EMPTY and SUCCESS leave all three GONE.
        if (netErrorView != null) {
            netErrorView.setVisibility(state == LoadingState.NET_ERROR ? View.VISIBLE : View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(state == LoadingState.ERROR ? View.VISIBLE : View.GONE);
        }
        if (noDataView != null) {
            noDataView.setVisibility(state == LoadingState.NO_DATA ? View.VISIBLE : View.GONE);
        }
        if (state == LoadingState.SUCCESS) {// 成功时隐藏全部
            if (netErrorView != null) {
                netErrorView.setVisibility(View.GONE);
            }
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        }
    }

}
