/*
 * Item decoration that reserves a 50 px margin on every side of each item and paints a 10 px grey
 * bar just below each child currently attached to the RecyclerView.
 */
package com.velviro.ybsjyxiongan.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleGridDivider2 extends RecyclerView.ItemDecoration {

    public Paint paint;

    public RecycleGridDivider2() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#999999"));
    }
    //outRect--用于指定该项item所划分的区域
    //view--该项item
    //parent--item所在的RecyclerView
    //state--RecyclerView的状态
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Adjacent items end up 100 px apart, since each side contributes 50 px.
        outRect.set(50,50,50,50);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        // Only attached children are visited, so the bars follow what is laid out, and each 10 px
        // bar fits inside the 50 px bottom gap.
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            int left = childView.getLeft();
            int top = childView.getBottom();
            int right = childView.getRight();
            int bottom = childView.getBottom() + 10;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
