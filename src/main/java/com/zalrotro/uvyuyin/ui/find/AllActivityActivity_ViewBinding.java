/*
 * Binds and releases the activity's RecyclerView field: the constructor looks the view up by id in
 * the given root (the window's decor view by default) and assigns it, and unbind clears both that
 * field and the held activity.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class AllActivityActivity_ViewBinding implements Unbinder {
  private AllActivityActivity target;

  @UiThread
  public AllActivityActivity_ViewBinding(AllActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllActivityActivity_ViewBinding(AllActivityActivity target, View source) {
    this.target = target;

    target.mRecyclerViewAllactivity = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_allactivity, "field 'mRecyclerViewAllactivity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllActivityActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewAllactivity = null;
  }
}
