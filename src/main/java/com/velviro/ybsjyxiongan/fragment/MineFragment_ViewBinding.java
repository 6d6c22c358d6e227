/*
 * Binds a MineFragment: the constructor looks up the required views in source, stores the TextView
 * in the fragment's tv_01 and gives each of the three rows a debouncing listener that calls the
 * same onViewClicked. The row views stay in fields only so that unbind can take their listeners
 * off again. unbind clears the target first, so a second call finds it null and throws instead of
 * running twice.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;

/**
 * Binds MineFragment's name field and sends the three row clicks to onViewClicked.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which also uses it to tell whether the bindings
     * are already cleared.
     */
    public MineFragment target;

    /**
     * Kept only for unbind, which has no other way to reach the rows whose listeners it must
     * remove.
     */
    public View viewRl01;
    public View viewRl02;
    public View viewRl03;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
        // Throws if the layout has no such view; the description string is the text used in that
        // error.
        view = Utils.findRequiredView(source, R.id.rl_01, "method 'onViewClicked'");
        viewRl01 = view;
        // The debouncing listener ignores a further click until the previous one has settled on
        // the main looper.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_02, "method 'onViewClicked'");
        viewRl02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_03, "method 'onViewClicked'");
        viewRl03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local because the field is cleared before the fragment's views are.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_01 = null;

        // Removing the listener drops the anonymous class that holds the fragment, so the row no
        // longer keeps it alive.
        viewRl01.setOnClickListener(null);
        viewRl01 = null;
        viewRl02.setOnClickListener(null);
        viewRl02 = null;
        viewRl03.setOnClickListener(null);
        viewRl03 = null;
    }
}
