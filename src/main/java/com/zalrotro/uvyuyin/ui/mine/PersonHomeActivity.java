/*
 * Shows the signed-in user's own home page; the user id comes from the "id" extra, falling back to
 * userToken. initView hides the controls that belong only on another user's page. Each resume
 * reloads the profile and the CP label, so changes made on the edit or recording screens appear on
 * return. The profile response fills the header, counters and signature and stores the voice
 * address. playVoice and releasePlayer share a single MediaPlayer that taps toggle and onDestroy
 * releases. The room button checks real-name state first, and the CP label opens a dialog.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.adapter.MedalRecyclerViewAdapter;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.CPApplyListBean;
import com.zalrotro.uvyuyin.bean.OnlineUserBean;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.dialog.CpApplyRecyclerDialog;
import com.zalrotro.uvyuyin.dialog.VoiceSignDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import com.zalrotro.uvyuyin.view.ScrollInterceptScrollView;

import java.io.IOException;
import java.util.HashMap;

/**
 * 我的主页（extra "id" 为自己的用户 id）：资料、关注/粉丝、CP、个性签名、语音签名、勋章。
 * USER_HOME{uid, buid} → data{user, medalList}；user.voice、user.voiceLength 为语音签名地址（可空）和秒数，
 * 录制语音签名用 VoiceSignDialog。
 */
public class PersonHomeActivity extends BaseActivity {
    @BindView(R.id.iv_back_personhome)
    ImageView ivBackPersonhome;
    @BindView(R.id.tv_data_personhome)
    TextView tvDataPersonhome;
    @BindView(R.id.iv_show_personhome)
    SimpleDraweeView ivShowPersonhome;
    @BindView(R.id.iv_sex_personhome)
    ImageView ivSexPersonhome;
    @BindView(R.id.tv_name_personhome)
    TextView tvNamePersonhome;
    @BindView(R.id.iv_grade_personhome)
    ImageView ivGradePersonhome;
    @BindView(R.id.mytitlephoto)
    ImageView myTitlePhoto;
    @BindView(R.id.my_lable_recycler)
    RecyclerView lableRecycler;
    @BindView(R.id.mymedal_recycler)
    RecyclerView medalRecycler;
    @BindView(R.id.iv_charm_personhome)
    ImageView ivCharmPersonhome;
    @BindView(R.id.tv_find_personhome)
    TextView tvFindPersonhome;
    @BindView(R.id.tv_room_personhome)
    TextView tvRoomPersonhome;
    @BindView(R.id.tv_attention_personhome)
    TextView tvAttentionPersonhome;
    @BindView(R.id.tv_fans_personhome)
    TextView tvFansPersonhome;
    @BindView(R.id.tv_cons_personhome)
    TextView tvConsPersonhome;
    @BindView(R.id.tv_roomid_personhome)
    TextView tvRoomidPersonhome;
    @BindView(R.id.mRecyclerView_personhome)
    RecyclerView mRecyclerViewPersonhome;
    @BindView(R.id.tv_signer_personhome)
    TextView tvSignerPersonhome;
    @BindView(R.id.iv_signers_personhome)
    ImageView ivSignersPersonhome;
    @BindView(R.id.ll_signers_personhome)
    LinearLayout llSignersPersonhome;
    @BindView(R.id.mRecyclerView_gift_personhome)
    RecyclerView mRecyclerViewGiftPersonhome;
    @BindView(R.id.tv_typeshow_personhome)
    TextView tvTypeshowPersonhome;
    @BindView(R.id.mRecyclerView_prop_personhome)
    RecyclerView mRecyclerViewPropPersonhome;
    @BindView(R.id.rl_chat_personhome)
    RelativeLayout rlChatPersonhome;
    @BindView(R.id.rl_addattention_personhome)
    RelativeLayout rlAddattentionPersonhome;
    @BindView(R.id.ll_bottom_personhome)
    LinearLayout llBottomPersonhome;
    @BindView(R.id.iv_data_personhome)
    ImageView ivDataPersonhome;
    @BindView(R.id.tv_number_personhome)
    TextView tvNumberPersonhome;
    @BindView(R.id.tv_changesingers_personhome)
    TextView tvChangesingersPersonhome;
    @BindView(R.id.ll_find_personhome)
    LinearLayout llFindPersonhome;
    @BindView(R.id.rl_signers_personhome)
    RelativeLayout rlSignersPersonhome;
    @BindView(R.id.ll_show_personhome)
    LinearLayout llShowPersonhome;
    @BindView(R.id.mScroll_personhome)
    ScrollInterceptScrollView mScrollPersonhome;
    @BindView(R.id.ll_back_personshow)
    LinearLayout llBackPersonshow;
    @BindView(R.id.my_deacon)
    TextView myDeacon;

