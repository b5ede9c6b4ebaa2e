/*
 * Shows the current user's invite ranking. initView fills the avatar and nickname from stored
 * preferences, attaches InviteRankingRecyAdapter to a vertical list, and then posts one request.
 * The reply sets the rank text, the reward amount and the list. The success callback writes
 * straight into the adapter and the bound text views, so the adapter must exist before
 * getRankingCall runs. A separate click handler opens the bottom share dialog and keeps at most
 * one instance of it on screen.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.InviteRankingBean;
import com.zalrotro.uvyuyin.dialog.BottomShareDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.find.adapter.InviteRankingRecyAdapter;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.MyUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.HashMap;

/**
 * 邀请排行：我的名次和奖励，及排行列表
 */
public class MyinviteRankingActivity extends BaseActivity {

    @BindView(R.id.tv_share_inviteranking)
    TextView tvShareInviteranking;
    @BindView(R.id.tv_ranking_inviteranking)
    TextView tvRankingInviteranking;
    @BindView(R.id.tv_mon_inviteranking)
    TextView tvMonInviteranking;
    @BindView(R.id.rl_show_inviteranking)
    RelativeLayout rlShowInviteranking;
    @BindView(R.id.iv_header_inviteranking)
    SimpleDraweeView ivHeaderInviteranking;
    @BindView(R.id.tv_nickname_inviteranking)
    TextView tvNicknameInviteranking;
    @BindView(R.id.mRecyclerView_inviteranking)
    RecyclerView mRecyclerViewInviteranking;

    /**
     * Created in initView and filled only by the ranking reply, through setNewData.
     */
    private InviteRankingRecyAdapter adapter;
    /**
     * Kept so that a second share tap can close the earlier dialog before a new one is shown.
     */
    private BottomShareDialog shareDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_myinvite_ranking);
    }

    @Override
    public void initView() {
        setTitleText("邀请排行榜");
        // Both preference lookups default to an empty string when the user fields were never
        // stored.
        ImageUtils.loadUri(ivHeaderInviteranking, (String) SharedPreferenceUtils.get(this, Const.User.IMG, ""));
        tvNicknameInviteranking.setText((String) SharedPreferenceUtils.get(this, Const.User.NICKNAME, ""));
        adapter = new InviteRankingRecyAdapter(R.layout.item_invite_ranking);
        mRecyclerViewInviteranking.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewInviteranking.setAdapter(adapter);
        // Runs last, after the adapter is attached, because the reply hands its list to that
        // adapter.
        getRankingCall();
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

    private void getRankingCall() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.INVITE_RANKING, map, new HttpCallback(this) {
            @Override
            public void success(String string) {
                InviteRankingBean bean = JSON.parseObject(string, InviteRankingBean.class);
                // Any code other than 0 shows the server message and leaves the header and the
                // list unchanged.
                if (bean.getCode() == 0) {
                    InviteRankingBean.DataEntity data = bean.getData();
                    // A missing data block leaves the views as the layout defines them.
                    if (data == null) {
                        return;
                    }
                    // A rank of 0 or below means not ranked: 0 shows "未上榜", 7 shows "7".
                    tvRankingInviteranking.setText(data.getRanking() > 0 ? String.valueOf(data.getRanking()) : "未上榜");
                    // The amount is formatted by MyUtils.doubleTwo and then suffixed with the
                    // currency unit.
                    tvMonInviteranking.setText(MyUtils.getInstans().doubleTwo(data.getMoney()) + "元");
                    // Replaces the whole list with the users in the reply.
                    adapter.setNewData(data.getUserList());
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * A still-visible earlier dialog is dismissed before the field is replaced, so the old one is
     * not left on screen with nothing referencing it.
     */
    public void onViewClicked() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        shareDialog = new BottomShareDialog(this, userToken);
        shareDialog.show();
    }
}
