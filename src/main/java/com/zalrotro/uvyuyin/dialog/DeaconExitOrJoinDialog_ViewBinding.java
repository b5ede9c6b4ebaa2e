/*
 * Binds the four text views of DeaconExitOrJoinDialog from its window and nulls them in unbind. No
 * click handlers are bound here, because the dialog sets its own button listeners in initView.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class DeaconExitOrJoinDialog_ViewBinding implements Unbinder {
  private DeaconExitOrJoinDialog target;

  @UiThread
  public DeaconExitOrJoinDialog_ViewBinding(DeaconExitOrJoinDialog target) {
    // The decor view is the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeaconExitOrJoinDialog_ViewBinding(DeaconExitOrJoinDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_hinttitle, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_hintshow, "field 'content'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_notice, "field 'delete'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeaconExitOrJoinDialog target = this.target;
    // A repeated unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.delete = null;
    target.tvSure = null;
  }
}
