/*
 * Binds MyBottomauctionDialog's close image, list and back row from its layout. It wires the close
 * image and the back row to two separate listener classes, each given this binding and the dialog.
 * The two clickable views are also kept in fields here, so unbind can clear their listeners after
 * nulling the dialog's fields. unbind may run only once; a second call throws.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyBottomauctionDialog_ViewBinding implements Unbinder {
  private MyBottomauctionDialog target;

  /**
   * closeView and backView hold the same views as the dialog's ivCloseAuction and llBackAuction,
   * and they outlive those fields during unbind.
   */
  private View closeView;

  private View backView;

  @UiThread
  public MyBottomauctionDialog_ViewBinding(MyBottomauctionDialog target) {
    // The decor view form requires the dialog's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBottomauctionDialog_ViewBinding(final MyBottomauctionDialog target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and then cast, so the uncast reference can take a listener and be
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close_auction, "field 'ivCloseAuction' and method 'onViewClicked'");
    target.ivCloseAuction = Utils.castView(view, R.id.iv_close_auction, "field 'ivCloseAuction'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new MyBottomauctionClickListener(this, target));
    target.mRecyclerViewAuction = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_auction, "field 'mRecyclerViewAuction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_auction, "field 'llBackAuction' and method 'onViewClicked'");
    target.llBackAuction = Utils.castView(view, R.id.ll_back_auction, "field 'llBackAuction'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new MyBottomauctionDialogClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBottomauctionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw above.
    this.target = null;

    target.ivCloseAuction = null;
    target.mRecyclerViewAuction = null;
    target.llBackAuction = null;

    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
