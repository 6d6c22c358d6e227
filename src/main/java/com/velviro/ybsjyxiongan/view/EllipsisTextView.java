/*
 * Reports through an EllipsisListener whether the last line of the text is cut by an ellipsis, and
 * by how many characters. A global-layout listener added in the constructor runs checkEllipsis
 * after layout passes. The attach and detach hooks re-register and remove that listener, so it
 * stays registered once while the view is on screen.
 */
package com.velviro.ybsjyxiongan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class EllipsisTextView extends TextView {

    public EllipsisListener ellipsisListener;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            checkEllipsis();
        }
    };

    public EllipsisTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        registerLayoutListener();
    }

    /**
     * 注册GlobalLayout事件
     */
    public final void registerLayoutListener() {
        // While attached, a check runs on every layout pass of the tree.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps the listener from being registered twice, once from the
        // constructor and once here.
        getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        registerLayoutListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing on detach stops layout callbacks reaching a view that is no longer in a window.
        getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * 检查省略号是否开启
     */
    public final void checkEllipsis() {
        // With no listener set, nothing is computed; with one set, a report goes out on every
        // check, whether or not the state differs from the last.
        if (ellipsisListener == null) {
            return;
        }
        Layout layout = getLayout();
        int lineCount = getLineCount();
        // Text with no lines yet gives no report at all. For example, a last line cut by 5
        // characters reports (true, 5) and an uncut one reports (false, 0).
        if (lineCount > 0) {
            //TextView最后一行是否省略
            int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
            if (ellipsisCount > 0) {
                ellipsisListener.onEllipsisChanged(true, ellipsisCount);
            } else {
                ellipsisListener.onEllipsisChanged(false, 0);
            }
        }
    }

    /**
     * 设置监听
     *
     * @param ellipsisListener 监听器
     */
    public void setOnEllipsisListener(EllipsisListener ellipsisListener) {
        this.ellipsisListener = ellipsisListener;
    }

    /**
     * 省略号监听器
     */
    public interface EllipsisListener {

        /**
         * 省略号状态变化
         *
         * @param hasEllipsis   是否存在省略号
         * @param ellipsisCount 最后一行被省略的字符数
         */
        void onEllipsisChanged(boolean hasEllipsis, int ellipsisCount);
    }

}
