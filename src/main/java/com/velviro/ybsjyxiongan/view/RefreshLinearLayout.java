/*
 * Makes a header-plus-list layout that scrolls itself between zero and the fixed view's top.
 * setTargetView and setFixedView must be called before the resize in onMeasure does anything.
 * onInterceptTouchEvent decides when a drag belongs to this layout rather than to a child.
 * onTouchEvent then turns the drag into scrollBy, which goes through the clamping scrollTo. Both
 * touch methods share lastY.
 */
package com.velviro.ybsjyxiongan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical layout whose header scrolls away until the fixed view reaches the top, where it stays;
 * below it the target list fills the rest of the height and scrolls on its own. Pulling down
 * brings the header back once the list is at its top.
 */
public class RefreshLinearLayout extends LinearLayout {

    public View targetView;
    public View fixedView;
    /**
     * Set on DOWN by the intercept, moved to the point where the drag is taken over, then advanced
     * on each move by onTouchEvent.
     */
    public float lastY;
    public int touchSlop;

    public RefreshLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Minimum finger travel, in pixels, before a move counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setFixedView(View fixedView) {
        this.fixedView = fixedView;
    }

    /**
     * The child that holds the target gets the height left under the fixed view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (targetView == null || fixedView == null) return;
        View content = targetView;
        // Climbs from the target to the ancestor that is this layout's direct child; if the chain
        // leaves the view tree first, nothing is resized.
        while (content.getParent() != this) {
            if (!(content.getParent() instanceof View)) return;
            content = (View) content.getParent();
        }
        // Example: an 800 px layout with a 100 px fixed view gives the content 700 px, so once the
        // header is scrolled away the fixed view and the content exactly fill the height.
        int height = getMeasuredHeight() - fixedView.getMeasuredHeight();
        if (content.getLayoutParams().height != height) {
            content.getLayoutParams().height = height;
            // Measures again only when the height changed, so children see the new size; the next
            // pass finds it equal and stops.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public int getMaxScroll() {
        // Scrolling by the fixed view's top offset brings it to the top edge; with no fixed view
        // the layout cannot scroll.
        return fixedView == null ? 0 : fixedView.getTop();
    }

    @Override
    public void scrollTo(int x, int y) {
        // Example: with a max of 300, scrollTo(0, 450) scrolls to 300 and -20 to 0; scrollBy from
        // drags passes through here and is clamped too.
        super.scrollTo(x, Math.max(0, Math.min(y, getMaxScroll())));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (Math.abs(dy) > touchSlop) {
                    // An upward drag hides the header while it is not fully hidden; a downward
                    // drag shows it only when the list cannot scroll up any more (or there is no
                    // list), otherwise the list keeps the drag.
                    boolean hideHeader = dy < 0 && getScrollY() < getMaxScroll();
                    boolean showHeader = dy > 0 && getScrollY() > 0
                            && (targetView == null || !targetView.canScrollVertically(-1));
                    if (hideHeader || showHeader) {
                        // Restarting from here stops the first scroll from jumping by the slop
                        // already travelled.
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Claiming DOWN keeps the rest of the gesture coming here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up scrolls the content up: lastY 500 and y 480 give scrollBy(0,
                // 20).
                scrollBy(0, (int) (lastY - event.getY()));
                lastY = event.getY();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
