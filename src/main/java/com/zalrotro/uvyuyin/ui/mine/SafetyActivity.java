/*
 * Shows the account's bound phone number and sends taps on its two rows to the change-phone and
 * change-password screens. The views are bound by ButterKnife in onCreate, and setResume rereads
 * the number from shared preferences each time it runs, so a number saved by another screen
 * appears without any extra call.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sinata.xldutils.utils.StringUtils;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

/**
 * 账号与安全：显示绑定的手机号，入口为更换手机号、修改密码
 */
public class SafetyActivity extends BaseActivity {
    @BindView(R.id.rl_bindphone_safety)
    RelativeLayout rlBindphoneSafety;
    @BindView(R.id.tv_phone_safety)
    TextView tvPhoneSafety;
    @BindView(R.id.rl_changepass_safety)
    RelativeLayout rlChangepassSafety;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife resolves the @BindView ids against the activity's current content view, so
        // the layout must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_safety);
    }

    @Override
    public void initView() {
        setTitleText("账号与安全");
    }

    @Override
    public void setResume() {
        //更换手机号后回到这里时刷新
        String phone = (String) SharedPreferenceUtils.get(this, Const.User.PHONE, "");
        // A missing value falls back to the empty default, so an empty or missing number shows
        // "未绑定" instead of a blank line.
        tvPhoneSafety.setText(StringUtils.isEmpty(phone) ? "未绑定" : phone);
    }

    /**
     * One handler serves both rows and picks the target screen by the clicked view's id.
     */
    @OnClick({R.id.rl_bindphone_safety, R.id.rl_changepass_safety})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bindphone_safety:
                ActivityCollector.getActivityCollector().toOtherActivity(ChangePhoneActivity.class);
                break;
            case R.id.rl_changepass_safety:
                ActivityCollector.getActivityCollector().toOtherActivity(ChangePassActivity.class);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {

    }
}
