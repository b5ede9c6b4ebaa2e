/*
 * Finds the online-user dialog's list and refresh views in a view tree, stores them in the
 * dialog's fields, and puts click listeners on the close icon and the back area. unbind undoes all
 * of it and can run only once.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

/**
 * Binds the online-user list and routes the close and back clicks to onViewClicked.
 */
public class MyOnlineUserDialog_ViewBinding implements Unbinder {
  private MyOnlineUserDialog target;

  private View viewClose;

  private View viewBack;

  @UiThread
  public MyOnlineUserDialog_ViewBinding(MyOnlineUserDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOnlineUserDialog_ViewBinding(MyOnlineUserDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.mRecyclerViewOnlinesUser = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_onlines_user, "field 'mRecyclerViewOnlinesUser'", RecyclerView.class);
    target.mSwipeRefreshLayoutOnlines = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout_onlines, "field 'mSwipeRefreshLayoutOnlines'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_onlines_user, "method 'onViewClicked'");
    // Kept so that unbind can detach this listener later.
    viewClose = view;
    view.setOnClickListener(new MyOnlineUserClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_back_onlines_user, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new MyOnlineUserDialogClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOnlineUserDialog target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of touching views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewOnlinesUser = null;
    target.mSwipeRefreshLayoutOnlines = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
