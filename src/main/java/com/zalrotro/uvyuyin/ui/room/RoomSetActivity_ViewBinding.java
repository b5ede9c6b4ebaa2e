/*
 * Connects RoomSetActivity's layout to the activity's fields. The constructor looks up twelve
 * views by id under a source view and stores them in target's fields. It attaches click listeners
 * to seven of those views, and each listener forwards to target.onViewClicked. Each clickable view
 * is also kept in a private field, so unbind can detach its listener later. unbind can succeed
 * only once, and it leaves all of the target's bound fields null.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class RoomSetActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private RoomSetActivity target;

    /**
     * These seven fields each hold one clickable view from the constructor, one per listener set
     * below, so unbind can clear the listeners without looking the views up again.
     */
    private View view2131297275;
    private View view2131297217;
    private View view2131296908;
    private View view2131297242;
    private View view2131297219;
    private View view2131297686;
    private View view2131297212;

    @UiThread
    public RoomSetActivity_ViewBinding(RoomSetActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be inflated into its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomSetActivity_ViewBinding(final RoomSetActivity target, View source) {
        this.target = target;

        // A lookup throws if the id is missing or the view is not an EditText. The quoted text
        // names the field in that error.
        target.edtNameRoomset = Utils.findRequiredViewAsType(source, R.id.edt_name_roomset, "field 'edtNameRoomset'", EditText.class);
        target.edtPassRoomset = Utils.findRequiredViewAsType(source, R.id.edt_pass_roomset, "field 'edtPassRoomset'", EditText.class);
        View view;
        // The view is fetched untyped first so the same reference can be cast into the field and
        // also given a listener. The message names both the field and the click method because
        // both depend on this view.
        view = Utils.findRequiredView(source, R.id.rl_topic_roomset, "field 'rlTopicRoomset' and method 'onViewClicked'");
        target.rlTopicRoomset = Utils.castView(view, R.id.rl_topic_roomset, "field 'rlTopicRoomset'", RelativeLayout.class);
        view2131297275 = view;
        // Every listener passes the tapped view to the single handler onViewClicked, which has to
        // tell the views apart itself. The debouncing base ignores a tap that arrives before its
        // posted re-enable has run, so a quick double tap produces one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for the activity's own use but given no listener here, as with rlShieldRoomset and
        // the RecyclerView.
        target.tvDefaultRoomset = Utils.findRequiredViewAsType(source, R.id.tv_default_roomset, "field 'tvDefaultRoomset'", TextView.class);
        View viewb;
        viewb = Utils.findRequiredView(source, R.id.rl_back_roomset, "field 'rlBackRoomset' and method 'onViewClicked'");
        target.rlBackRoomset = Utils.castView(viewb, R.id.rl_back_roomset, "field 'rlBackRoomset'", RelativeLayout.class);
        view2131297217 = viewb;
        viewb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewc;
        viewc = Utils.findRequiredView(source, R.id.iv_switch_roomset, "field 'ivSwitchRoomset' and method 'onViewClicked'");
        target.ivSwitchRoomset = Utils.castView(viewc, R.id.iv_switch_roomset, "field 'ivSwitchRoomset'", ImageView.class);
        view2131296908 = viewc;
        viewc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlShieldRoomset = Utils.findRequiredViewAsType(source, R.id.rl_shield_roomset, "field 'rlShieldRoomset'", RelativeLayout.class);
        View viewd;
        viewd = Utils.findRequiredView(source, R.id.rl_hint_roomset, "field 'rlHintRoomset' and method 'onViewClicked'");
        target.rlHintRoomset = Utils.castView(viewd, R.id.rl_hint_roomset, "field 'rlHintRoomset'", RelativeLayout.class);
        view2131297242 = viewd;
        viewd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewe;
        viewe = Utils.findRequiredView(source, R.id.rl_balck_roomset, "field 'rlBalckRoomset' and method 'onViewClicked'");
        target.rlBalckRoomset = Utils.castView(viewe, R.id.rl_balck_roomset, "field 'rlBalckRoomset'", RelativeLayout.class);
        view2131297219 = viewe;
        viewe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewf;
        viewf = Utils.findRequiredView(source, R.id.tv_save_roomset, "field 'tvSaveRoomset' and method 'onViewClicked'");
        // Cast to Button, so the view with this id must be a Button or a subclass, or castView
        // throws.
        target.tvSaveRoomset = Utils.castView(viewf, R.id.tv_save_roomset, "field 'tvSaveRoomset'", Button.class);
        view2131297686 = viewf;
        viewf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewg;
        viewg = Utils.findRequiredView(source, R.id.rl_admin_roomset, "field 'rlAdminRoomset' and method 'onViewClicked'");
        target.rlAdminRoomset = Utils.castView(viewg, R.id.rl_admin_roomset, "field 'rlAdminRoomset'", RelativeLayout.class);
        view2131297212 = viewg;
        viewg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the lookup is done here. No adapter or layout manager is set on this RecyclerView.
        target.mRecyclerViewRoomset = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_roomset, "field 'mRecyclerViewRoomset'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before any other work, so a
        // repeat call fails the null check and throws IllegalStateException.
        RoomSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to the layout's views.
        target.edtNameRoomset = null;
        target.edtPassRoomset = null;
        target.rlTopicRoomset = null;
        target.tvDefaultRoomset = null;
        target.rlBackRoomset = null;
        target.ivSwitchRoomset = null;
        target.rlShieldRoomset = null;
        target.rlHintRoomset = null;
        target.rlBalckRoomset = null;
        target.tvSaveRoomset = null;
        target.rlAdminRoomset = null;
        target.mRecyclerViewRoomset = null;

        // Each anonymous listener refers to the target, so detaching it before nulling the stored
        // view removes the view's path back to the activity. The constructor sets all seven of
        // these fields, so they are not checked for null here.
        view2131297275.setOnClickListener(null);
        view2131297275 = null;
        view2131297217.setOnClickListener(null);
        view2131297217 = null;
        view2131296908.setOnClickListener(null);
        view2131296908 = null;
        view2131297242.setOnClickListener(null);
        view2131297242 = null;
        view2131297219.setOnClickListener(null);
        view2131297219 = null;
        view2131297686.setOnClickListener(null);
        view2131297686 = null;
        view2131297212.setOnClickListener(null);
        view2131297212 = null;
    }
}
