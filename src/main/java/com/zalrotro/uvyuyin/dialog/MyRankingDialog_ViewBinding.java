/*
 * Binds the views of a MyRankingDialog layout, a ranking list with two category rows, a close
 * button and four period tabs, to the dialog's fields. The constructor finds each view by id under
 * a root view, checks its type, and hooks seven of them to the dialog's shared onViewClicked
 * method through debouncing listeners. unbind nulls all thirteen fields, then removes the seven
 * listeners using views it saved for that purpose. unbind may be called only once; the constructor
 * fails with IllegalStateException if the layout is missing any of these ids.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyRankingDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the binding has already
   * been released.
   */
  private MyRankingDialog target;

  /**
   * One saved reference per clickable view: the two category rows, the close icon and the four
   * period tabs. unbind needs these after it has already nulled the dialog's fields.
   */
  private View rlCaiMyrankingView;
  private View rlCharmMyrankingView;
  private View ivCloseMyrankingView;
  private View tvYesterdayMyrankingView;
  private View tvDayMyrankingView;
  private View tvWeekMyrankingView;
  private View tvAllMyrankingView;

  @UiThread
  public MyRankingDialog_ViewBinding(MyRankingDialog target) {
    // Uses the dialog window's decor view as the root, so the layout must already be inflated into
    // the dialog when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRankingDialog_ViewBinding(final MyRankingDialog target, View source) {
    this.target = target;

    View view;
    target.tvCaiMyranking = Utils.findRequiredViewAsType(source, R.id.tv_cai_myranking, "field 'tvCaiMyranking'", TextView.class);
    // The type is not checked here, so this field accepts any View subclass the layout puts at
    // this id.
    target.viewCaiMyranking = Utils.findRequiredView(source, R.id.view_cai_myranking, "field 'viewCaiMyranking'");
    // The row container is the click target, so a tap anywhere in the row reaches onViewClicked,
    // not only a tap on its text.
    view = Utils.findRequiredView(source, R.id.rl_cai_myranking, "field 'rlCaiMyranking' and method 'onViewClicked'");
    target.rlCaiMyranking = Utils.castView(view, R.id.rl_cai_myranking, "field 'rlCaiMyranking'", RelativeLayout.class);
    rlCaiMyrankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each of the seven listeners calls the same method with the tapped view, so the dialog
        // has to work out from the view which row, tab or close icon was pressed.
        target.onViewClicked(clicked);
      }
    });
    target.tvCharmMyranking = Utils.findRequiredViewAsType(source, R.id.tv_charm_myranking, "field 'tvCharmMyranking'", TextView.class);
    target.viewCharmMyranking = Utils.findRequiredView(source, R.id.view_charm_myranking, "field 'viewCharmMyranking'");
    view = Utils.findRequiredView(source, R.id.rl_charm_myranking, "field 'rlCharmMyranking' and method 'onViewClicked'");
    target.rlCharmMyranking = Utils.castView(view, R.id.rl_charm_myranking, "field 'rlCharmMyranking'", RelativeLayout.class);
    rlCharmMyrankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_myranking, "field 'ivCloseMyranking' and method 'onViewClicked'");
    target.ivCloseMyranking = Utils.castView(view, R.id.iv_close_myranking, "field 'ivCloseMyranking'", ImageView.class);
    ivCloseMyrankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The description string uses the dialog's field name, so an error message points at that
    // field even though the saved view reference here is spelled differently.
    view = Utils.findRequiredView(source, R.id.tv_yesterday_myranking, "field 'tvYesterDayMyranking' and method 'onViewClicked'");
    target.tvYesterDayMyranking = Utils.castView(view, R.id.tv_yesterday_myranking, "field 'tvYesterDayMyranking'", TextView.class);
    tvYesterdayMyrankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_myranking, "field 'tvDayMyranking' and method 'onViewClicked'");
    target.tvDayMyranking = Utils.castView(view, R.id.tv_day_myranking, "field 'tvDayMyranking'", TextView.class);
    tvDayMyrankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_myranking, "field 'tvWeekMyranking' and method 'onViewClicked'");
    target.tvWeekMyranking = Utils.castView(view, R.id.tv_week_myranking, "field 'tvWeekMyranking'", TextView.class);
    tvWeekMyrankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last of the four period tabs; like the others it is both bound to a field and wired to
    // the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_all_myranking, "field 'tvAllMyranking' and method 'onViewClicked'");
    target.tvAllMyranking = Utils.castView(view, R.id.tv_all_myranking, "field 'tvAllMyranking'", TextView.class);
    tvAllMyrankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list itself only gets a field reference; setting an adapter or layout manager is left to
    // the dialog.
    target.mRecyclerViewMyranking = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_myranking, "field 'mRecyclerViewMyranking'", RecyclerView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRankingDialog target = this.target;
    // Checked before anything is cleared, so a second call changes nothing and just throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are cleared in the same order they were bound.
    target.tvCaiMyranking = null;
    target.viewCaiMyranking = null;
    target.rlCaiMyranking = null;
    target.tvCharmMyranking = null;
    target.viewCharmMyranking = null;
    target.rlCharmMyranking = null;
    target.ivCloseMyranking = null;
    target.tvYesterDayMyranking = null;
    target.tvDayMyranking = null;
    target.tvWeekMyranking = null;
    target.tvAllMyranking = null;
    target.mRecyclerViewMyranking = null;
    target.textView4 = null;

    // Removing each listener lets the view stop referring to the dialog that its listener
    // captured; the saved reference is then nulled as well.
    rlCaiMyrankingView.setOnClickListener(null);
    rlCaiMyrankingView = null;
    rlCharmMyrankingView.setOnClickListener(null);
    rlCharmMyrankingView = null;
    ivCloseMyrankingView.setOnClickListener(null);
    ivCloseMyrankingView = null;
    tvYesterdayMyrankingView.setOnClickListener(null);
    tvYesterdayMyrankingView = null;
    tvDayMyrankingView.setOnClickListener(null);
    tvDayMyrankingView = null;
    tvWeekMyrankingView.setOnClickListener(null);
    tvWeekMyrankingView = null;
    tvAllMyrankingView.setOnClickListener(null);
    tvAllMyrankingView = null;
  }
}
