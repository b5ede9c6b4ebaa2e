/*
 * Runs the daily sign-in page. A button tap posts the user's token; a reply with code 0 marks the
 * button as signed and opens SignSuccessDialog with the amount earned. The button is disabled for
 * the length of the request. It is re-enabled only when the server refuses or the request fails,
 * so after a successful sign-in it stays disabled.
 */
package com.zalrotro.uvyuyin.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.dialog.SignSuccessDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;

import java.util.HashMap;

/**
 * 每日签到：点签到 → 服务器返回本次所得 num → 签到成功弹窗
 */
public class SignUpActivity extends BaseActivity {

    @BindView(R.id.btn_sign_signup)
    Button btnSignSignup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_sign_up);
    }

    @Override
    public void initView() {
        setTitleText("每日签到");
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

    @OnClick(R.id.btn_sign_signup)
    public void onViewClicked(View view) {
        // Disabled first so that taps during the request cannot send another sign-in.
        btnSignSignup.setEnabled(false);
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.SIGN_IN, map, new HttpCallback(this) {
            @Override
            public void success(String string) {
                JSONObject object = JSON.parseObject(string);
                // Only code 0 counts as success, and the button then keeps its disabled state.
                if (object.getIntValue("code") == 0) {
                    btnSignSignup.setText("今日已签到");
                    JSONObject data = object.getJSONObject("data");
                    SignSuccessDialog dialog = new SignSuccessDialog();
                    Bundle bundle = new Bundle();
                    // Example: data {"num": 5} passes 5 to the dialog; a missing data object
                    // passes 0.
                    bundle.putInt("num", data == null ? 0 : data.getIntValue("num"));
                    dialog.setArguments(bundle);
                    // Shown through the activity's fragment manager under the tag "sign".
                    dialog.show(getSupportFragmentManager(), "sign");
                } else {
                    btnSignSignup.setEnabled(true);
                    showToast(object.getString("msg"));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Re-enabled before the base callback's error handling, so the user can try again.
                btnSignSignup.setEnabled(true);
                super.onError(e);
            }
        });
    }
}
