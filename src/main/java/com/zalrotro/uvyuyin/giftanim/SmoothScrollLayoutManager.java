/*
 * A vertical LinearLayoutManager whose programmatic smooth scrolls run at a slower fixed speed;
 * all other layout behavior is inherited.
 */
package com.zalrotro.uvyuyin.giftanim;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * 竖向列表；smoothScrollToPosition 滚得比默认慢，逐条看得清
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Each call gets a new scroller that carries the target. The speed override ignores screen
        // density, so a target 1000 pixels away scrolls for about 200 ms.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 每像素 0.2 毫秒（默认约 0.16）
                return 0.2f;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
