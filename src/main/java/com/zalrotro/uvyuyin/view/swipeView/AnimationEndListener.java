/*
 * Finishes a card's exit animation on the swipe view. Whether the animator ends or is cancelled,
 * it reports the stored direction and cancel flags to onExitAnimationEnd and then clears
 * exitAnimating.
 */
package com.zalrotro.uvyuyin.view.swipeView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndListener extends AnimatorListenerAdapter {
    final SwipeFlingView swipeView;
    final boolean fromLeft;
    final boolean fromTop;
    final boolean fromCancel;

    AnimationEndListener(SwipeFlingView swipeView, boolean fromLeft, boolean fromTop, boolean fromCancel) {
        this.swipeView = swipeView;
        this.fromLeft = fromLeft;
        this.fromTop = fromTop;
        this.fromCancel = fromCancel;
    }

    private void runEndAction() {
        // The callback runs while exitAnimating is still true, and the flag is cleared only once
        // it returns.
        swipeView.onExitAnimationEnd(fromLeft, fromTop, fromCancel);
        swipeView.exitAnimating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // An Animator that is cancelled also receives onAnimationEnd afterwards, so this action
        // runs on both calls in that case.
        runEndAction();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        runEndAction();
    }

    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
