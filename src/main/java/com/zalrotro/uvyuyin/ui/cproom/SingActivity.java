/*
 * A single-seat voice room screen: it joins the voice engine and messaging channels for one room,
 * shows one mic seat, and runs a chat list, gift and entry animations, marquee banners, red
 * packets and a set of dialogs. initView asks for the record permission, builds the presenter and
 * chat list, registers local broadcasts and starts initCall; results come back through the MicView
 * callbacks such as onChatRoom, onCallSuccess and onGetChatUserCallSuccess. Channel messages and
 * channel attributes reach chatMessage, are moved to the main thread with
 * Observable.just(...).observeOn, and are sorted by their numeric code. chatShow is the list
 * behind the chat adapter. It is saved to the "roomimlist" preferences when the user leaves and
 * read back when the same room is opened again. Static fields on Const (RoomId, isOpenMicrophone,
 * isOpenReceiver, packetNumber) carry room and audio state across instances of the screen.
 */
package com.zalrotro.uvyuyin.ui.cproom;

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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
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
import com.zalrotro.uvyuyin.dialog.MyBottomWheatDialog;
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
import com.zalrotro.uvyuyin.presenter.bottomshow.ChatRequester;
import com.zalrotro.uvyuyin.presenter.RoomMicPresenter;
import com.zalrotro.uvyuyin.mvp.view.MicView;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.rtc.EngineCallback;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.MainActivity;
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

import com.tbruyelle.rxpermissions2.RxPermissions;

public class SingActivity extends BaseActivity2 implements MicView {
    /**
     * Static handler that drives the seat countdown runnable. onDestroy removes its callbacks and
     * sets it to null, and setShowThread creates a new one when it finds it null, so the countdown
     * survives the field being cleared.
     */
    private static Handler handler1 = new Handler();

