/*
 * Phone-and-password login screen: a Saripaar validator checks the two inputs, and on success a
 * chain of calls signs the user in. getCall posts the phone number and the MD5 of the password to
 * the login endpoint. A zero code whose account state is not 2 leads to initShared, which saves
 * the profile to shared preferences, sets a push alias and calls onRecvUserSig. That logs into the
 * chat kit with the returned token. Success there leads to getUserRtmToken, which logs into RTM,
 * joins a fixed channel and opens the main screen, while a chat login failure goes straight to the
 * main screen.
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

import cn.jpush.android.api.JPushInterface;
import cn.sinata.xldutils.utils.Md5;

import com.alibaba.fastjson.JSON;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.bean.UserGetRtmTokenBean;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.LogUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import com.zalrotro.uvyuyin.utils.spripaar.IsPhoneNumber;

import java.util.HashMap;
import java.util.List;

/**
 * 手机登录界面
 *
 */
public class PhoneLoginActivity extends BaseActivity {
    // 验证是否有空数据
    @NotEmpty(messageResId = R.string.hint_phone_login, sequence = 1)
    @Order(1)
    // 自定义校验（看自定义验证）
    @IsPhoneNumber(sequence = 2)
    @BindView(R.id.edt_phone_login)
    EditText edtPhoneLogin;

    //验证是否有空数据
    @NotEmpty(message = "请输入密码")
    @Order(2)
    @Password(scheme = Password.Scheme.ALPHA, messageResId = R.string.hint_psdall_register)
    @BindView(R.id.edt_psd_login)
    EditText edtPsdLogin;

    //登录按钮
    @BindView(R.id.btn_login)
    Button btnLogin;
    //注册按钮
    @BindView(R.id.tv_register)
    TextView tvRegister;
    //忘记密码
    @BindView(R.id.tv_forget_login)
    TextView tvForgetLogin;

    /**
     * Created in initView and triggered by the login button; its results arrive in
     * validationListener.
     */
    Validator validator;

