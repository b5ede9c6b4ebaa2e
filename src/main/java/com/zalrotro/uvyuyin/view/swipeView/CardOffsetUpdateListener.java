/*
 * Moves a card each frame from its start position by a fixed delta along both axes, and tells the
 * swipe view after every step that the card moved.
 */
package com.zalrotro.uvyuyin.view.swipeView;

import android.animation.ValueAnimator;
import android.view.View;

class CardOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SwipeFlingView swipeView;
    final View card;
    final int startLeft;
    final int deltaX;
    final int startTop;
    final int deltaY;

    CardOffsetUpdateListener(SwipeFlingView swipeView, View card, int startLeft, int deltaX, int startTop, int deltaY) {
        this.swipeView = swipeView;
        this.card = card;
        this.startLeft = startLeft;
        this.deltaX = deltaX;
        this.startTop = startTop;
        this.deltaY = deltaY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // The offset methods move by a relative amount, so subtracting the current left turns the
        // target into a step. For example, startLeft 10, deltaX 100 and fraction 0.5 give a target
        // of 60; a card at 40 is moved by 20. The int cast truncates toward zero.
        card.offsetLeftAndRight((int) (startLeft + deltaX * fraction - card.getLeft()));
        card.offsetTopAndBottom((int) (startTop + deltaY * fraction - card.getTop()));
        // Passing true marks this move as coming from an animation rather than a drag.
        swipeView.onCardOffsetChanged(card, true);
    }
}
