/*
 * Binds SafetyActivity's two row layouts and one text view into the activity's fields and routes
 * clicks on both rows to the activity's onViewClicked. The constructor resolves each id under a
 * root view and throws if one is missing or has the wrong type. unbind nulls the fields and
 * removes both listeners, and it may be called only once.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class SafetyActivity_ViewBinding implements Unbinder {
  private SafetyActivity target;

  private View view2131297220;

  private View view2131297226;

  @UiThread
  public SafetyActivity_ViewBinding(SafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_bindphone_safety, "field 'rlBindphoneSafety' and method 'onViewClicked'");
    target.rlBindphoneSafety = Utils.castView(view, R.id.rl_bindphone_safety, "field 'rlBindphoneSafety'", RelativeLayout.class);
    view2131297220 = view;
    // Both rows share onViewClicked, so the activity has to branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneSafety = Utils.findRequiredViewAsType(source, R.id.tv_phone_safety, "field 'tvPhoneSafety'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_changepass_safety, "field 'rlChangepassSafety' and method 'onViewClicked'");
    target.rlChangepassSafety = Utils.castView(view, R.id.rl_changepass_safety, "field 'rlChangepassSafety'", RelativeLayout.class);
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBindphoneSafety = null;
    target.tvPhoneSafety = null;
    target.rlChangepassSafety = null;

    // Clearing the listeners releases the anonymous listeners' hold on the activity.
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
  }
}
