/*
 * Wraps another RecyclerView adapter and delegates view creation, binding, item count and view
 * types to it. After binding, it animates each row whose position passes the highest one animated
 * so far, playing the animators a subclass supplies together for the configured duration.
 * Observers registered here also go to the wrapped adapter. The recyclerView constructor argument
 * is not kept.
 */
package com.zalrotro.uvyuyin.giftanim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps an adapter and plays an appearance animation on each row the first time it is bound. The
 * wrapped adapter's change notifications reach the RecyclerView unchanged.
 */
public abstract class AnimationAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final RecyclerView.Adapter<VH> adapter;
    private final AnimationConfig animationConfig = new AnimationConfig();
    /**
     * Starts at -1 so that position 0 animates. Binding 0, 1 and 2 leaves it at 2, and rebinding 1
     * after scrolling back plays nothing.
     */
    private int lastPosition = -1;

    public AnimationAdapter(RecyclerView.Adapter<VH> adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
    }

    public AnimationConfig getAnimationConfig() {
        return animationConfig;
    }

    /**
     * The animators for one row's view, starting from its hidden state.
     */
    protected abstract Animator[] getAnimators(View view);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        adapter.onBindViewHolder(holder, position);
        if (position > lastPosition) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(getAnimators(holder.itemView));
            set.setDuration(animationConfig.duration);
            set.start();
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Registering on both lets the wrapped adapter's own notify calls reach the RecyclerView,
        // while notify calls made on this wrapper still work.
        super.registerAdapterDataObserver(observer);
        adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        adapter.unregisterAdapterDataObserver(observer);
    }

    public static class AnimationConfig {
        /**
         * Milliseconds per row animation; a change applies only to rows bound after it.
         */
        private int duration = 300;

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
