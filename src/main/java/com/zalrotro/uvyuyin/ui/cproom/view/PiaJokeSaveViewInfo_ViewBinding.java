/*
 * Binds PiaJokeSaveViewInfo's three annotated fields to views found by id in the dialog's view
 * tree, and unbinding sets them back to null. ButterKnife.bind(this) in the dialog's onCreate
 * reaches this binding.
 */
package com.zalrotro.uvyuyin.ui.cproom.view;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class PiaJokeSaveViewInfo_ViewBinding implements Unbinder {
  private PiaJokeSaveViewInfo target;

  @UiThread
  public PiaJokeSaveViewInfo_ViewBinding(PiaJokeSaveViewInfo target) {
    // This form searches the window's decor view, so the dialog's content view must already be set
    // when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiaJokeSaveViewInfo_ViewBinding(PiaJokeSaveViewInfo target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has a different type.
    target.save = Utils.findRequiredViewAsType(source, R.id.piasave, "field 'save'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.ed_input_piajoke, "field 'input'", EditText.class);
    target.tvcount = Utils.findRequiredViewAsType(source, R.id.hint_tvcount, "field 'tvcount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PiaJokeSaveViewInfo target = this.target;
    // A second unbind is rejected because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.input = null;
    target.tvcount = null;
  }
}
