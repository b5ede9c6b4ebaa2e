/*
 * Binds two phone inputs, a third input stored in edtRepassChangepass, a get-code text and a
 * confirm button to a ChangePhoneActivity. Clicks on the get-code text and the confirm button both
 * go to its single onViewClicked method. Those two views are also held here so unbind can clear
 * their listeners after nulling the activity's fields. A second unbind throws because target is
 * already null.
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

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * This view is held so that unbind can remove its click listener. The listener captures the
   * activity, so leaving it attached would keep the activity reachable from the view.
   */
  private View getCodeClickView;

  private View sureClickView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.edtOldphoneChangephone = Utils.findRequiredViewAsType(source, R.id.edt_oldphone_changephone, "field 'edtOldphoneChangephone'", EditText.class);
    target.edtNewphoneChangephone = Utils.findRequiredViewAsType(source, R.id.edt_newphone_changephone, "field 'edtNewphoneChangephone'", EditText.class);
    target.edtRepassChangepass = Utils.findRequiredViewAsType(source, R.id.edt_repass_changepass, "field 'edtRepassChangepass'", EditText.class);
    // A missing id fails in findRequiredView, and a wrong class fails in castView. Each failure
    // message names the field that was being bound.
    view = Utils.findRequiredView(source, R.id.tv_getcode_changephone, "field 'tvGetcodeChangephone' and method 'onViewClicked'");
    target.tvGetcodeChangephone = Utils.castView(view, R.id.tv_getcode_changephone, "field 'tvGetcodeChangephone'", TextView.class);
    getCodeClickView = view;
    // Both listeners forward to the same onViewClicked with the clicked view. The activity must
    // branch on the view's id to choose between getting a code and confirming.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_changephone, "field 'btnSureChangephone' and method 'onViewClicked'");
    target.btnSureChangephone = Utils.castView(view, R.id.btn_sure_changephone, "field 'btnSureChangephone'", Button.class);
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
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOldphoneChangephone = null;
    target.edtNewphoneChangephone = null;
    target.edtRepassChangepass = null;
    target.tvGetcodeChangephone = null;
    target.btnSureChangephone = null;

    // Detaching each listener before dropping the reference releases the captured activity from
    // the view.
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
