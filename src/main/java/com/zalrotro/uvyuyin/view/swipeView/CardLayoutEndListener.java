/*
 * Once an animation ends, places the card at a fixed left and top, keeping its current size. It
 * then resets the card's state and tells the swipe view the reset is finished.
 */
package com.zalrotro.uvyuyin.view.swipeView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CardLayoutEndListener extends AnimatorListenerAdapter {
    final SwipeFlingView swipeView;
    final View card;
    final int left;
    final int top;


    CardLayoutEndListener(SwipeFlingView swipeView, View card, int left, int top) {
        this.swipeView = swipeView;
        this.card = card;
        this.left = left;
        this.top = top;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Width and height are read from the card itself, so only its position changes.
        card.layout(left, top, left + card.getWidth(), top + card.getHeight());
        // The card is laid out before its state is reset and before the end is reported, so the
        // callback sees the final position.
        swipeView.resetCardState(card);
        swipeView.onResetAnimationEnd();
    }
}
