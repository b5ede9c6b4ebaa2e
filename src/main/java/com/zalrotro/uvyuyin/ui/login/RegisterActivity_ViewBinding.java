/*
 * Binds RegisterActivity's views and clicks. The constructor looks up each view by id, stores it
 * in the activity's field, and sends clicks on the code text and the register button to
 * onViewClicked through debouncing listeners. unbind reverses this: it nulls the fields, removes
 * both listeners and drops its own references, and it may run only once.
 */
package com.zalrotro.uvyuyin.ui.login;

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

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already released.
     */
    private RegisterActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these two views.
     */
    private View viewTvGetcodeRegister;
    private View viewBtnRegister;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the activity window's decor view as the root, so ids are searched across the whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field when the id is missing or the view has another
        // type.
        target.edtPhoneRegister = Utils.findRequiredViewAsType(source, R.id.edt_phone_register, "field 'edtPhoneRegister'", EditText.class);
        target.edtCodeRegister = Utils.findRequiredViewAsType(source, R.id.edt_code_register, "field 'edtCodeRegister'", EditText.class);
        target.edtPsdRegister = Utils.findRequiredViewAsType(source, R.id.edt_psd_register, "field 'edtPsdRegister'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_getcode_register, "field 'tvGetcodeRegister' and method 'onViewClicked'");
        target.tvGetcodeRegister = Utils.castView(view, R.id.tv_getcode_register, "field 'tvGetcodeRegister'", TextView.class);
        viewTvGetcodeRegister = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        viewBtnRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws instead of working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtPhoneRegister = null;
        target.edtCodeRegister = null;
        target.edtPsdRegister = null;
        target.tvGetcodeRegister = null;
        target.btnRegister = null;

        // Removing the listeners drops their references to the target activity.
        viewTvGetcodeRegister.setOnClickListener(null);
        viewTvGetcodeRegister = null;
        viewBtnRegister.setOnClickListener(null);
        viewBtnRegister = null;
    }
}
