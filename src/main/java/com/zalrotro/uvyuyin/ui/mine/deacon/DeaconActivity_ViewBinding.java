/*
 * Binds DeaconActivity's two TextViews and sends their clicks to onViewClicked through debouncing
 * listeners, which drop a click that arrives too soon after another. Each view is also held in its
 * own field so that unbind can detach its listener. unbind can run only once, and it clears the
 * fields, the listeners and the activity reference.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

/**
 * 公会
 */

public class DeaconActivity_ViewBinding implements Unbinder {
    private DeaconActivity target;

    /**
     * Kept only so that unbind can later remove the click listener from this same view.
     */
    private View view2131296439;
    private View view2131296928;

    @UiThread
    public DeaconActivity_ViewBinding(DeaconActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeaconActivity_ViewBinding(final DeaconActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are separate steps because the one view serves both the field and the
        // click wiring. The description names both, for use in the error message.
        view = Utils.findRequiredView(source, R.id.create_deacon, "field 'create' and method 'onViewClicked'");
        target.create = Utils.castView(view, R.id.create_deacon, "field 'create'", TextView.class);
        view2131296439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.join_deacon, "field 'join' and method 'onViewClicked'");
        target.join = Utils.castView(view, R.id.join_deacon, "field 'join'", TextView.class);
        view2131296928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeaconActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.create = null;
        target.join = null;

        // Detaching the listeners drops their reference to the activity, which they captured as
        // target.
        view2131296439.setOnClickListener(null);
        view2131296439 = null;
        view2131296928.setOnClickListener(null);
        view2131296928 = null;
    }
}
