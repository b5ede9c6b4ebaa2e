/*
 * Wires ExchangeYouActivity's fields: one EditText, four TextViews and a confirm Button. It looks
 * them up by id under the given root view, or under the decor view for the one-argument
 * constructor. Only the button gets a listener. That listener calls onViewClicked with no
 * argument, unlike EarningActivity's handler, which receives the view. unbind nulls all six
 * fields, detaches the button listener, and throws if called twice.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class ExchangeYouActivity_ViewBinding implements Unbinder {
  private ExchangeYouActivity target;

  private View view2131296374;

  @UiThread
  public ExchangeYouActivity_ViewBinding(ExchangeYouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeYouActivity_ViewBinding(final ExchangeYouActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or is not of the given class, for
    // example if this id were on a TextView rather than an EditText.
    target.edtNumberExchangeyou = Utils.findRequiredViewAsType(source, R.id.edt_number_exchangeyou, "field 'edtNumberExchangeyou'", EditText.class);
    target.tvDiamondExchangeyou = Utils.findRequiredViewAsType(source, R.id.tv_diamond_exchangeyou, "field 'tvDiamondExchangeyou'", TextView.class);
    target.tvYouExchangeyou = Utils.findRequiredViewAsType(source, R.id.tv_you_exchangeyou, "field 'tvYouExchangeyou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure_exchangeyou, "field 'btnSureExchangeyou' and method 'onViewClicked'");
    target.btnSureExchangeyou = Utils.castView(view, R.id.btn_sure_exchangeyou, "field 'btnSureExchangeyou'", Button.class);
    // The button is also kept in this field so unbind can clear its listener after the target's
    // fields are nulled.
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing base class filters out rapid repeat taps before this call, so a double
        // tap should not submit twice.
        target.onViewClicked();
      }
    });
    // These lookups are independent of the button's, so their position after it has no effect on
    // the result.
    target.tvShowExchangeyou = Utils.findRequiredViewAsType(source, R.id.tv_show_exchangeyou, "field 'tvShowExchangeyou'", TextView.class);
    target.tvShow1Exchangeyou = Utils.findRequiredViewAsType(source, R.id.tv_show1_exchangeyou, "field 'tvShow1Exchangeyou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeYouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNumberExchangeyou = null;
    target.tvDiamondExchangeyou = null;
    target.tvYouExchangeyou = null;
    target.btnSureExchangeyou = null;
    target.tvShowExchangeyou = null;
    target.tvShow1Exchangeyou = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
