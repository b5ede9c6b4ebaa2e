/*
 * Binds the views of ForgetPassActivity's layout into that activity's fields and sends clicks on
 * the get-code text, the show image and the confirm button to the activity's single onViewClicked
 * handler. The two-argument constructor does every lookup against a given root view, and the
 * one-argument form uses the window's decor view. unbind undoes this: it clears the target's six
 * view fields and detaches the three listeners, and a second call throws.
 */
package com.zalrotro.uvyuyin.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null here means the bindings are already
   * cleared.
   */
  private ForgetPassActivity target;

  /**
   * Each clickable view is kept separately because unbind must remove its listener after the
   * target's field for it has been nulled.
   */
  private View tvGetcodeClickView;

  private View ivShowClickView;

  private View btnSureClickView;

  @UiThread
  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // Searches the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, this throws with the quoted field name,
    // so a mismatched layout fails at bind time.
    target.edtPhoneForgetpass = Utils.findRequiredViewAsType(source, R.id.edt_phone_forgetpass, "field 'edtPhoneForgetpass'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_getcode_forgetpass, "field 'tvGetcodeForgetpass' and method 'onViewClicked'");
    target.tvGetcodeForgetpass = Utils.castView(view, R.id.tv_getcode_forgetpass, "field 'tvGetcodeForgetpass'", TextView.class);
    tvGetcodeClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap sends one call to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners pass the clicked view through, and the activity tells them apart by
        // its id.
        target.onViewClicked(clickedView);
      }
    });
    target.edtPsdForgetpass = Utils.findRequiredViewAsType(source, R.id.edt_psd_forgetpass, "field 'edtPsdForgetpass'", EditText.class);
    target.edtNewpassForgetpass = Utils.findRequiredViewAsType(source, R.id.edt_newpass_forgetpass, "field 'edtNewpassForgetpass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_forgetpass, "field 'ivShowForgetpass' and method 'onViewClicked'");
    target.ivShowForgetpass = Utils.castView(view, R.id.iv_show_forgetpass, "field 'ivShowForgetpass'", ImageView.class);
    ivShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassActivity target = this.target;
    // Guards against double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhoneForgetpass = null;
    target.tvGetcodeForgetpass = null;
    target.edtPsdForgetpass = null;
    target.edtNewpassForgetpass = null;
    target.ivShowForgetpass = null;
    target.btnSure = null;

    // Clearing the listeners drops each anonymous listener's hold on the activity.
    tvGetcodeClickView.setOnClickListener(null);
    tvGetcodeClickView = null;
    ivShowClickView.setOnClickListener(null);
    ivShowClickView = null;
    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
  }
}
