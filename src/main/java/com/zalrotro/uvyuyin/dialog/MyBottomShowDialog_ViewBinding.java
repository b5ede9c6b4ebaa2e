/*
 * Fills MyBottomShowDialog's single list field from its layout by id and clears it in unbind.
 * unbind may be called only once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyBottomShowDialog_ViewBinding implements Unbinder {
  private MyBottomShowDialog target;

  @UiThread
  public MyBottomShowDialog_ViewBinding(MyBottomShowDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBottomShowDialog_ViewBinding(MyBottomShowDialog target, View source) {
    this.target = target;

    // Required lookup: a missing id, or a view that is not a RecyclerView, fails here rather than
    // leaving the field null.
    target.mRecyclerViewDialog = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_dialog, "field 'mRecyclerViewDialog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBottomShowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewDialog = null;
  }
}
