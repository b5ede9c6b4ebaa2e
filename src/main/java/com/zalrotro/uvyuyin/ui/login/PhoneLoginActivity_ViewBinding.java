/*
 * Binds PhoneLoginActivity's two input fields and three clickable views from a root view, and
 * sends clicks on those three to onViewClicked. unbind reverses both. Each clickable view is also
 * kept here, so its listener can be removed after the target's fields are nulled. A second call to
 * unbind throws.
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

public class PhoneLoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks a binding that was already released.
     */
    private PhoneLoginActivity target;

    private View viewBtnLogin;
    private View viewTvRegister;
    private View viewTvForgetLogin;

    @UiThread
    public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
        this.target = target;

        View view;
        // The two edit texts only get fields and no listener; the validator reads their contents.
        target.edtPhoneLogin = Utils.findRequiredViewAsType(source, R.id.edt_phone_login, "field 'edtPhoneLogin'", EditText.class);
        target.edtPsdLogin = Utils.findRequiredViewAsType(source, R.id.edt_psd_login, "field 'edtPsdLogin'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        viewBtnLogin = view;
        // Debounced: a repeat click before the first one is handled is dropped, so a quick double
        // tap on login does not validate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_login, "field 'tvForgetLogin' and method 'onViewClicked'");
        target.tvForgetLogin = Utils.castView(view, R.id.tv_forget_login, "field 'tvForgetLogin'", TextView.class);
        viewTvForgetLogin = view;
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
        PhoneLoginActivity target = this.target;
        // Nulling target right after this check makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtPhoneLogin = null;
        target.edtPsdLogin = null;
        target.btnLogin = null;
        target.tvRegister = null;
        target.tvForgetLogin = null;

        // Listeners are removed after the fields, so the views no longer reach the activity
        // through the anonymous listeners.
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
        viewTvForgetLogin.setOnClickListener(null);
        viewTvForgetLogin = null;
    }
}
