/*
 * Binds SignUpActivity's sign-in button and routes its clicks to onViewClicked; unbind clears the
 * field and detaches the listener.
 */
package com.zalrotro.uvyuyin.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * Kept separately so that unbind can remove the click listener after the activity's field is
   * cleared.
   */
  private View btnSignSignupView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and a missing id throws.
    view = Utils.findRequiredView(source, R.id.btn_sign_signup, "field 'btnSignSignup' and method 'onViewClicked'");
    target.btnSignSignup = Utils.castView(view, R.id.btn_sign_signup, "field 'btnSignSignup'", Button.class);
    btnSignSignupView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to onViewClicked.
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
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSignSignup = null;

    // Removing the listener drops the view's reference to the activity.
    btnSignSignupView.setOnClickListener(null);
    btnSignSignupView = null;
  }
}
