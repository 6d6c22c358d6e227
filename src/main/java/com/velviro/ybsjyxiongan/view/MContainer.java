/*
 * Stops ancestors from intercepting a gesture that passes through it, never intercepts for its own
 * children, and consumes any touch they leave unhandled.
 */
package com.velviro.ybsjyxiongan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MContainer extends RelativeLayout {
    public MContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //在这里拦截事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_UP lifts the request; every other action, cancel included, renews it.
        if(ev.getAction() == MotionEvent.ACTION_UP){
            //当手指松开的时候，让父控件重新拦截触摸事件
            requestDisallowInterceptTouchEvent(false);
        }else{
            //请求父控件不要拦截触摸事件
            requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
