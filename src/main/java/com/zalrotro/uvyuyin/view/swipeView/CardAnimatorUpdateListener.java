/*
 * Drives one frame of a card moving back along X. It interpolates the position linearly, unwinds
 * the rotation to zero and passes the progress to the swipe view for the other children.
 */
package com.zalrotro.uvyuyin.view.swipeView;

import android.animation.ValueAnimator;
import android.view.View;

class CardAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SwipeFlingView swipeView;
    final View card;
    final float startX;
    final float endX;
    final float startRotation;

    CardAnimatorUpdateListener(SwipeFlingView swipeView, View card, float startX, float endX, float startRotation) {
        this.swipeView = swipeView;
        this.card = card;
        this.startX = startX;
        this.endX = endX;
        this.startRotation = startRotation;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // For example, startX 100, endX 0 and fraction 0.25 give X 75. A start rotation of 20
        // becomes 15.
        card.setX(startX + (endX - startX) * fraction);
        card.setRotation(startRotation * (1 - fraction));
        // The animated fraction lets the swipe view move the other cards in step with this one.
        swipeView.updateChildViews(false, fraction);
    }
}
