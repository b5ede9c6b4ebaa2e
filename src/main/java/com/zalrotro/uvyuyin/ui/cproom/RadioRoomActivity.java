/*
 * Runs a voice room screen: it joins the RTC and RTM channels named by roomId, draws mic seats as
 * a four-column grid plus one separately drawn last seat, and animates chat, marquee, greeting and
 * gift queues one item at a time. initView starts the audio permission request, UI setup,
 * receivers and the presenter's entry call. Presenter callbacks feed onCallSuccess and
 * setUpdateRoom, which wait for the permission answer and any password before initVoice joins.
 * Channel events are moved to the main thread through an Observable and dispatched by code in the
 * consumer. Static Const fields such as RoomId outlive the activity across minimizing.
 */
package com.zalrotro.uvyuyin.ui.cproom;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sinata.xldutils.activity.ActivityView;
import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.uikit.business.session.model.SessionManager;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity2;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.bean.AllInfromBean;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.GetMedalBean;
import com.zalrotro.uvyuyin.bean.IsBindCPBean;
import com.zalrotro.uvyuyin.bean.IsBindCpYesOrNoBean;
import com.zalrotro.uvyuyin.bean.OnlineUserBean;
import com.zalrotro.uvyuyin.bean.OpenPacketBean;
import com.zalrotro.uvyuyin.bean.PkSetBean;
import com.zalrotro.uvyuyin.bean.SelectUserMessageBean;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.control.ChannelMessageListener;
import com.zalrotro.uvyuyin.dialog.BottomShareDialog;
import com.zalrotro.uvyuyin.dialog.GetMedalDialog;
import com.zalrotro.uvyuyin.dialog.IsBlindCpDialog1;
import com.zalrotro.uvyuyin.dialog.MessageDialogFragment;
import com.zalrotro.uvyuyin.dialog.MyBottomPersonDialog;
import com.zalrotro.uvyuyin.dialog.MyBottomauctionDialog;
import com.zalrotro.uvyuyin.dialog.MyChestsDialog1;
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.dialog.MyExpressionDialog;
import com.zalrotro.uvyuyin.dialog.MyGiftDialog;
import com.zalrotro.uvyuyin.dialog.MyHintDialog;
import com.zalrotro.uvyuyin.dialog.MyMusicDialog;
import com.zalrotro.uvyuyin.dialog.MyOnlineUserDialog;
import com.zalrotro.uvyuyin.dialog.MyPacketDialog;
import com.zalrotro.uvyuyin.dialog.MyRankingDialog;
import com.zalrotro.uvyuyin.dialog.MyRewardDialog;
import com.zalrotro.uvyuyin.dialog.MyRoomPassDialog;
import com.zalrotro.uvyuyin.dialog.MyTopicshowDialog;
import com.zalrotro.uvyuyin.dialog.YaoBiDialog;
import com.zalrotro.uvyuyin.model.CarShowMessageBean;
import com.zalrotro.uvyuyin.model.ChatMessageBean;
import com.zalrotro.uvyuyin.model.EmojiList;
import com.zalrotro.uvyuyin.model.EmojiMessageBean;
import com.zalrotro.uvyuyin.model.ExpressionGiftSendMessage;
import com.zalrotro.uvyuyin.model.GetOutBean;
import com.zalrotro.uvyuyin.model.GiftSendMessage;
import com.zalrotro.uvyuyin.model.MessageBean;
import com.zalrotro.uvyuyin.presenter.bottomshow.BlackListApi;
import com.zalrotro.uvyuyin.presenter.VoiceRoomPresenter;
import com.zalrotro.uvyuyin.view2.RadioRoomView;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.rtc.EngineCallback;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.cproom.adapter.RadioRoomRecyclerAdapter;
import com.zalrotro.uvyuyin.ui.room.PacketActivity;
import com.zalrotro.uvyuyin.ui.room.ReceivePacketActivity;
import com.zalrotro.uvyuyin.ui.room.RoomSetActivity;
import com.zalrotro.uvyuyin.ui.room.SetTopicActivity;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
import com.zalrotro.uvyuyin.ui.room.adapter.ChatRecyclerAdapter;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.BroadcastManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.FileUtils;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.ImageShowUtils;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.LogUtils;
import com.zalrotro.uvyuyin.utils.MessageUtils;
import com.zalrotro.uvyuyin.utils.MyUtils;
import com.zalrotro.uvyuyin.utils.NumberFormatUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import com.zalrotro.uvyuyin.utils.SvgaUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

/**
 * Implements RadioRoomView so that the VoiceRoomPresenter built in initShow can report results
 * back through the on… callbacks below; most of those callbacks either redraw views or turn a
 * presenter result into a channel message sent with setSendMessage.
 */
