/*
 * Changes the account password from three inputs: the current password, a new one and its repeat.
 * The confirm button runs the local checks in changePass and, if they pass, posts both passwords
 * as MD5 digests together with the user's uid. The activity closes only when the server returns
 * code 0. The forget-password link opens ForgetPassActivity instead.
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

import cn.sinata.xldutils.utils.Md5;
import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.login.ForgetPassActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

import java.util.HashMap;

/**
 * 修改密码：CHANGE_PASSWORD{uid,oldPassword,password}（两个密码都是 MD5，同登录）
 */
public class ChangePassActivity extends BaseActivity {
    @BindView(R.id.edt_oldpass_changepass)
    EditText edtOldpassChangepass;
    @BindView(R.id.edt_newpass_changepass)
    EditText edtNewpassChangepass;
    @BindView(R.id.edt_repass_changepass)
    EditText edtRepassChangepass;
    @BindView(R.id.tv_forgetpass_changepass)
    TextView tvForgetpassChangepass;
    @BindView(R.id.btn_sure_changepass)
    Button btnSureChangepass;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_change_pass);
    }

    @Override
    public void initView() {
        setTitleText("修改密码");
    }

    @OnClick({R.id.tv_forgetpass_changepass, R.id.btn_sure_changepass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forgetpass_changepass:
                ActivityCollector.getActivityCollector().toOtherActivity(ForgetPassActivity.class);
                break;
            case R.id.btn_sure_changepass:
                changePass();
                break;
        }
    }

    private void changePass() {
        // The passwords are not trimmed, so leading or trailing spaces become part of the text
        // that is hashed.
        String oldPass = edtOldpassChangepass.getText().toString();
        String newPass = edtNewpassChangepass.getText().toString();
        String rePass = edtRepassChangepass.getText().toString();
        if (StringUtils.isEmpty(oldPass)) {
            showToast("请输入原密码");
            return;
        }
        // Length is checked on the raw text, and 6 to 16 characters inclusive pass; "12345" (5
        // characters) and a 17-character entry both stop here with the same prompt.
        if (newPass.length() < 6 || newPass.length() > 16) {
            showToast("请输入6-16位新密码");
            return;
        }
        // This runs after the length check, so a mismatched repeat is reported only once the new
        // password has a valid length.
        if (!newPass.equals(rePass)) {
            showToast("两次输入的新密码不一致");
            return;
        }
        // The progress dialog opened here is closed in the success callback.
        showDialog();
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        // Both values are hashed on the device, so only digests are put in the parameter map.
        params.put("oldPassword", Md5.getMd5Value(oldPass));
        params.put("password", Md5.getMd5Value(newPass));
        HttpManager.getInstance().post(ApiUrls.CHANGE_PASSWORD, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                dismissDialog();
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                showToast(bean.getMsg());
                // On a non-zero code the screen stays open with the inputs intact so the user can
                // correct them.
                if (bean.getCode() == 0) {
                    finish();
                }
            }
        });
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
