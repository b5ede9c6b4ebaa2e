/*
 * Lets a ScrollView take a gesture only once it is clearly vertical, so horizontal swipes stay
 * with the scrolling children inside. The position at ACTION_DOWN is saved in two fields and
 * compared on each ACTION_MOVE.
 */
package com.zalrotro.uvyuyin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 只拦截竖向滑动的 ScrollView：横向滑动留给里面的横向列表
 */
public class ScrollInterceptScrollView extends ScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public ScrollInterceptScrollView(Context context) {
        this(context, null);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The system's touch slop is the distance in pixels a finger must move before the motion
        // counts as a scroll.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // super still sees the down event so ScrollView can record its start point and
                // stop any fling. Returning false lets children receive the gesture.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Takes the gesture only when the vertical travel passes the slop and is larger
                // than the horizontal travel. For example, dx 40 with dy 10 stays with the child.
                if (dy > touchSlop && dy > dx) {
                    return super.onInterceptTouchEvent(ev);
                }
                return false;
            default:
                // UP, CANCEL and other actions go to ScrollView's own handling so its gesture
                // state resets.
                return super.onInterceptTouchEvent(ev);
        }
    }
}
