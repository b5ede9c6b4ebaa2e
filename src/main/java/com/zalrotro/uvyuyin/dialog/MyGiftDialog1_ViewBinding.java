/*
 * Looks up the views of a MyGiftDialog1 layout by resource id, stores each one in a field on the
 * dialog, and gives seventeen of them a click listener that forwards every click to the dialog's
 * single onViewClicked(View) method. The constructor does all of the binding at once. It fails
 * with an exception as soon as an id is missing or the view has an unexpected widget type. The
 * binder keeps its own references to the clickable views so that unbind can detach their listeners
 * later. unbind clears every dialog field and these references, and it works only once per binder.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyGiftDialog1_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields get filled; it also serves as the bound/unbound flag, because unbind
   * sets it to null and refuses to run again when it already is.
   */
  private MyGiftDialog1 dialog;

  /**
   * One reference for each view that receives a click listener, kept only so unbind can remove
   * that listener; the nine views bound without a listener get no field here.
   */
  private View goldGiftView;
  private View topupGiftView;
  private View dataGiftView;
  private View baoGiftView;
  private View propGiftView;
  private View expressionGiftView;
  private View nomalGiftView;
  private View miracleGiftView;
  private View excGiftView;
  private View indicatorGiftView;
  private View llSendGiftView;
  private View numberGiftView;
  private View sendtoGiftView;
  private View allmicGiftView;
  private View viewPagerGiftView;
  private View rlAllmicGiftView;
  private View imageView2View;

  /**
   * Binds against the dialog's window decor view, so the layout has to be in that window already
   * when this runs; all lookup work is delegated to the two-argument constructor.
   */
  @UiThread
  public MyGiftDialog1_ViewBinding(MyGiftDialog1 dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  /**
   * Fills the dialog's fields from views found under source, in a fixed order; the dialog
   * parameter is final because every anonymous listener below captures it.
   */
  @UiThread
  public MyGiftDialog1_ViewBinding(final MyGiftDialog1 dialog, View source) {
    this.dialog = dialog;

    View view;
    // findRequiredView throws IllegalStateException, quoting the field and method text, when no
    // view with this id exists under source, so binding stops here and later fields stay
    // unassigned.
    view = Utils.findRequiredView(source, R.id.tv_gold_gift, "field 'tvGoldGift' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not a TextView; the same object
    // is then both stored on the dialog and kept in goldGiftView.
    dialog.tvGoldGift = Utils.castView(view, R.id.tv_gold_gift, "field 'tvGoldGift'", TextView.class);
    goldGiftView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a posted task
    // re-enables them, so two very quick taps produce one doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seventeen listeners call this same method with the clicked view, so onViewClicked
        // has to tell the sources apart, for example by view id.
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topup_gift, "field 'tvTopupGift' and method 'onViewClicked'");
    dialog.tvTopupGift = Utils.castView(view, R.id.tv_topup_gift, "field 'tvTopupGift'", TextView.class);
    topupGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_gift, "field 'tvDataGift' and method 'onViewClicked'");
    dialog.tvDataGift = Utils.castView(view, R.id.tv_data_gift, "field 'tvDataGift'", TextView.class);
    dataGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bao_gift, "field 'tvBaoGift' and method 'onViewClicked'");
    dialog.tvBaoGift = Utils.castView(view, R.id.tv_bao_gift, "field 'tvBaoGift'", TextView.class);
    baoGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prop_gift, "field 'tvPropGift' and method 'onViewClicked'");
    dialog.tvPropGift = Utils.castView(view, R.id.tv_prop_gift, "field 'tvPropGift'", TextView.class);
    propGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expression_gift, "field 'tvExpressionGift' and method 'onViewClicked'");
    dialog.tvExpressionGift = Utils.castView(view, R.id.tv_expression_gift, "field 'tvExpressionGift'", TextView.class);
    expressionGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nomal_gift, "field 'tvNomalGift' and method 'onViewClicked'");
    dialog.tvNomalGift = Utils.castView(view, R.id.tv_nomal_gift, "field 'tvNomalGift'", TextView.class);
    nomalGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_miracle_gift, "field 'tvMiracleGift' and method 'onViewClicked'");
    dialog.tvMiracleGift = Utils.castView(view, R.id.tv_miracle_gift, "field 'tvMiracleGift'", TextView.class);
    miracleGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exc_gift, "field 'tvExcGift' and method 'onViewClicked'");
    dialog.tvExcGift = Utils.castView(view, R.id.tv_exc_gift, "field 'tvExcGift'", TextView.class);
    excGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    // A LinearLayout rather than a TextView is bound here but wired to onViewClicked in the same
    // way; the cast type must match the widget in the layout or binding throws.
    view = Utils.findRequiredView(source, R.id.ll_indicator_gift, "field 'llIndicatorGift' and method 'onViewClicked'");
    dialog.llIndicatorGift = Utils.castView(view, R.id.ll_indicator_gift, "field 'llIndicatorGift'", LinearLayout.class);
    indicatorGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    // tvSendGift is only looked up and cast, with no listener and no binder reference, while the
    // ll_send_gift layout on the next lines does get a listener.
    dialog.tvSendGift = Utils.findRequiredViewAsType(source, R.id.tv_send_gift, "field 'tvSendGift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_gift, "field 'llSendGift' and method 'onViewClicked'");
    dialog.llSendGift = Utils.castView(view, R.id.ll_send_gift, "field 'llSendGift'", LinearLayout.class);
    llSendGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_gift, "field 'tvNumberGift' and method 'onViewClicked'");
    dialog.tvNumberGift = Utils.castView(view, R.id.tv_number_gift, "field 'tvNumberGift'", TextView.class);
    numberGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendto_gift, "field 'tvSendtoGift' and method 'onViewClicked'");
    dialog.tvSendtoGift = Utils.castView(view, R.id.tv_sendto_gift, "field 'tvSendtoGift'", TextView.class);
    sendtoGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allmic_gift, "field 'tvAllmicGift' and method 'onViewClicked'");
    dialog.tvAllmicGift = Utils.castView(view, R.id.tv_allmic_gift, "field 'tvAllmicGift'", TextView.class);
    allmicGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call and throws the same way on a missing
    // id or wrong type; none of these four views gets a listener.
    dialog.mRecyclerViewGift = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_gift, "field 'mRecyclerViewGift'", RecyclerView.class);
    dialog.llAllmicGift = Utils.findRequiredViewAsType(source, R.id.ll_allmic_gift, "field 'llAllmicGift'", LinearLayout.class);
    dialog.mRecyclerViewNumberGift = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_number_gift, "field 'mRecyclerViewNumberGift'", RecyclerView.class);
    dialog.tvNodataGift = Utils.findRequiredViewAsType(source, R.id.tv_nodata_gift, "field 'tvNodataGift'", TextView.class);
    // The ViewPager is registered with the same onViewClicked listener as the text views and is
    // tracked in viewPagerGiftView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.mViewPager_gift, "field 'mViewPagerGift' and method 'onViewClicked'");
    dialog.mViewPagerGift = Utils.castView(view, R.id.mViewPager_gift, "field 'mViewPagerGift'", ViewPager.class);
    viewPagerGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_allmic_gift, "field 'rlAllmicGift' and method 'onViewClicked'");
    dialog.rlAllmicGift = Utils.castView(view, R.id.rl_allmic_gift, "field 'rlAllmicGift'", RelativeLayout.class);
    rlAllmicGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    dialog.ivPacketGift = Utils.findRequiredViewAsType(source, R.id.iv_packet_gift, "field 'ivPacketGift'", ImageView.class);
    // The id rl_gold is stored in the field named relativeLayout, so the id and the field name
    // differ when searching for either.
    dialog.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_gold, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    dialog.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    imageView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    // Neither of the last two lookups attaches a listener; as elsewhere, a missing id throws only
    // after all earlier assignments and listeners have taken effect.
    dialog.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    dialog.llNumberGift = Utils.findRequiredViewAsType(source, R.id.ll_number_gift, "field 'llNumberGift'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftDialog1 dialog = this.dialog;
    // A second call finds dialog already null and throws IllegalStateException, so each binder can
    // be unbound only once.
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is cleared before the rest of the work so the binder counts as unbound from here
    // on; the local copy does the remaining work.
    this.dialog = null;

    // Fields are nulled in the same order the constructor bound them; any dialog code that reads
    // them after unbind gets null.
    dialog.tvGoldGift = null;
    dialog.tvTopupGift = null;
    dialog.tvDataGift = null;
    dialog.tvBaoGift = null;
    dialog.tvPropGift = null;
    dialog.tvExpressionGift = null;
    dialog.tvNomalGift = null;
    dialog.tvMiracleGift = null;
    dialog.tvExcGift = null;
    dialog.llIndicatorGift = null;
    dialog.tvSendGift = null;
    dialog.llSendGift = null;
    dialog.tvNumberGift = null;
    dialog.tvSendtoGift = null;
    dialog.tvAllmicGift = null;
    dialog.mRecyclerViewGift = null;
    dialog.llAllmicGift = null;
    dialog.mRecyclerViewNumberGift = null;
    dialog.tvNodataGift = null;
    dialog.mViewPagerGift = null;
    dialog.rlAllmicGift = null;
    dialog.ivPacketGift = null;
    dialog.relativeLayout = null;
    dialog.imageView2 = null;
    dialog.editText2 = null;
    dialog.llNumberGift = null;

    // Each listener is removed before its reference is dropped; these fields are non-null here
    // because a completed constructor assigns all seventeen and the check above rules out a repeat
    // call.
    goldGiftView.setOnClickListener(null);
    goldGiftView = null;
    topupGiftView.setOnClickListener(null);
    topupGiftView = null;
    dataGiftView.setOnClickListener(null);
    dataGiftView = null;
    baoGiftView.setOnClickListener(null);
    baoGiftView = null;
    propGiftView.setOnClickListener(null);
    propGiftView = null;
    expressionGiftView.setOnClickListener(null);
    expressionGiftView = null;
    nomalGiftView.setOnClickListener(null);
    nomalGiftView = null;
    miracleGiftView.setOnClickListener(null);
    miracleGiftView = null;
    excGiftView.setOnClickListener(null);
    excGiftView = null;
    indicatorGiftView.setOnClickListener(null);
    indicatorGiftView = null;
    llSendGiftView.setOnClickListener(null);
    llSendGiftView = null;
    numberGiftView.setOnClickListener(null);
    numberGiftView = null;
    sendtoGiftView.setOnClickListener(null);
    sendtoGiftView = null;
    allmicGiftView.setOnClickListener(null);
    allmicGiftView = null;
    viewPagerGiftView.setOnClickListener(null);
    viewPagerGiftView = null;
    rlAllmicGiftView.setOnClickListener(null);
    rlAllmicGiftView = null;
    // imageView2View is the last clickable view assigned and released, so a new clickable view
    // needs a field, a constructor assignment and a pair of lines here.
    imageView2View.setOnClickListener(null);
    imageView2View = null;
  }
}
