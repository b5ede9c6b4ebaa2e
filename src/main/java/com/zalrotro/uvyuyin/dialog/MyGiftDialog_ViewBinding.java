/*
 * Binds the views of a MyGiftDialog layout to that dialog's fields by resource id and routes
 * clicks on seventeen of them to the dialog's onViewClicked(View). All binding happens in the
 * constructor, which throws on the first missing id or wrong widget type. The binder holds the
 * clickable views itself so that unbind can strip their listeners. unbind then clears both the
 * dialog's fields and its own references, and it refuses to run twice. The layout ids, field names
 * and listener set are the same as in MyGiftDialog1_ViewBinding, so a layout change usually
 * touches both binders.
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

public class MyGiftDialog_ViewBinding implements Unbinder {
  /**
   * Target of the binding and the unbound marker: unbind nulls it and throws if it is already
   * null.
   */
  private MyGiftDialog dialog;

  /**
   * Views that have a listener attached, tracked so unbind can call setOnClickListener(null) on
   * each; views bound without a listener are not stored here.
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
   * Uses the decor view of the dialog's window as the search root, so binding must happen after
   * the layout is placed in that window; the real work happens in the other constructor.
   */
  @UiThread
  public MyGiftDialog_ViewBinding(MyGiftDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  /**
   * The final dialog parameter is what each anonymous listener calls into; views are looked up
   * under source in a fixed order.
   */
  @UiThread
  public MyGiftDialog_ViewBinding(final MyGiftDialog dialog, View source) {
    this.dialog = dialog;

    View view;
    // Throws IllegalStateException carrying this field and method text when the id is absent under
    // source, which aborts the remaining bindings.
    view = Utils.findRequiredView(source, R.id.tv_gold_gift, "field 'tvGoldGift' and method 'onViewClicked'");
    // The cast checks the found view is a TextView and throws otherwise; the view object lands
    // both in the dialog field and in goldGiftView.
    dialog.tvGoldGift = Utils.castView(view, R.id.tv_gold_gift, "field 'tvGoldGift'", TextView.class);
    goldGiftView = view;
    // DebouncingOnClickListener suppresses clicks until a posted task re-enables them, so a quick
    // double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the seventeen listeners passes its view to the same onViewClicked, which must
        // work out from the view which control was tapped.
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
    // This clickable target is a LinearLayout; its listener is identical to the text views', and a
    // layout that uses another widget type for this id makes the cast throw.
    view = Utils.findRequiredView(source, R.id.ll_indicator_gift, "field 'llIndicatorGift' and method 'onViewClicked'");
    dialog.llIndicatorGift = Utils.castView(view, R.id.ll_indicator_gift, "field 'llIndicatorGift'", LinearLayout.class);
    indicatorGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    // Looked up with no listener and no binder reference, unlike the ll_send_gift container bound
    // right after it.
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
    // findRequiredViewAsType combines lookup and type check and fails the same way; these four
    // views are not clickable through the binder.
    dialog.mRecyclerViewGift = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_gift, "field 'mRecyclerViewGift'", RecyclerView.class);
    dialog.llAllmicGift = Utils.findRequiredViewAsType(source, R.id.ll_allmic_gift, "field 'llAllmicGift'", LinearLayout.class);
    dialog.mRecyclerViewNumberGift = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_number_gift, "field 'mRecyclerViewNumberGift'", RecyclerView.class);
    dialog.tvNodataGift = Utils.findRequiredViewAsType(source, R.id.tv_nodata_gift, "field 'tvNodataGift'", TextView.class);
    // The ViewPager also gets the shared onViewClicked listener and is kept in viewPagerGiftView
    // for removal in unbind.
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
    // rl_gold is assigned to the field relativeLayout, so the id and the field carry different
    // names.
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
    // The last two views get no listener; a missing id here throws with everything earlier already
    // assigned.
    dialog.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    dialog.llNumberGift = Utils.findRequiredViewAsType(source, R.id.ll_number_gift, "field 'llNumberGift'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftDialog dialog = this.dialog;
    // After a first unbind the dialog field is null, so a second call throws IllegalStateException
    // instead of clearing anything twice.
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Marking the binder unbound before clearing fields means the state flips even if a later line
    // fails; the local variable carries on.
    this.dialog = null;

    // Fields are nulled in binding order; after this, dialog code that touches them will find
    // null.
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

    // The listener is cleared before the reference is dropped; the constructor assigns all
    // seventeen fields whenever it finishes, so none is null at this point.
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
    // imageView2View closes the list, matching its place as the last clickable view bound; any new
    // clickable view needs a matching pair here.
    imageView2View.setOnClickListener(null);
    imageView2View = null;
  }
}
