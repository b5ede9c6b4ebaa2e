/*
 * Shows the views passed to setViewList one at a time in a frame. Once startTimer is called, every
 * 3000 ms it slides the current view up and out over 500 ms while the next slides in from below,
 * wrapping to the first after the last. The repeating runnable reposts itself after each step, and
 * stopTimer or detaching from the window removes it. setViewList resets to the first view, so it
 * can be called again to replace the content.
 */
package com.zalrotro.uvyuyin.ui.home.hotview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向跑马灯：一次显示一条，计时开启后每 3 秒向上滚出当前条、从下方滚入下一条，循环播放。
 */
public class VerticalMarqueeLayout extends FrameLayout {

    private static final long INTERVAL = 3000;
    private static final long DURATION = 500;

    /**
     * 计时是否在运行
     */
    public boolean started;
    /**
     * Holds the same views as the children, in display order.
     */
    private final List<View> viewList = new ArrayList<>();
    /**
     * Index into viewList of the view currently visible.
     */
    private int current;

    private final Runnable scrollNext = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalMarqueeLayout(Context context) {
        super(context);
    }

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewList(List<View> views) {
        removeAllViews();
        viewList.clear();
        viewList.addAll(views);
        current = 0;
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            addView(view);
            view.setVisibility(i == 0 ? VISIBLE : GONE);
        }
    }

    public void startTimer() {
        // Removing first keeps a repeated start from scheduling two chains of steps.
        removeCallbacks(scrollNext);
        started = true;
        postDelayed(scrollNext, INTERVAL);
    }

    public void stopTimer() {
        removeCallbacks(scrollNext);
        started = false;
    }

    private void showNext() {
        // With fewer than two views there is nothing to swap; the timer keeps running and this
        // check repeats.
        if (viewList.size() < 2) {
            return;
        }
        View out = viewList.get(current);
        // Wraps around: with 3 views, index 2 becomes 0.
        current = (current + 1) % viewList.size();
        View in = viewList.get(current);
        // Uses the layout's current height as the travel distance, so each view moves exactly one
        // frame height.
        out.startAnimation(slide(0, -getHeight()));
        out.setVisibility(GONE);
        in.setVisibility(VISIBLE);
        in.startAnimation(slide(getHeight(), 0));
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the posted runnable so it does not keep running after the view leaves the
        // window.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
