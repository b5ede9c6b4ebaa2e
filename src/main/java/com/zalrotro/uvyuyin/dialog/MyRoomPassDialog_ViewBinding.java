/*
 * Binds six views of a password-entry dialog to the dialog's fields by resource id and clears them
 * again on unbind. Unlike the reward binding, it attaches no click listeners, so unbind only nulls
 * the fields.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyRoomPassDialog_ViewBinding implements Unbinder {
  private MyRoomPassDialog target;

  @UiThread
  public MyRoomPassDialog_ViewBinding(MyRoomPassDialog target) {
    // Binds against the window's decor view, which needs the dialog's layout already in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRoomPassDialog_ViewBinding(MyRoomPassDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the stated type.
    target.tvHinttitle = Utils.findRequiredViewAsType(source, R.id.tv_hinttitle, "field 'tvHinttitle'", TextView.class);
    target.edtPassRoompass = Utils.findRequiredViewAsType(source, R.id.edt_pass_roompass, "field 'edtPassRoompass'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRoomPassDialog target = this.target;
    // The null target marks an already-cleared binding, so unbind succeeds once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dialog fields read after this point are null.
    target.tvHinttitle = null;
    target.edtPassRoompass = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llShow = null;
    target.rlCenter = null;
  }
}
