/*
 * Assigns the mic queue sheet's list, refresh layout and clear button from the view tree by id,
 * and clears those fields on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrotro.uvyuyin.R;

public class RowOfWheatDialog_ViewBinding implements Unbinder {
  private RowOfWheatDialog dialog;

  @UiThread
  public RowOfWheatDialog_ViewBinding(RowOfWheatDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public RowOfWheatDialog_ViewBinding(RowOfWheatDialog dialog, View source) {
    this.dialog = dialog;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all three views.
    dialog.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myrecyclerview, "field 'myRecyclerView'", RecyclerView.class);
    dialog.myRefresh = Utils.findRequiredViewAsType(source, R.id.mysmartrefresh, "field 'myRefresh'", SmartRefreshLayout.class);
    dialog.tvClear = Utils.findRequiredViewAsType(source, R.id.clearlist, "field 'tvClear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RowOfWheatDialog warnings = this.dialog;
    if (warnings == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The reference is cleared first, so any later unbind call throws.
    this.dialog = null;

    warnings.myRecyclerView = null;
    warnings.myRefresh = null;
    warnings.tvClear = null;
  }
}
