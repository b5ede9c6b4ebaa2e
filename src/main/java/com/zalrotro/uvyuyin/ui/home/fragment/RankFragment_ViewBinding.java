/*
 * Assigns RankFragment's swipe-refresh list by view id, searching under the fragment's root view,
 * and clears it on unbind. Binding throws if the view is missing or of the wrong type, and a
 * second unbind throws.
 */
package com.zalrotro.uvyuyin.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sinata.xldutils.view.SwipeRefreshRecyclerLayout;

import com.zalrotro.uvyuyin.R;

public class RankFragment_ViewBinding implements Unbinder {
  private RankFragment target;

  @UiThread
  public RankFragment_ViewBinding(RankFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshRecyclerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
  }
}
