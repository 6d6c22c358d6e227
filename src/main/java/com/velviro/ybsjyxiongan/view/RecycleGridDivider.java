/*
 * Item decoration that spaces RecyclerView items with fixed pixel offsets and draws nothing.
 */
package com.velviro.ybsjyxiongan.view;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {
    public Paint paint;
    public RecycleGridDivider() {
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
        // Values are raw pixels, not dp; items side by side end up 4 px apart (2 + 2), and each
        // item gets 5 px below it.
        outRect.left = 2;
        outRect.right = 2;
        outRect.bottom = 5;
    }
}
