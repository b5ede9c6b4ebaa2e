/*
 * Connects RadioDatingActivity's rlRadiodating field to the RelativeLayout with id rl_radiodating,
 * and nulls it again in unbind. The lookup throws at construction if the view is missing or has
 * another type. Unbinding twice throws IllegalStateException.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class RadioDatingActivity_ViewBinding implements Unbinder {
  private RadioDatingActivity target;

  @UiThread
  public RadioDatingActivity_ViewBinding(RadioDatingActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioDatingActivity_ViewBinding(RadioDatingActivity target, View source) {
    this.target = target;

    target.rlRadiodating = Utils.findRequiredViewAsType(source, R.id.rl_radiodating, "field 'rlRadiodating'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioDatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind call fails the guard instead of touching
    // the activity again.
    this.target = null;

    target.rlRadiodating = null;
  }
}
