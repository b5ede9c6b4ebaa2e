/*
 * Shows one guild's page for the current user: each resume posts two requests, one for the guild
 * details and the user's role in it, one for the member list. The role kept in userSF then drives
 * the page title, the action button text, whether the member adapter offers mute and kick, which
 * dialog the action button opens and whether chat opens. Mute and kick dialogs report back through
 * listeners that reload the list, and the kick dialog also reloads the details. Three tabs switch
 * between the member list and a frame holding two ranking fragments that are built on first use
 * and then shown or hidden.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.DeaconUserListBean;
import com.zalrotro.uvyuyin.bean.MyDeaconShowInfoBean;
import com.zalrotro.uvyuyin.dialog.DeaconExitOrJoinDialog;
import com.zalrotro.uvyuyin.dialog.DeaconSetUserOutDialog;
import com.zalrotro.uvyuyin.dialog.DeaconSetUserShutupDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.mine.deacon.adapter.DeaconMemberRecyclerAdapter;
import com.zalrotro.uvyuyin.ui.mine.deacon.fragment.DeaconRankingFragment;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

import java.util.HashMap;

/**
 * 公会主页（"deaconID" 为公会 id）：公会信息、公告、聊天室、成员（会长/管理员可禁言、踢出）、
 * 公会榜/成员榜，以及加入、退出（成员）或解散（会长）。
 * 服务器返回的 data.state 是当前用户在该公会的身份：0 非成员，1 会长，2 管理员，3 成员。
 */
public class MyDeaconActivity extends BaseActivity {

    @BindView(R.id.iv_deacon_photo)
    SimpleDraweeView ivDeaconPhoto;
    @BindView(R.id.tv_deacon_name)
    TextView tvDeaconName;
    @BindView(R.id.tv_deacon_id)
    TextView tvDeaconId;
    @BindView(R.id.tv_deacon_num)
    TextView tvDeaconNum;
    @BindView(R.id.tv_deacon_content)
    TextView tvDeaconContent;
    @BindView(R.id.tv_deacon_action)
    TextView tvDeaconAction;
    @BindView(R.id.tv_tab_member)
    TextView tvTabMember;
    @BindView(R.id.tv_tab_guild_rank)
    TextView tvTabGuildRank;
    @BindView(R.id.tv_tab_member_rank)
    TextView tvTabMemberRank;
    @BindView(R.id.rv_deacon_member)
    RecyclerView rvDeaconMember;
    @BindView(R.id.fl_deacon_ranking)
    FrameLayout flDeaconRanking;

