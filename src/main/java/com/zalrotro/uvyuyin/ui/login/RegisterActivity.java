/*
 * Registers an account from a phone number, an SMS code and a password, then opens the profile
 * form. Sending a code posts the number with type 1 and, on a zero response code, starts a
 * 60-second countdown. The register button runs the Saripaar validator; its success listener posts
 * the phone, the code, the MD5 hash of the password and an optional city name. On code 0 the new
 * account id goes to DataInputActivity with a true "type" flag and this screen finishes. onDestroy
 * cancels the countdown.
 */
package com.zalrotro.uvyuyin.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.control.CodeCountDownTimer;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.spripaar.IsPhoneNumber;

import java.util.HashMap;
import java.util.List;

/**
 * 手机号注册：手机号 + 验证码 + 密码，成功后去完善资料
 */
public class RegisterActivity extends BaseActivity {
    /**
     * Validated in Order 1: an empty value fails first with the phone hint, then the custom
     * IsPhoneNumber rule is applied.
     */
    @NotEmpty(messageResId = R.string.hint_phone_login, sequence = 1)
    @Order(1)
    @IsPhoneNumber(sequence = 2)
    @BindView(R.id.edt_phone_register)
    EditText edtPhoneRegister;

    @NotEmpty(message = "请输入验证码")
    @Order(2)
    @BindView(R.id.edt_code_register)
    EditText edtCodeRegister;

    /**
     * Validated last; besides being non-empty it must match Saripaar's ALPHA password scheme,
     * otherwise the register password hint is shown.
     */
    @NotEmpty(message = "请输入密码")
    @Order(3)
    @Password(scheme = Password.Scheme.ALPHA, messageResId = R.string.hint_psdall_register)
    @BindView(R.id.edt_psd_register)
    EditText edtPsdRegister;

    //获取验证码
    @BindView(R.id.tv_getcode_register)
    TextView tvGetcodeRegister;
    //注册
    @BindView(R.id.btn_register)
    Button btnRegister;

    Validator validator;
    /**
     * Set only after a code is sent successfully; each success replaces it with a new timer.
     */
    CodeCountDownTimer timer;
    /**
     * City name from the launch bundle's "name" entry, sent as city only when non-empty.
     */
    String cityName;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_register);
    }

    @Override
    public void initData() {
        cityName = getBundleString("name");
    }

    @Override
    public void initView() {
        setTitleText("注册");
        validator = new Validator(this);
        validator.setValidationListener(validationListener);
        // Lets Saripaar recognise the custom IsPhoneNumber annotation on the phone field.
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
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_getcode_register, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode_register:
                // Only checks for an empty number; the format rule runs later through the
                // validator.
                String phone = edtPhoneRegister.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    showToast(getString(R.string.hint_phone_login));
                    return;
                }
                getCode(phone);
                break;
            case R.id.btn_register:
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
            // One toast per failed field, each showing only its first failed rule's message.
            for (ValidationError error : errors) {
                showToast(error.getFailedRules().get(0).getMessage(RegisterActivity.this));
            }
        }
    };

    /**
     * 发送注册验证码（type 1），发送成功后按钮倒计时 60 秒
     */
    private void getCode(String phone) {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("phone", phone);
        params.put("type", 1);
        HttpManager.getInstance().post(ApiUrls.SEND_CODE, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                showToast(bean.getMsg());
                // Runs a 60000 ms countdown on the code button, updating every 1000 ms.
                if (bean.getCode() == 0) {
                    timer = new CodeCountDownTimer(tvGetcodeRegister, 60000, 1000);
                    timer.start();
                }
            }
        });
    }

    private void getCall() {
        showDialog();
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("phone", edtPhoneRegister.getText().toString());
        params.put("code", edtCodeRegister.getText().toString());
        // The password is sent as its MD5 hash; phone and code are sent untrimmed.
        params.put("password", Md5.getMd5Value(edtPsdRegister.getText().toString()));
        if (!StringUtils.isEmpty(cityName)) {
            params.put("city", cityName);
        }
        HttpManager.getInstance().post(ApiUrls.REGISTER, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                dismissDialog();
                UserBean bean = JSON.parseObject(json, UserBean.class);
                if (bean.getCode() == 0) {
                    //新用户：去完善资料
                    Bundle bundle = new Bundle();
                    // DataInputActivity reads the id from this bundle; no sex, avatar or nickname
                    // entries are set here, so its form starts without them.
                    bundle.putBoolean("type", true);
                    bundle.putInt("id", bean.getData().getId());
                    ActivityCollector.getActivityCollector().toOtherActivity(DataInputActivity.class, bundle);
                    // Finishing removes the register screen, so going back from the profile form
                    // does not return here.
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the button after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