    int type;
    /**
     * Read from the starting bundle and forwarded unchanged to RegisterActivity under the same
     * key.
     */
    String cityName;


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_phone_login);
    }

    @Override
    public void initData() {
        // Read under the key "name", the same key onViewClicked uses when it starts
        // RegisterActivity.
        cityName = getBundleString("name");
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void initView() {

        // 初始化
        validator = new Validator(this);
        // 设置监听
        validator.setValidationListener(validationListener);
        // 把自己定义的注解加进去
        Validator.registerAnnotation(IsPhoneNumber.class);
    }

    @Override
    public void setResume() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after the layout that holds these ids is set, because the lookup starts from
        // the window's decor view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forget_login})
    public void onViewClicked(View view) {
        // One handler for all three bound clicks, dispatched on the view id.
        switch (view.getId()) {
            // The request is not sent here: validate reports to validationListener, and only
            // onValidationSucceeded calls getCall.
            case R.id.btn_login:
                // 校验
                validator.validate();
                break;
            case R.id.tv_register:
                Bundle bundles = new Bundle();
                bundles.putString("name", cityName);
                ActivityCollector.getActivityCollector().toOtherActivity(RegisterActivity.class, bundles);
                break;
            case R.id.tv_forget_login:
                //修改密码
                ActivityCollector.getActivityCollector().toOtherActivity(ForgetPassActivity.class);
                break;
        }
    }

    /**
     * 校验 监听
     */
    Validator.ValidationListener validationListener = new Validator.ValidationListener() {

        @Override
        public void onValidationSucceeded() {

            getCall();

            LogUtils.e("请求111");
        }

        @Override
        public void onValidationFailed(List<ValidationError> errors) {
            // Each failing field gets its own toast, so two invalid fields show two toasts. Only
            // the message of the first failed rule on each field is used.
            for (ValidationError error : errors) {
                //拿到相应的控件 透过getView()方法获得 返回一个View
                View view = error.getView();
                //拿到相应的错误 透过getFailedRules()方法获得 返回一个List<Rule>
                Rule rule = error.getFailedRules().get(0);
                // 根据类型判断相应的错误
                showToast(rule.getMessage(PhoneLoginActivity.this));
            }
        }

    };

    private void getCall() {
        showDialog();
        String phone = edtPhoneLogin.getText().toString();
        String psd = edtPsdLogin.getText().toString();
        // Starts from the map HttpManager supplies and adds the credentials to it.
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("phone", phone);
        // Only the MD5 value of the password is sent, never the typed text.
        params.put("password", Md5.getMd5Value(psd));
        HttpManager.getInstance().post(ApiUrls.LOGIN, params, new HttpCallback(this) {
            @Override
            public void success(String result) {
                dismissDialog();
                UserBean bean = JSON.parseObject(result, UserBean.class);
                // Code 0 means the request succeeded. Any other code shows the server's msg and
                // leaves the user on this screen.
                if (bean.getCode() == 0) {
                    // State 2 is treated as a locked account: nothing is saved and the login chain
                    // stops here.
                    if (bean.getData().getState() == 2) {
                        showToast("您的账号已锁定，请联系客服");
                        return;
                    }
                    initShared(bean.getData());
                } else {
                    showToast(bean.getMsg());
                }

            }
        });
    }

    /**
     * Last step of the chain. It fetches an RTM token for the user id, logs RtmManager in with it,
     * joins a fixed channel and opens the main screen. On a non-zero code it shows the message,
     * returns to LoginActivity and finishes this screen.
     */
    private void getUserRtmToken(final String user_id) {
        final HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", user_id);
        HttpManager.getInstance().post(ApiUrls.USER_RTM_TOKEN, params, new HttpCallback(this) {
            @Override
            public void success(String result) {
                UserGetRtmTokenBean bean = JSON.parseObject(result, UserGetRtmTokenBean.class);
                if (bean.getCode() == 0) {
                    RtmManager.getInstance().login(bean.getData().getRtmToken(),
                            String.valueOf(user_id));
                    RtmManager.getInstance().joinChannel("88888888");
                    toMain();
                } else {
                    showToast(bean.getMsg());
                    ActivityCollector.getActivityCollector().toOtherActivity(LoginActivity.class);
                    finish();
                }
            }
        });
    }

    /**
     * 初始化sp
     *
     */
    private void initShared(UserBean.DataBean nn) {
        // The user id goes under the literal key "id", while the other values use Const.User keys,
        // so readers must use that same literal.
        SharedPreferenceUtils.put(PhoneLoginActivity.this, "id", nn.getId());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.IMG, nn.getImgTx());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.SEX, nn.getSex());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.NICKNAME, nn.getNickname());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.ROOMID, nn.getUsercoding());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.CharmGrade, nn.getCharmGrade());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.DATEOFBIRTH, nn.getDateOfBirth());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.FansNum, nn.getFansNum());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.AttentionNum, nn.getAttentionNum());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.GOLD, nn.getGold());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.GRADE_T, nn.getTreasureGrade());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.PHONE, nn.getPhone());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.Ynum, nn.getYnum());
        // The login token is stored as the user signature and also passed to onRecvUserSig below
        // for the chat login.
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.USER_SIG, nn.getToken());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.CAR_H, nn.getUserZjfm());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.HEADWEAR, nn.getUserTh());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.CAR, nn.getUserZj());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.SIGNER, nn.getIndividuation());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.USER_LiANG, nn.getLiang());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.userToken11, nn.getUserToken());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.APPKEYNUM, nn.getAppKey());
        SharedPreferenceUtils.put(PhoneLoginActivity.this, Const.User.CAR_ID, nn.getZjid());
        // Sets the push alias to the user id. The 0 is the sequence number that JPush echoes back
        // in its alias callback.
        JPushInterface.setAlias(this, 0, String.valueOf(nn.getId()));
        onRecvUserSig(String.valueOf(nn.getId()), nn.getToken());
    }

    /**
     * The chat login result picks the path. Failure toasts the code and message, then opens the
     * main screen without an RTM token. Success fetches the RTM token, and that step opens the
     * main screen.
     */
    private void onRecvUserSig(final String user_id, String userSig) {
        showDialog();
        TUIKit.login(user_id, userSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                showToast("腾讯云登录失败，您将无法使用私聊功能" + "  code:" + errCode + "   msg:" + errMsg);
                LogUtils.e("xld.", errCode + "登录腾讯云失败" + errMsg);
                toMain();
            }

            @Override
            public void onSuccess(Object data) {
                LogUtils.e("xld.", "登录腾讯云成功");
                showToast(getString(R.string.tv_login_success));
                getUserRtmToken(user_id);
                LogUtils.e("getVersion", TIMManager.getInstance().getVersion());
            }
        });

    }

    /**
     * Reached from two places: a chat login failure and an RTM token success. An RTM token failure
     * goes back to LoginActivity instead.
     */
    private void toMain() {
        ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
        ActivityCollector.getActivityCollector().finishActivity();
    }

}
