/*
 * Binds the message, title and two button TextViews of IsBlindCpDialog from its window, and nulls
 * all four on unbind. ButterKnife.bind(this) in the dialog reaches the one-argument constructor.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class IsBlindCpDialog_ViewBinding implements Unbinder {
  private IsBlindCpDialog target;

  @UiThread
  public IsBlindCpDialog_ViewBinding(IsBlindCpDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsBlindCpDialog_ViewBinding(IsBlindCpDialog target, View source) {
    this.target = target;

    target.hintText = Utils.findRequiredViewAsType(source, R.id.tv_hintshow, "field 'hintText'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel'", TextView.class);
    // The title view must exist in the layout, because findRequiredViewAsType throws when the id
    // is missing.
    target.hintTitle = Utils.findRequiredViewAsType(source, R.id.tv_hinttitle, "field 'hintTitle'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IsBlindCpDialog target = this.target;
    // A cleared target means this binding was already released, and calling unbind again is an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintText = null;
    target.cancel = null;
    target.hintTitle = null;
    target.sure = null;
  }
}
