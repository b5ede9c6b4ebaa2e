/*
 * Assigns the five views of BuyTitleDialog's layout to the dialog's fields, including the heading
 * view tv_hinttitle. It fails at once if any is missing or has the wrong type. unbind clears the
 * fields and may run only once. No listeners are attached here.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class BuyTitleDialog_ViewBinding implements Unbinder {
  private BuyTitleDialog target;

  @UiThread
  public BuyTitleDialog_ViewBinding(BuyTitleDialog target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyTitleDialog_ViewBinding(BuyTitleDialog target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view has the stated class.
    target.tvHintshow = Utils.findRequiredViewAsType(source, R.id.tv_hintshow, "field 'tvHintshow'", TextView.class);
    target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_hinttitle, "field 'tvHintTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.buystroe_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyTitleDialog target = this.target;
    // Throws on a second call; target doubles as the "still bound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHintshow = null;
    target.tvHintTitle = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.mRecyclerview = null;
  }
}