    /**
     * Guild id from the launching bundle; it is sent as gid in every request and passed on to the
     * dialogs, fragments and child pages. If it is empty, every click handled by onViewClicked is
     * ignored.
     */
    private String deaconID;
    /**
     * 当前用户在该公会的身份
     */
    private int userSF;
    private DeaconMemberRecyclerAdapter memberAdapter;
    /**
     * Built lazily by showTab and kept for the activity's life, so switching tabs shows or hides
     * them instead of rebuilding them.
     */
    private DeaconRankingFragment guildRankingFragment;
    private DeaconRankingFragment memberRankingFragment;
    /**
     * Each dialog field holds the last dialog built; every open dismisses the old one if it is
     * still showing and replaces it.
     */
    private DeaconExitOrJoinDialog exitOrJoinDialog;
    private DeaconSetUserShutupDialog shutupDialog;
    private DeaconSetUserOutDialog outDialog;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_my_deacon);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("我的公会");
        deaconID = getBundleString("deaconID");
        // memberAdapter has to exist before either request's callback runs, since both of them
        // write to it.
        initMemberList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {
        // Both requests run on every resume, so coming back from the announcement, chat or another
        // page reloads the role, details and members.
        getDeaconInfo();
        getMemberList();
    }

    /**
     * 公会信息和当前用户的身份
     */
    private void getDeaconInfo() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        // userToken is sent as uid; the state returned for that uid becomes userSF.
        params.put("gid", deaconID);
        params.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.DEACON_INFO, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                MyDeaconShowInfoBean bean = JSON.parseObject(json, MyDeaconShowInfoBean.class);
                // A non-zero code shows the server message and leaves role, texts and adapter as
                // they were; a null data block is skipped without a message.
                if (bean.getCode() != 0) {
                    showToast(bean.getMsg());
                    return;
                }
                if (bean.getData() == null) {
                    return;
                }
                // Until this first succeeds, userSF stays 0, so the action button, chat button and
                // dialogs behave as for a non-member.
                userSF = bean.getData().getState();
                setTitleText(userSF == 0 ? "公会" : "我的公会");
                if (userSF == 1) {
                    tvDeaconAction.setText("解散公会");
                } else if (userSF == 2 || userSF == 3) {
                    tvDeaconAction.setText("退出公会");
                } else {
                    tvDeaconAction.setText("加入公会");
                }
                // Only the owner (1) and admins (2) get mute and kick buttons; setCanManage
                // redraws the whole list.
                memberAdapter.setCanManage(userSF == 1 || userSF == 2);
                MyDeaconShowInfoBean.DataBean.GuildBean guild = bean.getData().getGuild();
                // Header texts are set only when the guild block is present; otherwise the header
                // keeps its previous content.
                if (guild != null) {
                    ivDeaconPhoto.setImageURI(guild.getGuild_img());
                    tvDeaconName.setText(guild.getName());
                    tvDeaconId.setText("ID:" + guild.getGuild_id());
                    tvDeaconNum.setText("成员：" + guild.getGuild_Num() + "人");
                    tvDeaconContent.setText(guild.getGuild_count());
                }
            }
        });
    }

    private void getMemberList() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("gid", deaconID);
        HttpManager.getInstance().post(ApiUrls.DEACON_USER_LIST, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                DeaconUserListBean bean = JSON.parseObject(json, DeaconUserListBean.class);
                if (bean.getCode() == 0) {
                    // setNewData replaces the whole list, so an empty result leaves only the empty
                    // view built in initMemberList.
                    memberAdapter.setNewData(bean.getData());
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    private void initMemberList() {
        // The adapter gets userToken as its own uid so it can hide the management buttons on the
        // current user's row.
        memberAdapter = new DeaconMemberRecyclerAdapter(R.layout.item_deacon_member, userToken);
        rvDeaconMember.setLayoutManager(new LinearLayoutManager(this));
        rvDeaconMember.setAdapter(memberAdapter);
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem gives null for a position outside the data, so such a click is dropped.
                DeaconUserListBean.DataBean item = (DeaconUserListBean.DataBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (view.getId() == R.id.tv_shutup) {
                    showShutupDialog(item);
                } else if (view.getId() == R.id.tv_out) {
                    showOutDialog(item);
                }
            }
        });
        View emptyView = View.inflate(this, R.layout.layout_nodata, null);
        ImageView ivNoData = emptyView.findViewById(R.id.iv_nodata);
        TextView tvNoData = emptyView.findViewById(R.id.tv_nodata);
        ivNoData.setVisibility(View.GONE);
        tvNoData.setText("暂无成员");
        memberAdapter.setEmptyView(emptyView);
    }

    /**
     * 已禁言（isjy 为 "1"）的成员解除禁言，其他成员禁言
     */
    private void showShutupDialog(DeaconUserListBean.DataBean item) {
        if (shutupDialog != null && shutupDialog.isShowing()) {
            shutupDialog.dismiss();
        }
        // shutupType 1 lifts the mute and 0 applies it; any isjy other than "1", null included,
        // counts as not muted.
        int shutupType = "1".equals(item.getIsjy()) ? 1 : 0;
        // item.getUid() must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise.
        shutupDialog = new DeaconSetUserShutupDialog(this, Integer.parseInt(item.getUid()), item.getUser_name(), deaconID, shutupType);
        shutupDialog.setListener(new DeaconSetUserShutupDialog.ShutupItemStateListener() {
            @Override
            public void setShutupItemState() {
                // After the dialog reports a change, only the member list is reloaded, which is
                // enough to flip the row's button text between mute and unmute.
                getMemberList();
            }
        });
        shutupDialog.show();
    }

    private void showOutDialog(DeaconUserListBean.DataBean item) {
        if (outDialog != null && outDialog.isShowing()) {
            outDialog.dismiss();
        }
        outDialog = new DeaconSetUserOutDialog(this, Integer.parseInt(item.getUid()), item.getUser_name(), deaconID);
        outDialog.setListener(new DeaconSetUserOutDialog.ShutupItemStateListener() {
            @Override
            public void setShutupItemState() {
                // Kicking changes the member count in the header, so the details are reloaded
                // along with the list.
                getDeaconInfo();
                getMemberList();
            }
        });
        outDialog.show();
    }

    /**
     * 会长解散（3），成员退出（2），非成员申请加入（1）；退出或解散成功后关闭本页
     */
    private void showExitOrJoinDialog() {
        if (exitOrJoinDialog != null && exitOrJoinDialog.isShowing()) {
            exitOrJoinDialog.dismiss();
        }
        // Examples: userSF 1 gives 3, userSF 0 gives 1, and userSF 2 or 3 gives 2.
        final int type = userSF == 1 ? 3 : (userSF == 0 ? 1 : 2);
        exitOrJoinDialog = new DeaconExitOrJoinDialog(this, userToken, deaconID, type);
        exitOrJoinDialog.setListener(new DeaconExitOrJoinDialog.UserJoinStateListener() {
            @Override
            public void setUserJoinItemState() {
                // After joining, the page stays and reloads the details so the title and button
                // match the new role; after leaving or dissolving, it closes.
                if (type == 1) {
                    getDeaconInfo();
                } else {
                    finish();
                }
            }
        });
        exitOrJoinDialog.show();
    }

    /**
     * 成员列表与两个排行榜切换；排行榜第一次显示时才创建（公会榜不限公会，成员榜为本公会）
     */
    private void showTab(int tab) {
        // The selected tab label uses the c2C70D0 colour resource and the others a fixed
        // 0xFF333333.
        tvTabMember.setTextColor(tab == 0 ? ContextCompat.getColor(this, R.color.c2C70D0) : 0xFF333333);
        tvTabGuildRank.setTextColor(tab == 1 ? ContextCompat.getColor(this, R.color.c2C70D0) : 0xFF333333);
        tvTabMemberRank.setTextColor(tab == 2 ? ContextCompat.getColor(this, R.color.c2C70D0) : 0xFF333333);
        rvDeaconMember.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        flDeaconRanking.setVisibility(tab == 0 ? View.GONE : View.VISIBLE);
        // Tab 0 only swaps visibility; the ranking fragments stay attached inside the hidden
        // frame.
        if (tab == 0) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: the first tap on tab 1 builds and adds the guild ranking with no guild id; a
        // later tap on tab 2 builds the member ranking for this guild and hides the guild one.
        // Neither is built twice.
        if (tab == 1 && guildRankingFragment == null) {
            guildRankingFragment = DeaconRankingFragment.newInstance(1, null);
            transaction.add(R.id.fl_deacon_ranking, guildRankingFragment);
        } else if (tab == 2 && memberRankingFragment == null) {
            memberRankingFragment = DeaconRankingFragment.newInstance(2, deaconID);
            transaction.add(R.id.fl_deacon_ranking, memberRankingFragment);
        }
        // Both existing fragments are shown or hidden on every call, so only the selected one is
        // visible in the shared frame.
        if (guildRankingFragment != null) {
            if (tab == 1) {
                transaction.show(guildRankingFragment);
            } else {
                transaction.hide(guildRankingFragment);
            }
        }
        if (memberRankingFragment != null) {
            if (tab == 2) {
                transaction.show(memberRankingFragment);
            } else {
                transaction.hide(memberRankingFragment);
            }
        }
        transaction.commit();
    }

    @OnClick({R.id.tv_deacon_announce, R.id.tv_deacon_chat, R.id.tv_deacon_action,
            R.id.tv_tab_member, R.id.tv_tab_guild_rank, R.id.tv_tab_member_rank})
    public void onViewClicked(View view) {
        // With no guild id, every button here does nothing, the tabs included.
        if (TextUtils.isEmpty(deaconID)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_deacon_announce:
                Bundle announceBundle = new Bundle();
                announceBundle.putString("deaconID", deaconID);
                announceBundle.putInt("userSF", userSF);
                ActivityCollector.getActivityCollector().toOtherActivity(DeaconAnnounceActivity.class, announceBundle);
                break;
            case R.id.tv_deacon_chat:
                // Chat needs membership as known from the last details response; a role of 0,
                // including before that response arrives, shows a toast instead.
                if (userSF == 0) {
                    showToast("请先加入公会");
                    return;
                }
                Bundle chatBundle = new Bundle();
                chatBundle.putString("deaconID", deaconID);
                ActivityCollector.getActivityCollector().toOtherActivity(DeaconImChatRoomActivity.class, chatBundle);
                break;
            case R.id.tv_deacon_action:
                showExitOrJoinDialog();
                break;
            case R.id.tv_tab_member:
                showTab(0);
                break;
            case R.id.tv_tab_guild_rank:
                showTab(1);
                break;
            case R.id.tv_tab_member_rank:
                showTab(2);
                break;
            default:
                break;
        }
    }
}
