/*
 * Supplies AnimationAdapter with two animators that enlarge each newly bound row from half its
 * size to full size.
 */
package com.zalrotro.uvyuyin.giftanim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Rows grow from half size.
 */
public class ScaleAnimationAdapter<VH extends RecyclerView.ViewHolder> extends AnimationAdapter<VH> {

    public ScaleAnimationAdapter(RecyclerView.Adapter<VH> adapter, RecyclerView recyclerView) {
        super(adapter, recyclerView);
    }

    @Override
    protected Animator[] getAnimators(View view) {
        // Width and height scale in the same AnimatorSet, so the row keeps its proportions while
        // it grows.
        return new Animator[]{ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)};
    }
}
