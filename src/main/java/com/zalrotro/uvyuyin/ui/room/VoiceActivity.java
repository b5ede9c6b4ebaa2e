/*
 * Runs a voice chat room screen: it joins an audio channel and a messaging channel named by the
 * room id, shows eight seats in a grid plus a ninth seat in separate views, and keeps a chat list,
 * a marquee queue, an entry banner queue and a gift effect queue. Room data arrives three ways:
 * ChatUserView callbacks from the presenter (such as onCallSuccess and onGetChatUserCallSuccess),
 * channel attribute updates keyed by names like attr_mics, and channel messages whose JSON code
 * selects a handler in initConsumer. Entry runs from initView through the record-audio permission,
 * the room-info response in setUpdateRoom and an optional password check to initVoice. initVoice
 * joins the channels only when the static Const.RoomId names a different room. Static fields in
 * Const (room id, microphone and speaker flags, music state, red packet count) carry state between
 * instances, so leaving with the back action keeps the channels and the saved chat for a later
 * return.
 */
package com.zalrotro.uvyuyin.ui.room;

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
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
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
import android.widget.Toast;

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
import com.zalrotro.uvyuyin.bean.HoldUpResultBean;
import com.zalrotro.uvyuyin.bean.IsBindCPBean;
import com.zalrotro.uvyuyin.bean.IsBindCpYesOrNoBean;
import com.zalrotro.uvyuyin.bean.OnlineUserBean;
import com.zalrotro.uvyuyin.bean.OpenPacketBean;
import com.zalrotro.uvyuyin.bean.SelectUserMessageBean;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.control.ChannelMessageListener;
import com.zalrotro.uvyuyin.presenter.bottomshow.BottomShowPresenter3;
import com.zalrotro.uvyuyin.presenter.RoomPresenter2;
import com.zalrotro.uvyuyin.view2.ChatUserView;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.rtc.EngineCallback;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.dialog.BottomShareDialog;
import com.zalrotro.uvyuyin.dialog.GetMedalDialog;
import com.zalrotro.uvyuyin.dialog.IsBlindCpDialog1;
import com.zalrotro.uvyuyin.dialog.MessageDialogFragment;
import com.zalrotro.uvyuyin.dialog.MyBottomPersonDialog;
import com.zalrotro.uvyuyin.dialog.MyBottomWheatDialog;
import com.zalrotro.uvyuyin.dialog.MyBottomauctionDialog;
import com.zalrotro.uvyuyin.dialog.MyChestsDialog1;
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.dialog.MyExpressionDialog;
import com.zalrotro.uvyuyin.dialog.MyGiftDialog;
import com.zalrotro.uvyuyin.dialog.MyHintDialog;
import com.zalrotro.uvyuyin.dialog.MyMusicDialog;
import com.zalrotro.uvyuyin.dialog.MyOnlineUserDialog;
import com.zalrotro.uvyuyin.dialog.MyRankingDialog;
import com.zalrotro.uvyuyin.dialog.MyRewardDialog;
import com.zalrotro.uvyuyin.dialog.MyRoomPassDialog;
import com.zalrotro.uvyuyin.dialog.MyTopicshowDialog;
import com.zalrotro.uvyuyin.dialog.RowOfWheatDialog;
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
import com.zalrotro.uvyuyin.ui.room.adapter.ChatRecyclerAdapter;
import com.zalrotro.uvyuyin.ui.room.adapter.PlaceRecyclerAdapter;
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

import io.agora.rtc.Constants;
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

import org.json.JSONObject;

/**
 * Implements ChatUserView so the RoomPresenter2 created in initShow can report results back; most
 * callbacks only show dialogs or toasts, while onCallSuccess, onGetChatUserCallSuccess and
 * onChatRoom drive the entry and seat state.
 */
public class VoiceActivity extends BaseActivity2 implements ChatUserView {

    /**
     * Background image of the marquee banner; DoZouMaDeng loads each notice's own background into
     * it.
     */
    @BindView(R.id.all_infrom_bj)
    ImageView infromBj;
    /**
     * Container of the marquee banner; visible only while one notice is animating, and hidden
     * again when that animation ends.
     */
    @BindView(R.id.zou_ma_deng)
    RelativeLayout zou_ma_deng;
    /**
     * Gift or title icon in the marquee; cleared for notices without a gift so an earlier icon
     * does not linger.
     */
    @BindView(R.id.giftimg)
    ImageView giftimg;
    @BindView(R.id.btn_send_mychat)
    Button btnSendMychat;
    @BindView(R.id.edt_input_mychat)
    EditText edtInputMychat;
    @BindView(R.id.iv_chests_voice)
    ImageView ivChestsVoice; // 宝箱
    @BindView(R.id.iv_auction_voice)
    ImageView ivAuctionVoice; // 拍卖
    @BindView(R.id.iv_getpacket_voice)
    ImageView ivGetpacketVoice; // 领取红包
    @BindView(R.id.iv_express_voice)
    ImageView ivExpressVoice; // 表情
    @BindView(R.id.iv_envelope_voice)
    ImageView ivEnvelopeVoice; // 私信
    @BindView(R.id.iv_gift_voice)
    ImageView ivGiftVoice; // 礼物
    @BindView(R.id.iv_message_voice)
    ImageView ivMessageVoice; // 聊天/公屏
    @BindView(R.id.iv_mic_voice)
    ImageView ivMicVoice; // 麦克风
    @BindView(R.id.iv_packet_voice)
    ImageView ivPacketVoice; // 红包
    @BindView(R.id.iv_receiver_voice)
    ImageView ivReceiverVoice; // 耳机
    @BindView(R.id.iv_homeset_voice)
    ImageView ivHomesetVoice; // 设置
    @BindView(R.id.iv_homeshare_voice)
    ImageView ivHomeshareVoice; // 分享
    @BindView(R.id.iv_music_voice)
    ImageView ivMusicVoice; // 音乐
    /**
     * Music entry; setUpdateMic shows it for seated users and makes it INVISIBLE when the user
     * leaves a seat, and setRoomShow shows it for the owner.
     */
    @BindView(R.id.rl_music_voice)
    RelativeLayout rlMusicVoice;
    @BindView(R.id.tv_homenum_voice)
    TextView tvHomenumVoice; // 在线人数
    @BindView(R.id.ll_bottom_voice)
    LinearLayout llBottomVoice;
    @BindView(R.id.tv_access_voice)
    TextView tvAccessVoice; // 进入消息
    /**
     * Entry banner row animated by openAccessShow; made visible when a queue run starts and
     * INVISIBLE when it ends.
     */
    @BindView(R.id.tv_access_liner)
    LinearLayout linear;
    /**
     * These views (iv_mute_place, iv_back_place, svgaSpeak, iv_img_expression and iv_img_place),
     * together with headShow, headwear, name and rl_points_place, render the ninth seat, which
     * sits outside the grid and is drawn only by setLastMicData.
     */
    @BindView(R.id.iv_mute_place)
    ImageView iv_mute_place;
    @BindView(R.id.iv_back_place)
    ImageView iv_back_place;
    @BindView(R.id.iv_img_place)
    SimpleDraweeView iv_img_place;
    @BindView(R.id.svga_speak)
    SVGAImageView svgaSpeak; // 正在说话
    @BindView(R.id.iv_img_expression)
    ImageView iv_img_expression;
    @BindView(R.id.tv_img_place)
    TextView tv_img_place;
    /**
     * Shown when a new chat entry arrives while the list is not at its bottom; hidden by tapping
     * it or by scrolling to the end.
     */
    @BindView(R.id.tv_has_message_voice)
    TextView tvHasMessageVoice; // 有更多消息
    @BindView(R.id.ll_chat_voice)
    LinearLayout llChatVoice;
    /**
     * Chat input panel used when MyUtils.isSimulator is true; its visibility tracks isOpenChat.
     */
    @BindView(R.id.rl_chat_back)
    RelativeLayout rlChatBack;
    @BindView(R.id.tv_access_titleimg)
    ImageView tvAccessTitleImg; // 进入房间标志
    @BindView(R.id.rl_points_place)
    TextView rl_points_place; // 展示魅力值
    @BindView(R.id.iv_rowofwheat)
    ImageView rowOfWhrat; // 排麦
    @BindView(R.id.tv_music_voice)
    TextView tvMusicVoice;
    @BindView(R.id.tv_show_gift)
    TextView tvShowGift;
    @BindView(R.id.hold_up)
    ImageView hold_up;// 摇号
    @BindView(R.id.mSVGAImageView_gift)
    SVGAImageView mSVGAImageViewGift; // svga礼物效果显示
    @BindView(R.id.img_show_car)
    ImageView showCar; // gif或者png礼物效果显示
    @BindView(R.id.mysvgaorgif)
    RelativeLayout mysvgaorgif; // svga、gif、png礼物效果显示布局
    @BindView(R.id.roomphoto)
    SimpleDraweeView roomPhoto; // 房间主播图像
    @BindView(R.id.roombjimg)
    ImageView roomBjImg; // 房间背景
    /**
     * Click target of the ninth seat; onViewClicked forwards it to the presenter with position 8,
     * after the grid's positions 0 to 7.
     */
    @BindView(R.id.itemclick)
    RelativeLayout itemClick;
    @BindView(R.id.roomtitle)
    TextView roomTitle; // 房间标题
    @BindView(R.id.roomtype)
    TextView roomType; // 房间类型
    /**
     * Marquee text; its size is chosen per notice code and gift price in DoZouMaDeng.
     */
    @BindView(R.id.textView6)
    TextView textView6;
    /**
     * Gift count in the marquee, written as two spaces, "X" and the count, and hidden for notices
     * without a gift.
     */
    @BindView(R.id.textView7)
    TextView textView7;
    /**
     * Name of the ninth seat's occupant; red when its titlestate is 1, white otherwise.
     */
    @BindView(R.id.cpname)
    TextView name;
    @BindView(R.id.iv_headershow_place)
    SimpleDraweeView headShow;// 头像
    @BindView(R.id.iv_headwear_place)
    SimpleDraweeView headwear; // 头饰
    @BindView(R.id.tv_homename_voice)
    TextView tvHomenameVoice; // 房间标题
    @BindView(R.id.tv_homeid_voice)
    TextView tvHomeidVoice; // 房间靓号
    @BindView(R.id.tv_homecon_voice)
    TextView tvHomeconVoice;
    @BindView(R.id.mRecyclerView_chat_voice)
    RecyclerView mRecyclerViewChatVoice; // 聊天信息
    @BindView(R.id.mRecyclerView_place_voice)
    RecyclerView mRecyclerViewPlaceVoice; // 麦位
    /**
     * Latest room record, replaced by each successful room-info response and each attr_xgfj
     * attribute update; many click and gift paths dereference it, so they depend on a room-info
     * response having arrived.
     */
    VoiceHomeBean.DataBean.RoomBean roomBean;
    /**
     * Taken from the user's title data; a nonzero value makes initVoice announce the user's car
     * and grade after joining a new room.
     */
    private int roomcloaking;
    /**
     * Holds the value stored under Const.User.GRADE_T. It is re-read before most outgoing messages
     * and overwritten by a code 106 message, which also writes it back to preferences.
     */
    int goldNum;
    /**
     * Password copied from roomBean in setUpdateRoom and compared exactly with the text typed into
     * the password dialog.
     */
    String roomPass;
    ChatRecyclerAdapter chatRecyclerAdapter;
    PlaceRecyclerAdapter placeRecyclerAdapter;
    private IsBlindCpDialog1 isBlindCpDialog1; // 结为CP确认
    private GetMedalDialog getMedalDialog;
    /**
     * Full seat list from an attr_mics update or from the presenter; it is also reassigned from
     * the grid adapter's data when emoji, expression or volume events are applied.
     */
    private List<VoiceMicBean.DataBean> chatUserList; // 麦上用户List
    Observable<String> observable;
    /**
     * Each event handler reassigns this field, so only the most recent subscription is held and
     * disposed in onDestroy; onUserOffline also checks whether it is disposed.
     */
    Disposable subscribe;//消息订阅者
    String userName;
    /**
     * Own role in the room: 1 owner, 2 manager, 3 ordinary user, as the menu comment below lists.
     * It is set from the room user list, from the user's own seat entry, and from code 105
     * messages.
     */
    private int userRoomType;
    private String roomUserName;
    private String roomImg;
    private String roomId;
    private int roomUserId;
    /**
     * 1 shows the hold_up button and 0 hides it; set from the title data and applied again in
     * setRoomShow.
     */
    private int alotteryPrivilege;
    /**
     * Title rank; a value of 3 or more makes setGradeShow also send the code 118 entry banner
     * message.
     */
    private int titlerank;
    private int titlestate;
    private String typeface;
    private String titleImg;
    /**
     * Backing list of the chat adapter, holding one raw JSON message string per row; persisted by
     * saveIMChatRecord and restored by getIMChatRecord.
     */
    private ArrayList<String> chatShow = new ArrayList<>();
    /**
     * Medals from the title data, attached to outgoing chat, emoji, gift, car and grade messages;
     * cleared and refilled on each successful title response.
     */
    private List<SelectUserMessageBean.DataBean.MedalBean> medal = new ArrayList<>();
    String roomTopic;
    String topicCount;
    boolean isCanOpen;
    /**
     * True when the user's own seat is not mic-banned (seat state 1); setMicisOpen unmutes only
     * when both this and Const.isOpenMicrophone are true.
     */
    boolean isMicCan;
    /**
     * True while the user holds a seat; the microphone button does nothing while it is false.
     */
    boolean isMicShow;
    /**
     * True while the chat input panel is open; sending a message or backing out of the panel
     * resets it.
     */
    boolean isOpenChat;
    /**
     * Mirrors roomBean.getIsGp() == 1; when false, the chat button only refocuses the input
     * instead of opening the panel.
     */
    boolean isOpenGp;
    /**
     * Set when the record-audio permission is granted; setUpdateRoom proceeds into the room only
     * after this.
     */
    boolean isOpenRecord;
    /**
     * Set once the permission request returns with either answer; before that, setUpdateRoom parks
     * its list in pendingRoomUsers instead of refusing entry.
     */
    boolean isRecordAnswered;
    /**
     * Room user list held back while the permission answer is pending; reqVoice replays it through
     * setUpdateRoom and clears it first so the replay runs once.
     */
    private List<VoiceUserBean.DataBean> pendingRoomUsers;
    MyChestsDialog1 chestsDialog;
    MyGiftDialog giftDialog;
    MyDialog myDialog;
    MyHintDialog myHintDialog;
    MyOnlineUserDialog myOnlineUserDialog;
    MyRankingDialog myRankingDialog;
    MyTopicshowDialog myTopicshowDialog;
    MyRewardDialog rewardDialog;
    MyRoomPassDialog roomPassDialog;
    private RowOfWheatDialog rowOfWheatDialog;

