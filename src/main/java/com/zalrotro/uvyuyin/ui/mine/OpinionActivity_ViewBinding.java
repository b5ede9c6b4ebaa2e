/*
 * Looks up three views of the opinion screen (two text inputs and one text view) under a root
 * view, stores them in the activity's fields, and sets those fields back to null on unbind. The
 * one-argument constructor uses the window's decor view as that root. Unbind is allowed once per
 * binding.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not the given class, and the quoted
    // field name is used in that error message.
    target.edtInputOpinion = Utils.findRequiredViewAsType(source, R.id.edt_input_opinion, "field 'edtInputOpinion'", EditText.class);
    target.tvEndOpinon = Utils.findRequiredViewAsType(source, R.id.tv_end_opinon, "field 'tvEndOpinon'", TextView.class);
    target.edtPhoneOpinion = Utils.findRequiredViewAsType(source, R.id.edt_phone_opinion, "field 'edtPhoneOpinion'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtInputOpinion = null;
    target.tvEndOpinon = null;
    target.edtPhoneOpinion = null;
  }
}