public class RadioRoomActivity extends BaseActivity2 implements RadioRoomView {
    @BindView(R.id.tv_has_message_voice)
    TextView tvHasMessageVoice;
    @BindView(R.id.iv_headershow_place)
    SimpleDraweeView headShow;
    @BindView(R.id.iv_headwear_place)
    SimpleDraweeView headwear;
    @BindView(R.id.iv_img_place)
    SimpleDraweeView iv_img_place;
    @BindView(R.id.rl_points_place)
    TextView rl_points_place;
    @BindView(R.id.cpname)
    TextView name;
    @BindView(R.id.iv_back_place)
    ImageView iv_back_place;
    @BindView(R.id.iv_mute_place)
    ImageView iv_mute_place;
    @BindView(R.id.tv_img_place)
    TextView tv_img_place;
    @BindView(R.id.roomphoto)
    SimpleDraweeView roomPhoto;
    @BindView(R.id.tv_homename_voice)
    TextView tvHomenameVoice;
    @BindView(R.id.tv_homeid_voice)
    TextView tvHomeidVoice;
    @BindView(R.id.tv_homenum_voice)
    TextView tvHomenumVoice;
    @BindView(R.id.tv_homecon_voice)
    TextView tvHomeconVoice;
    @BindView(R.id.radioroomrecycler)
    RecyclerView myRecyclerView;
    @BindView(R.id.mRecyclerView_chat_voice)
    RecyclerView mRecyclerViewChatVoice;
    @BindView(R.id.edt_input_mychat)
    EditText edtInputMychat;
    @BindView(R.id.btn_send_mychat)
    Button btnSendMychat;
    @BindView(R.id.ll_chat_voice)
    LinearLayout llChatVoice;
    @BindView(R.id.iv_img_expression)
    ImageView iv_img_expression;
    @BindView(R.id.tv_access_voice)
    TextView tvAccessVoice;
    @BindView(R.id.tv_access_titleimg)  //进出房间的头衔图标
            ImageView tvAccessTitleImg;
    @BindView(R.id.tv_access_liner)
    LinearLayout linear;
    @BindView(R.id.all_infrom_bj)
    ImageView infromBj;
    @BindView(R.id.img_show_car)
    ImageView showCar;
    @BindView(R.id.zou_ma_deng)
    RelativeLayout zou_ma_deng;
    @BindView(R.id.giftimg)
    ImageView giftimg;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.rl_chat_back)
    RelativeLayout rlChatBack;
    @BindView(R.id.ll_bottom_voice)
    LinearLayout llBottomVoice;
    @BindView(R.id.iv_message_voice)
    ImageView ivMessageVoice;
    @BindView(R.id.iv_mic_voice)
    ImageView ivMicVoice;
    @BindView(R.id.iv_auction_voice)
    ImageView ivAuctionVoice;
    @BindView(R.id.hold_up)
    ImageView hold_up;
    @BindView(R.id.iv_express_voice)
    ImageView ivExpressVoice;
    @BindView(R.id.iv_gift_voice)
    ImageView ivGiftVoice;
    @BindView(R.id.iv_packet_voice)
    ImageView ivPacketVoice;
    @BindView(R.id.iv_getpacket_voice)
    ImageView ivGetpacketVoice;
    @BindView(R.id.iv_envelope_voice)
    ImageView ivEnvelopeVoice;
    @BindView(R.id.iv_receiver_voice)
    ImageView ivReceiverVoice;
    @BindView(R.id.iv_music_voice)
    ImageView ivMusicVoice;
    @BindView(R.id.rl_music_voice)
    RelativeLayout rlMusicVoice;
    @BindView(R.id.tv_show_gift)
    TextView tvShowGift;
    @BindView(R.id.mSVGAImageView_gift)
    SVGAImageView mSVGAImageViewGift;
    @BindView(R.id.mysvgaorgif)
    RelativeLayout mysvgaorgif;
    @BindView(R.id.iv_homeset_voice)
    ImageView ivHomesetVoice;
    @BindView(R.id.iv_homeshare_voice)
    ImageView ivHomeshareVoice;
    @BindView(R.id.roomtype)
    TextView roomType;
    @BindView(R.id.roomtitle)
    TextView roomTitle;
    @BindView(R.id.itemclick)
    RelativeLayout itemClick;
    @BindView(R.id.roombjimg)
    ImageView roomBjImg;
    @BindView(R.id.tv_music_voice)
    TextView tvMusicVoice;
    @BindView(R.id.iv_chests_voice)
    ImageView ivChestsVoice;
    @BindView(R.id.svga_speak)
    SVGAImageView svgaSpeak;
    /**
     * Shows the raw JSON strings held in chatShow; every row is one serialized message whose code
     * decides how the adapter draws it.
     */
    ChatRecyclerAdapter chatRecyclerAdapter;
    /**
     * Holds every seat except the last one, which setLastMicData draws into its own views.
     */
    private RadioRoomRecyclerAdapter radioRoomRecyclerAdapter;
    VoiceRoomPresenter radioRoomPresenter;
    /**
     * Replaced wholesale by onCallSuccess and by the attr_xgfj channel attribute; many click
     * handlers read it directly, so they expect room data to have loaded first.
     */
    VoiceHomeBean.DataBean.RoomBean roomBean;
    /**
     * Index into giftList of the effect now playing; the handler's message 101 moves it forward,
     * and it is reset to 0 when the queue empties or restarts.
     */
    int giftNumberShow;
    /**
     * Pending gift and car effects. Only the first entry starts at once; later ones wait for the
     * handler to step through them.
     */
    ArrayList<GiftSendMessage.DataBean> giftList;
    private String roomId;
    String userName;
    private int userRoomType;
    private String roomImg;
    private String roomUserName;
    private int roomUserId;
    /**
     * Set true by onChatRoom when the entry call succeeds; onCallSuccess does its one-time setup
     * (marks, hint, report timer, setRoomShow) only while this is true, and a 101 gift message
     * sets it back to false.
     */
    private boolean isInitSend;
    private String titleImg;
    MyDialog myDialog;
    String roomPass;
    MyPacketDialog packetDialog;
    /**
     * Index of the next accessList entry that openAccessShow will animate.
     */
    int chooseOneAccess;
    /**
     * True while the greeting animation chain runs, so new code 118 messages only join accessList
     * instead of starting a second chain.
     */
    boolean accessRoomShow;
    ArrayList<ChatMessageBean.DataBean> accessList;
    MessageDialogFragment messageDialogFragment;
    ObjectAnimator musicAnimator;
    /**
     * Rotation play time saved when the music icon pauses, so the next start resumes from the same
     * angle instead of from 0.
     */
    long mCurrentPlayTime;
    SpannableStringBuilder stringBuilder;
    private GetMedalDialog getMedalDialog;
    private IsBlindCpDialog1 isBlindCpDialog1;
    /**
     * When non-zero, initVoice sends the car and grade announcements after joining a new channel.
     */
    private int roomcloaking;              //隐身卡
    String roomTopic;
    String topicCount;
    private int titlestate, titlerank;               //头衔状态(是否隐身)  头衔等级
    private String typeface;
    /**
     * User grade, reloaded from GRADE_T before most outgoing messages so the value sent matches
     * what code 106 last stored.
     */
    int goldNum;                            //等级
    /**
     * Number of packets the user can still claim. It is restored from Const.packetNumber in
     * initShow and written back in onDestroy, so it survives minimizing.
     */
    private int packetNumber;

    /**
     * Backing list for chatRecyclerAdapter. saveIMChatRecord stores it in the "roomimlist"
     * preferences and getIMChatRecord reloads it when the same room is reopened.
     */
    private ArrayList<String> chatShow = new ArrayList<>();
    /**
     * Medal list copied into every outgoing chat, gift, emoji and car message; it stays empty
     * until sendSelectUserMessageHttp returns.
     */
    private List<SelectUserMessageBean.DataBean.MedalBean> medal = new ArrayList<>();//勋章墙

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_radio_room);
    }

    @Override
    public void initData() {
        // roomId names both the RTC and RTM channels and is the room key for every presenter call,
        // so everything else in this screen depends on it.
        roomId = getBundleString("roomId");
        userName = (String) SharedPreferenceUtils.get(this, Const.User.NICKNAME, "");
        // The default of 0 keeps the stored value an Integer, so the cast does not fail when no
        // grade has been saved yet.
        goldNum = (Integer) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
    }

    boolean isOpenGp;                                       //是否开启公屏聊天
    boolean isOpenRecord;                                   //是否开启录音
    boolean isRecordAnswered;                               //录音权限请求是否已有结果
    private List<VoiceUserBean.DataBean> pendingRoomUsers;  //权限结果返回前收到的房间用户数据
    boolean isMicCan;                                        //自己是否是可用麦
    boolean isMicShow;                                       //自己是否在麦上   默认否
    boolean isOpenChat;                                      //是否打开聊天输入
    private boolean isHavePacket;
    boolean isCanOpen;

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置导航栏颜色
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // The flag is forced on here; the message button and the chat close paths check it and
        // then show rlChatBack directly instead of going through the keyboard helpers.
        MyUtils.getInstans().isSimulator=true;
        // The permission request goes first, but its answer may come before or after the room user
        // list; isRecordAnswered and pendingRoomUsers let setUpdateRoom handle either order.
        reqVoice();
        initShow();
        initBroadCast();
        // Called last because it starts the network requests whose callbacks expect the recyclers
        // and the presenter to exist already.
        initCall();
    }

    /**
     * Shows queued marquee notices one at a time. While isShowZouMaDeng is true, calls return at
     * once. Otherwise it polls the head of zouMaDengList, builds the text and images for its code,
     * plays view_access_right on zou_ma_deng, and at animation end hides the bar, clears the flag
     * and calls itself for the next notice. Example: three notices queued give three back-to-back
     * animations, and the chain stops when poll finds the queue empty. It is synchronized because
     * notices are offered from the channel callback while this runs on the UI thread.
     */
    private synchronized void DoZouMaDeng() {
        //是否显示通知,防止递归后,信息覆盖
        if (!isShowZouMaDeng) {
            if (zouMaDengList.size() > 0) {
                //如果当前正有弹幕在显示,则这个方法不进行递归
                AllInfromBean mCurrentAllinf = zouMaDengList.poll();//取出并移除队首元素
                // poll returns null on an empty queue; that can only happen if another caller
                // emptied it after the size check.
                if (mCurrentAllinf == null)
                    return;
                int inforCode = mCurrentAllinf.getCode();
                SpannableStringBuilder welContent = new SpannableStringBuilder("");
                AllInfromBean.DataBean data = mCurrentAllinf.getData();
                // Codes 131, 132, 136, 137 and 138 each get their own sentence; any other code
                // leaves the text empty but still animates the bar.
                if (inforCode == 131) {
                    //送出礼物跑马灯
                    welContent.append("玩家 " + data.getUserName() + " 在 " + data.getRoomName() + " 房间送出");
                } else if (inforCode == 132) {
                    //中奖跑马灯
                    welContent.append("恭喜" + data.getUserName() + " 在 " + data.getRoomName() + " 房间获得");
                } else if (inforCode == 136) {
                    //结为CP
                    welContent.append("恭喜" + data.getUserName() + " 和 " + data.getUserShowInfo() + " 在 " + data.getRoomName() + " 房间结为Cp，快去送出祝福吧！");
                } else if (inforCode == 137) {
                    //开通爵位
                    welContent.append("恭喜" + data.getUserName() + " 开通 " + data.getRoomName() + " 爵位！");
                } else if (inforCode == 138) {
                    //续费爵位
                    welContent.append("恭喜" + data.getUserName() + " 续费 " + data.getRoomName() + " 爵位！");
                }
                GlideLoadUtils.getInstance().loadNetWorkImg(data.getBjImg(), infromBj);
                // Gift and prize notices show the gift image and count, with the font size picked
                // by price band. Example: price 6000 falls in 5200..13140 and gives size 9, while
                // a price that matches no band, such as 20000, keeps whatever size the previous
                // notice set.
                if (inforCode == 131 || inforCode == 132) {
                    String giftImg = data.getGiftportrait();
                    GlideLoadUtils.getInstance().loadNetWorkImg(giftImg, giftimg);
                    textView7.setText("  X" + data.getGiftNum());
                    textView7.setVisibility(View.VISIBLE);
                    int leval = data.getGiftprice();
                    if (leval >= 520 && leval <= 4999) {
                        textView6.setTextSize(8);
                        textView7.setTextSize(8);
                    } else if (leval >= 5200 && leval <= 13140) {
                        textView6.setTextSize(9);
                        textView7.setTextSize(9);
                    } else if (leval == 33440) {
                        textView6.setTextSize(10);
                        textView7.setTextSize(10);
                    } else if (leval == 52000) {
                        textView6.setTextSize(11);
                        textView7.setTextSize(11);
                    } else if (leval == 66666) {
                        textView6.setTextSize(12);
                        textView7.setTextSize(12);
                    }
                } else {
                    textView6.setTextSize(15);
                    textView7.setVisibility(View.GONE);
                    giftimg.setImageDrawable(null);
                }

                // Codes 137 and 138 went through the else branch above; this adds their image back
                // and keeps the larger text.
                if (inforCode == 137 || inforCode == 138) {
                    String giftImg = data.getGiftportrait();
                    GlideLoadUtils.getInstance().loadNetWorkImg(giftImg, giftimg);
                    textView6.setTextSize(15);
                    textView7.setVisibility(View.GONE);
                }

                textView6.setText(welContent);//显示当前通知内容
                // Set before the animation starts so that notices arriving during the animation
                // are queued and not drawn over this one.
                isShowZouMaDeng = true;//设置是否显示
                zou_ma_deng.setVisibility(View.VISIBLE);
                AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.view_access_right);
                set.setTarget(zou_ma_deng);
                set.setInterpolator(new LinearInterpolator());
                set.start();
                // Hiding the bar and clearing the flag before the recursive call is what lets the
                // next notice pass the isShowZouMaDeng check.
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        zou_ma_deng.setVisibility(View.INVISIBLE);//当动画结束后，将消息布局隐藏
                        isShowZouMaDeng = false;//没有显示任何消息
                        //获得容器中是否还有新的对象,如果有继续显示
                        DoZouMaDeng();//递归调用
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }

        }
    }

    /**
     * Connects audio for this room. It registers agEventHandler, sets mic flags by role, and then
     * either joins fresh channels or, when Const.RoomId already equals roomId (the room was
     * minimized), reuses the live channel and restores chat history and the music animation. In
     * both cases it ends by applying the saved receiver state to the remote streams.
     */
    @SuppressLint("CheckResult")
    private void initVoice() {
        MyApplication.getInstance().getConnectionThread().getEventHandler().addEventHandler(agEventHandler);
        switch (userRoomType) {
            // The owner becomes a broadcaster with role 1 and is marked able to use the mic;
            // admins and members stay in their current role until the seat list says they are
            // seated.
            case 1://房主
                MyApplication.getInstance().getConnectionThread().setClientRole(1);
                isMicShow = false;
                isMicCan = true;
                ivMicVoice.setSelected(false);
                ivExpressVoice.setVisibility(View.VISIBLE);
                break;
            case 2://管理员
                isMicShow = false;
                ivMicVoice.setSelected(false);
                break;
            case 3:
                isMicShow = false;
                ivMicVoice.setSelected(false);
                break;
            default:
                break;
        }
        // A different room is joined, so the previous channel, if any, is left first on both RTM
        // and RTC, and Const.RoomId is cleared before the new join.
        if (!Const.RoomId.equals(roomId)) {
            //如果正在聊天室,进行退出操作
            if (!StringUtils.isEmpty(Const.RoomId)) {
                RtmManager.getInstance().leaveChannel(Const.RoomId);
                MyApplication.getInstance().getConnectionThread().leaveChannel(Const.RoomId);
                Const.RoomId = "";
            }
            // Drops the chat history saved for the previous room so getIMChatRecord cannot show it
            // here later.
            clearSp();
            MyApplication.getInstance().getConnectionThread().joinChannel(roomId, userToken);
            MyApplication.getInstance().getConnectionThread().getRtcEngine().adjustPlaybackSignalVolume(60);
            RtmManager.getInstance().joinChannel(roomId);

            // These statics mark this room as current. setUpdateRoom compares Const.RoomId with
            // roomId to skip the password on re-entry, and the next initVoice uses it to choose
            // the reuse branch.
            Const.isOpenReceiver = true;
            Const.RoomName = roomBean.getRoomName();
            Const.RoomId = roomId;
            Const.RoomIdLiang = roomBean.getLiang();
            Const.RoomImg = roomImg;
            //刷新IM监听事件，进入后获取麦序状态
            MessageUtils.getInstans().addChatShows(chatMessage);
            // Waits 100 ms on the calling thread before the car and grade announcements, which are
            // sent only when roomcloaking is non-zero.
            try {
                Thread.sleep(100);
                if (roomcloaking != 0) {
                    setCarShow();
                    setGradeShow();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        } else {
            //聊天室进入页，查看是否播放音乐动画
            if (Const.MusicShow.isHave && Const.MusicShow.musicPlayState == 2) {
                showMusicAnimation(true);
            }
            // Reloads the saved chat rows into chatShow; this branch runs only on re-entry to the
            // same room.
            getIMChatRecord();
            //刷新IM监听事件，进入后获取麦序状态
            MessageUtils.getInstans().addChatShows(chatMessage);
        }
        // muteAllRemoteAudioStreams returns 0 on success in the RTC engine, so the receiver icon
        // is changed only when the engine accepts the request.
        if (Const.isOpenReceiver) {
            //如果请求成功
            if (MyApplication.getInstance().getConnectionThread().getRtcEngine().muteAllRemoteAudioStreams(false) == 0) {
                ivReceiverVoice.setSelected(true);
            }
        } else {
            if (MyApplication.getInstance().getConnectionThread().getRtcEngine().muteAllRemoteAudioStreams(true) == 0) {
                ivReceiverVoice.setSelected(false);
            }
        }
    }

    /**
     * Registers four named broadcasts through BroadcastManager; onDestroy removes the same four
     * names, so a new action added here also needs a matching destroy call.
     */
    private void initBroadCast() {
        BroadcastManager.getInstance(this).addAction("musicPlay", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The "data" extra is passed to playMusic as it is; the dialog is refreshed only
                // if it has been created.
                String data = intent.getStringExtra("data");
                MyApplication.getInstance().getConnectionThread().playMusic(data);
                if (musicDialog != null) {
                    //歌曲播放状态改变，刷新UI
                    musicDialog.refreshPlayState();
                }
                //歌曲动画
                showMusicAnimation(true);
            }
        });


        BroadcastManager.getInstance(this).addAction("musicPause", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MyApplication.getInstance().getConnectionThread().pauseMusic();
                if (musicDialog != null) {
                    //歌曲播放状态改变，刷新UI
                    musicDialog.refreshPlayState();
                }
                showMusicAnimation(false);
            }
        });


        BroadcastManager.getInstance(this).addAction("musicReplay", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MyApplication.getInstance().getConnectionThread().resumeMusic();
                if (musicDialog != null) {
                    //歌曲播放状态改变，刷新UI
                    musicDialog.refreshPlayState();
                }
                showMusicAnimation(true);
            }
        });

        BroadcastManager.getInstance(this).addAction("packetOver", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The sender supplies the new packet count, which replaces the local one before
                // the icon is redrawn.
                packetNumber = intent.getIntExtra("data", 0);
                setPacketShow();
            }
        });
    }


    /**
     * Unmutes only when the user wants the mic on (Const.isOpenMicrophone) and the seat is not
     * locked (isMicCan); any other combination mutes. Success of the engine call decides the icon:
     * setUpdateMic(0) shows an open mic and setUpdateMic(1) a closed mic, both keeping the
     * broadcaster role. A failed call only logs, so the icon keeps its old state.
     */
    private void setMicisOpen() {
        if (Const.isOpenMicrophone && isMicCan) {
            //如果需要开启麦克风,则取消静音
            //设置是否静音,true:停止发送本地音频流
            if (MyApplication.getInstance().getConnectionThread().getRtcEngine().muteLocalAudioStream(false) == 0) {
                //如果请求成功
                LogUtils.e("xld.", "麦克风取消静音");
                //显示麦克风图标
                setUpdateMic(0);
            } else {
                LogUtils.e("xld.", "请求开启麦克风失败");
            }
        } else {
            //否则请求静音
            //设置是否静音,true:停止发送本地音频流
            if (MyApplication.getInstance().getConnectionThread().getRtcEngine().muteLocalAudioStream(true) == 0) {
                //如果请求成功,则修改视图为关闭麦克风
                LogUtils.e("xld.", "麦克风静音");
                //显示麦克风图标
                setUpdateMic(1);
            } else {
                LogUtils.e("xld.", "请求关闭麦克风失败");
            }
        }
    }

    /**
     * Minimizes the room: it broadcasts "roomMix", finishes this activity and opens MainActivity
     * without leaving either channel, so audio continues and a later entry takes the reuse branch
     * in initVoice.
     */
    private void roomMix() {
        BroadcastManager.getInstance(this).sendBroadcast("roomMix");
        ActivityCollector.getActivityCollector().finishActivity(RadioRoomActivity.class);
        ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
    }

    /**
     * Returns a random display count for four specific codes and 0 for any other. Example: 128555
     * gives random.nextInt(3) + 1, so a value from 1 to 3, and 128552 gives 1 to 8. The value is
     * sent with the emoji message so every client shows the same count.
     */
    private int getNumberShow(int emoji) {
        int numberShow = 0;
        Random random = new Random();
        switch (emoji) {
            case 128552:
                numberShow = random.nextInt(8) + 1;
                break;
            case 128555:
                numberShow = random.nextInt(3) + 1;
                break;
            case 128562:
                numberShow = random.nextInt(6) + 1;
                break;
            case 128563:
                numberShow = random.nextInt(2) + 1;
                break;
        }
        return numberShow;
    }

    @SuppressLint("CheckResult")
    private void reqVoice() {
        new com.tbruyelle.rxpermissions2.RxPermissions(this).request("android.permission.RECORD_AUDIO")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // Set before anything else so a setUpdateRoom call from here, or from
                        // later room data, does not buffer the list again.
                        isRecordAnswered = true;
                        if (granted) {
                            isOpenRecord = true;
                            if (pendingRoomUsers != null) {
                                // The field is cleared before the replay, so the replay works from
                                // a local copy and cannot see its own buffered list.
                                List<VoiceUserBean.DataBean> users = pendingRoomUsers;
                                pendingRoomUsers = null;
                                setUpdateRoom(users);
                            }
                        } else {
                            // Without audio permission the room cannot be used, so the activity is
                            // finished after the toast.
                            showToast("请在应用权限页面开启语音录制权限");
                            ActivityCollector.getActivityCollector().finishActivity(RadioRoomActivity.class);
                        }
                    }
                });
    }

    @Override
    public void onError(int error, String msg) {

    }

    @Override
    public void onMsgShow(String msg) {
        showToast(msg);
    }

    /**
     * Serializes chatShow as a JSON array into "roomimlist"; clear() removes the previous record
     * first, and commit writes it synchronously before the activity is finished by roomMix.
     */
    private void saveIMChatRecord() {
        SharedPreferences.Editor sharedPreferences = getSharedPreferences("roomimlist", Context.MODE_PRIVATE).edit();
        //如果聊天记录不为空
        if (chatShow != null) {
            //转化为json字符串
            String strList = new Gson().toJson(chatShow);
            // Clearing first means the file holds only the latest list, under the single key
            // "chatlist".
            sharedPreferences.clear();
            sharedPreferences.putString("chatlist", strList);//保存聊天记录
            sharedPreferences.commit();
        }
    }

    /**
     * Reads the JSON saved by saveIMChatRecord back into chatShow and scrolls to the last row.
     * With no saved string Gson returns null, so chatShow keeps its current rows instead of being
     * emptied.
     */
    private void getIMChatRecord() {
        String sava_activity = getSharedPreferences("roomimlist", Context.MODE_PRIVATE).getString("chatlist", null);
        //sava_activity字符串转化回List<>数组
        Gson gson = new Gson();
        List<String> today = gson.fromJson(sava_activity, new TypeToken<ArrayList<String>>() {
        }.getType());
        //如果为null就什么也不进行操作
        if (today != null) {
            chatShow.clear();
            chatShow.addAll(today);
        }
        // Guarded because the views and adapter may not be set up yet; the scroll shows the newest
        // message at the bottom.
        if (mRecyclerViewChatVoice != null && chatRecyclerAdapter != null) {
            chatRecyclerAdapter.notifyDataSetChanged();
            ((LinearLayoutManager) mRecyclerViewChatVoice.getLayoutManager()).setStackFromEnd(true);
            ((LinearLayoutManager) mRecyclerViewChatVoice.getLayoutManager()).scrollToPositionWithOffset(chatRecyclerAdapter.getItemCount() - 1, 0);
        }
    }

    /**
     * Checks the stored GOLD balance before sending a packet. Example: a balance of 50 with num
     * 100 opens the top-up prompt instead of calling sendPacket.
     */
    private void setSendRedPacketShow(final int num, String packetPass, int type) {
        if ((Integer) SharedPreferenceUtils.get(RadioRoomActivity.this, Const.User.GOLD, 0) < num) {
            showMyDialog(getString(R.string.hint_nogold_packet), 3, getString(R.string.tv_topup_packet));//去充值
            if (myDialog != null) {
                myDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (myDialog != null && myDialog.isShowing()) {
                            myDialog.dismiss();
                        }
                        ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                    }
                });
            }
        } else {
            radioRoomPresenter.sendPacket(userToken, roomId, num, packetPass, type);
        }
    }

    /**
     * Loads the user's title and medal data, which later outgoing messages carry. If usertitle is
     * null, the title fields and medal list keep their previous values.
     */
    private void sendSelectUserMessageHttp() {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseParams();
        map.put("uid", userToken);
        HttpManager.getInstance().sendRequest(ApiUrls.SELECT_USER_MESSAGE, map, new HttpCallback(this) {
            @Override
            public void success(String response) {
                SelectUserMessageBean sList = JSON.parseObject(response, SelectUserMessageBean.class);
                if (sList.getCode() == 0) {
                    SelectUserMessageBean.DataBean.UsertitleBean usertitle = sList.getData().getUsertitle();
                    if (usertitle != null) {
                        titlerank = usertitle.getTitlerank();
                        roomcloaking = usertitle.getRoomcloaking();  //隐身卡
                        titlestate = usertitle.getTitlestate();
                        typeface = usertitle.getTypeface();
                        titleImg = usertitle.getTitleimg();

                        medal.clear();   //勋章墙
                        // The medal list is replaced, not merged, so a later response never leaves
                        // old medals behind.
                        medal.addAll(sList.getData().getMedal());
                    }
                } else {
                    showToast(sList.getMsg());
                }
            }
        });
    }

    /**
     * Starts entry: title data first, then upMic with 1, which the presenter answers through
     * onChatRoom and, after that, room data.
     */
    private void initCall() {
        sendSelectUserMessageHttp();      //请求头衔与勋章墙数据
        radioRoomPresenter.upMic(userToken, roomId, 1);//进入房间
    }

    /**
     * RTC engine callbacks. Offline users are turned into text and fed to the consumer; extra
     * callbacks are moved to the UI thread and ignored once the activity is finishing.
     */
    EngineCallback agEventHandler = new EngineCallback() {
        @Override
        public void onUserOffline(final int uid, final int reason) {
            LogUtils.e(TAG, "onUserOffline" + uid + "  " + reason);
            // The consumer is rebuilt when it does not exist yet or the last subscription was
            // disposed, so the text below still has a receiver.
            if (consumer == null || subscribe.isDisposed()) {
                consumer = null;
                initConsumer();
            }
            String msg = null;
            //用户因为退出频道/掉线离开
            if (reason == 0) {
                msg = uid + "离开频道";
            } else if (reason == 2) {
                msg = uid + "下麦成功";
            }
            if (msg == null) {
                return;
            }
            // Each event replaces observable and subscribe; onDestroy disposes only the latest
            // subscription.
            observable = Observable.just(msg);
            //使用操作符 io——main
            subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
        }

        @Override
        public void onExtraCallback(int type, Object... data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    // type and data are captured from the callback arguments and handled on the UI
                    // thread, where the views can be touched.
                    doHandleExtraCallback(type, data);
                }
            });
        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats) {

        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        }
    };

    MyMusicDialog musicDialog;

    /**
     * Handles the extra engine callbacks by type code: 13 shows a reconnect toast, 15 only logs,
     * 16 marks speakers on the seats, and 18 resets the music dialog. Any other type is ignored.
     */
    private void doHandleExtraCallback(int type, Object... data) {
        switch (type) {
            case 13:
                showToast("网络链接异常，重连中...");
                break;
            case 15:
                LogUtils.e("远端用户/主播加入当前频道回调");
                break;
            case 16:
                //说话者音量提示
                IRtcEngineEventHandler.AudioVolumeInfo[] speakers = (IRtcEngineEventHandler.AudioVolumeInfo[]) data[0];
                if (speakers != null && speakers.length > 0) {
                    // First pass: the separately drawn last seat. The engine reports the local
                    // speaker with uid 0, so that entry is matched against userToken instead of
                    // its uid.
                    for (int i = 0; i < speakers.length; i++) {
                        if (dataBean != null) {
                            VoiceUserBean.DataBean userModel = dataBean.getUserModel();
                            if (speakers[i].uid == 0 && userModel != null && userModel.getId() == userToken) {
                                // Volume above 10 counts as speaking; quieter entries leave the
                                // seat's speak flag unchanged.
                                if (speakers[i].volume > 10) {
                                    //自己在麦上说话
                                    userModel.setSpeak(true);
                                    dataBean.setUserModel(userModel);
                                    setLastMicData(dataBean, "speak");
                                }
                                // Skips the uid comparison below, which could otherwise match the
                                // local entry a second time.
                                continue;
                            }
                            if (userModel != null && userModel.getId() == speakers[i].uid && speakers[i].volume > 10) {
                                //根据uid找到说话的人
                                userModel.setSpeak(true);
                                dataBean.setUserModel(userModel);
                                setLastMicData(dataBean, "speak");
                            }
                        }
                    }
                    // Second pass: the grid seats, taken from the adapter's own list so that
                    // setData updates the objects it draws.
                    chatUserList = radioRoomRecyclerAdapter.getData();
                    for (int j = 0; j < chatUserList.size(); j++) {
                        VoiceMicBean.DataBean dataBean = chatUserList.get(j);
                        for (int i = 0; i < speakers.length; i++) {
                            VoiceUserBean.DataBean userModel = dataBean.getUserModel();
                            if (speakers[i].uid == 0 && userModel != null && userModel.getId() == userToken) {
                                if (speakers[i].volume > 10) {
                                    //自己在麦上说话
                                    userModel.setSpeak(true);
                                    // Only the seat that matched is redrawn, with the "speak"
                                    // payload, instead of refreshing the whole grid.
                                    radioRoomRecyclerAdapter.setData(j, chatUserList.get(j), "speak");
                                }
                            } else if (userModel != null && userModel.getId() == speakers[i].uid && speakers[i].volume > 10) {
                                //根据uid找到说话的人
                                userModel.setSpeak(true);
                                radioRoomRecyclerAdapter.setData(j, chatUserList.get(j), "speak");
                            }
                        }
                    }
                }
                break;
            case 18:
                if (musicDialog != null) {
                    musicDialog.resetMusicState();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the screen before any network data arrives. The presenter must exist before the
     * recyclers, whose click listeners call it, and before initCall. The sensitive-word list is
     * read only once, and a read failure leaves it null, which turns the filter in onViewClicked
     * off.
     */
    private void initShow() {
        MyUtils.getInstans().keepScreenLongLight(this, true); //保持屏幕常亮
        showHeader(false);
        showTitle(false);
        setBlcakShow(false);
        radioRoomPresenter = new VoiceRoomPresenter(this, new BlackListApi(this));
        addToPresenterManager(radioRoomPresenter);
        setPlaceRecycler();
        setChatRecycler();
        if (noShowString == null) {
            try {
                noShowString = JumpRoomUtils.readFile02(this);//获取敏感词汇
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        setMsgShow();
        // Restores the packet count saved by a previous instance; isHavePacket is set only when
        // that count is positive, so a stored 0 keeps the claim icon hidden.
        packetNumber = Const.packetNumber;
        if (packetNumber > 0) {
            isHavePacket = true;
        }
        setPacketShow();
    }

    /**
     * RTM listener. Attribute updates arrive by key and messages by sender id. Each handler moves
     * its work to the main thread through an Observable, because the views and adapters below are
     * changed only there.
     */
    ChannelMessageListener chatMessage = new ChannelMessageListener() {
        @Override
        public void setChannelAttrUpdated(String key, String value) {
            // attr_mics holds the whole seat list as a JSON array, so each update replaces
            // chatUserList completely before updateChatShow redraws it.
            if (key.equals("attr_mics")) {
                observable = Observable.just(value);
                //使用操作符 io——main
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        chatUserList = JSON.parseArray(s, VoiceMicBean.DataBean.class);
                        updateChatShow();
                    }
                });
            } else if (key.equals("attr_xgfj")) {
                //修改房间
                observable = Observable.just(value);
                //使用操作符 io——main
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // attr_xgfj carries the whole room object; it replaces roomBean and
                        // redraws the header, which also handles the locked-room exit.
                        roomBean = JSON.parseObject(s, VoiceHomeBean.DataBean.RoomBean.class);
                        setRoomShow();
                    }
                });
            } else if (key.equals("attr_pk") || key.equals("attr_pktp")) {
                //修改PK
                observable = Observable.just(value);
                //使用操作符 io——main
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // attr_pk and attr_pktp both store the PK data; its id is kept in roomPid.
                        pkData = JSON.parseObject(s, PkSetBean.DataBean.class);
                        roomPid = pkData.getId();
                    }
                });
            } else if (key.equals("attr_hb")) {
                observable = Observable.just(value);
                //使用操作符 io——main
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        LogUtils.e("msg", s);
                        // attr_hb lists the packet receivers, and setPacketList raises the claim
                        // count if this user is among them.
                        OpenPacketBean openPacketBean = JSON.parseObject(s, OpenPacketBean.class);
                        setPacketList(openPacketBean);
                    }
                });
            }
        }

        @SuppressLint("CheckResult")
        @Override
        public void setMessageShow(String uid, String userName, int start, String msg) {
            //收到通知信息
            if (uid.equals("88888888")) {
                if (zouMaDengList == null) {
                    zouMaDengList = new ConcurrentLinkedQueue<>();
                }

                final MessageBean bean = new Gson().fromJson(msg, MessageBean.class);
                if (bean == null) {
                    return;
                }
                //获取勋章通知
                else if (bean.getCode() == 133) {
                    final GetMedalBean getMedalBean = new Gson().fromJson(msg, GetMedalBean.class);
                    if (getMedalBean == null) {
                        return;
                    }
                    RadioRoomActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Medal notices are received by everyone but shown only to the user
                            // whose id matches userToken.
                            if (getMedalBean.getUid() == userToken) {//当前用户id与接收的UId做对比，相同则发起
                                showGetMedalDialog(getMedalBean.getData());
                            }
                        }
                    });

                }
                //结为CP发起通知
                else if (bean.getCode() == 134) {
                    final IsBindCPBean isBindCPBean = new Gson().fromJson(msg, IsBindCPBean.class);
                    if (isBindCPBean == null) {
                        return;
                    }
                    RadioRoomActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // CP requests open the answer dialog only on the invited user's
                            // screen, that is, when otherid equals userToken.
                            if (userToken == isBindCPBean.getData().getOtherid()) {
                                showIsBindCpDialog(isBindCPBean.getData().getUid(), isBindCPBean.getData().getUsername());
                            }
                        }
                    });
                }// 结为CP 同意、拒绝
                else if (bean.getCode() == 135) {
                    final IsBindCpYesOrNoBean isBindCpYesOrNoBean = new Gson().fromJson(msg, IsBindCpYesOrNoBean.class);
                    if (isBindCpYesOrNoBean == null) {
                        return;
                    }
                    RadioRoomActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The request's sender sees whether the other user agreed (state 1) or
                            // refused (state 2).
                            if (userToken == isBindCpYesOrNoBean.getData().getUid()) {
                                showHintMessage(isBindCpYesOrNoBean.getData().getOtherName(), isBindCpYesOrNoBean.getData().getState());
                            }
                        }
                    });
                } else if (bean.getCode() == 131 || bean.getCode() == 132 || bean.getCode() == 136 || bean.getCode() == 137 || bean.getCode() == 138) {//跑马灯通知
                    final AllInfromBean allInfromBean = new Gson().fromJson(msg, AllInfromBean.class);
                    if (allInfromBean == null) {
                        return;
                    }
                    // Offered here, on the listener's thread, before the UI task runs; the
                    // concurrent queue and the synchronized DoZouMaDeng keep offer and poll from
                    // clashing.
                    zouMaDengList.offer(allInfromBean);//添加元素
                    RadioRoomActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //送出通知，如果有等待的通知则在后台排队
                            DoZouMaDeng();//但通知显示可进行递归处理
                            //如果是在显示公屏上的内容
                            if (allInfromBean.getCode() != 137 && allInfromBean.getCode() != 138) {
                                chatShow.add(msg);
                                chatRecyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
            // Messages sent on this room's channel, where the sender id equals roomId, go to the
            // shared consumer.
            if (uid.equals(roomId)) {
                if (consumer == null) {
                    initConsumer();
                }
                observable = Observable.just(msg);
                //使用操作符 io——main
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
            }
        }
    };
    Observable<String> observable;
    Disposable subscribe;
    // 放射事件处理刷新
    private Consumer<String> consumer;

    /**
     * Builds the consumer that handles every room message. Step one adds a chat row depending on
     * the code, step two runs code-specific side effects in the switch, and step three decides
     * between scrolling and the new-message badge. A message that does not parse as MessageBean is
     * logged and dropped before any step.
     */
    private void initConsumer() {
        consumer = new Consumer<String>() {
            @Override
            public void accept(final String s) throws Exception {
                MessageBean bean = null;
                try {
                    bean = new Gson().fromJson(s, MessageBean.class);
                } catch (Exception e) {

                }
                if (bean == null) {
                    Log.e(TAG, "房间内聊天消息解析失败：" + s);
                    return;
                }
                // A 101 gift to several people carries comma-separated names and becomes one row
                // per name. Example: "A,B" gives two rows. The same data object is renamed and
                // serialized in turn, so each row still holds its own name.
                if (bean.getCode() == 101) {
                    GiftSendMessage sendMessage = new Gson().fromJson(s, GiftSendMessage.class);
                    String[] isChange = sendMessage.getData().getNames().split(",");
                    if (isChange.length > 1) {
                        for (int i = 0; i < isChange.length; i++) {
                            GiftSendMessage giftChange = new GiftSendMessage(101, sendMessage.getData());
                            giftChange.getData().setNames(isChange[i]);
                            String toJsonGift = new Gson().toJson(giftChange);
                            chatRecyclerAdapter.addData(toJsonGift);

                        }
                    } else {
                        chatRecyclerAdapter.addData(s);
                    }
                } else if (bean.getCode() != 122) {
                    if (bean.getCode() == 123) {
                        //修改房间状态
                        JumpRoomUtils.updateRoomType(RadioRoomActivity.this, roomId);
                    } else if (bean.getCode() == 140) {// 随机礼物表情
                        // Code 140 shows a gift expression on the seat of each id in sendId. The
                        // last seat is updated through setLastMicData and grid seats through
                        // setData; the one-id and many-id branches do the same work.
                        ExpressionGiftSendMessage sendMessage = new Gson().fromJson(s, ExpressionGiftSendMessage.class);
                        ExpressionGiftSendMessage.DataBean data = sendMessage.getData();
                        String[] isChange = data.getSendId().split(",");
                        final VoiceUserBean.DataBean userModel = dataBean != null ? dataBean.getUserModel() : null;
                        if (isChange.length > 1) {
                            for (int i = 0; i < isChange.length; i++) {
                                if (userModel != null && userModel.getId() == Integer.parseInt(isChange[i])) {
                                    userModel.setShowExpressionImg(data.getShowImg());
                                    dataBean.setUserModel(userModel);
                                    setLastMicData(dataBean, "send140Empress");
                                }
                                chatUserList = radioRoomRecyclerAdapter.getData();
                                for (int j = 0; j < chatUserList.size(); j++) {
                                    VoiceMicBean.DataBean micBean = chatUserList.get(j);
                                    if (micBean.getUserModel() != null && micBean.getUserModel().getId() == Integer.parseInt(isChange[i])) {
                                        micBean.getUserModel().setShowExpressionImg(data.getShowImg());
                                        if (radioRoomRecyclerAdapter != null) {
                                            radioRoomRecyclerAdapter.setData(j, micBean, "send140Empress");
                                        }
                                    }
                                }
                            }
                        } else {
                            if (userModel != null && userModel.getId() == Integer.parseInt(isChange[0])) {
                                userModel.setShowExpressionImg(data.getShowImg());
                                dataBean.setUserModel(userModel);
                                setLastMicData(dataBean, "send140Empress");
                            }
                            chatUserList = radioRoomRecyclerAdapter.getData();
                            for (int j = 0; j < chatUserList.size(); j++) {
                                VoiceMicBean.DataBean micBean = chatUserList.get(j);
                                if (micBean.getUserModel() != null && micBean.getUserModel().getId() == Integer.parseInt(isChange[0])) {
                                    micBean.getUserModel().setShowExpressionImg(data.getShowImg());
                                    if (radioRoomRecyclerAdapter != null) {
                                        radioRoomRecyclerAdapter.setData(j, micBean, "send140Empress");
                                    }
                                }
                            }
                        }
                        // After the per-seat setData calls, the whole grid is refreshed once more.
                        radioRoomRecyclerAdapter.notifyDataSetChanged();
                    } else if (bean.getCode() == 118) {
                        //如果进退房间通知
                        ChatMessageBean chatMessageBean = new Gson().fromJson(s, ChatMessageBean.class);
                        if (accessList == null) {
                            accessList = new ArrayList<>();
                        }
                        accessList.add(chatMessageBean.getData());
                        if (!accessRoomShow) {
                            //如果正在显示通知，就不进行显示
                            linear.setVisibility(View.VISIBLE);
                            chooseOneAccess = 0;
                            openAccessShow();
                        }
                    } else {
                        //显示在房间消息列表里
                        chatRecyclerAdapter.addData(s);
                    }
                }
                // Once the adapter reaches 50 rows, the oldest entry of chatShow is removed.
                if (chatRecyclerAdapter.getItemCount() >= 50) {
                    chatShow.remove(0);
                    chatRecyclerAdapter.notifyDataSetChanged();
                }

                // Tapping a row reads data.uid from its JSON and opens that user's card; rows
                // whose uid is 0, such as system hints, do nothing, and rows that fail to parse
                // are only logged.
                chatRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        try {
                            //被点击的UID
                            JSONObject jsonObject = new JSONObject(baseQuickAdapter.getData().get(i).toString());
                            String data = jsonObject.getString("data");
                            if (data != null) {
                                int UId = new JSONObject(data).getInt("uid");
                                if (UId == 0) {
                                    return;
                                }
                                if ((myBottomPersonDialog != null && myBottomPersonDialog.isShowing())) {
                                    myBottomPersonDialog.dismiss();
                                }
                                // This local value read from the "id" preference hides the
                                // userToken field for the dialog call below.
                                int userToken = (int) SharedPreferenceUtils.get(RadioRoomActivity.this, "id", 0);
                                myBottomPersonDialog = new MyBottomPersonDialog(RadioRoomActivity.this, userToken, UId);
                                myBottomPersonDialog.show();
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "pay error: " + e);
                        }
                    }

                });


                switch (bean.getCode()) {
                    case 101:
                        //赠送礼物信息刷新
                        GiftSendMessage sendMessage = new Gson().fromJson(s, GiftSendMessage.class);
                        // Every gift message clears isInitSend and calls addBlack; the early
                        // returns below for room isState 2 or sendType 6 also skip the scroll and
                        // notify at the end of this method.
                        isInitSend = false;
                        radioRoomPresenter.addBlack(userToken, roomId);
                        if (roomBean.getIsState() == 2) {
                            return;
                        }
                        if (sendMessage.getData().getSendType() == 6) {
                            return;
                        }
                        // Gift effects from messages start playing at once instead of going
                        // through giftList; only car effects use that queue.
                        showMyGiftShowDialog(sendMessage.getData().getShowImg(), sendMessage.getData().getNum(), sendMessage.getData().getGoodGold(), sendMessage.getData().getGifName());
                        break;
                    case 107:
                        // 踢出用户信息刷新
                        GetOutBean getOutBean = new Gson().fromJson(s, GetOutBean.class);
                        int useuid = getOutBean.getData().getBuid();
                        // The removed user asks the presenter to leave with code 2, the same call
                        // the exit menu uses.
                        if (useuid == userToken) {
                            showToast("您已被房主或管理员踢出房间");
                            radioRoomPresenter.upMic(userToken, roomId, 2);
                        }
                        break;
                    case 108:
                        //表情信息刷新
                        EmojiMessageBean emojiBean = new Gson().fromJson(s, EmojiMessageBean.class);
                        final VoiceUserBean.DataBean userModel = dataBean != null ? dataBean.getUserModel() : null;
                        if (userModel != null && userModel.getId() == emojiBean.getData().getUid()) {
                            userModel.setShowImg(emojiBean.getData().getEmojiCode());
                            userModel.setNumberShow(emojiBean.getData().getNumberShow());
                            dataBean.setUserModel(userModel);
                            setLastMicData(dataBean, "sendEmpress");
                        }
                        chatUserList = radioRoomRecyclerAdapter.getData();
                        for (int j = 0; j < chatUserList.size(); j++) {
                            VoiceMicBean.DataBean micBean = chatUserList.get(j);
                            if (micBean.getUserModel() != null && micBean.getUserModel().getId() == emojiBean.getData().getUid()) {
                                micBean.getUserModel().setShowImg(emojiBean.getData().getEmojiCode());
                                micBean.getUserModel().setNumberShow(emojiBean.getData().getNumberShow());
                                if (radioRoomRecyclerAdapter != null) {
                                    radioRoomRecyclerAdapter.setData(j, micBean, "sendEmpress");
                                }
                            }
                        }

                        break;
                    case 110:
                    case 111:
                    case 114:
                        radioRoomPresenter.addBlack(userToken, roomId);
                        break;
                    case 105:
                        ChatMessageBean chatMessageBean = new Gson().fromJson(s, ChatMessageBean.class);
                        if (userToken == chatMessageBean.getData().getUid()) {
                            // A role change for this user maps state 2 to member type 3 and any
                            // other state to admin type 2; the new type changes the menus and
                            // topic editing.
                            userRoomType = chatMessageBean.getData().getState() == 2 ? 3 : 2;
                        }
                        break;
                    case 106:
                        // 通知某人等级发生变化
                        ChatMessageBean chatMessageBean1 = new Gson().fromJson(s, ChatMessageBean.class);
                        // The grade from a 106 message is stored in GRADE_T, which later outgoing
                        // messages read back.
                        goldNum = chatMessageBean1.getData().getGrade();
                        SharedPreferenceUtils.put(RadioRoomActivity.this, Const.User.GRADE_T, goldNum);
                        break;
                    case 112:
                        // 有人被加入黑名单
                        int uid = new Gson().fromJson(s, ChatMessageBean.class).getData().getUid();
                        if (uid == userToken) {
                            showToast("您已被房主或管理员加入黑名单");
                            // Being blacklisted takes the same exit as being removed.
                            radioRoomPresenter.upMic(uid, roomId, 2);
                            //如果被加入黑名单，退出房间
                        }
                        break;
                    case 116:   // 车辆通知
                        CarShowMessageBean carShowMessageBean = new Gson().fromJson(s, CarShowMessageBean.class);
                        // A car arrival is wrapped as a gift entry with count 0, so the effect
                        // shows no "X" count, and is queued behind any effect still playing.
                        GiftSendMessage.DataBean dataBean1 = new GiftSendMessage.DataBean(carShowMessageBean.getData().getCarUrl(), 0);
                        setGiftDialogShow(dataBean1);
                        break;
                }


                // When the list can still scroll down, the user is reading older rows, so the
                // badge is shown instead of jumping to the newest one.
                if (mRecyclerViewChatVoice.canScrollVertically(1)) {
                    tvHasMessageVoice.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                }
                chatRecyclerAdapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * Announces this user's car with a code 116 message. Nothing is sent when CAR_H is empty or
     * "x".
     */
    private void setCarShow() {
        String car_h = (String) SharedPreferenceUtils.get(RadioRoomActivity.this, Const.User.CAR_H, "");
        String img = (String) SharedPreferenceUtils.get(RadioRoomActivity.this, Const.User.CAR, "");
        int CAR_ID = (int) SharedPreferenceUtils.get(this, Const.User.CAR_ID, 0);
        if (StringUtils.isEmpty(car_h) || car_h.equals("x")) {   //如果等于空  则返回

        } else {
            goldNum = (Integer) SharedPreferenceUtils.get(RadioRoomActivity.this, Const.User.GRADE_T, 0);
            CarShowMessageBean.DataBean dataBean = new CarShowMessageBean.DataBean(userName, car_h, img, goldNum, titlestate, titlerank, medal, CAR_ID, userToken);

            CarShowMessageBean carShowMessageBean = new CarShowMessageBean();
            carShowMessageBean.setCode(116);
            carShowMessageBean.setData(dataBean);

            String toJson = JSON.toJSONString(carShowMessageBean);
            setSendMessage(toJson);
        }
    }

    /**
     * Sends a code 117 grade message with title data; a title rank of 3 or more also sends the 118
     * entry greeting.
     */
    private void setGradeShow() {
        int userid = (Integer) SharedPreferenceUtils.get(getBaseContext(), "id", 0);
        goldNum = (Integer) SharedPreferenceUtils.get(RadioRoomActivity.this, Const.User.GRADE_T, 0);

        ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, userName, userid, titlestate, titlerank, medal);
        ChatMessageBean chatMessageBean = new ChatMessageBean(117, dataBean);
        String toJson = JSON.toJSONString(chatMessageBean);
        setSendMessage(toJson);
        //判断全站通知的等级
        if (titlerank >= 3) {
            setTitleJoinRoomAnim();
        }
    }

    /**
     * Sends the code 118 greeting that other clients queue in accessList and animate in
     * openAccessShow.
     */
    private void setTitleJoinRoomAnim() {
        //通知用户进入房间
        goldNum = (Integer) SharedPreferenceUtils.get(RadioRoomActivity.this, Const.User.GRADE_T, 0);
        ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, userName, userToken, titlestate, titleImg);
        ChatMessageBean chatMessageBean = new ChatMessageBean(118, dataBean);
        String toJson = JSON.toJSONString(chatMessageBean);
        setSendMessage(toJson);
    }

    /**
     * Animates the queued entry greetings one by one. Each call takes the entry at
     * chooseOneAccess, plays view_access_enter on linear, and calls itself when the animation
     * ends. Example: two queued entries play index 0 and index 1; the third call finds the index
     * equal to the size, so it clears the list, resets the index and flag, and hides the bar.
     */
    private void openAccessShow() {
        if (chooseOneAccess < accessList.size()) {
            ChatMessageBean.DataBean dataBean = accessList.get(chooseOneAccess);
            accessRoomShow = true;
            chooseOneAccess++;
            stringBuilder = new SpannableStringBuilder("欢迎 ");
            // The three characters of "img" are covered by the grade ImageSpan at once, so the
            // span range of length-3 to length must match this text.
            stringBuilder.append("img"); // 替换的占位字符
            int gradeImg = ImageShowUtils.getGrade(dataBean.getGrade());
            ImageSpan imSpan = new ImageSpan(mContext, gradeImg);
            stringBuilder.setSpan(imSpan, stringBuilder.length() - 3, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(" ");
            String userName = dataBean.getName();
            stringBuilder.append(userName);
            //图片后面的文字颜色
            ForegroundColorSpan d = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FFE795));
            // The color span covers only the user name, measured back from the current end of the
            // text.
            stringBuilder.setSpan(d, (stringBuilder.length() - userName.length()), this.stringBuilder.length(), 33);
            String titleImg = dataBean.getTitleImg();
            if (!TextUtils.isEmpty(titleImg)) {
                tvAccessTitleImg.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().loadNetWorkImg(titleImg, tvAccessTitleImg);
            } else {
                tvAccessTitleImg.setVisibility(View.GONE);
            }
            tvAccessVoice.setText(stringBuilder);
            tvAccessVoice.requestFocus();
            AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.view_access_enter);
            set.setTarget(linear);
            set.setInterpolator(new LinearInterpolator());
            set.start();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    openAccessShow();

                }

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            // Clearing here means entries added while the chain ran were already shown, because
            // each step re-reads the list size.
            accessList.clear();
            accessRoomShow = false;
            chooseOneAccess = 0;
            linear.setVisibility(View.INVISIBLE);
        }
    }

    private List<VoiceMicBean.DataBean> chatUserList;

    /**
     * Splits the seat list: the last element is drawn by setLastMicData and the rest go to the
     * grid. Example: 9 seats give 8 in the four-column grid (two rows) and index 8 in the separate
     * seat. It expects at least one seat, and afterwards it checks whether this user is seated.
     */
    private void updateChatShow() {
        // 最后一个麦位单独显示
        dataBean = chatUserList.get(chatUserList.size() - 1);
        radioRoomRecyclerAdapter.setNewData(chatUserList.subList(0, chatUserList.size() - 1));
        setLastMicData(dataBean, null);
        updateUserData(chatUserList);
    }

    /**
     * The last seat's data, read by the speaking, emoji and expression handlers and by the
     * itemclick tap.
     */
    VoiceMicBean.DataBean dataBean;
    // Cancellable, so an earlier timer does not hide a newer emoji or expression on the last seat.
    private final Runnable hideLastMicImg = new Runnable() {
        @Override
        public void run() {
            iv_img_place.setVisibility(View.INVISIBLE);
        }
    };
    /**
     * Hides the gift expression view; setLastMicData cancels it before posting a new one so an
     * earlier expression's timer cannot hide a newer one.
     */
    private final Runnable hideLastMicExpression = new Runnable() {
        @Override
        public void run() {
            iv_img_expression.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Draws the separately shown last seat. A null or empty data string means a full redraw: mute
     * icon from state, lock image from status, then either an empty seat or the user's name,
     * avatar, headwear and points. "speak", "sendEmpress" and "send140Empress" update only the
     * speaking animation, the emoji or the gift expression, and leave the other views alone.
     */
    private void setLastMicData(VoiceMicBean.DataBean dataBean, String data) {
        if (dataBean == null) {
            return;
        }
        VoiceUserBean.DataBean userModel = dataBean.getUserModel();
        if (TextUtils.isEmpty(data)) {

            // State 1 hides the mute badge and state 2 shows it; status 2 shows the locked-seat
            // image in place of the avatar.
            if (dataBean.getState() == 1) {
                iv_mute_place.setVisibility(View.INVISIBLE);
            } else if (dataBean.getState() == 2) {
                iv_mute_place.setVisibility(View.VISIBLE);
            }

            if (dataBean.getStatus() == 2) {
                headShow.setVisibility(View.INVISIBLE);
                iv_back_place.setImageResource(R.drawable.block);

            } else if (dataBean.getStatus() == 1) {
                headShow.setVisibility(View.VISIBLE);
                iv_back_place.setImageResource(R.drawable.micseat);
            }

            // An id of 0 means nobody is on the seat, so every user view, including leftover emoji
            // and expression views, is hidden before returning.
            if (userModel == null || userModel.getId() == 0) {   //用户id等于0 无人
                headShow.setVisibility(View.INVISIBLE);
                headwear.setVisibility(View.INVISIBLE);
                rl_points_place.setVisibility(View.INVISIBLE);
                name.setVisibility(View.INVISIBLE);

                iv_img_expression.setVisibility(View.INVISIBLE);    //表情
                iv_img_place.setVisibility(View.INVISIBLE);
                return;
            }
            headShow.setVisibility(View.VISIBLE);
            rl_points_place.setVisibility(View.VISIBLE);
            name.setVisibility(View.VISIBLE);
            name.setText(userModel.getName());

            // Title state 1 draws the name in the title color; any other value uses white.
            if (userModel.getTitlestate()  == 1) {
                name.setTextColor(getResources().getColor(R.color.titlenamered));
            } else {
                name.setTextColor(getResources().getColor(R.color.white));
            }

            GlideLoadUtils.getInstance().loadNetWorkImgToThumbnail(userModel.getImg(), headShow);

            String userTh = userModel.getUserTh();
            if (StringUtils.isEmpty(userTh)) {
                headwear.setVisibility(View.INVISIBLE);
            } else {
                headwear.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().loadNetWorkImg(userTh, headwear);
            }


            if (userModel.getSex() == 1) {
                rl_points_place.setBackgroundResource(R.drawable.bg_meili_select);
            } else if (userModel.getSex() == 2) {
                rl_points_place.setBackgroundResource(R.drawable.bg_meili_select_nv);
            }
            // The points count is formatted by NumberFormatUtils before display.
            StringBuffer formatNum = NumberFormatUtils.formatNum(userModel.getNum(), false);
            rl_points_place.setText(formatNum + "");
        } else if (data.equals("speak")) {
            if (userModel != null) {
                // A null user, or one not speaking, stops the SVGA animation and hides its view.
                if (userModel.isSpeak()) {
                    svgaSpeak.setVisibility(View.VISIBLE);
                    SvgaUtils.getInstance().loadSvga(svgaSpeak);
                } else {
                    svgaSpeak.stopAnimation();
                    svgaSpeak.setVisibility(View.INVISIBLE);
                }
                return;
            }
            svgaSpeak.stopAnimation();
            svgaSpeak.setVisibility(View.INVISIBLE);
        } else if (data.equals("sendEmpress")) {
            // Codes from 128564 up show their image for 3 seconds; any earlier hide timer is
            // removed first so it cannot cut the new image short. Lower codes only hide the view.
            if (userModel.getShowImg() >= 128564) {
                handler.removeCallbacks(hideLastMicImg);
                iv_img_place.setVisibility(View.VISIBLE);
                ImageUtils.loadDrawable(iv_img_place, ImageShowUtils.getInstans().getResId(userModel.getShowImg(), 0));
                handler.postDelayed(hideLastMicImg, 3000);
            } else {
                iv_img_place.setVisibility(View.INVISIBLE);
            }
        } else if (data.equals("send140Empress")) {
            if (!TextUtils.isEmpty(userModel.getShowExpressionImg())) {
                handler.removeCallbacks(hideLastMicExpression);
                iv_img_expression.setVisibility(View.VISIBLE); // 显示礼物表情
                Glide.with(this).asGif().load(userModel.getShowExpressionImg()).listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model,
                                                   Target<GifDrawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        // The 60-second hide timer starts only once the GIF is ready, so a slow
                        // load does not shorten its display time.
                        handler.removeCallbacks(hideLastMicExpression);
                        handler.postDelayed(hideLastMicExpression, 60 * 1000);
                        return false;
                    }
                })
                        .into(iv_img_expression);

            }
        }
    }

    /**
     * Finds this user in the seat list. A match sets isMicCan from the seat state (1 free, 2
     * locked), applies it to the engine, takes the seat user's type as the room role and marks the
     * user as seated. With no match, the mic is turned off, the role drops to audience, "micDown"
     * is broadcast and the music dialog is closed. The owner keeps the earlier isMicShow value,
     * because the reset below skips type 1.
     */
    private void updateUserData(List<VoiceMicBean.DataBean> chatUserList) {
        //判断自己是否已经在麦上
        //重置为false
        if (userRoomType != 1) {
            isMicShow = false;
        }
        for (int j = 0; j < chatUserList.size(); j++) {
            VoiceMicBean.DataBean dataBean = chatUserList.get(j);
            if (dataBean.getUserModel() == null || dataBean.getUserModel().getId() != userToken) {
                continue;
            }
            if (dataBean.getState() == 1) {
                isMicCan = true;
                setMicisOpen();
            } else if (dataBean.getState() == 2) {
                isMicCan = false;
                setMicisOpen();
            }
            // The seat's user type becomes the room role, so a promotion shown in the seat list
            // also changes the menus.
            userRoomType = dataBean.getUserModel().getType();
            isMicShow = true;
        }
        if (!isMicShow) {
            Const.isOpenMicrophone = false;
            setUpdateMic(2);
            BroadcastManager.getInstance(this).sendBroadcast("micDown", true);
            if (musicDialog != null && musicDialog.isShowing()) {
                musicDialog.dismiss();
            }
        }
    }


    /**
     * Draws the room header from roomBean. A locked room, status 2, takes the same teardown as
     * leaving: music stopped, both channels left, Const.RoomId cleared, and the activity finished
     * before any other view is touched.
     */
    private void setRoomShow() {
        tvHomenameVoice.setText(roomBean.getRoomName());
        if (StringUtils.isEmpty(roomBean.getLiang())) {
            // A non-empty liang value is shown in place of the numeric room id.
            tvHomeidVoice.setText("ID:" + roomId);
        } else {
            tvHomeidVoice.setText("ID:" + roomBean.getLiang());
        }
        tvHomenumVoice.setText("在线：" + roomBean.getLineNum() + " >");

        roomType.setText(roomBean.getRoomLabel());

        if (roomBean.getStatus() == 2) {//房间已锁定
            showToast("该房间已锁定");
            Const.MusicShow.isHave = false;
            packetNumber = 0;
            Const.isOpenMicrophone = false;
            MyApplication.getInstance().getConnectionThread().stopMusic();
            MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
            Const.RoomId = "";
            RtmManager.getInstance().leaveChannel(roomId);
            ActivityCollector.getActivityCollector().finishActivity(RadioRoomActivity.class);
            return;
        }
        //保存主题
        roomTopic = roomBean.getRoomTopic();
        topicCount = roomBean.getRoomCount();
        roomTitle.setText(roomTopic);
        // Room state 1 hides the reward button; other states leave its visibility unchanged.
        if (roomBean.getState() == 1) {
            ivPacketVoice.setVisibility(View.GONE);
        }
        hold_up.setVisibility(View.GONE);

        // Only the owner gets the music control here; setUpdateMic also shows or hides it as the
        // user sits down or leaves the mic.
        if (userRoomType == 1) {
            rlMusicVoice.setVisibility(View.VISIBLE);
        }
        //隐藏拍卖 1是没开启 2是开启
        if (roomBean.getIsJp() == 1) {
            ivAuctionVoice.setVisibility(View.GONE);
        } else if (roomBean.getIsJp() == 2) {
            ivAuctionVoice.setVisibility(View.VISIBLE);
        }

        GlideLoadUtils.getInstance().loadNetWorkImgToThumbnailRoomBj(roomBean.getBjImg(), roomBjImg);

        // isGp 1 allows public chat and 2 closes it; isOpenGp is what the message button checks
        // before opening the input.
        if (roomBean.getIsGp() == 1) {
            isOpenGp = true;
            ivMessageVoice.setImageResource(R.drawable.bottom_message);
        } else if (roomBean.getIsGp() == 2) {
            isOpenGp = false;
            ivMessageVoice.setImageResource(R.drawable.bottom_message_close);
        }

    }

    /**
     * The chat adapter works on chatShow, so rows added straight into chatShow (marks, saved
     * history) appear after notifyDataSetChanged.
     */
    private void setChatRecycler() {
        chatRecyclerAdapter = new ChatRecyclerAdapter(R.layout.item_chat_voice);

        chatRecyclerAdapter.setOnAttentionClicker(new ChatRecyclerAdapter.OnAttentionClicker() {
            @Override
            public void onClicker() {
                // Attention taps open the owner's card, so roomBean must be loaded by then.
                showMyPseronDialog(userToken, roomBean.getUid());
            }

            @Override
            public void onOtherRoomClicker(String roomId, int goldLevel) {
                // Tapping a link to the room already open only shows a toast.
                if (roomId.equals(RadioRoomActivity.this.roomId)) {
                    showToast("您已在该房间");
                    return;
                } else {
                    JumpRoomUtils.updateRoomType(RadioRoomActivity.this, roomId);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerViewChatVoice.setLayoutManager(linearLayoutManager);
        mRecyclerViewChatVoice.setAdapter(chatRecyclerAdapter);
        chatRecyclerAdapter.setNewData(chatShow);
        mRecyclerViewChatVoice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The badge is hidden once the list reaches the bottom, whether by the user's
                // scroll or by a programmatic one.
                if (!recyclerView.canScrollVertically(1)) {
                    tvHasMessageVoice.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Four-column seat grid. All item animations are set to zero and change animations are off, so
     * the frequent setData calls from the volume callback redraw seats without a crossfade. Seat
     * taps go to the presenter together with the current role.
     */
    private void setPlaceRecycler() {
        radioRoomRecyclerAdapter = new RadioRoomRecyclerAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        myRecyclerView.setLayoutManager(layoutManager);
        myRecyclerView.setAdapter(radioRoomRecyclerAdapter);
        myRecyclerView.getItemAnimator().setAddDuration(0);
        myRecyclerView.getItemAnimator().setChangeDuration(0);
        myRecyclerView.getItemAnimator().setMoveDuration(0);
        myRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) myRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        radioRoomRecyclerAdapter.setOnclick(new RadioRoomRecyclerAdapter.setOnClickLisenter() {
            @Override
            public void onClickLisener(VoiceMicBean.DataBean data, int uid) {
                radioRoomPresenter.setMicClickListener(data, uid, userToken, userRoomType, roomId);
            }
        });
    }

    private SessionManager.MessageUnreadWatcher unreadWatcher;

    /**
     * Switches the envelope icon between its read and unread image by the unread count from
     * SessionManager; onDestroy removes the watcher again.
     */
    private void setMsgShow() {
        unreadWatcher = new SessionManager.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int unreadCount) {
                if (unreadCount <= 0) {
                    ivEnvelopeVoice.setImageResource(R.drawable.bottom_envelope);
                } else {
                    ivEnvelopeVoice.setImageResource(R.drawable.bottom_envelope1);
                }
            }
        };
        SessionManager.getInstance().addUnreadWatcher(unreadWatcher);
    }

    /**
     * Adds an effect to giftList. If the overlay is not visible, any earlier sequence has ended (a
     * GIF hides the view without posting 101), so the queue and index start again. Only an entry
     * that is first in the list starts playing; later ones wait for handler message 101. Example:
     * two cars arriving together play one after the other.
     */
    private void setGiftDialogShow(final GiftSendMessage.DataBean data) {
        if (giftList == null) {
            giftList = new ArrayList<>();
        }
        // Once no effect shows (a GIF hides the view without a 101), the queue starts again.
        if (mysvgaorgif.getVisibility() != View.VISIBLE) {
            giftList.clear();
            giftNumberShow = 0;
        }
        giftList.add(data);
        if (giftList.size() == 1) {
            showMyGiftShowDialog(data.getShowImg(), data.getNum(), data.getGoodGold(), data.getGifName());
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                if (giftList == null) {
                    giftNumberShow = 0;
                    //动画播放结束
                    mysvgaorgif.setVisibility(View.GONE);
                } else if (giftNumberShow < giftList.size() - 1) {
                    giftNumberShow++;
                    playSvgaorgifAnim(giftList.get(giftNumberShow).getShowImg(), giftList.get(giftNumberShow).getNum(), giftList.get(giftNumberShow).getGoodGold(), giftList.get(giftNumberShow).getGifName());
                } else {
                    giftNumberShow = 0;
                    giftList.clear();
                    //动画播放结束
                    mysvgaorgif.setVisibility(View.GONE);
                }

            }
        }
    };

    Timer timer;
    Timer infoTimer;
    /**
     * Shows the overlay before playback, since setGiftDialogShow reads its visibility to decide
     * whether the queue has ended.
     */
    private void showMyGiftShowDialog(String showImg, int num, int goodGold, String gifName) {
        mysvgaorgif.setVisibility(View.VISIBLE);
        playSvgaorgifAnim(showImg, num, goodGold, gifName);
    }
    //播放礼物动画
    private void playSvgaorgifAnim(String url, int num, int gold, String gifName) {
        // A count of 0, as car effects use, shows no "X" text.
        if (num != 0) {
            tvShowGift.setText("X" + num);
        } else {
            tvShowGift.setText("");
        }
        if (url.endsWith(".svga")) {//svga
            mSVGAImageViewGift.setVisibility(View.VISIBLE);
            showCar.setVisibility(View.INVISIBLE);
            SVGAParser parserps = new SVGAParser(this);
            try {
                parserps.parse(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        //加载图片到内层容器里
                        SVGADrawable drawableps = new SVGADrawable(videoItem);
                        mSVGAImageViewGift.setImageDrawable(drawableps);
                        mSVGAImageViewGift.startAnimation();
                    }

                    @Override
                    public void onError() {
                        LogUtils.e("svga", "图片加载出错");
                        // Parse failures also post 101 so the queue moves on instead of waiting on
                        // this effect.
                        handler.sendEmptyMessage(101);
                    }
                });
            } catch (MalformedURLException e) {
                LogUtils.e("svga", "MalformedURLException图片错误");
                handler.sendEmptyMessage(101);
                e.printStackTrace();
            }

            // The callback is set after parsing starts; parsing finishes later, so it is in place
            // before startAnimation runs.
            mSVGAImageViewGift.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                    LogUtils.e("svga", "onPause");
                }

                @Override
                public void onFinished() {
                    LogUtils.e("msg", "svga完成");
                    handler.sendEmptyMessage(101);
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
        } else if (url.endsWith(".gif")) {//gif
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            // Local GIFs are looked up by gifName under the path FileUtils returns; a missing file
            // falls back to loading the URL.
            String path = new FileUtils().getFilePath("/" + gifName);
            File file = new File(path);
            if (file.exists()) {
                GlideLoadUtils.getInstance().loadGifWithOneGone(Uri.fromFile(file), showCar, mysvgaorgif);
            } else {
                GlideLoadUtils.getInstance().loadGifNetWorkWithOneGone(url, showCar, mysvgaorgif);
            }
        } else {//其他图片
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).into(showCar);
            // A pending timer from an earlier still image is cancelled so its 101 cannot end this
            // image early; the timer runs on its own thread and posts back through the handler.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(101);
                }
            };
            timer.schedule(timerTask, 2000);
        }
    }

    @Override
    public void onUserCallSuccess(List<VoiceUserBean.DataBean> data) {
    }

    /**
     * Applies room data from the presenter. The one-time setup (mark, hint row, the report timer
     * for visitors, header) runs only while isInitSend is true; the user list is processed on
     * every call, and it decides whether the room opens. A non-zero code only shows its message.
     */
    @Override
    public void onCallSuccess(String response) {
        VoiceHomeBean baseBean = JSON.parseObject(response, VoiceHomeBean.class);
        if (baseBean.getCode() == 0) {
            VoiceHomeBean.DataBean data = baseBean.getData();
            roomBean = data.getRoom();
            if (isInitSend) {
                initList();
                // The room hint becomes a code 103 chat row; the mark from initList is added to
                // chatShow directly as code 102.
                if (!StringUtils.isEmpty(roomBean.getRoomHint())) {
                    String chatShow = JSON.toJSONString(new MessageBean(103, roomBean.getRoomHint()));
                    if (!StringUtils.isEmpty(chatShow)) {
                        chatRecyclerAdapter.addData(chatShow);
                    }
                }
                // For anyone but the owner, showInfo runs 10 seconds after entry on the main
                // thread, unless the activity is finishing. A previous timer is cancelled first,
                // and onDestroy cancels the last one.
                if (roomBean.getUid() != userToken) {
                    //非房主进入房间10秒后上报
                    if (infoTimer != null) {
                        infoTimer.cancel();
                    }
                    Timer timer = new Timer();
                    infoTimer = timer;
                    TimerTask task = new TimerTask() {
                        public void run() {
                            observable = Observable.just("0");
                            //使用操作符 io——main
                            subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    if (!isFinishing()) {
                                        radioRoomPresenter.showInfo(userToken, roomBean.getUid());
                                    }
                                }
                            });
                        }
                    };
                    timer.schedule(task, 10 * 1000);
                }
                setRoomShow();
            }
            setUpdateRoom(data.getUserModel());
        } else {
            showToast(baseBean.getMsg());
        }
    }

    /**
     * Adds the room mark as a code 102 row to chatShow without notifying; the adapter shows it at
     * its next refresh.
     */
    private void initList() {
        if (!StringUtils.isEmpty(roomBean.getMark())) {
            MessageBean messageBean = new MessageBean(102, roomBean.getMark());
            String mark = JSON.toJSONString(messageBean);
            chatShow.add(mark);
        }
    }

    /**
     * 解析房间用户数据
     *
     * @param dataBeans data
     */

    private void setUpdateRoom(List<VoiceUserBean.DataBean> dataBeans) {
        // Goes through the room users: the type 1 user fills the header, and this user's own entry
        // decides whether to open the room. With permission granted, the owner, a room without
        // password, or a room already current in Const.RoomId open at once; anything else asks for
        // the password. If permission has not been answered yet, the whole list is kept in
        // pendingRoomUsers for reqVoice to replay. A denied permission finishes the screen.
        for (VoiceUserBean.DataBean user : dataBeans) {
            if (user.getType() == 1) {
                setShow(user);
            }
            //服务器返回的用户中包含自己
            if (user.getId() == userToken) {
                userRoomType = user.getType();
                userName = user.getName();
                if (isOpenRecord) {
                    // The password comes from roomBean, so room data must be loaded before the
                    // user list is processed.
                    roomPass = roomBean.getPassword();
                    //如果是房主
                    if (userRoomType == 1) {
                        openRoomAnimation();
                    } else {
                        if (StringUtils.isEmpty(roomPass)) {
                            openRoomAnimation();
                            //输入房间密码
                        } else if (Const.RoomId.equals(roomId)) {
                            openRoomAnimation();
                        } else {
                            showMyPasswordDialog();
                        }
                    }
                } else if (!isRecordAnswered) {
                    pendingRoomUsers = dataBeans;
                } else {
                    showToast("请在应用权限页面开启语音录制权限");
                    ActivityCollector.getActivityCollector().finishActivity(RadioRoomActivity.class);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setShow(VoiceUserBean.DataBean dataBean) {
        roomImg = dataBean.getImg();
        roomUserId = dataBean.getId();
        roomUserName = dataBean.getName();
        ImageUtils.loadUri(roomPhoto, roomImg);
    }

    @SuppressLint("CheckResult")
    private void openRoomAnimation() {
        initVoice();
        radioRoomPresenter.addBlack(userToken, roomId);
    }

    /**
     * After the server accepts a gift, it is announced to the channel as code 101 carrying title
     * and medal data. chooseId 6 also sends a code 140 message, so seats show the gift expression
     * as well as the chat row.
     */
    @Override
    public void onGiftSendSuccess(int type, String msg, String gName, int gId, String otherName, String otherImg,
                                  int tId, int sNum, String showImg, int chooseId) {
        goldNum = (Integer) SharedPreferenceUtils.get(RadioRoomActivity.this, Const.User.GRADE_T, 0);
        GiftSendMessage.DataBean dataBean = new GiftSendMessage.DataBean(userToken, userName,goldNum,msg, gName, gId
                , otherName, otherImg, tId, sNum, showImg, titlestate, chooseId, titlerank, medal);
        GiftSendMessage sendMessage = new GiftSendMessage(101, dataBean);
        String toJson = JSON.toJSONString(sendMessage);
        setSendMessage(toJson);
        if (chooseId == 6) {//赠送表情
            ExpressionGiftSendMessage.DataBean expressionGiftSendMessage = new ExpressionGiftSendMessage.DataBean(msg, otherImg, showImg);
            ExpressionGiftSendMessage sendMessage1 = new ExpressionGiftSendMessage(140, expressionGiftSendMessage);
            String toJson1 = JSON.toJSONString(sendMessage1);
            setSendMessage(toJson1);
        }
    }

    /**
     * Index 3 adds a code 109 row when the online state is 1; index 4 refreshes the online list on
     * success or shows the error; index 5 shows the removal toast; 1 and 2 are ignored.
     */
    @Override
    public void onCallbackShow(String msg, int index) {
        switch (index) {
            case 1:
            case 2:
                break;
            case 3:
                OnlineUserBean onlineUserBean = JSON.parseObject(msg, OnlineUserBean.class);
                if (onlineUserBean.getCode() == 0) {
                    if (onlineUserBean.getData().getState() == 1) {
                        String message = JSON.toJSONString(new MessageBean(109, ""));
                        if (!StringUtils.isEmpty(message)) {
                            chatRecyclerAdapter.addData(message);
                        }
                    }
                }
                break;
            case 4:
                BaseBean baseBean = JSON.parseObject(msg, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
                        myOnlineUserDialog.refreshData();
                    }
                } else {
                    showToast(baseBean.getMsg());
                }
                break;
            case 5:
                showToast("踢出用户成功");
                break;
            default:
                break;
        }
    }

    Queue<AllInfromBean> zouMaDengList;
    boolean isShowZouMaDeng = false; // 是否在显示跑马灯

    /**
     * Empty text only shows a toast; any other text is sent as it is to this room's RTM channel.
     */
    private void setSendMessage(String data) {
        if (StringUtils.isEmpty(data)) {
            showToast("内容不能为空");
        } else {
            //发送消息
            RtmManager.getInstance().sendChannelMessage(roomId, data);
        }
    }

    @OnClick({R.id.rl_chat_back, R.id.btn_send_mychat, R.id.roomphoto, R.id.tv_homename_voice, R.id.tv_has_message_voice,
            R.id.roomtitle, R.id.iv_homeset_voice,
            R.id.tv_homeid_voice, R.id.iv_express_voice, R.id.iv_getpacket_voice, R.id.itemclick,
            R.id.iv_gift_voice, R.id.iv_packet_voice, R.id.iv_music_voice, R.id.iv_homeshare_voice, R.id.iv_chests_voice,
            R.id.iv_message_voice, R.id.iv_mic_voice, R.id.tv_homecon_voice, R.id.tv_homenum_voice, R.id.iv_receiver_voice,
            R.id.imageView4, R.id.iv_envelope_voice, R.id.rl_music_voice, R.id.iv_auction_voice
    })
    public void onViewClicked(View v) {
        // Dispatches the @OnClick views. Several branches read roomBean, so they expect room data
        // to have loaded.
        switch (v.getId()) {
            case R.id.btn_send_mychat:    //发送消息
                // The send button works only while the chat input is open; empty text and text
                // containing any listed sensitive word are rejected before anything is sent.
                if (isOpenChat) {
                    String msg = edtInputMychat.getText().toString();
                    if (StringUtils.isEmpty(msg)) {
                        showToast("请输入聊天内容");
                        return;
                    }
                    List<String> noShowString = this.noShowString;
                    if (noShowString != null) {
                        for (String str : noShowString) {
                            if (msg.contains(str) || str.equals(msg)) {
                                showToast("您输入的内容带有敏感词汇");
                                return;
                            }
                        }
                    }
                    goldNum = (Integer) SharedPreferenceUtils.get(RadioRoomActivity.this, Const.User.GRADE_T, 0);
                    // The chat message carries grade, name, id, title state, font, title rank and
                    // medals, so every client can draw the sender's styling.
                    ChatMessageBean.DataBean data = new ChatMessageBean.DataBean(goldNum, msg, userName, userToken, titlestate, typeface, titlerank, medal);
                    ChatMessageBean messageBean = new ChatMessageBean(100, data);
                    String chatShow = new Gson().toJson(messageBean);
                    setSendMessage(chatShow);
                    edtInputMychat.setText("");
                    MyUtils.getInstans().hideKeyboard(llChatVoice);
                    // Clears all scroll listeners and adds back the one that hides the badge at
                    // the bottom, so only one such listener remains.
                    mRecyclerViewChatVoice.clearOnScrollListeners();
                    mRecyclerViewChatVoice.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (!recyclerView.canScrollVertically(1)) {
                                tvHasMessageVoice.setVisibility(View.GONE);
                            }
                        }
                    });
                    mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                    // isOpenChat is still true here, so the input always closes after a send.
                    if (isOpenChat) {
                        if(!MyUtils.getInstans().isSimulator){
                            MyUtils.getInstans().hideKeyboard(llChatVoice);
                        }
                        rlChatBack.setVisibility(View.GONE);
                        isOpenChat = false;
                    }
                }
                break;
            case R.id.tv_has_message_voice://点击有新消息时候进行的操作
                tvHasMessageVoice.setVisibility(View.INVISIBLE);
                mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                break;
            case R.id.rl_chat_back:
                if (isOpenChat) {
                    if(!MyUtils.getInstans().isSimulator){
                        MyUtils.getInstans().hideKeyboard(llChatVoice);
                    }
                    rlChatBack.setVisibility(View.GONE);
                    isOpenChat = false;
                }
                break;
            case R.id.roomphoto: // 房间头像
                showMyPseronDialog(userToken, roomBean.getUid());
                break;
            case R.id.tv_homename_voice:  //房间名称

                showMyPseronDialog(userToken, roomBean.getUid());
                break;
            case R.id.roomtitle:
                if (userRoomType == 1 || userRoomType == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("topic", roomTopic);
                    bundle.putString("data", topicCount);
                    bundle.putString("roomId", roomId);
                    ActivityCollector.getActivityCollector().toOtherActivity(SetTopicActivity.class, bundle);
                } else {
                    showTopicDialog();
                }
                break;
            case R.id.itemclick:    //最后一个麦位点击
                if (dataBean != null) {
                    radioRoomPresenter.setMicClickListener(dataBean, 4, userToken, userRoomType, roomId);
                }
                break;
            case R.id.iv_homeset_voice:  //房间操作菜单
                radioRoomPresenter.setHeadClickListener(userRoomType, roomBean);
                break;
            case R.id.iv_message_voice:   //文字聊天按钮
                // Opens input only when it is closed and public chat is on. With isSimulator set
                // it shows the input row directly; otherwise it focuses the field and asks MyUtils
                // to show the keyboard. Any other case, including closed public chat, clears and
                // resets focus.
                if (!isOpenChat && isOpenGp) {
                    if(MyUtils.getInstans().isSimulator){
                        rlChatBack.setVisibility(View.VISIBLE);
                        isOpenChat = true;
                    }else {
                        edtInputMychat.setFocusable(true);
                        edtInputMychat.setFocusableInTouchMode(true);
                        edtInputMychat.requestFocus();
                        isCanOpen = true;
                        MyUtils.getInstans().showOrHahe(this);
                    }
                } else {
                    isOpenChat = false;
                    edtInputMychat.clearFocus();
                    edtInputMychat.requestFocus();
                }
                break;
            case R.id.iv_mic_voice:    //麦克风
                //是否在麦上可用麦
                if (isMicShow && isMicCan) {
                    if (Const.isOpenMicrophone) {
                        Const.isOpenMicrophone = false;
                    } else {
                        Const.isOpenMicrophone = true;
                    }
                    setMicisOpen();
                }
                break;
            case R.id.iv_express_voice:    //表情
                showMyEmojiDialog();
                break;
            case R.id.iv_packet_voice:    //打赏
                showRewardDialog();
                break;
            case R.id.iv_getpacket_voice://可领取红包
                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                ActivityCollector.getActivityCollector().toOtherActivity(ReceivePacketActivity.class, bundle);
                break;
            case R.id.iv_gift_voice:    //礼物
                // The gift button targets the user's own id with chooseId 1 and shows all buttons.
                // chooseOne 2 skips the balance check; for other values the balance must cover
                // gPrice × tId × sNum. Example: price 10, tId 3 and sNum 2 need 60.
                showMyGiftDialog(userToken, userToken, 1, roomUserName, roomBean.getState(), true);
                if (giftDialog != null) {
                    giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                        @Override
                        public void getSendGift(String gId, String gName, int sendBuid, String tName, String tImg, int tId,
                                                int sNum, int gPrice, int chooseOne, String showImg, int chooseId) {
                            if (chooseOne == 2) {
                                radioRoomPresenter.sendGift(userToken, roomId, gId, gName, sendBuid, tName, tImg, tId, sNum, gPrice, chooseOne, showImg, chooseId);
                            } else {
                                int goldCount = (Integer) SharedPreferenceUtils.get(RadioRoomActivity.this, Const.User.GOLD, 0);
                                if (goldCount < (gPrice * tId * sNum) && chooseOne == 1) {
                                    showMyDialog(getString(R.string.hint_nogold_gift), 3, getString(R.string.tv_topup_packet));//去充值
                                    if (myDialog != null) {
                                        myDialog.setSureListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (myDialog != null && myDialog.isShowing()) {
                                                    myDialog.dismiss();
                                                }
                                                ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                                            }
                                        });
                                    }
                                } else {
                                    radioRoomPresenter.sendGift(userToken, roomId, gId, gName, sendBuid, tName, tImg, tId, sNum, gPrice, chooseOne, showImg, chooseId);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.iv_receiver_voice://播放音频
                // The flag and icon change only when the engine returns 0; a failure keeps both
                // and shows a toast.
                if (Const.isOpenReceiver) {
                    //如果正在播放,关闭订阅所有远程音频流
                    if (MyApplication.getInstance().getConnectionThread().getRtcEngine().muteAllRemoteAudioStreams(true) == 0) {
                        //如果请求成功
                        Const.isOpenReceiver = false;
                        ivReceiverVoice.setSelected(false);
                    } else {
                        showToast("关闭音频失败，请稍后再试");
                    }
                } else {
                    //如果没有播放,则开启订阅所有远程音频流
                    if (MyApplication.getInstance().getConnectionThread().getRtcEngine().muteAllRemoteAudioStreams(false) == 0) {
                        Const.isOpenReceiver = true;
                        ivReceiverVoice.setSelected(true);
                    } else {
                        showToast("开启音频失败，请稍后再试");
                    }
                }
                break;
            // The exit icon minimizes like the back button: history is saved and the channels stay
            // joined.
            case R.id.imageView4://退出界面
                saveIMChatRecord();
                roomMix();
                break;
            case R.id.tv_homenum_voice:  //在线用户数量查看
                setUserDialogShow();
                break;
            case R.id.tv_homecon_voice:
                showMyRankingDialog();
                break;
            case R.id.iv_envelope_voice:  //消息
                showMessageDialog();
                break;
            case R.id.rl_music_voice:
                showMyMusicDialog();
                break;
            case R.id.iv_homeshare_voice:
                showShareDialog();
                break;
            case R.id.iv_auction_voice:
                showAuction();
                break;
            case R.id.iv_chests_voice: //宝箱
                showChestsDialog();
                break;
        }
    }

    /**
     * Each show… helper dismisses an instance still showing and creates a new one, so at most one
     * dialog of each kind is open. This one passes type 1 and sends chosen packets through
     * setSendRedPacketShow.
     */
    private void showRewardDialog() {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(this, roomId, userToken, 1);
        rewardDialog.show();
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int num, String pass, int type) {
                setSendRedPacketShow(num, pass, type);
            }
        });
    }

    private void showMessageDialog() {
        messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setStyle(0, R.style.Dialog_FullScreen);
        messageDialogFragment.show(getSupportFragmentManager(), "messageDialogFragment");
    }

    /**
     * Spins the music icon: 0 to 360 degrees over 3000 ms, repeating, at linear speed. Stopping
     * saves the play time and starting resumes from it. Example: stopped at 1500 ms, it restarts
     * at 180 degrees. A saved time of 0 just starts from the beginning.
     */
    private void showMusicAnimation(boolean isRun) {
        if (musicAnimator == null) {
            musicAnimator = ObjectAnimator.ofFloat(ivMusicVoice, "rotation", 0f, 360f);
            //持续时间
            musicAnimator.setDuration(3000);
            //设置动画重复次数
            musicAnimator.setRepeatCount(ValueAnimator.INFINITE);
            //设置动画运动的曲线
            musicAnimator.setInterpolator(new LinearInterpolator());
        }
        if (isRun) {
            musicAnimator.start();
            if (0 != mCurrentPlayTime) {
                musicAnimator.setCurrentPlayTime(mCurrentPlayTime);
            }
        } else {
            mCurrentPlayTime = musicAnimator.getCurrentPlayTime(); // 暂停时已经播放的时间
            musicAnimator.cancel();
        }
    }

    List<String> noShowString;
    MyOnlineUserDialog myOnlineUserDialog;
    MyHintDialog myHintDialog;
    MyBottomauctionDialog bottomauctionDialog;
    MyRankingDialog myRankingDialog;
    MyRewardDialog rewardDialog;

    private void showAuction() {
        if (bottomauctionDialog != null && bottomauctionDialog.isShowing()) {
            bottomauctionDialog.dismiss();
        }
        bottomauctionDialog = new MyBottomauctionDialog(this, roomId);
        bottomauctionDialog.show();
    }

    MyChestsDialog1 chestsDialog;

    /**
     * The chests dialog's pop listener closes it and opens YaoBiDialog for the same user and room.
     */
    private void showChestsDialog() {
        if (chestsDialog != null && chestsDialog.isShowing()) {
            chestsDialog.dismiss();
        }
        chestsDialog = new MyChestsDialog1(this, userToken, roomId);
        chestsDialog.show();

        chestsDialog.setPopListener(new MyChestsDialog1.ShowPopListener() {
            @Override
            public void setShowPopListener(View view) {
                if (chestsDialog != null && chestsDialog.isShowing()) {
                    chestsDialog.dismiss();
                }
                YaoBiDialog yaoBiDialog = new YaoBiDialog(RadioRoomActivity.this, userToken, roomId);
                yaoBiDialog.show();
            }
        });
    }

    // 分享对话框
    BottomShareDialog shareDialog;

    private void showShareDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        shareDialog = new BottomShareDialog(this, 1, userToken, roomId, roomImg, roomUserName);
        shareDialog.show();
    }


    /**
     * The password dialog compares the typed text with roomPass from roomBean; a match opens the
     * room, anything else only shows a toast, and cancel goes to MainActivity.
     */
    private void showMyPasswordDialog() {
        if (roomPassDialog != null && roomPassDialog.isShowing()) {
            roomPassDialog.dismiss();
        }
        roomPassDialog = new MyRoomPassDialog(this);
        roomPassDialog.show();
        roomPassDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomPassDialog.getPassword().equals(roomPass)) {
                    roomPassDialog.dismiss();
                    openRoomAnimation();
                } else {
                    showToast("密码输入错误");
                }
            }
        });
        roomPassDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomPassDialog.dismiss();
                ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
            }
        });
    }

    MyRoomPassDialog roomPassDialog;
    MyGiftDialog giftDialog;

    /**
     * Removes every saved chat record; initVoice calls it before joining a different room.
     */
    private void clearSp() {
        getSharedPreferences("roomimlist", Context.MODE_PRIVATE).edit().clear().commit();
    }

    MyTopicshowDialog myTopicshowDialog;
    MyExpressionDialog myExpressionDialog;//表情弹窗
    MyBottomPersonDialog myBottomPersonDialog;

    /**
     * Opens the gift dialog. Its profile link opens the selected target's card, and its packet
     * link opens a targeted reward dialog unless the target is the current user.
     */
    private void showMyGiftDialog(int userId, int targetId, int chooseId, String targetName, int roomState, boolean showAllBtn) {
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
        giftDialog = new MyGiftDialog(this, userId, targetId, chooseId, targetName, roomId, roomState, showAllBtn, 5);
        giftDialog.show();
        giftDialog.setDataClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int uid = giftDialog.getTargetUserId();
                if (giftDialog != null && giftDialog.isShowing()) {
                    giftDialog.dismiss();
                }
                showMyPseronDialog(userId, uid);
            }
        });
        giftDialog.setPacketClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int uid = giftDialog.getTargetUserId();
                String name = giftDialog.getTargetName();
                if (giftDialog != null && giftDialog.isShowing()) {
                    giftDialog.dismiss();
                }
                if (uid == userToken) {
                    showToast("不能给自己发红包");
                } else {
                    showRewardDialog(uid, name);
                }
            }
        });
    }


    /**
     * Type 0 opens the user's own card and type 1 asks the presenter to take uid off the mic with
     * action 2.
     */
    @Override
    public void onUserDownClicker(int type, int uid) {
        switch (type) {
            case 0://查看自己的资料
                showMyPseronDialog(userToken, userToken);
                break;
            case 1://有人在麦上,直接下麦
                radioRoomPresenter.operateMic(userToken, roomId, uid, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataShow(int userId, int targetId) {
        showMyPseronDialog(userId, targetId);
    }

    /**
     * Gifts from a seat tap use chooseId 1 and hide the all-users button; the balance rules match
     * the bottom gift button, including the chooseOne 2 bypass.
     */
    @Override
    public void onMicSendGift(int uid, String msg) {
        showMyGiftDialog(userToken, uid, 1, msg, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String gId, String gName, int sendBuid, String tName, String tImg, int tId,
                                        int sNum, int gPrice, int chooseOne, String showImg, int chooseId) {
                    if (chooseOne == 2) {
                        radioRoomPresenter.sendGift(userToken, roomId, gId, gName, sendBuid, tName, tImg, tId, sNum, gPrice, chooseOne, showImg, chooseId);
                    } else {
                        int goldCount = (Integer) SharedPreferenceUtils.get(RadioRoomActivity.this, Const.User.GOLD, 0);
                        if (goldCount < (gPrice * tId * sNum) && chooseOne == 1) {
                            showMyDialog(getString(R.string.hint_nogold_gift), 3, getString(R.string.tv_topup_packet));//去充值
                            if (myDialog != null) {
                                myDialog.setSureListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (myDialog != null && myDialog.isShowing()) {
                                            myDialog.dismiss();
                                        }
                                        ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                                    }
                                });
                            }
                        } else {
                            radioRoomPresenter.sendGift(userToken, roomId, gId, gName, sendBuid, tName, tImg, tId, sNum, gPrice, chooseOne, showImg, chooseId);
                        }
                    }
                }
            });
        }
    }

    /**
     * Gifts from a profile card use chooseId 4 and always check the balance before sending.
     */
    @Override
    public void onPersonSendGift(int uid, String msg) {
        showMyGiftDialog(userToken, uid, 4, msg, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String gId, String gName, int sendBuid, String tName, String tImg, int tId,
                                        int sNum, int gPrice, int chooseOne, String showImg, int chooseId) {
                    int goldCount = (Integer) SharedPreferenceUtils.get(RadioRoomActivity.this, Const.User.GOLD, 0);
                    if (goldCount < (gPrice * tId * sNum) && chooseOne == 1) {
                        showMyDialog(getString(R.string.hint_nogold_gift), 3, getString(R.string.tv_topup_packet));//去充值
                        if (myDialog != null) {
                            myDialog.setSureListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (myDialog != null && myDialog.isShowing()) {
                                        myDialog.dismiss();
                                    }
                                    ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                                }
                            });
                        }
                    } else {
                        radioRoomPresenter.sendGift(userToken, roomId, gId, gName, sendBuid, tName, tImg, tId, sNum, gPrice, chooseOne, showImg, chooseId);

                    }
                }
            });
        }

    }


    /**
     * PK gifts use chooseId 2 and are sent as a vote for pid instead of a plain gift; gifting
     * oneself is rejected before the dialog opens.
     */
    @Override
    public void onPkGiftSend(final int pid, final int buid, String msg) {
        if (userToken == buid) {
            showToast("不能给自己送礼物");
            return;
        }
        showMyGiftDialog(userToken, buid, 2, msg, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String gId, String gName, int sendBuid, String tName, String tImg, int tId,
                                        int sNum, int gPrice, int chooseOne, String showImg, int chooseId) {
                    int goldCount = (Integer) SharedPreferenceUtils.get(RadioRoomActivity.this, Const.User.GOLD, 0);
                    if (goldCount < (gPrice * tId * sNum) && chooseOne == 1) {
                        showMyDialog(getString(R.string.hint_nogold_gift), 3, getString(R.string.tv_topup_packet));//去充值
                        if (myDialog != null) {
                            myDialog.setSureListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (myDialog != null && myDialog.isShowing()) {
                                        myDialog.dismiss();
                                    }
                                    ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                                }
                            });
                        }
                    } else {
                        radioRoomPresenter.vote(userToken, pid, buid, 2, tId, sendBuid, tName, tImg, gName, gPrice, showImg, chooseId);
                    }
                }
            });
        }
    }


    /**
     * Undoes the registrations of this instance: the four broadcast actions, the latest Rx
     * subscription, the RTC handler, the RTM listener, the unread watcher and the report timer.
     * The channels themselves are not left here, and the packet count goes back into
     * Const.packetNumber for the next instance.
     */
    @Override
    protected void onDestroy() {
        BroadcastManager.getInstance(this).destroy("musicReplay");
        BroadcastManager.getInstance(this).destroy("musicPause");
        BroadcastManager.getInstance(this).destroy("musicPlay");
        BroadcastManager.getInstance(this).destroy("packetOver");
        if (subscribe != null) {
            subscribe.dispose();
        }
        MyApplication.getInstance().getConnectionThread().getEventHandler().removeEventHandler(agEventHandler);

        MessageUtils.getInstans().removeChatShows(chatMessage);
        if (unreadWatcher != null) {
            SessionManager.getInstance().removeUnreadWatcher(unreadWatcher);
        }
        if (infoTimer != null) {
            infoTimer.cancel();
        }
        Const.packetNumber = packetNumber;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * A music dialog already showing is dismissed and shown again; otherwise a new one is created,
     * and the receivers above refresh the latest one.
     */
    private void showMyMusicDialog() {
        if (musicDialog != null && musicDialog.isShowing()) {
            musicDialog.dismiss();
        } else {
            musicDialog = new MyMusicDialog(this);
        }
        musicDialog.show();
    }


    /**
     * Replaces any showing MyDialog with a new one; callers then set their own sure listener on
     * myDialog.
     */
    private void showMyDialog(String str, int closeOrSure, String sureText) {
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        myDialog = new MyDialog(this);
        myDialog.show();
        myDialog.setHintShowText(str);
        if (!StringUtils.isEmpty(sureText)) {
            myDialog.setSureText(sureText);
        }
    }

    /**
     * Lets the invited user answer a CP request from Userid, named name.
     */
    private void showIsBindCpDialog(int Userid, String name) {
        if (isBlindCpDialog1 != null && isBlindCpDialog1.isShowing()) {
            isBlindCpDialog1.dismiss();
        }
        isBlindCpDialog1 = new IsBlindCpDialog1(this, userToken, Userid, name);
        isBlindCpDialog1.show();
    }


    /**
     * State 1 shows the agreed text and 2 the refused text; any other value shows the dialog
     * without new text.
     */
    private void showHintMessage(String msg, int i) {
        if (myHintDialog != null && myHintDialog.isShowing()) {
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(this);
        myHintDialog.show();
        if (i == 1) {
            myHintDialog.setHintText(" “ " + msg + " ” 同意和您结为CP！");
        } else if (i == 2) {
            myHintDialog.setHintText(" “ " + msg + " ” 拒绝和您结为CP！");
        }
        myHintDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myHintDialog.dismiss();
            }
        });

    }

    private void showGetMedalDialog(GetMedalBean.DataBean data) {
        if (getMedalDialog != null && getMedalDialog.isShowing()) {
            getMedalDialog.dismiss();
        }
        getMedalDialog = new GetMedalDialog(this, data);
        getMedalDialog.show();
    }

    /**
     * The chosen emoji is sent as code 108 with a random count from getNumberShow; the consumer
     * then draws it on the sender's seat.
     */
    private void showMyEmojiDialog() {
        if (myExpressionDialog != null && myExpressionDialog.isShowing()) {
            myExpressionDialog.dismiss();
        }
        myExpressionDialog = new MyExpressionDialog(this);
        myExpressionDialog.show();
        myExpressionDialog.setExpressionChooseListener(new MyExpressionDialog.ExpressionChooseListener() {
            @Override
            public void chooseOne(EmojiList.DataBean emojiBean) {
                if (emojiBean != null) {
                    int numberShow = getNumberShow(emojiBean.getUnicode());
                    EmojiMessageBean.DataBean dataBean = new EmojiMessageBean.DataBean(goldNum, emojiBean.getUnicode(), userName, userToken, numberShow
                            , emojiBean.getName(), titlestate, typeface, titlerank, medal);
                    EmojiMessageBean emojiMessageBean = new EmojiMessageBean(108, dataBean);
                    String jsonEmoji = new Gson().toJson(emojiMessageBean);
                    setSendMessage(jsonEmoji);
                }
            }
        });
    }

    /**
     * Closing this hint also calls finishActivity() on ActivityCollector; onJoinRoomShow uses it
     * for messages that end the visit.
     */
    private void showMyHintDialog(String msg) {
        if (myHintDialog != null && myHintDialog.isShowing()) {
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(this);
        myHintDialog.show();
        myHintDialog.setHintText(msg);
        myHintDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myHintDialog != null && myHintDialog.isShowing()) {
                    myHintDialog.dismiss();
                }
                ActivityCollector.getActivityCollector().finishActivity();
            }
        });
    }

    private void showMyRankingDialog() {
        if (myRankingDialog != null && myRankingDialog.isShowing()) {
            myRankingDialog.dismiss();
        }
        myRankingDialog = new MyRankingDialog(this, roomId);
        myRankingDialog.show();
    }

    private void showTopicDialog() {
        if (myTopicshowDialog != null && myTopicshowDialog.isShowing()) {
            myTopicshowDialog.dismiss();
        }
        myTopicshowDialog = new MyTopicshowDialog(this, roomTopic, topicCount);
        myTopicshowDialog.show();
    }


    private void showRewardDialog(int rId, String rName) {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(this, roomId, userToken, rId, rName, 2);
        rewardDialog.show();
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int num, String pass, int type) {
                setSendRedPacketShow(num, pass, type);
            }
        });
    }


    private void showMyPseronDialog(int userId, int targetId) {
        if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
            myBottomPersonDialog.dismiss();
        }
        myBottomPersonDialog = new MyBottomPersonDialog(this, userId, targetId);
        myBottomPersonDialog.show();
    }


    PkSetBean.DataBean pkData;
    int roomPid;

    /**
     * Taps in the online list go to the presenter with the current role, which decides which
     * actions are allowed.
     */
    private void setUserDialogShow() {
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.dismiss();
        }
        myOnlineUserDialog = new MyOnlineUserDialog(this, roomId, userToken, 1);
        myOnlineUserDialog.show();
        myOnlineUserDialog.setOnlineUserClickListener(new MyOnlineUserDialog.OnlineUserClickListener() {
            @Override
            public void setOnlineClicer(VoiceUserBean.DataBean data, int type) {
                radioRoomPresenter.setUserClickListener(data, userRoomType, userToken, roomId, type);

            }
        });
    }


    /**
     * Raises the claim count by one if this user appears in the receiver list; the break keeps
     * repeated entries from counting twice.
     */
    private void setPacketList(OpenPacketBean openPacketBean) {
        List<OpenPacketBean.RedNumBean> redNum = openPacketBean.getRedNum();
        for (OpenPacketBean.RedNumBean s : redNum) {
            if (s.getUid() == userToken) {
                isHavePacket = true;
                packetNumber++;
                setPacketShow();
                break;
            }
        }
    }

    /**
     * The claim icon shows only when isHavePacket is set and the count is positive. Example:
     * isHavePacket false with a count of 3 keeps it hidden.
     */
    private void setPacketShow() {
        if (isHavePacket) {
            if (packetNumber <= 0) {
                ivGetpacketVoice.setVisibility(View.GONE);
            } else {
                ivGetpacketVoice.setVisibility(View.VISIBLE);
            }
        } else {
            ivGetpacketVoice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPacketSendSuccecss() {
        showToast(getString(R.string.hint_success_packet));
    }

    /**
     * Opening a packet lowers the count, redraws the icon and shows the result in PacketActivity.
     */
    @Override
    public void onPacketOpen(int data) {
        if (packetDialog != null && packetDialog.isShowing()) {
            packetDialog.dismiss();
        }
        packetNumber--;
        setPacketShow();
        Bundle bundle = new Bundle();
        bundle.putInt("data", data);
        ActivityCollector.getActivityCollector().toOtherActivity(PacketActivity.class, bundle);
    }

    /**
     * Sends a code 107 message naming the removed user, whose own consumer then leaves the room;
     * the online dialog drops the user at once.
     */
    @Override
    public void onGetOutSuccecss(int useId, int roomUid, int cpUid, String cpName, int type) {
        showToast("踢出用户成功");
        GetOutBean.DataBean dataBean = new GetOutBean.DataBean(roomUid, cpUid, cpName, type);
        GetOutBean getOutBean = new GetOutBean(107, dataBean);
        String toJson = JSON.toJSONString(getOutBean);
        setSendMessage(toJson);
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.removeUser(useId);
        }
    }

    /**
     * Asks for confirmation before blacklisting; the presenter request uses the roomId parameter,
     * which hides the field of the same name.
     */
    @Override
    public void onBlackListAdd(int userId, String roomId, int fgid, int state, int type, String targetName) {
        showMyDialog("是否将" + targetName + "加入黑名单？加入后，他将无法进入此房间", 0, null);
        myDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myDialog != null && myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                radioRoomPresenter.requestCallback(userId, roomId, fgid, state, type);
            }
        });
    }

    /**
     * Seat data from the presenter takes the same path as the attr_mics attribute.
     */
    @Override
    public void onGetChatUserCallSuccess(List<VoiceMicBean.DataBean> chatUserList) {
        this.chatUserList = chatUserList;
        updateChatShow();
    }

    @Override
    public void onJoinRoomShow(String msg) {
        showMyHintDialog(msg);
    }

    @Override
    public void onPersonShow(int showId) {
        showMyPseronDialog(userToken, showId);
    }


    /**
     * Only this user's change is applied: num 1 opens the mic with the broadcaster icon, any other
     * value closes it and drops to audience.
     */
    @Override
    public void onMicStateChange(int type, int num, int state) {
        if (type == userToken) {
            Const.isOpenMicrophone = true;
            if (num == 1) {
                setUpdateMic(0);
            } else {
                Const.isOpenMicrophone = false;
                setUpdateMic(2);
            }
        }
    }

    /**
     * num 1 means entry succeeded: isInitSend is set so the next room data runs the one-time
     * setup. num 2 means leaving: music stops, both channels are left, Const.RoomId is cleared and
     * the activity finishes.
     */
    @Override
    public void onChatRoom(int type, int num) {
        if (type == userToken) {
            if (num == 1) {
                isInitSend = true;
                radioRoomPresenter.removeShield(userToken, roomId);
                if (isOpenChat) {
                    edtInputMychat.clearFocus();
                    edtInputMychat.requestFocus();
                }
            } else if (num == 2) {
                Const.MusicShow.isHave = false;
                packetNumber = 0;
                Const.isOpenMicrophone = false;
                MyApplication.getInstance().getConnectionThread().stopMusic();
                MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
                Const.RoomId = "";
                RtmManager.getInstance().leaveChannel(roomId);
                //退出房间
                ActivityCollector.getActivityCollector().finishActivity(RadioRoomActivity.class);
            }
        }
    }

    /**
     * Menu indexes depend on role: owner and admin get public-chat toggle, settings, minimize and
     * exit at 0 to 3; members get report, minimize and exit at 0 to 2.
     */
    @Override
    public void onUserSetClicker(int index) {
        Bundle bundle = new Bundle();
        switch (userRoomType) {
            case 1:
            case 2:
                switch (index) {
                    case 0://开关公屏
                        // Reports the opposite of the current public chat state: open (1) asks for
                        // 2 and closed (2) asks for 1.
                        if (roomBean.getIsGp() == 1) {
                            radioRoomPresenter.report(roomId, 2);
                        } else if (roomBean.getIsGp() == 2) {
                            radioRoomPresenter.report(roomId, 1);
                        }
                        break;
                    case 1://房间设置
                        bundle.putString("roomId", roomId);
                        ActivityCollector.getActivityCollector().toOtherActivity(RoomSetActivity.class, bundle);
                        break;
                    case 2://最小化房间
                        saveIMChatRecord();
                        roomMix();
                        break;
                    case 3://退出房间
                        radioRoomPresenter.upMic(userToken, roomId, 2);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (index) {
                    case 0:
                        radioRoomPresenter.bindReportMenu(userToken, roomId);
                        break;
                    case 1://最小化房间
                        saveIMChatRecord();
                        roomMix();
                        break;
                    case 2://退出房间
                        radioRoomPresenter.upMic(userToken, roomId, 2);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Case 0 is seated with the mic open, case 1 seated with it closed, both as broadcaster role 1
     * with emoji and music controls shown; case 2 is off the mic, audience role 2, with those
     * controls hidden.
     */
    private void setUpdateMic(int i) {
        switch (i) {
            case 0:
                MyApplication.getInstance().getConnectionThread().setClientRole(1);
                ivMicVoice.setImageResource(R.drawable.selector_mic);
                ivMicVoice.setSelected(true);
                isMicShow = true;
                ivExpressVoice.setVisibility(View.VISIBLE);
                rlMusicVoice.setVisibility(View.VISIBLE);
                break;
            case 1:
                MyApplication.getInstance().getConnectionThread().setClientRole(1);
                ivMicVoice.setImageResource(R.drawable.selector_mic);
                ivMicVoice.setSelected(false);
                isMicShow = true;
                ivExpressVoice.setVisibility(View.VISIBLE);
                rlMusicVoice.setVisibility(View.VISIBLE);
                break;
            case 2:
                MyApplication.getInstance().getConnectionThread().setClientRole(2);
                isMicShow = false;
                ivMicVoice.setImageResource(R.drawable.selector_mic);
                ivMicVoice.setSelected(false);
                ivExpressVoice.setVisibility(View.GONE);
                rlMusicVoice.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void setResume() {
        // When the owner's stored avatar has changed, for example after editing it on another
        // screen, the header photo is reloaded.
        String logo = (String) SharedPreferenceUtils.get(this, Const.User.IMG, "");
        if (!logo.equals(roomImg) && userToken == roomUserId) {
            roomImg = logo;
            ImageUtils.loadUri(roomPhoto, roomImg);
        }
    }

    @Override
    public void onBackPressed() {
        // Saves chat history and minimizes before the default back handling.
        saveIMChatRecord();
        roomMix();
        super.onBackPressed();
    }

    @Override
    public ActivityView getSelfActivity() {
        return this;
    }

    @Override
    public void setOnclick() {
    }
}
