/*
 * Runs a voice chat room screen. A grid of mic seats and one separately drawn final seat, a public
 * chat list, gift effects, entry banners and a scrolling broadcast banner are kept in step with a
 * real-time messaging channel and an RTC audio engine. initView asks for the record-audio
 * permission, builds the views and presenter, and registers the music and packet broadcasts.
 * onCallSuccess then reads the room data, picks the user's role and reaches initVoice, which joins
 * the RTC room and the messaging channel. Channel messages and attribute updates arrive through
 * chatMessage and are re-posted to the main thread with RxJava before the shared consumer handles
 * them by numeric code. Outgoing actions are serialized to JSON and sent through setSendMessage,
 * and fields such as chatUserList, dataBean, roomBean and the Const globals are shared by all
 * these callbacks.
 */
package com.zalrotro.uvyuyin.ui.cproom;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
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
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.presenter.RoomPresenter;
import com.zalrotro.uvyuyin.presenter.bottomshow.BottomShowPresenter4;
import com.zalrotro.uvyuyin.rtc.EngineCallback;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.view2.RoomView3;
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
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.cproom.adapter.WPLRecyclerViewMoreLayoutAdapter;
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

public class WPLActivity extends BaseActivity2 implements RoomView3 {

    /**
     * The public chat area: this list shows the JSON message strings held in chatShow, and
     * tvHasMessageVoice is the "new messages" hint shown while the list is scrolled away from its
     * bottom.
     */
    @BindView(R.id.mRecyclerView_chat_voice)
    RecyclerView mRecyclerViewChatVoice;
    @BindView(R.id.tv_has_message_voice)
    TextView tvHasMessageVoice;
    @BindView(R.id.ll_chat_voice)
    LinearLayout llChatVoice;
    /**
     * Input row for public chat; onViewClicked reads it, checks it against noShowString and clears
     * it after sending.
     */
    @BindView(R.id.edt_input_mychat)
    EditText edtInputMychat;
    @BindView(R.id.btn_send_mychat)
    Button btnSendMychat;
    @BindView(R.id.ll_bottom_voice)
    LinearLayout llBottomVoice;
    /**
     * Overlay shown while chat is open in simulator mode; closing chat hides it again and resets
     * isOpenChat.
     */
    @BindView(R.id.rl_chat_back)
    RelativeLayout rlChatBack;
    /**
     * Two-column grid of every mic seat except the last one; the last seat is drawn by the
     * single-seat views that follow, through setLastMicData.
     */
    @BindView(R.id.wpl_recyclerview)
    RecyclerView wplRecyclerView;
    /**
     * Seat background: setLastMicData shows the locked image when the seat status is 2 and the
     * normal seat image when it is 1.
     */
    @BindView(R.id.iv_back_place)
    ImageView iv_back_place;
    /**
     * Mute badge of the last seat, visible when the seat state is 2 and hidden when it is 1.
     */
    @BindView(R.id.iv_mute_place)
    ImageView iv_mute_place;
    @BindView(R.id.rl_points_place)
    TextView rl_points_place;
    @BindView(R.id.iv_headershow_place)
    SimpleDraweeView headShow;
    @BindView(R.id.cpname)
    TextView name;
    /**
     * Speaking animation for the last seat, started or stopped by setLastMicData with type
     * "speak".
     */
    @BindView(R.id.svga_speak)
    SVGAImageView svgaSpeak;

    //头饰框
    @BindView(R.id.iv_headwear_place)
    SimpleDraweeView headwear;
    /**
     * Clickable area of the last seat; its click goes to the presenter with 10 as the seat
     * position.
     */
    @BindView(R.id.itemclick)
    RelativeLayout itemClick;
    /**
     * iv_img_expression shows a GIF from a code 140 message for 60 seconds after it loads;
     * iv_img_place shows a static emoji from a code 108 message for 3 seconds.
     */
    @BindView(R.id.iv_img_expression)
    ImageView iv_img_expression;
    @BindView(R.id.iv_img_place)
    SimpleDraweeView iv_img_place;
    @BindView(R.id.tv_img_place)
    TextView tv_img_place;

    /**
     * Top and bottom bar controls; onViewClicked routes their clicks, and setRoomShow,
     * setUpdateMic and setPacketShow switch their visibility from room and seat state.
     */
    @BindView(R.id.tv_music_voice)
    TextView tvMusicVoice;
    @BindView(R.id.tv_homenum_voice)
    TextView tvHomenumVoice;
    @BindView(R.id.iv_homeset_voice)
    ImageView ivHomesetVoice;
    @BindView(R.id.tv_homecon_voice)
    TextView tvHomeconVoice;
    @BindView(R.id.iv_homeshare_voice)
    ImageView ivHomeshareVoice;
    @BindView(R.id.iv_mic_voice)
    ImageView ivMicVoice;
    @BindView(R.id.iv_express_voice)
    ImageView ivExpressVoice;
    @BindView(R.id.iv_receiver_voice)
    ImageView ivReceiverVoice;
    @BindView(R.id.iv_gift_voice)
    ImageView ivGiftVoice;
    @BindView(R.id.iv_packet_voice)
    ImageView ivPacketVoice;
    @BindView(R.id.iv_getpacket_voice)
    ImageView ivGetpacketVoice;
    @BindView(R.id.iv_auction_voice)
    ImageView ivAuctionVoice;
    @BindView(R.id.iv_chests_voice)
    ImageView ivChestsVoice;
    @BindView(R.id.iv_envelope_voice)
    ImageView ivEnvelopeVoice;
    @BindView(R.id.iv_message_voice)
    ImageView ivMessageVoice;
    @BindView(R.id.iv_music_voice)
    ImageView ivMusicVoice;
    @BindView(R.id.tv_homename_voice)
    TextView tvHomenameVoice;
    @BindView(R.id.tv_homeid_voice)
    TextView tvHomeidVoice;
    @BindView(R.id.tv_access_voice)
    TextView tvAccessVoice;
    /**
     * Container of the entry banner; openAccessShow makes it visible, animates it once for each
     * queued code 118 message and hides it when the queue is empty.
     */
    @BindView(R.id.tv_access_liner)
    LinearLayout linear;
    @BindView(R.id.tv_access_titleimg)
    ImageView tvAccessTitleImg;

    @BindView(R.id.rl_music_voice)
    RelativeLayout rlMusicVoice;
    //这是svga使用
    @BindView(R.id.mSVGAImageView_gift)
    SVGAImageView mSVGAImageViewGift;
    @BindView(R.id.tv_show_gift)
    TextView tvShowGift;
    //播放图
    @BindView(R.id.img_show_car)
    ImageView showCar;
    @BindView(R.id.mysvgaorgif)
    RelativeLayout mysvgaorgif;


