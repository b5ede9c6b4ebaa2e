/*
 * Assigns the activity's refresh layout and recycler view from views found under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup throws an error naming the field if the id is not found or the view has a
 * different type.
 */
package com.zalrotro.uvyuyin.ui.message.official;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrotro.uvyuyin.R;

public class OfficialHelperActivity_ViewBinding implements Unbinder {
  private OfficialHelperActivity target;

  @UiThread
  public OfficialHelperActivity_ViewBinding(OfficialHelperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialHelperActivity_ViewBinding(OfficialHelperActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialHelperActivity target = this.target;
    // A cleared binding has a null target, so a second call to unbind fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
