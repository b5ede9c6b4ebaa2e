/*
 * Tells the swipe view's listener that card dragging has ended once an animation finishes, if a
 * listener is set.
 */
package com.zalrotro.uvyuyin.view.swipeView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class EndDragListener extends AnimatorListenerAdapter {
    final SwipeFlingView swipeView;

    EndDragListener(SwipeFlingView swipeView) {
        this.swipeView = swipeView;
    }

    private void notifyEndDrag() {
        // The listener is read when the animation ends, not when this object is built, so setting
        // or clearing it in the meantime takes effect.
        if (swipeView.swipeListener != null) {
            swipeView.swipeListener.onEndDragCard();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        notifyEndDrag();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
