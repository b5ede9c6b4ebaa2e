/*
 * Attaches MyInviteShowActivity's layout views to its fields and routes clicks on six of them to
 * one handler, onViewClicked(View). That handler receives the clicked view, so the activity can
 * tell the sources apart. Construction performs every lookup eagerly and fails fast if a required
 * id is missing or of the wrong type. Each clickable view is also held here, because unbind()
 * first nulls the activity's fields and then still needs those views to detach their listeners.
 * The binding is one-shot: unbind() may run only once, after which the activity's bound fields are
 * null.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyInviteShowActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value means the bindings are gone and a further unbind() throws.
     */
    private MyInviteShowActivity target;

    /**
     * One field per clickable view; these outlive the activity's matching fields during unbind()
     * so the listeners can be removed.
     */
    private View tvDrawMyinviteView;
    private View llInviteshowMyinviteView;
    private View rlNumberMyinviteView;
    private View rlMonMyinviteView;
    private View conInviteMyinviteView;
    private View conShowMyinviteView;

    @UiThread
    public MyInviteShowActivity_ViewBinding(MyInviteShowActivity target) {
        // The search root is the whole window's decor view, so this must run after the content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInviteShowActivity_ViewBinding(final MyInviteShowActivity target, View source) {
        this.target = target;

        // A missing id or mismatched type throws IllegalStateException at this point, with the
        // quoted field name in the message.
        target.tvShowmonMyinvite = Utils.findRequiredViewAsType(source, R.id.tv_showmon_myinvite, "field 'tvShowmonMyinvite'", TextView.class);
        target.tvShowtypeMyinvite = Utils.findRequiredViewAsType(source, R.id.tv_showtype_myinvite, "field 'tvShowtypeMyinvite'", TextView.class);
        View view;
        // Looked up as a plain View so one reference serves the cast field, the retained field and
        // setOnClickListener.
        view = Utils.findRequiredView(source, R.id.tv_draw_myinvite, "field 'tvDrawMyinvite' and method 'onViewClicked'");
        target.tvDrawMyinvite = Utils.castView(view, R.id.tv_draw_myinvite, "field 'tvDrawMyinvite'", TextView.class);
        tvDrawMyinviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so the activity can distinguish the sources, for
                // example by getId(), instead of needing six separate methods.
                target.onViewClicked(p0);
            }
        });
        target.tvNumberMyinvite = Utils.findRequiredViewAsType(source, R.id.tv_number_myinvite, "field 'tvNumberMyinvite'", TextView.class);
        target.tvMonMyinvite = Utils.findRequiredViewAsType(source, R.id.tv_mon_myinvite, "field 'tvMonMyinvite'", TextView.class);
        // The same pattern repeats for each clickable view; a new view that should call
        // onViewClicked also needs a retained field and a matching detach in unbind().
        view = Utils.findRequiredView(source, R.id.ll_inviteshow_myinvite, "field 'llInviteshowMyinvite' and method 'onViewClicked'");
        target.llInviteshowMyinvite = Utils.castView(view, R.id.ll_inviteshow_myinvite, "field 'llInviteshowMyinvite'", LinearLayout.class);
        llInviteshowMyinviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain display views get no listener and therefore no retained field.
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_number_myinvite, "field 'rlNumberMyinvite' and method 'onViewClicked'");
        target.rlNumberMyinvite = Utils.castView(view, R.id.rl_number_myinvite, "field 'rlNumberMyinvite'", RelativeLayout.class);
        rlNumberMyinviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mon_myinvite, "field 'rlMonMyinvite' and method 'onViewClicked'");
        target.rlMonMyinvite = Utils.castView(view, R.id.rl_mon_myinvite, "field 'rlMonMyinvite'", RelativeLayout.class);
        rlMonMyinviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.con_invite_myinvite, "field 'conInviteMyinvite' and method 'onViewClicked'");
        // Cast as RelativeLayout; if the layout declares another type here, castView throws.
        target.conInviteMyinvite = Utils.castView(view, R.id.con_invite_myinvite, "field 'conInviteMyinvite'", RelativeLayout.class);
        conInviteMyinviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.con_show_myinvite, "field 'conShowMyinvite' and method 'onViewClicked'");
        target.conShowMyinvite = Utils.castView(view, R.id.con_show_myinvite, "field 'conShowMyinvite'", RelativeLayout.class);
        conShowMyinviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInviteShowActivity target = this.target;
        // Guards against double unbinding; this.target is nulled right after, so the check passes
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShowmonMyinvite = null;
        target.tvShowtypeMyinvite = null;
        target.tvDrawMyinvite = null;
        target.tvNumberMyinvite = null;
        target.tvMonMyinvite = null;
        target.llInviteshowMyinvite = null;
        target.textView3 = null;
        target.rlNumberMyinvite = null;
        target.rlMonMyinvite = null;
        target.conInviteMyinvite = null;
        target.textView2 = null;
        target.conShowMyinvite = null;

        // Listeners are removed because each anonymous DebouncingOnClickListener holds target,
        // which would otherwise stay reachable from these views.
        tvDrawMyinviteView.setOnClickListener(null);
        tvDrawMyinviteView = null;
        llInviteshowMyinviteView.setOnClickListener(null);
        llInviteshowMyinviteView = null;
        rlNumberMyinviteView.setOnClickListener(null);
        rlNumberMyinviteView = null;
        rlMonMyinviteView.setOnClickListener(null);
        rlMonMyinviteView = null;
        conInviteMyinviteView.setOnClickListener(null);
        conInviteMyinviteView = null;
        conShowMyinviteView.setOnClickListener(null);
        conShowMyinviteView = null;
    }
}
