/*
 * Binds three password inputs, a forget-password text and a confirm button to a
 * ChangePassActivity, and sends clicks on the last two to its onViewClicked. The two clickable
 * views are also kept in this binder's own fields. unbind first clears the activity's fields and
 * then uses the kept views to remove their listeners. unbind nulls target on its first call, so a
 * second call throws.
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

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  /**
   * This view is kept only so that unbind can detach the listener set on it. Without it, the
   * listener and the activity it captures would stay attached to the view.
   */
  private View forgetPassClickView;

  private View sureClickView;

  @UiThread
  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    View view;
    target.edtOldpassChangepass = Utils.findRequiredViewAsType(source, R.id.edt_oldpass_changepass, "field 'edtOldpassChangepass'", EditText.class);
    target.edtNewpassChangepass = Utils.findRequiredViewAsType(source, R.id.edt_newpass_changepass, "field 'edtNewpassChangepass'", EditText.class);
    target.edtRepassChangepass = Utils.findRequiredViewAsType(source, R.id.edt_repass_changepass, "field 'edtRepassChangepass'", EditText.class);
    // The view is looked up once without a type and then cast to the field's class. The same
    // reference therefore serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_forgetpass_changepass, "field 'tvForgetpassChangepass' and method 'onViewClicked'");
    target.tvForgetpassChangepass = Utils.castView(view, R.id.tv_forgetpass_changepass, "field 'tvForgetpassChangepass'", TextView.class);
    forgetPassClickView = view;
    // The debouncing listener suppresses rapid repeat clicks. onViewClicked receives the clicked
    // view, so the activity tells the two clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_changepass, "field 'btnSureChangepass' and method 'onViewClicked'");
    target.btnSureChangepass = Utils.castView(view, R.id.btn_sure_changepass, "field 'btnSureChangepass'", Button.class);
    sureClickView = view;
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
    ChangePassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOldpassChangepass = null;
    target.edtNewpassChangepass = null;
    target.edtRepassChangepass = null;
    target.tvForgetpassChangepass = null;
    target.btnSureChangepass = null;

    // Clearing the listener drops the anonymous class's captured reference to the activity, which
    // nulling the fields alone would not release.
    forgetPassClickView.setOnClickListener(null);
    forgetPassClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
