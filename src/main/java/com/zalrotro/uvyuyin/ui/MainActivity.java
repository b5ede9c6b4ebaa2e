package com.zalrotro.uvyuyin.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sinata.xldutils.utils.StringUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.business.session.model.SessionManager;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.adapter.TabPagerAdapter;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.bean.AllInfromBean;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.GetMedalBean;
import com.zalrotro.uvyuyin.bean.IsBindCPBean;
import com.zalrotro.uvyuyin.bean.IsBindCpYesOrNoBean;
import com.zalrotro.uvyuyin.control.ChannelMessageListener;
import com.zalrotro.uvyuyin.dialog.GetMedalDialog;
import com.zalrotro.uvyuyin.dialog.IsBlindCpDialog1;
import com.zalrotro.uvyuyin.dialog.MyHintDialog;
import com.zalrotro.uvyuyin.model.MessageBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.find.fragment.FindFragment;
import com.zalrotro.uvyuyin.ui.home.fragment.HotHomeFragment1;
import com.zalrotro.uvyuyin.ui.message.fragment.MessageFragment;
import com.zalrotro.uvyuyin.ui.mine.fragment.MineFragment;
import com.zalrotro.uvyuyin.utils.BroadcastManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.MessageUtils;
import com.zalrotro.uvyuyin.view.MyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.Queue;

