/*
 * Lays children out left to right and wraps to a new row when the next child, with its margins,
 * would pass the measured width. onMeasure computes each child's rectangle into childBounds, and
 * onLayout applies them by index. Layout therefore relies on the latest measure pass and on the
 * child order staying the same in between.
 */
package com.velviro.ybsjyxiongan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFlowLayout extends ViewGroup {
    /**
     * One {left, top, right, bottom} array per child, in child order, rebuilt on every measure.
     */
    public List<int[]> childBounds = new ArrayList<>();

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            int[] ints = childBounds.get(i);
            childAt.layout(ints[0], ints[1], ints[2], ints[3]);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //先测量所有孩子的大小
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //每次测量重新计算子view的位置
        childBounds.clear();


        //所有子view占用的高度
        int height = 0;
        //所有子view占用的宽度
        int width = 0;
        //截至当前行的累计高度
        int currentLineHeight = 0;
        //当前行占用的宽度
        int currentLineWidth = 0;
        //当前行的顶部位置
        int lastLineHeight = 0;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams cLayoutParams = child.getLayoutParams();
            // Every child must carry LinearLayout.LayoutParams, or this cast throws
            // ClassCastException.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cLayoutParams;

            //计算当前view的有效高度，包括上下的margin +child.getMeasuredHeight()
            int childHeight = lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
            //加上当前view后当前行的宽度，包括左右的margin
            int childWidth = lp.leftMargin + currentLineWidth + child.getMeasuredWidth() + lp.rightMargin;
            // Example: width 300 and no margins, with children 120x40, 120x50 and 120x30. The
            // first two share row one, which ends up 50 tall. The third gives 360 > 300, so it
            // goes to (0, 50, 120, 80) and the height becomes 80.
            if (childWidth > getMeasuredWidth()) {
                //记录新一行的顶部位置
                lastLineHeight = currentLineHeight;
                currentLineWidth = 0;
            }
            currentLineHeight = Math.max(currentLineHeight, lastLineHeight + childHeight);
            height = currentLineHeight;
            childBounds.add(new int[] {lp.leftMargin + currentLineWidth, lastLineHeight + lp.topMargin,
                    lp.leftMargin + currentLineWidth + child.getMeasuredWidth(),
                    lastLineHeight + lp.topMargin + child.getMeasuredHeight()
            });
            currentLineWidth += (lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin);
            width = currentLineWidth > width ? currentLineWidth : width;
        }
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // An exact spec overrides the computed size; otherwise the content's extent is reported as
        // it is, even above an AT_MOST limit.
        if (mode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        int mWidth = MeasureSpec.getMode(widthMeasureSpec);
        if (mWidth == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }
}
