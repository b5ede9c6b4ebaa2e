/*
 * Animates a card flung out sideways. Each frame, translation grows from zero toward translationX
 * and rotation from zero toward the swipe view's exit rotation, and the progress is forwarded with
 * the stored notify flag.
 */
package com.zalrotro.uvyuyin.view.swipeView;

import android.animation.ValueAnimator;
import android.view.View;

class CardTranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SwipeFlingView swipeView;
    final View card;
    final float translationX;
    final boolean rightDirection;
    final boolean notifyFlag;


    CardTranslateUpdateListener(SwipeFlingView swipeView, View card, float translationX, boolean rightDirection, boolean notifyFlag) {
        this.swipeView = swipeView;
        this.card = card;
        this.translationX = translationX;
        this.rightDirection = rightDirection;
        this.notifyFlag = notifyFlag;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // For example, translationX 600 at fraction 0.5 gives a translation of 300.
        card.setTranslationX(translationX * fraction);
        // The exit rotation is fetched on every frame, so the rotation follows that value scaled
        // by the fraction.
        card.setRotation(swipeView.getExitRotation(rightDirection, true) * fraction);
        swipeView.onFlingProgress(card, true, fraction, notifyFlag);
    }
}