    //房屋的模糊背景和房屋头像
    @BindView(R.id.roombjimg)
    ImageView roomBjImg;
    @BindView(R.id.roomphoto)
    SimpleDraweeView roomPhoto;
    //房间话题
    @BindView(R.id.roomtitle)
    TextView roomTitle;
    //房屋类型
    @BindView(R.id.roomtype)
    TextView roomType;
    //跑马灯礼物图
    @BindView(R.id.giftimg)
    ImageView giftimg;
    /**
     * textView7 shows the gift count on the broadcast banner and textView6 its text; DoZouMaDeng
     * sets both sizes from the gift price.
     */
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView6)
    TextView textView6;

    //跑马灯
    @BindView(R.id.zou_ma_deng)
    RelativeLayout zou_ma_deng;


    /**
     * Always the last element of the most recent full seat list, kept apart so that speaking,
     * emoji and expression updates can find the user on the separately drawn seat.
     */
    VoiceMicBean.DataBean dataBean;//最后一个麦位的数据

    /**
     * Cleared for non-owners at the start of every seat scan and set again only when the user's
     * own id is found on a seat; the mic button only toggles while this and isMicCan are both
     * true.
     */
    boolean isMicShow;//是否在麦上

    /**
     * Set from the user's own seat, true for state 1 and false for state 2; only the owner gets
     * true up front, in initVoice.
     */
    boolean isMicCan;//麦克风是否可用

    /**
     * Holds the full seat list when it comes from the presenter or from attr_mics, but the
     * speaking, emoji and expression handlers reassign it to the grid adapter's data, which leaves
     * out the last seat.
     */
    private List<VoiceMicBean.DataBean> chatUserList;//麦位数据
    /**
     * Besides the initial value from the room user list, this is overwritten from the user's own
     * seat and by code 105 messages.
     */
    private int userRoomType;//用户身份 1:房主；2：管理员；3:普通用户

    private String roomId;
    String userName;
    String roomTopic;
    String topicCount;
    private String roomImg;
    private int roomUserId;
    private String roomUserName;
    private String titleImg;

    /**
     * Backing list of chat rows. The code adds to it and then notifies chatRecyclerAdapter, and it
     * trims it when the adapter count reaches 50, so it relies on the adapter keeping this same
     * list after setNewData; it is also saved to and restored from the "roomimlist" preferences.
     */
    private ArrayList<String> chatShow = new ArrayList<>();
    ChatRecyclerAdapter chatRecyclerAdapter;
    private WPLRecyclerViewMoreLayoutAdapter myRecyclerViewMoreLayoutAdapter;
    /**
     * isOpenChat is true while the chat input is open, isOpenGp mirrors room isGp 1 (public chat
     * allowed), and isOpenRecord is true once the record-audio permission has been granted.
     */
    boolean isOpenChat;
    boolean isOpenGp;
    boolean isOpenRecord;
    boolean isRecordAnswered;//录音权限请求是否已有结果
    /**
     * Filled only when setUpdateRoom finds the user before the permission answer arrives;
     * reqVoice's grant branch replays it once and sets it back to null.
     */
    private List<VoiceUserBean.DataBean> pendingRoomUsers;//权限结果返回前收到的房间用户数据
    boolean isCanOpen;
    /**
     * Set by onChatRoom type 1 and cleared when a code 101 gift arrives; onCallSuccess only
     * rebuilds the intro chat rows, starts the block timer and redraws the room header while it is
     * true.
     */
    private boolean isInitSend;
    RoomPresenter wplPresenter;
    VoiceHomeBean.DataBean.RoomBean roomBean;
    String roomPass;
    private int packetNumber;
    private boolean isHavePacket;
    /**
     * Cached GRADE_T value from preferences; most outgoing messages reread it first, and code 106
     * messages overwrite both it and the stored preference.
     */
    int goldNum;
    List<String> noShowString;//屏蔽的词汇
    MyDialog myDialog;//封装dialog
    MyGiftDialog giftDialog;
    MyBottomPersonDialog myBottomPersonDialog;
    MyMusicDialog musicDialog;
    MyPacketDialog packetDialog;
    BottomShareDialog shareDialog;
    MyBottomauctionDialog bottomauctionDialog;
    MyChestsDialog1 chestsDialog;
    MyRoomPassDialog roomPassDialog;
    MyRankingDialog myRankingDialog;
    MyHintDialog myHintDialog;
    MyTopicshowDialog myTopicshowDialog;
    MyOnlineUserDialog myOnlineUserDialog;
    MyExpressionDialog myExpressionDialog;
    MessageDialogFragment messageDialogFragment;
    MyRewardDialog rewardDialog;

    /**
     * Every re-post to the main thread overwrites subscribe and observable, so only the latest
     * subscription is held and onDestroy disposes only that one.
     */
    Disposable subscribe;
    private Consumer<String> consumer;
    Observable<String> observable;
    /**
     * Id of the current PK, taken from attr_pk and attr_pktp updates.
     */
    int roomPid;
    PkSetBean.DataBean pkData;//开启pk后信息

    /**
     * True while a broadcast banner is animating; DoZouMaDeng starts a new banner only while this
     * is false and the end listener resets it.
     */
    boolean isShowZouMaDeng = false;

    //礼物特效
    int giftNumberShow;
    ArrayList<GiftSendMessage.DataBean> giftList;

    /**
     * Index of the next entry banner to show from accessList; accessRoomShow stays true until
     * openAccessShow runs past the end of the list.
     */
    int chooseOneAccess;
    ArrayList<ChatMessageBean.DataBean> accessList;
    boolean accessRoomShow;
    SpannableStringBuilder stringBuilder;

    /**
     * Title data filled by sendSelectUserMessageHttp and copied into outgoing chat, gift, emoji
     * and entry messages; a titlerank of 3 or more also sends the title entry animation.
     */
    private int titlerank;
    private int titlestate;
    private String typeface;
    // 勋章
    private List<SelectUserMessageBean.DataBean.MedalBean> medal = new ArrayList<>();
    /**
     * When this is non-zero, a fresh join in initVoice sends the car and grade entry messages.
     */
    private int roomcloaking;
    /**
     * Play time saved when the music rotation pauses and restored on resume, so the icon continues
     * from the same angle.
     */
    long mCurrentPlayTime;
    //弹出获得勋章的dialog
    private GetMedalDialog getMedalDialog;
    //弹出是否绑定情侣的dialog
    private IsBlindCpDialog1 isBlindCpDialog1;
    // 跑马灯
    Queue<AllInfromBean> zouMaDengList;
    // 滚动通告背景
    @BindView(R.id.all_infrom_bj)
    ImageView infromBj;

    ObjectAnimator musicAnimator;

    /**
     * timer ends a static gift effect after 2 seconds; blockTimer fires 10 seconds after the room
     * data arrives. Each is cancelled before it is replaced.
     */
    Timer timer;

    Timer blockTimer;

    /**
     * Registered in setMsgShow and removed in onDestroy; it switches the envelope icon between the
     * read and unread images.
     */
    private SessionManager.MessageUnreadWatcher unreadWatcher;

    /**
     * Kept so that each chat send can remove the previous listener before adding a new one, which
     * stops listeners from piling up.
     */
    private RecyclerView.OnScrollListener sendScrollListener;

    /**
     * Asks for the user's title and medal data and calls requestMicLock with flag 1; initView
     * calls this last, after initShow has created wplPresenter.
     */
    private void initCall() {
        //发送获得全体等级以及头衔等
        sendSelectUserMessageHttp();
        wplPresenter.requestMicLock(userToken, roomId, 1);
    }

    @SuppressLint("CheckResult")
    private void initVoice() {
        // The handler must be registered before the room is joined so that volume and offline
        // callbacks reach this screen; onDestroy removes it.
        MyApplication.getInstance().getConnectionThread().getEngine().addEventHandler(agEventHandler);
        // Role defaults: only the owner switches the engine to client role 1 and marks the mic as
        // usable here, while admins and ordinary users wait for their seat data in updateUserData.
        switch (userRoomType) {
            case 1://房主
                MyApplication.getInstance().getConnectionThread().setClientRole(1);
                isMicShow = false;
                isMicCan = true;
                ivMicVoice.setImageResource(R.drawable.bottom_mic_add);
                ivExpressVoice.setVisibility(View.VISIBLE);
                break;
            case 2://管理员
                isMicShow = false;
                ivMicVoice.setImageResource(R.drawable.bottom_mic_add);
                break;
            case 3://普通用户
                isMicShow = false;
                ivMicVoice.setImageResource(R.drawable.bottom_mic_add);
                break;
        }
        // Const.RoomId is the room joined across the whole app. A different id means a fresh
        // entry: leave any previous room, clear the saved chat, then join. The same id means the
        // screen is reopened after being minimized, so the music animation and saved chat are
        // restored instead.
        if (!Const.RoomId.equals(roomId)) {
            if (!StringUtils.isEmpty(Const.RoomId)) {
                RtmManager.getInstance().leaveChannel(Const.RoomId);
                MyApplication.getInstance().getConnectionThread().exitRoom(Const.RoomId);
                Const.RoomId = "";
            }
            // Saved chat rows belong to the room being left, so they are wiped before joining the
            // new one.
            clearSp();
            MyApplication.getInstance().getConnectionThread().joinRoom(roomId, userToken);
            MyApplication.getInstance().getConnectionThread().getRtcEngine().adjustPlaybackSignalVolume(60);
            RtmManager.getInstance().joinChannel(roomId);
            // A fresh room always starts with remote audio turned on; the globals set here are
            // what later visits compare against.
            Const.isOpenReceiver = true;
            Const.RoomName = roomBean.getRoomName();
            Const.RoomId = roomId;
            Const.RoomIdLiang = roomBean.getLiang();
            Const.RoomImg = roomImg;
            // The channel listener is added on both paths, because onDestroy always removes it.
            MessageUtils.getInstans().addChatShows(chatMessage);
            try {
                // The 100 ms pause runs on the calling thread before the car and grade entry
                // messages are sent, and only when roomcloaking is non-zero.
                Thread.sleep(100);
                if (roomcloaking != 0) {
                    setCarShow();
                    setGradeShow();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            if (Const.MusicShow.isHave && Const.MusicShow.musicPlayState == 2) {
                showMusicAnimation(true);
            }
            getIMChatRecord();
            MessageUtils.getInstans().addChatShows(chatMessage);

        }
        // Applies the stored receiver setting to the engine; the button is only marked selected or
        // not when the engine call returns 0.
        if (Const.isOpenReceiver) {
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
     * commit writes synchronously, so the file is empty before joinRoom runs.
     */
    private void clearSp() {
        getSharedPreferences("roomimlist", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * The presenter must exist before the seat grid is set up, because the grid's click listener
     * calls it.
     */
    private void initShow() {
        MyUtils.getInstans().keepScreenLongLight(this, true);
        showHeader(false);
        showTitle(false);
        setBlcakShow(false);
        wplPresenter = new RoomPresenter(this, new BottomShowPresenter4(this));
        addToPresenterManager(wplPresenter);
        setPlaceRecycler();
        setChatRecycler();
        // The sensitive-word list is read once; if reading fails it stays null and chat sends skip
        // the word check.
        if (noShowString == null) {
            try {
                noShowString = JumpRoomUtils.readFile02(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        setMsgShow();
        // The packet count survives from the last visit through Const.packetNumber, which
        // onDestroy writes. For example, a stored 2 sets isHavePacket, and setPacketShow then
        // shows the grab button.
        packetNumber = Const.packetNumber;
        if (packetNumber > 0) {
            isHavePacket = true;
        }
        setPacketShow();
    }

    /**
     * Restores chat rows saved by saveIMChatRecord. A missing key gives null JSON, Gson returns
     * null, and the current rows are kept. After notifying, the list is stacked from the end and
     * scrolled to its last row.
     */
    private void getIMChatRecord() {
        SharedPreferences sp = getSharedPreferences("roomimlist", Context.MODE_PRIVATE);
        String json = sp.getString("chatlist", null);
        Gson gson = new Gson();
        ArrayList<String> inputBeans = gson.fromJson(json, new
                TypeToken<ArrayList<String>>() {
                }.getType());
        if (inputBeans != null) {
            chatShow.clear();
            chatShow.addAll(inputBeans);
        }
        if (mRecyclerViewChatVoice != null && chatRecyclerAdapter != null) {
            chatRecyclerAdapter.notifyDataSetChanged();
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerViewChatVoice.getLayoutManager();
            mLayoutManager.setStackFromEnd(true);
            mLayoutManager.scrollToPositionWithOffset(chatRecyclerAdapter.getItemCount() - 1, 0);
        }
    }

    /**
     * Each music action updates the engine, refreshes an open music dialog and starts or stops the
     * icon rotation; onDestroy destroys all four actions.
     */
    private void initBroadCast() {
        BroadcastManager.getInstance(this).addAction("musicPlay", new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra("data");
                MyApplication.getInstance().getConnectionThread().play(data);
                if (musicDialog != null) {
                    musicDialog.refreshPlayState();
                }
                showMusicAnimation(true);
            }
        });
        BroadcastManager.getInstance(this).addAction("musicPause", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MyApplication.getInstance().getConnectionThread().pause();
                if (musicDialog != null) {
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
                    musicDialog.refreshPlayState();
                }
                showMusicAnimation(true);
            }
        });
        BroadcastManager.getInstance(this).addAction("packetOver", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast carries the new packet count; a missing extra reads as 0 and hides
                // the grab button.
                packetNumber = intent.getIntExtra("data", 0);
                setPacketShow();
            }
        });
    }

    /**
     * The answer flag is set before anything else, so setUpdateRoom can tell "not answered yet",
     * where it stores the users, from "denied", where it leaves the room.
     */
    @SuppressLint("CheckResult")
    private void reqVoice() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                isRecordAnswered = true;
                if (aBoolean) {
                    isOpenRecord = true;
                    if (pendingRoomUsers != null) {
                        // The pending list is cleared before setUpdateRoom runs, so it is replayed
                        // only once.
                        List<VoiceUserBean.DataBean> users = pendingRoomUsers;
                        pendingRoomUsers = null;
                        setUpdateRoom(users);
                    }
                } else {
                    // Denial shows a toast and closes the room screen, the same outcome as a
                    // denial noticed in setUpdateRoom.
                    showToast("请在应用权限页面开启语音录制权限");
                    ActivityCollector.getActivityCollector().finishActivity(WPLActivity.class);
                }
            }
        });

    }

    /**
     * Presenter results by status: 3 appends a local code 109 row when the online user's state is
     * 1, 4 refreshes an open online user dialog or shows the error, and 5 reports a successful
     * kick. Statuses 1 and 2 do nothing.
     */
    @Override
    public void onCallbackShow(String json, int status) {
        switch (status) {
            case 1:
            case 2:
                break;
            case 3:
                OnlineUserBean onlineUserBean = JSON.parseObject(json, OnlineUserBean.class);
                if (onlineUserBean.getCode() == 0) {
                    if (onlineUserBean.getData().getState() == 1) {
                        String jsonString = JSON.toJSONString(new MessageBean(109, ""));
                        if (!StringUtils.isEmpty(jsonString)) {
                            chatRecyclerAdapter.addData(jsonString);
                        }
                    }
                }
                break;
            case 4:
                BaseBean msgBean = JSON.parseObject(json, BaseBean.class);
                if (msgBean.getCode() == 0) {
                    if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
                        myOnlineUserDialog.refreshList();
                    }
                } else {
                    showToast(msgBean.getMsg());
                }
                break;
            case 5:
                showToast("踢出用户成功");
                break;
        }
    }


    @Override
    public void onUserCallSuccess(List<VoiceUserBean.DataBean> userBeans) {
    }

    /**
     * Announces a sent gift as a code 101 message carrying the sender's grade, title and medals.
     * Type 6 gifts also send a code 140 message, which receivers use to show the GIF on the
     * recipients' seats, while their code 101 copy skips the full-screen effect in the consumer.
     */
    @Override
    public void onGiftSendSuccess(int giftId, String username, String img, int userId, String name, String showUrl, int num, int goodGold, String giftName, int type) {
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        GiftSendMessage.DataBean data = new GiftSendMessage.DataBean(userToken, userName, goldNum, username, img, userId, name, showUrl,
                num, goodGold, giftName, titlestate, type, titlerank, medal);
        GiftSendMessage message = new GiftSendMessage(101, data);
        String send = JSON.toJSONString(message);
        setSendMessage(send);

        if (type == 6) {
            ExpressionGiftSendMessage.DataBean dataBean=new ExpressionGiftSendMessage.DataBean(username,showUrl,giftName);
            ExpressionGiftSendMessage message1 = new ExpressionGiftSendMessage(140, dataBean);
            String send1 = JSON.toJSONString(message1);
            setSendMessage(send1);
        }
    }

    @Override
    public void onPacketSendSuccecss() {
        showToast(getString(R.string.hint_success_packet));
    }

    /**
     * Views are bound to their fields once the base class's onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Broadcasts a code 107 message for the kicked user; the consumer on the kicked client matches
     * buid against its own id and calls requestMicLock with flag 2. The user is also removed from
     * the open online dialog.
     */
    @Override
    public void onGetOutSuccecss(int userId, int opttype, int id, String name, int type) {
        showToast("踢出用户成功");
        GetOutBean.DataBean data = new GetOutBean.DataBean(opttype, id, name, type);
        GetOutBean getOutBean = new GetOutBean(107, data);
        String send = JSON.toJSONString(getOutBean);
        setSendMessage(send);
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.removeUser(userId);
        }
    }

    /**
     * Replaces the full seat list and redraws the grid, the last seat and the user's own mic
     * state.
     */
    @Override
    public void onGetChatUserCallSuccess(List<VoiceMicBean.DataBean> chatUserList) {
        this.chatUserList = chatUserList;
        updateChatShow();
    }

    @Override
    public void onJoinRoomShow(String showMsg) {
        showMyHintDialog(showMsg);
    }

    /**
     * canOnMic 0 opens the user's own profile; 1 asks the presenter to mute with the given seat
     * number and flag 2. Other values do nothing.
     */
    @Override
    public void onUserDownClicker(int canOnMic, int micNum) {
        if (canOnMic == 0) {
            showMyPseronDialog(userToken, userToken);
        } else if (canOnMic == 1) {
            wplPresenter.requestMicMute(userToken, roomId, micNum, 2);
        }
    }

    @Override
    public void onPersonShow(int targetUid) {
        showMyPseronDialog(userToken, targetUid);
    }

    @Override
    public void onDataShow(int userId, int targetUid) {
        showMyPseronDialog(userId, targetUid);
    }

    /**
     * Acts only when the event is for the user's own id. Type 1 marks that the next room data
     * should redraw the header and requests a seat. Type 2 resets the music, packet and mic
     * globals, releases the engine, leaves the RTC room and the channel, and finishes. Clearing
     * Const.RoomId makes the next visit join afresh.
     */
    @Override
    public void onChatRoom(int state, int type) {
        if (state == userToken) {
            switch (type) {
                case 1:
                    isInitSend = true;
                    wplPresenter.requestMicOn(userToken, roomId);
                    if (isOpenChat) {
                        edtInputMychat.clearFocus();
                        edtInputMychat.requestFocus();
                    }
                    break;
                case 2:
                    Const.MusicShow.isHave = false;
                    packetNumber = 0;
                    Const.isOpenMicrophone = false;
                    MyApplication.getInstance().getConnectionThread().release();
                    MyApplication.getInstance().getConnectionThread().exitRoom(roomId);
                    Const.RoomId = "";
                    RtmManager.getInstance().leaveChannel(roomId);
                    ActivityCollector.getActivityCollector().finishActivity(WPLActivity.class);
                    break;
            }
        }
    }

    /**
     * Opening a packet uses up one: the count drops, the grab button may hide, and PacketActivity
     * receives the packet id.
     */
    @Override
    public void onPacketOpen(int packetId) {
        if (packetDialog != null && packetDialog.isShowing()) {
            packetDialog.dismiss();
        }
        packetNumber--;
        setPacketShow();
        Bundle bundle = new Bundle();
        bundle.putInt("data", packetId);
        ActivityCollector.getActivityCollector().toOtherActivity(PacketActivity.class, bundle);

    }

    @OnClick({R.id.tv_homename_voice, R.id.tv_homeid_voice, R.id.tv_homenum_voice, R.id.iv_homeshare_voice, R.id.iv_homeset_voice, R.id.tv_homecon_voice,
            R.id.iv_auction_voice, R.id.rl_music_voice, R.id.roomtitle, R.id.rl_chat_back, R.id.iv_message_voice, R.id.iv_mic_voice, R.id.iv_receiver_voice,
            R.id.iv_express_voice, R.id.iv_envelope_voice, R.id.iv_packet_voice, R.id.iv_gift_voice, R.id.btn_send_mychat, R.id.cpname, R.id.tv_has_message_voice,
            R.id.iv_chests_voice, R.id.iv_getpacket_voice, R.id.imageView4, R.id.roomphoto, R.id.itemclick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This minimizes the room: the chat is saved first, then roomMix leaves the RTC
            // connection in place and goes to the main screen.
            case R.id.imageView4:
                saveIMChatRecord();
                roomMix();
                break;
            case R.id.itemclick:
                // The separately drawn seat reports 10 as its position, where grid seats report
                // their adapter position.
                if (dataBean != null) {
                    wplPresenter.handleMicClick(dataBean, 10, userToken, userRoomType, roomId);
                }
                break;
            case R.id.btn_send_mychat://发送公聊消息
                // Checks run in order: empty text, then each sensitive word (contains also covers
                // an exact match). The message goes out as code 100 with the cached title data; it
                // is not added to the list here.
                if (isOpenChat) {
                    String content = edtInputMychat.getText().toString();
                    if (StringUtils.isEmpty(content)) {
                        showToast("请输入聊天内容");
                        return;
                    }
                    if (noShowString != null) {
                        for (String nsString : noShowString) {
                            if (content.contains(nsString) || nsString.equals(content)) {
                                showToast("您输入的内容带有敏感词汇");
                                return;
                            }
                        }
                    }
                    goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
                    ChatMessageBean.DataBean data = new ChatMessageBean.DataBean(goldNum, content, userName, userToken, titlestate, typeface, titlerank, medal);
                    ChatMessageBean chatMessageBean = new ChatMessageBean(100, data);
                    String json = new Gson().toJson(chatMessageBean);
                    setSendMessage(json);
                    edtInputMychat.setText("");
                    MyUtils.getInstans().hideKeyboard(llChatVoice);
                    // The old send listener is removed before a new one is added, so repeated
                    // sends keep a single listener that hides the hint once the list reaches its
                    // bottom.
                    mRecyclerViewChatVoice.removeOnScrollListener(sendScrollListener);
                    sendScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // 已滚动到底部时
                            if (!recyclerView.canScrollVertically(1)) {
                                tvHasMessageVoice.setVisibility(View.GONE);

                            }
                        }
                    };
                    mRecyclerViewChatVoice.addOnScrollListener(sendScrollListener);
                    mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                    if (isOpenChat) {
                        if (!MyUtils.getInstans().isSimulator) {
                            MyUtils.getInstans().hideKeyboard(llChatVoice);
                        }
                        rlChatBack.setVisibility(View.GONE);
                        isOpenChat = false;
                    }
                }
                break;
            case R.id.tv_homename_voice:
                // Both the room name and the room photo open the owner's profile, which needs
                // roomBean to have arrived.
                showMyPseronDialog(userToken, roomBean.getUid());
                break;
            case R.id.roomphoto:
                showMyPseronDialog(userToken, roomBean.getUid());
                break;
            case R.id.rl_music_voice:
                showMyMusicDialog();
                break;
            case R.id.rl_chat_back:
                if (isOpenChat) {
                    if (!MyUtils.getInstans().isSimulator) {
                        MyUtils.getInstans().hideKeyboard(llChatVoice);
                    }
                    rlChatBack.setVisibility(View.GONE);
                    isOpenChat = false;
                }
                break;
            case R.id.roomtitle:
                //话题修改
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
            case R.id.tv_has_message_voice:
                // Jumps to the newest row and hides the hint.
                tvHasMessageVoice.setVisibility(View.INVISIBLE);
                mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                break;
            case R.id.tv_homecon_voice:
                //贡献榜
                showMyRankingDialog();
                break;
            case R.id.tv_homenum_voice:
                //在线用户
                setUserDialogShow();
                break;
            case R.id.iv_homeset_voice:
                //房间设置
                wplPresenter.handleRoomClick(userRoomType, roomBean);
                break;
            case R.id.iv_homeshare_voice:
                //分享房间
                showShareDialog();
                break;
            case R.id.iv_mic_voice:
                // Flips the shared Const.isOpenMicrophone flag and lets setMicisOpen apply it to
                // the engine and the button.
                if (isMicShow && isMicCan) {//在麦上并且麦克风没有被禁用，才有效
                    if (Const.isOpenMicrophone) {
                        Const.isOpenMicrophone = false;
                    } else {
                        Const.isOpenMicrophone = true;
                    }
                    setMicisOpen();
                }
                break;
            case R.id.iv_express_voice:
                //展示动态表情
                showMyEmojiDialog();
                break;
            case R.id.iv_receiver_voice:
                //是否开启扬声器
                if (Const.isOpenReceiver) {
                    if (MyApplication.getInstance().getConnectionThread().getRtcEngine().muteAllRemoteAudioStreams(true) == 0) {
                        Const.isOpenReceiver = false;
                        ivReceiverVoice.setSelected(false);
                    } else {
                        showToast("关闭音频失败，请稍后再试");
                    }
                } else {
                    if (MyApplication.getInstance().getConnectionThread().getRtcEngine().muteAllRemoteAudioStreams(false) == 0) {
                        Const.isOpenReceiver = true;
                        ivReceiverVoice.setSelected(true);
                    } else {
                        showToast("开启音频失败，请稍后再试");
                    }
                }
                break;
            case R.id.iv_gift_voice:
                //礼物点击事件
                showMyGiftDialog(userToken, userToken, 1, roomUserName, roomBean.getState(), true);
                if (giftDialog != null) {
                    giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                        @Override
                        public void getSendGift(String id, String name, int userId, String username, String img,
                                                int num, int count, int goodGold, int payType, String giftName, int type) {
                            // payType 2 goes straight to the presenter. Other pay types need
                            // stored GOLD of at least goodGold × num × count only when payType is
                            // 1; for example goodGold 10, num 3, count 2 needs 60 gold, and a
                            // shortfall opens the top-up prompt instead.
                            if (payType == 2) {
                                wplPresenter.requestRoomJoin(userToken, roomId, id, name, userId, username, img, num, count, goodGold, payType, giftName, type);
                            } else {
                                if ((int) SharedPreferenceUtils.get(WPLActivity.this, Const.User.GOLD, 0) >= goodGold * num * count || payType != 1) {
                                    wplPresenter.requestRoomJoin(userToken, roomId, id, name, userId, username, img, num, count, goodGold, payType, giftName, type);
                                } else {
                                    showMyDialog(getString(R.string.hint_nogold_gift), 3, getString(R.string.tv_topup_packet));
                                    if (myDialog != null) {
                                        myDialog.setSureListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (myDialog != null && myDialog.isShowing()) {
                                                    myDialog.dismiss();
                                                }
                                                ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.iv_packet_voice:
                //红包点击事件
                showRewardDialog();
                break;
            case R.id.iv_getpacket_voice:
                //红包抢事件
                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                ActivityCollector.getActivityCollector().toOtherActivity(ReceivePacketActivity.class, bundle);
                break;
            case R.id.iv_auction_voice:
                //房间拍卖
                showAuction();
                break;
            case R.id.iv_chests_voice:
                //充值福利箱
                showChestsDialog();
                break;
            case R.id.iv_envelope_voice:
                //房间消息
                showMessageDialog();
                break;
            case R.id.iv_message_voice:
                //房间公聊
                if (!isOpenChat && isOpenGp) {
                    if (MyUtils.getInstans().isSimulator) {
                        rlChatBack.setVisibility(View.VISIBLE);
                        isOpenChat = true;
                    } else {
                        edtInputMychat.setFocusable(true);
                        edtInputMychat.setFocusableInTouchMode(true);
                        edtInputMychat.requestFocus();
                        isCanOpen = true;
                        MyUtils.getInstans().showOrHahe(this);
                    }
                } else {
                    // If chat is already open or public chat is off, the input is only marked
                    // closed and its focus reset.
                    isOpenChat = false;
                    edtInputMychat.clearFocus();
                    edtInputMychat.requestFocus();
                }
                break;
        }
    }

    /**
     * The grab button shows only when a packet has been seen (isHavePacket) and the count is above
     * zero; for example a count of 0 or -1 hides it.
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

    /**
     * Like the other show* helpers, this dismisses any open instance and builds a fresh one, so
     * dialog arguments always reflect the current fields.
     */
    private void showShareDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        shareDialog = new BottomShareDialog(this, 1, userToken, roomId, roomImg, roomUserName);
        shareDialog.show();
    }

    /**
     * Targeted reward dialog (mode 2), opened from the gift dialog's packet button for one user;
     * the room-wide version below uses mode 1.
     */
    private void showRewardDialog(int toId, String toName) {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(this, roomId, userToken, toId, toName, 2);
        rewardDialog.show();
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            //房间红包
            public void getRedPacket(int num, String type, int money) {
                setSendRedPacketShow(num, type, money);
            }
        });
    }

    private void showRewardDialog() {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(this, roomId, userToken, 1);
        rewardDialog.show();
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            //房间红包
            public void getRedPacket(int num, String type, int money) {
                setSendRedPacketShow(num, type, money);
            }
        });
    }

    /**
     * Goes ahead when stored GOLD is at least num; otherwise shows the top-up prompt, whose
     * confirm button closes it and opens TopupActivity.
     */
    private void setSendRedPacketShow(int num, String type, int money) {
        if ((int) SharedPreferenceUtils.get(this, Const.User.GOLD, 0) >= num) {
            wplPresenter.requestInvite(userToken, roomId, num, type, money);
        } else {
            showMyDialog(getString(R.string.hint_nogold_packet), 3, getString(R.string.tv_topup_packet));
            if (myDialog != null) {
                myDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (myDialog != null && myDialog.isShowing()) {
                            myDialog.dismiss();
                        }
                        ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                    }
                });
            }
        }
    }

    private void showMessageDialog() {
        // A new fragment is created on every open and shown full screen under the tag
        // "messageDialogFragment".
        messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setStyle(0, R.style.Dialog_FullScreen);
        messageDialogFragment.show(getSupportFragmentManager(), "messageDialogFragment");
    }

    private void showChestsDialog() {
        if (chestsDialog != null && chestsDialog.isShowing()) {
            chestsDialog.dismiss();
        }
        chestsDialog = new MyChestsDialog1(this, userToken, roomId);
        chestsDialog.show();
        //开大箱子
        chestsDialog.setPopListener(new MyChestsDialog1.ShowPopListener() {
            @Override
            public void setShowPopListener(View view) {
                if (chestsDialog != null && chestsDialog.isShowing()) {
                    chestsDialog.dismiss();
                }
                YaoBiDialog yaoBiDialog = new YaoBiDialog(WPLActivity.this, userToken, roomId);
                yaoBiDialog.show();
            }
        });
    }

    private void showAuction() {
        if (bottomauctionDialog != null && bottomauctionDialog.isShowing()) {
            bottomauctionDialog.dismiss();
        }
        bottomauctionDialog = new MyBottomauctionDialog(this, roomId);
        bottomauctionDialog.show();
    }

    private void showMyEmojiDialog() {
        if (myExpressionDialog != null && myExpressionDialog.isShowing()) {
            myExpressionDialog.dismiss();
        }
        myExpressionDialog = new MyExpressionDialog(this);
        myExpressionDialog.show();
        myExpressionDialog.setExpressionChooseListener(new MyExpressionDialog.ExpressionChooseListener() {
            @Override
            public void chooseOne(EmojiList.DataBean emojiDataBean) {
                // Sends the chosen emoji as code 108 with a random count from getNumberShow;
                // goldNum is used as cached here, without rereading preferences.
                if (emojiDataBean != null) {
                    int numberShow = getNumberShow(emojiDataBean.getUnicode());
                    EmojiMessageBean.DataBean dataBean = new EmojiMessageBean.DataBean(goldNum, emojiDataBean.getUnicode(), userName, userToken, numberShow, emojiDataBean.getName(), titlestate, typeface, titlerank, medal);
                    EmojiMessageBean emojiMessageBean = new EmojiMessageBean(108, dataBean);
                    String json = new Gson().toJson(emojiMessageBean);
                    setSendMessage(json);
                }

            }
        });
    }

    /**
     * Only four emoji codes get a random count, and the others return 0. For example, code 128552
     * gives nextInt(8) + 1, a value from 1 to 8, while 128563 gives 1 or 2.
     */
    private int getNumberShow(int unicode) {
        Random random = new Random();
        int numberShow = 0;
        switch (unicode) {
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

    /**
     * The animator is built once: a 3-second linear 0–360° rotation that repeats without end
     * (repeat count -1). Pausing saves the play time and cancels it; playing restarts it and seeks
     * back, so a pause at 1500 ms resumes half a turn in.
     */
    private void showMusicAnimation(boolean isPlay) {
        if (musicAnimator == null) {
            musicAnimator = ObjectAnimator.ofFloat(ivMusicVoice,
                    "rotation", 0f, 360f);
            musicAnimator.setDuration(3000);
            musicAnimator.setRepeatCount(-1);
            musicAnimator.setInterpolator(new LinearInterpolator());
        }
        if (isPlay) {
            musicAnimator.start();
            if (0 != mCurrentPlayTime) {
                musicAnimator.setCurrentPlayTime(mCurrentPlayTime);
            }
        } else {
            mCurrentPlayTime = musicAnimator.getCurrentPlayTime();
            musicAnimator.cancel();
        }
    }

    /**
     * Leaves the screen without leaving the room: the RTC and channel connections and Const.RoomId
     * are kept, so reopening the same room takes the "same room" branch in initVoice.
     */
    private void roomMix() {
        BroadcastManager.getInstance(this).sendBroadcast("roomMix");
        ActivityCollector.getActivityCollector().finishActivity(WPLActivity.class);
        ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
    }

    private void setMicisOpen() {
        // Unmuting needs both the user's wish (Const.isOpenMicrophone) and seat permission
        // (isMicCan); any other case mutes. The button updates only when the engine returns 0:
        // state 0 after unmuting, state 1 after muting.
        if (Const.isOpenMicrophone && isMicCan) {
            if (MyApplication.getInstance().getConnectionThread().getRtcEngine().muteLocalAudioStream(false) == 0) {
                LogUtils.e("xld.", "麦克风取消静音");
                setUpdateMic(0);
            } else {
                LogUtils.e("xld.", "请求开启麦克风失败");
            }

        } else {
            if (MyApplication.getInstance().getConnectionThread().getRtcEngine().muteLocalAudioStream(true) == 0) {
                LogUtils.e("xld.", "麦克风静音");
                setUpdateMic(1);
            } else {
                LogUtils.e("xld.", "请求关闭麦克风失败");
            }
        }
    }

    @Override
    public void onMicStateChange(int state, int micUid, int changeState) {
        // Only events for the user's own id count. micUid 1 shows the user on a seat with the mic
        // open; anything else turns the mic flag off and drops to audience state 2.
        if (state == userToken) {
            Const.isOpenMicrophone = true;
            if (micUid == 1) {
                setUpdateMic(0);
            } else {
                Const.isOpenMicrophone = false;
                setUpdateMic(2);
            }
        }
    }

    private void setUpdateMic(int voiceState) {
        // 0 and 1 both make the user a broadcaster (client role 1), show the mic, emoji and music
        // controls and differ only in the button's selected state. 2 makes the user audience (role
        // 2) and hides those controls. Other values change nothing.
        if (voiceState == 0) {
            MyApplication.getInstance().getConnectionThread().setClientRole(1);
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(true);
            isMicShow = true;
            ivExpressVoice.setVisibility(View.VISIBLE);
            rlMusicVoice.setVisibility(View.VISIBLE);
        } else if (voiceState == 1) {
            MyApplication.getInstance().getConnectionThread().setClientRole(1);
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(false);
            isMicShow = true;
            ivExpressVoice.setVisibility(View.VISIBLE);
            rlMusicVoice.setVisibility(View.VISIBLE);
        } else if (voiceState == 2) {
            MyApplication.getInstance().getConnectionThread().setClientRole(2);
            isMicShow = false;
            ivMicVoice.setImageResource(R.drawable.bottom_mic_add);
            ivExpressVoice.setVisibility(View.GONE);
            rlMusicVoice.setVisibility(View.GONE);
        }
    }

    private void showMyMusicDialog() {
        // An open music dialog is dismissed and then shown again as the same instance; otherwise a
        // new dialog is built and shown.
        if (musicDialog != null && musicDialog.isShowing()) {
            musicDialog.dismiss();
        } else {
            musicDialog = new MyMusicDialog(this);
        }
        musicDialog.show();
    }

    private void showTopicDialog() {
        if (myTopicshowDialog != null && myTopicshowDialog.isShowing()) {
            myTopicshowDialog.dismiss();
        }
        myTopicshowDialog = new MyTopicshowDialog(this, roomTopic, topicCount);
        myTopicshowDialog.show();
    }

    private void setCarShow() {
        // The car entry message, code 116, is sent only when the stored CAR_H value is non-empty
        // and not "x"; receivers play its URL as a queued effect.
        String carh = (String) SharedPreferenceUtils.get(this, Const.User.CAR_H, "");
        String car = (String) SharedPreferenceUtils.get(this, Const.User.CAR, "");
        int carId = (int) SharedPreferenceUtils.get(this, Const.User.CAR_ID, 0);
        if (!StringUtils.isEmpty(carh) && !carh.equals("x")) {
            goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
            CarShowMessageBean.DataBean carshow = new CarShowMessageBean.DataBean(userName, carh, car, goldNum, titlestate, titlerank, medal, carId, userToken);
            CarShowMessageBean carBean = new CarShowMessageBean();
            carBean.setCode(116);
            carBean.setData(carshow);
            setSendMessage(JSON.toJSONString(carBean));
        }
    }

    @Override
    public void onPersonSendGift(int toId, String toName) {
        showMyGiftDialog(userToken, toId, 4, toName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String id, String name, int userId, String username, String img,
                                        int num, int count, int goodGold, int payType, String giftName, int type) {
                    if ((int) SharedPreferenceUtils.get(WPLActivity.this, Const.User.GOLD, 0) >= goodGold * num * count || payType != 1) {
                        wplPresenter.requestRoomJoin(userToken, roomId, id, name, userId, username, img, num, count, goodGold, payType, giftName, type);
                    } else {
                        showMyDialog(getString(R.string.hint_nogold_gift), 3, getString(R.string.tv_topup_packet));
                        if (myDialog != null) {
                            myDialog.setSureListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (myDialog != null && myDialog.isShowing()) {
                                        myDialog.dismiss();
                                    }
                                    ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onPkGiftSend(int packId, int toId, String toName) {
        // Gifts to oneself are refused before the dialog opens; the PK version sends through
        // requestSlotJoin with the PK id instead of requestRoomJoin.
        if (userToken == toId) {
            showToast("不能给自己送礼物");
            return;
        }
        showMyGiftDialog(userToken, toId, 2, toName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String id, String name, int userId, String username, String img,
                                        int num, int count, int goodGold, int payType, String giftName, int type) {
                    if ((int) SharedPreferenceUtils.get(WPLActivity.this, Const.User.GOLD, 0) >= goodGold * num * count || payType != 1) {
                        wplPresenter.requestSlotJoin(userToken, packId, toId, 2, num, userId, username, img, name, goodGold, giftName, type);
                    } else {
                        showMyDialog(getString(R.string.hint_nogold_gift), 3, getString(R.string.tv_topup_packet));
                        if (myDialog != null) {
                            myDialog.setSureListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (myDialog != null && myDialog.isShowing()) {
                                        myDialog.dismiss();
                                    }
                                    ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onMicSendGift(int toId, String toName) {
        showMyGiftDialog(userToken, toId, 1, toName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String id, String name, int userId, String username, String img,
                                        int num, int count, int goodGold, int payType, String giftName, int type) {
                    if (payType == 2) {
                        wplPresenter.requestRoomJoin(userToken, roomId, id, name, userId, username, img, num, count, goodGold, payType, giftName, type);
                    } else {
                        if ((int) SharedPreferenceUtils.get(WPLActivity.this, Const.User.GOLD, 0) >= goodGold * num * count || payType != 1) {
                            wplPresenter.requestRoomJoin(userToken, roomId, id, name, userId, username, img, num, count, goodGold, payType, giftName, type);
                        } else {
                            showMyDialog(getString(R.string.hint_nogold_gift), 3, getString(R.string.tv_topup_packet));
                            if (myDialog != null) {
                                myDialog.setSureListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (myDialog != null && myDialog.isShowing()) {
                                            myDialog.dismiss();
                                        }
                                        ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                                    }
                                });
                            }
                        }
                    }

                }
            });
        }
    }

    @Override
    public void onUserSetClicker(int type) {
        Bundle bundle = new Bundle();
        // Menu items differ by role. Owners and admins get kick toggle (0), settings (1), minimize
        // (2) and mic lock (3). Ordinary users get item click (0), minimize (1) and mic lock (2).
        if (userRoomType == 1) {
            //房主
            switch (type) {
                case 0:
                    // Passes 2 when the room's isGp is 1 and 1 when it is 2; any other isGp value
                    // sends nothing.
                    if (roomBean.getIsGp() == 1) {
                        wplPresenter.requestUserKick(roomId, 2);
                    } else if (roomBean.getIsGp() == 2) {
                        wplPresenter.requestUserKick(roomId, 1);
                    }
                    break;
                case 1:
                    bundle.putString("roomId", roomId);
                    ActivityCollector.getActivityCollector().toOtherActivity(RoomSetActivity.class, bundle);
                    break;
                case 2:
                    saveIMChatRecord();
                    roomMix();
                    break;
                case 3:
                    wplPresenter.requestMicLock(userToken, roomId, 2);
                    break;
            }
        } else if (userRoomType == 2) {
            switch (type) {
                case 0:
                    if (roomBean.getIsGp() == 1) {
                        wplPresenter.requestUserKick(roomId, 2);
                    } else if (roomBean.getIsGp() == 2) {
                        wplPresenter.requestUserKick(roomId, 1);
                    }
                    break;
                case 1:
                    bundle.putString("roomId", roomId);
                    ActivityCollector.getActivityCollector().toOtherActivity(RoomSetActivity.class, bundle);
                    break;
                case 2:
                    saveIMChatRecord();
                    roomMix();
                    break;
                case 3:
                    wplPresenter.requestMicLock(userToken, roomId, 2);
                    break;
            }
        } else if (userRoomType == 3) {
            switch (type) {
                case 0:
                    wplPresenter.setUserItemClick(userToken, roomId);
                    break;
                case 1:
                    saveIMChatRecord();
                    roomMix();
                    break;
                case 2:
                    wplPresenter.requestMicLock(userToken, roomId, 2);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        saveIMChatRecord();
        roomMix();
        super.onBackPressed();
    }

    /**
     * The whole file is cleared before the list is written, so only "chatlist" stays in
     * "roomimlist"; commit writes synchronously.
     */
    private void saveIMChatRecord() {
        SharedPreferences sp = getSharedPreferences("roomimlist", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (chatShow != null) {
            Gson gson = new Gson();
            String json = gson.toJson(chatShow);
            editor.clear();
            editor.putString("chatlist", json);
            editor.commit();
        }
    }


    private void setChatRecycler() {
        chatRecyclerAdapter = new ChatRecyclerAdapter(R.layout.item_chat_wpl);
        // A tap on the attention row opens the owner's profile. A tap on another room's link jumps
        // there through JumpRoomUtils unless its id is this room, which only shows a toast.
        chatRecyclerAdapter.setOnAttentionClicker(new ChatRecyclerAdapter.OnAttentionClicker() {
            @Override
            public void onClicker() {
                showMyPseronDialog(userToken, roomBean.getUid());
            }

            @Override
            public void onOtherRoomClicker(String id,int gaginout) {
                //跳转房间
                if (id.equals(roomId)) {
                    showToast("您已在该房间");
                } else {
                    JumpRoomUtils.updateRoomType(WPLActivity.this, id);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerViewChatVoice.setLayoutManager(linearLayoutManager);
        mRecyclerViewChatVoice.setAdapter(chatRecyclerAdapter);
        // chatShow becomes the adapter's data, which later direct edits to chatShow depend on.
        chatRecyclerAdapter.setNewData(chatShow);
        // Hides the "new messages" hint whenever scrolling stops at the bottom of the list.
        mRecyclerViewChatVoice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 已滚动到底部时
                if (!recyclerView.canScrollVertically(1)) {
                    tvHasMessageVoice.setVisibility(View.GONE);
                }
            }
        });

    }

    private void setPlaceRecycler() {
        myRecyclerViewMoreLayoutAdapter = new WPLRecyclerViewMoreLayoutAdapter(this);
        // Seats are laid out in two columns; the zero durations and disabled change animations
        // make the frequent per-item speak and emoji updates redraw in place.
        wplRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        wplRecyclerView.setAdapter(myRecyclerViewMoreLayoutAdapter);
        /*屏蔽动画*/
        wplRecyclerView.getItemAnimator().setAddDuration(0);
        wplRecyclerView.getItemAnimator().setChangeDuration(0);
        wplRecyclerView.getItemAnimator().setMoveDuration(0);
        wplRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) wplRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        myRecyclerViewMoreLayoutAdapter.setOnclick(new WPLRecyclerViewMoreLayoutAdapter.setOnClickLisenter() {
            @Override
            public void onClickLisener(VoiceMicBean.DataBean data, int position) {
                wplPresenter.handleMicClick(data, position, userToken, userRoomType, roomId);
            }
        });
    }

    //显示最后一个麦位
    private void setLastMicData(VoiceMicBean.DataBean data, String type) {
        // A null or empty type redraws the whole seat from its state, status and user. "speak",
        // "sendEmpress" and "send140Empress" each update only their own overlay. A null seat is
        // ignored.
        if (data == null) {
            return;
        }
        VoiceUserBean.DataBean userModel = data.getUserModel();
        if (TextUtils.isEmpty(type)) {
            if (data.getState() == 1) {
                iv_mute_place.setVisibility(View.INVISIBLE);
            } else if (data.getState() == 2) {
                iv_mute_place.setVisibility(View.VISIBLE);
            }
            if (data.getStatus() == 2) {//锁麦
                headShow.setVisibility(View.INVISIBLE);
                iv_back_place.setImageResource(R.drawable.block);
            } else if (data.getStatus() == 1) {
                headShow.setVisibility(View.VISIBLE);
                iv_back_place.setImageResource(R.drawable.micseat);
            }
            // A seat with no user, or a user id of 0, counts as empty, and all user views are
            // hidden.
            if (userModel == null || userModel.getId() == 0) {
                headShow.setVisibility(View.INVISIBLE);
                headwear.setVisibility(View.INVISIBLE);
                rl_points_place.setVisibility(View.INVISIBLE);
                name.setVisibility(View.INVISIBLE);
                iv_img_expression.setVisibility(View.INVISIBLE);
                iv_img_place.setVisibility(View.INVISIBLE);
            } else {
                headShow.setVisibility(View.VISIBLE);
                rl_points_place.setVisibility(View.VISIBLE);
                name.setVisibility(View.VISIBLE);
                name.setText(userModel.getName());
                // titlestate 1 draws the name in the title red; every other value draws it white.
                if (userModel.getTitlestate() == 1) {
                    name.setTextColor(getResources().getColor(R.color.titlenamered));
                } else {
                    name.setTextColor(getResources().getColor(R.color.white));
                }
                GlideLoadUtils.getInstance().loadNetWorkImgToThumbnail(userModel.getImg(), headShow);
                String imgUrlTh = userModel.getUserTh();
                if (StringUtils.isEmpty(imgUrlTh)) {
                    headwear.setVisibility(View.INVISIBLE);
                } else {
                    headwear.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadNetWorkImg(imgUrlTh, headwear);
                }
                // The charm badge background follows the user's sex, 1 or 2, and any other value
                // keeps the previous background.
                if (userModel.getSex() == 1) {
                    rl_points_place.setBackgroundResource(R.drawable.bg_meili_select);
                } else if (userModel.getSex() == 2) {
                    rl_points_place.setBackgroundResource(R.drawable.bg_meili_select_nv);
                }
                StringBuffer s = NumberFormatUtils.formatNum(userModel.getNum(), false);
                rl_points_place.setText("" + s);
            }
        } else {
            if (type.equals("speak")) {
                if (userModel != null) {
                    if (userModel.isSpeak()) {
                        svgaSpeak.setVisibility(View.VISIBLE);
                        SvgaUtils.getInstance().loadSvga(svgaSpeak);
                    } else {
                        svgaSpeak.stopAnimation();
                        svgaSpeak.setVisibility(View.INVISIBLE);
                    }
                } else {
                    svgaSpeak.stopAnimation();
                    svgaSpeak.setVisibility(View.INVISIBLE);
                }

            } else if (type.equals("sendEmpress")) {
                // Emoji codes from 128564 upward show a static image for 3 seconds; lower codes
                // hide the image view.
                if (userModel.getShowImg() >= 128564) {
                    iv_img_place.setVisibility(View.VISIBLE);
                    ImageUtils.loadDrawable(iv_img_place, ImageShowUtils.getInstans().getResId(userModel.getShowImg(), 0));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            iv_img_place.setVisibility(View.INVISIBLE);
                        }
                    }, 3000);

                } else {
                    iv_img_place.setVisibility(View.INVISIBLE);
                }
            } else if (type.equals("send140Empress")) {
                // The GIF expression is hidden 60 seconds after it finishes loading; an empty URL
                // leaves the view as it was.
                if (!TextUtils.isEmpty(userModel.getShowExpressionImg())) {
                    iv_img_expression.setVisibility(View.VISIBLE);
                    Glide.with(this).asGif().load(userModel.getShowExpressionImg()).listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    iv_img_expression.setVisibility(View.INVISIBLE);
                                }
                            }, 60000);
                            return false;
                        }
                    }).into(iv_img_expression);
                }
            }
        }
    }

    private void setUpdateRoom(List<VoiceUserBean.DataBean> userModel) {
        // Users of type 1 supply the owner's photo and id through setShow. When the user's own
        // entry is found, its role and name are taken and entry goes one of three ways by
        // permission: granted, still pending, or denied.
        for (VoiceUserBean.DataBean dataBean : userModel) {
            if (dataBean.getType() == 1) {
                setShow(dataBean);
            }
            if (dataBean.getId() == userToken) {
                userRoomType = dataBean.getType();
                userName = dataBean.getName();
                if (isOpenRecord) {
                    roomPass = roomBean.getPassword();
                    // The owner never needs the password. Others are asked only when the room has
                    // one and they are not already in this room (Const.RoomId differs); for
                    // example, reopening a minimized room skips the prompt.
                    if (userRoomType == 1) {
                        openRoomAnimation();
                    } else if (!StringUtils.isEmpty(roomPass) && !Const.RoomId.equals(roomId)) {
                        showMyPasswordDialog();
                    } else {
                        openRoomAnimation();
                    }
                } else if (!isRecordAnswered) {
                    // The whole list is kept so that reqVoice can run this method again once the
                    // permission answer arrives.
                    pendingRoomUsers = userModel;
                } else {
                    showToast("请在应用权限页面开启语音录制权限");
                    ActivityCollector.getActivityCollector().finishActivity(WPLActivity.class);
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private void openRoomAnimation() {
        // Joins the voice room, then asks the presenter for the seat state.
        initVoice();
        wplPresenter.requestMicOff(userToken, roomId);
    }

    private void updateChatShow() {
        // 最后一个麦位单独显示，其余交给列表
        dataBean = chatUserList.get(chatUserList.size() - 1);
        myRecyclerViewMoreLayoutAdapter.setNewData(chatUserList.subList(0, chatUserList.size() - 1));
        setLastMicData(dataBean, null);
        updateUserData(chatUserList);
    }

    private void updateUserData(List<VoiceMicBean.DataBean> userPhones) {
        // Non-owners start as off the seat; finding their own id on any seat sets the mic
        // permission from the seat state (1 open, 2 closed), applies it, and takes the role from
        // that seat's user.
        if (userRoomType != 1) {
            isMicShow = false;
        }
        /* 在麦位中找到自己后，同步麦克风状态 */
        for (VoiceMicBean.DataBean dataBean : userPhones) {
            if (dataBean.getUserModel() != null && dataBean.getUserModel().getId() == userToken) {
                if (dataBean.getState() == 1) {//开麦
                    isMicCan = true;
                    setMicisOpen();
                } else if (dataBean.getState() == 2) {//闭麦
                    isMicCan = false;
                    setMicisOpen();
                }
                userRoomType = dataBean.getUserModel().getType();
                isMicShow = true;
            }
        }
        // Anyone not found on a seat is forced to a muted audience state, a "micDown" broadcast is
        // sent, and an open music dialog is closed.
        if (!isMicShow) {//不在麦上，不能开启麦克风
            Const.isOpenMicrophone = false;
            setUpdateMic(2);
            BroadcastManager.getInstance(this).sendBroadcast("micDown", true);
            if (musicDialog != null && musicDialog.isShowing()) {
                musicDialog.dismiss();
            }
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_w_p_l);
    }

    @Override
    public void initData() {
        // The room id comes from the launching bundle; the name and grade come from stored
        // preferences.
        roomId = getBundleString("roomId");
        userName = (String) SharedPreferenceUtils.get(this, Const.User.NICKNAME, "");
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
    }

    @Override
    public void initView() {
        // The permission request is sent before the views and presenter exist; its answer may
        // arrive before or after the room data, which pendingRoomUsers and isRecordAnswered
        // handle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(WPLActivity.this, R.color.black));
        }
        MyUtils.getInstans().isSimulator = true;
        reqVoice();
        initShow();
        initBroadCast();
        initCall();
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {
        String img = (String) SharedPreferenceUtils.get(this, Const.User.IMG, "");
        // Only the owner's own screen follows profile image changes, updating the room photo when
        // the stored IMG differs.
        if (!img.equals(roomImg) && userToken == roomUserId) {
            roomImg = img;
            ImageUtils.loadUri(roomPhoto, roomImg);
        }
    }

    @Override
    public void onCallSuccess(String json) {
        // Parses the room data. While isInitSend is set it adds the mark and hint rows, arms the
        // block timer for non-owners and redraws the header. It always passes the user list on to
        // setUpdateRoom.
        VoiceHomeBean homeBean = JSON.parseObject(json, VoiceHomeBean.class);
        if (homeBean.getCode() == 0) {
            VoiceHomeBean.DataBean data = homeBean.getData();
            roomBean = data.getRoom();
            if (isInitSend) {
                initList();
                if (!StringUtils.isEmpty(roomBean.getRoomHint())) {
                    String jsonString = JSON.toJSONString(new MessageBean(103, roomBean.getRoomHint()));
                    if (!StringUtils.isEmpty(jsonString)) {
                        chatRecyclerAdapter.addData(jsonString);
                    }
                }
                // For non-owners, 10 seconds later the timer hops to the main thread and calls
                // requestUserBlock with the owner's id, unless the screen is finishing; a newer
                // room response cancels the older timer.
                if (roomBean.getUid() != userToken) {
                    if (blockTimer != null) {
                        blockTimer.cancel();
                    }
                    blockTimer = new Timer();
                    blockTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            observable = Observable.just("0");
                            subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    if (!isFinishing()) {
                                        wplPresenter.requestUserBlock(userToken, roomBean.getUid());
                                    }
                                }
                            });
                        }
                    }, 10000);
                }
                setRoomShow();
            }
            setUpdateRoom(data.getUserModel());
        } else {
            this.showToast(homeBean.getMsg());
        }
    }

    /**
     * The room mark goes straight into chatShow as a code 102 row without a notify; it appears
     * with the next adapter refresh.
     */
    private void initList() {
        if (!StringUtils.isEmpty(roomBean.getMark())) {
            String jsonString = JSON.toJSONString(new MessageBean(102, roomBean.getMark()));
            chatShow.add(jsonString);
        }
    }

    private void setRoomShow() {

        tvHomenameVoice.setText(roomBean.getRoomName());
        // Shows the special id (liang) when the room has one, otherwise the plain room id.
        if (StringUtils.isEmpty(roomBean.getLiang())) {
            tvHomeidVoice.setText("ID:" + roomId);
        } else {
            tvHomeidVoice.setText("ID:" + roomBean.getLiang());
        }
        tvHomenumVoice.setText("在线：" + roomBean.getLineNum() + " >");

        roomType.setText(roomBean.getRoomLabel());

        // A locked room (status 2) runs the same teardown as onChatRoom type 2 and returns before
        // the topic and button states are set.
        if (roomBean.getStatus() == 2) {
            this.showToast("该房间已锁定");
            Const.MusicShow.isHave = false;
            packetNumber = 0;
            Const.isOpenMicrophone = false;
            MyApplication.getInstance().getConnectionThread().release();
            MyApplication.getInstance().getConnectionThread().exitRoom(roomId);
            Const.RoomId = "";
            RtmManager.getInstance().leaveChannel(roomId);
            ActivityCollector.getActivityCollector().finishActivity(WPLActivity.class);
            return;
        } else {
            roomTopic = roomBean.getRoomTopic();
            topicCount = roomBean.getRoomCount();
            roomTitle.setText(roomTopic);
        }
        // Room state 1 hides the packet button; isJp 1 hides the auction button and 2 shows it;
        // isGp sets isOpenGp and the chat icon. Other values leave these as they were.
        if (roomBean.getState() == 1) {
            ivPacketVoice.setVisibility(View.GONE);
        }
        if (userRoomType == 1) {
            rlMusicVoice.setVisibility(View.VISIBLE);
        }
        if (roomBean.getIsJp() == 1) {//无拍卖
            ivAuctionVoice.setVisibility(View.GONE);
        } else if (roomBean.getIsJp() == 2) {
            ivAuctionVoice.setVisibility(View.VISIBLE);
        }
        GlideLoadUtils.getInstance().loadNetWorkImgToThumbnailRoomBj(roomBean.getBjImg(), roomBjImg);
        if (roomBean.getIsGp() == 1) {//开启公聊
            isOpenGp = true;
            ivMessageVoice.setImageResource(R.drawable.bottom_message);
        } else if (roomBean.getIsGp() == 2) {
            isOpenGp = false;
            ivMessageVoice.setImageResource(R.drawable.bottom_message_close);
        }
    }

    private void setMsgShow() {
        // The watcher switches the envelope icon to its unread image whenever any conversation is
        // unread.
        unreadWatcher = new SessionManager.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int unreadConversationCount) {
                if (unreadConversationCount <= 0) {
                    ivEnvelopeVoice.setImageResource(R.drawable.bottom_envelope);
                } else {
                    ivEnvelopeVoice.setImageResource(R.drawable.bottom_envelope1);
                }
            }
        };
        SessionManager.getInstance().addUnreadWatcher(unreadWatcher);
    }

    private void initConsumer() {
        // Handles every room channel message on the main thread in three passes: a code-specific
        // chat or seat update, a trim of the list, then a second code switch for side effects,
        // before scrolling. Parse failures are logged and dropped.
        consumer = new Consumer<String>() {
            @Override
            public void accept(String msg) throws Exception {
                MessageBean messageBean = null;
                try {
                    messageBean = new Gson().fromJson(msg, MessageBean.class);
                } catch (Exception ignored) {
                }
                if (messageBean == null) {
                    Log.e(TAG, "房间内聊天消息解析失败：" + msg);
                    return;
                }
                if (messageBean.getCode() == 101) {
                    GiftSendMessage giftSendMessage = new Gson().fromJson(msg, GiftSendMessage.class);
                    // A gift to several users arrives as comma-separated names and becomes one row
                    // per name. For "a,b", two rows are added, one naming a and one naming b. The
                    // rows share one data object, but each is serialized before the next setNames,
                    // so every row keeps its own name.
                    String[] split = giftSendMessage.getData().getNames().split(",");
                    if (split.length > 1) {
                        for (int i = 0; i < split.length; i++) {
                            GiftSendMessage giftSendMessage1 = new GiftSendMessage(101, giftSendMessage.getData());
                            giftSendMessage1.getData().setNames(split[i]);
                            String msg2 = new Gson().toJson(giftSendMessage1);
                            chatRecyclerAdapter.addData(msg2);
                        }
                    } else {
                        chatRecyclerAdapter.addData(msg);
                    }
                } else if (messageBean.getCode() == 122) {

                } else if (messageBean.getCode() == 123) {
                    JumpRoomUtils.updateRoomType(WPLActivity.this, roomId);
                } else if (messageBean.getCode() == 140) {
                    ExpressionGiftSendMessage expressionGiftSendMessage = new Gson().fromJson(msg, ExpressionGiftSendMessage.class);
                    ExpressionGiftSendMessage.DataBean data = expressionGiftSendMessage.getData();
                    // sendId is a comma-separated list of user ids; for "12,34", every seat whose
                    // user is 12 or 34, on the grid or the separate seat, gets the GIF from the
                    // message.
                    String[] split = data.getSendId().split(",");
                    VoiceUserBean.DataBean userModel = dataBean == null ? null : dataBean.getUserModel();
                    if (split.length > 1) {
                        for (int i = 0; i < split.length; i++) {
                            if (userModel != null && userModel.getId() == Integer.parseInt(split[i])) {
                                userModel.setShowExpressionImg(data.getShowImg());
                                dataBean.setUserModel(userModel);
                                setLastMicData(dataBean, "send140Empress");
                            }
                            // chatUserList is reassigned to the grid's data here, which leaves out
                            // the separate seat.
                            chatUserList = myRecyclerViewMoreLayoutAdapter.getData();
                            for (int j = 0; j < chatUserList.size(); j++) {
                                VoiceMicBean.DataBean data1 = chatUserList.get(j);
                                VoiceUserBean.DataBean userModel1 = data1.getUserModel();
                                if (userModel1 != null && userModel1.getId() == Integer.parseInt(split[i])) {
                                    userModel1.setShowExpressionImg(data.getShowImg());
                                    if (myRecyclerViewMoreLayoutAdapter != null) {
                                        myRecyclerViewMoreLayoutAdapter.setData(j, data1, "send140Empress");
                                    }
                                }
                            }
                        }
                    } else {
                        if (userModel != null && userModel.getId() == Integer.parseInt(split[0])) {
                            userModel.setShowExpressionImg(data.getShowImg());
                            dataBean.setUserModel(userModel);
                            setLastMicData(dataBean, "send140Empress");
                        }
                        chatUserList = myRecyclerViewMoreLayoutAdapter.getData();
                        for (int i = 0; i < chatUserList.size(); i++) {
                            VoiceMicBean.DataBean data1 = chatUserList.get(i);
                            VoiceUserBean.DataBean userModel1 = data1.getUserModel();
                            if (userModel1 != null && userModel1.getId() == Integer.parseInt(split[0])) {
                                userModel1.setShowExpressionImg(data.getShowImg());
                                if (myRecyclerViewMoreLayoutAdapter != null) {
                                    myRecyclerViewMoreLayoutAdapter.setData(i, data1, "send140Empress");
                                }
                            }
                        }
                    }

                } else if (messageBean.getCode() == 118) {
                    ChatMessageBean bean = new Gson().fromJson(msg, ChatMessageBean.class);
                    ChatMessageBean.DataBean data = bean.getData();
                    // Entry messages (code 118) are queued; if no banner is playing, the queue
                    // restarts from index 0 and openAccessShow plays them one after another.
                    if (accessList == null) {
                        accessList = new ArrayList<>();
                    }
                    accessList.add(data);
                    if (!accessRoomShow) {
                        linear.setVisibility(View.VISIBLE);
                        chooseOneAccess = 0;
                        openAccessShow();
                    }
                } else {
                    chatRecyclerAdapter.addData(msg);
                }
                // Keeps the list near 50 rows: when the count reaches 50 the oldest row is removed
                // from chatShow, so 50 rows become 49.
                if (chatRecyclerAdapter.getItemCount() >= 50) {
                    chatShow.remove(0);
                    chatRecyclerAdapter.notifyDataSetChanged();
                }

                // The click listener is set again on every message. A tap reads "uid" from the
                // row's "data" JSON and opens that user's profile, skips rows whose uid is 0, and
                // only logs rows that do not parse.
                chatRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        try {
                            JSONObject object = new JSONObject(adapter.getData().get(position).toString());
                            String data = object.getString("data");
                            if (data != null) {
                                JSONObject object2 = new JSONObject(data);
                                int uid = object2.getInt("uid");
                                if (uid != 0) {
                                    if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                                        myBottomPersonDialog.dismiss();
                                    }
                                    int userId = (int) SharedPreferenceUtils.get(WPLActivity.this, "id", 0);
                                    myBottomPersonDialog = new MyBottomPersonDialog(WPLActivity.this, userId, uid);
                                    myBottomPersonDialog.show();
                                }
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "pay error: " + e);
                        }

                    }
                });

                switch (messageBean.getCode()) {
                    case 101:
                        //礼物同步
                        GiftSendMessage giftSendMessage = new Gson().fromJson(msg, GiftSendMessage.class);
                        // A received gift clears isInitSend and refreshes the seats. The effect is
                        // skipped when the room's isState is 2 or the gift type is 6, and those
                        // returns also skip the scroll and refresh at the end.
                        isInitSend = false;
                        wplPresenter.requestMicOff(userToken, roomId);
                        if (roomBean.getIsState() == 2) {
                            return;
                        }
                        if (giftSendMessage.getData().getSendType() == 6) {
                            return;
                        }
                        showMyGiftShowDialog(giftSendMessage.getData().getShowImg(), giftSendMessage.getData().getNum(), giftSendMessage.getData().getGoodGold(), giftSendMessage.getData().getGifName());
                        break;
                    case 108:
                        //动态表情发送在麦上同步
                        EmojiMessageBean emojiMessageBean = new Gson().fromJson(msg, EmojiMessageBean.class);
                        // An emoji (code 108) from a seated user stores its code and count on that
                        // user and redraws the overlay on the matching grid seat or the separate
                        // seat.
                        VoiceUserBean.DataBean userModel = dataBean == null ? null : dataBean.getUserModel();
                        if (userModel != null && userModel.getId() == emojiMessageBean.getData().getUid()) {
                            userModel.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            userModel.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean.setUserModel(userModel);
                            setLastMicData(dataBean, "sendEmpress");
                        }
                        chatUserList = myRecyclerViewMoreLayoutAdapter.getData();
                        for (int i = 0; i < chatUserList.size(); i++) {
                            /*用于遍历麦上用户*/
                            VoiceMicBean.DataBean data = chatUserList.get(i);
                            /*麦上用户信息*/
                            VoiceUserBean.DataBean userModel2 = data.getUserModel();
                            if (userModel2 != null && userModel2.getId() == emojiMessageBean.getData().getUid()) {
                                userModel2.setShowImg(emojiMessageBean.getData().getEmojiCode());
                                userModel2.setNumberShow(emojiMessageBean.getData().getNumberShow());
                                if (myRecyclerViewMoreLayoutAdapter != null) {
                                    myRecyclerViewMoreLayoutAdapter.setData(i, data, "sendEmpress");
                                }
                            }
                        }
                        break;
                    case 107:
                        GetOutBean getOutBean = new Gson().fromJson(msg, GetOutBean.class);
                        GetOutBean.DataBean data2 = getOutBean.getData();
                        // Code 107 (sent by onGetOutSuccecss) affects only the kicked user, who
                        // calls requestMicLock with flag 2.
                        if (data2.getBuid() == userToken) {
                            showToast("您已被房主或管理员踢出房间");
                            wplPresenter.requestMicLock(userToken, roomId, 2);
                        }
                        break;
                    case 110:
                        // Codes 110, 111 and 114 only ask the presenter to refresh the seat state.
                        wplPresenter.requestMicOff(userToken, roomId);

                        break;
                    case 111:
                        wplPresenter.requestMicOff(userToken, roomId);

                        break;
                    case 114:
                        wplPresenter.requestMicOff(userToken, roomId);
                        break;
                    case 105:
                        ChatMessageBean chatMessageBean105 = new Gson().fromJson(msg, ChatMessageBean.class);
                        if (userToken == chatMessageBean105.getData().getUid()) {
                            // Role change for the user's own id: state 2 makes the user an
                            // ordinary user (3), any other state an admin (2).
                            userRoomType = chatMessageBean105.getData().getState() == 2 ? 3 : 2;
                        }
                        break;
                    case 106:
                        ChatMessageBean chatMessageBean106 = new Gson().fromJson(msg, ChatMessageBean.class);
                        // The new grade is cached and stored, so later outgoing messages carry it.
                        goldNum = chatMessageBean106.getData().getGrade();
                        SharedPreferenceUtils.put(WPLActivity.this, Const.User.GRADE_T, goldNum);
                        break;
                    case 112:
                        ChatMessageBean chatMessageBean112 = new Gson().fromJson(msg, ChatMessageBean.class);
                        int uid = chatMessageBean112.getData().getUid();
                        if (uid == userToken) {
                            showToast("您已被房主或管理员加入黑名单");
                            // Code 112 for the user's own id calls requestMicLock with flag 2,
                            // like a kick.
                            wplPresenter.requestMicLock(uid, roomId, 2);
                        }
                        break;
                    case 116:
                        CarShowMessageBean carBean = new Gson().fromJson(msg, CarShowMessageBean.class);
                        CarShowMessageBean.DataBean carData = carBean.getData();
                        String carURL = carData.getCarUrl();
                        // Car entries are played as queued effects with a count of 0, so no "X"
                        // label appears.
                        GiftSendMessage.DataBean data1 = new GiftSendMessage.DataBean(carURL, 0);
                        setGiftDialogShow(data1);
                        break;
                }

                // If the list is not at its bottom the hint appears; otherwise the list follows
                // the newest row.
                if (mRecyclerViewChatVoice.canScrollVertically(1)) {
                    // 显示
                    tvHasMessageVoice.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                }
                chatRecyclerAdapter.notifyDataSetChanged();
            }
        };


    }

    /**
     * Plays the entry banners in order: each one starts the enter animation, and its end calls
     * this method again for the next index. Once the index passes the list size, the queue is
     * cleared and the banner hidden.
     */
    private void openAccessShow() {
        if (chooseOneAccess < accessList.size()) {
            ChatMessageBean.DataBean bean = accessList.get(chooseOneAccess);
            accessRoomShow = true;
            chooseOneAccess++;
            int grade = ImageShowUtils.getGrade(bean.getGrade());
            String name = bean.getName();
            // The three-character "img" after "欢迎 " (indices 3–5) is replaced by the grade icon
            // through an ImageSpan; the name appended after it is colored over its own length.
            stringBuilder = new SpannableStringBuilder("欢迎 ");
            stringBuilder.append("img");
            ImageSpan imageSpan = new ImageSpan(mContext, grade);
            stringBuilder.setSpan(imageSpan, stringBuilder.length() - 3, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(" ");
            stringBuilder.append(name);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FFE795));
            stringBuilder.setSpan(colorSpan, stringBuilder.length() - name.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String imgUrlTile = bean.getTitleImg();
            if (!TextUtils.isEmpty(imgUrlTile)) {
                tvAccessTitleImg.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().loadNetWorkImg(imgUrlTile, tvAccessTitleImg);
            } else {
                tvAccessTitleImg.setVisibility(View.GONE);
            }
            tvAccessVoice.setText(stringBuilder);
            tvAccessVoice.requestFocus();
            AnimatorSet animator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.view_access_enter);
            animator.setTarget(linear);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    openAccessShow();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            accessList.clear();
            accessRoomShow = false;
            chooseOneAccess = 0;
            linear.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stores the owner's image, id and name for the share dialog, the gift dialog and setResume.
     */
    @SuppressLint("SetTextI18n")
    private void setShow(VoiceUserBean.DataBean data) {
        roomImg = data.getImg();
        roomUserId = data.getId();
        roomUserName = data.getName();
        ImageUtils.loadUri(roomPhoto, roomImg);
    }

    /**
     * All outgoing room actions go through here and are sent on the channel named by roomId; an
     * empty string only shows a toast.
     */
    private void setSendMessage(String msg) {
        if (StringUtils.isEmpty(msg)) {
            showToast("内容不能为空");
        } else {
            RtmManager.getInstance().sendChannelMessage(roomId, msg);
        }
    }

    /**
     * Engine callbacks can arrive off the main thread, so extra events are posted to the UI thread
     * and ignored once the screen is finishing.
     */
    EngineCallback agEventHandler = new EngineCallback() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, final int elapsed) {
            LogUtils.e(TAG, channel + "onJoinChannelSuccess" + uid + "  " + elapsed);
        }

        @Override
        public void onExtraCallback(final int type, final Object... data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    doHandleExtraCallback(type, data);
                }
            });

        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            LogUtils.e(TAG, "离开频道回调");
        }

        @Override
        public void onUserOffline(final int uid, final int reason) {

            LogUtils.e(TAG, "onUserOffline" + uid + "  " + reason);
            // The consumer is recreated when it is missing or the last subscription was disposed,
            // before the offline text is posted to it.
            if (consumer == null || subscribe.isDisposed()) {
                consumer = null;
                initConsumer();
            }
            String message = null;
            // 0：离开频道；2：转为观众
            if (reason == 0) {
                message = uid + "离开频道";

            } else if (reason == 2) {
                message = uid + "下麦成功";

            }
            if (message == null) {
                return;
            }
            observable = Observable.just(message);
            subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer);
        }
    };

    /**
     * Type 16 marks seated users as speaking, type 13 warns of a reconnect, type 18 refreshes an
     * open music list and type 15 is only logged.
     */
    private void doHandleExtraCallback(int type, Object... data) {
        switch (type) {
            case 16:
                // 说话音量回调
                IRtcEngineEventHandler.AudioVolumeInfo[] speakers = (IRtcEngineEventHandler.AudioVolumeInfo[]) data[0];
                if (speakers == null || speakers.length <= 0) {
                    return;
                }
                for (int i = 0; i < speakers.length; i++) {
                    IRtcEngineEventHandler.AudioVolumeInfo speaker = speakers[i];
                    if (dataBean != null) {
                        VoiceUserBean.DataBean userModel = dataBean.getUserModel();
                        // The engine reports the local user as uid 0, so uid 0 is matched against
                        // the user's own id. A volume above 10 sets speak to true; this handler
                        // only ever sets it to true.
                        if (speaker.uid == 0 && userModel != null && userModel.getId() == userToken) {
                            if (speaker.volume > 10) {
                                //本地用户的uid为0，相当于自己说话
                                userModel.setSpeak(true);
                                dataBean.setUserModel(userModel);
                                setLastMicData(dataBean, "speak");
                            }
                        } else {
                            if (userModel != null && userModel.getId() == speaker.uid) {
                                if (speaker.volume > 10) {
                                    userModel.setSpeak(true);
                                    dataBean.setUserModel(userModel);
                                    setLastMicData(dataBean, "speak");
                                }
                            }
                        }

                    }
                }

                // The grid is checked against every speaker in the same way, and the list is
                // reassigned to the adapter's data, without the separate seat.
                chatUserList = myRecyclerViewMoreLayoutAdapter.getData();
                for (int i = 0; i < chatUserList.size(); i++) {
                    /*用于遍历麦上用户*/
                    VoiceMicBean.DataBean data1 = chatUserList.get(i);
                    for (int j = 0; j < speakers.length; j++) {
                        IRtcEngineEventHandler.AudioVolumeInfo speaker = speakers[j];
                        VoiceUserBean.DataBean userModel = data1.getUserModel();
                        if (speaker.uid == 0 && userModel != null && userModel.getId() == userToken) {
                            if (speaker.volume > 10) {
                                //本地用户的uid为0，相当于自己说话
                                userModel.setSpeak(true);
                                myRecyclerViewMoreLayoutAdapter.setData(i, chatUserList.get(i), "speak");
                            }
                            continue;
                        }
                        if (userModel != null && userModel.getId() == speaker.uid) {
                            if (speaker.volume > 10) {
                                userModel.setSpeak(true);
                                myRecyclerViewMoreLayoutAdapter.setData(i, chatUserList.get(i), "speak");
                            }
                        }
                    }
                }
                break;
            case 13:
                showToast("网络链接异常，重连中...");
                break;
            case 18:
                if (musicDialog != null) {
                    musicDialog.refreshMusicList();
                }
                break;
            case 15:
                LogUtils.e("远端用户/主播加入当前频道回调");
                break;
        }
    }

    @Override
    public void onMsgShow(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        BroadcastManager.getInstance(this).destroy("musicReplay");
        BroadcastManager.getInstance(this).destroy("musicPause");
        BroadcastManager.getInstance(this).destroy("musicPlay");
        BroadcastManager.getInstance(this).destroy("packetOver");
        if (subscribe != null) {
            subscribe.dispose();
        }
        if (blockTimer != null) {
            blockTimer.cancel();
        }
        if (unreadWatcher != null) {
            SessionManager.getInstance().removeUnreadWatcher(unreadWatcher);
        }
        MyApplication.getInstance().getConnectionThread().getEngine().removeEventHandler(agEventHandler);
        MessageUtils.getInstans().removeChatShows(chatMessage);//移除监听
        Const.packetNumber = packetNumber;
        super.onDestroy();
    }

    /**
     * Channel attribute updates and group messages arrive here and are re-posted to the main
     * thread before they touch views or shared fields.
     */
    ChannelMessageListener chatMessage = new ChannelMessageListener() {

        @Override
        public void setChannelAttrUpdated(String type, String msg) {
            // attr_mics carries the full seat list and replaces chatUserList before the redraw;
            // attr_xgfj carries new room data for the header.
            if (type.equals("attr_mics")) {
                observable = Observable.just(msg);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String jsonString) throws Exception {

                                chatUserList = JSON.parseArray(jsonString, VoiceMicBean.DataBean.class);
                                updateChatShow();
                            }
                        });
            } else if (type.equals("attr_xgfj")) {
                observable = Observable.just(msg);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String jsonString) throws Exception {
                                roomBean = JSON.parseObject(jsonString, VoiceHomeBean.DataBean.RoomBean.class);
                                setRoomShow();
                            }
                        });

            } else if (type.equals("attr_pk") || type.equals("attr_pktp")) {
                // PK updates only store the PK data and its id, which onPkGiftSend receives
                // through the presenter.
                observable = Observable.just(msg);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String jsonString) throws Exception {
                                pkData = JSON.parseObject(jsonString, PkSetBean.DataBean.class);
                                roomPid = pkData.getId();
                            }
                        });


            } else if (type.equals("attr_hb")) {
                // Red packet updates add one to the count when the user's own id appears in the
                // list.
                observable = Observable.just(msg);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String jsonString) throws Exception {
                                LogUtils.e("msg", jsonString);
                                OpenPacketBean openPacketBean = JSON.parseObject(jsonString, OpenPacketBean.class);
                                setPacketList(openPacketBean);
                            }
                        });

            }
        }

        @SuppressLint("CheckResult")
        @Override
        public void setMessageShow(String groupId, String account, int type, String msg) {
            // Messages on the group id compared here are app-wide notices. Medal, CP request and
            // CP reply messages show dialogs only to the user they name; banner codes are queued
            // for the scrolling banner.
            if (groupId.equals("88888888")) {

                if (zouMaDengList == null) {
                    zouMaDengList = new ConcurrentLinkedQueue<>();//这样简单创建一个队列;
                }
                MessageBean messageBean = new Gson().fromJson(msg, MessageBean.class);
                if (messageBean == null) {
                    return;
                }
                if (messageBean.getCode() == 133) {
                    GetMedalBean getMedalBean = new Gson().fromJson(msg, GetMedalBean.class);
                    if (getMedalBean == null) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getMedalBean.getUid() == userToken) {
                                showGetMedalDialog(getMedalBean.getData());
                            }
                        }
                    });
                } else if (messageBean.getCode() == 134) {
                    IsBindCPBean isBindCPBean = new Gson().fromJson(msg, IsBindCPBean.class);
                    if (isBindCPBean == null) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (userToken == isBindCPBean.getData().getOtherid()) {
                                showIsBindCpDialog(isBindCPBean.getData().getUid(), isBindCPBean.getData().getUsername());
                            }
                        }
                    });
                } else if (messageBean.getCode() == 135) {

                    IsBindCpYesOrNoBean isBindCpYesOrNoBean = new Gson().fromJson(msg, IsBindCpYesOrNoBean.class);
                    if (isBindCpYesOrNoBean == null) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (userToken == isBindCpYesOrNoBean.getData().getUid()) {
                                showHintMessage(isBindCpYesOrNoBean.getData().getOtherName(), isBindCpYesOrNoBean.getData().getState());
                            }
                        }
                    });
                } else if (messageBean.getCode() == 131 || messageBean.getCode() == 132
                        || messageBean.getCode() == 136 || messageBean.getCode() == 137 || messageBean.getCode() == 138) {
                    AllInfromBean allInfromBean = new Gson().fromJson(msg, AllInfromBean.class);
                    if (allInfromBean == null) {
                        return;
                    }
                    zouMaDengList.offer(allInfromBean);//入队
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DoZouMaDeng();
                            // Codes 137 and 138 only play the banner; the other banner codes are
                            // also added as chat rows.
                            if (allInfromBean.getCode() == 137 || allInfromBean.getCode() == 138) {
                            } else {
                                chatShow.add(msg);
                                chatRecyclerAdapter.notifyDataSetChanged();
                            }

                        }
                    });
                }
            }

            // Messages for this room go to the shared consumer, created on first use.
            if (groupId.equals(roomId)) {
                if (consumer == null) {
                    initConsumer();
                }
                observable = Observable.just(msg);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
            }
        }
    };

    /**
     * Sends the grade entry message, code 117, using the stored "id". A titlerank of 3 or more
     * also sends the title entry animation, code 118.
     */
    private void setGradeShow() {
        int userId = (int) SharedPreferenceUtils.get(getBaseContext(), "id", 0);
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        ChatMessageBean.DataBean data = new ChatMessageBean.DataBean(goldNum, userName, userId, titlestate, titlerank, medal);
        ChatMessageBean chatMessageBean = new ChatMessageBean(117, data);
        String json = JSON.toJSONString(chatMessageBean);
        setSendMessage(json);
        if (titlerank >= 3) {
            setTitleJoinRoomAnim();
        }
    }

    // 发动画
    private void setTitleJoinRoomAnim() {
        // Code 118 carries the title image; receivers queue it for openAccessShow.
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        ChatMessageBean.DataBean data = new ChatMessageBean.DataBean(goldNum, userName, userToken, titlestate, titleImg);
        ChatMessageBean chatMessageBean = new ChatMessageBean(118, data);
        String json = JSON.toJSONString(chatMessageBean);
        setSendMessage(json);

    }

    // 播放礼物特效
    private void showMyGiftShowDialog(String show, int allnum, int num, String giftName) {
        // Makes the effect container visible before choosing how to play the URL.
        mysvgaorgif.setVisibility(View.VISIBLE);
        playSvgaorgifAnim(show, allnum, num, giftName);

    }

    /**
     * A count of 0 shows no "X" label. The URL ending picks the player: SVGA and static images
     * signal the end with handler message 101, while GIFs rely on the Glide helper to hide the
     * container.
     */
    private void playSvgaorgifAnim(String show, int allnum, int num, String giftName) {
        if (allnum != 0) {
            tvShowGift.setText("X" + allnum);
        } else {
            tvShowGift.setText("");
        }
        // SVGA effects are parsed from the URL; a finished animation, a parse error or a malformed
        // URL each send 101 so the queue moves on.
        if (show.endsWith(".svga")) {
            mSVGAImageViewGift.setVisibility(View.VISIBLE);
            showCar.setVisibility(View.INVISIBLE);
            SVGAParser parser = new SVGAParser(this);
            try {
                parser.parse(new URL(show), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        mSVGAImageViewGift.setImageDrawable(drawable);
                        mSVGAImageViewGift.startAnimation();
                    }

                    @Override
                    public void onError() {
                        LogUtils.e("svga", "图片加载出错");
                        handler.sendEmptyMessage(101);
                    }
                });
            } catch (MalformedURLException e) {
                LogUtils.e("svga", "MalformedURLException图片错误");
                handler.sendEmptyMessage(101);
                e.printStackTrace();
            }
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
                public void onStep(int i, double v) {

                }

            });
        } else if (show.endsWith(".gif")) {
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            // A GIF saved locally under the gift's name is used first; otherwise it is loaded from
            // the network.
            String filePath = new FileUtils().getFilePath("/" + giftName);
            File file = new File(filePath);
            if (file.exists()) {
                Uri uri = Uri.fromFile(file);
                GlideLoadUtils.getInstance().loadGifWithOneGone(uri, showCar, mysvgaorgif);
            } else {
                GlideLoadUtils.getInstance().loadGifNetWorkWithOneGone(show, showCar, mysvgaorgif);
            }
        } else {
            // Any other URL is shown as a still image for 2 seconds, then 101 moves the queue on;
            // a new static effect cancels the previous timer.
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            Glide.with(this).load(show).into(showCar);
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(101);
                }
            };
            timer.schedule(task, 2000);
        }

    }

    /**
     * Queues an effect, and only the first item in the queue starts playback; later ones wait for
     * the handler's 101. For example, with one effect already playing, a second is added at index
     * 1 and plays when the first ends.
     */
    private void setGiftDialogShow(GiftSendMessage.DataBean data) {
        if (giftList == null) {
            giftList = new ArrayList<>();
            giftList.add(data);
        } else {
            // Once no effect shows (a GIF hides the view without a 101), the queue starts again.
            if (mysvgaorgif.getVisibility() != View.VISIBLE) {
                giftList.clear();
                giftNumberShow = 0;
            }
            giftList.add(data);
        }
        if (giftList.size() > 1) {
            return;
        }
        showMyGiftShowDialog(data.getShowImg(), data.getNum(), data.getGoodGold(), data.getGifName());
    }


    //播放队列中的下一个礼物特效
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                if (giftList == null) {
                    giftNumberShow = 0;
                    mysvgaorgif.setVisibility(View.GONE);
                } else {
                    if (giftNumberShow < giftList.size() - 1) {
                        giftNumberShow++;
                        String showImg = giftList.get(giftNumberShow).getShowImg();
                        playSvgaorgifAnim(showImg, giftList.get(giftNumberShow).getNum(),
                                giftList.get(giftNumberShow).getGoodGold(), giftList.get(giftNumberShow).getGifName());
                    } else {
                        giftNumberShow = 0;
                        giftList.clear();
                        mysvgaorgif.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    //跑马灯
    private synchronized void DoZouMaDeng() {
        if (!isShowZouMaDeng) {//当没有动画时
            if (zouMaDengList.size() > 0) {
                AllInfromBean allInfromBean = zouMaDengList.poll();//出队
                if (allInfromBean == null) {
                    return;
                }
                int code = allInfromBean.getCode();
                SpannableStringBuilder headImg = new SpannableStringBuilder("");
                AllInfromBean.DataBean data = allInfromBean.getData();
                if (code == 131) {
                    headImg.append("玩家 " + data.getUserName() + " 在 " + data.getRoomName() + " 房间送出");
                } else if (code == 132) {
                    headImg.append("恭喜" + data.getUserName() + " 在 " + data.getRoomName() + " 房间获得");
                } else if (code == 136) {
                    headImg.append("恭喜" + data.getUserName() + " 和 " + data.getUserShowInfo()
                            + " 在 " + data.getRoomName() + " 房间结为Cp，快去送出祝福吧！");
                }else if (code == 137 ){
                    headImg.append("恭喜" + data.getUserName() + " 开通 " + data.getRoomName() + " 爵位！");
                } else if (code == 138 ){
                    headImg.append("恭喜" + data.getUserName() + " 续费 " + data.getRoomName() + " 爵位！");

                }
                String bjImg = data.getBjImg();
                GlideLoadUtils.getInstance().loadNetWorkImg(bjImg, infromBj);
                //是否是礼物通告
                if (code == 131 || code == 132) {
                    String giftUrl = data.getGiftportrait();
                    GlideLoadUtils.getInstance().loadNetWorkImg(giftUrl, giftimg);
                    textView7.setVisibility(View.VISIBLE);
                    textView7.setText("  X" + data.getGiftNum());
                    //获取礼物的价格
                    int giftprice = data.getGiftprice();
                    // Gift price sets the font size: 520–4999 → 8, 5200–13140 → 9, 33440 → 10,
                    // 52000 → 11, 66666 → 12. Any other price keeps the size of the previous
                    // banner.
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
                //爵位开通和续费
                if (code == 137 || code == 138 ){
                    String giftUrl = data.getGiftportrait();
                    GlideLoadUtils.getInstance().loadNetWorkImg(giftUrl, giftimg);
                    textView6.setTextSize(15);
                    textView7.setVisibility(View.GONE);
                }

                textView6.setText(headImg);
                isShowZouMaDeng = true;
                zou_ma_deng.setVisibility(View.VISIBLE);
                AnimatorSet animator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.view_access_right);
                animator.setTarget(zou_ma_deng);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        zou_ma_deng.setVisibility(View.INVISIBLE);
                        isShowZouMaDeng = false;
                        DoZouMaDeng();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
        }
    }

    private void setUserDialogShow() {
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.dismiss();
        }
        myOnlineUserDialog = new MyOnlineUserDialog(this, roomId, userToken, 1);
        myOnlineUserDialog.show();
        // A tap on an online user passes that user, the viewer's role and the row position to the
        // presenter.
        myOnlineUserDialog.setOnlineUserClickListener(new MyOnlineUserDialog.OnlineUserClickListener() {
            @Override
            public void setOnlineClicer(VoiceUserBean.DataBean userBean, int position) {
                wplPresenter.handleUserClick(userBean, userRoomType, userToken, roomId, position);
            }
        });
    }

    private void setPacketList(OpenPacketBean bean) {
        // Adds one packet when the user's own id appears, however often it is listed; the count
        // does not grow more than once per update.
        for (OpenPacketBean.RedNumBean redNumBean : bean.getRedNum()) {
            if (redNumBean.getUid() == userToken) {
                isHavePacket = true;
                packetNumber++;
                setPacketShow();
                break;
            }
        }
    }

    @Override
    public void onBlackListAdd(int userId, String roomId, int fgid, int state, int type, String userName) {
        // The presenter's blacklist request waits for the user to confirm this dialog.
        showMyDialog("是否将" + userName + "加入黑名单？加入后，他将无法进入此房间", 0, null);
        myDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myDialog != null && myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                wplPresenter.requestUserAction(userId, roomId, fgid, state, type);
            }
        });
    }

    @Override
    public void onError(int type, String msg) {

    }

    @Override
    public ActivityView getSelfActivity() {
        return this;
    }


    /**
     * Replaces any open dialog; the confirm button's text changes only when inputHint is
     * non-empty, and callers attach their own confirm listener afterwards.
     */
    private void showMyDialog(String displayText, int type, String inputHint) {
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        myDialog = new MyDialog(this);
        myDialog.show();
        myDialog.setHintShowText(displayText);
        if (!StringUtils.isEmpty(inputHint)) {
            myDialog.setSureText(inputHint);
        }
    }

    //获取用户头衔与勋章信息
    private void sendSelectUserMessageHttp() {
        // Fetches title and medal data for the user. The fields and medal list are replaced only
        // when the response has a usertitle; an error code shows the server message.
        HashMap<String, Object> map = HttpManager.getInstance().getBaseParams();
        map.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.SELECT_USER_MESSAGE, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                SelectUserMessageBean selectUserMessageBean = JSON.parseObject(json, SelectUserMessageBean.class);
                if (selectUserMessageBean.getCode() == 0) {
                    SelectUserMessageBean.DataBean data = selectUserMessageBean.getData();
                    SelectUserMessageBean.DataBean.UsertitleBean usertitle = data.getUsertitle();
                    if (usertitle != null) {
                        titlerank = usertitle.getTitlerank();
                        roomcloaking = usertitle.getRoomcloaking();
                        titlestate = usertitle.getTitlestate();
                        typeface = usertitle.getTypeface();
                        titleImg = usertitle.getTitleimg();
                        medal.clear();
                        medal.addAll(selectUserMessageBean.getData().getMedal());
                    }
                } else {
                    showToast(selectUserMessageBean.getMsg());
                }

            }
        });
    }

    //===========================显示获得勋章dialog==================================

    private void showGetMedalDialog(GetMedalBean.DataBean data) {
        // Replaces any open medal dialog with one for the newly granted medal.
        if (getMedalDialog != null && getMedalDialog.isShowing()) {
            getMedalDialog.dismiss();
        }
        getMedalDialog = new GetMedalDialog(this, data);
        getMedalDialog.show();
    }

    //===========================是否绑定情侣==================================

    private void showIsBindCpDialog(int otherId, String otherName) {
        // Asks the user to accept a CP request from otherId.
        if (isBlindCpDialog1 != null && isBlindCpDialog1.isShowing()) {
            isBlindCpDialog1.dismiss();
        }
        isBlindCpDialog1 = new IsBlindCpDialog1(this, userToken, otherId, otherName);
        isBlindCpDialog1.show();

    }

    //===========================是否绑定情侣提示dialog==================================

    private void showHintMessage(String name, int type) {
        // State 1 shows that the other user accepted, 2 that they refused; any other value leaves
        // the hint text unset.
        if (myHintDialog != null && myHintDialog.isShowing()) {
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(this);
        myHintDialog.show();
        if (type == 1) {
            myHintDialog.setHintText(" “ " + name + " ” 同意和您结为CP！");
        } else if (type == 2) {
            myHintDialog.setHintText(" “ " + name + " ” 拒绝和您结为CP！");
        }
        myHintDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myHintDialog.dismiss();
            }
        });
    }

    /**
     * Confirming this hint finishes the current activity through ActivityCollector.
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
            public void onClick(View view) {
                if (myHintDialog != null && myHintDialog.isShowing()) {
                    myHintDialog.dismiss();
                }
                ActivityCollector.getActivityCollector().finishActivity();
            }
        });
    }

    //===========================礼物dialog==================================

    private void showMyGiftDialog(int userId, int toId, int type, String toName, int state, boolean isAll) {
        // The data button opens the selected target's profile, and the packet button opens a
        // targeted reward dialog unless the target is the user. Both read the target before
        // dismissing the dialog.
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
        giftDialog = new MyGiftDialog(this, userId, toId, type, toName, roomId, state, isAll, 4);
        giftDialog.show();
        giftDialog.setDataClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int targetId = giftDialog.getTargetUserId();
                if (giftDialog != null && giftDialog.isShowing()) {
                    giftDialog.dismiss();
                }
                showMyPseronDialog(userId, targetId);
            }
        });
        giftDialog.setPacketClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int targetId = giftDialog.getTargetUserId();
                String targetName = giftDialog.getTargetName();
                if (giftDialog != null && giftDialog.isShowing()) {
                    giftDialog.dismiss();
                }
                if (targetId == userToken) {
                    showToast("不能给自己发红包");
                    return;
                }
                showRewardDialog(targetId, targetName);
            }
        });
    }

    //===========================贡献榜==================================

    private void showMyRankingDialog() {
        // Replaces any open contribution ranking dialog with a fresh one for this room.
        if (myRankingDialog != null && myRankingDialog.isShowing()) {
            myRankingDialog.dismiss();
        }
        myRankingDialog = new MyRankingDialog(this, roomId);
        myRankingDialog.show();
    }

    //===========================房间密码输入框==================================

    private void showMyPasswordDialog() {
        // A matching password closes the dialog and enters the room; a wrong one shows a toast and
        // keeps the dialog. Cancel closes it and goes to the main screen.
        if (roomPassDialog != null && roomPassDialog.isShowing()) {
            roomPassDialog.dismiss();
        }
        roomPassDialog = new MyRoomPassDialog(this);
        roomPassDialog.show();
        roomPassDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (roomPassDialog.getInputPassword().equals(roomPass)) {
                    roomPassDialog.dismiss();
                    openRoomAnimation();
                } else {
                    showToast("密码输入错误");
                }
            }
        });
        roomPassDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roomPassDialog.dismiss();
                ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
            }
        });
    }

    //===========================资料卡dialog==================================

    private void showMyPseronDialog(int roomUid, int targetUid) {
        // Opens a profile card for targetUid, viewed as roomUid; any open card is dismissed first.
        if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
            myBottomPersonDialog.dismiss();
        }
        myBottomPersonDialog = new MyBottomPersonDialog(this, roomUid, targetUid);
        myBottomPersonDialog.show();
    }


}
