/*
 * Blocks touch paging on a ViewPager, so pages change only when code calls setCurrentItem.
 * Children inside the pages still receive their own touches.
 */
package com.zalrotro.uvyuyin.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动翻页的 ViewPager（只能用 setCurrentItem 切换）
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never taking the gesture lets the page's children handle taps and scrolls.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means swipes that reach the pager are not consumed and do not turn
        // pages.
        return false;
    }
}
