/*
 * Binds PiaJokeSaveView's three slot TextViews by id in the dialog's view tree, and unbinding sets
 * them back to null. ButterKnife.bind(this) in the dialog's onCreate reaches this binding.
 */
package com.zalrotro.uvyuyin.ui.cproom.view;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class PiaJokeSaveView_ViewBinding implements Unbinder {
  private PiaJokeSaveView target;

  @UiThread
  public PiaJokeSaveView_ViewBinding(PiaJokeSaveView target) {
    // This form searches the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiaJokeSaveView_ViewBinding(PiaJokeSaveView target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup fail.
    target.piaTv1 = Utils.findRequiredViewAsType(source, R.id.piasavtv1, "field 'piaTv1'", TextView.class);
    target.piaTv2 = Utils.findRequiredViewAsType(source, R.id.piasavtv2, "field 'piaTv2'", TextView.class);
    target.piaTv3 = Utils.findRequiredViewAsType(source, R.id.piasavtv3, "field 'piaTv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PiaJokeSaveView target = this.target;
    // target is cleared on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.piaTv1 = null;
    target.piaTv2 = null;
    target.piaTv3 = null;
  }
}
