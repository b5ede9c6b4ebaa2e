/*
 * Binds MyInviteNumberActivity's layout views to its fields and wires one debounced click handler,
 * following ButterKnife's Unbinder contract. The constructor looks up seven views by resource id
 * and assigns them onto the activity. unbind() must be called once, later, to drop those
 * references and the listener. The share view is also kept in a field here so its listener can
 * still be detached after the activity's field is cleared.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyInviteNumberActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), and used there as the already-unbound flag.
     */
    private MyInviteNumberActivity target;

    /**
     * Kept separately because unbind() clears target.tvShareInvitenumber before it detaches this
     * view's listener.
     */
    private View tvShareInvitenumberView;

    @UiThread
    public MyInviteNumberActivity_ViewBinding(MyInviteNumberActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInviteNumberActivity_ViewBinding(final MyInviteNumberActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field if the id is absent
        // or the view is not of the given type, so a layout change surfaces here rather than as a
        // later null.
        target.tvNumberInvitenumber = Utils.findRequiredViewAsType(source, R.id.tv_number_invitenumber, "field 'tvNumberInvitenumber'", TextView.class);
        target.tvAllnumberInvitenumber = Utils.findRequiredViewAsType(source, R.id.tv_allnumber_invitenumber, "field 'tvAllnumberInvitenumber'", TextView.class);
        target.tvNumbermonInvitenumber = Utils.findRequiredViewAsType(source, R.id.tv_numbermon_invitenumber, "field 'tvNumbermonInvitenumber'", TextView.class);
        target.llShowInvitenumber = Utils.findRequiredViewAsType(source, R.id.ll_show_invitenumber, "field 'llShowInvitenumber'", LinearLayout.class);
        target.tvShowInvitenumber = Utils.findRequiredViewAsType(source, R.id.tv_show_invitenumber, "field 'tvShowInvitenumber'", TextView.class);
        target.mRecyclerViewInvitenumber = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_invitenumber, "field 'mRecyclerViewInvitenumber'", RecyclerView.class);
        View view;
        // Fetched untyped first so the same View can be cast into the field and also given the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_share_invitenumber, "field 'tvShareInvitenumber' and method 'onViewClicked'");
        target.tvShareInvitenumber = Utils.castView(view, R.id.tv_share_invitenumber, "field 'tvShareInvitenumber'", TextView.class);
        tvShareInvitenumberView = view;
        // DebouncingOnClickListener drops rapid repeat clicks; the anonymous class captures
        // target, which is why unbind() must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInviteNumberActivity target = this.target;
        // A second unbind() call fails here because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumberInvitenumber = null;
        target.tvAllnumberInvitenumber = null;
        target.tvNumbermonInvitenumber = null;
        target.llShowInvitenumber = null;
        target.tvShowInvitenumber = null;
        target.mRecyclerViewInvitenumber = null;
        target.tvShareInvitenumber = null;

        tvShareInvitenumberView.setOnClickListener(null);
        tvShareInvitenumberView = null;
    }
}
