/*
 * Copies each of the dialog's six views from a root view into its fields, and clears them again on
 * unbind. The one-argument constructor uses the dialog window's decor view as that root, so the
 * content view must already be set.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyDialog_ViewBinding implements Unbinder {
  private MyDialog target;

  @UiThread
  public MyDialog_ViewBinding(MyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDialog_ViewBinding(MyDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // goes into that error message.
    target.tvHinttitle = Utils.findRequiredViewAsType(source, R.id.tv_hinttitle, "field 'tvHinttitle'", TextView.class);
    target.tvHintshow = Utils.findRequiredViewAsType(source, R.id.tv_hintshow, "field 'tvHintshow'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDialog target = this.target;
    // A second unbind call fails here, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHinttitle = null;
    target.tvHintshow = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llShow = null;
    target.rlCenter = null;
  }
}