    @BindView(R.id.cpname)
    TextView name;
    @BindView(R.id.rl_points_place)
    TextView rl_points_place;
    @BindView(R.id.iv_back_place)
    ImageView iv_back_place;
    @BindView(R.id.iv_mute_place)
    ImageView iv_mute_place;
    @BindView(R.id.iv_headershow_place)
    SimpleDraweeView headShow;
    @BindView(R.id.iv_headwear_place)
    SimpleDraweeView headwear;
    @BindView(R.id.iv_img_place)
    SimpleDraweeView iv_img_place;
    @BindView(R.id.iv_img_expression)
    ImageView iv_img_expression;
    @BindView(R.id.svga_speak)
    SVGAImageView svgaSpeak;
    @BindView(R.id.tv_img_place)
    TextView tv_img_place;
    @BindView(R.id.itemclick)
    RelativeLayout itemClick;
    @BindView(R.id.mRecyclerView_chat_voice)
    RecyclerView mRecyclerViewChatVoice;
    @BindView(R.id.tv_has_message_voice)
    TextView tvHasMessageVoice;
    @BindView(R.id.roomphoto)
    SimpleDraweeView roomPhoto;
    @BindView(R.id.roomtype)
    TextView roomType;
    @BindView(R.id.all_infrom_bj)
    ImageView infromBj;
    @BindView(R.id.giftimg)
    ImageView giftimg;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.count_down)
    TextView countDown;
    @BindView(R.id.mSVGAImageView_gift)
    SVGAImageView mSVGAImageViewGift;
    @BindView(R.id.mysvgaorgif)
    RelativeLayout mysvgaorgif;
    @BindView(R.id.img_show_car)
    ImageView showCar;
    @BindView(R.id.tv_show_gift)
    TextView tvShowGift;

    @BindView(R.id.edt_input_mychat)
    EditText edtInputMychat;
    @BindView(R.id.btn_send_mychat)
    Button btnSendMychat;

    /**
     * UI-thread handler for the gift effect queue. Message 101 is posted when one effect ends
     * (SVGA finished or failed, or the static-image timer fired) and moves on to the next queued
     * gift.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    if (giftList != null) {
                        // Moves forward only while a later entry exists. With three queued gifts
                        // and giftNumberShow at 1 it plays index 2. At 2 the test fails, so the
                        // index resets, the list is cleared and the effect container is hidden.
                        if (giftNumberShow < giftList.size() - 1) {
                            giftNumberShow++;
                            playSvgaorgifAnim(giftList.get(giftNumberShow).getShowImg(), giftList.get(giftNumberShow).getNum(), giftList.get(giftNumberShow).getGoodGold(),giftList.get(giftNumberShow).getGifName());
                        } else {
                            giftNumberShow = 0;
                            giftList.clear();
                            mysvgaorgif.setVisibility(View.GONE);
                        }
                    } else {
                        giftNumberShow = 0;
                        mysvgaorgif.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Medal list of the current user, filled by sendSelectUserMessageHttp and copied into every
     * outgoing chat, emoji, gift, car and grade message so receivers can render it.
     */
    private List<SelectUserMessageBean.DataBean.MedalBean> medal = new ArrayList<>();
    @BindView(R.id.iv_packet_voice)
    ImageView ivPacketVoice;
    @BindView(R.id.iv_express_voice)
    ImageView ivExpressVoice;
    @BindView(R.id.iv_envelope_voice)
    ImageView ivEnvelopeVoice;
    @BindView(R.id.iv_getpacket_voice)
    ImageView ivGetpacketVoice;
    @BindView(R.id.tv_homename_voice)
    TextView tvHomenameVoice;
    @BindView(R.id.tv_homecon_voice)
    TextView tvHomeconVoice;
    @BindView(R.id.tv_homeid_voice)
    TextView tvHomeidVoice;
    @BindView(R.id.tv_homenum_voice)
    TextView tvHomenumVoice;
    @BindView(R.id.iv_homeset_voice)
    ImageView ivHomesetVoice;
    @BindView(R.id.iv_homeshare_voice)
    ImageView ivHomeshareVoice;
    @BindView(R.id.iv_message_voice)
    ImageView ivMessageVoice;
    @BindView(R.id.iv_mic_voice)
    ImageView ivMicVoice;
    @BindView(R.id.iv_receiver_voice)
    ImageView ivReceiverVoice;
    @BindView(R.id.iv_gift_voice)
    ImageView ivGiftVoice;
    @BindView(R.id.roomtitle)
    TextView roomTitle;
    @BindView(R.id.ll_bottom_voice)
    LinearLayout llBottomVoice;
    @BindView(R.id.ll_chat_voice)
    LinearLayout llChatVoice;
    @BindView(R.id.rl_music_voice)
    RelativeLayout rlMusicVoice;
    @BindView(R.id.iv_music_voice)
    ImageView ivMusicVoice;
    @BindView(R.id.tv_music_voice)
    TextView tvMusicVoice;
    @BindView(R.id.rl_chat_back)
    RelativeLayout rlChatBack;
    @BindView(R.id.roombjimg)
    ImageView roomBjImg;

    MyMusicDialog musicDialog;
    MyExpressionDialog myExpressionDialog;
    MyOnlineUserDialog myOnlineUserDialog;
    MyHintDialog myHintDialog;
    MyPacketDialog packetDialog;
    BottomShareDialog shareDialog;
    MyBottomWheatDialog bottomWheatDialog;
    MyBottomauctionDialog bottomauctionDialog;
    MessageDialogFragment messageDialogFragment;
    MyChestsDialog1 chestsDialog;
    private IsBlindCpDialog1 isBlindCpDialog1;

    /**
     * Presenter for all room network calls. It is created in initShow, so initView must run
     * initShow before initCall uses it.
     */
    RoomMicPresenter cpPresenter;
    /**
     * Shared handler for room-channel messages. It is created lazily by initConsumer and reused
     * for every Observable built from setMessageShow and onUserOffline.
     */
    private Consumer<String> consumer;
    /**
     * Seconds left on the seat countdown. runnable decrements it once per second.
     */
    int countDownNum;

    /**
     * Set to true only when onChatRoom reports entry (i == 1), and set to false when a gift
     * message triggers a mic refresh. onCallSuccess adds the welcome rows, schedules the mic-state
     * timer and fills the header only while it is true.
     */
    private boolean isInitSend;//初始化发送加入房间消息
    //房间
    private String roomId;
    private String roomUserName;
    private String roomImg;
    VoiceHomeBean.DataBean.RoomBean roomBean;
    /**
     * Latest mic-seat list, from the presenter or the "attr_mics" channel attribute. Only its last
     * element is displayed.
     */
    private List<VoiceMicBean.DataBean> chatUserList;
    /**
     * The one seat this screen draws: the last entry of chatUserList. Volume, emoji and expression
     * updates change its user model and redraw through setLastMicData.
     */
    VoiceMicBean.DataBean dataBean1;
    /**
     * Role of the current user in this room, read from the user or seat models. Type 1 is the
     * entry that setUpdateRoom shows as the owner. Types 1 and 2 get room settings and topic
     * editing, and type 3 gets a shorter seat menu.
     */
    private int userRoomType;
    private int roomUserId;
    /**
     * True when the seat allows talking. updateUserData clears it when the seat state is 2, and
     * the mic button then does nothing.
     */
    boolean isMicCan;//是否开启麦克风
    /**
     * True while the current user holds a seat. updateUserData recomputes it on every seat update,
     * and the mic button uses it to choose between toggling the mic and opening the join-seat
     * sheet.
     */
    boolean isMicShow;//麦上是否有自己
    int roomPid;//当前pk的id
    String topicCount;
    @BindView(R.id.hold_up)
    ImageView hold_up;
    @BindView(R.id.iv_auction_voice)
    ImageView ivAuctionVoice;
    @BindView(R.id.iv_chests_voice)
    ImageView ivChestsVoice;
    /**
     * Set once the record permission is granted. Until then setUpdateRoom stores the user list in
     * pendingUsers instead of entering the room.
     */
    boolean isOpenRecord;//是否开启麦克风权限
    /**
     * User list held back while the permission request is pending. reqVoice replays it through
     * setUpdateRoom and clears it first, so it is used only once.
     */
    List<VoiceUserBean.DataBean> pendingUsers;
    /**
     * True while the chat input panel is open. Sending a message checks it, and sending or tapping
     * the backdrop resets it.
     */
    boolean isOpenChat;//是否开启聊天

    //房间密码
    MyRoomPassDialog roomPassDialog;
    /**
     * Room password copied from roomBean in setUpdateRoom. The password dialog needs an exact
     * match of it.
     */
    String roomPass;

    /**
     * Guard so only one marquee banner animates at a time. DoZouMaDeng sets it and the animation's
     * end callback clears it.
     */
    boolean isShowZouMaDeng = false;
    @BindView(R.id.zou_ma_deng)
    RelativeLayout zou_ma_deng;

    /**
     * Marquee notices, created on first use in setMessageShow. A concurrent queue is used because
     * notices are offered on the listener's thread and polled inside runOnUiThread.
     */
    Queue<AllInfromBean> zouMaDengList;//跑马灯列表
    private int titlerank;
    private int roomcloaking;
    private int titlestate;
    private String typeface;
    int goldNum;
    String userName;
    private String titleImg;

    String roomTopic;
    private GetMedalDialog getMedalDialog;
    /**
     * Backing list of the chat adapter (setNewData(chatShow)). Changing it directly, as initList,
     * the marquee handler and the trimming step do, changes the visible rows once the adapter is
     * notified.
     */
    private ArrayList<String> chatShow = new ArrayList<>();
    ChatRecyclerAdapter chatRecyclerAdapter;
    /**
     * Blocked words read once in initShow. If reading fails it stays null and outgoing chat is not
     * filtered.
     */
    List<String> noShowString;//屏蔽词

    /**
     * Loads the user's title and medals, then asks the presenter to enter the room with status 1.
     * onChatRoom receives that same status value as i.
     */
    private void initCall() {
        sendSelectUserMessageHttp();
        cpPresenter.requestMicStatus(userToken, roomId, 1);
    }

    /**
     * The title fields and medals are copied only when the response has a usertitle, so a user
     * without one keeps the defaults (zero ranks, null typeface and image, empty medals).
     */
    private void sendSelectUserMessageHttp() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        HttpManager.getInstance().sendRequest(ApiUrls.selectUserMessage, map, new HttpCallback(this) {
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
     * Builds the handler that every room-channel message passes through on the main thread. A
     * first pass decides what enters the chat list or the seat, a second switch on the same code
     * runs side effects (refreshes, kicks, grade saves, gift animations), and the list is then
     * trimmed and scrolled.
     */
    private void initConsumer() {
        consumer = new Consumer<String>() {
            @Override
            public void accept(String msg) throws Exception {
                // Each message is parsed as a generic MessageBean first, only to read its code. A
                // parse failure is swallowed and the message is logged and dropped.
                MessageBean messageBean = null;
                try {
                    messageBean = new Gson().fromJson(msg, MessageBean.class);
                } catch (Exception e) {
                }
                if (messageBean == null) {
                    //表示当前解析异常
                    Log.e(TAG, "房间内聊天消息解析失败：" + msg);
                    return;
                }
                //消息类型：100 聊天 101赠送礼物 103 系统欢迎语   104系统公告 102房内任务欢迎介绍语，105开通vip ，106等级提升, 110禁言用户, 111取消禁言用户, 112拉黑用户，113取消拉黑用户，114收藏主播，115取消收藏主播 116进场动画
                if (messageBean.getCode() == 101) {
                    // A gift to several recipients arrives with comma-joined names. One chat row
                    // is built per name, so "a,b" gives two rows, while a single name adds the raw
                    // message unchanged.
                    GiftSendMessage giftSendMessage = new Gson().fromJson(msg, GiftSendMessage.class);
                    String[] names = giftSendMessage.getData().getNames().split(",");
                    if (names.length > 1) {
                        for (int i = 0; i < names.length; i++) {
                            GiftSendMessage newGiftSendMessage = new GiftSendMessage(101, giftSendMessage.getData());
                            newGiftSendMessage.getData().setNames(names[i]);
                            String string = new Gson().toJson(newGiftSendMessage);
                            chatRecyclerAdapter.addData(string);
                        }
                    } else {
                        chatRecyclerAdapter.addData(msg);
                    }
                } else if (messageBean.getCode() != 122) {
                    // Per the code list above, 123 refreshes the small room, 140 puts an
                    // expression on the seat, 118 queues an entry banner, and every other code
                    // becomes a chat row.
                    if (messageBean.getCode() == 123) {
                        //刷新小房间
                        JumpRoomUtils.updateRoomType(SingActivity.this, roomId);
                    } else if (messageBean.getCode() == 140) {
                        ExpressionGiftSendMessage expressionGiftSendMessage = new Gson().fromJson(msg, ExpressionGiftSendMessage.class);
                        ExpressionGiftSendMessage.DataBean expressionbean = expressionGiftSendMessage.getData();
                        String images = expressionbean.getSendId();
                        // sendId is a comma-separated list of user ids. The expression appears
                        // only when the seated user's id is one of them, and the seat is redrawn
                        // through the "send140Empress" branch of setLastMicData.
                        String[] image = images.split(",");
                        //我的信息
                        VoiceUserBean.DataBean myinfromBean1 = dataBean1 == null ? null : dataBean1.getUserModel();
                        if (image.length > 1) {
                            for (int i = 0; i < image.length; i++) {
                                if (myinfromBean1 != null) {
                                    if (myinfromBean1.getId() == Integer.parseInt(image[i])) {
                                        myinfromBean1.setShowExpressionImg(expressionbean.getShowImg());
                                        dataBean1.setUserModel(myinfromBean1);
                                        setLastMicData(dataBean1, "send140Empress");
                                    }
                                }
                            }
                        } else {
                            if (myinfromBean1 != null) {
                                if (myinfromBean1.getId() == Integer.parseInt(image[0])) {
                                    myinfromBean1.setShowExpressionImg(expressionbean.getShowImg());
                                    dataBean1.setUserModel(myinfromBean1);
                                    setLastMicData(dataBean1, "send140Empress");
                                }
                            }
                        }
                    } else if (messageBean.getCode() == 118) {
                        ChatMessageBean msgcomingBean = new Gson().fromJson(msg, ChatMessageBean.class);
                        // Entry banners are queued in accessList. A new chain starts only when
                        // none is running, beginning at index 0; otherwise openAccessShow picks
                        // the new entry up when the current animation ends.
                        if (accessList == null) accessList = new ArrayList<>();
                        accessList.add(msgcomingBean.getData());
                        if (!accessRoomShow) {
                            linear.setVisibility(View.VISIBLE);
                            chooseOneAccess = 0;
                            openAccessShow();
                        }
                    } else {
                        chatRecyclerAdapter.addData(msg);
                    }
                }
                // Trims the chat once the adapter holds 50 or more rows. It removes the oldest
                // entry from chatShow, the adapter's own list, so 50 rows become 49.
                if (chatRecyclerAdapter.getItemCount()>=50){
                    chatShow.remove(0);
                    chatRecyclerAdapter.notifyDataSetChanged();
                }
                // The row click listener is set again on every message. It reads the row's "data"
                // object and opens the profile dialog for its "uid"; a uid of 0, a row without
                // those keys, or a row that is not JSON opens nothing, and parse errors are only
                // logged.
                chatRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        try {
                            JSONObject bosomObj = new JSONObject(adapter.getData().get(position).toString());
                            String data1 = bosomObj.getString("data");
                            if (data1 != null) {
                                JSONObject data2 = new JSONObject(data1);
                                int uid = data2.getInt("uid");

                                if (uid != 0) {
                                    if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                                        myBottomPersonDialog.dismiss();
                                    }
                                    int id = (int) SharedPreferenceUtils.get(SingActivity.this, "id", 0);
                                    myBottomPersonDialog = new MyBottomPersonDialog(SingActivity.this, id, uid);
                                    myBottomPersonDialog.show();
                                }
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "pay error: " + e);
                        }
                    }
                });
                switch (messageBean.getCode()) {
                    case 101: {
                        GiftSendMessage giftMessage = new Gson().fromJson(msg, GiftSendMessage.class);
                        // Clearing isInitSend before refreshing keeps onCallSuccess from adding
                        // the welcome rows or restarting the timer for this refresh.
                        isInitSend = false;
                        cpPresenter.queryMicInfo(userToken, roomId);
                        // The animation is skipped when the room's isState is 2 and for sendType
                        // 6, which onGiftSendSuccess announces separately as an expression gift
                        // with code 140.
                        if (roomBean.getIsState() == 2) {
                            return;
                        }
                        if (giftMessage.getData().getSendType() == 6) {
                            return;
                        }
                        showMyGiftShowDialog(giftMessage.getData().getShowImg(), giftMessage.getData().getNum(), giftMessage.getData().getGoodGold(), giftMessage.getData().getGifName());
                        break;
                    }
                    case 105: {
                        ChatMessageBean openRoomBean = new Gson().fromJson(msg, ChatMessageBean.class);
                        // Only a message about the current user changes the role: state 2 gives
                        // type 3, any other state gives type 2.
                        if (userToken == openRoomBean.getData().getUid()) {
                            userRoomType = openRoomBean.getData().getState() == 2 ? 3 : 2;
                        }
                        break;
                    }
                    case 106: {
                        ChatMessageBean loadeGradeBean = new Gson().fromJson(msg, ChatMessageBean.class);
                        // The new grade is saved so later outgoing messages, which read GRADE_T
                        // from preferences, carry it.
                        goldNum = loadeGradeBean.getData().getGrade();
                        SharedPreferenceUtils.put(SingActivity.this, Const.User.GRADE_T, goldNum);
                        break;
                    }
                    case 107: {
                        GetOutBean getOutBean = new Gson().fromJson(msg, GetOutBean.class);
                        int getOutUid = getOutBean.getData().getBuid();
                        // Only the kicked user reacts. Asking the presenter for mic status 2 uses
                        // the value onChatRoom handles as leaving the room.
                        if (getOutUid == userToken) {
                            showToast("您已被房主或管理员踢出房间");
                            cpPresenter.requestMicStatus(userToken, roomId, 2);
                        }
                        break;
                    }
                    case 108: {
                        EmojiMessageBean emojiMessageBean = new Gson().fromJson(msg, EmojiMessageBean.class);
                        //我的信息
                        VoiceUserBean.DataBean myinfromBean = dataBean1 == null ? null : dataBean1.getUserModel();
                        if (myinfromBean != null) {
                            if (myinfromBean.getId() == emojiMessageBean.getData().getUid()) {
                                myinfromBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                                myinfromBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                                dataBean1.setUserModel(myinfromBean);
                                setLastMicData(dataBean1, "sendEmpress");
                            }
                        }
                        break;
                    }
                    // Codes 110 and 111 (mute and unmute a user in the code list) and 114 only
                    // refresh the seat data from the server.
                    case 110:
                        cpPresenter.queryMicInfo(userToken, roomId);
                        break;
                    case 111:
                        cpPresenter.queryMicInfo(userToken, roomId);
                        break;
                    // Blacklisting is handled like a kick, but the status request is sent with the
                    // uid from the message, which equals userToken at this point.
                    case 112: {
                        ChatMessageBean blackListBean = new Gson().fromJson(msg, ChatMessageBean.class);
                        int uid = blackListBean.getData().getUid();
                        if (uid == userToken) {
                            showToast("您已被房主或管理员加入黑名单");
                            cpPresenter.requestMicStatus(uid, roomId, 2);
                        }
                        break;
                    }
                    case 114:
                        cpPresenter.queryMicInfo(userToken, roomId);
                        break;
                    case 116: {
                        CarShowMessageBean carShowBean = new Gson().fromJson(msg, CarShowMessageBean.class);
                        String gifImg = carShowBean.getData().getCarUrl();
                        // Entry effects reuse the gift queue: the car URL is wrapped as a gift
                        // with count 0, so no "X" count is shown and it waits behind gift effects
                        // already playing.
                        GiftSendMessage.DataBean gifBean = new GiftSendMessage.DataBean(gifImg, 0);
                        setGiftDialogShow(gifBean);
                        break;
                    }
                    default:
                        break;
                }
                // If the list can still scroll down, the user has scrolled away from the bottom. A
                // "new message" hint is shown instead of jumping to the latest row.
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
     * Puts the room's mark text at the top of the chat as a code 102 row. It is called from
     * onCallSuccess before the welcome row is added.
     */
    void initList(){
        if (!StringUtils.isEmpty(roomBean.getMark())){
            MessageBean markBean = new MessageBean(102, roomBean.getMark());
            //发送欢迎语
            String jsonMark = JSON.toJSONString(markBean);
            chatShow.add(jsonMark);
        }
    }
    /**
     * Only the most recent Observable and Disposable are kept. Each new message replaces them, so
     * onDestroy can dispose only the last subscription.
     */
    Observable<String> observable;
    Disposable subscribe;
    /**
     * Handles voice-engine extras that agEventHandler has already moved to the UI thread. Type 16
     * carries volume reports, 13 shows the reconnect toast, 15 is only logged and 18 refreshes the
     * music dialog.
     */
    private void doHandleExtraCallback(final int type, final Object... data) {
        if (type == 16) {
            IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfos = (IRtcEngineEventHandler.AudioVolumeInfo[]) data[0];
            if (audioVolumeInfos != null && audioVolumeInfos.length > 0) {
                for (int i = 0; i < audioVolumeInfos.length; i++) {
                    if (dataBean1 != null) {
                        //音量返回的数组可以拿到自己的uid
                        VoiceUserBean.DataBean userModel = dataBean1.getUserModel();
                        // In a volume report, uid 0 stands for the local user, so it matches the
                        // seat only when the seated user is the current user. Other entries match
                        // the seated user's id directly.
                        if (audioVolumeInfos[i].uid == 0 && userModel != null && userModel.getId() == userToken) {
                            // Only volumes above 10 mark the seat as speaking and start the
                            // speaking animation; quieter reports leave the flag as it was.
                            if (audioVolumeInfos[i].volume > 10) {
                                userModel.setSpeak(true);
                                dataBean1.setUserModel(userModel);
                                setLastMicData(dataBean1, "speak");
                            }
                            continue;
                        }
                        if (userModel != null && userModel.getId() == audioVolumeInfos[i].uid) {
                            if (audioVolumeInfos[i].volume > 10) {
                                userModel.setSpeak(true);
                                dataBean1.setUserModel(userModel);
                                setLastMicData(dataBean1, "speak");
                            }
                        }
                    }

                }
            }
        } else if (type == 13) {
            showToast("网络链接异常，重连中...");
        } else if (type == 15) {
            LogUtils.e("远端用户/主播加入当前频道回调");
        } else if (type == 18) {
            if (musicDialog != null) {
                musicDialog.onAudioMixingChanged();
            }
        }
    }

    private void initShow() {
        // Keeps the screen on while the room is open and hides the base header, title and back bar
        // before the content is laid out.
        MyUtils.getInstans().keepScreenLongLight(this, true);
        showHeader(false);
        showTitle(false);
        setBlcakShow(false);
        // The presenter is registered with the base activity's presenter manager, which handles
        // its lifecycle.
        cpPresenter = new RoomMicPresenter(this, new ChatRequester(this));
        addToPresenterManager(cpPresenter);
        setChatRecycler();
        if (noShowString == null) {
            try {
                noShowString = JumpRoomUtils.readFile02(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //刷新消息
        setMsgShow();
        // Restores the red packet count that onDestroy saved to Const.packetNumber. A positive
        // count also sets isHavePacket, so the badge can appear before any new packet event.
        packetNumber = Const.packetNumber;
        if (packetNumber > 0) {
            isHavePacket = true;
        }
        setPacketShow();
    }

    /**
     * Registers four local broadcasts: three music actions that drive the shared connection
     * thread's player and the spinning disc, and "packetOver" for packet counts. onDestroy removes
     * them by the same action names.
     */
    private void initBroadCast() {
        BroadcastManager.getInstance(this).addAction("musicPlay", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra("data");
                MyApplication.getInstance().getConnectionThread().startMusic(data);
                if (musicDialog != null) {
                    musicDialog.refreshPlayState();
                }
                showMusicAnimation(true);
            }
        });
        BroadcastManager.getInstance(this).addAction("musicPause", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MyApplication.getInstance().getConnectionThread().pauseMusic();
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
        //红包开通
        BroadcastManager.getInstance(this).addAction("packetOver", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The packet count is replaced by the broadcast's value, or 0 when it has none,
                // which hides the badge.
                packetNumber = intent.getIntExtra("data", 0);
                setPacketShow();
            }
        });
    }

    /**
     * Connects this screen to the room's audio. It runs from openRoomAnimation only after the
     * permission, role and password checks in setUpdateRoom.
     */
    @SuppressLint("CheckResult")
    private void initVoice() {
        // Registers agEventHandler with the shared engine. onDestroy removes it again.
        MyApplication.getInstance().getConnectionThread().getEngineEventHandler().addEventHandler(agEventHandler);
        // Sets the starting mic state for each role. Only type 1 gets the broadcaster role and the
        // emoji button at once; types 2 and 3 start off the seat until a seat update arrives.
        switch (userRoomType) {
            case 1:
                MyApplication.getInstance().getConnectionThread().setClientRole(1);
                isMicShow = false;
                isMicCan = true;
                ivMicVoice.setImageResource(R.drawable.bottom_mic_add);
                ivExpressVoice.setVisibility(View.VISIBLE);
                break;
            case 2:
                isMicShow = false;
                ivMicVoice.setImageResource(R.drawable.bottom_mic_add);
                break;
            case 3:
                isMicShow = false;
                ivMicVoice.setImageResource(R.drawable.bottom_mic_add);
                break;
        }
        // Const.RoomId holds the room the app is already joined to. A different room means a full
        // switch: leave the old RTM and voice channels, clear the saved chat, join the new ones
        // and record the new room in Const. The first time, Const.RoomId is empty, so nothing is
        // left.
        if (!Const.RoomId.equals(roomId)) {
            if (!StringUtils.isEmpty(Const.RoomId)) {
                //离开其他房间
                RtmManager.getInstance().leaveChannel(Const.RoomId);
                //离开原直播频道
                MyApplication.getInstance().getConnectionThread().leaveChannel(Const.RoomId);
                Const.RoomId = "";
            }
            // Clearing the saved chat here means a record from the previous room is never shown in
            // this one.
            clearSp();
            MyApplication.getInstance().getConnectionThread().joinChannel(roomId, userToken);
            // Sets the volume of remote audio played back in the new channel to 60.
            MyApplication.getInstance().getConnectionThread().getRtcEngine().adjustPlaybackSignalVolume(60);
            RtmManager.getInstance().joinChannel(roomId);
            // Remote audio is switched on for a new room; the block after the if/else applies this
            // state.
            Const.isOpenReceiver = true;
            Const.RoomName = roomBean.getRoomName();
            Const.RoomId = roomId;
            Const.RoomIdLiang = roomBean.getLiang();
            Const.RoomImg = roomImg;
            //第一次监听聊天
            MessageUtils.getInstans().addChatShows(chatMessage);
            // After a 100 ms pause on this thread, the car and grade announcements are sent only
            // when roomcloaking is non-zero.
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
            // Coming back to the room already joined: the disc animation restarts if music is
            // still playing (state 2), and the saved chat is restored instead of rejoining.
            if (Const.MusicShow.isHave && Const.MusicShow.musicPlayState == 2) {
                showMusicAnimation(true);
            }
            //获取已记录的消息
            getIMChatRecord();
            // The chat listener is added in both branches, so room messages reach this instance
            // whether the room was new or already joined.
            MessageUtils.getInstans().addChatShows(chatMessage);
        }
        // Applies the stored receiver state to the engine. A return of 0 means the call succeeded,
        // and only then does the button's selected state change.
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
     * Announces the user's entry car with a code 116 message. An empty value or "x" under CAR_H
     * means no car, and then nothing is sent.
     */
    private void setCarShow() {
        String carh = (String) SharedPreferenceUtils.get(this, Const.User.CAR_H, "");
        String car = (String) SharedPreferenceUtils.get(this, Const.User.CAR, "");
        int carId = (int) SharedPreferenceUtils.get(this, Const.User.CAR_ID, 0);
        if (!StringUtils.isEmpty(carh) && !carh.equals("x")) {
            goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
            CarShowMessageBean.DataBean bean = new CarShowMessageBean.DataBean(userName, carh, car, goldNum, titlestate, titlerank, medal, carId, userToken);
            CarShowMessageBean carShowBean = new CarShowMessageBean();
            carShowBean.setCode(116);
            carShowBean.setData(bean);
            setSendMessage(JSON.toJSONString(carShowBean));
        }
    }

    /**
     * Sends a code 117 grade message carrying the user's id, grade, title and medals. A title rank
     * of 3 or more also sends a code 118 entry banner.
     */
    private void setGradeShow() {
        int userId = (int) SharedPreferenceUtils.get(getBaseContext(), "id", 0);
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, userName, userId, titlestate, titlerank, medal);
        ChatMessageBean chatMessageBean = new ChatMessageBean(117, dataBean);
        String json = JSON.toJSONString(chatMessageBean);
        setSendMessage(json);
        if (titlerank >= 3) {
            setTitleJoinRoomAnim();
        }
    }

    /**
     * Restores the chat saved under "roomimlist". With no saved JSON, Gson returns null and the
     * current rows stay. The list is then stacked from the end and scrolled to the last row.
     */
    private void getIMChatRecord() {
        SharedPreferences sharedPreferences = getSharedPreferences("roomimlist", MODE_PRIVATE);
        String json = sharedPreferences.getString("chatlist", null);
        List<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (list != null) {
            chatShow.clear();
            chatShow.addAll(list);
        }
        if (mRecyclerViewChatVoice != null && chatRecyclerAdapter != null) {
            chatRecyclerAdapter.notifyDataSetChanged();
            LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) mRecyclerViewChatVoice.getLayoutManager();
            linearLayoutManager1.setStackFromEnd(true);
            linearLayoutManager1.scrollToPositionWithOffset(chatRecyclerAdapter.getItemCount() - 1, 0);
        }
    }

    /**
     * commit() writes synchronously, so the old record is gone before joinChannel runs.
     */
    private void clearSp() {
        SharedPreferences preferences = getSharedPreferences("roomimlist", MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

    /**
     * Replaces the saved chat with the current rows as one JSON string array. getIMChatRecord
     * reads it back when the same room is opened again.
     */
    private void saveIMChatRecord() {
        SharedPreferences preferences = getSharedPreferences("roomimlist", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        if (chatShow != null) {
            List<String> storeShow = chatShow;
            String jsonListStore = new Gson().toJson(storeShow);
            editor.clear();
            editor.putString("chatlist", jsonListStore);
            editor.commit();
        }
    }

    /**
     * Builds the code 118 message that other clients turn into the animated entry banner, with the
     * user's name, grade and title image.
     */
    private void setTitleJoinRoomAnim() {
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, userName, userToken, titlestate, titleImg);
        ChatMessageBean chatMessageBean = new ChatMessageBean(118, dataBean);
        String json = JSON.toJSONString(chatMessageBean);
        setSendMessage(json);
    }

    /**
     * Sets up the chat list on chatShow with header callbacks: following opens the owner's
     * profile, and a link to another room switches rooms unless it is this one.
     */
    private void setChatRecycler() {
        chatRecyclerAdapter = new ChatRecyclerAdapter(R.layout.item_chat_voice);
        //关注
        chatRecyclerAdapter.setOnAttentionClicker(new ChatRecyclerAdapter.OnAttentionClicker() {
            @Override
            public void onClicker() {
                showMyPseronDialog(userToken, roomBean.getUid());
            }

            @Override
            public void onOtherRoomClicker(String otherRoomId, int type) {
                if (otherRoomId.equals(roomId)) {
                    showToast("您已在该房间");
                } else {
                    JumpRoomUtils.updateRoomType(SingActivity.this, otherRoomId);
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerViewChatVoice.setLayoutManager(manager);
        mRecyclerViewChatVoice.setAdapter(chatRecyclerAdapter);
        chatRecyclerAdapter.setNewData(chatShow);
        // Hides the "new message" hint once the user scrolls back to the bottom.
        mRecyclerViewChatVoice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    tvHasMessageVoice.setVisibility(View.GONE);
                }
            }
        });
    }

    MyGiftDialog giftDialog;
    /**
     * Voice-engine callbacks run off the UI thread. Extras are posted to the UI thread and ignored
     * once the activity is finishing.
     */
    EngineCallback agEventHandler = new EngineCallback() {
        @Override
        public void onExtraCallback(final int type, Object... data) {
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
        public void onJoinChannelSuccess(String s, int i, int i1) {
            LogUtils.e(TAG, s + "onJoinChannelSuccess" + i + "  " + i1);
        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats) {
            LogUtils.e(TAG, "离开频道回调");
        }

        @Override
        public void onUserOffline(int i, int i1) {
            LogUtils.e(TAG, "onUserOffline" + i + "  " + i1);
            // The consumer is rebuilt when it is missing or the last subscription was disposed,
            // before an offline notice is pushed through it.
            if (consumer==null||subscribe.isDisposed()){
                consumer=null;
                initConsumer();
            }
            String msg = null;
            // Reason 0 becomes a "left the channel" notice and reason 2 a "left the mic" notice.
            // Other reasons produce no message.
            if (i1 == 0) {
                msg = i + "离开频道";
            } else if (i1 == 2) {
                msg = i + "下麦成功";
            }
            if (msg == null) return;
            observable = Observable.just(msg);
            subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);

        }
    };
    boolean isOpenGp;

    /**
     * Leaves the screen without leaving the channels. Const.RoomId stays set, so opening the same
     * room again takes the "already joined" path in initVoice and restores the saved chat.
     */
    private void roomMix() {
        BroadcastManager.getInstance(this).sendBroadcast("roomMix");
        ActivityCollector.getActivityCollector().finishActivity(SingActivity.class);
        ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
    }

    private boolean isHavePacket;
    private int packetNumber;

    /**
     * The badge shows only when a packet has been seen (isHavePacket) and the count is above zero.
     * A count driven to 0 or below by onPacketOpen hides it.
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
    public void initData() {
        // The room id comes from the launch bundle. Name and grade start from preferences and are
        // later updated from room data and grade messages.
        roomId = getBundleString("roomId");
        userName = (String) SharedPreferenceUtils.get(this, Const.User.NICKNAME, "");
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
    }

    @Override
    public void initView() {
        // The navigation bar color can only be set on API 21 and later.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // This flag makes the chat button always use the in-layout input panel (rlChatBack) rather
        // than the soft-keyboard path in onViewClicked.
        MyUtils.getInstans().isSimulator = true;
        // The permission request is started before the room data is requested. Whichever finishes
        // second completes entry, through pendingUsers or through setUpdateRoom.
        reqVoice();
        initShow();
        initBroadCast();
        initCall();
    }

    @Override
    public void onBackPressed() {
        // The chat is saved before leaving so that reopening this room can restore it.
        saveIMChatRecord();
        roomMix();
        super.onBackPressed();
    }

    /**
     * Handles the room detail response. The header, welcome rows and the delayed mic-state check
     * run only for the response that follows entry (isInitSend); every successful response updates
     * the host and the user's role.
     */
    @Override
    public void onCallSuccess(String json) {
        VoiceHomeBean baseBean = JSON.parseObject(json, VoiceHomeBean.class);
        if (baseBean.getCode() == 0) {
            VoiceHomeBean.DataBean data = baseBean.getData();
            roomBean = data.getRoom();
            if (isInitSend) {
                initList();
                //欢迎语
                if (!StringUtils.isEmpty(roomBean.getRoomHint())) {
                    // The room hint becomes a code 103 welcome row, added locally rather than sent
                    // to the channel.
                    MessageBean welComeBean = new MessageBean(103, roomBean.getRoomHint());
                    //发送欢迎语
                    String welComeMsg = JSON.toJSONString(welComeBean);
                    if (!StringUtils.isEmpty(welComeMsg)) {
                        chatRecyclerAdapter.addData(welComeMsg);
                    }
                }
                // For users other than the owner, the owner's mic state is loaded 10 seconds
                // (10000 ms) after entry. The previous timer is cancelled first so that only one
                // check is pending.
                if (roomBean.getUid() != userToken) {
                    if (micStateTimer != null) {
                        micStateTimer.cancel();
                    }
                    Timer t0 = new Timer();
                    micStateTimer = t0;
                    t0.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The timer thread cannot touch views, so the call is moved to the
                            // main thread and skipped once the activity is finishing.
                            observable = Observable.just("0");
                            subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    if (!isFinishing()) {
                                        cpPresenter.loadMicState(userToken, roomBean.getUid());
                                    }
                                }
                            });
                        }
                    }, 10000);
                }
                setRoomShow();
            }
            List<VoiceUserBean.DataBean> userModel = data.getUserModel();
            setUpdateRoom(userModel);
        } else {
            String msg = baseBean.getMsg();
            showToast(msg);
        }
    }

    /**
     * Scans the room's users: the type 1 entry fills the host header, and the current user's entry
     * sets the role and decides whether the room can be entered now, needs a password, or must
     * wait for the permission.
     */
    private void setUpdateRoom(List<VoiceUserBean.DataBean> dataBeans) {
        for (VoiceUserBean.DataBean dataBean : dataBeans) {
            if (dataBean.getType() == 1) {//显示房主
                setShow(dataBean);
            }
            if (dataBean.getId() == userToken) {
                userRoomType = dataBean.getType();
                userName = dataBean.getName();
                if (isOpenRecord) {
                    roomPass = roomBean.getPassword();
                    // The owner never needs the password. Others skip it when the room has none or
                    // when this room is already joined.
                    if (userRoomType == 1) {
                        openRoomAnimation();
                    } else if (StringUtils.isEmpty(roomPass) || Const.RoomId.equals(roomId)) {
                        openRoomAnimation();
                    } else {
                        showMyPasswordDialog();
                    }
                } else {
                    // Without the permission the whole list is stored; reqVoice passes it back
                    // here once the permission is granted.
                    pendingUsers = dataBeans;
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setShow(VoiceUserBean.DataBean dataBean) {
        // Stores the host's image, id and name. setResume compares them with the current user's
        // saved avatar, and the share dialog uses them.
        roomImg = dataBean.getImg();
        roomUserId = dataBean.getId();
        roomUserName = dataBean.getName();
        ImageUtils.loadUri(roomPhoto, roomImg);
    }

    private void setRoomShow() {
        tvHomenameVoice.setText(roomBean.getRoomName());
        // A non-empty liang number is shown instead of the room id.
        if (StringUtils.isEmpty(roomBean.getLiang())) {
            tvHomeidVoice.setText("ID:" + roomId);
        } else {
            tvHomeidVoice.setText("ID:" + roomBean.getLiang());
        }
        tvHomenumVoice.setText("在线：" + roomBean.getLineNum() + " >");
        roomType.setText(roomBean.getRoomLabel());
        // A status of 2 means the room is locked. The user is torn down exactly as when leaving:
        // music stopped, both channels left, Const.RoomId cleared and the activity finished.
        if (roomBean.getStatus() == 2) {
            //当前房间已锁定
            showToast("该房间已锁定");
            Const.MusicShow.isHave = false;
            packetNumber = 0;
            Const.isOpenMicrophone = false;
            MyApplication.getInstance().getConnectionThread().stopMusic();
            MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
            Const.RoomId = "";
            RtmManager.getInstance().leaveChannel(roomId);
            ActivityCollector.getActivityCollector().finishActivity(SingActivity.class);
            return;
        }
        roomTopic = roomBean.getRoomTopic();
        topicCount = roomBean.getRoomCount();
        roomTitle.setText(roomTopic);
        // State 1 hides the packet button. Other values leave its visibility unchanged.
        if (roomBean.getState() == 1) {
            ivPacketVoice.setVisibility(View.GONE);
        }
        hold_up.setVisibility(View.GONE);
        // Only the owner sees the music control here; setUpdateMic shows or hides it for seated
        // users.
        if (userRoomType == 1) rlMusicVoice.setVisibility(View.VISIBLE);
        // isJp 1 hides the auction button and 2 shows it. isGp 1 opens public chat and 2 closes
        // it. Any other value leaves the current state.
        if (roomBean.getIsJp() == 1) {
            ivAuctionVoice.setVisibility(View.GONE);
        } else if (roomBean.getIsJp() == 2) {
            ivAuctionVoice.setVisibility(View.VISIBLE);
        }
        //房间背景图
        GlideLoadUtils.getInstance().loadNetWorkImgToThumbnailRoomBj(roomBean.getBjImg(), roomBjImg);
        if (roomBean.getIsGp() == 1) {
            isOpenGp = true;
            ivMessageVoice.setImageResource(R.drawable.bottom_message);
        } else if (roomBean.getIsGp() == 2) {
            isOpenGp = false;
            ivMessageVoice.setImageResource(R.drawable.bottom_message_close);
        }

    }

    @SuppressLint("CheckResult")
    private void openRoomAnimation() {
        // Joins audio before querying the seats, so the seat update finds the engine ready when it
        // sets roles or mute states.
        initVoice();
        cpPresenter.queryMicInfo(userToken, roomId);
    }

    @SuppressLint("CheckResult")
    private void reqVoice() {//请求手机录音权限
        //开启录音权限
        new RxPermissions(this).request(android.Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // A granted permission replays any stored user list. A denial shows a hint and
                // closes the screen.
                if (aBoolean) {
                    isOpenRecord = true;
                    if (pendingUsers != null) {
                        List<VoiceUserBean.DataBean> users = pendingUsers;
                        pendingUsers = null;
                        setUpdateRoom(users);
                    }
                } else {
                    showToast("请在应用权限页面开启语音录制权限");
                    ActivityCollector.getActivityCollector().finishActivity(SingActivity.class);
                }
            }
        });
    }


    @Override
    public void onMsgShow(String msg) {
        showToast(msg);
    }

    @Override
    public void onUserCallSuccess(List<VoiceUserBean.DataBean> dataBeans) {
    }

    @Override
    public void onGetChatUserCallSuccess(List<VoiceMicBean.DataBean> dataBeans) {
        chatUserList = dataBeans;
        updateChatShow();
    }

    private void updateChatShow() {
        // The last seat entry is the one shown. The full list still goes to updateUserData to work
        // out the user's own state and the countdown.
        dataBean1 = chatUserList.get(chatUserList.size() - 1);
        setLastMicData(dataBean1, null);
        updateUserData(chatUserList);
    }

    //更新麦上人员数据
    private void updateUserData(List<VoiceMicBean.DataBean> dataBeans) {
        // Works out from the seat list whether the current user holds a seat and whether it is
        // muted, and updates the countdown. A user on no seat is moved to the audience role.
        isMicShow = false;
        for (VoiceMicBean.DataBean dataBean : dataBeans) {
            VoiceUserBean.DataBean userModel = dataBean.getUserModel();
            if (userModel != null) {
                if (userModel.getId() == userToken) {
                    // Seat state 1 allows talking and 2 means muted. Other values leave isMicCan
                    // unchanged but still mark the user as seated.
                    if (dataBean.getState() == 1) {
                        //该麦位没有禁麦
                        isMicCan = true;
                        setMicisOpen();
                    } else if (dataBean.getState() == 2) {
                        //该麦位被禁麦了
                        isMicCan = false;
                        setMicisOpen();
                    }
                    userRoomType = dataBean.getUserModel().getType();
                    isMicShow = true;
                }
                // The countdown restarts for each seat with a user, so with several entries the
                // last one decides the displayed time.
                setShowThread(dataBean.getUserModel().getTime());
            } else {
                // An empty seat clears and hides the countdown and stops its ticking.
                countDown.setText("");
                countDown.setVisibility(View.GONE);
                if (handler1 != null) {
                    handler1.removeCallbacks(runnable);
                }
            }
        }
        // Not found on any seat: the mic is closed, the client becomes audience (role 2),
        // listeners get "micDown" and the music dialog is closed.
        if (!isMicShow) {
            Const.isOpenMicrophone = false;
            setUpdateMic(2);
            BroadcastManager.getInstance(this).sendBroadcast("micDown", true);
            if (musicDialog != null && musicDialog.isShowing()) {
                musicDialog.dismiss();
            }
        }
    }

    @Override
    public void onChatRoom(int uid, int i) {
        if (uid == userToken) {
            // i == 1 is the entry confirmation. isInitSend is set before fetching so onCallSuccess
            // knows this response follows entry.
            if (i == 1) {
                isInitSend = true;
                cpPresenter.fetchMicInfo(userToken, roomId);
                if (isOpenChat) {
                    edtInputMychat.clearFocus();
                    edtInputMychat.requestFocus();
                }
            } else if (i == 2) {
                //关闭房间录音和麦克风
                Const.MusicShow.isHave = false;
                // i == 2 leaves the room: music stops, both channels are left and Const.RoomId is
                // cleared, so the next room counts as new.
                packetNumber = 0;
                Const.isOpenMicrophone = false;
                MyApplication.getInstance().getConnectionThread().stopMusic();
                MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
                Const.RoomId = "";
                RtmManager.getInstance().leaveChannel(roomId);
                ActivityCollector.getActivityCollector().finishActivity(SingActivity.class);
            }
        }
    }

    /**
     * Seat-menu actions by position, which depends on the role. Types 1 and 2 share the same four
     * actions; type 3 has three, starting at a different action.
     */
    @Override
    public void onUserSetClicker(int which) {//点击麦位操作
        Bundle bundle = new Bundle();
        if (userRoomType == 1) {
            switch (which) {
                case 0:
                    // Sends the chat setting opposite to the current one: isGp 1 requests 2 and
                    // isGp 2 requests 1.
                    if (roomBean.getIsGp() == 1) {
                        cpPresenter.requestUserInfo(roomId, 2);
                    } else if (roomBean.getIsGp() == 2) {
                        cpPresenter.requestUserInfo(roomId, 1);
                    }
                    break;
                case 1:
                    //房间设置
                    bundle.putString("roomId", roomId);
                    ActivityCollector.getActivityCollector().toOtherActivity(RoomSetActivity.class, bundle);
                    break;
                case 2:
                    saveIMChatRecord();
                    roomMix();
                    break;
                case 3:
                    cpPresenter.requestMicStatus(userToken, roomId, 2);
                    break;
            }
        } else if (userRoomType == 2) {
            switch (which) {
                case 0:
                    if (roomBean.getIsGp() == 1) {
                        cpPresenter.requestUserInfo(roomId, 2);
                    } else if (roomBean.getIsGp() == 2) {
                        cpPresenter.requestUserInfo(roomId, 1);
                    }
                    break;
                case 1:
                    //房间设置
                    bundle.putString("roomId", roomId);
                    ActivityCollector.getActivityCollector().toOtherActivity(RoomSetActivity.class, bundle);
                    break;
                case 2:
                    saveIMChatRecord();
                    roomMix();
                    break;
                case 3:
                    cpPresenter.requestMicStatus(userToken, roomId, 2);
                    break;
            }

        } else if (userRoomType == 3) {
            switch (which) {
                case 0:
                    cpPresenter.bindItemClick(userToken, roomId);
                    break;
                case 1:
                    saveIMChatRecord();
                    roomMix();
                    break;
                case 2:
                    cpPresenter.requestMicStatus(userToken, roomId, 2);
                    break;
            }
        }
    }

    @Override
    public void onUserDownClicker(int type, int uid) {
        // Type 0 opens the user's own profile. Type 1 asks the presenter to move the given uid
        // with action 2.
        if (type == 0) {
            showMyPseronDialog(userToken, userToken);
        } else if (type == 1) {
            cpPresenter.upMic(userToken, roomId, uid, 2);
        }
    }

    @Override
    public void onMicStateChange(int micindex, int type, int buid) {
        // micindex is compared with userToken, so only changes to the current user's own mic are
        // handled.
        if (micindex == userToken) {
            // The microphone flag is set first and cleared again in the else branch, so it stays
            // true only for type 1.
            Const.isOpenMicrophone = true;
            if (type == 1) {
                setUpdateMic(0);
            } else {
                Const.isOpenMicrophone = false;
                setUpdateMic(2);
                //恢复倒计时状态
                countDown.setText("");
                countDown.setVisibility(View.GONE);
                if (handler1 != null) {
                    handler1.removeCallbacks(runnable);
                }
            }
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
    }

    @Override
    public void onBlackListAdd(int uid, String rooid, int fgid, int operUid, int type, String name) {
        showMyDialog("是否将" + name + "加入黑名单？加入后，他将无法进入此房间", 0, null);
        myDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myDialog != null && myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                // The blacklist request is sent only after the confirmation button is pressed,
                // with the arguments captured from this callback.
                cpPresenter.requestMicAccess(uid, rooid, fgid, operUid, type);
            }
        });
    }

    @Override
    public void onGetOutSuccecss(int uid, int buid, int operUid, String name, int type) {
        showToast("踢出用户成功");
        //发送踢出消息
        GetOutBean.DataBean bean = new GetOutBean.DataBean(buid, operUid, name, type);
        // The kick is announced as code 107 so the kicked client, whose uid matches buid, leaves
        // through its own consumer.
        GetOutBean getOutBean = new GetOutBean(107, bean);
        String getOutJson = JSON.toJSONString(getOutBean);
        setSendMessage(getOutJson);
        //刷新用户列表
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.removeUser(uid);
        }
    }

    @Override
    public void onCallbackShow(String json, int type) {
        // Types 1 and 2 need no action here. Type 3 adds a local code 109 row when the returned
        // state is 1, type 4 refreshes the online list, and type 5 confirms a kick.
        if (type == 1) {//发送选中的主播ID回调
        } else if (type == 2) {
        } else if (type == 3) {
            OnlineUserBean baseBean1 = JSON.parseObject(json, OnlineUserBean.class);
            if (baseBean1.getCode() == 0) {
                int rk = baseBean1.getData().getState();
                if (rk == 1) {
                    MessageBean giftBean = new MessageBean(109, "");
                    String giftmessage = JSON.toJSONString(giftBean);
                    if (!StringUtils.isEmpty(giftmessage)) {
                        chatRecyclerAdapter.addData(giftmessage);
                    }
                }
            }
        } else if (type == 4) {
            BaseBean baseBean = JSON.parseObject(json, BaseBean.class);
            if (baseBean.getCode() == 0) {
                if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
                    myOnlineUserDialog.refreshList();
                }
            } else {
                showToast(baseBean.getMsg());
            }
        } else if (type == 5) {
            showToast("踢出用户成功");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_sing);
    }

    @Override
    public ActivityView getSelfActivity() {
        return this;
    }

    @Override
    public void setOnclick() {
    }

    /**
     * Rotation of the music disc. It is created once and reused across pause and resume.
     */
    ObjectAnimator musicAnimator;
    /**
     * Play position saved when the disc stops, so it resumes at the same angle.
     */
    long mCurrentPlayTime;

    /**
     * Spins the music disc one full turn every 3000 ms, repeating with no end. Stopping records
     * the play time, and starting seeks back to it: a pause at 1500 ms resumes at 180 degrees.
     */
    private void showMusicAnimation(boolean start) {
        if (musicAnimator == null) {
            musicAnimator = ObjectAnimator.ofFloat(ivMusicVoice, "rotation", 0f, 360f);
            musicAnimator.setDuration(3000);
            musicAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            musicAnimator.setInterpolator(new LinearInterpolator());
        }
        if (start) {
            musicAnimator.start();
            // A saved time of 0 means the disc was never paused, and it starts from 0 degrees.
            if (0 !=mCurrentPlayTime){
                musicAnimator.setCurrentPlayTime(mCurrentPlayTime);
            }
        } else {
            mCurrentPlayTime=musicAnimator.getCurrentPlayTime();
            musicAnimator.cancel();
        }
    }

    private void showMessageDialog() {
        messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setStyle(0, R.style.Dialog_FullScreen);
        messageDialogFragment.show(getSupportFragmentManager(), "messageDialogFragment");
    }

    private void showMyMusicDialog() {
        // An open dialog is hidden and shown again as the same instance; otherwise a new dialog is
        // built.
        if (musicDialog != null && musicDialog.isShowing()) {
            musicDialog.dismiss();
        } else {
            musicDialog = new MyMusicDialog(this);
        }
        musicDialog.show();
    }

    /**
     * Listener added in initVoice and removed in onDestroy. It receives channel attributes and
     * channel messages on the messaging thread and moves all view work to the main thread.
     */
    ChannelMessageListener chatMessage = new ChannelMessageListener() {

        @Override
        public void setChannelAttrUpdated(String s, String s1) {
            // Each attribute is handled by name: "attr_mics" is the full seat list, "attr_xgfj"
            // the room data, "attr_pk" and "attr_pktp" PK data, and "attr_hb" red packets.
            if (s.equals("attr_mics")) {
                observable = Observable.just(s1);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        chatUserList = JSON.parseArray(s, VoiceMicBean.DataBean.class);
                        updateChatShow();
                    }
                });
            } else if (s.equals("attr_xgfj")) {
                // A room data attribute replaces roomBean entirely and redraws the header,
                // including the lock check in setRoomShow.
                observable = Observable.just(s1);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        roomBean = JSON.parseObject(s, VoiceHomeBean.DataBean.RoomBean.class);
                        setRoomShow();
                    }
                });
            } else if (s.equals("attr_pk") || s.equals("attr_pktp")) {
                // Only the PK id is kept in roomPid; pkData keeps the rest of the parsed data.
                observable = Observable.just(s1);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        pkData = JSON.parseObject(s, PkSetBean.DataBean.class);
                        roomPid = pkData.getId();
                    }
                });
            } else if (s.equals("attr_hb")) {
                observable = Observable.just(s1);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        LogUtils.e("msg", s);
                        OpenPacketBean openPacketBean = JSON.parseObject(s, OpenPacketBean.class);
                        setPacketList(openPacketBean);
                    }
                });
            }
        }

        @SuppressLint("CheckResult")
        @Override
        public void setMessageShow(String s, String s1, int type, String msg) {
            // Messages on the fixed channel "88888888" are global notices (the marquee in the
            // code's comment). They are handled apart from room messages, and the roomId check
            // below still runs.
            if (s.equals("88888888")) {
                if (zouMaDengList == null)
                    zouMaDengList = new ConcurrentLinkedQueue<>();//创建跑马灯的消息队列
                //判断并解析当前跑马灯消息
                MessageBean messageBean = new Gson().fromJson(msg, MessageBean.class);
                if (messageBean == null) {
                    return;
                }
                // Code 133 shows the medal dialog, 134 a CP request, 135 the CP answer, and 131,
                // 132, 136, 137 and 138 feed the marquee. Each dialog opens only when the message
                // names the current user.
                if (messageBean.getCode() == 133) {
                    GetMedalBean getMedalBean = new Gson().fromJson(msg, GetMedalBean.class);
                    if (getMedalBean == null) return;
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
                    if (isBindCPBean == null) return;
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
                    if (isBindCpYesOrNoBean == null) return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (userToken == isBindCpYesOrNoBean.getData().getUid()) {
                                showHintMessage(isBindCpYesOrNoBean.getData().getOtherName(), isBindCpYesOrNoBean.getData().getState());
                            }

                        }
                    });
                } else if (messageBean.getCode() == 131 || messageBean.getCode() == 132
                        || messageBean.getCode() == 136 || messageBean.getCode() == 137
                        || messageBean.getCode() == 138) {
                    AllInfromBean allInfromBean = new Gson().fromJson(msg, AllInfromBean.class);
                    if (allInfromBean == null) return;
                    // The notice is queued on this thread, then DoZouMaDeng runs on the UI thread
                    // and starts it if no banner is showing.
                    zouMaDengList.offer(allInfromBean);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DoZouMaDeng();
                            // Codes 137 and 138 appear only in the marquee; the other marquee
                            // codes are also copied into the chat.
                            if (allInfromBean.getCode() != 137 && allInfromBean.getCode() != 138) {
                                chatShow.add(msg);
                                chatRecyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
            // Room messages go through the shared consumer, built first if needed, on the main
            // thread.
            if (s.equals(roomId)) {
                //房间内消息监听
                if (consumer==null){
                    initConsumer();
                }
                observable = Observable.just(msg);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
            }
        }
    };

    /**
     * Every outgoing room message goes through this method to the RTM channel of roomId. An empty
     * string is not sent and shows a toast.
     */
    private void setSendMessage(String s) {
        if (StringUtils.isEmpty(s)) {
            showToast("内容不能为空");
        } else {
            RtmManager.getInstance().sendChannelMessage(roomId, s);
        }
    }

    /**
     * Ticks once per second: decrement, show as "N/s", and stop and hide at 0. Starting at 3 it
     * shows 2/s, 1/s, then hides.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            countDownNum--;
            countDown.setText(countDownNum + "/s");
            if (countDownNum == 0) {
                //结束倒计时
                countDown.setText("");
                countDown.setVisibility(View.GONE);
                handler1.removeCallbacks(runnable);
            } else {
                handler1.postDelayed(runnable, 1000);
            }
        }
    };

    /**
     * Restarts the countdown from countTime seconds, removing pending ticks first so the counter
     * only drops by one per second. A time of 0 stops the ticking but leaves the view visible.
     */
    private void setShowThread(int countTime) {
        countDown.setVisibility(View.VISIBLE);
        if (countTime != 0) {
            if (handler1 != null) {
                //更新倒计时
                countDownNum = countTime;
                handler1.removeCallbacks(runnable);
                handler1.postDelayed(runnable, 1000);
            } else {
                countDownNum = countTime;
                handler1 = new Handler();
                handler1.postDelayed(runnable, 1000);
            }
        } else {
            if (handler1 != null) {
                handler1.removeCallbacks(runnable);
            }
        }

    }

    /**
     * Redraws the single seat. A null or empty mode redraws everything from dataBean1. "speak",
     * "sendEmpress" and "send140Empress" update only the speaking animation, the emoji overlay or
     * the expression GIF.
     */
    private void setLastMicData(VoiceMicBean.DataBean dataBean1, String string) {
        if (dataBean1 == null) return;
        VoiceUserBean.DataBean userModel = dataBean1.getUserModel();
        if (TextUtils.isEmpty(string)) {
            // Seat state 1 hides the mute icon and 2 shows it. Status 2 shows the locked-seat
            // image and hides the avatar.
            if (dataBean1.getState() == 1) {
                iv_mute_place.setVisibility(View.INVISIBLE);
            } else if (dataBean1.getState() == 2) {
                iv_mute_place.setVisibility(View.VISIBLE);
            }
            if (dataBean1.getStatus() == 2) {
                //锁定座位
                headShow.setVisibility(View.INVISIBLE);
                iv_back_place.setImageResource(R.drawable.block);
            } else if (dataBean1.getStatus() == 1) {
                headShow.setVisibility(View.VISIBLE);
                iv_back_place.setImageResource(R.drawable.micseat);
            }
            // A user model with id 0 counts as an empty seat, the same as no model at all.
            if (userModel != null && userModel.getId() != 0) {
                headShow.setVisibility(View.VISIBLE);
                rl_points_place.setVisibility(View.VISIBLE);
                name.setVisibility(View.VISIBLE);
                name.setText(userModel.getName());
                if (userModel.getTitlestate() == 1) {
                    name.setTextColor(getResources().getColor(R.color.titlenamered));
                } else {
                    name.setTextColor(getResources().getColor(R.color.white));
                }
                GlideLoadUtils.getInstance().loadNetWorkImgToThumbnail(userModel.getImg(), headShow);//头像
                String userTh = userModel.getUserTh();
                if (StringUtils.isEmpty(userTh)) {
                    headwear.setVisibility(View.INVISIBLE);//头饰
                } else {
                    headwear.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadNetWorkImg(userTh, headwear);//头饰
                }
                // Sex 1 and 2 choose the popularity badge background. Other values keep the
                // previous background.
                if (userModel.getSex() == 1) {
                    rl_points_place.setBackgroundResource(R.drawable.bg_meili_select);
                } else if (userModel.getSex() == 2) {
                    rl_points_place.setBackgroundResource(R.drawable.bg_meili_select_nv);
                }
                StringBuffer stringBuffer = NumberFormatUtils.formatNum(userModel.getNum(), false);//人气值
                rl_points_place.setText("" + stringBuffer);
            } else {
                headShow.setVisibility(View.INVISIBLE);
                headwear.setVisibility(View.INVISIBLE);
                rl_points_place.setVisibility(View.INVISIBLE);
                name.setVisibility(View.INVISIBLE);
                iv_img_expression.setVisibility(View.INVISIBLE);
                iv_img_place.setVisibility(View.INVISIBLE);
            }
        } else if (string.equals("speak")) {//说话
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
        } else if (string.equals("sendEmpress")) {
            // Values of 128564 and above are drawn as an emoji image and hidden again after 3000
            // ms. Lower values hide the overlay, matching the number case in the comment.
            if (userModel.getShowImg() >= 128564) {//表情
                iv_img_place.setVisibility(View.VISIBLE);
                ImageUtils.loadDrawable(iv_img_place, ImageShowUtils.getInstans().getResId(userModel.getShowImg(), 0));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iv_img_place.setVisibility(View.INVISIBLE);
                    }
                }, 3000);
            } else {//数字
                iv_img_place.setVisibility(View.INVISIBLE);
            }
        } else if (string.equals("send140Empress")) {
            // The expression GIF is hidden 10 * 6000 = 60000 ms (60 seconds) after it finishes
            // loading. A failed load never hides it.
            if (!TextUtils.isEmpty(userModel.getShowExpressionImg())) {
                iv_img_expression.setVisibility(View.VISIBLE);
                Glide.with(this).asGif().load(userModel.getShowExpressionImg()).listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable gifDrawable, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                iv_img_expression.setVisibility(View.INVISIBLE);
                            }
                        }, 10 * 6000);
                        return false;
                    }
                }).into(iv_img_expression);
            }
        }
    }

    /**
     * The local mic is unmuted only when the user wants it open and the seat allows talking; in
     * every other case it is muted. The UI changes only when the engine returns 0, and failures
     * are only logged.
     */
    private void setMicisOpen() {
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
     * Modes 0 (open) and 1 (closed) keep the broadcaster role and differ only in the button's
     * selected state. Mode 2 switches to audience (role 2) and hides the emoji and music controls.
     */
    private void setUpdateMic(int i) {
        if (i == 0) {//开麦
            MyApplication.getInstance().getConnectionThread().setClientRole(1);
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(true);
            isMicShow = true;
            ivExpressVoice.setVisibility(View.VISIBLE);
            rlMusicVoice.setVisibility(View.VISIBLE);
        } else if (i == 1) {//闭麦
            MyApplication.getInstance().getConnectionThread().setClientRole(1);
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(false);
            isMicShow = true;
            ivExpressVoice.setVisibility(View.VISIBLE);
            rlMusicVoice.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            MyApplication.getInstance().getConnectionThread().setClientRole(2);
            isMicShow = false;
            ivMicVoice.setImageResource(R.drawable.bottom_mic_add);
            ivExpressVoice.setVisibility(View.GONE);
            rlMusicVoice.setVisibility(View.GONE);
        }
    }

    private SessionManager.MessageUnreadWatcher unreadWatcher;

    private void setMsgShow() {
        unreadWatcher = new SessionManager.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int i) {
                // Switches the envelope icon between the empty and unread images based on the
                // unread count.
                if (i <= 0) {
                    ivEnvelopeVoice.setImageResource(R.drawable.bottom_envelope);
                } else {
                    ivEnvelopeVoice.setImageResource(R.drawable.bottom_envelope1);
                }
            }
        };
        SessionManager.getInstance().addUnreadWatcher(unreadWatcher);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations made in initBroadCast, initVoice and setMsgShow, and stops the
        // countdown and the mic-state timer, so nothing calls back into a destroyed screen.
        BroadcastManager.getInstance(this).destroy("musicReplay");
        BroadcastManager.getInstance(this).destroy("musicPause");
        BroadcastManager.getInstance(this).destroy("musicPlay");
        //红包开通
        BroadcastManager.getInstance(this).destroy("packetOver");
        if (handler1 != null) {
            handler1.removeCallbacks(runnable);
            handler1 = null;
        }
        // Only the most recent subscription is disposed, because subscribe is replaced by each new
        // message.
        if (subscribe!=null){
            subscribe.dispose();
        }
        MyApplication.getInstance().getConnectionThread().getEngineEventHandler().removeEventHandler(agEventHandler);
        MessageUtils.getInstans().removeChatShows(chatMessage);
        SessionManager.getInstance().removeUnreadWatcher(unreadWatcher);
        if (micStateTimer != null) {
            micStateTimer.cancel();
        }
        // Keeps the packet count in Const so the next room screen's initShow can restore it.
        Const.packetNumber = packetNumber;
        super.onDestroy();
    }

    @Override
    public void setResume() {
        String img = (String) SharedPreferenceUtils.get(this, Const.User.IMG, "");
        // Updates the host photo only when the current user is the host and their saved avatar has
        // changed.
        if (!img.equals(roomImg) && userToken == roomUserId) {
            roomImg = img;
            ImageUtils.loadUri(roomPhoto, roomImg);
        }
    }


    @OnClick({R.id.btn_send_mychat, R.id.itemclick, R.id.roomphoto, R.id.tv_has_message_voice, R.id.iv_getpacket_voice, R.id.iv_packet_voice, R.id.tv_homeid_voice, R.id.iv_expression_voice, R.id.iv_express_voice,  R.id.tv_homename_voice, R.id.imageView4,
            R.id.tv_homecon_voice, R.id.tv_homenum_voice, R.id.iv_homeset_voice, R.id.iv_message_voice, R.id.iv_mic_voice, R.id.iv_gift_voice,
            R.id.iv_envelope_voice,  R.id.iv_receiver_voice, R.id.iv_homeshare_voice,
            R.id.roomtitle, R.id.rl_chat_back, R.id.rl_music_voice, R.id.iv_auction_voice, R.id.iv_chests_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemclick:
                // A tap on the seat is handed to the presenter with the seat data and the user's
                // role, and only once seat data exists.
                if (dataBean1 != null) {
                    cpPresenter.handleMicUser(dataBean1, 0, userToken, userRoomType, roomId);
                }
                break;
            case R.id.iv_chests_voice:
                showChestsDialog();
                break;
            // This button leaves like the back key: save the chat, then go to the main screen
            // without leaving the channels.
            case R.id.imageView4:
                saveIMChatRecord();
                roomMix();
                break;
            case R.id.tv_homename_voice:
                showMyPseronDialog(userToken, roomBean.getUid());
                break;
            case R.id.iv_homeset_voice://主播设置
                cpPresenter.bindRoomItemClick(userRoomType, roomBean);
                break;
            case R.id.iv_homeshare_voice://分享
                showShareDialog();
                break;
            case R.id.iv_message_voice://打开或这关闭聊天
                // Closes the input when it is open or when public chat is off. Otherwise, because
                // initView sets isSimulator, the in-layout panel opens instead of the keyboard
                // path.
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
            case R.id.iv_mic_voice://上麦
                // A seated user toggles the mic only while the seat allows talking. A user who is
                // not seated gets the join-seat sheet.
                if (isMicShow) {//下麦或是闭麦
                    if (isMicCan) {
                        if (Const.isOpenMicrophone) {
                            Const.isOpenMicrophone = false;
                        } else {
                            Const.isOpenMicrophone = true;
                        }
                        setMicisOpen();
                    }
                } else {
                    showBottomSheat();
                }
                break;
            case R.id.iv_receiver_voice:
                //听筒 开启、关闭
                if (Const.isOpenReceiver) {
                    // The receiver button mutes or unmutes all remote audio. The flag and icon
                    // change only when the engine call returns 0.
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
            case R.id.iv_gift_voice://禮物
                // The gift dialog is opened with the current user as both sender and target, then
                // its send callback is set here.
                showMyGiftDialog(userToken, userToken, 1, roomUserName, roomBean.getState(), true);
                if (giftDialog != null) {
                    giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                        @Override
                        public void getSendGift(String names, String namesId, int giftId, String giftName, String giftImg, int fgid, int goodgold, int num, int type, String tag, int dataType) {
                            // Type 2 is submitted without a balance check. Type 1 needs num * fgid
                            // * goodgold gold, so 3 gifts at fgid 2 and goodgold 10 need 60; a
                            // smaller balance opens a top-up prompt instead.
                            if (type == 2) {
                                cpPresenter.submitRoomInfo(userToken, roomId, names, namesId, giftId, giftName, giftImg, fgid, goodgold, num, type, tag, dataType);
                                return;
                            }
                            //普通送礼
                            int value = (int) SharedPreferenceUtils.get(SingActivity.this, Const.User.GOLD, 0);
                            if (value < num * fgid * goodgold && type == 1) {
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
                            } else {
                                cpPresenter.submitRoomInfo(userToken, roomId, names, namesId, giftId, giftName, giftImg, fgid, goodgold, num, type, tag, dataType);
                            }
                        }
                    });
                }

                break;
            case R.id.iv_packet_voice://礼物/红包
                showRewardDialog();
                break;
            case R.id.iv_express_voice://表情
                showMyEmojiDialog();
                break;
            case R.id.iv_envelope_voice://信箱
                showMessageDialog();
                break;
            case R.id.iv_getpacket_voice:
                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                ActivityCollector.getActivityCollector().toOtherActivity(ReceivePacketActivity.class, bundle);
                break;
            case R.id.roomphoto:
                showMyPseronDialog(userToken, roomBean.getUid());
                break;
            case R.id.tv_homecon_voice://排行榜
                showMyRankingDialog();
                break;
            case R.id.tv_homenum_voice:
                setUserDialogShow();
                break;
            case R.id.roomtitle://话题
                if (userRoomType == 1 || userRoomType == 2) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("topic", roomTopic);
                    bundle1.putString("data", topicCount);
                    bundle1.putString("roomId", roomId);
                    ActivityCollector.getActivityCollector().toOtherActivity(SetTopicActivity.class, bundle1);
                } else {
                    showTopicDialog();
                }
                break;
            case R.id.btn_send_mychat:
                // Sending works only while the input panel is open.
                if (isOpenChat) {
                    String toString = edtInputMychat.getText().toString();
                    boolean controlShow = false;
                    if (StringUtils.isEmpty(toString)) {
                        showToast("请输入聊天内容");
                    } else {
                        if (noShowString != null) {
                            for (String string : noShowString) {
                                // A message containing any blocked word is refused; the equality
                                // test is also covered by contains.
                                if (toString.contains(string) || string.equals(toString)) {
                                    controlShow = true;
                                    break;
                                }
                            }
                            if (controlShow) {
                                showToast("您输入的内容带有敏感词汇");
                                return;
                            }
                        }
                        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
                        ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, toString, userName, userToken, titlestate, typeface, titlerank, medal);
                        // Chat goes out as code 100 with grade, title, typeface and medals, so
                        // receivers can style the row.
                        ChatMessageBean chatMessageBean = new ChatMessageBean(100, dataBean);
                        String toJson = new Gson().toJson(chatMessageBean);
                        setSendMessage(toJson);
                        edtInputMychat.setText("");
                        MyUtils.getInstans().hideKeyboard(llChatVoice);
                        // The previous send listener is removed before a new one is added, so
                        // repeated sends do not stack scroll listeners.
                        mRecyclerViewChatVoice.removeOnScrollListener(sendScrollListener);
                        sendScrollListener = new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                if (!recyclerView.canScrollVertically(1)) {
                                    tvHasMessageVoice.setVisibility(View.GONE);
                                }
                            }
                        };
                        mRecyclerViewChatVoice.addOnScrollListener(sendScrollListener);
                        //发送消息后列表跳到最底部
                        mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                        // Closes the input panel after a send, hiding the keyboard only on the
                        // non-simulator path.
                        if (isOpenChat) {
                            if (!MyUtils.getInstans().isSimulator) {
                                MyUtils.getInstans().hideKeyboard(llChatVoice);
                            }
                            rlChatBack.setVisibility(View.GONE);
                            isOpenChat = false;
                        }
                    }
                }
                break;
            case R.id.tv_has_message_voice:
                tvHasMessageVoice.setVisibility(View.INVISIBLE);
                mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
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
            case R.id.rl_music_voice:
                showMyMusicDialog();
                break;
            case R.id.iv_auction_voice:
                showAuction();
                break;
        }
    }

    boolean isCanOpen;


    /**
     * Each show method below closes any open copy of its dialog, then builds a new one, so only
     * one of each kind is visible.
     */
    private void showTopicDialog() {
        if (myTopicshowDialog != null && myTopicshowDialog.isShowing()) {
            myTopicshowDialog.dismiss();
        }
        myTopicshowDialog = new MyTopicshowDialog(this, roomTopic, topicCount);
        myTopicshowDialog.show();
    }

    private void showRewardDialog() {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(this, roomId, userToken, 1);
        rewardDialog.show();
        // The reward dialog's packet choice goes through setSendRedPacketShow for the balance
        // check.
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int type, String price, int number) {
                setSendRedPacketShow(type, price, number);
            }
        });
    }

    private void setSendRedPacketShow(int type, String price, int number) {
        int value = (int) SharedPreferenceUtils.get(SingActivity.this, Const.User.GOLD, 0);
        // The stored gold balance is compared with type. A smaller balance opens a top-up prompt,
        // and otherwise the presenter request is sent with type, price and number.
        if (value < type) {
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
        } else {
            cpPresenter.requestMicSeatLock(userToken, roomId, type, price, number);
        }
    }

    //在线用户列表
    private void setUserDialogShow() {
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.dismiss();
        }
        myOnlineUserDialog = new MyOnlineUserDialog(this, roomId, userToken, 1);
        myOnlineUserDialog.show();
        // A tap on an online user goes to the presenter with both the current user's role and the
        // tapped user's type, which decide what can be done.
        myOnlineUserDialog.setOnlineClickListener(new MyOnlineUserDialog.OnlineUserClickListener() {
            @Override
            public void setOnlineClicer(VoiceUserBean.DataBean dataBean, int userType) {
                cpPresenter.handleUserClick(dataBean, userRoomType, userToken, roomId, userType);
            }
        });
    }

    private void showMyPasswordDialog() {
        if (roomPassDialog != null && roomPassDialog.isShowing()) {
            roomPassDialog.dismiss();
        }
        roomPassDialog = new MyRoomPassDialog(this);
        roomPassDialog.show();
        roomPassDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inpPass = roomPassDialog.getPassword();
                // Entry continues only on an exact match with roomPass. Cancelling opens the main
                // screen.
                if (inpPass.equals(roomPass)) {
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

    private void showBottomSheat() {
        if (bottomWheatDialog != null && bottomWheatDialog.isShowing()) {
            bottomWheatDialog.dismiss();
        }
        bottomWheatDialog = new MyBottomWheatDialog(this, roomId, userToken, 1);
        bottomWheatDialog.show();
    }

    private void showAuction() {
        if (bottomauctionDialog != null && bottomauctionDialog.isShowing()) {
            bottomauctionDialog.dismiss();
        }
        bottomauctionDialog = new MyBottomauctionDialog(this, roomId);
        bottomauctionDialog.show();
    }

    private void showChestsDialog() {
        if (chestsDialog != null && chestsDialog.isShowing()) {
            chestsDialog.dismiss();
        }
        chestsDialog = new MyChestsDialog1(this, userToken, roomId);
        chestsDialog.show();
        // This dialog's popup action closes it and opens YaoBiDialog for the same user and room.
        chestsDialog.setPopListener(new MyChestsDialog1.ShowPopListener() {
            @Override
            public void setShowPopListener(View v) {
                if (chestsDialog != null && chestsDialog.isShowing()) {
                    chestsDialog.dismiss();
                }
                new YaoBiDialog(SingActivity.this, userToken, roomId).show();
            }
        });

    }

    private void showGetMedalDialog(GetMedalBean.DataBean dataBean) {
        if (getMedalDialog != null && getMedalDialog.isShowing()) {
            getMedalDialog.dismiss();
        }
        getMedalDialog = new GetMedalDialog(this, dataBean);
        getMedalDialog.show();
    }

    private void showHintMessage(String otherName, int state) {
        if (myHintDialog != null && myHintDialog.isShowing()) {
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(this);
        myHintDialog.show();
        // State 1 means the other user accepted the CP request and 2 means they refused. Other
        // states leave the dialog text unset.
        if (state == 1) {
            myHintDialog.setContent(" “ " + otherName + " ” 同意和您结为CP！");
        } else if (state == 2) {
            myHintDialog.setContent(" “ " + otherName + " ” 拒绝和您结为CP！");
        }
        myHintDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myHintDialog.dismiss();
            }
        });
    }

    private void showIsBindCpDialog(int uid, String userName) {
        if (isBlindCpDialog1 != null && isBlindCpDialog1.isShowing()) {
            isBlindCpDialog1.dismiss();
        }
        isBlindCpDialog1 = new IsBlindCpDialog1(this, userToken, uid, userName);
        isBlindCpDialog1.show();
    }

    private void showMyDialog(String content, int type, String sureText) {
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        myDialog = new MyDialog(this);
        myDialog.show();
        myDialog.setHintShowText(content);
        // The confirm label changes only when one is given. Callers that need an action set the
        // listener on myDialog after this returns.
        if (!StringUtils.isEmpty(sureText)) {
            myDialog.setSureText(sureText);
        }
    }

    private void showMyEmojiDialog() {
        if (myExpressionDialog != null && myExpressionDialog.isShowing()) {
            myExpressionDialog.dismiss();
        }
        myExpressionDialog = new MyExpressionDialog(this);
        myExpressionDialog.show();
        myExpressionDialog.setChooseListener(new MyExpressionDialog.ExpressionChooseListener() {
            @Override
            public void chooseOne(EmojiList.DataBean chooseOneBean) {
                if (chooseOneBean != null) {
                    // Picks a random number for emoji codes that carry one. It goes out with the
                    // emoji in a code 108 message, and receivers store it with setNumberShow.
                    int num = getNumberShow(chooseOneBean.getUnicode());
                    EmojiMessageBean.DataBean dataBean = new EmojiMessageBean.DataBean(goldNum, chooseOneBean.getUnicode(), userName, userToken, num, chooseOneBean.getName(), titlestate, typeface, titlerank, medal);
                    EmojiMessageBean emojiMessageBean = new EmojiMessageBean(108, dataBean);
                    String toJson = new Gson().toJson(emojiMessageBean);
                    setSendMessage(toJson);
                }
            }
        });
    }

    /**
     * Returns a random count per emoji code: 1–8, 1–3, 1–6 or 1–2 for the four listed codes
     * (nextInt(n) + 1 gives 1..n), and 0 for any other code.
     */
    private int getNumberShow(int unicode) {
        Random random = new Random();
        switch (unicode) {
            case 0x1F628:
                return random.nextInt(8) + 1;
            case 0x1F62B:
                return random.nextInt(3) + 1;
            case 0x1F632:
                return random.nextInt(6) + 1;
            case 0x1F633:
                return random.nextInt(2) + 1;
            default:
                return 0;
        }
    }

    private void showShareDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        shareDialog = new BottomShareDialog(this, 1, userToken, roomId, roomImg, roomUserName);
        shareDialog.show();
    }

    @Override
    public void onDataShow(int userId, int userType) {
        showMyPseronDialog(userId, userType);
    }

    MyBottomPersonDialog myBottomPersonDialog;
    MyDialog myDialog;

    private void showMyPseronDialog(int userId, int targetId) {
        if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
            myBottomPersonDialog.dismiss();
        }
        myBottomPersonDialog = new MyBottomPersonDialog(this, userId, targetId);
        myBottomPersonDialog.show();
    }

    @Override
    public void onPersonShow(int targetId) {
        showMyPseronDialog(userToken, targetId);
    }

    MyRankingDialog myRankingDialog;

    private void showMyRankingDialog() {
        if (myRankingDialog != null && myRankingDialog.isShowing()) {
            myRankingDialog.dismiss();
        }
        myRankingDialog = new MyRankingDialog(this, roomId);
        myRankingDialog.show();
    }


    MyTopicshowDialog myTopicshowDialog;

    /**
     * Queue of gift and entry effects waiting to play. giftNumberShow is the index of the one
     * playing; the 101 handler moves it forward and clears the list at the end.
     */
    ArrayList<GiftSendMessage.DataBean> giftList;
    int giftNumberShow;

    private void setGiftDialogShow(GiftSendMessage.DataBean bean) {
        if (giftList == null) {
            giftList = new ArrayList<>();
        }
        // Once no effect shows (a GIF hides the view without a 101), the queue starts again.
        if (mysvgaorgif.getVisibility() != View.VISIBLE) {
            giftList.clear();
            giftNumberShow = 0;
        }
        // Only the first queued item starts playback. Later items wait for the 101 chain to reach
        // them.
        giftList.add(bean);
        if (giftList.size() == 1) {
            showMyGiftShowDialog(bean.getShowImg(), bean.getNum(), bean.getGoodGold(), bean.getGifName());
        }
    }

    private void showMyGiftShowDialog(String img, int sumNumber, int type, String gifName) {
        mysvgaorgif.setVisibility(View.VISIBLE);
        playSvgaorgifAnim(img, sumNumber, type,gifName);
    }

    /**
     * Plays one effect by URL suffix: .svga is parsed and played, .gif loads from a local file
     * named gifName if present, and any other URL is a static image shown for 2 seconds. SVGA and
     * static images post 101 when done.
     */
    private void playSvgaorgifAnim(String url, int sumNumber, int type,String gifName) {
        // A count of 0 (entry effects) shows no multiplier text.
        if (sumNumber != 0) {
            tvShowGift.setText("X" + sumNumber);
        } else {
            tvShowGift.setText("");
        }
        if (url.endsWith(".svga")) {
            mSVGAImageViewGift.setVisibility(View.VISIBLE);
            showCar.setVisibility(View.INVISIBLE);
            //结尾为.svga的需要特殊处理
            SVGAParser parser = new SVGAParser(this);
            try {
                // Both parse errors and a malformed URL post 101, so one broken effect does not
                // stall the queue.
                parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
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
            // The callback is set on every play. onFinished posts 101 to move the queue forward.
            mSVGAImageViewGift.setCallback(new SVGACallback() {
                @Override
                public void onStep(int i, double v) {
                }

                @Override
                public void onPause() {
                    LogUtils.e("svga", "onPause");
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onFinished() {
                    LogUtils.e("msg", "svga完成");
                    handler.sendEmptyMessage(101);
                }
            });
        } else {
            if (url.endsWith(".gif")) {
                //礼物动画是gif的
                mSVGAImageViewGift.setVisibility(View.INVISIBLE);
                showCar.setVisibility(View.VISIBLE);
                String sdPath = new FileUtils().getFilePath("/"+gifName);
                File file = new File(sdPath);
                if (file.exists()) {
                    // The GIF loaders are given the container, and as the comment in
                    // setGiftDialogShow says, they hide it when done without posting 101.
                    GlideLoadUtils.getInstance().loadGifWithOneGone(Uri.fromFile(file), showCar, mysvgaorgif);
                } else {
                    GlideLoadUtils.getInstance().loadGifNetWorkWithOneGone(url, showCar, mysvgaorgif);
                }
            } else {
                //静态图片
                mSVGAImageViewGift.setVisibility(View.INVISIBLE);
                showCar.setVisibility(View.VISIBLE);
                Glide.with(this).load(url)
                        .into(showCar);
                // Any pending static-image timer is cancelled, so only the latest image posts 101
                // after 2000 ms.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    public void run() {
                        handler.sendEmptyMessage(101);
                    }
                };
                timer.schedule(timerTask, 2000);
            }
        }
    }

    SpannableStringBuilder stringBuilder;
    /**
     * Timer for static gift images. It is replaced on each static effect.
     */
    Timer timer;
    /**
     * Timer for the delayed owner mic-state check. It is cancelled before rescheduling and in
     * onDestroy.
     */
    Timer micStateTimer;
    private RecyclerView.OnScrollListener sendScrollListener;

    /**
     * Plays queued entry banners one by one. Each animation's end calls this method again, and
     * once the index passes the list end the list is cleared, the index reset and the banner
     * hidden.
     */
    private void openAccessShow() {
        if (chooseOneAccess < accessList.size()) {
            ChatMessageBean.DataBean dataBean = accessList.get(chooseOneAccess);
            accessRoomShow = true;
            chooseOneAccess++;
            // "欢迎 " is 3 characters. Appending "img" makes 6, so the grade icon span covers 3–6
            // and replaces that text. The name is then colored over its own length at the end.
            stringBuilder = new SpannableStringBuilder("欢迎 ");
            stringBuilder.append("img");
            int grade1 = ImageShowUtils.getGrade(dataBean.getGrade());
            ImageSpan span = new ImageSpan(mContext, grade1);
            stringBuilder.setSpan(span, stringBuilder.length() - 3, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(" ");
            String name = dataBean.getName();
            stringBuilder.append(name);
            ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FFE795));
            stringBuilder.setSpan(span2, stringBuilder.length() - name.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String titleImg = dataBean.getTitleImg();
            if (!TextUtils.isEmpty(titleImg)) {
                tvAccessTitleImg.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().loadNetWorkImg(titleImg, tvAccessTitleImg);
            } else {
                tvAccessTitleImg.setVisibility(View.GONE);
            }
            tvAccessVoice.setText(stringBuilder);
            tvAccessVoice.requestFocus();

            AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(SingActivity.this, R.animator.view_access_enter);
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
            accessList.clear();
            accessRoomShow = false;
            chooseOneAccess = 0;
            linear.setVisibility(View.INVISIBLE);
        }

    }

    @BindView(R.id.tv_access_voice)
    TextView tvAccessVoice;
    @BindView(R.id.tv_access_liner)
    LinearLayout linear;
    @BindView(R.id.tv_access_titleimg)
    ImageView tvAccessTitleImg;

    /**
     * Entry banners waiting to play, filled by code 118 messages. accessRoomShow marks a running
     * chain and chooseOneAccess is the next index.
     */
    ArrayList<ChatMessageBean.DataBean> accessList;
    boolean accessRoomShow = false;//是否正在显示进房提示
    int chooseOneAccess = 0;

    /**
     * Shows the next marquee notice only when none is on screen. The animation's end clears the
     * flag and calls this method again, so queued notices play one after another.
     */
    private void DoZouMaDeng() {
        synchronized (this) {
            if (!isShowZouMaDeng) {//如果当前没有正在显示的跑马灯消息，才从队列中取新的出来显示
                if (zouMaDengList.size() > 0) {
                    AllInfromBean allInfromBean = zouMaDengList.poll();
                    if (allInfromBean == null) return;
                    int code = allInfromBean.getCode();
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
                    AllInfromBean.DataBean data = allInfromBean.getData();
                    // Codes 131 and 132 describe a gift sent or won in a room, 136 a CP pairing,
                    // and 137 and 138 a title opened or renewed. Other codes leave the text empty.
                    if (code == 131) {
                        stringBuilder.append("玩家 " + data.getUserName() + " 在 " + data.getRoomName() + " 房间送出");
                    } else if (code == 132) {
                        stringBuilder.append("恭喜" + data.getUserName() + " 在 " + data.getRoomName() + " 房间获得");
                    } else if (code == 136) {
                        stringBuilder.append("恭喜" + data.getUserName() + " 和 " + data.getUserShowInfo() + " 在 " + data.getRoomName() + " 房间结为Cp，快去送出祝福吧！");
                    } else if (code == 137) {
                        stringBuilder.append("恭喜" + data.getUserName() + " 开通 " + data.getRoomName() + " 爵位！");
                    } else if (code == 138) {
                        stringBuilder.append("恭喜" + data.getUserName() + " 续费 " + data.getRoomName() + " 爵位！");
                    }
                    GlideLoadUtils.getInstance().loadNetWorkImg(data.getBjImg(), infromBj);
                    if (code == 131 || code == 132) {
                        String img = data.getGiftportrait();
                        GlideLoadUtils.getInstance().loadNetWorkImg(img, giftimg);
                        textView7.setText("  X" + data.getGiftNum());
                        textView7.setVisibility(View.VISIBLE);
                        int giftImg = data.getGiftprice();
                        // The text size follows the gift price: 520–4999 gives 8, 5200–13140 gives
                        // 9, exactly 33440 gives 10, 52000 gives 11 and 66666 gives 12. Any other
                        // price keeps the size from the previous banner.
                        if (giftImg >= 520 && giftImg <= 4999) {
                            textView6.setTextSize(8);
                            textView7.setTextSize(8);
                        } else if (giftImg >= 5200 && giftImg <= 13140) {
                            textView6.setTextSize(9);
                            textView7.setTextSize(9);
                        } else if (giftImg == 33440) {
                            textView6.setTextSize(10);
                            textView7.setTextSize(10);
                        } else if (giftImg == 52000) {
                            textView6.setTextSize(11);
                            textView7.setTextSize(11);
                        } else if (giftImg == 66666) {
                            textView6.setTextSize(12);
                            textView7.setTextSize(12);
                        }
                    } else {
                        textView6.setTextSize(15);
                        textView7.setVisibility(View.GONE);
                        giftimg.setImageDrawable(null);
                    }
                    // Codes 137 and 138 first pass through the else branch above, which clears the
                    // gift image; this block then loads their image again.
                    if (code == 137 || code == 138) {
                        String giftportrait = data.getGiftportrait();
                        GlideLoadUtils.getInstance().loadNetWorkImg(giftportrait, giftimg);
                        textView6.setTextSize(15);
                        textView7.setVisibility(View.GONE);
                    }
                    textView6.setText(stringBuilder);
                    // The flag is set before the animation starts, so notices that arrive during
                    // it wait in the queue.
                    isShowZouMaDeng = true;
                    zou_ma_deng.setVisibility(View.VISIBLE);
                    AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.view_access_right);
                    animatorSet.setTarget(zou_ma_deng);
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.start();
                    animatorSet.addListener(new Animator.AnimatorListener() {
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
    }

    MyRewardDialog rewardDialog;

    private void showMyHintDialog(final String msg) {
        if (myHintDialog != null && myHintDialog.isShowing()) {
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(this);
        myHintDialog.show();
        myHintDialog.setContent(msg);
        myHintDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myHintDialog != null && myHintDialog.isShowing()) {
                    myHintDialog.dismiss();
                }
                // Confirming this hint also finishes the current activity through
                // ActivityCollector.
                ActivityCollector.getActivityCollector().finishActivity();
            }
        });
    }

    /**
     * Opens the gift dialog for one sender and target. Its profile link opens the selected user's
     * profile, and its packet link opens a red packet dialog for that user unless it is the
     * current user.
     */
    private void showMyGiftDialog(int startId, int endId, int type, String name, int state, boolean isMyGif) {
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
        giftDialog = new MyGiftDialog(this, startId, endId, type, name, roomId, state, isMyGif, 2);
        giftDialog.show();
        giftDialog.setDataClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is read before dismissing, while the dialog still holds the
                // selection.
                int id = giftDialog.getTargetUserId();
                if (giftDialog != null && giftDialog.isShowing()) {
                    giftDialog.dismiss();
                }
                showMyPseronDialog(startId, id);
            }
        });
        giftDialog.setPacketClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int userId = giftDialog.getTargetUserId();
                final String name = giftDialog.getTargetName();
                if (giftDialog != null && giftDialog.isShowing()) {
                    giftDialog.dismiss();
                }
                if (userId == userToken) {
                    showToast("不能给自己发红包");
                } else {
                    showRewardDialog(userId, name);
                }

            }
        });
    }

    private void showRewardDialog(int targetId, String targetName) {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(this, roomId, userToken, targetId, targetName, 2);
        rewardDialog.show();
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int type, String price, int number) {
                setSendRedPacketShow(type, price, number);
            }
        });
    }

    @Override
    public void onGiftSendSuccess(int buid, String buName, String buImg, int goodsId, String goodsName, String showImg, int goodgold, int num, String price, int type) {
        // After a successful gift the server result is announced to the room as code 101 with the
        // sender's grade, title and medals, so every client adds it to the chat and plays it.
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        GiftSendMessage.DataBean dataBean = new GiftSendMessage.DataBean(userToken, userName, goldNum, buName, buImg, goodsId, goodsName, showImg, goodgold, num, price, titlestate, type, titlerank, medal);
        GiftSendMessage giftSendMessage = new GiftSendMessage(101, dataBean);
        String toJson = JSON.toJSONString(giftSendMessage);
        setSendMessage(toJson);
        // Type 6 also sends code 140. Its first argument, buName, is what receivers read through
        // getSendId and split on commas.
        if (type == 6) {
            ExpressionGiftSendMessage.DataBean dataBean1 = new ExpressionGiftSendMessage.DataBean(buName, showImg, price);
            ExpressionGiftSendMessage expressionGiftSendMessage = new ExpressionGiftSendMessage(140, dataBean1);
            String json = JSON.toJSONString(expressionGiftSendMessage);
            setSendMessage(json);
        }
    }

    @Override
    public void onMicSendGift(int buid, String buName) {
        showMyGiftDialog(userToken, buid, 1, buName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String names, String namesId, int giftId, String giftName, String giftImg, int fgid, int goodgold, int num, int type, String tag, int dataType) {
                    // As with the gift button, type 2 skips the balance check and type 1 needs num
                    // * fgid * goodgold gold.
                    if (type == 2) {
                        cpPresenter.submitRoomInfo(userToken, roomId, names, namesId, giftId, giftName, giftImg, fgid, goodgold, num, type, tag, dataType);
                        return;
                    }
                    //普通送礼
                    int value = (int) SharedPreferenceUtils.get(SingActivity.this, Const.User.GOLD, 0);
                    if (value < num * fgid * goodgold && type == 1) {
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
                    } else {
                        cpPresenter.submitRoomInfo(userToken, roomId, names, namesId, giftId, giftName, giftImg, fgid, goodgold, num, type, tag, dataType);
                    }
                }
            });
        }
    }

    @Override
    public void onPersonSendGift(int buid, String buName) {
        // Opened with dialog type 4. Unlike the seat gift path, every type here goes through the
        // balance check.
        showMyGiftDialog(userToken, buid, 4, buName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String names, String namesId, int giftId, String giftName, String giftImg, int fgid, int goodgold, int num, int type, String tag, int dataType) {
                    int value = (int) SharedPreferenceUtils.get(SingActivity.this, Const.User.GOLD, 0);
                    if (value < num * fgid * goodgold && type == 1) {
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
                    } else {
                        cpPresenter.submitRoomInfo(userToken, roomId, names, namesId, giftId, giftName, giftImg, fgid, goodgold, num, type, tag, dataType);
                    }
                }
            });
        }

    }

    @Override
    public void onPacketOpen(int id) {
        if (packetDialog != null && packetDialog.isShowing()) {
            packetDialog.dismiss();
        }
        // Opening a packet lowers the count and refreshes the badge before PacketActivity opens
        // with the packet id.
        packetNumber--;
        setPacketShow();
        //打开该红包
        Bundle bundle = new Bundle();
        bundle.putInt("data", id);
        ActivityCollector.getActivityCollector().toOtherActivity(PacketActivity.class, bundle);
    }

    @Override
    public void onPacketSendSuccecss() {
        showToast(getString(R.string.hint_success_packet));
    }

    PkSetBean.DataBean pkData;

    /**
     * Adds one to the packet count when the current user appears in the packet's recipient list;
     * the break stops at the first match, so one event adds at most one.
     */
    private void setPacketList(OpenPacketBean openPacketBean) {
        List<OpenPacketBean.RedNumBean> redNum = openPacketBean.getRedNum();
        for (OpenPacketBean.RedNumBean redNumBean : redNum) {
            if (redNumBean.getUid() == userToken) {
                isHavePacket = true;
                packetNumber++;
                setPacketShow();
                break;
            }
        }
    }

    @Override
    public void onPkGiftSend(int pkid, int userId, String usetName) {
        // Gifts to oneself are refused before the dialog opens. Otherwise gifts go through
        // submitMicConfig with the PK id after the same balance check.
        if (userToken == userId) {
            showToast("不能给自己送礼物");
            return;
        }
        showMyGiftDialog(userToken, userId, 2, usetName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String names, String namesId, int giftId, String giftName, String giftImg, int fgid, int goodgold, int num, int type, String tag, int dataType) {
                    //普通送礼
                    int value = (int) SharedPreferenceUtils.get(SingActivity.this, Const.User.GOLD, 0);
                    if (value < num * fgid * goodgold && type == 1) {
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
                    } else {
                        cpPresenter.submitMicConfig(userToken, pkid, userId, 2, fgid, giftId, giftName, giftImg, namesId, num, tag, dataType);
                    }
                }
            });
        }
    }


    /**
     * Shows the welcome text in a hint dialog; confirming it finishes the current activity.
     */
    @Override
    public void onJoinRoomShow(String huanying) {

        showMyHintDialog(huanying); //欢迎弹窗
    }
}
