/*
 * Quintic ease-out, (x-1)^5 + 1. It maps 0 to 0 and 1 to 1, and 0.5 to 0.96875, so most of the
 * motion happens early.
 */
package com.zalrotro.uvyuyin.view.swipeView;

import android.view.animation.Interpolator;

final class QuinticEaseOutInterpolator implements Interpolator {
    QuinticEaseOutInterpolator() {
    }

    public float getInterpolation(float x) {
        x -= 1.0f;
        return (((((x * x) * x) * x) * x) + 1.0f);
    }
}
