/*
 * Login screen that offers WeChat or QQ sign-in through UMeng, a jump to phone login, and
 * agreement and privacy pages. At startup it asks AMap for one location fix and keeps the city,
 * which third-party login sends and phone login receives. A completed platform authorization sets
 * type (1 WeChat, 2 QQ) and calls getCall, which posts the profile to the server. On success the
 * chain saves the user to preferences, sets the push alias, logs into TUIKit, fetches an RTM
 * token, logs into RTM, joins a channel and opens MainActivity. A reply with code 2 sends the user
 * to DataInputActivity instead.
 */
package com.zalrotro.uvyuyin.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.bean.UserGetRtmTokenBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.other.WebActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.LogUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.img_wx_loging)
    ImageView imgWxLoging;
    @BindView(R.id.img_qq_loging)
    ImageView imgQqLoging;
    @BindView(R.id.layout_login)
    LinearLayout layoutLogin;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    UMShareAPI umShareAPI;
    @BindView(R.id.layou_bottom)
    LinearLayout layouBottom;
    /**
     * Stays 0 until onComplete sees QQ or WeChat; getCall and its response callback both read it,
     * so it must be set before getCall runs.
     */
    int type;
    /**
     * Created in initLocation and released in onDestroy.
     */
    AMapLocationClient mLocationClient = null;
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // AMap reports success with error code 0; any other code is ignored and cityName keeps
            // its old value.
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    LogUtils.e("定位", location.getPoiName() + "  " + location.getCity());
                    cityName = location.getCity();
                    // The client is stopped only once a result carries a POI name; a result
                    // without one leaves it running.
                    if (!StringUtils.isEmpty(location.getPoiName())) {
                        mLocationClient.stopLocation();
                    }
                }
            }
        }
    };
    /**
     * Null until a successful fix arrives; getCall then sends no city, and phone login receives
     * null.
     */
    String cityName;

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Closes the dialog that LogingForOhter opened as soon as authorization begins.
            dismissDialog();
            LogUtils.e("msg", "开始");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            LogUtils.e("msg", "成功");
            // A null profile map ends the flow here with nothing sent to the server.
            if (map != null) {
                if (platform == SHARE_MEDIA.QQ) {
                    type = 2;
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    type = 1;
                }
                // These keys come from UMeng's unified profile map, which is the same for both
                // platforms.
                String sex = map.get("gender");
                String nickname = map.get("name");
                String img = map.get("iconurl");
                String userId = map.get("uid");
                getCall(sex, userId, img, nickname);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            LogUtils.e("msg", "失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            LogUtils.e("msg", "取消了");
            // On cancel, ActivityCollector navigates to LoginActivity.
            ActivityCollector.getActivityCollector().toOtherActivity(LoginActivity.class);
        }
    };

    /**
     * 其它登录方式
     *
     * @param platform
     */
    private void LogingForOhter(SHARE_MEDIA platform) {
        // The dialog stays up until authListener.onStart closes it.
        showDialog();
        umShareAPI.getPlatformInfo(this, platform, authListener);
    }

    /**
     * Builds the third-party login request. For example, a QQ user with gender "女" yields sex 2,
     * sid = uid, type 2, no img, the nickname, and city only if one is known. Any gender other
     * than the two matched strings sends no sex field.
     */
    private void getCall(String sex, final String userId, final String img, final String nickname) {
        HashMap<String, Object> params = HttpManager.getInstance().newParams();
        if (sex.equals("男")) {
            params.put("sex", 1);
        } else if (sex.equals("女")) {
            params.put("sex", 2);
        }
        params.put("sid", userId);
        params.put("type", type);
        // Only WeChat logins send the avatar URL.
        if (type == 1) {
            params.put("img", img);
        }
        params.put("nickname", nickname);
        if (!StringUtils.isEmpty(cityName)) {
            params.put("city", cityName);
        }
        HttpManager.getInstance().post(ApiUrls.LOGIN_BY_THIRD, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                UserBean userBean = JSON.parseObject(json, UserBean.class);
                // Code 0 means an existing account, code 2 means the profile is unfinished, and
                // any other code shows the server's message.
                if (userBean.getCode() == 0) {
                    // An account with state 2 counts as locked. The platform authorization is
                    // deleted, nothing is saved, and the user stays on this screen.
                    if (userBean.getData().getState() == 2) {
                        if (type == 1) {
                            umShareAPI.deleteOauth(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                        } else if (type == 2) {
                            umShareAPI.deleteOauth(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
                        }
                        showToast("您的账号已锁定，请联系客服");
                        return;
                    }
                    // Records which platform was used (1 or 2) under SAN_LOGIN before the profile
                    // is saved.
                    SharedPreferenceUtils.put(LoginActivity.this, Const.User.SAN_LOGIN, type);
                    initShared(userBean.getData());
                    onRecvUserSig(String.valueOf(userBean.getData().getId()), userBean.getData().getToken());
                } else if (userBean.getCode() == 2) {
                    // The returned data is saved first, then DataInputActivity gets the sex code,
                    // nickname, the WeChat avatar, the flag "type" = true and the server id.
                    initShared(userBean.getData());
                    Bundle bundle = new Bundle();
                    if (sex.equals("男")) {
                        bundle.putInt(Const.User.SEX, 1);
                    } else if (sex.equals("女")) {
                        bundle.putInt(Const.User.SEX, 2);
                    }
                    bundle.putString(Const.User.NICKNAME, nickname);
                    if (type == 1) {
                        bundle.putString(Const.User.IMG, img);
                    }
                    bundle.putBoolean("type", true);
                    bundle.putInt("id", userBean.getData().getId());
                    ActivityCollector.getActivityCollector().toOtherActivity(DataInputActivity.class, bundle);
                } else {
                    showToast(userBean.getMsg());
                }
            }
        });
    }

    @Override
    public void initView() {
        showTitle(false);
        showHeader(false);
        // Shared by the auth request, deleteOauth and result forwarding below.
        umShareAPI = UMShareAPI.get(this);
        // The fix is requested before any button can be tapped; if none arrives, logins proceed
        // without a city.
        initLocation();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMeng needs the platform app's result forwarded here to finish authorization and call
        // authListener.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setResume() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and routes the five @OnClick ids to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Checked for null because the client is only created in initView.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 获取RTM token，登录RTM并加入频道后跳转首页
     */
    private void getUserRtmToken(String userId) {
        HashMap<String, Object> params = HttpManager.getInstance().newParams();
        params.put("uid", userId);
        // On code 0 it logs into RTM with this user id, joins the fixed channel and opens the main
        // screen. On any other code it shows the message and stays on this screen.
        HttpManager.getInstance().post(ApiUrls.GET_RTM_TOKEN, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                UserGetRtmTokenBean userGetRtmTokenBean = JSON.parseObject(json, UserGetRtmTokenBean.class);
                if (userGetRtmTokenBean.getCode() == 0) {
                    RtmManager.getInstance().login(userGetRtmTokenBean.getData().getRtmToken(), String.valueOf(userId));
                    RtmManager.getInstance().joinChannel("88888888");
                    toMain();
                } else {
                    showToast(userGetRtmTokenBean.getMsg());
                }
            }
        });

    }

    private void initLocation() {
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        //获取最近精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);
        // Results arrive asynchronously in mLocationListener; with once-location set, one result
        // is expected.
        mLocationClient.startLocation();
    }

    @OnClick({R.id.img_wx_loging, R.id.img_qq_loging, R.id.iv_phone, R.id.tv_agreement, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_wx_loging:
                LogingForOhter(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.img_qq_loging:
                LogingForOhter(SHARE_MEDIA.QQ);
                break;
            // The web page is chosen by the int passed as "type" (18 here, 9 for the agreement),
            // along with a title.
            case R.id.tv_privacy:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 18);
                bundle.putString("title", "《隐私政策》");
                ActivityCollector.getActivityCollector().toOtherActivity(WebActivity.class, bundle);

                break;
            case R.id.iv_phone:
                Bundle bundle1 = new Bundle();
                // The city is passed as "name" and may be null if no fix has arrived yet.
                bundle1.putString("name", cityName);
                ActivityCollector.getActivityCollector().toOtherActivity(PhoneLoginActivity.class, bundle1);
                break;
            case R.id.tv_agreement:
                Bundle bundle1s = new Bundle();
                bundle1s.putInt("type", 9);
                bundle1s.putString("title", getString(R.string.hint_checktwo_register));
                ActivityCollector.getActivityCollector().toOtherActivity(WebActivity.class, bundle1s);
                break;
        }
    }

    /**
     * 保存用户数据到本地，并设置推送别名
     *
     * @param userBean
     */
    void initShared(UserBean.DataBean userBean) {
        // Writes the whole profile to preferences under the Const.User keys. The server token is
        // stored as USER_SIG, the same value getCall passes to onRecvUserSig as the TUIKit
        // signature.
        SharedPreferenceUtils.put(LoginActivity.this, "id", userBean.getId());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.IMG, userBean.getImgTx());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.SEX, userBean.getSex());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.NICKNAME, userBean.getNickname());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.ROOMID, userBean.getUsercoding());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.CharmGrade, userBean.getCharmGrade());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.DATEOFBIRTH, userBean.getDateOfBirth());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.FansNum, userBean.getFansNum());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.AttentionNum, userBean.getAttentionNum());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.GOLD, userBean.getGold());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.GRADE_T, userBean.getTreasureGrade());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.PHONE, userBean.getPhone());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.Ynum, userBean.getYnum());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.USER_SIG, userBean.getToken());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.userToken11, userBean.getUserToken());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.CAR_H, userBean.getUserZjfm());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.HEADWEAR, userBean.getUserTh());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.CAR, userBean.getUserZj());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.SIGNER, userBean.getIndividuation());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.APPKEYNUM, userBean.getAppKey());
        SharedPreferenceUtils.put(LoginActivity.this, Const.User.CAR_ID, userBean.getZjid());

        // Uses the numeric user id as a string for the push alias, with sequence number 0.
        JPushInterface.setAlias(LoginActivity.this, 0, String.valueOf(userBean.getId()));
    }
    /**
     * 登录腾讯云
     *
     * @param userId
     * @param userSig
     */
    void onRecvUserSig(final String userId, String userSig) {
        showDialog("登录中");
        // Both outcomes leave this screen. A failure shows the error code and goes straight to
        // MainActivity without RTM, while success first fetches the RTM token.
        TUIKit.login(userId, userSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                showToast("腾讯云登录失败，您将无法使用私聊功能" + "  code:" + errCode + "   msg:" + errMsg);
                LogUtils.e("xld.", errCode + "登录腾讯云失败：" + errMsg);

                toMain();
            }

            @Override
            public void onSuccess(Object data) {
                LogUtils.e("xld.", "登录腾讯云成功");
                showToast(getString(R.string.tv_login_success));
                LogUtils.e("getVersion", TIMManager.getInstance().getVersion());
                getUserRtmToken(userId);
            }
        });
    }

    private void toMain() {
        // Opens MainActivity first, then finishes the current activity through the collector so
        // the login screen is not left behind.
        ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
        ActivityCollector.getActivityCollector().finishActivity();
    }
}
