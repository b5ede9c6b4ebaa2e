/*
 * ButterKnife binding that finds the OK text view and stores it in the dialog's tvOk field, then
 * clears that field on unbind.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MatchEmptyDialog_ViewBinding implements Unbinder {
  private MatchEmptyDialog target;

  @UiThread
  public MatchEmptyDialog_ViewBinding(MatchEmptyDialog target, View source) {
    this.target = target;

    // Throws if the layout has no tv_ok view or the view is not a TextView.
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchEmptyDialog target = this.target;
    // A second unbind throws. The target is cleared at once, so any later call is caught by this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
  }
}
