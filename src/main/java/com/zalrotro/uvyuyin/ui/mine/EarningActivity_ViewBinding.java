/*
 * Wires EarningActivity's three view fields and its two click handlers, and undoes that in unbind.
 * The one-argument constructor searches the activity's decor view. The withdraw text and the
 * exchange button each get a debouncing listener that passes the clicked view to onViewClicked,
 * where it is switched on by id. References to those two views are kept here so unbind can detach
 * their listeners later. unbind clears target first, so a second call throws.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class EarningActivity_ViewBinding implements Unbinder {
  private EarningActivity target;

  private View view2131297505;

  private View view2131296351;

  @UiThread
  public EarningActivity_ViewBinding(EarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarningActivity_ViewBinding(final EarningActivity target, View source) {
    this.target = target;

    View view;
    target.tvYouEarning = Utils.findRequiredViewAsType(source, R.id.tv_you_earning, "field 'tvYouEarning'", TextView.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_draw_earning, "field 'tvDrawEarning' and method 'onViewClicked'");
    target.tvDrawEarning = Utils.castView(view, R.id.tv_draw_earning, "field 'tvDrawEarning'", TextView.class);
    view2131297505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_earning, "field 'btnChangeEarning' and method 'onViewClicked'");
    target.btnChangeEarning = Utils.castView(view, R.id.btn_change_earning, "field 'btnChangeEarning'", Button.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYouEarning = null;
    target.tvDrawEarning = null;
    target.btnChangeEarning = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    view2131297505.setOnClickListener(null);
    view2131297505 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
