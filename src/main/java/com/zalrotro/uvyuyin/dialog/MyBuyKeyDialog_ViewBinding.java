/*
 * Fills MyBuyKeyDialog's input field and its cancel and confirm text views from the layout by id,
 * and nulls them in unbind, which throws if it is called twice. No listeners are attached here;
 * the dialog sets its own.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyBuyKeyDialog_ViewBinding implements Unbinder {
  private MyBuyKeyDialog target;

  @UiThread
  public MyBuyKeyDialog_ViewBinding(MyBuyKeyDialog target) {
    // The decor view form needs the dialog's content view set first; MyBuyKeyDialog.onCreate calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBuyKeyDialog_ViewBinding(MyBuyKeyDialog target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.tv_hintshow, "field 'editText'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuyKeyDialog target = this.target;
    // The first unbind sets target to null, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.cancel = null;
    target.sure = null;
  }
}
