/*
 * Finds the five views a MyHintDialog reads inside the dialog's window and assigns them to its
 * fields: three text views, a linear layout and a relative layout. unbind clears them. No click
 * listeners are attached here, so unbind only has fields to null.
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

public class MyHintDialog_ViewBinding implements Unbinder {
  private MyHintDialog target;

  @UiThread
  public MyHintDialog_ViewBinding(MyHintDialog target) {
    // Delegates with the dialog's decor view, the root view that holds the dialog's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHintDialog_ViewBinding(MyHintDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at once, so the layout must define all five
    // ids with these types.
    target.tvHinttitle = Utils.findRequiredViewAsType(source, R.id.tv_hinttitle, "field 'tvHinttitle'", TextView.class);
    target.tvHintshow = Utils.findRequiredViewAsType(source, R.id.tv_hintshow, "field 'tvHintshow'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the dialog reachable after this.target is nulled, and a repeat call
    // finds null and throws.
    MyHintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHinttitle = null;
    target.tvHintshow = null;
    target.tvSure = null;
    target.llShow = null;
    target.rlCenter = null;
  }
}
