/*
 * Resets a password from a phone number, an SMS code and a new password. The code button sends the
 * number with type 2 and, on a zero response code, starts a 60-second countdown on that button.
 * The confirm button runs the Saripaar validator; its success listener posts the phone, the code
 * and the MD5 hash of the new password, and closes the screen on code 0. The eye icon toggles
 * masking of the new password, and onDestroy cancels any running countdown.
 */
package com.zalrotro.uvyuyin.ui.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sinata.xldutils.utils.Md5;
import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.control.CodeCountDownTimer;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.spripaar.IsPhoneNumber;

import java.util.HashMap;
import java.util.List;

/**
 * 忘记密码：手机号 + 验证码 + 新密码，成功后回到登录
 */
public class ForgetPassActivity extends BaseActivity {
    /**
     * Validated first (Order 1): an empty value fails with the phone hint, then the custom
     * IsPhoneNumber rule runs as the second step.
     */
    @NotEmpty(messageResId = R.string.hint_phone_login, sequence = 1)
    @Order(1)
    @IsPhoneNumber(sequence = 2)
    @BindView(R.id.edt_phone_forgetpass)
    EditText edtPhoneForgetpass;

    //获取验证码
    @BindView(R.id.tv_getcode_forgetpass)
    TextView tvGetcodeForgetpass;

    //验证码
    @NotEmpty(message = "请输入验证码")
    @Order(2)
    @BindView(R.id.edt_psd_forgetpass)
    EditText edtPsdForgetpass;

    //新密码
    @NotEmpty(message = "请输入新密码")
    @Order(3)
    @Password(scheme = Password.Scheme.ALPHA, messageResId = R.string.hint_psdall_register)
    @BindView(R.id.edt_newpass_forgetpass)
    EditText edtNewpassForgetpass;

    //显示/隐藏新密码
    @BindView(R.id.iv_show_forgetpass)
    ImageView ivShowForgetpass;

    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Created in initView; validate() reports to validationListener according to the fields'
     * annotations.
     */
    Validator validator;
    /**
     * Null until a code is sent successfully; each later successful send replaces it with a fresh
     * timer.
     */
    CodeCountDownTimer timer;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_forget_pass);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleText("忘记密码");
        validator = new Validator(this);
        validator.setValidationListener(validationListener);
        // Registers the custom IsPhoneNumber annotation with Saripaar so the phone field's rule is
        // recognised.
        Validator.registerAnnotation(IsPhoneNumber.class);
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_getcode_forgetpass, R.id.iv_show_forgetpass, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode_forgetpass:
                // Only emptiness is checked before a code is sent; the phone-format rule runs only
                // through the validator on confirm.
                String phone = edtPhoneForgetpass.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    showToast(getString(R.string.hint_phone_login));
                    return;
                }
                getCode(phone);
                break;
            case R.id.iv_show_forgetpass:
                // The icon's selected state tracks visibility: selected shows plain text,
                // unselected masks it.
                ivShowForgetpass.setSelected(!ivShowForgetpass.isSelected());
                if (ivShowForgetpass.isSelected()) {
                    edtNewpassForgetpass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edtNewpassForgetpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the display mode switches.
                edtNewpassForgetpass.setSelection(edtNewpassForgetpass.getText().length());
                break;
            case R.id.btn_sure:
                validator.validate();
                break;
        }
    }

    Validator.ValidationListener validationListener = new Validator.ValidationListener() {
        @Override
        public void onValidationSucceeded() {
            getCall();
        }

        @Override
        public void onValidationFailed(List<ValidationError> errors) {
            // Each failed field gets its own toast, showing only the message of its first failed
            // rule.
            for (ValidationError error : errors) {
                showToast(error.getFailedRules().get(0).getMessage(ForgetPassActivity.this));
            }
        }
    };

    /**
     * 发送找回密码验证码（type 2），发送成功后按钮倒计时 60 秒
     */
    private void getCode(String phone) {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("phone", phone);
        params.put("type", 2);
        HttpManager.getInstance().post(ApiUrls.SEND_CODE, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                // The server message is shown whether or not sending worked; only code 0 starts
                // the countdown, 60000 ms in total with a tick every 1000 ms.
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                showToast(bean.getMsg());
                if (bean.getCode() == 0) {
                    timer = new CodeCountDownTimer(tvGetcodeForgetpass, 60000, 1000);
                    timer.start();
                }
            }
        });
    }

    private void getCall() {
        showDialog();
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("phone", edtPhoneForgetpass.getText().toString());
        params.put("code", edtPsdForgetpass.getText().toString());
        // The new password is sent as its MD5 hash rather than as typed; phone and code are sent
        // untrimmed.
        params.put("password", Md5.getMd5Value(edtNewpassForgetpass.getText().toString()));
        HttpManager.getInstance().post(ApiUrls.RESET_PASSWORD, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                dismissDialog();
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                showToast(bean.getMsg());
                // On code 0 the screen finishes and returns to whichever screen opened it;
                // otherwise it stays open with the message shown.
                if (bean.getCode() == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating the code button after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
