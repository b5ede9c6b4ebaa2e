/*
 * Binds a phone number to the account, or replaces the bound one, using an SMS code sent to the
 * new number. initView reads the stored phone to pick the mode; with none stored, the title reads
 * bind and the old-phone field is hidden. Both the get-code and confirm buttons run checkPhones
 * first. A successful code request starts the countdown on the get-code text, and a confirmed
 * change saves the new number locally before closing. onDestroy cancels the countdown.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.control.CodeCountDownTimer;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.HashMap;

/**
 * 更换手机号：验证码发到新手机号（SEND_CODE type 3），CHANGE_PHONE{uid,oldPhone,phone,code}
 */
public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.edt_oldphone_changephone)
    EditText edtOldphoneChangephone;
    @BindView(R.id.edt_newphone_changephone)
    EditText edtNewphoneChangephone;
    /**
     * Holds the verification code the user types; changePhone sends its trimmed text as the code
     * parameter.
     */
    @BindView(R.id.edt_repass_changepass)
    EditText edtRepassChangepass;
    @BindView(R.id.tv_getcode_changephone)
    TextView tvGetcodeChangephone;
    @BindView(R.id.btn_sure_changephone)
    Button btnSureChangephone;
    /**
     * A new timer is created on each successful code request; the field keeps the latest one so
     * onDestroy can cancel it.
     */
    CodeCountDownTimer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_change_phone);
    }

    @Override
    public void initView() {
        // A non-empty stored phone means a number is already bound.
        boolean bound = !StringUtils.isEmpty((String) SharedPreferenceUtils.get(this, Const.User.PHONE, ""));
        setTitleText(bound ? "更换手机号" : "绑定手机号");
        edtOldphoneChangephone.setVisibility(bound ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_getcode_changephone, R.id.btn_sure_changephone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode_changephone:
                if (checkPhones()) {
                    getCode(edtNewphoneChangephone.getText().toString().trim());
                }
                break;
            case R.id.btn_sure_changephone:
                if (!checkPhones()) {
                    return;
                }
                // The code only has to be non-empty here; its value is checked by the server.
                if (StringUtils.isEmpty(edtRepassChangepass.getText().toString().trim())) {
                    showToast("请输入验证码");
                    return;
                }
                changePhone();
                break;
        }
    }

    /**
     * 已绑定手机号时原手机号须与它一致（未绑定时不填）；新手机号须是 11 位手机号且与原手机号不同
     */
    private boolean checkPhones() {
        String oldPhone = edtOldphoneChangephone.getText().toString().trim();
        String newPhone = edtNewphoneChangephone.getText().toString().trim();
        String boundPhone = (String) SharedPreferenceUtils.get(this, Const.User.PHONE, "");
        // When no phone is bound, the hidden old-phone field stays empty, so oldPhone equals the
        // stored empty string and the next check passes.
        if (!StringUtils.isEmpty(boundPhone) && StringUtils.isEmpty(oldPhone)) {
            showToast("请输入原手机号");
            return false;
        }
        // Example: a stored phone 13800000000 with 13800000001 typed as the old phone fails here
        // with the "incorrect original number" toast.
        if (!oldPhone.equals(boundPhone)) {
            showToast("原手机号不正确");
            return false;
        }
        // The pattern requires a leading 1 followed by exactly ten digits, 11 in all, so a
        // 10-digit entry or one starting with 2 fails.
        if (!newPhone.matches("1\\d{10}")) {
            showToast("请输入正确的新手机号");
            return false;
        }
        // Only matters when a phone is bound, since an empty oldPhone can never equal a number
        // that passed the pattern.
        if (newPhone.equals(oldPhone)) {
            showToast("新手机号不能与原手机号相同");
            return false;
        }
        return true;
    }

    private void getCode(String phone) {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        // The code is requested for the new number, not the bound one.
        params.put("phone", phone);
        params.put("type", 3);
        HttpManager.getInstance().post(ApiUrls.SEND_CODE, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                showToast(bean.getMsg());
                if (bean.getCode() == 0) {
                    // The countdown starts only after a code-0 reply, so a rejected request does
                    // not start it.
                    timer = new CodeCountDownTimer(tvGetcodeChangephone, 60000, 1000);
                    timer.start();
                }
            }
        });
    }

    private void changePhone() {
        // Captured as final so the callback saves exactly the number that was sent.
        final String newPhone = edtNewphoneChangephone.getText().toString().trim();
        showDialog();
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        params.put("oldPhone", edtOldphoneChangephone.getText().toString().trim());
        params.put("phone", newPhone);
        params.put("code", edtRepassChangepass.getText().toString().trim());
        HttpManager.getInstance().post(ApiUrls.CHANGE_PHONE, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                dismissDialog();
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                showToast(bean.getMsg());
                if (bean.getCode() == 0) {
                    // Updating the stored phone keeps initView and checkPhones consistent with the
                    // account the next time this screen opens.
                    SharedPreferenceUtils.put(ChangePhoneActivity.this, Const.User.PHONE, newPhone);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Still null if no code request ever succeeded.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }
}
