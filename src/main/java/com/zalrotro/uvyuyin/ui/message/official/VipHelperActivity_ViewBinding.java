/*
 * Connects VipHelperActivity's annotated fields to views in its layout and routes taps on the send
 * button to onViewClicked; unbind reverses both steps. The single-argument constructor searches
 * the window's decor view, so the content view has to be set before it runs.
 */
package com.zalrotro.uvyuyin.ui.message.official;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class VipHelperActivity_ViewBinding implements Unbinder {
  private VipHelperActivity target;

  private View viewSend;

  @UiThread
  public VipHelperActivity_ViewBinding(VipHelperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipHelperActivity_ViewBinding(final VipHelperActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is missing or the view has a different type, and name the
    // field in the error message.
    target.mRecyclerViewViphelper = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_viphelper, "field 'mRecyclerViewViphelper'", RecyclerView.class);
    target.edtInputViphelper = Utils.findRequiredViewAsType(source, R.id.edt_input_viphelper, "field 'edtInputViphelper'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_viphelper, "field 'btnSendViphelper' and method 'onViewClicked'");
    target.btnSendViphelper = Utils.castView(view, R.id.btn_send_viphelper, "field 'btnSendViphelper'", Button.class);
    viewSend = view;
    // The debouncing listener filters out rapid repeated taps before forwarding the click to the
    // activity.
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
    VipHelperActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewViphelper = null;
    target.edtInputViphelper = null;
    target.btnSendViphelper = null;

    // Removing the listener stops taps from reaching an activity whose fields were just cleared.
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
