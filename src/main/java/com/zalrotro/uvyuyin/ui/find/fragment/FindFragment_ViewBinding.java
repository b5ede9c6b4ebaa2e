/*
 * Connects FindFragment's fields and click handler to views found in the root view. The broadcast
 * image and the recycler view are assigned to fields, and the broadcast and activity images both
 * send their clicks to onViewClicked through debouncing listeners. The clickable views are kept so
 * that unbind can remove their listeners. unbind works once: it nulls the fields and listeners so
 * the views no longer point at the fragment.
 */
package com.zalrotro.uvyuyin.ui.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  private View viewBroadcastFind;
  private View viewActivityFind;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is missing, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_broadcast_find, "field 'ivBroadcastFind' and method 'onViewClicked'");
    target.ivBroadcastFind = Utils.castView(view, R.id.iv_broadcast_find, "field 'ivBroadcastFind'", ImageView.class);
    viewBroadcastFind = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewRadiodating = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_radiodating_new, "field 'mRecyclerViewRadiodating'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_find, "method 'onViewClicked'");
    viewActivityFind = view;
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
    FindFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBroadcastFind = null;
    target.mRecyclerViewRadiodating = null;

    // The stored views let their listeners be removed even though the fragment fields are already
    // cleared.
    viewBroadcastFind.setOnClickListener(null);
    viewBroadcastFind = null;
    viewActivityFind.setOnClickListener(null);
    viewActivityFind = null;
  }
}
