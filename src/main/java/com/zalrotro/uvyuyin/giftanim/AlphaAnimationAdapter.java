/*
 * Supplies AnimationAdapter with one animator that takes each newly bound row from fully
 * transparent to fully opaque, while all data handling stays with the wrapped adapter.
 */
package com.zalrotro.uvyuyin.giftanim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Rows fade in.
 */
public class AlphaAnimationAdapter<VH extends RecyclerView.ViewHolder> extends AnimationAdapter<VH> {

    public AlphaAnimationAdapter(RecyclerView.Adapter<VH> adapter, RecyclerView recyclerView) {
        super(adapter, recyclerView);
    }

    @Override
    protected Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
    }
}
