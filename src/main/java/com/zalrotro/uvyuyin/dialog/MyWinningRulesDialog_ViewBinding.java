/*
 * Binds the rules dialog's close icon and text view into its fields and sends debounced taps on
 * the icon to its onClick. The lookups are required, so a missing id fails at bind time. unbind
 * sets both fields to null and detaches the listener, and a second call throws.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class MyWinningRulesDialog_ViewBinding implements Unbinder {
  private MyWinningRulesDialog target;

  /**
   * Kept so unbind can detach the listener after the dialog's field has been cleared.
   */
  private View viewIvWinningClose;

  @UiThread
  public MyWinningRulesDialog_ViewBinding(MyWinningRulesDialog target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWinningRulesDialog_ViewBinding(final MyWinningRulesDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_winning_close, "field 'ivWinningClose' and method 'onClick'");
    target.ivWinningClose = Utils.castView(view, R.id.iv_winning_close, "field 'ivWinningClose'", ImageView.class);
    viewIvWinningClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWinningRulesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWinningClose = null;
    target.textView = null;

    viewIvWinningClose.setOnClickListener(null);
    viewIvWinningClose = null;
  }
}