    /**
     * Registers four named actions with BroadcastManager. The three music actions drive music
     * playback in the audio engine, refresh the music dialog if one exists, and start or pause the
     * rotating music icon. packetOver overwrites the red packet count. onDestroy removes each
     * action by the same name.
     */
    private void initBroadCast() {
        //音乐播放
        BroadcastManager.getInstance(this).addAction("musicPlay", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The path arrives in the "data" extra and is passed unchanged to playMusic.
                String path = intent.getStringExtra("data");
                //调用sdk方法,实现音乐播放
                MyApplication.getInstance().getConnectionThread().playMusic(path);
                if (musicDialog != null) {
                    musicDialog.refreshPlayState();
                }
                showMusicAnimation(true);
            }
        });

        //音乐暂停
        BroadcastManager.getInstance(this).addAction("musicPause", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //调用sdk方法,音乐暂停
                MyApplication.getInstance().getConnectionThread().pauseMusic();
                if (musicDialog != null) {
                    musicDialog.refreshPlayState();
                }
                showMusicAnimation(false);
            }
        });

        //音乐继续
        BroadcastManager.getInstance(this).addAction("musicReplay", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //调用sdk方法,实现音乐继续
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
                // A missing extra defaults to 0, which hides the collect button in setPacketShow.
                packetNumber = intent.getIntExtra("data", 0);
                setPacketShow();
            }
        });
    }

    /**
     * Builds the presenter before anything uses it: initView calls initCall right after this, and
     * initCall talks to voicePresenter. It also wires both lists, loads the word filter, starts
     * the unread watcher and restores the red packet count that onDestroy saved into
     * Const.packetNumber.
     */
    private void initShow() {
        MyUtils.getInstans().keepScreenLongLight(this, true);
        showHeader(false);
        showTitle(false);
        setBlcakShow(false);
        voicePresenter = new RoomPresenter2(this, new BottomShowPresenter3(this));
        addToPresenterManager(voicePresenter);
        setPlaceRecycler();
        setChatRecycler();

        // The filter list is read only when it is not already loaded; if reading fails it stays
        // null and the send path skips filtering.
        if (noShowString == null) {
            try {
                noShowString = JumpRoomUtils.readFile02(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        setMsgShow();
        // A count carried over from the previous instance also marks the room as having packets,
        // so the collect button appears again.
        packetNumber = Const.packetNumber;
        if (packetNumber > 0) {
            isHavePacket = true;
        }
        setPacketShow();
    }

    /**
     * The collect button shows only when isHavePacket is set and packetNumber is positive; for
     * example, a count of 2 shows it and a packetOver broadcast with 0 hides it.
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

    private SessionManager.MessageUnreadWatcher unreadWatcher;

    /**
     * Swaps the private message icon on every unread count change: zero or less shows the plain
     * icon, anything higher shows the marked one. The watcher is kept in a field so onDestroy can
     * remove it.
     */
    private void setMsgShow() {
        unreadWatcher = new SessionManager.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int count) {
                if (count <= 0) {
                    ivEnvelopeVoice.setImageResource(R.drawable.bottom_envelope);
                } else {
                    ivEnvelopeVoice.setImageResource(R.drawable.bottom_envelope1);
                }
            }
        };
        SessionManager.getInstance().addUnreadWatcher(unreadWatcher);
    }

    /**
     * Four columns give two rows for the eight grid seats; a tap hands the seat bean and its grid
     * position, 0 to 7, to handleMicClick2.
     */
    private void setPlaceRecycler() {
        placeRecyclerAdapter = new PlaceRecyclerAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerViewPlaceVoice.setLayoutManager(gridLayoutManager);
        mRecyclerViewPlaceVoice.setAdapter(placeRecyclerAdapter);
        // 关闭麦位刷新动画
        mRecyclerViewPlaceVoice.getItemAnimator().setAddDuration(0L);
        mRecyclerViewPlaceVoice.getItemAnimator().setChangeDuration(0L);
        mRecyclerViewPlaceVoice.getItemAnimator().setMoveDuration(0L);
        mRecyclerViewPlaceVoice.getItemAnimator().setRemoveDuration(0L);
        ((SimpleItemAnimator) mRecyclerViewPlaceVoice.getItemAnimator()).setSupportsChangeAnimations(false);
        placeRecyclerAdapter.setOnclick(new PlaceRecyclerAdapter.setOnClickLisenter() {
            @Override
            public void onClickLisener(VoiceMicBean.DataBean bean, int position) {
                voicePresenter.handleMicClick2(bean, position, userToken, userRoomType, roomId);
            }
        });
    }

    /**
     * The chat adapter's callbacks either open the owner's profile or move to another room, unless
     * the tapped room id is the current one.
     */
    private void setChatRecycler() {
        chatRecyclerAdapter = new ChatRecyclerAdapter(R.layout.item_chat_voice);
        chatRecyclerAdapter.setOnAttentionClicker(new ChatRecyclerAdapter.OnAttentionClicker() {
            @Override
            public void onClicker() {
                showMyPseronDialog(userToken, roomBean.getUid());
            }

            @Override
            public void onOtherRoomClicker(String roomId, int type) {
                if (roomId.equals(VoiceActivity.this.roomId)) {
                    showToast("您已在该房间");
                } else {
                    JumpRoomUtils.updateRoomType(VoiceActivity.this, roomId);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerViewChatVoice.setLayoutManager(linearLayoutManager); // 公屏消息显示
        mRecyclerViewChatVoice.setAdapter(chatRecyclerAdapter);
        chatRecyclerAdapter.setNewData(chatShow);
        // canScrollVertically(1) is false at the bottom of the list, and that is when the
        // more-messages hint is no longer needed.
        mRecyclerViewChatVoice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {//滑到底部
                    tvHasMessageVoice.setVisibility(View.GONE);
                }
            }

        });
    }

    List<String> noShowString; //过滤词汇
    /**
     * Set by onChatRoom type 1 so the next room-info response runs the one-time setup; a code 101
     * gift message clears it before refreshing person info.
     */
    private boolean isInitSend; //是否需要发送房间公告等消息
    private int packetNumber; //红包数量
    private boolean isHavePacket; //是否有房间红包
    boolean accessRoomShow; //判断是否正在执行进入房间动画
    int chooseOneAccess; //判断轮询到第几条数据

    /**
     * Joins the room. It registers the engine callback, makes the owner a broadcaster, then
     * compares Const.RoomId with roomId. A different room means leaving the old channels, clearing
     * saved chat, joining the audio and messaging channels, recording the room in Const and
     * announcing car and grade. The same room means a return, so saved chat and the music icon are
     * restored. Both paths register chatMessage, and finally the speaker button is synced with
     * Const.isOpenReceiver, changing only when the engine returns 0.
     */
    @SuppressLint("CheckResult")
    private void initVoice() {
        MyApplication.getInstance().getConnectionThread().getEventHandler().addEventHandler(agEventHandler);

        //初始化麦位
        if (userRoomType == 1) {
            // Only the owner becomes a broadcaster here; managers and ordinary users just get an
            // unselected mic icon until updateUserData finds them on a seat.
            MyApplication.getInstance().getConnectionThread().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            isMicShow = false;
            isMicCan = false;
            ivMicVoice.setSelected(false);
            ivExpressVoice.setVisibility(View.VISIBLE);
        } else if (userRoomType == 2) {
            isMicShow = false;
            ivMicVoice.setSelected(false);
        } else if (userRoomType == 3) {
            isMicShow = false;
            ivMicVoice.setSelected(false);
        }

        //是否为新进入的房间
        if (!Const.RoomId.equals(roomId)) {
            // An empty Const.RoomId means no room was joined, so there is nothing to leave.
            if (!StringUtils.isEmpty(Const.RoomId)) {
                RtmManager.getInstance().leaveChannel(Const.RoomId);
                MyApplication.getInstance().getConnectionThread().leaveChannel(Const.RoomId);
                Const.RoomId = "";
            }
            // Chat saved for the previous room must not appear here, so it is wiped before
            // joining.
            clearSp();
            MyApplication.getInstance().getConnectionThread().getRtcEngine().setAudioProfile(4, 3);
            MyApplication.getInstance().getConnectionThread().joinChannel(roomId, userToken);
            MyApplication.getInstance().getConnectionThread().getRtcEngine().adjustPlaybackSignalVolume(60);
            // Remote audio starts unmuted in every newly joined room; the block after this if/else
            // applies the flag to the engine.
            Const.isOpenReceiver = true;
            RtmManager.getInstance().joinChannel(roomId);

            //记录房间
            Const.RoomName = roomBean.getRoomName();
            // These statics mark the joined room; a later instance for the same roomId finds
            // Const.RoomId equal and skips joining again.
            Const.RoomId = roomId;
            Const.RoomIdLiang = roomBean.getLiang();
            Const.RoomImg = roomImg;
            //记录消息监听
            MessageUtils.getInstans().addChatShows(chatMessage);
            try {
                Thread.sleep(100);
                // The car and grade announcements go out only for users whose title data reported
                // a nonzero roomcloaking.
                if (roomcloaking != 0) {
                    setCarShow();
                    setGradeShow();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            //说明音乐在播放
            if (Const.MusicShow.isHave && Const.MusicShow.musicPlayState == 2) {
                // A musicPlayState of 2 is treated as playing, so the icon resumes rotating when
                // the user returns to a room with music on.
                showMusicAnimation(true);
            }
            getIMChatRecord();
            //记录消息监听
            MessageUtils.getInstans().addChatShows(chatMessage);
        }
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
     * Restores chat saved by saveIMChatRecord; with no saved entry Gson yields null and chatShow
     * is kept as it is. The layout is then stacked from the end and scrolled to the last row so
     * the newest entries are in view.
     */
    private void getIMChatRecord() {
        SharedPreferences shared = getSharedPreferences("roomimlist", Context.MODE_PRIVATE);
        String chatShows = shared.getString("chatlist", null);
        List<String> myJsonList = new Gson().fromJson(chatShows, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (myJsonList != null) {
            chatShow.clear();
            chatShow.addAll(myJsonList);
        }
        if (mRecyclerViewChatVoice != null && chatRecyclerAdapter != null) {
            chatRecyclerAdapter.notifyDataSetChanged();
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) mRecyclerViewChatVoice.getLayoutManager());
            linearLayoutManager.setStackFromEnd(true);
            linearLayoutManager.scrollToPositionWithOffset(chatRecyclerAdapter.getItemCount() - 1, 0);
        }
    }

    /**
     * Picks a random count for a few emoji codes: 128552 gives 1 to 8, 128555 gives 1 to 3, 128562
     * gives 1 to 6 and 128563 gives 1 or 2, since nextInt(n) + 1 spans 1 to n. Any other code
     * returns 0, including the 128603 used by getHoldUpResult.
     */
    private int getNumberShow(int emojiCode) {
        Random mRandom = new Random();
        int numberShow = 0;
        switch (emojiCode) {
            case 128552:
                numberShow = mRandom.nextInt(8) + 1;
                break;
            case 128555:
                numberShow = mRandom.nextInt(3) + 1;
                break;
            case 128562:
                numberShow = mRandom.nextInt(6) + 1;
                break;
            case 128563:
                numberShow = mRandom.nextInt(2) + 1;
                break;
            default:
                break;
        }
        return numberShow;
    }

    /**
     * Wipes the whole roomimlist preferences file; commit writes the change before returning.
     */
    private void clearSp() {
        SharedPreferences shared = getSharedPreferences("roomimlist", Context.MODE_PRIVATE);
        shared.edit().clear().commit();
    }

    /**
     * Type 0 opens the user's own profile; type 1 asks the presenter for seat data with mode 2 for
     * the given user.
     */
    @Override
    public void onUserDownClicker(int type, int userId) {
        switch (type) {
            case 0:
                showMyPseronDialog(userToken, userToken);
                break;
            case 1:
                voicePresenter.queryMicSeats(userToken, roomId, userId, 2);
                break;
        }
    }

    //底部右边更多数据操作,1是房主、2是管理、3是个人
    @Override
    public void onUserSetClicker(int type) {
        // Menu indexes depend on role. Owner and manager share 0 (toggle the public screen), 1
        // (room settings), 2 (save chat and leave) and 3 (operateMic mode 2). Role 3 has 0
        // (bindItemClick), 1 (leave without saving chat) and 2 (operateMic mode 2).
        Bundle bundle = new Bundle();
        if (userRoomType == 1) {
            switch (type) {
                case 0:
                    // The toggle requests the opposite of the current isGp value: 1 sends 2, 2
                    // sends 1, and any other value sends nothing.
                    if (roomBean.getIsGp() == 1) {
                        voicePresenter.queryRoomStatus(roomId, 2);
                    } else if (roomBean.getIsGp() == 2) {
                        voicePresenter.queryRoomStatus(roomId, 1);
                    }
                    break;
                case 1:
                    bundle.putString("roomId", roomId);
                    ActivityCollector.getActivityCollector().toOtherActivity(RoomSetActivity.class, bundle);
                    break;
                case 2:
                    //离开房间
                    saveIMChatRecord();
                    roomMix();
                    break;
                case 3:
                    voicePresenter.operateMic(userToken, roomId, 2);
                    break;
            }
        } else if (userRoomType == 2) {
            switch (type) {
                case 0:
                    if (roomBean.getIsGp() == 1) {
                        voicePresenter.queryRoomStatus(roomId, 2);
                    } else if (roomBean.getIsGp() == 2) {
                        voicePresenter.queryRoomStatus(roomId, 1);
                    }
                    break;
                case 1:
                    bundle.putString("roomId", roomId);
                    ActivityCollector.getActivityCollector().toOtherActivity(RoomSetActivity.class, bundle);
                    break;
                case 2:
                    //离开房间
                    saveIMChatRecord();
                    roomMix();
                    break;
                case 3:
                    voicePresenter.operateMic(userToken, roomId, 2);
                    break;
            }
        } else if (userRoomType == 3) {
            switch (type) {
                case 0:
                    voicePresenter.bindItemClick(userToken, roomId);
                    break;
                case 1:
                    roomMix();
                    break;
                case 2:
                    voicePresenter.operateMic(userToken, roomId, 2);
                    break;
            }
        }
    }

    /**
     * Acts only when the uid is the current user's. Type 1 marks the next room-info response as
     * the initial one and requests it. Type 2 clears the music, packet and microphone statics,
     * stops music, leaves both channels, clears Const.RoomId and finishes the screen.
     */
    @Override
    public void onChatRoom(int uid, int type) {//1进入房间、2退出房间
        if (uid == userToken) {
            if (type == 1) {
                isInitSend = true;
                voicePresenter.queryRoomInfo(userToken, roomId);
                //判断是否在发言中
                if (isOpenChat) {
                    edtInputMychat.clearFocus();
                    edtInputMychat.requestFocus();
                }
            } else if (type == 2) {
                Const.MusicShow.isHave = false;
                packetNumber = 0;
                Const.isOpenMicrophone = false;
                MyApplication.getInstance().getConnectionThread().stopMusic();
                MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
                Const.RoomId = "";
                RtmManager.getInstance().leaveChannel(roomId);

                ActivityCollector.getActivityCollector().finishActivity(VoiceActivity.class);
            }
        }
    }

    @Override
    public void onMsgShow(String msg) {
        showToast(msg);
    }

    /**
     * Presenter results by type. Type 3 parses an online user response and, on code 0 with state
     * 1, appends a local code 109 chat entry. Type 4 refreshes the open online list or shows the
     * error. Type 5 confirms a kick, and types 1 and 2 do nothing.
     */
    @Override
    public void onCallbackShow(String msg, int type) {
        switch (type) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                OnlineUserBean onlineUserBean = JSON.parseObject(msg, OnlineUserBean.class);
                if (onlineUserBean.getCode() == 0 && onlineUserBean.getData().getState() == 1) {
                    //禁言成功提示
                    String msgVo = JSON.toJSONString(new MessageBean(109, ""));
                    if (!StringUtils.isEmpty(msgVo)) {
                        chatShow.add(msgVo);
                        chatRecyclerAdapter.notifyDataSetChanged();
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
        }
    }

    @Override
    public void onDataShow(int operatorId, int buid) {
        showMyPseronDialog(operatorId, buid);
    }

    @Override
    public void onJoinRoomShow(String msg) {
        showMyHintDialog(msg);
    }

    /**
     * Room-info response. On code 0 it always stores the room and runs setUpdateRoom with the user
     * list, but the chat notices, the visitor timer and setRoomShow run only when isInitSend is
     * set. Any other code only shows the message.
     */
    @Override
    public void onCallSuccess(String response) {
        VoiceHomeBean voiceHomeBean = JSON.parseObject(response, VoiceHomeBean.class);
        if (voiceHomeBean.getCode() == 0) {
            VoiceHomeBean.DataBean data = voiceHomeBean.getData();
            roomBean = data.getRoom();
            if (isInitSend) {
                // initList adds the mark (code 102) first, so it sits above the hint entry (code
                // 103) added next.
                initList();
                if (!StringUtils.isEmpty(roomBean.getRoomHint())) {
                    String msgVo = JSON.toJSONString(new MessageBean(103, roomBean.getRoomHint()));
                    if (!StringUtils.isEmpty(msgVo)) {
                        chatShow.add(msgVo);
                        chatRecyclerAdapter.notifyDataSetChanged();
                    }
                }
                // Visitors get a one-shot presenter call for the owner's cards 10 seconds later;
                // an earlier pending timer is cancelled, so repeated responses schedule only one
                // call.
                if (roomBean.getUid() != userToken) {
                    if (unlockTimer != null) {
                        unlockTimer.cancel();
                    }
                    unlockTimer = new Timer();
                    unlockTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Timer tasks run on a background thread, so the call is moved to the
                            // main thread and skipped if the screen is already finishing.
                            observable = Observable.just("0");
                            subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            if (!isFinishing()) {
                                                voicePresenter.queryUserCards(userToken, roomBean.getUid());
                                            }
                                        }
                                    });
                        }
                    }, 10 * 1000);
                }
                setRoomShow();
            }
            setUpdateRoom(data.getUserModel());
        } else {
            showToast(voiceHomeBean.getMsg());
        }
    }

    /**
     * Appends the mark without notifying the adapter; the notify for the hint in onCallSuccess, or
     * the one for a later message, brings it onto the screen.
     */
    private void initList() {
        if (!StringUtils.isEmpty(roomBean.getMark())) {
            String msg = JSON.toJSONString(new MessageBean(102, roomBean.getMark()));
            chatShow.add(msg);
        }
    }

    /**
     * Applies a seat mic state to role and buttons. 0 means seated and unmuted. 1 means seated but
     * muted: the user is still a broadcaster and only the selected state differs. 2 means off the
     * seat, which switches to audience and hides the emoji and music buttons.
     */
    private void setUpdateMic(int type) {
        if (type == 0) { //开麦
            MyApplication.getInstance().getConnectionThread().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(true);
            isMicShow = true;
            ivExpressVoice.setVisibility(View.VISIBLE);
            rlMusicVoice.setVisibility(View.VISIBLE);
        } else if (type == 1) {//关麦
            MyApplication.getInstance().getConnectionThread().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(false);
            isMicShow = true;
            ivExpressVoice.setVisibility(View.VISIBLE);
            rlMusicVoice.setVisibility(View.VISIBLE);
        } else if (type == 2) {//下麦
            MyApplication.getInstance().getConnectionThread().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
            isMicShow = false;
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(false);
            ivExpressVoice.setVisibility(View.GONE);
            rlMusicVoice.setVisibility(View.INVISIBLE);
        }
    }

    //访客进入或主播进入刷新UI
    private void setUpdateRoom(List<VoiceUserBean.DataBean> list) {
        // Every user of type 1 fills the owner header. The current user's entry sets role and
        // name, then gates entry. With permission granted the owner enters at once, and others
        // first see the password dialog when the room has a password and is not the one already
        // joined. An unanswered permission parks the list, and a denied one closes the screen. If
        // the user's id is absent from the list, nothing proceeds.
        for (VoiceUserBean.DataBean dataBean : list) {
            //显示房主
            if (dataBean.getType() == 1) {
                setShow(dataBean);
            }
            //判断自己身份
            if (dataBean.getId() == userToken) {
                userRoomType = dataBean.getType();
                userName = dataBean.getName();

                if (isOpenRecord) {
                    roomPass = roomBean.getPassword();
                    if (userRoomType == 1) {//主播进入
                        openRoomAnimation();
                    } else {
                        // A return to the joined room skips the password, since Const.RoomId
                        // already equals roomId.
                        if (!StringUtils.isEmpty(roomPass) && !Const.RoomId.equals(roomId)) {
                            showMyPasswordDialog();
                        } else {
                            openRoomAnimation();
                        }
                    }
                } else if (!isRecordAnswered) {
                    pendingRoomUsers = list;
                } else {
                    showToast("请在应用权限页面开启语音录制权限");
                    ActivityCollector.getActivityCollector().finishActivity(VoiceActivity.class);
                }
            }
        }
    }

    /**
     * Caches the owner's image, id and name for sharing, gifts and setResume, and shows the image
     * in the header.
     */
    @SuppressLint("SetTextI18n")
    private void setShow(VoiceUserBean.DataBean data) {
        roomImg = data.getImg();
        roomUserId = data.getId();
        roomUserName = data.getName();
        ImageUtils.loadUri(roomPhoto, roomImg);
    }

    /**
     * Final entry step once the permission and password checks pass: initVoice joins or restores
     * the room, then person info is requested from the presenter.
     */
    @SuppressLint("CheckResult")
    private void openRoomAnimation() {
        initVoice();
        voicePresenter.queryPersonInfo(userToken, roomId);
    }

    /**
     * Fills the header and toggles feature buttons from roomBean. It runs for the initial
     * room-info response and for every attr_xgfj update, so a room locked later also ejects users
     * already inside.
     */
    private void setRoomShow() {
        tvHomenameVoice.setText(roomBean.getRoomName());
        // The ID line shows the liang value when one is present and the plain room id otherwise.
        if (StringUtils.isEmpty(roomBean.getLiang())) {
            tvHomeidVoice.setText("ID:" + roomId);
        } else {
            tvHomeidVoice.setText("ID:" + roomBean.getLiang());
        }
        tvHomenumVoice.setText("在线：" + roomBean.getLineNum() + " >");
        //设置房间标签
        roomType.setText(roomBean.getRoomLabel());

        // Status 2 means locked: the same teardown as leaving runs (music, packet, mic, both
        // channels, Const.RoomId) and the screen finishes; the return skips the remaining setup.
        if (roomBean.getStatus() == 2) {
            showToast("该房间已锁定");
            Const.MusicShow.isHave = false;
            packetNumber = 0;
            Const.isOpenMicrophone = false;
            MyApplication.getInstance().getConnectionThread().stopMusic();
            MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
            Const.RoomId = "";
            RtmManager.getInstance().leaveChannel(roomId);

            ActivityCollector.getActivityCollector().finishActivity(VoiceActivity.class);
            return;
        }

        roomTopic = roomBean.getRoomTopic();
        topicCount = roomBean.getRoomCount();
        roomTitle.setText(roomTopic);
        rowOfWhrat.setVisibility(View.VISIBLE);

        if (roomBean.getState() == 1) {
            ivPacketVoice.setVisibility(View.GONE);
        }

        // Values other than 0 and 1 leave the button as it is.
        if (alotteryPrivilege == 0) {
            hold_up.setVisibility(View.GONE);
        }else if (alotteryPrivilege == 1){
            hold_up.setVisibility(View.VISIBLE);
        }

        //用户房间状态是主播
        if (userRoomType == 1) {
            rlMusicVoice.setVisibility(View.VISIBLE);
        }

        // isJp 1 hides the auction button and 2 shows it; any other value leaves it unchanged.
        if (roomBean.getIsJp() == 1) {
            ivAuctionVoice.setVisibility(View.GONE);
        } else {
            if (roomBean.getIsJp() == 2) {
                ivAuctionVoice.setVisibility(View.VISIBLE);
            }
        }

        GlideLoadUtils.getInstance().loadNetWorkImgToThumbnailRoomBj(roomBean.getBjImg(), roomBjImg);

        // isGp also sets isOpenGp, which the chat button checks before opening the input panel.
        if (roomBean.getIsGp() == 1) {
            isOpenGp = true;
            ivMessageVoice.setImageResource(R.drawable.bottom_message);
        } else if (roomBean.getIsGp() == 2) {
            isOpenGp = false;
            ivMessageVoice.setImageResource(R.drawable.bottom_message_close);
        }

    }

   /**
    * Listener for messaging channel traffic, added to MessageUtils in initVoice and removed in
    * onDestroy. Each handler moves work to the main thread with observeOn(mainThread) or
    * runOnUiThread before touching views or lists.
    */
   ChannelMessageListener chatMessage = new ChannelMessageListener() {
       // Dispatches attribute updates by key: attr_mics replaces the seat list, attr_xgfj the room
       // record, and attr_hb feeds the red packet list. attr_pk and attr_pktp are subscribed with
       // an empty consumer, and other keys are ignored.
       @Override
       public void setChannelAttrUpdated(String key, String value) {

           if (key.equals("attr_mics")){
               observable = Observable.just(value);
               subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new Consumer<String>() {
                           @Override
                           public void accept(String s) throws Exception {
                               // The value is a JSON array of seat beans; updateChatShow splits it
                               // into grid and ninth seat only when it has exactly nine entries.
                               chatUserList = JSON.parseArray(s, VoiceMicBean.DataBean.class);
                               updateChatShow();

                           }
                       });
           }
           else if (key.equals("attr_xgfj")){
               //房间信息
               observable = Observable.just(value);
               subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new Consumer<String>() {
                           @Override
                           public void accept(String s) throws Exception {
                               // The whole room record is replaced, not merged, and setRoomShow
                               // applies it again, including the locked-room teardown.
                               roomBean = JSON.parseObject(s, VoiceHomeBean.DataBean.RoomBean.class);
                               setRoomShow();


                           }
                       });
           }else if (key.equals("attr_pk")||key.equals("attr_pktp")){
              //pk
               observable = Observable.just(value);
               subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new Consumer<String>() {
                           @Override
                           public void accept(String s) throws Exception {
                           }
                       });
           }else if (key.equals("attr_hb")){
                    //修改红包
               observable = Observable.just(value);
               subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new Consumer<String>() {
                           @Override
                           public void accept(String s) throws Exception {
                                LogUtils.e("msg",s);

                               // Each red packet update adds at most one to the local count, even
                               // if the user appears in it several times.
                               OpenPacketBean openPacketBean = JSON.parseObject(s, OpenPacketBean.class);
                               setPacketList(openPacketBean);

                           }
                       });
           }
       }

       // Handles channel messages from two peers. The peer "88888888" carries medal, CP and
       // marquee notices; each is parsed first as a MessageBean to read its code, then as its own
       // bean. The peer equal to roomId carries room messages, which go to the shared consumer.
       // Both checks run independently, and a null parse result ends the call.
       @SuppressLint("CheckResult")
       @Override
       public void setMessageShow(String fromPeer, String type, int message,String messagess) {
           if (fromPeer.equals("88888888")) {
               if (zouMaDengList == null) {
                   zouMaDengList = new LinkedList<>();
               }
               MessageBean bean = new Gson().fromJson(messagess, MessageBean.class);
               if (bean == null) return;
               // Medal dialogs show only on the device whose user matches the bean's uid.
               if (bean.getCode() == 133) {
                   GetMedalBean medalBean = new Gson().fromJson(messagess, GetMedalBean.class);
                   if (medalBean == null) return;
                   runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           if (medalBean.getUid() == userToken) {
                               showGetMedalDialog(medalBean.getData());
                           }
                       }
                   });
               } else if (bean.getCode() == 134) {
                   IsBindCPBean isBindCPBean = new Gson().fromJson(messagess, IsBindCPBean.class);
                   if (isBindCPBean == null) return;
                   runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           if (userToken==isBindCPBean.getData().getOtherid()){
                               showIsBindCpDialog(isBindCPBean.getData().getUid(),isBindCPBean.getData().getUsername());
                           }
                       }
                   });
               } else if (bean.getCode() == 135) {
                   IsBindCpYesOrNoBean isBindCpYesOrNoBean = new Gson().fromJson(messagess, IsBindCpYesOrNoBean.class);
                   if (isBindCpYesOrNoBean == null) return;
                   runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           if (userToken==isBindCpYesOrNoBean.getData().getUid()){
                               showHintMessage(isBindCpYesOrNoBean.getData().getOtherName(),isBindCpYesOrNoBean.getData().getState());
                           }
                       }
                   });
               } else if (bean.getCode() == 131 || bean.getCode() == 132 || bean.getCode() == 136|| bean.getCode() == 137 || bean.getCode() == 138) {
                   AllInfromBean infromBean = new Gson().fromJson(messagess, AllInfromBean.class);
                   if (infromBean == null) return;
                   runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           zouMaDengList.offer(infromBean);
                           DoZouMaDeng();
                           if (infromBean.getCode() != 137 && infromBean.getCode() != 138) {
                               chatShow.add(messagess);
                               chatRecyclerAdapter.notifyDataSetChanged();
                           }
                       }
                   });
               }
           }
           // The consumer is built on first use and reused; onUserOffline may rebuild it.
           if (fromPeer.equals(roomId)) {
               if (consumer == null) {
                   initConsumer();
               }
               observable = Observable.just(messagess);
               subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                       .subscribe(consumer);
           }

       }
   };

    private Consumer<String> consumer;

    /**
     * Pending marquee notices, created with the first notice and drained one at a time by
     * DoZouMaDeng.
     */
    Queue<AllInfromBean> zouMaDengList;
    /**
     * True while a notice is on screen, so new arrivals are only queued.
     */
    boolean isShowZouMaDeng = false;
    /**
     * Shows the next queued notice if none is playing. It builds the text by code, loads images,
     * sizes the text and plays the slide animation. When the animation ends the banner hides, the
     * flag clears and the method calls itself, so the queue drains one notice after another until
     * it is empty.
     */
    private synchronized void DoZouMaDeng() {
        if (!isShowZouMaDeng) {
            if (zouMaDengList.size() > 0) {
                AllInfromBean allInfromBean = zouMaDengList.poll();
                if (allInfromBean == null) return;

                int dataBeans = allInfromBean.getCode();
                SpannableStringBuilder sp = new SpannableStringBuilder("");
                AllInfromBean.DataBean dataBean = allInfromBean.getData();
                // Codes 131, 132, 136, 137 and 138 each get their own sentence; any other code
                // leaves the text empty.
                if (dataBeans == 131) {
                    sp.append("玩家 " + dataBean.getUserName() + " 在 " + dataBean.getRoomName() + " 房间送出");
                } else if (dataBeans == 132) {
                    sp.append("恭喜" + dataBean.getUserName() + " 在 " + dataBean.getRoomName() + " 房间获得");
                } else if (dataBeans == 136) {
                    sp.append("恭喜" + dataBean.getUserName() + " 和 " + dataBean.getUserShowInfo() + " 在 " + dataBean.getRoomName() + " 房间结为Cp，快去送出祝福吧！");
                }else if (dataBeans == 137) {
                    sp.append("恭喜" + dataBean.getUserName() + " 开通 " + dataBean.getRoomName() + " 爵位！");
                }else if (dataBeans == 138) {
                    sp.append("恭喜" + dataBean.getUserName() + " 续费 " + dataBean.getRoomName() + " 爵位！");
                }
                GlideLoadUtils.getInstance().loadNetWorkImg(dataBean.getBjImg(),infromBj);

                if (dataBeans == 131||dataBeans==132) {
                    String url = dataBean.getGiftportrait();
                    GlideLoadUtils.getInstance().loadNetWorkImg(url,giftimg);
                    textView7.setText("  X"+dataBean.getGiftNum());
                    textView7.setVisibility(View.VISIBLE);
                    int price = dataBean.getGiftprice();
                    // Gift price chooses the text size: 520 to 4999 gives 8, 5200 to 13140 gives
                    // 9, exactly 33440 gives 10, 52000 gives 11 and 66666 gives 12. Prices outside
                    // these, such as 5000, keep whatever size the previous notice left.
                    if (price >= 520 && price <= 4999) {
                        textView6.setTextSize(8);
                        textView7.setTextSize(8);
                    } else if (price >= 5200 && price <= 13140) {
                        textView6.setTextSize(9);
                        textView7.setTextSize(9);
                    } else if (price == 33440) {
                        textView6.setTextSize(10);
                        textView7.setTextSize(10);
                    } else if (price == 52000) {
                        textView6.setTextSize(11);
                        textView7.setTextSize(11);
                    } else if (price == 66666) {
                        textView6.setTextSize(12);
                        textView7.setTextSize(12);
                    }
                } else {
                    // Notices without a gift use size 15, hide the count and clear the gift icon.
                    textView6.setTextSize(15);
                    textView7.setVisibility(View.GONE);
                    giftimg.setImageDrawable(null);
                }
                // Codes 137 and 138 went through the branch above, which cleared the icon, so the
                // image is loaded here again.
                if (dataBeans == 137 ||dataBeans == 138) {
                    String url = dataBean.getGiftportrait();
                    GlideLoadUtils.getInstance().loadNetWorkImg(url,giftimg);
                    textView6.setTextSize(15);
                    textView7.setVisibility(View.GONE);
                }
                textView6.setText(sp);
                isShowZouMaDeng = true;
                zou_ma_deng.setVisibility(View.VISIBLE);
                //开始动画
                AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.view_access_right);
                animatorSet.setTarget(zou_ma_deng);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.start();
                // The listener is added after start(), which is enough because the end callback
                // fires only once the animation finishes.
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        zou_ma_deng.setVisibility(View.GONE);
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

    /**
     * Builds the handler for room messages and offline notices. A first pass decides what enters
     * chatShow, with side effects for codes 122, 123, 140, 118 and 108. The handler then trims the
     * list and sets the row click handler again. A second switch runs actions such as gift
     * effects, role, grade, kicks, emoji seats and car effects. Finally the list scrolls or the
     * more-messages hint shows. Text that fails to parse is logged and dropped.
     */
    private void initConsumer() {
        consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

                MessageBean messageVo = null;
                try {
                    messageVo = new Gson().fromJson(s, MessageBean.class);
                }catch (Exception e){ }
                if (messageVo == null) {
                    Log.e(TAG,"房间内聊天消息解析失败：" + s);
                    return;
                }
                // A gift to several comma-separated names becomes one chat row per name: for names
                // "a,b" two rows are added, and each is serialized right after setNames, so each
                // row carries its own name.
                if (messageVo.getCode() == 101) {
                    GiftSendMessage giftSendMessage = new Gson().fromJson(s, GiftSendMessage.class);
                    String[] split = giftSendMessage.getData().getNames().split(",");
                    if (split.length > 1) {
                        for (int i = 0; i < split.length; i++) {
                            GiftSendMessage giftSendMessage1 = new GiftSendMessage(101,giftSendMessage.getData());
                            giftSendMessage1.getData().setNames(split[i]);
                            String s1 = new Gson().toJson(giftSendMessage1);
                            chatShow.add(s1);
                        }
                    } else {
                        chatShow.add(s);
                    }
                } else if (messageVo.getCode() == 122) {
                    if (placeRecyclerAdapter != null) {
                        placeRecyclerAdapter.clearCharm();
                    }
                    placeRecyclerAdapter.notifyDataSetChanged();
                    Toast.makeText(mContext, "清空魅力值成功", Toast.LENGTH_SHORT).show();
                } else if (messageVo.getCode() == 123) {
                    JumpRoomUtils.updateRoomType(VoiceActivity.this, roomId);
                } else if (messageVo.getCode() == 140) {
                    ExpressionGiftSendMessage expressionGiftSendMessage = new Gson().fromJson(s, ExpressionGiftSendMessage.class);
                    ExpressionGiftSendMessage.DataBean expData = expressionGiftSendMessage.getData();
                    String sendId = expData.getSendId();
                    String[] split = sendId.split(",");
                    // Null when no ninth seat has been received yet; only grid seats are then
                    // checked.
                    VoiceUserBean.DataBean dataBean = VoiceActivity.this.dataBean != null ? VoiceActivity.this.dataBean.getUserModel() : null;
                    if (split.length > 1) {
                        for (int i = 0; i < split.length; i++) {
                            if (dataBean != null && dataBean.getId() == Integer.parseInt(split[i])) {
                                dataBean.setShowExpressionImg(expData.getShowImg());
                                VoiceActivity.this.dataBean.setUserModel(dataBean);
                                setLastMicData(VoiceActivity.this.dataBean, "send140Empress");
                            }
                            chatUserList = placeRecyclerAdapter.getData();
                            for (int j = 0; j < chatUserList.size(); j++) {
                                VoiceMicBean.DataBean data = chatUserList.get(j);
                                if (data.getUserModel() != null) {
                                    if (data.getUserModel().getId() == Integer.parseInt(split[i])) {
                                        data.getUserModel().setShowExpressionImg(expData.getShowImg());
                                        if (placeRecyclerAdapter != null)
                                            placeRecyclerAdapter.setData(j, data, "send140Empress");
                                    }
                                }

                            }
                        }
                    } else {
                        if (dataBean != null && dataBean.getId() == Integer.parseInt(split[0])) {
                            dataBean.setShowExpressionImg(expData.getShowImg());
                            VoiceActivity.this.dataBean.setUserModel(dataBean);
                            setLastMicData(VoiceActivity.this.dataBean, "send140Empress");
                        }
                        chatUserList = placeRecyclerAdapter.getData();
                        for (int j = 0; j < chatUserList.size(); j++) {
                            VoiceMicBean.DataBean data = chatUserList.get(j);
                            if (data.getUserModel() != null) {
                                if (data.getUserModel().getId() == Integer.parseInt(split[0])) {
                                    data.getUserModel().setShowExpressionImg(expData.getShowImg());
                                    if (placeRecyclerAdapter != null)
                                        placeRecyclerAdapter.setData(j, data, "send140Empress");
                                }
                            }

                        }
                    }
                }

                else if (messageVo.getCode() == 118) { // 进入房间 轮询
                    ChatMessageBean access = new Gson().fromJson(s, ChatMessageBean.class);
                    if (accessList == null) accessList = new ArrayList<>();
                    accessList.add(access.getData());
                    //判断当前动画是否执行中，如果不是就开始执行
                    if (!accessRoomShow) {
                        linear.setVisibility(View.VISIBLE);
                        chooseOneAccess = 0;
                        openAccessShow();
                    }
                } else if (messageVo.getCode() == 108) {
                    EmojiMessageBean emojiBean = new Gson().fromJson(s, EmojiMessageBean.class);
                    if (emojiBean.getData().getEmojiCode() == 128603) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                chatShow.add(s);
                                if (mRecyclerViewChatVoice.canScrollVertically(1)) {//有更多消息
                                    tvHasMessageVoice.setVisibility(View.VISIBLE);
                                } else {
                                    mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                                }
                                chatRecyclerAdapter.notifyDataSetChanged();
                            }
                        }, 3000);
                    } else {
                        chatShow.add(s);

                    }
                } else {
                    chatShow.add(s);
                }

                // Once the adapter holds 50 or more rows, one oldest row is removed per message; a
                // multi-name gift that added several rows is trimmed by only one.
                if (chatRecyclerAdapter.getItemCount() >= 50) {
                    chatShow.remove(0);
                    chatRecyclerAdapter.notifyDataSetChanged();
                }

                // Tapping a row opens the profile of the uid inside its data object. A uid of 0
                // marks a system row, and parse errors are only logged. The current user id comes
                // from the "id" preference.
                chatRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        try {
                            JSONObject jsonObject = new JSONObject(adapter.getData().get(position).toString());
                            String stringdata = jsonObject.getString("data");
                            if (stringdata != null) {
                                JSONObject jsondata = new JSONObject(stringdata);
                                int uid = jsondata.getInt("uid");
                                if (uid != 0) {//0为点击的系统消息
                                    if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                                        myBottomPersonDialog.dismiss();
                                    }
                                    int currentuid = (int) SharedPreferenceUtils.get(VoiceActivity.this, "id", 0);
                                    myBottomPersonDialog = new MyBottomPersonDialog(VoiceActivity.this, currentuid, uid);
                                    myBottomPersonDialog.show();
                                }

                            }
                        } catch (Exception e) {
                            Log.d(TAG, "pay error: " + e);
                        }
                    }
                });

                // Second pass: actions for codes that need more than a chat row.
                switch (messageVo.getCode()) {
                    case 101://礼物消息
                        GiftSendMessage giftSendMessage = new Gson().fromJson(s, GiftSendMessage.class);
                        isInitSend = false;
                        voicePresenter.queryPersonInfo(userToken, roomId);
                        // With isState 2 the gift effect is skipped, though person info has
                        // already been refreshed.
                        if (roomBean.getIsState() == 2) {
                            return;
                        }
                        if (giftSendMessage.getData().getSendType() == 6) {//表情礼物不提示
                            return;
                        }
                        // Plays the gift effect at once through showMyGiftShowDialog; car effects
                        // from code 116 go through the queue in setGiftDialogShow instead.
                        showMyGiftShowDialog(giftSendMessage.getData().getShowImg(), giftSendMessage.getData().getNum(),giftSendMessage.getData().getGoodGold(), giftSendMessage.getData().getGifName());
                        break;
                    case 105:
                        // When the message concerns the current user, state 2 makes the role 3 and
                        // any other state makes it 2.
                        ChatMessageBean muteMsg = new Gson().fromJson(s, ChatMessageBean.class);
                        if (userToken == muteMsg.getData().getUid()) {

                            userRoomType = muteMsg.getData().getState() == 2 ? 3 : 2;
                        }

                        break;
                    case 106://立即更新某人等级
                        ChatMessageBean gradeMsg = new Gson().fromJson(s, ChatMessageBean.class);
                        // The new value is also stored under GRADE_T, so later outgoing messages
                        // read it again.
                        goldNum = gradeMsg.getData().getGrade();
                        SharedPreferenceUtils.put(VoiceActivity.this, Const.User.GRADE_T,goldNum);
                        break;
                    // Person info is refreshed for everyone; the kicked user also sees a toast and
                    // is taken off the seat with operateMic mode 2.
                    case 107://踢人消息
                        GetOutBean getOutBean = new Gson().fromJson(s, GetOutBean.class);
                        voicePresenter.queryPersonInfo(userToken, roomId);
                        if (getOutBean.getData().getBuid() == userToken) {
                            showToast("您已被房主或管理员踢出房间");
                            voicePresenter.operateMic(userToken, roomId, 2);
                        }
                        break;
                    // Sets emoji code, count and hold-up id on the sender's seat, first on the
                    // ninth seat and then on any grid seat with the same uid, each redrawn with
                    // sendEmpress.
                    case 108: {//表情消息
                        EmojiMessageBean emojiBean = new Gson().fromJson(s, EmojiMessageBean.class);
                        if (VoiceActivity.this.dataBean != null) {
                            VoiceUserBean.DataBean dataBean = VoiceActivity.this.dataBean.getUserModel();
                            if (dataBean != null) {
                                if (dataBean.getId() == emojiBean.getData().getUid()) {
                                    dataBean.setShowImg(emojiBean.getData().getEmojiCode());
                                    dataBean.setNumberShow(emojiBean.getData().getNumberShow());
                                    dataBean.setHoldUpId(emojiBean.getData().getHoldupResultId());
                                    VoiceActivity.this.dataBean.setUserModel(dataBean);
                                    setLastMicData(VoiceActivity.this.dataBean, "sendEmpress");
                                }
                            }
                        }
                        chatUserList = placeRecyclerAdapter.getData();
                        for (int j = 0; j < chatUserList.size(); j++) {
                            VoiceMicBean.DataBean data = chatUserList.get(j);
                            if (data.getUserModel() != null) {
                                if (data.getUserModel().getId() == emojiBean.getData().getUid()) {
                                    data.getUserModel().setShowImg(emojiBean.getData().getEmojiCode());
                                    data.getUserModel().setNumberShow(emojiBean.getData().getNumberShow());
                                    data.getUserModel().setHoldUpId(emojiBean.getData().getHoldupResultId());
                                    if (placeRecyclerAdapter != null) placeRecyclerAdapter.setData(j, data, "sendEmpress");
                                }
                            }

                        }
                        break;
                    }
                    case 110:
                        voicePresenter.queryPersonInfo(userToken, roomId);
                        break;
                    case 111:
                        voicePresenter.queryPersonInfo(userToken, roomId);
                        break;
                    // Only the blacklisted user reacts, with a toast and operateMic mode 2 using
                    // that user's own uid.
                    case 112://加入黑名单
                        ChatMessageBean kickMsg = new Gson().fromJson(s, ChatMessageBean.class);
                        int uid = kickMsg.getData().getUid();
                        if (uid == userToken) {
                            showToast("您已被房主或管理员加入黑名单");
                            voicePresenter.operateMic(uid, roomId, 2);
                        }
                        break;
                    case 114:
                        voicePresenter.queryPersonInfo(userToken, roomId);
                        break;
                    // The car URL is wrapped as a gift bean with count 0, which shows no count
                    // text, and is queued like a gift effect.
                    case 116://进入房间座驾
                        CarShowMessageBean carShowMessageBean = new Gson().fromJson(s, CarShowMessageBean.class);
                        String carUrl = carShowMessageBean.getData().getCarUrl();
                        GiftSendMessage.DataBean giftBean = new GiftSendMessage.DataBean(carUrl,0);
                        setGiftDialogShow(giftBean);
                        break;
                }
                // If the list can still scroll down, the user is reading older rows, so only the
                // hint is shown; otherwise the list follows the newest row.
                if (mRecyclerViewChatVoice.canScrollVertically(1)) {//有更多消息
                    tvHasMessageVoice.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                }
                chatRecyclerAdapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * Sends the code 116 car announcement for the current user from the saved car preferences; an
     * empty car header or the value "x" means no car, and nothing is sent.
     */
    private void setCarShow() {//发送进入房间座驾等级等信息
        String carHead = (String) SharedPreferenceUtils.get(this, Const.User.CAR_H, "");
        String carUrl = (String) SharedPreferenceUtils.get(this, Const.User.CAR, "");
        int carId = (int) SharedPreferenceUtils.get(this, Const.User.CAR_ID, 0);
        if (StringUtils.isEmpty(carHead) || carHead.equals("x")) {
            return;
        }
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        CarShowMessageBean.DataBean dataBean = new CarShowMessageBean.DataBean(userName, carHead, carUrl, goldNum, titlestate, titlerank, medal,carId,userToken);
        CarShowMessageBean carShowMessageBean = new CarShowMessageBean();
        carShowMessageBean.setCode(116);
        carShowMessageBean.setData(dataBean);
        String s = JSON.toJSONString(carShowMessageBean);
        setSendMessage(s);
    }
    /**
     * Sends the code 117 grade message with the user id from the "id" preference; a titlerank of 3
     * or more also sends the code 118 entry banner message.
     */
    private void setGradeShow() {
        int id = (int) SharedPreferenceUtils.get(getBaseContext(), "id", 0);
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, userName, id, titlestate, titlerank, medal);
        ChatMessageBean bean = new ChatMessageBean(117, dataBean);
        String s = JSON.toJSONString(bean);
        setSendMessage(s);
        if (titlerank>=3){
            setTitleJoinRoomAnim();
        }
    }

    /**
     * Builds the code 118 message that clients feed into their entry banner queue, with grade,
     * name, id, titlestate and titleImg.
     */
    private void setTitleJoinRoomAnim() {
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, userName, userToken, titlestate, titleImg);
        setSendMessage(JSON.toJSONString(new ChatMessageBean(118, dataBean)));
    }

    /**
     * Entry banner items in arrival order; cleared only when a run reaches its end.
     */
    ArrayList<ChatMessageBean.DataBean> accessList;

    /**
     * Plays the item at chooseOneAccess and advances the index; the end listener calls back in, so
     * items added during a run are still shown. Past the last item the list is cleared, the index
     * reset and the row hidden, which lets the next code 118 message start a fresh run.
     */
    private void openAccessShow() {
        if (chooseOneAccess < accessList.size()) {
            //获取数据
            ChatMessageBean.DataBean dataBean = accessList.get(chooseOneAccess);
            accessRoomShow = true;
            //开始动画
            chooseOneAccess++;

            stringBuilder = new SpannableStringBuilder("欢迎 ");
            // The three placeholder characters "img" are replaced by the grade icon: the span
            // covers length - 3 to length, exactly the text just appended.
            stringBuilder.append("img");
            int gradeimg = ImageShowUtils.getGrade(dataBean.getGrade());
            ImageSpan imageSpan = new ImageSpan(mContext, gradeimg);
            stringBuilder.setSpan(imageSpan, stringBuilder.length() - 3, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(" ");
                //昵称字体颜色设置
                String nickName = dataBean.getName();
                stringBuilder.append(nickName);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FFE795));
                // The color span covers only the nickname: for a 3-character name appended after
                // the 7 characters before it, the span runs from 7 to 10.
                stringBuilder.setSpan(foregroundColorSpan, stringBuilder.length() - nickName.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A title image shows only when the item carries one; otherwise the icon is hidden so
            // the previous item's title does not remain.
            String titleImg = dataBean.getTitleImg();
            if (!TextUtils.isEmpty(titleImg)){
                tvAccessTitleImg.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().loadNetWorkImg(titleImg,tvAccessTitleImg);
            }else {
                tvAccessTitleImg.setVisibility(View.GONE);
            }

            tvAccessVoice.setText(stringBuilder);
            tvAccessVoice.requestFocus();
            AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.view_access_enter);
            animatorSet.setTarget(linear);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    openAccessShow();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });

        } else {
            //如果执行完了当前所有动画就初始化所有数据
            accessList.clear();
            accessRoomShow = false;
            chooseOneAccess = 0;
            linear.setVisibility(View.INVISIBLE);
        }
    }

    SpannableStringBuilder stringBuilder;

    /**
     * Bean of the ninth seat, kept apart from the grid; null until the first nine-entry seat list
     * arrives.
     */
    VoiceMicBean.DataBean dataBean;

    /**
     * Splits a nine-entry seat list: the first eight go to the grid and the last to the separate
     * ninth seat, then the user's own state is derived from all nine. An empty or null list, or
     * any other size, is ignored.
     */
    private void updateChatShow() {
        if (chatUserList == null || chatUserList.size() == 0) {
            return;
        } else {
            if (chatUserList.size() == 9) {
                dataBean = chatUserList.get(chatUserList.size() - 1);
                // subList is a view over chatUserList, so the grid shares its entries with that
                // list.
                placeRecyclerAdapter.setNewData(chatUserList.subList(0, chatUserList.size() - 1));
                placeRecyclerAdapter.notifyDataSetChanged();
                setLastMicData(dataBean, null);
                updateUserData(chatUserList);
            }
        }
    }

    /**
     * Renders the ninth seat. A null type means a full refresh of mute icon, lock state and
     * occupant; "speak" toggles the voice wave; "sendEmpress" shows an emoji; "send140Empress"
     * shows an expression GIF. A null bean is ignored.
     */
    private void setLastMicData(VoiceMicBean.DataBean dataBean, String type) {
        if (dataBean == null) {
            return;
        }
        VoiceUserBean.DataBean userModel = dataBean.getUserModel();
        if (TextUtils.isEmpty(type)) {
            // State 1 hides the mute mark and state 2 shows it; status 2 shows the locked seat
            // image and status 1 the empty seat image.
            if (dataBean.getState() == 1) {//没被禁麦
                iv_mute_place.setVisibility(View.INVISIBLE);
            } else if (dataBean.getState() == 2) {//被禁麦了
                iv_mute_place.setVisibility(View.VISIBLE);
            }

            if (dataBean.getStatus() == 2) {//被锁麦了
                headShow.setVisibility(View.INVISIBLE);
                iv_back_place.setImageResource(R.drawable.block);
            } else if (dataBean.getStatus() == 1) {//没被锁麦
                headShow.setVisibility(View.VISIBLE);
                iv_back_place.setImageResource(R.drawable.micseat);
            }

            // An occupant with a nonzero id fills name, avatar, headwear and charm; otherwise
            // every occupant view is hidden, including the emoji overlays.
            if (userModel != null && userModel.getId() != 0) {
                headShow.setVisibility(View.VISIBLE);
                rl_points_place.setVisibility(View.VISIBLE);
                name.setVisibility(View.VISIBLE);
                name.setText(userModel.getName());
                if (userModel.getTitlestate() == 1){// 判断名字颜色
                    name.setTextColor(getResources().getColor(R.color.titlenamered));
                }else {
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
                // Sex 1 and 2 pick the charm background; other values keep the previous one.
                if (userModel.getSex() == 1) {//男
                    rl_points_place.setBackgroundResource(R.drawable.bg_meili_select);
                } else if (userModel.getSex() == 2) {//女
                    rl_points_place.setBackgroundResource(R.drawable.bg_meili_select_nv);
                }
                StringBuffer meiLi = NumberFormatUtils.formatNum( userModel.getNum(),false);
                rl_points_place.setText("" + meiLi);
            } else {
                headShow.setVisibility(View.INVISIBLE);
                headwear.setVisibility(View.INVISIBLE);
                rl_points_place.setVisibility(View.INVISIBLE);
                name.setVisibility(View.INVISIBLE);
                iv_img_expression.setVisibility(View.INVISIBLE);
                iv_img_place.setVisibility(View.INVISIBLE);
            }
        } else if (type.equals("speak")) {//发言中
            if (userModel != null) {
                if (userModel.isSpeak()) {
                    svgaSpeak.setVisibility(View.VISIBLE);//显示声浪效果
                    SvgaUtils.getInstance().loadSvga(svgaSpeak);
                } else {
                    svgaSpeak.stopAnimation();
                    svgaSpeak.setVisibility(View.INVISIBLE);
                }
            } else {
                svgaSpeak.stopAnimation();
                svgaSpeak.setVisibility(View.INVISIBLE);
            }
        } else if (type.equals("sendEmpress")) {//发送表情
            // Code 128603 plays in two stages: first its animation, then after 3 seconds the
            // result image chosen by holdUpId, and the view hides 3 seconds after that, six
            // seconds in all.
            if (userModel.getShowImg() == 128603) {//摇号的麦位动图表情展示
                iv_img_place.setVisibility(View.VISIBLE);
                ImageUtils.loadDrawable(iv_img_place, ImageShowUtils.getInstans().getResId(userModel.getShowImg(),0));
                int resId = userModel.getHoldUpId();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with((Context) mContext).load(ImageShowUtils.getInstans().getHoldUpId(resId)).into(iv_img_place);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                iv_img_place.setVisibility(View.INVISIBLE);
                            }
                        }, 3000);
                    }
                }, 3000);
            } else {
                // Codes of 128564 or more show their image for three seconds; lower codes only
                // hide the overlay.
                if (userModel.getShowImg() >= 128564) {//普通的麦位动图表情展示
                    iv_img_place.setVisibility(View.VISIBLE);
                    ImageUtils.loadDrawable(iv_img_place, ImageShowUtils.getInstans().getResId(userModel.getShowImg(),0));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iv_img_place.setVisibility(View.INVISIBLE);
                        }
                    }, 3000);
                } else {
                    iv_img_place.setVisibility(View.INVISIBLE);
                }
            }
        } else if (type.equals("send140Empress")) {//发送140的表情包
            // Without an image URL nothing is shown. A loaded GIF stays for 60 seconds, and
            // returning false lets Glide still set the resource on the view.
            if (TextUtils.isEmpty(userModel.getShowExpressionImg())) return;
            iv_img_expression.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(userModel.getShowExpressionImg())
                    .listener(new RequestListener<GifDrawable>() {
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

    /**
     * Finds the current user among the seats. That seat's state decides isMicCan and applies the
     * mic through setMicisOpen, and its user type becomes the role. For anyone but the owner,
     * isMicShow is reset first; if no seat then holds the user, the mic flag is cleared, the UI
     * goes to off-seat, a micDown broadcast is sent and the music dialog closes. The owner's
     * isMicShow keeps its earlier value.
     */
    private void updateUserData(List<VoiceMicBean.DataBean> userList) {
        if (userRoomType != 1) {
            isMicShow = false;
        }
        for (VoiceMicBean.DataBean model : userList) {
            if (model.getUserModel() != null) {
                if (model.getUserModel().getId() == userToken) {
                    if (model.getState() == 1) {
                        isMicCan = true;
                        setMicisOpen();
                    } else if (model.getState() == 2) {
                        isMicCan = false;
                        setMicisOpen();
                    }
                    userRoomType = model.getUserModel().getType();
                    isMicShow = true;
                }
            }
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
     * Unmutes only when the user wants the mic on (Const.isOpenMicrophone) and the seat is not
     * banned (isMicCan); otherwise it mutes. The UI changes only when the engine call returns 0.
     */
    private void setMicisOpen() {
        //判断是否开麦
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

    /**
     * Created lazily and reused; mCurrentPlayTime keeps the position at the last pause.
     */
    ObjectAnimator musicAnimator;
    long mCurrentPlayTime;

    /**
     * Rotates the music icon once every 3 seconds, without end. A pause records the play time
     * before cancel, and a resume seeks back to it: paused at 1200 ms, the icon restarts at 1200
     * ms instead of 0. A recorded time of 0 skips the seek.
     */
    private void showMusicAnimation(boolean show) {
        if (musicAnimator == null) {
            musicAnimator = ObjectAnimator.ofFloat(ivMusicVoice, "rotation", 0f, 360f);
            musicAnimator.setDuration(3000);
            musicAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            musicAnimator.setInterpolator(new LinearInterpolator());
        }
        if (show) {
            musicAnimator.start();
            if (0 != mCurrentPlayTime) {//继续播放动画
                musicAnimator.setCurrentPlayTime(mCurrentPlayTime);
            }
        } else {
            mCurrentPlayTime = musicAnimator.getCurrentPlayTime();
            musicAnimator.cancel();
        }
    }

    /**
     * Timer for static image gifts; each new image cancels the previous timer.
     */
    Timer timer;
    /**
     * Fires the delayed owner card query in onCallSuccess; cancelled in onDestroy.
     */
    Timer unlockTimer;
    /**
     * Only one send-time scroll listener is kept: the previous one is removed before a new one is
     * added.
     */
    private RecyclerView.OnScrollListener sendScrollListener;
    /**
     * Main-thread handler that also runs the delayed emoji and seat tasks. Message 101 advances
     * the gift effect queue. With three queued gifts, index 0 plays first, two 101 messages step
     * to 1 and 2, and the third resets the index, empties the list and hides the container.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                if (giftList == null) {
                    giftNumberShow = 0;
                    mysvgaorgif.setVisibility(View.GONE);
                    return;
                }
                if (giftNumberShow < giftList.size() - 1) {
                    giftNumberShow++;
                    String url = giftList.get(giftNumberShow).getShowImg();

                    int aNum = giftList.get(giftNumberShow).getNum();
                    int aGoodGold = giftList.get(giftNumberShow).getGoodGold();
                    playSvgaorgifAnim(url, aNum,aGoodGold,giftList.get(giftNumberShow).getGifName());
                } else {
                    giftNumberShow = 0;
                    giftList.clear();
                    mysvgaorgif.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Plays one gift effect chosen by URL suffix. A .svga file is parsed from the URL and posts
     * 101 to move on when it finishes or fails. A .gif comes from a local file named by gifName
     * when it exists, otherwise from the network, through loaders given the container. Any other
     * URL is a static image shown for 2 seconds before a timer posts 101. A nonzero count shows as
     * "X" plus the count.
     */
    private void playSvgaorgifAnim(String url, int aNum,int aGoodGold,String gifName) {
        if (aNum != 0) {
            tvShowGift.setText("X" + aNum);
        } else {
            tvShowGift.setText("");
        }
        if (url.endsWith(".svga")) {
            mSVGAImageViewGift.setVisibility(View.VISIBLE);
            showCar.setVisibility(View.INVISIBLE);
            SVGAParser svgaParser = new SVGAParser(this);
            try {
                svgaParser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        mSVGAImageViewGift.setImageDrawable(drawable);
                        mSVGAImageViewGift.startAnimation();
                    }

                    @Override
                    public void onError() {
                        LogUtils.e("svga","图片加载出错");
                        handler.sendEmptyMessage(101);

                    }
                });
            } catch (MalformedURLException e) {
                LogUtils.e("svga","MalformedURLException图片错误");
                handler.sendEmptyMessage(101);
                e.printStackTrace();
            }

            mSVGAImageViewGift.setCallback(new SVGACallback() {
                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void onPause() {
                    LogUtils.e("svga","onPause");

                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onFinished() {
                    LogUtils.e("msg","svga完成");
                    handler.sendEmptyMessage(101);
                }


            });
        }else if (url.endsWith(".gif")){
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            // FileUtils builds the local path from gifName, and the file check picks local or
            // network loading.
            String base = new FileUtils().getFilePath( "/"+gifName);
            File file= new File(base);
            if(file.exists()){
                GlideLoadUtils.getInstance().loadGifWithOneGone(Uri.fromFile(file),showCar,mysvgaorgif);
            }else {
                GlideLoadUtils.getInstance().loadGifNetWorkWithOneGone(url, showCar, mysvgaorgif);
            }
        } else {
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).into(showCar);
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
     * Gift and car effects waiting to play, with giftNumberShow as the index of the one playing.
     */
    ArrayList<GiftSendMessage.DataBean> giftList;
    int giftNumberShow;
    /**
     * Queues an effect and starts playback only when it is the first item; later items wait for
     * the 101 chain in the handler.
     */
    private void setGiftDialogShow(GiftSendMessage.DataBean dataBean) {
        if (giftList == null) {
            giftList = new ArrayList<>();
        }
        // Once no effect shows (a GIF hides the view without a 101), the queue starts again.
        if (mysvgaorgif.getVisibility() != View.VISIBLE) {
            giftList.clear();
            giftNumberShow = 0;
        }
        giftList.add(dataBean);
        if (giftList.size() == 1) {
            showMyGiftShowDialog(dataBean.getShowImg(),dataBean.getNum(), dataBean.getGoodGold(),dataBean.getGifName());
        }
    }

    /**
     * Reads the room id from the launch bundle and the cached nickname and GRADE_T value before
     * the view is set up.
     */
    @Override
    public void initData() {
        roomId = getBundleString("roomId");
        userName = (String) SharedPreferenceUtils.get(this, Const.User.NICKNAME, "");
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
    }
    /**
     * Order matters here: the permission request only starts at this point and its answer comes
     * later, and initShow creates the presenter that initCall needs.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.black));
        }
        // With isSimulator set true, the chat button opens the rlChatBack panel instead of showing
        // the soft keyboard, and the hideKeyboard calls on close are skipped.
        MyUtils.getInstans().isSimulator = true;
        reqVoice();
        initShow();
        initBroadCast();
        initCall();
    }

    /**
     * Requests the record-audio permission and records that an answer came. If granted, any room
     * list parked by setUpdateRoom is replayed, and the field is cleared first so the replay runs
     * once. If denied, a toast shows and the screen closes.
     */
    @SuppressLint("CheckResult")
    private void reqVoice() {
        new com.tbruyelle.rxpermissions2.RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                isRecordAnswered = true;
                if (aBoolean) {
                    isOpenRecord = true;
                    if (pendingRoomUsers != null) {
                        List<VoiceUserBean.DataBean> users = pendingRoomUsers;
                        pendingRoomUsers = null;
                        setUpdateRoom(users);
                    }
                } else {
                    showToast("请在应用权限页面开启语音录制权限");
                    ActivityCollector.getActivityCollector().finishActivity(VoiceActivity.class);
                }
            }
        });
    }

    /**
     * Starts two independent requests: the user's title data, and operateMic with mode 1 through
     * the presenter.
     */
    private void initCall() {
        sendSelectUserMessageHttp();
        voicePresenter.operateMic(userToken, roomId, 1);
    }

    /**
     * Fetches title data used in outgoing messages and in the entry announcements: rank, cloaking,
     * state, typeface, title image, lottery privilege and medals. If the response has no title,
     * the fields keep their earlier values; a nonzero code only shows the message.
     */
    private void sendSelectUserMessageHttp() {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.SELECT_USER_MESSAGE, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                SelectUserMessageBean bean = JSON.parseObject(json, SelectUserMessageBean.class);
                if (bean.getCode() == 0) {
                    SelectUserMessageBean.DataBean.UsertitleBean usertitle = bean.getData().getUsertitle();
                    if (usertitle != null) {
                        titlerank = usertitle.getTitlerank();
                        roomcloaking = usertitle.getRoomcloaking();
                        titlestate = usertitle.getTitlestate();
                        typeface = usertitle.getTypeface();
                        titleImg = usertitle.getTitleimg();
                        alotteryPrivilege = usertitle.getAlotteryPrivilege();
                        if (alotteryPrivilege == 1) {
                            hold_up.setVisibility(View.VISIBLE);
                        }
                        medal.clear();
                        medal.addAll(bean.getData().getMedal());
                    }
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Saves the chat list as a JSON array under "chatlist"; clear() first removes every other key
     * in that preferences file.
     */
    private void saveIMChatRecord() {
        SharedPreferences shared = getSharedPreferences("roomimlist", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        if (chatShow != null) {
            String myJsonString = new Gson().toJson(chatShow);
            editor.clear();
            editor.putString("chatlist", myJsonString);
            editor.commit();
        }
    }

    /**
     * Leaves the screen for MainActivity without leaving the channels or clearing Const.RoomId, so
     * reopening this room takes the path in initVoice that skips joining again. A "roomMix"
     * broadcast goes out first.
     */
    private void roomMix() {
        BroadcastManager.getInstance(this).sendBroadcast("roomMix");
        ActivityCollector.getActivityCollector().finishActivity(VoiceActivity.class);
        ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches bottom bar, header, seat and chat clicks by view id.
     */
    @OnClick({2131297551, 2131297550, 2131297552, 2131296803, 2131296802, 2131297549, 2131296722, 2131297246,
            2131297282, 2131297228, 2131296827, 2131296828, 2131296859, 2131296762, 2131296761, 2131296851, 2131296766,
            2131296364, 2131296513, 2131297544, 2131296739, 2131296763, 2131296670, 2131297281, 2131296705, 2131296648,
            2131296862})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_homename_voice:
                showMyPseronDialog(userToken, roomBean.getUid());
                break;
            case R.id.tv_homecon_voice:
                showMyRankingDialog();
                break;
            case R.id.tv_homenum_voice:
                setUserDialogShow();
                break;
            // Back from the header saves chat before leaving, so it can be restored on return.
            case R.id.imageView4://返回
                saveIMChatRecord();
                roomMix();
                break;
            // The ninth seat reuses the grid's click path with position 8, and only after a
            // nine-entry seat list has set dataBean.
            case R.id.itemclick://第9个麦位
                if (dataBean != null) {
                    voicePresenter.handleMicClick2(dataBean, 8, userToken, userRoomType, roomId);
                }
                break;
            case R.id.iv_chests_voice://宝箱
                showChestsDialog();
                break;
            case R.id.iv_envelope_voice://私信
                showMessageDialog();
                break;
            case R.id.rl_music_voice://音乐
                showMyMusicDialog();
                break;
            // Owners and managers open the topic editor with the current topic and count; others
            // only view the topic.
            case R.id.roomtitle://房间标题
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
            case R.id.iv_homeshare_voice://分享
                showShareDialog();
                break;
            case R.id.tv_has_message_voice://有更多消息
                tvHasMessageVoice.setVisibility(View.INVISIBLE);
                mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                break;
            case R.id.roomphoto://房主头像
                if (roomBean == null) return;
                showMyPseronDialog(userToken, roomBean.getUid());
                break;
            case R.id.iv_homeset_voice:// 底部布局更多
                voicePresenter.bindRoomClick(userRoomType, roomBean);
                break;
            case R.id.iv_auction_voice://拍卖
                showAuction();
                break;
            case R.id.iv_express_voice:
                showMyEmojiDialog();
                break;
            // Owners and managers manage the seat queue; ordinary users get their own queue sheet.
            // Other roles get nothing.
            case R.id.iv_rowofwheat: //  排麦
                if (userRoomType == 1 || userRoomType == 2) {
                    showRowOfWheatDialog();
                } else if (userRoomType == 3) {
                    showBottomSheat();
                }
                break;
            case R.id.iv_mic_voice://麦克风
                // Toggling works only when seated and not banned; it flips the global wish and
                // lets setMicisOpen apply it.
                if (isMicShow && isMicCan) {
                    if (Const.isOpenMicrophone) {
                        Const.isOpenMicrophone = false;
                    } else {
                        Const.isOpenMicrophone = true;
                    }
                    setMicisOpen();
                }
                break;
            case R.id.iv_gift_voice:
                // Opens the gift dialog aimed at the current user, with the bag enabled. A
                // sendType of 2 skips the balance check. For sendType 1 the stored gold must cover
                // goodGold * num * chargeType: for example 10 * 3 * 1 = 30, so a balance of 20
                // offers the top-up screen instead of sending.
                showMyGiftDialog(userToken, userToken, 1, roomUserName, roomBean.getState(), true);
                if (giftDialog != null) {
                    giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                        @Override
                        public void getSendGift(String code, String name, int type, String showImg, String url, int num, int chargeType, int goodGold, int sendType, String offerId, int numberShow) {
                            if (sendType == 2) {
                                voicePresenter.queryCpInfo(userToken, roomId, code, name, type, showImg, url, num, chargeType, goodGold, sendType, offerId,numberShow);
                                return;
                            }
                            int gold = (int) SharedPreferenceUtils.get(VoiceActivity.this, Const.User.GOLD, 0);
                            if (gold < goodGold * num * chargeType && sendType == 1) {
                                showMyDialog(getString(R.string.hint_nogold_gift), 3, getString(R.string.tv_topup_packet));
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
                                voicePresenter.queryCpInfo(userToken, roomId, code, name, type, showImg, url, num, chargeType, goodGold, sendType, offerId,numberShow);
                            }
                        }
                    });
                }
                break;
            case R.id.iv_message_voice: //  公屏
                // An open panel, or a closed public screen, only refocuses the input; otherwise
                // the panel opens or the keyboard shows, depending on isSimulator.
                if (isOpenChat || !isOpenGp) {
                    isOpenChat = false;
                    edtInputMychat.clearFocus();
                    edtInputMychat.requestFocus();
                } else {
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
                }
                break;
            case R.id.iv_packet_voice:
                showRewardDialog();
                break;
            case R.id.iv_getpacket_voice:
                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                ActivityCollector.getActivityCollector().toOtherActivity(ReceivePacketActivity.class, bundle);
                break;
            case R.id.iv_receiver_voice://耳机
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
            case R.id.btn_send_mychat:
                // Sending needs the open panel, non-empty text and no filter word inside it; the
                // message goes out as code 100 with grade, text, name, id and title data.
                if (isOpenChat) {
                    String text = edtInputMychat.getText().toString();
                    if (StringUtils.isEmpty(text)) {
                        showToast("请输入聊天内容");
                        return;
                    }
                    if (noShowString != null) {
                        for (String s : noShowString) {
                            // Any filter word contained in the text blocks it; a text equal to a
                            // word also contains it.
                            if (text.contains(s)||s.equals(text)) {
                                showToast("您输入的内容带有敏感词汇");
                                return;
                            }
                        }
                    }
                    goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
                    ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, text, userName, userToken, titlestate, typeface, titlerank, medal);
                    ChatMessageBean chatMessageBean = new ChatMessageBean(100, dataBean);
                    String chatJson = new Gson().toJson(chatMessageBean);
                    setSendMessage(chatJson);
                    edtInputMychat.setText("");
                    MyUtils.getInstans().hideKeyboard(llChatVoice);

                    // The listener is swapped so repeated sends keep a single extra listener.
                    mRecyclerViewChatVoice.removeOnScrollListener(sendScrollListener);
                    sendScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (!recyclerView.canScrollVertically(1)) {//滑到底部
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
            case R.id.rl_chat_back://公屏返回
                if (isOpenChat) {
                    if (!MyUtils.getInstans().isSimulator) {
                        MyUtils.getInstans().hideKeyboard(llChatVoice);
                    }
                    rlChatBack.setVisibility(View.GONE);
                    isOpenChat = false;
                }
                break;
            case R.id.hold_up:
                getHoldUpResult();
                break;
        }
    }
    /**
     * Asks the server for a hold-up result. On code 0, a value from 0 to 9 (for example 7) is sent
     * as a code 108 emoji with code 128603, using the value as the hold-up id; a value such as 12
     * gives a failure toast. On any other code the value is shown as the error text.
     */
    private void getHoldUpResult() {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", userToken);
        params.put("rid", roomId);
        HttpManager.getInstance().post(ApiUrls.HOLD_UP_RESULT, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                HoldUpResultBean HoldUpResultBean = JSON.parseObject(json, HoldUpResultBean.class);
                if (HoldUpResultBean.getCode() == 0) {
                    // getNumberShow returns 0 for 128603, so the message carries a count of 0.
                    int numberShow = getNumberShow(128603);
                    if ((int) HoldUpResultBean.getData().getValue() < 10&& (int) HoldUpResultBean.getData().getValue()>=0) {
                        EmojiMessageBean.DataBean emojiData = new EmojiMessageBean.DataBean(goldNum, 128603, userName, userToken, numberShow, "摇号", titlestate, typeface, titlerank, medal, (int) HoldUpResultBean.getData().getValue());
                        EmojiMessageBean emojiBean = new EmojiMessageBean(108, emojiData);
                        String emojiJson = new Gson().toJson(emojiBean);
                        setSendMessage(emojiJson);
                    } else {
                        showToast("摇号结果失败！");
                    }
                } else {
                    showToast((String) HoldUpResultBean.getData().getValue());
                }
            }

        });

    }

    /**
     * Replaces any open auction dialog with a new one for this room.
     */
    private void showAuction() {
        if (bottomauctionDialog != null && bottomauctionDialog.isShowing()) {
            bottomauctionDialog.dismiss();
        }
        bottomauctionDialog = new MyBottomauctionDialog(this, roomId);
        bottomauctionDialog.show();
    }
    /**
     * Adds one to the local packet count when the user appears in the packet's recipient list,
     * then stops, so a user listed twice still adds only one.
     */
    private void setPacketList(OpenPacketBean openPacketBean) {
        for (OpenPacketBean.RedNumBean bean : openPacketBean.getRedNum()){
            if (bean.getUid()==userToken){
                isHavePacket = true;
                    packetNumber++;
                setPacketShow();
                break;
            }
        }
    }
    //送礼展示
    private void showMyGiftShowDialog(String img, int aNum,int aGoodGold,String gifName) {
        // The container becomes visible before playback, so setGiftDialogShow treats effects that
        // arrive later as queued.
        mysvgaorgif.setVisibility(View.VISIBLE);
        playSvgaorgifAnim(img, aNum,aGoodGold,gifName);
    }

    /**
     * Replaces any open profile sheet; userId is the viewer and gfid the owner of the profile.
     */
    private void showMyPseronDialog(int userId, int gfid) {
        if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
            myBottomPersonDialog.dismiss();
        }
        myBottomPersonDialog = new MyBottomPersonDialog(this, userId, gfid);
        myBottomPersonDialog.show();
    }

    MyBottomPersonDialog myBottomPersonDialog;

    /**
     * Recreates the confirm dialog on each call; the confirm text is set only when surt is
     * non-empty. Callers set the confirm listener afterwards on the new instance.
     */
    private void showMyDialog(String msg, int type, String surt) {
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        myDialog = new MyDialog(this);
        myDialog.show();
        myDialog.setHintShowText(msg);
        if (!StringUtils.isEmpty(surt)) {
            myDialog.setSureText(surt);
        }
    }

    /**
     * Opens the online user list; a tap passes the user, role and position to handleUserClick2.
     */
    private void setUserDialogShow() {
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.dismiss();
        }
        myOnlineUserDialog = new MyOnlineUserDialog(this, roomId, userToken, 1);
        myOnlineUserDialog.show();
        myOnlineUserDialog.setOnlineClickListener(new MyOnlineUserDialog.OnlineUserClickListener() {
            @Override
            public void setOnlineClicer(VoiceUserBean.DataBean model, int position) {
                voicePresenter.handleUserClick2(model, userRoomType, userToken, roomId, position);
            }
        });
    }

    /**
     * Room red packet: the dialog's result goes through the balance check in setSendRedPacketShow.
     */
    private void showRewardDialog() {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(this, roomId, userToken, 1);//1为房间 2为个人
        rewardDialog.show();
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int num, String typeId, int count) {
                setSendRedPacketShow(num, typeId, count);
            }
        });
    }
    /**
     * The stored gold must cover num, the packet total: with 50 gold and num 80 the top-up prompt
     * shows; otherwise the presenter queries the wallet and sends.
     */
    private void setSendRedPacketShow(int num, String typeId, int count) {
        int gold = (int) SharedPreferenceUtils.get(this, Const.User.GOLD, 0);
        if (gold < num) {
            showMyDialog(getString(R.string.hint_nogold_packet), 3, getString(R.string.tv_topup_packet));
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
            voicePresenter.queryWallet(userToken, roomId, num, typeId, count);
        }
    }
    /**
     * Personal red packet for one user, with the same balance check.
     */
    private void showRewardDialog(int uid, String name) {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(this, roomId, userToken, uid, name, 2);//1为房间 2为个人
        rewardDialog.show();
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int num, String typeId, int count) {
                setSendRedPacketShow(num, typeId, count);
            }
        });
    }
    /**
     * Reuses one queue dialog; if it is already showing, it is dismissed and shown again.
     */
    private void showRowOfWheatDialog() {
        if (rowOfWheatDialog == null) {
            rowOfWheatDialog = new RowOfWheatDialog(this, roomId, userToken);
        }
        if (rowOfWheatDialog != null && rowOfWheatDialog.isShowing()) {
            rowOfWheatDialog.dismiss();
        }
        rowOfWheatDialog.show();
    }

    /**
     * Same reuse pattern for the ordinary user's queue sheet, created with mode 3.
     */
    private void showBottomSheat() {
        if (bottomWheatDialog == null) {
            bottomWheatDialog = new MyBottomWheatDialog(this, roomId, userToken, 3);
        }
        if (bottomWheatDialog != null && bottomWheatDialog.isShowing()) {
            bottomWheatDialog.dismiss();
        }
        bottomWheatDialog.show();
    }

    /**
     * Read-only topic view for users who cannot edit it.
     */
    private void showTopicDialog() {
        if (myTopicshowDialog != null && myTopicshowDialog.isShowing()) {
            myTopicshowDialog.dismiss();
        }
        myTopicshowDialog = new MyTopicshowDialog(this, roomTopic, topicCount);
        myTopicshowDialog.show();
    }

    private void showMyRankingDialog() {
        if (myRankingDialog != null && myRankingDialog.isShowing()) {
            myRankingDialog.dismiss();
        }
        myRankingDialog = new MyRankingDialog(this, roomId);
        myRankingDialog.show();
    }

    /**
     * The chests dialog's pop action closes it and opens a YaoBiDialog for the same user and room.
     */
    private void showChestsDialog() {
        if (chestsDialog != null && chestsDialog.isShowing()) {
            chestsDialog.dismiss();
        }

        chestsDialog = new MyChestsDialog1(this, userToken, roomId);
        chestsDialog.show();
        chestsDialog.setPopListener(new MyChestsDialog1.ShowPopListener() {
            @Override
            public void setShowPopListener(View mView) {
                if (chestsDialog != null && chestsDialog.isShowing()) {
                    chestsDialog.dismiss();
                }
                new YaoBiDialog(VoiceActivity.this,userToken, roomId).show();
            }
        });
    }

    /**
     * Replaces any open medal dialog with one for the new medal.
     */
    private void showGetMedalDialog(GetMedalBean.DataBean medalData) {
        if (getMedalDialog != null && getMedalDialog.isShowing()) {
            getMedalDialog.dismiss();
        }
        getMedalDialog = new GetMedalDialog(this, medalData);
        getMedalDialog.show();
    }

    /**
     * Asks the current user to accept a CP request from uid; replaces any open request dialog.
     */
    private void showIsBindCpDialog(int uid, String userName) {
        if (isBlindCpDialog1 != null && isBlindCpDialog1.isShowing()) {
            isBlindCpDialog1.dismiss();
        }
        isBlindCpDialog1 = new IsBlindCpDialog1(this, userToken, uid, userName);
        isBlindCpDialog1.show();
    }

    /**
     * Reuses the hint dialog; state 1 shows the accepted text and state 2 the refused one, while
     * other states keep the previous message.
     */
    private void showHintMessage(String otherName, int state) {
        if (myHintDialog == null) {
            myHintDialog = new MyHintDialog(this);
        }
        if (myHintDialog != null && myHintDialog.isShowing()) {
            myHintDialog.dismiss();
        }
        myHintDialog.show();
        if (state == 1) {
            myHintDialog.setMessage(" “ " + otherName + " ” 同意和您结为CP！");
        } else if (state == 2) {
            myHintDialog.setMessage(" “ " + otherName + " ” 拒绝和您结为CP！");
        }
        myHintDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myHintDialog.dismiss();
            }
        });
    }

    /**
     * Opens the gift dialog. Its profile link closes it and opens the target's profile, and its
     * red packet link opens a personal packet for the target unless the target is the current
     * user. Callers attach the send callback afterwards.
     */
    private void showMyGiftDialog(int userId, int gfid, int giftType, String name, int roomState, boolean isBag) {
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
        giftDialog = new MyGiftDialog(this, userId, gfid, giftType, name, roomId, roomState, isBag,1);
        giftDialog.show();
        giftDialog.setDataClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int targetUserId = giftDialog.getTargetUserId();
                if (giftDialog != null && giftDialog.isShowing()) {
                    giftDialog.dismiss();
                }
                showMyPseronDialog(userId, targetUserId);
            }
        });

        giftDialog.setPacketClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int targetUserId = giftDialog.getTargetUserId();
                String targetName = giftDialog.getTargetName();
                if (giftDialog != null && giftDialog.isShowing()) {
                    giftDialog.dismiss();
                }
                if (targetUserId == userToken) {
                    showToast("不能给自己发红包");
                    return;
                }
                showRewardDialog(targetUserId, targetName);
            }
        });
    }

    private void showShareDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        shareDialog = new BottomShareDialog(this, 1, userToken, roomId, roomImg, roomUserName);
        shareDialog.show();
    }

    BottomShareDialog shareDialog;

    /**
     * Shows a message whose confirm button closes the dialog and finishes the current activity
     * through ActivityCollector.
     */
    private void showMyHintDialog(String msg) {
        if (myHintDialog == null) {
            myHintDialog = new MyHintDialog(this);
        }
        if (myHintDialog != null && myHintDialog.isShowing()) {
            myHintDialog.dismiss();
        }
        myHintDialog.show();
        myHintDialog.setMessage(msg);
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

    /**
     * Password gate for visitors: an exact match closes the dialog and continues entry, while a
     * wrong password only shows a toast. Cancel goes to MainActivity.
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
                //进入密码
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

    /**
     * Opens the private message list as a full-screen dialog fragment.
     */
    private void showMessageDialog() {
        messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        messageDialogFragment.show(getSupportFragmentManager(), "messageDialogFragment");

    }
    MessageDialogFragment messageDialogFragment;

    /**
     * Reuses one emoji dialog; a choice is sent as a code 108 message with a random count from
     * getNumberShow.
     */
    private void showMyEmojiDialog() {
        if (myExpressionDialog == null) {
            myExpressionDialog = new MyExpressionDialog(this);
        }
        if (myExpressionDialog != null && myExpressionDialog.isShowing()) {
            myExpressionDialog.dismiss();
        }
        myExpressionDialog.show();
        myExpressionDialog.setChooseListener(new MyExpressionDialog.ExpressionChooseListener() {
            @Override
            public void chooseOne(EmojiList.DataBean dataBean) {
                if (dataBean != null) {
                    int numberShow = getNumberShow(dataBean.getUnicode());
                    EmojiMessageBean.DataBean emojiData = new EmojiMessageBean.DataBean(goldNum, dataBean.getUnicode(), userName, userToken, numberShow, dataBean.getName(),titlestate, typeface,titlerank,medal);
                    EmojiMessageBean emojiBean = new EmojiMessageBean(108, emojiData);
                    String emojiJson = new Gson().toJson(emojiBean);
                    setSendMessage(emojiJson);
                }
            }
        });
    }
    MyExpressionDialog myExpressionDialog;
    /**
     * A dialog that is showing is dismissed and shown again; otherwise a new one is created, so
     * the broadcast receivers refresh the latest instance.
     */
    private void showMyMusicDialog() {
        if (musicDialog != null && musicDialog.isShowing()) {
            musicDialog.dismiss();
        } else {
            musicDialog = new MyMusicDialog(this);
        }
        musicDialog.show();
    }

    MyMusicDialog musicDialog;

    private MyBottomWheatDialog bottomWheatDialog;
    MyBottomauctionDialog bottomauctionDialog;

    /**
     * Releases what this instance registered: the four broadcast actions, the latest subscription,
     * both timers, the engine callback, the message listener and the unread watcher. The channels
     * stay joined, and the packet count is saved to Const for the next instance to restore.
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
        if (timer != null) {
            timer.cancel();
        }
        if (unlockTimer != null) {
            unlockTimer.cancel();
        }
        MyApplication.getInstance().getConnectionThread().getEventHandler().removeEventHandler(agEventHandler);
        MessageUtils.getInstans().removeChatShows(chatMessage);
        if (unreadWatcher != null) {
            SessionManager.getInstance().removeUnreadWatcher(unreadWatcher);
        }
        Const.packetNumber = packetNumber;
        super.onDestroy();
    }

    RoomPresenter2 voicePresenter;

    @Override
    public void onError(int error, String msg) {
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_voice);
    }

    /**
     * Sends text to the room's messaging channel; empty text only shows a toast.
     */
    private void setSendMessage(String message) {
        if (StringUtils.isEmpty(message)) {
            showToast("内容不能为空");
        } else {
            RtmManager.getInstance().sendChannelMessage(roomId, message);
        }
    }

    /**
     * Saves chat and leaves as roomMix does, then lets the default back handling run.
     */
    @Override
    public void onBackPressed() {
        saveIMChatRecord();
        roomMix();
        super.onBackPressed();
    }

    /**
     * On resume, if the current user owns the room and the saved avatar has changed, the header
     * picks up the new image.
     */
    @Override
    public void setResume() {
        String newImg = (String) SharedPreferenceUtils.get(this, Const.User.IMG, "");
        if (!newImg.equals(roomImg) && userToken == roomUserId) {
            roomImg = newImg;
            ImageUtils.loadUri(roomPhoto, roomImg);
        }
    }

    @Override
    public void onPersonShow(int gfid) {
        //个人主页
        showMyPseronDialog(userToken, gfid);
    }

    /**
     * The first argument is compared with the user's id. Status 1 opens the mic; any other status
     * turns the wish off and takes the user off the seat in the UI.
     */
    @Override
    public void onMicStateChange(int type, int status, int state) {
        if (type == userToken) {
            Const.isOpenMicrophone = true;
            if (status == 1) {
                setUpdateMic(0);
            } else {
                Const.isOpenMicrophone = false;
                setUpdateMic(2);
            }
        }
    }

    /**
     * Seat list from the presenter, handled the same way as an attr_mics update.
     */
    @Override
    public void onGetChatUserCallSuccess(List<VoiceMicBean.DataBean> chatUserList) {
        this.chatUserList = chatUserList;
        updateChatShow();
    }

    /**
     * After a successful gift, broadcasts a code 101 message with the sender's grade and title
     * data; expression gifts (sendType 6) also send a code 140 message so receivers show the image
     * on the target seats.
     */
    @Override
    public void onGiftSendSuccess(int id, String showImg, String giftName, int goodGold, String gifName, String novaUrl, int num, int totalGold, String ids, int sendType) {
        //自己房间发送消息
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        GiftSendMessage.DataBean dataBean = new GiftSendMessage.DataBean(userToken, userName, goldNum, showImg, giftName, goodGold, gifName, novaUrl, num, totalGold, ids,titlestate,sendType,titlerank,medal);
        GiftSendMessage giftSendMessage = new GiftSendMessage(101, dataBean);
        String giftValue = JSON.toJSONString(giftSendMessage);
        setSendMessage(giftValue);
        if (sendType==6){
            ExpressionGiftSendMessage.DataBean dataBean1 = new ExpressionGiftSendMessage.DataBean(showImg, novaUrl, ids);
            ExpressionGiftSendMessage expressionGiftSendMessage = new ExpressionGiftSendMessage(140, dataBean1);
            setSendMessage(JSON.toJSONString(expressionGiftSendMessage));
        }
    }

    @Override
    public void setOnclick() {
    }

    @Override
    public ActivityView getSelfActivity() {
        return this;
    }

    /**
     * Broadcasts the kick as code 107 so every client refreshes, and removes the user from an open
     * online list.
     */
    @Override
    public void onGetOutSuccecss(int withdrawId, int state, int operatorId, String stateString, int time) {
        showToast("踢出用户成功");
        //更新消息
        GetOutBean.DataBean getOutBean = new GetOutBean.DataBean(state, operatorId, stateString, time);
        GetOutBean messageBean = new GetOutBean(107, getOutBean);
        String value = JSON.toJSONString(messageBean);
        setSendMessage(value);
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.removeItem(withdrawId);
        }
    }

    /**
     * Asks for confirmation, with the given reason text, before the presenter adds the user to the
     * blacklist.
     */
    @Override
    public void onBlackListAdd(int type, String tag, int rid, int sensorsNumber, int reasonId, String reason) {
        showMyDialog("是否将" + reason + "加入黑名单？加入后，他将无法进入此房间", 0, null);
        myDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myDialog != null && myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                voicePresenter.queryFollowers(type, tag, rid, sensorsNumber,reasonId);
            }
        });
    }

    /**
     * Gift from a seat: gift type 1 without the bag, with the same balance rule as the bottom bar
     * gift button.
     */
    @Override
    public void onMicSendGift(int targetUserId, String targetName) {
        showMyGiftDialog(userToken, targetUserId, 1, targetName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String code, String name, int type, String showImg, String url, int num, int chargeType, int goodGold, int sendType, String offerId, int numberShow) {
                    if (sendType == 2) {
                        voicePresenter.queryCpInfo(userToken, roomId, code, name, type, showImg, url, num, chargeType, goodGold, sendType, offerId,numberShow);
                        return;
                    }
                    int gold = (int) SharedPreferenceUtils.get(VoiceActivity.this, Const.User.GOLD, 0);
                    if (gold < goodGold * num * chargeType && sendType == 1) {
                        showMyDialog(getString(R.string.hint_nogold_gift), 3, getString(R.string.tv_topup_packet));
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
                        voicePresenter.queryCpInfo(userToken, roomId, code, name, type, showImg, url, num, chargeType, goodGold, sendType, offerId,numberShow);
                    }
                }
            });
        }
    }

    /**
     * Gift from a profile: gift type 4; unlike the seat path, sendType 2 is not let through before
     * the balance check.
     */
    @Override
    public void onPersonSendGift(int targetUserId, String targetName) {
        showMyGiftDialog(userToken, targetUserId, 4, targetName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String code, String name, int type, String showImg, String url, int num, int chargeType, int goodGold, int sendType, String offerId, int numberShow) {
                    int gold = (int) SharedPreferenceUtils.get(VoiceActivity.this, Const.User.GOLD, 0);
                    if (gold < goodGold * num * chargeType && sendType == 1) {
                        showMyDialog(getString(R.string.hint_nogold_gift), 3, getString(R.string.tv_topup_packet));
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
                        voicePresenter.queryCpInfo(userToken, roomId, code, name, type, showImg, url, num, chargeType, goodGold, sendType, offerId,numberShow);
                    }
                }
            });
        }
    }

    @Override
    public void onPacketSendSuccecss() {
        showToast(getString(R.string.hint_success_packet));
    }

    /**
     * PK gift: refused when aimed at the current user; otherwise, after the balance check,
     * queryPkResult sends it with mode 2 for the given gift id.
     */
    @Override
    public void onPkGiftSend(int giftId, int objectUid, String name) {
        if (userToken == objectUid) {
            showToast("不能给自己送礼物");
            return;
        }
        showMyGiftDialog(userToken, objectUid, 2, name, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String code, String name, int type, String showImg, String url, int num, int chargeType, int goodGold, int sendType, String offerId, int numberShow) {
                    int gold = (int) SharedPreferenceUtils.get(VoiceActivity.this, Const.User.GOLD, 0);
                    if (gold < goodGold * num * chargeType && sendType == 1) {
                        showMyDialog(getString(R.string.hint_nogold_gift), 3, getString(R.string.tv_topup_packet));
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
                        voicePresenter.queryPkResult(userToken, giftId, objectUid, 2, num, type, showImg, url, name, goodGold, offerId,numberShow);
                    }
                }
            });
        }
    }

    /**
     * Audio engine callbacks, registered in initVoice and removed in onDestroy.
     */
    EngineCallback agEventHandler = new EngineCallback() {
        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            LogUtils.e(TAG, channel + "onJoinChannelSuccess" + uid + "  " + elapsed);
        }


        // Extra callbacks are moved to the UI thread and dropped once the screen is finishing.
        @Override
        public void onExtraCallback(final int type, final Object... data) {
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }

                doHandleExtraCallback(type, data);
            });
        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            LogUtils.e(TAG, "离开频道回调");
        }

        // Turns a user leaving the channel or becoming audience into a text fed through the room
        // message consumer. The consumer is rebuilt if it is missing or the last subscription is
        // disposed, and other reasons produce nothing.
        @Override
        public void onUserOffline(final int uid, final int reason) {
            LogUtils.e(TAG, "onUserOffline" + uid + "  " + reason);
            if (consumer == null || subscribe.isDisposed()) {
                consumer = null;
                initConsumer();
            }
            String notify = null;
            if (reason == Constants.USER_OFFLINE_QUIT) {
                notify = uid + "离开频道";
            } else if (reason == Constants.USER_OFFLINE_BECOME_AUDIENCE) {
                notify = uid + "下麦成功";
            }
            if (notify == null) {
                return;
            }
            observable = Observable.just(notify);
            subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer);
        }
    };

    /**
     * Handles engine extras by type: 13 shows a reconnect toast, 15 only logs, 16 carries volume
     * reports, and 18 tells the music dialog the track ended.
     */
    private void doHandleExtraCallback(int type, Object... data) {
        switch (type) {
            case 13:
                showToast("网络链接异常，重连中...");
                break;
            case 15:
                LogUtils.e("远端用户/主播加入当前频道回调");
                break;
            case 16: //根据声音大小改变(OnAudioVolumeIndicationListener)
                // The engine reports the local speaker with uid 0, so such entries are matched
                // against the user's own id. Any seat whose occupant matches with a volume above
                // 10 is marked speaking and redrawn, the ninth seat first and then the grid; for
                // example, volume 35 from the user in grid position 3 redraws position 3 with
                // "speak".
                IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfo = (IRtcEngineEventHandler.AudioVolumeInfo[]) data[0];
                if (audioVolumeInfo != null && audioVolumeInfo.length > 0) {
                    for (int i = 0; i < audioVolumeInfo.length; i++) {
                        if (dataBean != null) {
                            VoiceUserBean.DataBean userModel = dataBean.getUserModel();
                            if (audioVolumeInfo[i].uid == 0 && userModel != null && (userModel.getId() == userToken)) {
                                if (audioVolumeInfo[i].volume > 10) {
                                    userModel.setSpeak(true);
                                    dataBean.setUserModel(userModel);
                                    setLastMicData(dataBean, "speak");
                                }
                            } else {
                                if (userModel != null && (userModel.getId() == audioVolumeInfo[i].uid)) {
                                    if (audioVolumeInfo[i].volume > 10) {
                                        userModel.setSpeak(true);
                                        dataBean.setUserModel(userModel);
                                        setLastMicData(dataBean, "speak");
                                    }
                                }
                            }
                        }
                    }

                    chatUserList = placeRecyclerAdapter.getData();
                    for (int j = 0; j < chatUserList.size(); j++) {
                        VoiceMicBean.DataBean micBean = chatUserList.get(j);
                        for (int i = 0; i < audioVolumeInfo.length; i++) {
                            VoiceUserBean.DataBean userModel = micBean.getUserModel();
                            if (audioVolumeInfo[i].uid == 0 && userModel != null && (userModel.getId() == userToken)) {
                                if (audioVolumeInfo[i].volume > 10) {
                                    userModel.setSpeak(true);
                                    placeRecyclerAdapter.setData(j, chatUserList.get(j), "speak");
                                }
                            } else {
                                if (userModel != null && (userModel.getId() == audioVolumeInfo[i].uid)) {
                                    if (audioVolumeInfo[i].volume > 10) {
                                        userModel.setSpeak(true);
                                        placeRecyclerAdapter.setData(j, chatUserList.get(j), "speak");
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 18:
                if (musicDialog != null) {
                    musicDialog.onMusicComplete();
                }
                break;
        }
    }

}
