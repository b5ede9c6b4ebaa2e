/*
 * Lets a user set up a PK between two people in a room. Tapping either avatar fetches the room's
 * user list and shows it in a dialog. The picked user's id goes into oneUid or twoUid, and their
 * image goes into that avatar. The type and duration rows each step an index through a fixed array
 * on every tap, and setChoiceShow writes both current choices to the screen. The confirm button
 * checks that two different users are chosen, then posts both ids, the type code and the minutes,
 * and closes the screen when the code is zero.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.ImageUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 发起 PK：从房间在线用户里选两方，选 PK 方式（投票 / 礼物）和时长，确认后提交。extra: roomId
 */
public class RoomPkSetActivity extends BaseActivity {

    /**
     * The index in this array plus one is the type code sent: typeIndex 0 sends 1 and typeIndex 1
     * sends 2.
     */
    private static final String[] TYPES = {"投票", "礼物"};
    /**
     * Durations in minutes. The value itself, not its index, is sent as time.
     */
    private static final int[] TIMES = {5, 10, 15, 30};

    @BindView(R.id.iv_one_roompk)
    SimpleDraweeView ivOneRoompk;
    @BindView(R.id.iv_two_roompk)
    SimpleDraweeView ivTwoRoompk;
    @BindView(R.id.tv_type_price_roompk)
    TextView tvTypePriceRoompk;
    @BindView(R.id.rl_type_roompk)
    RelativeLayout rlTypeRoompk;
    @BindView(R.id.tv_time_price_roompk)
    TextView tvTimePriceRoompk;
    @BindView(R.id.rl_time_roompk)
    RelativeLayout rlTimeRoompk;
    @BindView(R.id.btn_affirm_roompk)
    Button btnAffirmRoompk;
    @BindView(R.id.tv_pk_roompk)
    TextView tvPkRoompk;

    private String roomId;
    /**
     * Both indexes start at 0, so a fresh screen shows the first type and 5 minutes before any
     * tap.
     */
    private int typeIndex;
    private int timeIndex;
    /**
     * 两方的用户 id，0 为未选
     */
    private int oneUid, twoUid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_room_pk_set);
    }

    @Override
    public void initData() {
        roomId = getBundleString("roomId");
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.tv_send_roompk));
        tvPkRoompk.setText("VS");
        // Fills both choice rows once here, since the indexes only change on taps after this.
        setChoiceShow();
    }

    @Override
    public void setOnclick() {
    }

    @Override
    public void setResume() {
    }

    private void setChoiceShow() {
        tvTypePriceRoompk.setText(TYPES[typeIndex]);
        tvTimePriceRoompk.setText(TIMES[timeIndex] + "分钟");
    }

    @OnClick({R.id.iv_one_roompk, R.id.iv_two_roompk, R.id.rl_type_roompk, R.id.rl_time_roompk, R.id.btn_affirm_roompk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_one_roompk:
                chooseUser(true);
                break;
            case R.id.iv_two_roompk:
                chooseUser(false);
                break;
            case R.id.rl_type_roompk:
                // Wraps around: with two types, (1 + 1) % 2 = 0 goes back to the first.
                typeIndex = (typeIndex + 1) % TYPES.length;
                setChoiceShow();
                break;
            case R.id.rl_time_roompk:
                // With four durations, timeIndex 3 (30 minutes) steps to (3 + 1) % 4 = 0, which is
                // back to 5 minutes.
                timeIndex = (timeIndex + 1) % TIMES.length;
                setChoiceShow();
                break;
            case R.id.btn_affirm_roompk:
                sendPk();
                break;
        }
    }

    /**
     * The list is fetched again on each tap, first page only and at most 100 users, so anyone past
     * that cannot be picked here. The one flag selects which side the chosen user fills.
     */
    private void chooseUser(final boolean one) {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        map.put("pid", roomId);
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        HttpManager.getInstance().post(ApiUrls.ROOM_USER_LIST, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                VoiceUserBean bean = JSON.parseObject(json, VoiceUserBean.class);
                if (bean.getCode() != 0) {
                    showToast(bean.getMsg());
                    return;
                }
                // names is built in the same order as users, so the dialog's which index points
                // straight back into users.
                final List<VoiceUserBean.DataBean> users = bean.getData();
                String[] names = new String[users.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = users.get(i).getName();
                }
                new AlertDialog.Builder(RoomPkSetActivity.this).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VoiceUserBean.DataBean user = users.get(which);
                        // The same user may be picked for both sides here, and sendPk rejects that
                        // case.
                        if (one) {
                            oneUid = user.getId();
                            ImageUtils.loadUri(ivOneRoompk, user.getImg());
                        } else {
                            twoUid = user.getId();
                            ImageUtils.loadUri(ivTwoRoompk, user.getImg());
                        }
                    }
                }).show();
            }
        });
    }

    private void sendPk() {
        // Zero means that side was never picked. This check must come before the same-person
        // check, or two unpicked sides would compare equal there.
        if (oneUid == 0 || twoUid == 0) {
            showToast("请选择PK双方");
            return;
        }
        if (oneUid == twoUid) {
            showToast("PK双方不能是同一个人");
            return;
        }
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        // The room goes out as rid here, while the user list call sends it as pid.
        map.put("uid", userToken);
        map.put("rid", roomId);
        map.put("uid1", oneUid);
        map.put("uid2", twoUid);
        map.put("type", typeIndex + 1);
        map.put("time", TIMES[timeIndex]);
        HttpManager.getInstance().post(ApiUrls.PK_SET, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                if (bean.getCode() == 0) {
                    showToast("发起PK成功");
                    // Only a zero code closes the screen. Any other code keeps the choices so the
                    // user can send again.
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }
}
