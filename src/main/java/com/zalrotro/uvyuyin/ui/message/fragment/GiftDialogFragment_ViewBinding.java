/*
 * Connects a GiftDialogFragment to the views of its inflated layout. The constructor looks up
 * twenty-one required views by id in source, casts each to its declared widget type and writes it
 * into a field of the fragment. Fourteen of them, including the ViewPager and the indicator
 * layout, also get a debounced click listener that hands the clicked view to the fragment's single
 * onViewClicked method. The binding keeps its own reference to each clickable view so unbind can
 * later strip the listeners. unbind may be called once; calling it again throws.
 */
package com.zalrotro.uvyuyin.ui.message.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class GiftDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null as the already-cleared
     * marker.
     */
    private GiftDialogFragment target;

    /**
     * One handle per clickable view, fourteen in all, each set once in the constructor and nulled
     * in unbind after its listener is removed; declaration order differs from binding order, which
     * has no effect.
     */
    private View view2131297068;
    private View view2131297495;
    private View view2131297518;
    private View view2131296984;
    private View view2131297467;
    private View view2131297536;
    private View view2131297584;
    private View view2131297476;
    private View view2131297629;
    private View view2131297634;
    private View view2131297690;
    private View view2131297214;
    private View view2131297752;
    private View view2131297000;

    @UiThread
    public GiftDialogFragment_ViewBinding(final GiftDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredView call throws IllegalStateException naming the quoted field and
        // method if source lacks the id, and castView throws if the found view is not the stated
        // class, so a mismatched layout fails at bind time.
        view = Utils.findRequiredView(source, R.id.tv_gold_gift, "field 'tvGoldGift' and method 'onViewClicked'");
        target.tvGoldGift = Utils.castView(view, R.id.tv_gold_gift, "field 'tvGoldGift'", TextView.class);
        view2131297536 = view;
        // All listeners forward to the same onViewClicked with the clicked view as argument; the
        // debouncing base class drops clicks that arrive before it is re-enabled on a later
        // main-thread pass, so a rapid double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_topup_gift, "field 'tvTopupGift' and method 'onViewClicked'");
        target.tvTopupGift = Utils.castView(view, R.id.tv_topup_gift, "field 'tvTopupGift'", TextView.class);
        view2131297752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data_gift, "field 'tvDataGift' and method 'onViewClicked'");
        target.tvDataGift = Utils.castView(view, R.id.tv_data_gift, "field 'tvDataGift'", TextView.class);
        view2131297495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivPacketGift is bound for display only: found and cast in one step, with no listener and
        // no handle kept.
        target.ivPacketGift = Utils.findRequiredViewAsType(source, R.id.iv_packet_gift, "field 'ivPacketGift'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_bao_gift, "field 'tvBaoGift' and method 'onViewClicked'");
        target.tvBaoGift = Utils.castView(view, R.id.tv_bao_gift, "field 'tvBaoGift'", TextView.class);
        view2131297476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nomal_gift, "field 'tvNomalGift' and method 'onViewClicked'");
        target.tvNomalGift = Utils.castView(view, R.id.tv_nomal_gift, "field 'tvNomalGift'", TextView.class);
        view2131297629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_miracle_gift, "field 'tvMiracleGift' and method 'onViewClicked'");
        target.tvMiracleGift = Utils.castView(view, R.id.tv_miracle_gift, "field 'tvMiracleGift'", TextView.class);
        view2131297584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exc_gift, "field 'tvExcGift' and method 'onViewClicked'");
        target.tvExcGift = Utils.castView(view, R.id.tv_exc_gift, "field 'tvExcGift'", TextView.class);
        view2131297518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The ViewPager and, below, the indicator layout also route clicks to onViewClicked, like
        // the text views above.
        view = Utils.findRequiredView(source, R.id.mViewPager_gift, "field 'mViewPagerGift' and method 'onViewClicked'");
        target.mViewPagerGift = Utils.castView(view, R.id.mViewPager_gift, "field 'mViewPagerGift'", ViewPager.class);
        view2131297068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_indicator_gift, "field 'llIndicatorGift' and method 'onViewClicked'");
        target.llIndicatorGift = Utils.castView(view, R.id.ll_indicator_gift, "field 'llIndicatorGift'", LinearLayout.class);
        view2131296984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvSendGift is bound without a listener, while llSendGift, bound next, is clickable.
        target.tvSendGift = Utils.findRequiredViewAsType(source, R.id.tv_send_gift, "field 'tvSendGift'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_send_gift, "field 'llSendGift' and method 'onViewClicked'");
        target.llSendGift = Utils.castView(view, R.id.ll_send_gift, "field 'llSendGift'", LinearLayout.class);
        view2131297000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_number_gift, "field 'tvNumberGift' and method 'onViewClicked'");
        target.tvNumberGift = Utils.castView(view, R.id.tv_number_gift, "field 'tvNumberGift'", TextView.class);
        view2131297634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sendto_gift, "field 'tvSendtoGift' and method 'onViewClicked'");
        target.tvSendtoGift = Utils.castView(view, R.id.tv_sendto_gift, "field 'tvSendtoGift'", TextView.class);
        view2131297690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_allmic_gift, "field 'tvAllmicGift' and method 'onViewClicked'");
        target.tvAllmicGift = Utils.castView(view, R.id.tv_allmic_gift, "field 'tvAllmicGift'", TextView.class);
        view2131297467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mRecyclerViewGift and llAllmicGift are bound without listeners; among these and the last
        // three plain views, only rlAllmicGift receives a click handler.
        target.mRecyclerViewGift = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_gift, "field 'mRecyclerViewGift'", RecyclerView.class);
        target.llAllmicGift = Utils.findRequiredViewAsType(source, R.id.ll_allmic_gift, "field 'llAllmicGift'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_allmic_gift, "field 'rlAllmicGift' and method 'onViewClicked'");
        target.rlAllmicGift = Utils.castView(view, R.id.rl_allmic_gift, "field 'rlAllmicGift'", RelativeLayout.class);
        view2131297214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These last lookups run after every listener is installed, so if one of these views is
        // missing the constructor throws with the earlier target fields already set and their
        // listeners already attached.
        target.mRecyclerViewNumberGift = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_number_gift, "field 'mRecyclerViewNumberGift'", RecyclerView.class);
        target.llNumberGift = Utils.findRequiredViewAsType(source, R.id.ll_number_gift, "field 'llNumberGift'", LinearLayout.class);
        target.tvNodataGift = Utils.findRequiredViewAsType(source, R.id.tv_nodata_gift, "field 'tvNodataGift'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind reads target into a local first so the fields can still be cleared through it
        // after this.target is nulled.
        GiftDialogFragment target = this.target;
        // A null target means unbind already ran; throwing here stops a second pass from calling
        // setOnClickListener on handles that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-one fragment fields are cleared, so the fragment no longer references these
        // views; fragment code that reads them after unbind gets null.
        target.tvGoldGift = null;
        target.tvTopupGift = null;
        target.tvDataGift = null;
        target.ivPacketGift = null;
        target.tvBaoGift = null;
        target.tvNomalGift = null;
        target.tvMiracleGift = null;
        target.tvExcGift = null;
        target.mViewPagerGift = null;
        target.llIndicatorGift = null;
        target.tvSendGift = null;
        target.llSendGift = null;
        target.tvNumberGift = null;
        target.tvSendtoGift = null;
        target.tvAllmicGift = null;
        target.mRecyclerViewGift = null;
        target.llAllmicGift = null;
        target.rlAllmicGift = null;
        target.mRecyclerViewNumberGift = null;
        target.llNumberGift = null;
        target.tvNodataGift = null;

        // Listeners are removed through the binding's own handles, not the target fields nulled
        // just above; this drops each listener's captured reference to the fragment.
        view2131297536.setOnClickListener(null);
        view2131297536 = null;
        view2131297752.setOnClickListener(null);
        view2131297752 = null;
        view2131297495.setOnClickListener(null);
        view2131297495 = null;
        view2131297476.setOnClickListener(null);
        view2131297476 = null;
        view2131297629.setOnClickListener(null);
        view2131297629 = null;
        view2131297584.setOnClickListener(null);
        view2131297584 = null;
        view2131297518.setOnClickListener(null);
        view2131297518 = null;
        view2131297068.setOnClickListener(null);
        view2131297068 = null;
        view2131296984.setOnClickListener(null);
        view2131296984 = null;
        view2131297000.setOnClickListener(null);
        view2131297000 = null;
        view2131297634.setOnClickListener(null);
        view2131297634 = null;
        view2131297690.setOnClickListener(null);
        view2131297690 = null;
        view2131297467.setOnClickListener(null);
        view2131297467 = null;
        view2131297214.setOnClickListener(null);
        view2131297214 = null;
    }
}
