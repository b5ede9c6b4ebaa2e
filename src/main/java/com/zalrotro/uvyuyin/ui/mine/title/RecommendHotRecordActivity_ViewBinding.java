/*
 * Binds RecommendHotRecordActivity's refresh layout and list by ID from the given source view, or
 * from the window's decor view by default, and throws if either is missing or has the wrong type.
 * unbind sets both fields to null; a second call throws IllegalStateException because target is
 * already cleared.
 */
package com.zalrotro.uvyuyin.ui.mine.title;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrotro.uvyuyin.R;

public class RecommendHotRecordActivity_ViewBinding implements Unbinder {
  private RecommendHotRecordActivity target;

  @UiThread
  public RecommendHotRecordActivity_ViewBinding(RecommendHotRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendHotRecordActivity_ViewBinding(RecommendHotRecordActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.join_deacon_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.join_deacon_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendHotRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
