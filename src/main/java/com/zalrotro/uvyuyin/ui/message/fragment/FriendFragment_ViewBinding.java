/*
 * Connects a FriendFragment to the views of its inflated layout. The constructor looks up each
 * required view by id in source, casts it and stores it in a field of the fragment. Three relative
 * layouts also get a debounced click listener that hands the clicked view to the fragment's
 * onViewClicked. unbind reverses all of this and may run only once per binding; a second call
 * throws.
 */
package com.zalrotro.uvyuyin.ui.message.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.view.ScrollInterceptScrollView;

public class FriendFragment_ViewBinding implements Unbinder {
    private FriendFragment target;

    /**
     * The binding keeps its own handles to the three clickable views so unbind can detach their
     * listeners after the fragment's fields are cleared.
     */
    private View view2131297215;
    private View view2131297234;
    private View view2131297243;

    @UiThread
    public FriendFragment_ViewBinding(final FriendFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source lacks the id, quoting this description in the message,
        // so a layout missing any of these views fails here rather than later.
        view = Utils.findRequiredView(source, R.id.rl_attention_friend, "field 'rlAttentionFriend' and method 'onViewClicked'");
        target.rlAttentionFriend = Utils.castView(view, R.id.rl_attention_friend, "field 'rlAttentionFriend'", RelativeLayout.class);
        view2131297215 = view;
        // Each listener captures target and passes the clicked view, so all three layouts share
        // one handler on the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fans_friend, "field 'rlFansFriend' and method 'onViewClicked'");
        target.rlFansFriend = Utils.castView(view, R.id.rl_fans_friend, "field 'rlFansFriend'", RelativeLayout.class);
        view2131297234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_invite_friend, "field 'rlInviteFriend' and method 'onViewClicked'");
        target.rlInviteFriend = Utils.castView(view, R.id.rl_invite_friend, "field 'rlInviteFriend'", RelativeLayout.class);
        view2131297243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views get no listener; findRequiredViewAsType does the lookup and the cast
        // in one step.
        target.mRecyclerViewFriend = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_friend, "field 'mRecyclerViewFriend'", RecyclerView.class);
        target.mSwipeRefreshLayoutFriend = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout_friend, "field 'mSwipeRefreshLayoutFriend'", SwipeRefreshLayout.class);
        target.mscrollViewFriend = Utils.findRequiredViewAsType(source, R.id.mscrollView_friend, "field 'mscrollViewFriend'", ScrollInterceptScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendFragment target = this.target;
        // Clearing this.target first makes a second unbind throw here instead of touching handles
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlAttentionFriend = null;
        target.rlFansFriend = null;
        target.rlInviteFriend = null;
        target.mRecyclerViewFriend = null;
        target.mSwipeRefreshLayoutFriend = null;
        target.mscrollViewFriend = null;

        // Removing the listeners drops their captured reference to the fragment.
        view2131297215.setOnClickListener(null);
        view2131297215 = null;
        view2131297234.setOnClickListener(null);
        view2131297234 = null;
        view2131297243.setOnClickListener(null);
        view2131297243 = null;
    }
}
