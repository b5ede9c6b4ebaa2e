/*
 * Finds the dialog's title, list and button by id; construction fails if any of them is missing or
 * has the wrong widget type. The button is also held here as a plain View, separate from the
 * dialog's field. This lets unbind detach its listener after the dialog's three fields are nulled.
 * unbind throws on a second call.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

/**
 * Binds the title, list and button of MyBottomWheatDialog. The button's clicks go through
 * WheatDialogClickListener.
 */
public class MyBottomWheatDialog_ViewBinding implements Unbinder {
  private MyBottomWheatDialog target;

  private View btnWheatView;

  @UiThread
  public MyBottomWheatDialog_ViewBinding(MyBottomWheatDialog target) {
    // Uses the window's decor view, so the dialog's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBottomWheatDialog_ViewBinding(final MyBottomWheatDialog target, View source) {
    this.target = target;

    target.tvTitleWheat = Utils.findRequiredViewAsType(source, R.id.tv_title_wheat, "field 'tvTitleWheat'", TextView.class);
    target.mRecyclerViewWheat = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_wheat, "field 'mRecyclerViewWheat'", RecyclerView.class);
    // The button is found as a plain View first because the same reference receives the listener
    // and is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.btn_wheat, "field 'btnWheat' and method 'onViewClicked'");
    target.btnWheat = Utils.castView(view, R.id.btn_wheat, "field 'btnWheat'", Button.class);
    btnWheatView = view;
    view.setOnClickListener(new WheatDialogClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBottomWheatDialog target = this.target;
    // target is nulled first, so any later call hits the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleWheat = null;
    target.mRecyclerViewWheat = null;
    target.btnWheat = null;

    btnWheatView.setOnClickListener(null);
    btnWheatView = null;
  }
}
