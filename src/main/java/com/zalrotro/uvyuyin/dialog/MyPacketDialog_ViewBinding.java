/*
 * Binds MyPacketDialog's list view from a view tree and attaches one listener each to the close
 * icon, the back area and the sure button. unbind clears the field, detaches the three listeners
 * and can run only once.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

/**
 * Binds the packet list and routes the close, backdrop and sure clicks to onViewClicked.
 */
public class MyPacketDialog_ViewBinding implements Unbinder {
  private MyPacketDialog target;

  private View viewClose;

  private View viewBack;

  private View viewSure;

  @UiThread
  public MyPacketDialog_ViewBinding(MyPacketDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content has to be set
    // before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPacketDialog_ViewBinding(MyPacketDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, with the quoted field name in the message.
    target.mRecyclerViewPacket = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_packet, "field 'mRecyclerViewPacket'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_packet, "method 'onViewClicked'");
    // Each clickable view is kept so that unbind can remove its listener.
    viewClose = view;
    view.setOnClickListener(new MyPacketDialogClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.ll_back_packet, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new MyPacketDialogClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sure_packet, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new PacketDialogViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPacketDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else lets a repeated unbind hit the check above.
    this.target = null;

    target.mRecyclerViewPacket = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
