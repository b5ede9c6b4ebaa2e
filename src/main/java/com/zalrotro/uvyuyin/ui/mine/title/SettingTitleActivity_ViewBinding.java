/*
 * Looks up the view with id title_setting_recycler in the activity's decor view, or in a given
 * source view, and assigns it to mRecyclerView; unbind sets that field back to null.
 */
package com.zalrotro.uvyuyin.ui.mine.title;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class SettingTitleActivity_ViewBinding implements Unbinder {
  private SettingTitleActivity target;

  @UiThread
  public SettingTitleActivity_ViewBinding(SettingTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingTitleActivity_ViewBinding(SettingTitleActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.title_setting_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingTitleActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
