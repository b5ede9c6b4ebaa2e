/*
 * Looks up the fragment's list and pull-to-refresh views in a given root view and stores them in
 * the fragment's fields, then clears them on unbind. The constructor must run first, and unbind
 * may run only once.
 */
package com.zalrotro.uvyuyin.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class GiftHisFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as already cleared.
   */
  private GiftHisFragment target;

  @UiThread
  public GiftHisFragment_ViewBinding(GiftHisFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftHisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
