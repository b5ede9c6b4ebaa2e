/*
 * Shows another user's profile page for the int extra "id" and lets the viewer chat, send a gift,
 * follow or unfollow, and apply to be their CP. initView starts two independent requests:
 * getHomeData fills the follow label, profile fields and medal strip, and getCpInfo fills the CP
 * line. The fields state, fansNum and nickname are shared between those callbacks and the click
 * handlers. As a result, follow() acts on the state last loaded, and the chat and gift entries
 * pass whatever nickname is current. initView needs id to have been read in initData first.
 */
package com.zalrotro.uvyuyin.ui.message;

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

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.adapter.MedalRecyclerViewAdapter;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.CPApplyListBean;
import com.zalrotro.uvyuyin.bean.OnlineUserBean;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.message.fragment.GiftDialogFragment;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.view.ScrollInterceptScrollView;

import java.util.HashMap;

/**
 * 别人的主页（extra "id" 为对方用户 id）：资料、勋章、CP，底部私聊、送礼物、关注。
 * USER_HOME{uid, buid} → OnlineUserBean：state 1 未关注、2 已关注，user 为资料，medalList 为勋章。
 */
public class OtherHomeActivity extends BaseActivity {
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
    @BindView(R.id.tv_isattention_personhome)
    TextView tvIsattentionPersonhome;
    @BindView(R.id.iv_room_personhome)
    SimpleDraweeView ivRoomPersonhome;
    @BindView(R.id.tv_roomname_personhome)
    TextView tvRoomnamePersonhome;
    @BindView(R.id.ll_room_personhome)
    LinearLayout llRoomPersonhome;
    @BindView(R.id.line1)
    LinearLayout linearLayout;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.other_cpstates)
    TextView cpStates;
    @BindView(R.id.mycp)
    TextView myCp;
    @BindView(R.id.my_deacon)
    TextView myDeacon;

    /**
     * 对方的用户 id
     */
    private int id;
    /**
     * Starts as the id in text form, so chat and gift have a name to show before USER_HOME
     * answers; showUser replaces it with the real nickname.
     */
    private String nickname;
    /**
     * 1 未关注，2 已关注
     */
    private int state = 1;
    /**
     * Fan count as last shown; follow() adjusts it locally by one instead of reloading it.
     */
    private int fansNum;
    /**
     * Created in initView before any request starts, because the USER_HOME callback writes into
     * it.
     */
    private MedalRecyclerViewAdapter medalAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_other_home);
    }

    @Override
    public void initData() {
        // A missing extra gives 0, which is then sent as buid and as the uid of the CP lookup.
        id = getBundleInt("id", 0);
        nickname = String.valueOf(id);
    }

    @Override
    public void initView() {
        // Turns off the base header; this layout has its own iv_back_personhome button.
        showHeader(false);
        medalAdapter = new MedalRecyclerViewAdapter(R.layout.item_person_medal);
        // Medals scroll in a single horizontal row.
        medalRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        medalRecycler.setAdapter(medalAdapter);
        // When the page belongs to the uid this client sends as itself (userToken), the bottom bar
        // and the CP apply button are hidden.
        if (id == userToken) {
            llBottomPersonhome.setVisibility(View.GONE);
            cpStates.setVisibility(View.GONE);
        }
        // The two requests are not chained and may finish in either order; each writes different
        // views, except that getCpInfo may also hide cpStates.
        getHomeData();
        getCpInfo();
    }

    @Override
    public void setOnclick() {
        findViewById(R.id.rl_gift_personhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nickname is read at click time, so before USER_HOME returns the dialog shows
                // the numeric id.
                GiftDialogFragment.newInstance(id, nickname).show(getSupportFragmentManager(), "gift");
            }
        });
    }

    @Override
    public void setResume() {

    }

    /**
     * Handles back, chat, follow and CP apply; every other view id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_personhome:
                finish();
                break;
            case R.id.rl_chat_personhome: {
                Bundle bundle = new Bundle();
                // ChatActivity receives the id as a String, while this page reads its own id as an
                // int.
                bundle.putString("id", String.valueOf(id));
                bundle.putString("name", nickname);
                ActivityCollector.getActivityCollector().toOtherActivity(ChatActivity.class, bundle);
                break;
            }
            case R.id.rl_addattention_personhome:
                follow();
                break;
            case R.id.other_cpstates:
                applyCp();
                break;
        }
    }

    /**
     * Loads the page from USER_HOME with the viewer as uid and this user as buid.
     */
    private void getHomeData() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        params.put("buid", id);
        HttpManager.getInstance().request(ApiUrls.USER_HOME, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                OnlineUserBean bean = JSON.parseObject(s, OnlineUserBean.class);
                if (bean.getCode() != 0 || bean.getData() == null) {
                    // On a non-zero code or missing data, the raw JSON msg is toasted before the
                    // isDestroy check, so the toast can still appear while the page is closing.
                    showToast(JSON.parseObject(s).getString("msg"));
                    return;
                }
                // Once isDestroy is set the reply is dropped, so no views are touched.
                if (isDestroy) {
                    return;
                }
                // The server value overwrites any local state; the next follow() click decides its
                // type from it.
                state = bean.getData().getState();
                showFollowState();
                if (bean.getData().getUser() != null) {
                    showUser(bean.getData().getUser());
                }
                medalAdapter.setNewData(bean.getData().getMedalList());
            }
        });
    }

    /**
     * Fills the profile views and stores nickname and fansNum for the chat, gift and follow
     * actions.
     */
    private void showUser(UserBean.DataBean user) {
        nickname = user.getNickname();
        fansNum = user.getFansNum();
        ImageUtils.loadUri(ivShowPersonhome, user.getImgTx());
        ImageUtils.loadUri(ivRoomPersonhome, user.getImgTx());
        tvNamePersonhome.setText(nickname);
        // Sex 1 puts the icon in its selected state; any other value shows the unselected one.
        ivSexPersonhome.setSelected(user.getSex() == 1);
        // Shows liang when it is non-empty and otherwise usercoding; for example, no liang and
        // usercoding 1234 prints ID：1234.
        tvRoomidPersonhome.setText("ID：" + (TextUtils.isEmpty(user.getLiang()) ? user.getUsercoding() : user.getLiang()));
        tvAttentionPersonhome.setText(user.getAttentionNum() + getString(R.string.tv_attention_mine));
        showFansNum();
        // Falls back to a fixed placeholder line when individuation is null or empty.
        tvSignerPersonhome.setText(TextUtils.isEmpty(user.getIndividuation()) ? "这个人很懒，什么都没有留下" : user.getIndividuation());
        tvRoomnamePersonhome.setText("房间号：" + user.getUsercoding());
    }

    /**
     * Shared by showUser and follow() so the label always reflects fansNum.
     */
    private void showFansNum() {
        tvFansPersonhome.setText(fansNum + getString(R.string.tv_fans_mine));
    }

    private void showFollowState() {
        // Any state other than 2 shows the not-followed label.
        tvIsattentionPersonhome.setText(state == 2 ? R.string.tv_attentioned_person : R.string.tv_attention_person);
    }

    /**
     * FOLLOW_USER{uid, buid, type}: type 1 关注，2 取消关注
     */
    private void follow() {
        // State 2 sends 2 and anything else sends 1; for example, after USER_HOME returns state 1,
        // a click sends 1.
        final int type = state == 2 ? 2 : 1;
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        params.put("buid", id);
        params.put("type", type);
        HttpManager.getInstance().request(ApiUrls.FOLLOW_USER, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                BaseBean bean = JSON.parseObject(s, BaseBean.class);
                if (bean.getCode() != 0) {
                    showToast(bean.getMsg());
                    return;
                }
                if (isDestroy) {
                    return;
                }
                // Success flips the state and the count without reloading: following from 10 fans
                // gives state 2 and 11, and unfollowing from 11 gives state 1 and 10.
                state = type == 1 ? 2 : 1;
                fansNum += type == 1 ? 1 : -1;
                showFollowState();
                showFansNum();
                showToast(type == 1 ? "关注成功" : "取消关注成功");
            }
        });
    }

    /**
     * MY_CP_INFO{uid}: 对方的 CP（列表第一个），没有时显示“暂无CP”
     */
    private void getCpInfo() {
        // Uses the other user's id as uid, so the result is their CP, not the viewer's.
        HashMap<String, Object> params = HttpManager.getInstance().getBaseMap();
        params.put("uid", id);
        HttpManager.getInstance().request(ApiUrls.MY_CP_INFO, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                CPApplyListBean bean = JSON.parseObject(s, CPApplyListBean.class);
                // Errors and destroyed pages are dropped without a toast here, unlike in
                // getHomeData.
                if (bean.getCode() != 0 || isDestroy) {
                    return;
                }
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    myCp.setText("CP：暂无CP");
                } else {
                    // Only the first entry is shown, and having a CP also hides the apply button.
                    myCp.setText("CP：" + bean.getData().get(0).getNickname());
                    cpStates.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * CP_APPLY{uid, gid}: 向对方发出 CP 申请
     */
    private void applyCp() {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", userToken);
        params.put("gid", id);
        HttpManager.getInstance().post(ApiUrls.CP_APPLY, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                BaseBean bean = JSON.parseObject(s, BaseBean.class);
                // The outcome is only toasted; nothing on the page changes, so cpStates stays
                // visible and can be tapped again.
                showToast(bean.getCode() == 0 ? "CP申请已发送" : bean.getMsg());
            }
        });
    }
}