/**
 * 首页：首页、发现、消息、我的 四个页面；最小化的房间条；全服走马灯（频道 88888888）；私信未读数
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    //最小化的房间
    @BindView(R.id.tv_roomname_main)
    TextView tvRoomnameMain;
    @BindView(R.id.tv_roomid_main)
    TextView tvRoomidMain;
    @BindView(R.id.iv_roomshow_main)
    SimpleDraweeView ivRoomshowMain;
    @BindView(R.id.rl_room_main)
    RelativeLayout rlRoomMain;
    @BindView(R.id.ll_bottom_main)
    LinearLayout llBottomMain;
    //未读消息数
    @BindView(R.id.tv_number_main)
    TextView tvNumberMain;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.vdh_main)
    RelativeLayout vdhMain;
    @BindView(R.id.myViewpager_main)
    MyViewPager myViewpagerMain;
    //走马灯
    @BindView(R.id.zou_ma_deng)
    RelativeLayout zou_ma_deng;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.giftimg)
    ImageView giftimg;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.all_infrom_bj)
    ImageView infromBj;

    TabPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments;

    private MyHintDialog myHintDialog;
    private GetMedalDialog getMedalDialog;
    private IsBlindCpDialog1 isBlindCpDialog1;

    Queue<AllInfromBean> zouMaDengList;
    boolean isShowZouMaDeng = false;

    //全服消息（与 BuyTitleActivity 相同）
    ChannelMessageListener chatMessage = new ChannelMessageListener() {
        @SuppressLint("CheckResult")
        @Override
        public void setMessageShow(String fromAccount, String messChannelID, int hats, String message) {
            if (fromAccount.equals("88888888")) {
                if (zouMaDengList == null)
                    zouMaDengList = new ConcurrentLinkedQueue<>();
                MessageBean messageBean = new Gson().fromJson(message, MessageBean.class);
                if (messageBean == null)
                    return;
                if (messageBean.getCode() == 133) { //收到领取勋章信息
                    final GetMedalBean getMedalBean = new Gson().fromJson(message, GetMedalBean.class);
                    if (getMedalBean == null)
                        return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getMedalBean.getUid() == userToken) {
                                showGetMedalDialog(getMedalBean.getData());
                            }
                        }
                    });
                } else if (messageBean.getCode() == 134) { //领取表白信
                    final IsBindCPBean isBindCPBean = new Gson().fromJson(message, IsBindCPBean.class);
                    if (isBindCPBean == null)
                        return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (userToken == isBindCPBean.getData().getOtherid()) { //判断取到的CP值是否为当前登录用户
                                showIsBindCpDialog(isBindCPBean.getData().getUid(), isBindCPBean.getData().getUsername());
                            }
                        }
                    });
                } else if (messageBean.getCode() == 135) { //确定表白结果
                    final IsBindCpYesOrNoBean isBindCpYesOrNoBean = new Gson().fromJson(message, IsBindCpYesOrNoBean.class);
                    if (isBindCpYesOrNoBean == null)
                        return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (userToken == isBindCpYesOrNoBean.getData().getUid()) {
                                showHintMessage(isBindCpYesOrNoBean.getData().getOtherName(), isBindCpYesOrNoBean.getData().getState());
                            }
                        }
                    });
                } else if (messageBean.getCode() == 131 ||
                        messageBean.getCode() == 132 ||
                        messageBean.getCode() == 136 ||
                        messageBean.getCode() == 137 ||
                        messageBean.getCode() == 138) {   //接收全服消息
                    AllInfromBean allInfromBean = new Gson().fromJson(message, AllInfromBean.class);
                    if (allInfromBean == null)
                        return;
                    zouMaDengList.offer(allInfromBean);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DoZouMaDeng();
                        }
                    });
                }
            }
        }

        @Override
        public void setChannelAttrUpdated(String fromAccount, String message) {

        }
    };

    /**
     * 一次播一条，播完接着播队列里的下一条
     */
    private synchronized void DoZouMaDeng() {   //走马灯的详细设置
        if (isShowZouMaDeng || zouMaDengList.size() <= 0) // 动画执行过程中或队列为空时不执行
            return;

        AllInfromBean allInfromBean = zouMaDengList.poll();
        if (allInfromBean == null)
            return;
        final int code = allInfromBean.getCode();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        final AllInfromBean.DataBean data = allInfromBean.getData();
        if (code == 131) {     //送礼消息
            spannableStringBuilder.append("玩家 " + data.getUserName() + " 在 " + data.getRoomName() + " 房间送出");
        } else if (code == 132) {    //中奖消息
            spannableStringBuilder.append("恭喜" + data.getUserName() + " 在 " + data.getRoomName() + " 房间获得");
        } else if (code == 136) {    //CP消息
            spannableStringBuilder.append("恭喜" + data.getUserName() + " 和 " + data.getUserShowInfo() + " 在 " + data.getRoomName() + " 房间结为Cp，快去送出祝福吧！");
        } else if (code == 137) {   //开通守护消息
            spannableStringBuilder.append("恭喜" + data.getUserName() + " 开通 " + data.getRoomName() + " 爵位！");
        } else if (code == 138) {   //续费守护消息
            spannableStringBuilder.append("恭喜" + data.getUserName() + " 续费 " + data.getRoomName() + " 爵位！");
        }

        GlideLoadUtils.getInstance().loadNetWorkImgNoCache(data.getBjImg(), infromBj);

        if (code == 131 || code == 132) {
            String giftportrait = data.getGiftportrait();
            GlideLoadUtils.getInstance().loadNetWorkImgNoCache(giftportrait, giftimg);

            textView7.setVisibility(View.VISIBLE);
            textView7.setText("  X" + data.getGiftNum());
            int giftprice = data.getGiftprice();
            if (giftprice >= 520 && giftprice <= 4999) {
                textView6.setTextSize(8);
                textView7.setTextSize(8);
            } else if (giftprice >= 5200 && giftprice <= 13140) {
                textView6.setTextSize(9);
                textView7.setTextSize(9);
            } else if (giftprice == 33440) {
                textView6.setTextSize(10);
                textView7.setTextSize(10);
            } else if (giftprice == 52000) {
                textView6.setTextSize(11);
                textView7.setTextSize(11);
            } else if (giftprice == 66666) {
                textView6.setTextSize(12);
                textView7.setTextSize(12);
            }
        } else {
            textView6.setTextSize(15);
            textView7.setVisibility(View.GONE);
            giftimg.setImageDrawable(null);
        }

        if (code == 137 || code == 138) {
            String giftportrait = data.getGiftportrait();
            GlideLoadUtils.getInstance().loadNetWorkImgNoCache(giftportrait, giftimg);
            textView6.setTextSize(15);
            textView7.setVisibility(View.GONE);
        }

        textView6.setText(spannableStringBuilder);

        isShowZouMaDeng = true;
        zou_ma_deng.setVisibility(View.VISIBLE);

        zou_ma_deng.setOnClickListener(new View.OnClickListener() { //走马灯监听
            @Override
            public void onClick(View view) {  //开通或续费爵位消息不跳转房间
                if (code == 137 || code == 138)
                    return;
                JumpRoomUtils.updateRoomType(MainActivity.this, data.getRid());
            }
        });
        AnimatorSet animator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.view_access_right);
        animator.setTarget(zou_ma_deng);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                zou_ma_deng.setVisibility(View.GONE);
                isShowZouMaDeng = false;
                DoZouMaDeng();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        showHeader(false);
        fragments = new ArrayList<>();
        fragments.add(new HotHomeFragment1());
        fragments.add(new FindFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MineFragment());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        myViewpagerMain.setAdapter(pagerAdapter);
        setTab(0);

        //房间最小化后回到首页
        BroadcastManager.getInstance(this).addAction("roomMix", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setRoomShow();
            }
        });
        SessionManager.getInstance().addUnreadWatcher(new SessionManager.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int count) {
                if (count <= 0) {
                    tvNumberMain.setVisibility(View.GONE);
                } else {
                    tvNumberMain.setVisibility(View.VISIBLE);
                    tvNumberMain.setText(count > 99 ? "99+" : String.valueOf(count));
                }
            }
        });
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {
        setRoomShow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MessageUtils.getInstans().addChatShows(chatMessage);
    }

    @Override
    public void onPause() {
        super.onPause();
        MessageUtils.getInstans().removeChatShows(chatMessage);
    }

    @Override
    protected void onDestroy() {
        BroadcastManager.getInstance(this).destroy("roomMix");
        super.onDestroy();
    }

    @OnClick({R.id.tv_home, R.id.tv_find, R.id.tv_message, R.id.tv_mine, R.id.rl_room_main, R.id.iv_closeroom_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                setTab(0);
                break;
            case R.id.tv_find:
                setTab(1);
                break;
            case R.id.tv_message:
                setTab(2);
                break;
            case R.id.tv_mine:
                setTab(3);
                break;
            case R.id.rl_room_main://回到房间
                JumpRoomUtils.updateRoomType(this, Const.RoomId);
                break;
            case R.id.iv_closeroom_main://退出房间
                exitRoom();
                break;
        }
    }

    private void setTab(int position) {
        myViewpagerMain.setCurrentItem(position, false);
        tvHome.setSelected(position == 0);
        tvFind.setSelected(position == 1);
        tvMessage.setSelected(position == 2);
        tvMine.setSelected(position == 3);
    }

    /**
     * 在房间里（最小化）时显示房间条
     */
    private void setRoomShow() {
        if (StringUtils.isEmpty(Const.RoomId)) {
            rlRoomMain.setVisibility(View.GONE);
            return;
        }
        rlRoomMain.setVisibility(View.VISIBLE);
        tvRoomnameMain.setText(Const.RoomName);
        if (StringUtils.isEmpty(Const.RoomIdLiang)) {
            tvRoomidMain.setText("ID:" + Const.RoomId);
        } else {
            tvRoomidMain.setText("ID:" + Const.RoomIdLiang);
        }
        ImageUtils.loadUri(ivRoomshowMain, Const.RoomImg);
    }

    /**
     * 和房间里“退出房间”一样：告诉服务器退出（type 2），离开语音和 RTM 频道
     */
    private void exitRoom() {
        String roomId = Const.RoomId;
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", userToken);
        params.put("pid", roomId);
        params.put("type", 2);
        Const.isInitRoom = false;
        HttpManager.getInstance().request(ApiUrls.ROOM_TYPE, params, new HttpCallback<BaseBean>(this) {
        });

        Const.MusicShow.isHave = false;
        Const.packetNumber = 0;
        Const.isOpenMicrophone = false;
        MyApplication.getInstance().getConnectionThread().stopMusic();
        MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
        Const.RoomId = "";
        RtmManager.getInstance().leaveChannel(roomId);
        setRoomShow();
    }

    private void showGetMedalDialog(GetMedalBean.DataBean data) { //展示领取信封
        if (getMedalDialog != null && getMedalDialog.isShowing()) {
            getMedalDialog.dismiss();
        }
        getMedalDialog = new GetMedalDialog(MainActivity.this, data);
        getMedalDialog.show();
    }

    private void showHintMessage(String name, int state) { //展示表白结果
        if (myHintDialog != null && myHintDialog.isShowing()) {
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(MainActivity.this);
        myHintDialog.show();
        if (state == 1) {
            myHintDialog.setMessage(" “ " + name + " ” 同意和您结为CP！");
        } else if (state == 2) {
            myHintDialog.setMessage(" “ " + name + " ” 拒绝和您结为CP！");
        }

        myHintDialog.setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myHintDialog.dismiss();
            }
        });
    }

    private void showIsBindCpDialog(int cpUid, String cpUserName) {   //显示CP表白信信封
        if (isBlindCpDialog1 != null && isBlindCpDialog1.isShowing()) {
            isBlindCpDialog1.dismiss();
        }
        isBlindCpDialog1 = new IsBlindCpDialog1(MainActivity.this, userToken, cpUid, cpUserName);
        isBlindCpDialog1.show();
    }
}