    /**
     * The user whose home is shown; it is sent to USER_HOME as buid and used as uid for
     * MY_CP_INFO.
     */
    private int id;
    /**
     * The voice signature address from the last USER_HOME response; an empty or null value means
     * there is nothing to play.
     */
    private String voice;
    /**
     * This is non-null only while a clip is loading or playing, which is how playVoice tells a
     * stop tap from a play tap.
     */
    private MediaPlayer mediaPlayer;
    private MedalRecyclerViewAdapter medalAdapter;
    /**
     * The dialog is kept so a second tap can dismiss the previous one before creating a new one.
     */
    private CpApplyRecyclerDialog cpDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_person_home);
    }

    @Override
    public void initData() {
        // Falls back to the signed-in user when no "id" extra is given.
        id = getBundleInt("id", userToken);
    }

    @Override
    public void initView() {
        showHeader(false);
        medalAdapter = new MedalRecyclerViewAdapter(R.layout.item_person_medal);
        // Medals scroll horizontally in a single row.
        medalRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        medalRecycler.setAdapter(medalAdapter);
        //自己的主页：没有私聊、关注、申请CP、动态
        llBottomPersonhome.setVisibility(View.GONE);
        findViewById(R.id.other_cpstates).setVisibility(View.GONE);
        tvFindPersonhome.setVisibility(View.GONE);
        tvTypeshowPersonhome.setVisibility(View.GONE);
        // The signature block is always visible here; the voice row inside it stays hidden until a
        // response carries a voice address.
        llSignersPersonhome.setVisibility(View.VISIBLE);
        rlSignersPersonhome.setVisibility(View.GONE);
        tvChangesingersPersonhome.setVisibility(View.VISIBLE);
        tvChangesingersPersonhome.setText("录制语音签名");
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {
        //从编辑资料回来时刷新
        getHomeData();
        // The two requests run independently and update different views, so their responses may
        // arrive in either order.
        getCpInfo();
    }

    @OnClick({R.id.iv_back_personhome, R.id.tv_data_personhome, R.id.tv_room_personhome, R.id.tv_attention_personhome,
            R.id.tv_fans_personhome, R.id.iv_signers_personhome, R.id.rl_signers_personhome,
            R.id.tv_changesingers_personhome, R.id.mycp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_personhome:
                finish();
                break;
            case R.id.tv_data_personhome:
                ActivityCollector.getActivityCollector().toOtherActivity(PersonDataActivity.class);
                break;
            case R.id.tv_room_personhome:
                getRealNameCall();
                break;
            case R.id.tv_attention_personhome:
                ActivityCollector.getActivityCollector().toOtherActivity(MyAttentionActivity.class);
                break;
            case R.id.tv_fans_personhome:
                ActivityCollector.getActivityCollector().toOtherActivity(MyFansActivity.class);
                break;
            case R.id.iv_signers_personhome:
            case R.id.rl_signers_personhome:
                playVoice();
                break;
            case R.id.tv_changesingers_personhome:
                // Any playing clip is stopped and released before the recording dialog opens.
                releasePlayer();
                VoiceSignDialog voiceSignDialog = new VoiceSignDialog();
                voiceSignDialog.setVoiceListener(new VoiceSignDialog.VoiceListener() {
                    @Override
                    public void onUpdateVoice() {
                        // When the dialog reports an update, the home data is reloaded so the
                        // voice row, its length and the button text reflect the new recording.
                        getHomeData();
                    }
                });
                voiceSignDialog.show(getSupportFragmentManager(), "voiceSign");
                break;
            case R.id.mycp:
                // Any dialog still showing is dismissed first, so only one is on screen.
                if (cpDialog != null && cpDialog.isShowing()) {
                    cpDialog.dismiss();
                }
                cpDialog = new CpApplyRecyclerDialog(this, userToken, 2);
                cpDialog.show();
                break;
        }
    }

    private void getHomeData() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        params.put("buid", id);
        HttpManager.getInstance().request(ApiUrls.USER_HOME, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                OnlineUserBean bean = JSON.parseObject(s, OnlineUserBean.class);
                // A missing data object is handled like an error code, and the raw message is
                // shown.
                if (bean.getCode() != 0 || bean.getData() == null) {
                    showToast(JSON.parseObject(s).getString("msg"));
                    return;
                }
                // The response can arrive after the screen is gone, so views are not touched then.
                if (isDestroy) {
                    return;
                }
                if (bean.getData().getUser() != null) {
                    showUser(bean.getData().getUser());
                    // The response is parsed a second time to read voice and voiceLength from the
                    // raw user object.
                    JSONObject user = JSON.parseObject(s).getJSONObject("data").getJSONObject("user");
                    voice = user.getString("voice");
                    rlSignersPersonhome.setVisibility(TextUtils.isEmpty(voice) ? View.GONE : View.VISIBLE);
                    // Shows the length in seconds, so voiceLength 8 gives "8s" and a missing value
                    // gives "0s".
                    tvNumberPersonhome.setText(user.getIntValue("voiceLength") + "s");
                    // The button text switches between recording a first clip and re-recording.
                    tvChangesingersPersonhome.setText(TextUtils.isEmpty(voice) ? "录制语音签名" : "重新录制");
                }
                // The medals are replaced even when the user object is missing.
                medalAdapter.setNewData(bean.getData().getMedalList());
            }
        });
    }

    private void showUser(UserBean.DataBean user) {
        ImageUtils.loadUri(ivShowPersonhome, user.getImgTx());
        tvNamePersonhome.setText(user.getNickname());
        // The selected state on the sex icon stands for sex 1; any other value leaves it
        // unselected.
        ivSexPersonhome.setSelected(user.getSex() == 1);
        // A non-empty liang value takes the place of usercoding in the ID label.
        tvRoomidPersonhome.setText("ID：" + (TextUtils.isEmpty(user.getLiang()) ? user.getUsercoding() : user.getLiang()));
        tvAttentionPersonhome.setText(user.getAttentionNum() + getString(R.string.tv_attention_mine));
        tvFansPersonhome.setText(user.getFansNum() + getString(R.string.tv_fans_mine));
        // The placeholder text appears when the signature is empty or null.
        tvSignerPersonhome.setText(TextUtils.isEmpty(user.getIndividuation()) ? "这个人很懒，什么都没有留下" : user.getIndividuation());
    }

    /**
     * MY_CP_INFO{uid}：我的 CP（列表第一个）
     */
    private void getCpInfo() {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseMap();
        params.put("uid", id);
        HttpManager.getInstance().request(ApiUrls.MY_CP_INFO, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                CPApplyListBean bean = JSON.parseObject(s, CPApplyListBean.class);
                // On an error code the CP label keeps its previous text.
                if (bean.getCode() != 0 || isDestroy) {
                    return;
                }
                TextView myCp = findViewById(R.id.mycp);
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    myCp.setText("CP：暂无CP");
                } else {
                    // When there are several entries, only the first one's nickname is shown.
                    myCp.setText("CP：" + bean.getData().get(0).getNickname());
                }
            }
        });
    }

    /**
     * 我的房间：实名认证通过（state 2）后进入，和“我的”页一样
     */
    private void getRealNameCall() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        HttpManager.getInstance().request(ApiUrls.REAL_NAME_STATE, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                JSONObject object = JSON.parseObject(s);
                // A non-zero code shows the message; only state 2 opens the room, using the room
                // id from the cache.
                if (object.getIntValue("code") != 0) {
                    showToast(object.getString("msg"));
                } else if (object.getJSONObject("data").getIntValue("state") == 2) {
                    JumpRoomUtils.updateRoomType(PersonHomeActivity.this,
                            (String) SharedPreferenceUtils.get(PersonHomeActivity.this, Const.User.ROOMID, ""));
                } else {
                    showToast("实名认证通过后才能进入自己的房间");
                }
            }
        });
    }

    /**
     * 播放语音签名；播放中再点则停止
     */
    private void playVoice() {
        // A second tap while a clip is loading or playing stops and releases the player instead of
        // starting again.
        if (mediaPlayer != null) {
            releasePlayer();
            return;
        }
        if (TextUtils.isEmpty(voice)) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(voice);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releasePlayer();
                }
            });
            // Playback starts only when asynchronous preparation finishes, which keeps loading the
            // remote file off the UI thread.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            releasePlayer();
            showToast("语音播放失败");
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field makes the next playVoice call create a new player instead of
            // treating this one as still playing.
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy so that a playing clip stops with the
        // screen.
        releasePlayer();
        super.onDestroy();
    }
}
