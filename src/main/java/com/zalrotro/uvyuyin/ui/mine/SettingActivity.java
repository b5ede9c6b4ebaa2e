/*
 * Settings screen whose four entries open account safety, the blacklist, feedback, or a logout
 * confirmation. Confirming logout runs logout(). If Const.RoomId names a room, it reports the exit
 * to the server, resets the static room flags in Const, stops music and leaves both the voice
 * channel and the RTM channel. It then always logs out of RTM, writes null over every key in
 * USER_KEYS, and starts the login screen in a fresh task. The state it changes is shared: static
 * fields in Const and the same preference keys that other screens read.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.content.Intent;
import android.view.View;

import cn.sinata.xldutils.utils.StringUtils;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.login.LoginActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.HashMap;

/**
 * 设置：账号与安全、黑名单、意见反馈、退出登录
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 退出登录时清除的用户信息键
     */
    private static final String[] USER_KEYS = {"id", Const.User.NICKNAME, Const.User.IMG, Const.User.SEX, Const.User.PHONE,
            Const.User.DATEOFBIRTH, Const.User.SIGNER, Const.User.ROOMID, Const.User.USER_LiANG, Const.User.USER_SIG,
            Const.User.userToken11, Const.User.SAN_LOGIN, Const.User.GOLD, Const.User.Ynum, Const.User.GRADE_T,
            Const.User.CharmGrade, Const.User.FansNum, Const.User.AttentionNum, Const.User.APPKEYNUM, Const.User.HEADWEAR,
            Const.User.CAR, Const.User.CAR_H, Const.User.CAR_ID};
    /**
     * Kept as a field because the sure-button listener refers back to it to dismiss it. Each
     * logout tap creates and replaces a new dialog.
     */
    MyDialog myDialog;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initView() {
        setTitleText("设置");
    }

    @Override
    public void setOnclick() {
        findViewById(R.id.rl_safety_setting).setOnClickListener(this);
        findViewById(R.id.rl_black_setting).setOnClickListener(this);
        findViewById(R.id.rl_opinion_setting).setOnClickListener(this);
        findViewById(R.id.tv_logout_setting).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_safety_setting:
                ActivityCollector.getActivityCollector().toOtherActivity(SafetyActivity.class);
                break;
            case R.id.rl_black_setting:
                ActivityCollector.getActivityCollector().toOtherActivity(BlackUserActivity.class);
                break;
            case R.id.rl_opinion_setting:
                ActivityCollector.getActivityCollector().toOtherActivity(OpinionActivity.class);
                break;
            case R.id.tv_logout_setting:
                showLogoutDialog();
                break;
        }
    }

    private void showLogoutDialog() {
        myDialog = new MyDialog(this);
        myDialog.show();
        myDialog.setHintTitleText("退出登录");
        myDialog.setHintShowText("确定要退出当前账号吗？");
        myDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before logout() calls finish(), so it is closed while
                // its activity is still alive.
                myDialog.dismiss();
                logout();
            }
        });
    }

    /**
     * 离开最小化的房间，退出 RTM，清除本地用户信息，回到登录页
     */
    private void logout() {
        // Room cleanup runs only while a room id is recorded. With no room, control goes straight
        // to the RTM logout and the preference clearing.
        if (!StringUtils.isEmpty(Const.RoomId)) {
            // The id is copied once, so the server request and both channel leaves use the same
            // value before Const.RoomId is cleared below.
            String roomId = Const.RoomId;
            HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
            params.put("uid", userToken);
            params.put("pid", roomId);
            params.put("type", 2);
            // The callback overrides nothing, so the response is not inspected. Logout goes on
            // without waiting for this request.
            HttpManager.getInstance().request(ApiUrls.ROOM_TYPE, params, new HttpCallback<BaseBean>(this) {
            });
            Const.isInitRoom = false;
            Const.MusicShow.isHave = false;
            Const.packetNumber = 0;
            Const.isOpenMicrophone = false;
            MyApplication.getInstance().getConnectionThread().stopMusic();
            MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
            RtmManager.getInstance().leaveChannel(roomId);
            // Clearing the id marks that no room is open, so a second pass through logout skips
            // this block.
            Const.RoomId = "";
        }
        // Runs on every logout, whether or not a room was open.
        RtmManager.getInstance().logout();
        // Each listed key is overwritten with null. Keys outside USER_KEYS keep their values.
        for (String key : USER_KEYS) {
            SharedPreferenceUtils.put(this, key, null);
        }
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity already in the task, so Back from the
        // login screen cannot return to screens that were signed in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setResume() {

    }
}
