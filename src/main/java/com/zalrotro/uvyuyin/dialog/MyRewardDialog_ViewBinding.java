/*
 * Binds a reward dialog's views to its fields using ButterKnife and routes clicks on seven of them
 * to the dialog's single onViewClicked handler. The constructor looks up each view by resource id,
 * stores it on the dialog, and, for clickable views, also keeps its own reference so the listener
 * can be removed later. unbind reverses this. It nulls every dialog field and detaches every
 * listener, and it may be called only once per binding.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.view.FlowLayout;

public class MyRewardDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind; null afterwards, which is how a second unbind call is
   * detected.
   */
  private MyRewardDialog target;

  /**
   * Kept only so unbind can remove the click listeners from these seven views.
   */
  private View rlNumberRewardView;
  private View btnRewardView;
  private View tvTopupRewardView;
  private View rlListRewardView;
  private View tvAllmicRewardView;
  private View ivCloseRewardView;
  private View llNameRewardView;

  @UiThread
  public MyRewardDialog_ViewBinding(MyRewardDialog target) {
    // Searches the dialog window's whole decor view, so the dialog's content must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRewardDialog_ViewBinding(final MyRewardDialog target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the dialog field,
    // then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted description goes into that error message.
    target.tvNameReward = Utils.findRequiredViewAsType(source, R.id.tv_name_reward, "field 'tvNameReward'", TextView.class);
    target.tvNumberReward = Utils.findRequiredViewAsType(source, R.id.tv_number_reward, "field 'tvNumberReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_number_reward, "field 'rlNumberReward' and method 'onViewClicked'");
    target.rlNumberReward = Utils.castView(view, R.id.rl_number_reward, "field 'rlNumberReward'", RelativeLayout.class);
    rlNumberRewardView = view;
    // A debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap runs the handler once. All seven listeners call the same
    // onViewClicked with the clicked view, so that method has to tell them apart by view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumbershowReward = Utils.findRequiredViewAsType(source, R.id.tv_numbershow_reward, "field 'tvNumbershowReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reward, "field 'btnReward' and method 'onViewClicked'");
    target.btnReward = Utils.castView(view, R.id.btn_reward, "field 'btnReward'", Button.class);
    btnRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtYouReward = Utils.findRequiredViewAsType(source, R.id.edt_you_reward, "field 'edtYouReward'", EditText.class);
    target.tvYouReward = Utils.findRequiredViewAsType(source, R.id.tv_you_reward, "field 'tvYouReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_topup_reward, "field 'tvTopupReward' and method 'onViewClicked'");
    target.tvTopupReward = Utils.castView(view, R.id.tv_topup_reward, "field 'tvTopupReward'", TextView.class);
    tvTopupRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewReward = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_reward, "field 'mRecyclerViewReward'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_list_reward, "field 'rlListReward' and method 'onViewClicked'");
    target.rlListReward = Utils.castView(view, R.id.rl_list_reward, "field 'rlListReward'", RelativeLayout.class);
    rlListRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAllReward = Utils.findRequiredViewAsType(source, R.id.ll_all_reward, "field 'llAllReward'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_allmic_reward, "field 'tvAllmicReward' and method 'onViewClicked'");
    target.tvAllmicReward = Utils.castView(view, R.id.tv_allmic_reward, "field 'tvAllmicReward'", TextView.class);
    tvAllmicRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_reward, "field 'ivCloseReward' and method 'onViewClicked'");
    target.ivCloseReward = Utils.castView(view, R.id.iv_close_reward, "field 'ivCloseReward'", ImageView.class);
    ivCloseRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // FlowLayout is the app's own view class, bound the same way as the platform widgets.
    target.mFlowReward = Utils.findRequiredViewAsType(source, R.id.mFlow_reward, "field 'mFlowReward'", FlowLayout.class);
    target.ivNameReward = Utils.findRequiredViewAsType(source, R.id.iv_name_reward, "field 'ivNameReward'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_name_reward, "field 'llNameReward' and method 'onViewClicked'");
    target.llNameReward = Utils.castView(view, R.id.ll_name_reward, "field 'llNameReward'", LinearLayout.class);
    llNameRewardView = view;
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
    // Copied to a local so the field can be cleared before the dialog's fields are reset.
    MyRewardDialog target = this.target;
    // A second unbind, or an unbind after a failed one, throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, dialog code that reads any of these fields gets null, so it must not touch views
    // once unbound.
    target.tvNameReward = null;
    target.tvNumberReward = null;
    target.rlNumberReward = null;
    target.tvNumbershowReward = null;
    target.btnReward = null;
    target.edtYouReward = null;
    target.tvYouReward = null;
    target.tvTopupReward = null;
    target.mRecyclerViewReward = null;
    target.rlListReward = null;
    target.llAllReward = null;
    target.tvAllmicReward = null;
    target.ivCloseReward = null;
    target.mFlowReward = null;
    target.ivNameReward = null;
    target.llNameReward = null;

    // The anonymous listeners capture the dialog, so removing them stops the views from keeping
    // the dialog reachable.
    rlNumberRewardView.setOnClickListener(null);
    rlNumberRewardView = null;
    btnRewardView.setOnClickListener(null);
    btnRewardView = null;
    tvTopupRewardView.setOnClickListener(null);
    tvTopupRewardView = null;
    rlListRewardView.setOnClickListener(null);
    rlListRewardView = null;
    tvAllmicRewardView.setOnClickListener(null);
    tvAllmicRewardView = null;
    ivCloseRewardView.setOnClickListener(null);
    ivCloseRewardView = null;
    llNameRewardView.setOnClickListener(null);
    llNameRewardView = null;
  }
}
