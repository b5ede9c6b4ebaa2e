/*
 * Runs a voice chat room screen. It joins the room's RTC audio channel and RTM message channel,
 * draws a seat grid plus one separate seat, keeps a scrolling chat list, plays gift, car and entry
 * animations and a scrolling banner, and opens the room's dialogs. Presenter results arrive
 * through the PlayWithRoomView callbacks, channel text and attributes through chatMessage, and
 * engine events through agEventHandler; channel and engine events are moved to the main thread
 * before views change. Entry is staged: the record-audio permission, the user list in
 * setUpdateRoom and an optional password must all pass before initVoice joins the channels, and
 * room identity, receiver and mic flags and the packet count are kept in Const and read back on
 * the next entry.
 */
package com.zalrotro.uvyuyin.ui.cproom;

import android.Manifest;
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
import android.support.v4.app.DialogFragment;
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
import android.view.Window;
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
import com.zalrotro.uvyuyin.presenter.bottomshow.PlayWithRoomModel;
import com.zalrotro.uvyuyin.presenter.MicPresenter3;
import com.zalrotro.uvyuyin.view2.PlayWithRoomView;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.rtc.EngineCallback;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.cproom.view.PiaJokeSaveView;
import com.zalrotro.uvyuyin.ui.room.PacketActivity;
import com.zalrotro.uvyuyin.ui.room.ReceivePacketActivity;
import com.zalrotro.uvyuyin.ui.room.RoomSetActivity;
import com.zalrotro.uvyuyin.ui.room.SetTopicActivity;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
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
 * Implements PlayWithRoomView so the MicPresenter3 built in initShow can report results back; most
 * handlers parse JSON into beans with Gson or fastjson and then update the bound views or send a
 * new channel message.
 */
public class PlayWithRoomActivity extends BaseActivity2 implements PlayWithRoomView {
    @BindView(R.id.piajoke_btn)
    ImageView piajoke;
    @BindView(R.id.mysvgaorgif)
    RelativeLayout mysvgaorgif;//svga和gif专用布局
    @BindView(R.id.iv_mic_voice)
    ImageView ivMicVoice;
    @BindView(R.id.ll_bottom_voice)
    LinearLayout llBottomVoice;
    @BindView(R.id.ll_chat_voice)
    LinearLayout llChatVoice;
    @BindView(R.id.mSVGAImageView_gift)
    SVGAImageView mSVGAImageViewGift;
    @BindView(R.id.tv_show_gift)
    TextView tvShowGift;
    @BindView(R.id.tv_homeid_voice)
    TextView tvHomeidVoice;
    @BindView(R.id.mRecyclerView_chat_voice)
    RecyclerView mRecyclerViewChatVoice;
    @BindView(R.id.tv_has_message_voice)
    TextView tvHasMessageVoice;
    @BindView(R.id.btn_send_mychat)
    Button btnSendMychat;
    @BindView(R.id.edt_input_mychat)
    EditText edtInputMychat;
    @BindView(R.id.rl_chat_back)
    RelativeLayout rlChatBack;
    @BindView(R.id.mRecyclerView_place_voice)
    RecyclerView mRecyclerViewPlaceVoice;
    /**
     * The views from here to iv_back_place draw the single seat kept outside the grid;
     * setLastMicData fills them from dataBean, the last entry of the seat list.
     */
    @BindView(R.id.rl_points_place)
    TextView rl_points_place;
    @BindView(R.id.iv_img_place)
    SimpleDraweeView iv_img_place;
    @BindView(R.id.tv_img_place)
    TextView tv_img_place;
    @BindView(R.id.iv_headershow_place)
    SimpleDraweeView headShow;
    @BindView(R.id.iv_headwear_place)
    SimpleDraweeView headwear;
    @BindView(R.id.cpname)
    TextView name;
    @BindView(R.id.svga_speak)
    SVGAImageView svgaSpeak;
    @BindView(R.id.iv_img_expression)
    ImageView iv_img_expression;
    @BindView(R.id.iv_mute_place)
    ImageView iv_mute_place;
    @BindView(R.id.iv_back_place)
    ImageView iv_back_place;

    @BindView(R.id.tv_homename_voice)
    TextView tvHomenameVoice;
    @BindView(R.id.tv_homenum_voice)
    TextView tvHomenumVoice;
    @BindView(R.id.tv_homecon_voice)
    TextView tvHomeconVoice;
    @BindView(R.id.tv_music_voice)
    TextView tvMusicVoice;
    @BindView(R.id.rl_music_voice)
    RelativeLayout rlMusicVoice;
    @BindView(R.id.iv_auction_voice)
    ImageView ivAuctionVoice;
    @BindView(R.id.iv_envelope_voice)
    ImageView ivEnvelopeVoice;
    @BindView(R.id.iv_express_voice)
    ImageView ivExpressVoice;
    @BindView(R.id.iv_gift_voice)
    ImageView ivGiftVoice;
    @BindView(R.id.iv_music_voice)
    ImageView ivMusicVoice;
    @BindView(R.id.iv_message_voice)
    ImageView ivMessageVoice;
    @BindView(R.id.iv_homeshare_voice)
    ImageView ivHomeshareVoice;
    @BindView(R.id.iv_homeset_voice)
    ImageView ivHomesetVoice;
    @BindView(R.id.iv_packet_voice)
    ImageView ivPacketVoice;
    @BindView(R.id.iv_receiver_voice)
    ImageView ivReceiverVoice;
    @BindView(R.id.iv_chests_voice)
    ImageView ivChestsVoice;
    @BindView(R.id.roomphoto)
    SimpleDraweeView roomPhoto;
    @BindView(R.id.roombjimg)
    ImageView roomBjImg;
    @BindView(R.id.iv_getpacket_voice)
    ImageView ivGetpacketVoice;
    @BindView(R.id.giftimg)
    ImageView giftimg;
    @BindView(R.id.roomtype)
    TextView roomType;
    @BindView(R.id.roomtitle)
    TextView roomTitle;
    @BindView(R.id.all_infrom_bj)
    ImageView infromBj;
    @BindView(R.id.itemclick)
    RelativeLayout itemClick;
    @BindView(R.id.img_show_car)
    ImageView showCar;
    @BindView(R.id.tv_access_voice)
    TextView tvAccessVoice;//欢迎xx进入房间
    @BindView(R.id.tv_access_liner)
    LinearLayout linear;
    @BindView(R.id.tv_access_titleimg)
    ImageView tvAccessTitleImg;

    /**
     * Banner that DoZouMaDeng slides across once for each queued broadcast item.
     */
    @BindView(R.id.zou_ma_deng)
    RelativeLayout zou_ma_deng;
    /**
     * True while a banner animation runs; DoZouMaDeng does nothing while it is set, so banners
     * play one at a time in arrival order.
     */
    boolean isShowZouMaDeng=false;
    /**
     * FIFO of broadcast items waiting for the banner. It is created lazily in setMessageShow,
     * items are offered inside synchronized(this), and DoZouMaDeng, which holds the same lock,
     * drains it.
     */
    Queue<AllInfromBean> zouMaDengList;

    /**
     * textView6 holds the banner sentence and textView7 the gift count; DoZouMaDeng always sets
     * their text sizes together.
     */
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;

    /**
     * Created in initShow; every seat, gift, user and room request goes through it, and its
     * answers come back through the PlayWithRoomView callbacks in this class.
     */
    MicPresenter3 playWithPresenter;
    /**
     * titleImg, typeface, medal and the title fields further down come from
     * sendSelectUserMessageHttp and are copied into outgoing chat, emoji, car, grade and gift
     * messages.
     */
    private String titleImg;
    private String typeface;
    private List<SelectUserMessageBean.DataBean.MedalBean> medal = new ArrayList<>();
    /**
     * Together with packetNumber decides whether the collect-packet icon shows; see setPacketShow.
     */
    private boolean isHavePacket;
    /**
     * Set by onChatRoom when state 1 arrives for this user and cleared when a gift message (code
     * 101) comes in; onCallSuccess runs its first-entry work (mark, hint, mic swap timer, header)
     * only while it is true.
     */
    private boolean isInitSend;
    /**
     * Latest full seat list. Its last entry is the separate seat and the rest feed the grid (see
     * updateChatShow); several handlers replace it with the adapter's own list before scanning
     * seats.
     */
    private List<VoiceMicBean.DataBean> chatUserList;
    /**
     * Channel name for RTC and RTM, sender id that marks room messages in setMessageShow, and the
     * key passed to every presenter call; read from the launch bundle in initData.
     */
    private String roomId;
    BottomShareDialog shareDialog;
    String roomTopic;
    String topicCount;
    String userName;//当前用户昵称
    /**
     * Cached copy of the user's grade; senders reread GRADE_T from preferences right before
     * building a message, so a grade change from code 106 is picked up.
     */
    int goldNum;//当前用户财富值等级
    /**
     * Seat model for the separate seat, taken from the last element of chatUserList in
     * updateChatShow.
     */
    VoiceMicBean.DataBean dataBean;
    PlaceRecyclerAdapter placeRecyclerAdapter;
    boolean isOpenChat;//聊天室窗口开关
    ChatRecyclerAdapter chatRecyclerAdapter;
    /**
     * Backing list given to chatRecyclerAdapter in setChatRecycler. It is saved to and restored
     * from the roomimlist preferences, and its first element is dropped once the adapter reaches
     * 50 items.
     */
    private ArrayList<String> chatShow = new ArrayList<>();
    /**
     * This user's room role from the server. Roles 1, 2 and 3 choose the menus in
     * onUserSetClicker, roles 1 and 2 unlock the topic editor and the pia button, and initVoice
     * does nothing special for 0.
     */
    private int userRoomType;
    /**
     * isMicShow is true while the user sits on a seat and isMicCan while that seat allows
     * speaking; the mic button only toggles when both are true.
     */
    boolean isMicShow;
    boolean isMicCan;
    MessageDialogFragment messageDialogFragment;
    boolean isOpenRecord;//录音权限开关
    boolean isRecordAnswered;//录音权限请求是否已有结果
    private List<VoiceUserBean.DataBean> pendingRoomUsers;//权限结果返回前收到的房间用户数据
    MyMusicDialog musicDialog;
    MyPacketDialog packetDialog;
    /**
     * Packets the user can still collect. Restored from Const.packetNumber in initShow, raised by
     * one per matching attr_hb update, lowered in onPacketOpen, overwritten by the packetOver
     * broadcast and written back in onDestroy.
     */
    private int packetNumber;
    MyDialog myDialog;
    MyChestsDialog1 chestsDialog;
    ObjectAnimator musicAnimator;
    /**
     * Rotation position saved when the music icon stops, so the next start resumes from there
     * instead of from 0 degrees.
     */
    long mCurrentPlayTime;
    private PiaJokeSaveView piaJokeSaveView;
    /**
     * Blocked words read once by JumpRoomUtils.readFile02; it stays null if reading fails, and
     * then the send button skips the word check.
     */
    List<String> noShowString;
    MyRewardDialog rewardDialog;
    MyTopicshowDialog myTopicshowDialog;
    MyGiftDialog giftDialog;
    private String roomUserName;
    private String roomImg;
    private IsBlindCpDialog1 isBlindCpDialog1;
    private GetMedalDialog getMedalDialog;
    private int titlerank;
    private int titlestate;
    private int roomcloaking;
    private int roomUserId;
    MyHintDialog myHintDialog;
    MyRoomPassDialog roomPassDialog;
    /**
     * Password from roomBean, copied in setUpdateRoom and compared with the dialog input in
     * showMyPasswordDialog.
     */
    String roomPass;
    boolean isOpenGp;//公屏开关
    /**
     * Id from the latest attr_pk or attr_pktp attribute.
     */
    int roomPid;
    MyRankingDialog myRankingDialog;
    /**
     * Entrants waiting for a welcome banner. chooseOneAccess is the next index to show and
     * accessRoomShow stays true while the openAccessShow chain runs.
     */
    ArrayList<ChatMessageBean.DataBean> accessList;
    SpannableStringBuilder stringBuilder;
    int chooseOneAccess;
    boolean accessRoomShow;//欢迎xx进入房间的显示状态
    boolean isCanOpen;
    PkSetBean.DataBean pkData;
    MyOnlineUserDialog myOnlineUserDialog;
    MyBottomauctionDialog bottomauctionDialog;
    VoiceHomeBean.DataBean.RoomBean roomBean;
    MyBottomPersonDialog myBottomPersonDialog;
    MyExpressionDialog myExpressionDialog;
    /**
     * giftList queues gift and car effects for the overlay and giftNumberShow is the index playing
     * now; handler message 101 advances it.
     */
    int giftNumberShow = 0;
    ArrayList<GiftSendMessage.DataBean> giftList;
    /**
     * Shared consumer for room messages, built by initConsumer. observable and subscribe hold the
     * most recent Observable.just wrapper and its Disposable; every handler overwrites them and
     * onDestroy disposes the last one.
     */
    private Consumer<String> consumer;
    Disposable subscribe;
    Observable<String> observable;
    /**
     * Timer for the static-image effect in playSvgaorgifAnim; it is replaced on each such effect,
     * so only one 2-second countdown is pending.
     */
    Timer timer;
    /**
     * Registered in setMsgShow and removed in onDestroy.
     */
    private SessionManager.MessageUnreadWatcher unreadWatcher;
    /**
     * The scroll listener added after each sent chat, kept so the previous one can be removed
     * before the next is added.
     */
    private RecyclerView.OnScrollListener sendScrollListener;

    /**
     * Main-thread handler; message 101 means the current overlay effect ended. It moves
     * giftNumberShow to the next queued effect, or after the last one clears the queue and hides
     * the overlay. For example, with three effects queued, a 101 at index 0 plays index 1, the
     * next plays index 2, and the third resets to 0 and hides mysvgaorgif. setLastMicData also
     * uses it for delayed hides.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                // Gift messages start their effect through showMyGiftShowDialog without touching
                // giftList, so the list can still be null here; then the overlay is simply hidden.
                if(giftList==null){
                    giftNumberShow = 0;
                    mysvgaorgif.setVisibility(View.GONE);
                    return;
                }
                if (giftNumberShow < giftList.size() - 1) {//当所有礼物播放完成后则删除所有礼物
                    giftNumberShow++;
                    playSvgaorgifAnim(giftList.get(giftNumberShow).getShowImg(), giftList.get(giftNumberShow).getNum(), giftList.get(giftNumberShow).getGoodGold(), giftList.get(giftNumberShow).getGifName());
                } else {
                    giftNumberShow = 0;
                    giftList.clear();
                    mysvgaorgif.setVisibility(View.GONE);
                }

            }
        }
    };

    @Override
    public ActivityView getSelfActivity() {

        return this;
    }

    /**
     * Shows the next queued broadcast banner if none is playing. It polls one AllInfromBean,
     * builds the sentence from its code, loads the background and, for codes 131 and 132, the gift
     * picture and count, then slides zou_ma_deng with view_access_right. When the animation ends
     * it clears the busy flag and calls itself for the next item, so the queue drains one banner
     * at a time; it is synchronized on the activity, the same lock used when items are offered.
     */
    private synchronized void DoZouMaDeng(){
        if(!isShowZouMaDeng){
            if(zouMaDengList.size()>0){
                AllInfromBean rawData = zouMaDengList.poll();
                if(rawData==null)return;
                int code = rawData.getCode();
                SpannableStringBuilder sb=new SpannableStringBuilder("");
                AllInfromBean.DataBean data = rawData.getData();
                // setMessageShow only queues codes 131, 132, 136, 137 and 138, so each branch here
                // covers one of them.
                if(code==131){//赠送礼物
                    sb.append("玩家 "+data.getUserName()+" 在 "+ data.getRoomName()+" 房间送出");
                }else if(code==132){
                    sb.append("恭喜"+data.getUserName()+" 在 "+ data.getRoomName()+" 房间获得");
                }else if(code==136){//CP绑定
                    sb.append("恭喜"+data.getUserName()+" 和 "+data.getUserShowInfo()+" 在 "+ data.getRoomName()+" 房间结为Cp，快去送出祝福吧！");
                }else if(code==137){//开通爵位
                    sb.append("恭喜"+data.getUserName()+" 开通 "+ data.getRoomName()+" 爵位！");
                }else if(code==138){//续费爵位
                    sb.append("恭喜"+data.getUserName()+" 续费 "+ data.getRoomName()+" 爵位！");
                }
                String bjImg = data.getBjImg();
                GlideLoadUtils.getInstance().loadNetWorkImg(bjImg,infromBj);
                if(code==131||code==132){
                    String imgurl=data.getGiftportrait();
                    GlideLoadUtils.getInstance().loadNetWorkImg(imgurl,giftimg);

                    String giftNum="  X"+data.getGiftNum();
                    textView7.setText(giftNum);
                    textView7.setVisibility(View.VISIBLE);
                    //字号随礼物价值变化
                    int giftprice=data.getGiftprice();
                    // Text size grows with gift price in fixed bands. A price of 6000 falls in
                    // 5200–13140 and gets size 9; prices outside every band, such as 5000 or
                    // 20000, keep whatever size the previous banner left.
                    if(giftprice>=520 &&giftprice<=4999){
                        textView6.setTextSize(8);
                        textView7.setTextSize(8);
                    }else if(giftprice>=5200 &&giftprice<=13140){
                        textView6.setTextSize(9);
                        textView7.setTextSize(9);
                    }else if(giftprice==33440){
                        textView6.setTextSize(10);
                        textView7.setTextSize(10);
                    }else if(giftprice==52000){
                        textView6.setTextSize(11);
                        textView7.setTextSize(11);
                    }else if(giftprice==66666){
                        textView6.setTextSize(12);
                        textView7.setTextSize(12);
                    }
                }else{
                    // Non-gift codes reset the size to 15, hide the count and clear the gift
                    // image.
                    textView6.setTextSize(15);
                    textView7.setVisibility(View.GONE);
                    giftimg.setImageDrawable(null);
                }
                // Codes 137 and 138 passed through the else branch above, which cleared giftimg;
                // this reloads it with the portrait and keeps size 15 with no count.
                if(code==137||code==138) {
                    String giftUrl=data.getGiftportrait();
                    GlideLoadUtils.getInstance().loadNetWorkImg(giftUrl,giftimg);
                    textView6.setTextSize(15);
                    textView7.setVisibility(View.GONE);
                }

                textView6.setText(sb);

                // The busy flag is set before the animation starts, so an item offered meanwhile
                // waits in the queue instead of restarting the banner.
                isShowZouMaDeng=true;
                zou_ma_deng.setVisibility(View.VISIBLE);
                AnimatorSet accessAnimSet = (AnimatorSet) AnimatorInflater.loadAnimator(PlayWithRoomActivity.this,
                        R.animator.view_access_right);
                accessAnimSet.setTarget(zou_ma_deng);
                accessAnimSet.setInterpolator(new LinearInterpolator());
                accessAnimSet.start();
                // Only onAnimationEnd does work: it hides the banner, frees the flag and recurses
                // to take the next queued item.
                accessAnimSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        zou_ma_deng.setVisibility(View.INVISIBLE);
                        isShowZouMaDeng=false;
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
        }
    }
    /**
     * Receives RTM messages and channel attribute changes. Messages from the fixed sender id
     * "88888888" are handled here by code, and messages whose sender equals roomId go through the
     * shared consumer on the main thread.
     */
    ChannelMessageListener chatMessage = new ChannelMessageListener() {
        @SuppressLint("CheckResult")
        @Override
        public void setMessageShow(String fromId, String msgStr, int code, String allMsg) {
            // Each message is parsed twice: once into MessageBean to read the code, then into the
            // bean for that code; a null parse result ends handling.
            if (fromId.equals("88888888")) {
                if(zouMaDengList==null){
                    zouMaDengList = new LinkedList<>();
                }
                MessageBean mb = new Gson().fromJson(allMsg, MessageBean.class);
                if(mb==null){
                    return;
                }
                // Medal, CP request and CP reply messages reach everyone; each dialog opens only
                // for the user whose id equals the message's target field (uid for 133, otherid
                // for 134, uid for 135).
                if(mb.getCode() == 133){//获得勋章
                    GetMedalBean getMedalBean = new Gson().fromJson(allMsg, GetMedalBean.class);
                    if(getMedalBean==null){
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
                }else if(mb.getCode() == 134){//请求结为CP
                    IsBindCPBean isBindCPBean = new Gson().fromJson(allMsg, IsBindCPBean.class);
                    if(isBindCPBean==null){
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (userToken == isBindCPBean.getData().getOtherid()) {
                                showIsBindCpDialog(isBindCPBean.getData().getUid(),isBindCPBean.getData().getUsername());
                            }
                        }
                    });
                }else if(mb.getCode() == 135){//结为CP的答复
                    IsBindCpYesOrNoBean isBindCpYesOrNoBean = new Gson().fromJson(allMsg, IsBindCpYesOrNoBean.class);
                    if(isBindCpYesOrNoBean==null){
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (userToken == isBindCpYesOrNoBean.getData().getUid()) {
                                showHintMessage(isBindCpYesOrNoBean.getData().getOtherName(),isBindCpYesOrNoBean.getData().getState());
                            }
                        }
                    });
                }else if(mb.getCode() == 131
                        || mb.getCode() == 132
                        || mb.getCode() == 136
                        || mb.getCode() == 137
                        || mb.getCode() == 138){
                    AllInfromBean rawData = new Gson().fromJson(allMsg, AllInfromBean.class);
                    if(rawData==null){
                        return;
                    }
                    // Offered under the same lock DoZouMaDeng holds; DoZouMaDeng then runs on the
                    // UI thread, and if a banner is already playing the item just waits.
                    synchronized (PlayWithRoomActivity.this) {
                        zouMaDengList.offer(rawData);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DoZouMaDeng();
                            // Title purchase and renewal codes show only as banners; the other
                            // three are also appended raw to chatShow and the list is refreshed.
                            if(rawData.getCode() == 137||rawData.getCode() == 138){

                            }else{
                                chatShow.add(allMsg);
                                chatRecyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
            // The text is wrapped in Observable.just and observed on the main thread so the
            // consumer may touch views; the consumer is built on first use.
            if (fromId.equals(roomId)) {
                if (consumer == null) {
                    initConsumer();
                }
                observable = Observable.just(allMsg);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);

            }
        }

        // Channel attributes carry room state as JSON: attr_mics the seat array, attr_xgfj a
        // RoomBean, attr_pk and attr_pktp PK data, and attr_hb packet data. Each value is parsed
        // on the main thread and passed to the matching update; other keys are ignored.
        @Override
        public void setChannelAttrUpdated(String key, String value) {
            if (key.equals("attr_mics")) {
                observable = Observable.just(value);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {


                        // fastjson parses the full seat array and updateChatShow splits it into
                        // grid and separate seat.
                        chatUserList = JSON.parseArray(s, VoiceMicBean.DataBean.class);

                        updateChatShow();
                    }
                });

            } else if (key.equals("attr_xgfj")) {
                observable = Observable.just(value);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        roomBean = JSON.parseObject(s, VoiceHomeBean.DataBean.RoomBean.class);
                        setRoomShow();
                    }
                });
            } else if (key.equals("attr_pk") || key.equals("attr_pktp")) {
                observable = Observable.just(value);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        pkData = JSON.parseObject(s, PkSetBean.DataBean.class);
                        roomPid = pkData.getId();
                    }
                });
            } else if (key.equals("attr_hb")) {
                observable = Observable.just(value);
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
    };

    /**
     * RTC engine callbacks, registered in initVoice and removed in onDestroy. Only extra callbacks
     * and user-offline events change anything, and both are moved to the main thread.
     */
    EngineCallback agEventHandler = new
            EngineCallback() {
                @Override
                public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                    LogUtils.e(TAG,channel+"onJoinChannelSuccess"+uid+"  "+elapsed);
                }

                @Override
                public void onExtraCallback(final int type, final Object... data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skipped once the activity is finishing, so late engine events do not
                            // reach dialogs or views.
                            if (isFinishing()) {
                                return;
                            }

                            doHandleExtraCallback(type, data);
                        }
                    });
                }

                @Override
                public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
                    LogUtils.e(TAG,"离开频道回调");
                }

                @Override
                public void onUserOffline(int uid, final int reason) {
                    LogUtils.e(TAG,"onUserOffline"+uid+"  "+reason);
                    // The consumer is rebuilt if missing or if the last subscription is already
                    // disposed, and the offline text then goes through it like a room message.
                    if (consumer == null || subscribe.isDisposed()) {
                        consumer = null;
                        initConsumer();
                    }
                    String msg = null;
                    // Following the Agora offline reasons, 0 (left) and 2 (became audience)
                    // produce a text; any other reason returns without sending anything.
                    if (reason == 0) {
                        msg = uid + "离开频道";
                    } else if (reason == 2) {
                        msg = uid + "下麦成功";
                    }
                    if (msg == null) {
                        return;
                    }
                    observable = Observable.just(msg);
                    subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);

                }
            };


    /**
     * Builds the handler every room message passes through on the main thread. A first pass by
     * code updates chat or seats, then the list is trimmed near 50 items, the chat click listener
     * is set, a second switch runs side effects such as seat refreshes, kicks and gift effects,
     * and finally the chat either scrolls to the end or shows the new-message hint. Text that does
     * not parse as a MessageBean is logged and dropped.
     */
    private void initConsumer() {
        consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                MessageBean mb = null;
                // A Gson parse error is swallowed here and ends up as mb == null below.
                try {
                    mb = new Gson().fromJson(s, MessageBean.class);
                } catch (Exception e) {
                }

                if (mb == null) {
                    Log.e(TAG, "房间内聊天消息解析失败：" + s);
                    return;
                }
                if (mb.getCode() == 101) {//送礼物
                    GiftSendMessage sendMessage = new Gson().fromJson(s, GiftSendMessage.class);
                    String userShowInfo = sendMessage.getData().getNames();
                    String[] split = userShowInfo.split(",");
                    // A gift to several receivers becomes one chat line per name: names "A,B" give
                    // two entries with names "A" and "B". Every copy wraps the same data object,
                    // so each is serialized right after its name is set, before the next pass
                    // overwrites it.
                    if (split.length > 1) {//多个接收人时逐个添加消息
                        for (int i = 0; i < split.length; i++) {
                            GiftSendMessage sendMessage2 = new GiftSendMessage(101, sendMessage.getData());
                            sendMessage2.getData().setNames(split[i]);
                            String json = new Gson().toJson(sendMessage2);
                            chatRecyclerAdapter.addData(json);
                        }
                    } else {
                        chatRecyclerAdapter.addData(s);
                    }


                } else if (mb.getCode() == 122) {//清除魅力值
                    // Code 122 resets the charm values on every grid seat and refreshes the grid.
                    if (placeRecyclerAdapter != null) {
                        placeRecyclerAdapter.clearCharm();
                    }
                    placeRecyclerAdapter.notifyDataSetChanged();
                    Toast.makeText(mContext, "清空魅力值成功", Toast.LENGTH_SHORT).show();
                } else if (mb.getCode() == 123) {//房间类型变更
                    JumpRoomUtils.updateRoomType(PlayWithRoomActivity.this, roomId);
                } else if (mb.getCode() == 140) {//发送表情图片礼物
                    // The expression picture goes to each id in the comma-separated sendId, parsed
                    // with Integer.parseInt: first the separate seat, then every grid seat whose
                    // user id matches. The single-id branch below does the same for split[0].
                    ExpressionGiftSendMessage sendMessage = new Gson().fromJson(s, ExpressionGiftSendMessage.class);
                    ExpressionGiftSendMessage.DataBean data = sendMessage.getData();
                    String sendId = data.getSendId();
                    String[] split = sendId.split(",");
                    VoiceUserBean.DataBean userModel = dataBean != null ? dataBean.getUserModel() : null;
                    if (split.length > 1) {
                        for (int i = 0; i < split.length; i++) {
                            if (userModel != null) {
                                if (userModel.getId() == (Integer.parseInt(split[i]))) {
                                    userModel.setShowExpressionImg(data.getShowImg());
                                    dataBean.setUserModel(userModel);
                                    setLastMicData(dataBean, "send140Empress");
                                }
                            }
                            // Seats are scanned from the adapter's current list rather than from
                            // the last attr_mics value.
                            chatUserList = placeRecyclerAdapter.getData();

                            for (int j = 0; j < chatUserList.size(); j++) {
                                VoiceMicBean.DataBean dataBean1 = chatUserList.get(j);
                                if (dataBean1.getUserModel() != null) {
                                    if (dataBean1.getUserModel().getId() == (Integer.parseInt(split[i]))) {
                                        dataBean1.getUserModel().setShowExpressionImg(data.getShowImg());
                                        if (placeRecyclerAdapter != null) {
                                            placeRecyclerAdapter.setData(j, dataBean1, "send140Empress");
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (userModel != null) {
                            if (userModel.getId() == (Integer.parseInt(split[0]))) {
                                userModel.setShowExpressionImg(data.getShowImg());
                                dataBean.setUserModel(userModel);
                                setLastMicData(dataBean, "send140Empress");
                            }
                        }
                        chatUserList = placeRecyclerAdapter.getData();

                        for (int j = 0; j < chatUserList.size(); j++) {
                            VoiceMicBean.DataBean dataBean1 = chatUserList.get(j);
                            if (dataBean1.getUserModel() != null) {
                                if (dataBean1.getUserModel().getId() == (Integer.parseInt(split[0]))) {
                                    dataBean1.getUserModel().setShowExpressionImg(data.getShowImg());
                                    if (placeRecyclerAdapter != null) {
                                        placeRecyclerAdapter.setData(j, dataBean1, "send140Empress");
                                    }
                                }
                            }
                        }
                    }
                    placeRecyclerAdapter.notifyDataSetChanged();
                } else if (mb.getCode() == 118) {//用户进入房间
                    // Entrants are queued; if no welcome chain is running it starts at index 0,
                    // otherwise openAccessShow reaches the new entry when the current one ends.
                    ChatMessageBean chatMessageBean = new Gson().fromJson(s, ChatMessageBean.class);
                    if (accessList == null) {
                        accessList = new ArrayList<>();
                    }
                    accessList.add(chatMessageBean.getData());
                    if (!accessRoomShow) {
                        linear.setVisibility(View.VISIBLE);
                        chooseOneAccess = 0;
                        openAccessShow();
                    }
                } else {
                    // Every remaining code is appended to the chat as raw JSON, so most codes
                    // handled in the switch below also show a chat line.
                    chatRecyclerAdapter.addData(s);
                }
                // Once the adapter holds 50 items, one element is removed from the front of
                // chatShow per incoming message, which keeps the list near that size.
                if (chatRecyclerAdapter.getItemCount() >= 50) {//数据达到50条时，开始移除第一条数据
                    chatShow.remove(0);
                    chatRecyclerAdapter.notifyDataSetChanged();
                }
                // Set again on every message. Clicking a chat line reads data.uid from its JSON
                // and opens that user's card; uid 0 does nothing, and lines without the field
                // throw a JSONException that is caught and logged.
                chatRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        try {
                            JSONObject jsonObject = new JSONObject(adapter.getData().get(position).toString());
                            String data = jsonObject.getString("data");
                            if (data == null) {

                            } else {
                                JSONObject jsonObject1 = new JSONObject(data);
                                int uid = jsonObject1.getInt("uid");
                                if (uid == 0) {

                                } else {
                                    if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                                        myBottomPersonDialog.dismiss();
                                    }
                                    int mUserId = (int) SharedPreferenceUtils.get(PlayWithRoomActivity.this, "id", 0);
                                    myBottomPersonDialog = new MyBottomPersonDialog(PlayWithRoomActivity.this, mUserId, uid);
                                    myBottomPersonDialog.show();
                                }

                            }

                        } catch (Exception e) {

                            Log.d(TAG, "pay error: " + e);
                        }

                    }
                });
                // Second dispatch on the same code for side effects; codes 114, 111 and 110 only
                // ask the presenter for fresh seat state.
                switch (mb.getCode()) {
                    case 114:
                        playWithPresenter.requestMicState(userToken, roomId);
                        break;
                    // Only the user whose id equals buid is removed, through requestSeatAction
                    // with action 2, the same action the leave-seat menu entry uses.
                    case 107://被踢出房间信息
                        GetOutBean getOutBean = new Gson().fromJson(s, GetOutBean.class);
                        if(getOutBean.getData().getBuid()==userToken){
                            showToast("您已被房主或管理员踢出房间");
                            playWithPresenter.requestSeatAction(userToken, roomId, 2);
                        }
                        break;
                    case 105:
                        ChatMessageBean messageBean = new Gson().fromJson(s, ChatMessageBean.class);
                        if (userToken == messageBean.getData().getUid()) {
                            // A role message for this user maps state 2 to role 3 and any other
                            // state to role 2.
                            userRoomType = messageBean.getData().getState() == 2 ? 3 : 2;
                        }
                        break;

                    case 101://赠送礼物信息
                        GiftSendMessage giftSendMessage = new Gson().fromJson(s, GiftSendMessage.class);
                        // Clearing isInitSend keeps later onCallSuccess calls from repeating
                        // first-entry work.
                        isInitSend = false;
                        playWithPresenter.requestMicState(userToken, roomId);
                        // No effect plays when the room's isState is 2 or the gift's sendType is
                        // 6; these returns also skip the scroll step at the end of accept.
                        if (roomBean.getIsState() == 2) {
                            return;
                        }
                        if (giftSendMessage.getData().getSendType() == 6) {
                            return;
                        }
                        showMyGiftShowDialog(giftSendMessage.getData().getShowImg(), giftSendMessage.getData().getNum(), giftSendMessage.getData().getGoodGold(), giftSendMessage.getData().getGifName());
                        break;


                    case 108://发送文字表情信息
                        EmojiMessageBean emojiMessageBean = new Gson().fromJson(s, EmojiMessageBean.class);
                        VoiceUserBean.DataBean userModel = dataBean != null ? dataBean.getUserModel() : null;
                        if (userModel != null) {
                            if (userModel.getId() == (emojiMessageBean.getData().getUid())) {
                                userModel.setShowImg(emojiMessageBean.getData().getEmojiCode());
                                userModel.setNumberShow(emojiMessageBean.getData().getNumberShow());
                                dataBean.setUserModel(userModel);
                                setLastMicData(dataBean, "sendEmpress");
                            }
                        }
                        chatUserList = placeRecyclerAdapter.getData();

                        for (int i = 0; i < chatUserList.size(); i++) {
                            VoiceMicBean.DataBean dataBean = chatUserList.get(i);
                            if (dataBean.getUserModel() != null) {
                                if (dataBean.getUserModel().getId() == (emojiMessageBean.getData().getUid())) {
                                    dataBean.getUserModel().setShowImg(emojiMessageBean.getData().getEmojiCode());
                                    dataBean.getUserModel().setNumberShow(emojiMessageBean.getData().getNumberShow());
                                    if (placeRecyclerAdapter != null) {
                                        placeRecyclerAdapter.setData(i, dataBean, "sendEmpress");
                                    }
                                }
                            }
                        }
                        break;

                    case 111:
                        playWithPresenter.requestMicState(userToken, roomId);
                        break;

                    case 106://财富值改变信息
                        ChatMessageBean chatMessageBean = new Gson().fromJson(s, ChatMessageBean.class);
                        // Stores the new grade so the next outgoing message, which rereads
                        // GRADE_T, carries it.
                        goldNum = Integer.valueOf(chatMessageBean.getData().getGrade());
                        SharedPreferenceUtils.put(PlayWithRoomActivity.this, Const.User.GRADE_T, goldNum);
                        break;

                    case 110:
                            playWithPresenter.requestMicState(userToken, roomId);
                        break;

                    case 112://黑名单信息
                        // The blacklisted user, when it is this one, leaves the seat with action
                        // 2.
                        ChatMessageBean blackMess = new Gson().fromJson(s, ChatMessageBean.class);
                        int uid = blackMess.getData().getUid();
                        if(uid==userToken){
                            showToast("您已被房主或管理员加入黑名单");
                            playWithPresenter.requestSeatAction(uid, roomId, 2);
                        }
                        break;

                    case 116://座驾发送信息
                        // A car plays as an overlay effect with count 0, so no "X" label shows; it
                        // goes through the queue and waits behind any effect already playing.
                        CarShowMessageBean carShowMessageBean = new Gson().fromJson(s, CarShowMessageBean.class);
                        String carUrl = carShowMessageBean.getData().getCarUrl();
                        GiftSendMessage.DataBean dataBean = new GiftSendMessage.DataBean(carUrl, 0);
                        setGiftDialogShow(dataBean);
                        break;

                    default:
                        break;


                }
                // canScrollVertically(1) is true when the user has scrolled up from the bottom;
                // then only the hint shows, otherwise the list follows the newest item.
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
     * Queues an effect for the overlay. Only the item that makes the list size 1 starts here;
     * later ones are started by handler message 101 as each effect finishes.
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
            showMyGiftShowDialog(dataBean.getShowImg(), dataBean.getNum(), dataBean.getGoodGold(), dataBean.getGifName());
        }
    }

    /**
     * Counts one new packet when the attr_hb update lists this user; the loop stops at the first
     * match, so several entries with the same uid add only one.
     */
    private void setPacketList(OpenPacketBean openPacketBean) {
        List<OpenPacketBean.RedNumBean> redNum = openPacketBean.getRedNum();
        for (OpenPacketBean.RedNumBean numBean : redNum) {
            if (numBean.getUid() == userToken) {
                isHavePacket = true;

                packetNumber++;

                setPacketShow();
                break;
            }
        }
    }

    /**
     * The collect icon shows only when isHavePacket is true and packetNumber is above 0; a count
     * of 0 or below hides it.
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
     * roomId comes from the launch bundle; the nickname and grade are cached from preferences for
     * composing messages.
     */
    @Override
    public void initData() {
        roomId = getBundleString("roomId");
        userName = (String) SharedPreferenceUtils.get(this, Const.User.NICKNAME, "");
        goldNum = (Integer) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
    }

    /**
     * initShow creates the presenter that initCall uses, so it has to run first; reqVoice only
     * starts an asynchronous permission request, whose answer may come before or after the user
     * list.
     */
    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w2 = getWindow();
            w2.setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // With isSimulator true the chat button shows rlChatBack directly instead of focusing the
        // field and toggling the keyboard.
        MyUtils.getInstans().isSimulator = true;
        reqVoice();
        initShow();
        initBroadCast();
        initCall();
    }

    /**
     * Named app broadcasts drive music play, pause and resume and the packet count; each music
     * handler also refreshes the music dialog and the spinning icon. onDestroy removes all four by
     * name.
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
        BroadcastManager.getInstance(this).addAction("packetOver", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // packetOver supplies the remaining count directly, replacing any local tally.
                packetNumber = intent.getIntExtra("data", 0);
                setPacketShow();
            }
        });
    }

    /**
     * Loads the title data used in outgoing messages and sends seat action 1 for this user; action
     * 2 of the same request is what the leave entries use.
     */
    private void initCall() {

        sendSelectUserMessageHttp();

        playWithPresenter.requestSeatAction(userToken, roomId, 1);

    }

    /**
     * Plays one welcome banner per queued entrant. Each call shows accessList[chooseOneAccess],
     * advances the index and runs view_access_enter on the banner; the end callback calls back in,
     * so entrants added while one plays are shown in turn. When the index reaches the size, the
     * list is cleared, the flag dropped and the banner hidden.
     */
    private void openAccessShow() {
        if (chooseOneAccess < accessList.size()) {
            ChatMessageBean.DataBean dataBean = accessList.get(chooseOneAccess);
            accessRoomShow = true;
            chooseOneAccess++;
            stringBuilder = new SpannableStringBuilder("欢迎 ");
            // The literal "img" is a placeholder for the grade icon: the ImageSpan covers its
            // three characters. The 3-character prefix plus "img" has length 6, so the span covers
            // 3 to 6.
            stringBuilder.append("img");
            int id = ImageShowUtils.getGrade(dataBean.getGrade());
            ImageSpan imageSpan = new ImageSpan(mContext, id);
            stringBuilder.setSpan(imageSpan, stringBuilder.length() - 3, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(" ");
            String dataBeanName = dataBean.getName();
            stringBuilder.append(dataBeanName);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FFE795));
            // The colour span starts at length minus the name's length, so it covers just the name
            // appended last.
            stringBuilder.setSpan(colorSpan, stringBuilder.length() - dataBeanName.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String titleImg = dataBean.getTitleImg();
            if (!TextUtils.isEmpty(titleImg)) {
                tvAccessTitleImg.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().loadNetWorkImg(titleImg, tvAccessTitleImg);
            } else {
                tvAccessTitleImg.setVisibility(View.GONE);
            }
            tvAccessVoice.setText(stringBuilder);
            tvAccessVoice.requestFocus();

            AnimatorSet accessAnimSet = (AnimatorSet) AnimatorInflater.loadAnimator(this,
                    R.animator.view_access_enter);
            accessAnimSet.setTarget(linear);
            accessAnimSet.setInterpolator(new LinearInterpolator());
            accessAnimSet.start();
            accessAnimSet.addListener(new Animator.AnimatorListener() {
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
     * Sets up what does not need the server: screen kept on, header hidden, presenter, both lists,
     * blocked words, the unread watcher and the packet icon restored from Const.packetNumber.
     */
    private void initShow() {
        MyUtils.getInstans().keepScreenLongLight(this, true);
        showHeader(false);
        showTitle(false);
        setBlcakShow(false);

        playWithPresenter = new MicPresenter3(this, new PlayWithRoomModel(this));
        addToPresenterManager(playWithPresenter);
        setPlaceRecycler();
        setChatRecycler();
        if (noShowString == null) {
            try {
                // Read once; an IOException leaves noShowString null.
                noShowString = JumpRoomUtils.readFile02(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        setMsgShow();
        packetNumber = Const.packetNumber;
        // A carried-over positive count turns the collect icon back on.
        if(packetNumber>0){
            isHavePacket = true;
        }

        setPacketShow();
    }

    /**
     * The envelope icon switches to its marked image whenever the unread total is above 0.
     */
    private void setMsgShow() {
        unreadWatcher = new SessionManager.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int totalCount) {
                if (totalCount <= 0) {
                    ivEnvelopeVoice.setImageResource(R.drawable.bottom_envelope);
                } else {
                    ivEnvelopeVoice.setImageResource(R.drawable.bottom_envelope1);
                }
            }
        };
        SessionManager.getInstance().addUnreadWatcher(unreadWatcher);
    }

    private void setChatRecycler() {
        chatRecyclerAdapter = new ChatRecyclerAdapter(R.layout.item_chat_voice);
        chatRecyclerAdapter.setOnAttentionClicker(new ChatRecyclerAdapter.OnAttentionClicker() {


            @Override
            public void onClicker() {
                // The attention link opens the card of roomBean's uid.
                showMyPseronDialog(userToken, roomBean.getUid());
            }

            @Override
            public void onOtherRoomClicker(String otherRoomId, int labeType) {
                // Jumping to the room already open is refused with a toast.
                if (otherRoomId.equals(roomId)) {
                    showToast("您已在该房间");
                    return;
                }
                JumpRoomUtils.updateRoomType(PlayWithRoomActivity.this, otherRoomId);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerViewChatVoice.setLayoutManager(manager);
        mRecyclerViewChatVoice.setAdapter(chatRecyclerAdapter);
        // Later code edits chatShow directly and then notifies the adapter, so the list shown is
        // this same chatShow.
        chatRecyclerAdapter.setNewData(chatShow);
        mRecyclerViewChatVoice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reaching the bottom hides the new-message hint.
                if (!recyclerView.canScrollVertically(1)) {
                    tvHasMessageVoice.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Grid of 4 columns for every seat except the last. All item animation durations are zero and
     * change animations are off, so the frequent single-seat updates for speaking and emojis
     * redraw in place.
     */
    private void setPlaceRecycler() {
        placeRecyclerAdapter = new PlaceRecyclerAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerViewPlaceVoice.setLayoutManager(gridLayoutManager);
        mRecyclerViewPlaceVoice.setAdapter(placeRecyclerAdapter);
        mRecyclerViewPlaceVoice.getItemAnimator().setAddDuration(0);
        mRecyclerViewPlaceVoice.getItemAnimator().setChangeDuration(0);
        mRecyclerViewPlaceVoice.getItemAnimator().setMoveDuration(0);
        mRecyclerViewPlaceVoice.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecyclerViewPlaceVoice.getItemAnimator()).setSupportsChangeAnimations(false);
        placeRecyclerAdapter.setOnclick(new PlaceRecyclerAdapter.setOnClickLisenter() {
            @Override
            public void onClickLisener(VoiceMicBean.DataBean dataBean, int position) {
                // Seat clicks go to the presenter with the grid position and this user's role.
                playWithPresenter.bindMicItemClick(dataBean, position, userToken, userRoomType, roomId);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * Undoes the registrations made on entry: the four broadcasts, the last subscription, the
     * engine handler, the chat listener and the unread watcher. The RTC and RTM channels are not
     * left here; they stay joined under Const.RoomId, which initVoice checks on the next entry.
     * The packet count goes to Const.packetNumber for initShow.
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
        MyApplication.getInstance().getConnectionThread().getEngineEventHandler().removeEventHandler(agEventHandler);
        MessageUtils.getInstans().removeChatShows(chatMessage);
        if (unreadWatcher != null) {
            SessionManager.getInstance().removeUnreadWatcher(unreadWatcher);
        }
        Const.packetNumber = packetNumber;
        super.onDestroy();
    }

    /**
     * Asks for RECORD_AUDIO through RxPermissions. Any answer sets isRecordAnswered; a grant sets
     * isOpenRecord and replays a user list that setUpdateRoom parked in pendingRoomUsers, while a
     * denial shows a toast and finishes the activity. The parked list is taken and cleared before
     * the replay, so the replay cannot park it again.
     */
    @SuppressLint("CheckResult")
    private void reqVoice() {
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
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
                            ActivityCollector.getActivityCollector().finishActivity(PlayWithRoomActivity.class);
                        }
                    }
                });
    }

    /**
     * Loads this user's title and medals. On code 0 with a usertitle the title fields and the
     * medal list are replaced; without a usertitle they keep their previous values, and any other
     * code shows the server message.
     */
    private void sendSelectUserMessageHttp() {

        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.SELECT_USER_MESSAGE, map, new HttpCallback(this) {
            @Override
            public void success(String response) {
                SelectUserMessageBean selectUserMessageBean = JSON.parseObject(response, SelectUserMessageBean.class);
                if (selectUserMessageBean.getCode() == 0) {

                    SelectUserMessageBean.DataBean.UsertitleBean usertitleBean = selectUserMessageBean.getData().getUsertitle();
                    if (usertitleBean != null) {
                        titlerank = usertitleBean.getTitlerank();
                        roomcloaking = usertitleBean.getRoomcloaking();
                        titlestate = usertitleBean.getTitlestate();
                        typeface = usertitleBean.getTypeface();
                        titleImg = usertitleBean.getTitleimg();
                        medal.clear();
                        medal.addAll(selectUserMessageBean.getData().getMedal());
                    }
                } else {
                    showToast(selectUserMessageBean.getMsg());
                }

            }
        });

    }

    /**
     * Last entry step after the permission and password checks: joins or resumes the channels,
     * then asks the presenter for seat state.
     */
    @SuppressLint("CheckResult")
    private void openRoomAnimation() {

        initVoice();
        playWithPresenter.requestMicState(userToken, roomId);
    }

    /**
     * Registers the engine handler, applies the role's mic state, then either joins this room
     * fresh or resumes it. A fresh join leaves the room in Const.RoomId, clears the saved chat,
     * joins RTC and RTM, records the room in Const and, when roomcloaking is nonzero, announces
     * car and grade. Resuming restores the music animation and saved chat; in both cases the
     * remote audio mute is reapplied from Const.isOpenReceiver.
     */
    @SuppressLint("CheckResult")
    private void initVoice() {
        MyApplication.getInstance().getConnectionThread().getEngineEventHandler().addEventHandler(agEventHandler);
        switch (userRoomType) {
            case 0:
                break;

            case 1:
                MyApplication.getInstance().getConnectionThread().setClientRole(1);
                isMicShow = false;
                isMicCan = true;
                ivMicVoice.setSelected(false);
                ivExpressVoice.setVisibility(View.VISIBLE);
                break;

            case 2:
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
        if (userRoomType == 1 || userRoomType == 2) {
            piajoke.setVisibility(View.VISIBLE);
        } else {
            piajoke.setVisibility(View.GONE);
        }
        // Const.RoomId equal to roomId means the channels are still joined from an earlier visit
        // to this room.
        if (!Const.RoomId.equals(roomId)) {

            if (!StringUtils.isEmpty(Const.RoomId)) {
                RtmManager.getInstance().leaveChannel(Const.RoomId);
                MyApplication.getInstance().getConnectionThread().leaveChannel(Const.RoomId);
                Const.RoomId = "";
            }
            clearSp();

            MyApplication.getInstance().getConnectionThread().joinChannel(roomId, userToken);
            // Remote playback is set to 60, below the engine's default level of 100.
            MyApplication.getInstance().getConnectionThread().getRtcEngine().adjustPlaybackSignalVolume(60);
            RtmManager.getInstance().joinChannel(roomId);
            // A fresh room always starts with the receiver on.
            Const.isOpenReceiver = true;
            Const.RoomName = roomBean.getRoomName();
            Const.RoomId = roomId;
            Const.RoomIdLiang = roomBean.getLiang();
            Const.RoomImg = roomImg;
            MessageUtils.getInstans().addChatShows(chatMessage);
            try {
                // Sleeps 100 ms on the calling thread before the car and grade announcements; the
                // InterruptedException branch only logs.
                Thread.sleep(100);
                if(roomcloaking!=0){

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
        if (Const.isOpenReceiver) {
            // Agora returns 0 on success, so the receiver icon changes only when the mute call
            // succeeded.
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
     * Spins the music icon once every 3000 ms, forever and linearly. Stopping records the play
     * time and cancels; starting seeks back to it, so a stop 1200 ms into a turn resumes at 144
     * degrees.
     */
    private void showMusicAnimation(boolean isShow) {
        if (musicAnimator == null) {
            musicAnimator = ObjectAnimator.ofFloat(ivMusicVoice, "rotation", 0, 360);
            musicAnimator.setDuration(3000);
            musicAnimator.setRepeatCount(ValueAnimator.INFINITE);
            musicAnimator.setInterpolator(new LinearInterpolator());
        }
        if (isShow) {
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
     * One handler for all bound clicks; most cases open a dialog or screen, the rest toggle
     * receiver, mic and chat state.
     */
    @OnClick({R.id.iv_homeshare_voice, R.id.iv_homeset_voice, R.id.iv_express_voice, R.id.iv_packet_voice, R.id.imageView4, R.id.iv_receiver_voice, R.id.iv_gift_voice, R.id.iv_message_voice, R.id.iv_mic_voice, R.id.tv_homename_voice, R.id.tv_homecon_voice, R.id.tv_homenum_voice, R.id.rl_music_voice, R.id.iv_music_voice, R.id.iv_chests_voice, R.id.iv_envelope_voice, R.id.iv_getpacket_voice, R.id.iv_auction_voice, R.id.roomtitle, R.id.btn_send_mychat, R.id.rl_chat_back, R.id.tv_has_message_voice, R.id.roomphoto, R.id.piajoke_btn,R.id.itemclick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemclick:
                // The separate seat is reported to the presenter with the fixed position 8.
                if(dataBean!=null)
                playWithPresenter.bindMicItemClick(dataBean, 8, userToken, userRoomType, roomId);;
                break;

            case R.id.iv_homeshare_voice://房间分享
                showShareDialog();
                break;

            case R.id.iv_homeset_voice://房间设置
                playWithPresenter.bindRoomItemClick(userRoomType, roomBean);
                break;

            case R.id.iv_express_voice:
                showMyEmojiDialog();
                break;

            case R.id.iv_packet_voice://发送红包
                showRewardDialog();
                break;

            case R.id.imageView4://返回
                saveIMChatRecord();
                roomMix();
                break;

            case R.id.iv_receiver_voice://扬声器开关
                // The global receiver flag and icon change only after the engine mute call returns
                // 0; otherwise a toast reports the failure and nothing changes.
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

            case R.id.iv_gift_voice://送礼物
                showMyGiftDialog(userToken, userToken, 1, roomUserName, roomBean.getState(), true);
                if (giftDialog != null) {
                    giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                        @Override
                        public void getSendGift(String giftId, String giftName, int userId, String jumpUrl, String userName, int giftTotalPrice, int giftNum, int giftQuotient, int type, String showImgUrl, int packetSendId) {
                            // Type 2 gifts go to the presenter without a balance check; others
                            // need gold of at least giftQuotient × giftTotalPrice × giftNum when
                            // type is 1. For example quotient 1, price 520 and count 3 need 1560
                            // gold; with less, a top-up prompt opens instead.
                            if (type == 2) {
                                playWithPresenter.requestPkGift(userToken, roomId, giftId, giftName, userId, jumpUrl, userName, giftTotalPrice, giftNum, giftQuotient, type, showImgUrl, packetSendId);
                            } else {
                                int gold = (int) SharedPreferenceUtils.get(PlayWithRoomActivity.this, Const.User.GOLD, 0);
                                if (gold < giftQuotient * giftTotalPrice * giftNum && type == 1) {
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
                                    playWithPresenter.requestPkGift(userToken, roomId, giftId, giftName, userId, jumpUrl, userName, giftTotalPrice, giftNum, giftQuotient, type, showImgUrl, packetSendId);
                                }
                            }
                        }
                    });
                }
                break;

            case R.id.iv_message_voice://聊天开关
                // Opens only when the public screen is on (isOpenGp) and the panel is closed;
                // otherwise it resets isOpenChat and refocuses the input without hiding
                // rlChatBack.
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

                    isOpenChat = false;
                    edtInputMychat.clearFocus();
                    edtInputMychat.requestFocus();
                }

                break;

            case R.id.iv_mic_voice://麦克风开关
                // Flips the global mic flag only for a seated user whose seat allows speaking;
                // setMicisOpen then mutes or unmutes the engine.
                if (isMicShow && isMicCan) {
                    if (Const.isOpenMicrophone) {
                        Const.isOpenMicrophone = false;
                    } else {
                        Const.isOpenMicrophone = true;
                    }
                    setMicisOpen();
                }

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

            case R.id.roomphoto:
                showMyPseronDialog(userToken, roomBean.getUid());

                break;

            case R.id.tv_homename_voice:
                showMyPseronDialog(userToken, roomBean.getUid());

                break;

            case R.id.tv_homenum_voice:
                setUserDialogShow();
                break;

            case R.id.tv_homecon_voice:
                showMyRankingDialog();
                break;

            case R.id.iv_auction_voice://房间拍卖
                showAuction();//显示拍卖房信息


                break;

            case R.id.iv_chests_voice:
                showChestsDialog();
                break;

            case R.id.rl_music_voice://音频播放
                showMyMusicDialog();
                break;

            case R.id.roomtitle:
                int userRoomType1 = userRoomType;
                // Roles 1 and 2 edit the topic in SetTopicActivity; other roles only view it in a
                // dialog.
                if (userRoomType1 == 1 || userRoomType1 == 2) {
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
                tvHasMessageVoice.setVisibility(View.INVISIBLE);
                mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);

                break;

            case R.id.btn_send_mychat:
                if (isOpenChat) {
                    String chat = edtInputMychat.getText().toString();
                    // Empty text and any text containing a blocked word are refused. The message
                    // goes out as code 100 with the reread grade and the title fields; it is not
                    // added to chatShow here.
                    if (StringUtils.isEmpty(chat)) {
                        showToast("请输入聊天内容");
                        return;
                    }
                    if (noShowString != null) {
                        for (String str : noShowString) {
                            if (chat.contains(str) || str.equals(chat)) {
                                showToast("您输入的内容带有敏感词汇");
                                return;
                            }
                        }
                    }
                    goldNum = (Integer) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
                    ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, chat, userName, userToken, titlestate, typeface, titlerank, medal);
                    ChatMessageBean chatMessageBean = new ChatMessageBean(100, dataBean);
                    String json = new Gson().toJson(chatMessageBean);
                    setSendMessage(json);
                    edtInputMychat.setText("");
                    MyUtils.getInstans().hideKeyboard(llChatVoice);
                    // Replaces the previous send listener instead of stacking one more per
                    // message.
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

            case R.id.iv_getpacket_voice:
                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                ActivityCollector.getActivityCollector().toOtherActivity(ReceivePacketActivity.class, bundle);
                break;

            case R.id.iv_envelope_voice:
                showMessageDialog();
                break;

            case R.id.piajoke_btn:
                showPiaJokeDialog();
                break;

            default:
                break;
        }
    }

    /**
     * The dialog helpers below mostly share one pattern: dismiss the instance still showing, build
     * a new one and show it, so only one of each kind is open.
     */
    private void showPiaJokeDialog() {
        if (piaJokeSaveView != null && piaJokeSaveView.isShowing()) {
            piaJokeSaveView.dismiss();
        }
        piaJokeSaveView = new PiaJokeSaveView(PlayWithRoomActivity.this);
        piaJokeSaveView.show();
    }

    private void showShareDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        shareDialog = new BottomShareDialog(this, 1, userToken, roomId, roomImg,roomUserName);
        shareDialog.show();
    }

    private void showRewardDialog() {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(PlayWithRoomActivity.this, roomId, userToken, 1);
        rewardDialog.show();
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int sendUid, String sendName, int redNum) {
                setSendRedPacketShow(sendUid, sendName, redNum);
            }
        });
    }

    private void showTopicDialog() {
        if (myTopicshowDialog != null && myTopicshowDialog.isShowing()) {
            myTopicshowDialog.dismiss();
        }
        myTopicshowDialog = new MyTopicshowDialog(this, roomTopic, topicCount);
        myTopicshowDialog.show();
    }

    /**
     * Compares the cached GOLD balance with sendUid, the first value from the reward callback;
     * below it a top-up prompt opens, otherwise the presenter sends the packet.
     */
    private void setSendRedPacketShow(int sendUid, String sendName, int redNum) {
        int goldNumSelect = (int) SharedPreferenceUtils.get(this, Const.User.GOLD, 0);
        if (goldNumSelect < sendUid) {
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
            playWithPresenter.requestSendGiftToUser(userToken, roomId, sendUid, sendName, redNum);
        }
    }


    /**
     * Type 0 opens this user's own card; type 1 sends user action 2 for the given seat position.
     */
    @Override
    public void onUserDownClicker(final int type, final int position) {
        switch (type) {
            case 0://点头像
                showMyPseronDialog(userToken, userToken);
                break;
            case 1://点下麦
                playWithPresenter.requestUserAction(userToken, roomId, position, 2);
                break;
        }
    }

    /**
     * Maps a menu index to an action per role. Roles 1 and 2 share four entries: toggle the public
     * screen, open room settings, leave the room, and seat action 2; role 3 has three:
     * bindItemClick, leave, and seat action 2.
     */
    @Override
    public void onUserSetClicker(int position) {
        Bundle bundle = new Bundle();
        if (userRoomType == 1) {
            switch (position) {
                case 0:
                // Requests the opposite of the current isGp: 1 requests 2 and 2 requests 1; any
                // other value does nothing.
                if(roomBean.getIsGp()==1){
                    playWithPresenter.requestLoadUser(roomId, 2);
                }else if(roomBean.getIsGp()==2){
                    playWithPresenter.requestLoadUser(roomId, 1);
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
                    playWithPresenter.requestSeatAction(userToken, roomId, 2);
                    break;

                default:
                    break;
            }
        } else if (userRoomType == 2) {
            switch (position) {
                case 0:
                    if(roomBean.getIsGp()==1){
                        playWithPresenter.requestLoadUser(roomId, 2);
                    }else if(roomBean.getIsGp()==2){
                        playWithPresenter.requestLoadUser(roomId, 1);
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
                    playWithPresenter.requestSeatAction(userToken, roomId, 2);
                    break;

                default:
                    break;
            }
        } else if (userRoomType == 3) {
            switch (position) {
                case 0:
                    playWithPresenter.bindItemClick(userToken, roomId);

                    break;
                case 1:
                    saveIMChatRecord();
                    roomMix();

                    break;
                case 2:
                    playWithPresenter.requestSeatAction(userToken, roomId, 2);
                    break;

                default:
                    break;
            }


        }

    }

    /**
     * Stores chatShow as one JSON string under chatlist in roomimlist, clearing the file first;
     * commit() writes synchronously, so the data is stored before roomMix finishes the activity.
     */
    private void saveIMChatRecord() {
        SharedPreferences preferences = getSharedPreferences("roomimlist", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (chatShow != null) {
            String json = new Gson().toJson(chatShow);
            editor.clear();
            editor.putString("chatlist", json);
            editor.commit();
        }
    }

    /**
     * Restores the chat saved by saveIMChatRecord when re-entering the same room. A missing entry
     * makes Gson return null and leaves chatShow as it is; the list is then stacked from the end
     * and scrolled to the last item.
     */
    private void getIMChatRecord() {
        SharedPreferences preferences = getSharedPreferences("roomimlist", Context.MODE_PRIVATE);
        String chatItem = preferences.getString("chatlist", null);
        List<String> chatList = new Gson().fromJson(chatItem, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (chatList != null) {
            chatShow.clear();
            chatShow.addAll(chatList);
        }
        if (mRecyclerViewChatVoice != null && chatRecyclerAdapter != null) {
            chatRecyclerAdapter.notifyDataSetChanged();
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerViewChatVoice.getLayoutManager();
            layoutManager.setStackFromEnd(true);
            layoutManager.scrollToPositionWithOffset(chatRecyclerAdapter.getItemCount() - 1, 0);
        }
    }

    /**
     * Called when entering a different room, so the saved chat of the previous room cannot appear
     * there.
     */
    private void clearSp() {
        SharedPreferences preferences = getSharedPreferences("roomimlist", Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

    /**
     * Broadcasts roomMix, finishes this activity and opens MainActivity; the channels stay joined.
     */
    private void roomMix() {
        BroadcastManager.getInstance(this).sendBroadcast("roomMix");
        ActivityCollector.getActivityCollector().finishActivity(PlayWithRoomActivity.class);
        ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);

    }

    /**
     * Saves the chat before leaving, like the back button in onViewClicked.
     */
    @Override
    public void onBackPressed() {
        saveIMChatRecord();
        roomMix();
        super.onBackPressed();
    }

    private void showMessageDialog() {
        messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        messageDialogFragment.show(getSupportFragmentManager(), "messageDialogFragment");
    }

    @Override
    public void setOnclick() {

    }

    /**
     * If the cached avatar differs from roomImg and this user is the room's type-1 user, the room
     * photo is reloaded with the new image.
     */
    @Override
    public void setResume() {
        String img = (String) SharedPreferenceUtils.get(this, Const.User.IMG, "");
        if (!img.equals(roomImg)) {
            if (userToken == roomUserId) {
                roomImg = img;
                ImageUtils.loadUri(roomPhoto, roomImg);
            }
        }
    }


    /**
     * Handles the room snapshot. On code 0 it stores roomBean; while isInitSend is set it also
     * adds the room mark and hint to the chat, schedules a mic swap request 10 seconds later for
     * users other than roomBean's uid, and draws the header. The user list always goes to
     * setUpdateRoom, which drives the rest of entry.
     */
    @Override
    public void onCallSuccess(String response) {
        VoiceHomeBean voiceHomeBean = JSON.parseObject(response, VoiceHomeBean.class);
        if (voiceHomeBean.getCode() == 0) {
            VoiceHomeBean.DataBean data = voiceHomeBean.getData();
            roomBean = data.getRoom();
            if (isInitSend) {
                initList();
                if (!StringUtils.isEmpty(roomBean.getRoomHint())) {
                    String msgShow = JSON.toJSONString(new MessageBean(103, roomBean.getRoomHint()));
                    if (!StringUtils.isEmpty(msgShow)) {
                        chatRecyclerAdapter.addData(msgShow);
                    }
                }
                if (roomBean.getUid() != userToken) {

                    // The Timer fires on its own thread, so the request is moved to the main
                    // thread through Observable and skipped if the activity is finishing by then.
                    final Timer micSwapTimer = new Timer();
                    micSwapTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            micSwapTimer.cancel();
                            observable = Observable.just("0");
                            subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    if(!isFinishing()){
                                            playWithPresenter.requestMicSwap(userToken,roomBean.getUid());
                                    }
                                }
                            });
                        }
                    }, 1000 * 10);
                }
                setRoomShow();
            }

            setUpdateRoom(data.getUserModel());

        } else {
            showToast(voiceHomeBean.getMsg());
        }
    }


    /**
     * State 1 for this user starts entry by setting isInitSend and asking for user state. State 2
     * ends the session: music stopped, packet count zeroed, mic flag off, both channels left,
     * Const.RoomId cleared and the activity finished.
     */
    @Override
    public void onChatRoom(int userId, int state) {
        if (userId == userToken) {
            if (state == 1) {
                isInitSend = true;
                playWithPresenter.requestUserState(userToken, roomId);
                if (isOpenChat) {
                    edtInputMychat.clearFocus();
                    edtInputMychat.requestFocus();
                }
            } else if (state == 2) {

                Const.MusicShow.isHave = false;
                packetNumber = 0;
                Const.isOpenMicrophone = false;
                MyApplication.getInstance().getConnectionThread().stopMusic();
                MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
                Const.RoomId = "";
                RtmManager.getInstance().leaveChannel(roomId);
                ActivityCollector.getActivityCollector().finishActivity(PlayWithRoomActivity.class);
            }
        }

    }

    /**
     * Asks for confirmation before blacklisting; only the sure button sends the request.
     * showMyDialog always assigns myDialog, so it is non-null here.
     */
    @Override
    public void onBlackListAdd(int userId, String roomId, int fgid, int state, int type, String blackName) {
        showMyDialog("是否将" + blackName + "加入黑名单？加入后，他将无法进入此房间", 0, null);
        myDialog.setSureListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (myDialog != null && myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                playWithPresenter.requestMicUserInfo(userId, roomId, fgid, state, type);
            }
        });
    }

    /**
     * dataType 3 adds a code 109 chat line when the online state is 1, 4 refreshes an open online
     * list or shows the server message, and 5 confirms a kick; 1 and 2 do nothing.
     */
    @Override
    public void onCallbackShow(String response, int dataType) {
        switch (dataType) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                OnlineUserBean onlineUserBean = JSON.parseObject(response, OnlineUserBean.class);
                if (onlineUserBean.getCode() == 0) {
                    if (onlineUserBean.getData().getState() == 1) {

                        String msgShow = JSON.toJSONString(new MessageBean(109, ""));
                        if (!StringUtils.isEmpty(msgShow)) {
                            chatRecyclerAdapter.addData(msgShow);
                        }
                    }
                }
                break;

            case 4:
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
                        myOnlineUserDialog.refreshUserList();
                    }

                } else {
                    showToast(baseBean.getMsg());
                }
                break;

            case 5://踢出用户成功
                showToast("踢出用户成功");

                break;
        }
    }

    @Override
    public void onUserCallSuccess(List<VoiceUserBean.DataBean> userModel) {
    }


    /**
     * Scans the user list. A type-1 entry fills the room photo fields, and the entry for this user
     * sets role and name and decides entry: with permission, type 1 enters directly and others
     * enter if there is no password or the channels already belong to this room, else the password
     * dialog opens; with no answer yet the list is parked; after a denial it toasts and finishes.
     */
    private void setUpdateRoom(List<VoiceUserBean.DataBean> userModel) {

        for (VoiceUserBean.DataBean dataBean : userModel) {
            if (dataBean.getType() == 1) {
                setShow(dataBean);
            }
            if (dataBean.getId() == userToken) {
                userRoomType = dataBean.getType();
                userName = dataBean.getName();
                if (isOpenRecord) {
                    roomPass = roomBean.getPassword();
                    if (userRoomType == 1) {
                        openRoomAnimation();
                    } else {
                        if (StringUtils.isEmpty(roomPass) || Const.RoomId.equals(roomId)) {
                            openRoomAnimation();
                        } else {
                            //弹出房间密码
                            showMyPasswordDialog();
                        }
                    }

                } else if (!isRecordAnswered) {
                    // Parked lists are replayed by reqVoice once the permission answer comes.
                    pendingRoomUsers = userModel;
                } else {
                    showToast("请在应用权限页面开启语音录制权限");
                    ActivityCollector.getActivityCollector().finishActivity(PlayWithRoomActivity.class);
                }


            }
        }

    }

    @Override
    public void onGetChatUserCallSuccess(List<VoiceMicBean.DataBean> chatUserList) {
        this.chatUserList = chatUserList;
        updateChatShow();
    }

    /**
     * Type 1 sets the global mic flag and shows the unmuted seated state; other types clear it and
     * show the off-seat state. Engine muting itself is done by setMicisOpen, not here.
     */
    @Override
    public void onMicStateChange(int userId, int type, final int buid) {
        if (userId == userToken) {
            Const.isOpenMicrophone = true;
            if (type == 1) {
                setUpdateMic(0);
            } else {
                Const.isOpenMicrophone = false;
                setUpdateMic(2);
            }
        }
    }

    /**
     * Broadcasts the sent gift as code 101 with this user's grade, title and medals; when
     * giftQuotient is 6 a code 140 expression message follows, which receivers use to show the
     * picture on the matching seats.
     */
    @Override
    public void onGiftSendSuccess(int sendUid, String sendName, String showImg, int giftId, String jumpImgUrl, String gifName, int giftTotalPrice, int giftNum, String firstChargeShow, int giftQuotient) {
        goldNum = (Integer) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        GiftSendMessage.DataBean dataBean = new GiftSendMessage.DataBean(userToken, userName, goldNum, sendName, showImg, giftId, jumpImgUrl, gifName, giftTotalPrice, giftNum, firstChargeShow, titlestate, giftQuotient, titlerank, medal);
        GiftSendMessage giftSendMessage = new GiftSendMessage(101, dataBean);
        String json = JSON.toJSONString(giftSendMessage);
        setSendMessage(json);
        if (giftQuotient == 6) {
            ExpressionGiftSendMessage.DataBean dataBean1 = new ExpressionGiftSendMessage.DataBean(sendName, gifName, firstChargeShow);

            ExpressionGiftSendMessage expressionGiftSendMessage = new ExpressionGiftSendMessage(140, dataBean1);
            String json1 = JSON.toJSONString(expressionGiftSendMessage);
            setSendMessage(json1);
        }

    }

    @Override
    public void onMsgShow(String msg) {
        showToast(msg);
    }

    @Override
    public void onDataShow(int userId, int buid2) {
        showMyPseronDialog(userId, buid2);
    }

    @Override
    public void onJoinRoomShow(String joinRoomMsg) {
        showMyHintDialog(joinRoomMsg);
    }

    /**
     * Tells the room with code 107, whose receivers remove the matching user; the open online list
     * also drops the id.
     */
    @Override
    public void onGetOutSuccecss(int id, int buid, int buserId, String buserName, int buid2) {
        showToast("踢出用户成功");
        GetOutBean.DataBean dataBean = new GetOutBean.DataBean(buid, buserId, buserName, buid2);
        GetOutBean getOutBean = new GetOutBean(107, dataBean);
        String sendGson = JSON.toJSONString(getOutBean);
        setSendMessage(sendGson);
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.removeUser(id);
        }
    }

    @Override
    public void onError(int code, String msg) {

    }

    /**
     * Fills the room photo fields from the type-1 user; setResume compares roomUserId against this
     * user.
     */
    @SuppressLint("SetTextI18n")
    private void setShow(VoiceUserBean.DataBean userModel) {
        roomImg = userModel.getImg();
        roomUserId = userModel.getId();
        roomUserName = userModel.getName();
        ImageUtils.loadUri(roomPhoto, roomImg);
    }

    @Override
    public void onPersonShow(int userId) {
        showMyPseronDialog(userToken, userId);

    }

    /**
     * Gift panel opened from a person card, with send place 4; type 1 gifts still need enough
     * gold.
     */
    @Override
    public void onPersonSendGift(int userId, String userName) {
        showMyGiftDialog(userToken, userId, 4, userName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String giftId, String giftName, int userId, String jumpUrl, String userName, int giftTotalPrice, int giftNum, int giftQuotient, int type, String showImgUrl, int packetSendId) {
                    int gold = (int) SharedPreferenceUtils.get(PlayWithRoomActivity.this, Const.User.GOLD, 0);
                    if (gold < giftQuotient * giftTotalPrice * giftNum && type == 1) {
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
                        playWithPresenter.requestPkGift(userToken, roomId, giftId, giftName, userId, jumpUrl, userName, giftTotalPrice, giftNum, giftQuotient, type, showImgUrl, packetSendId);
                    }

                }
            });
        }

    }

    /**
     * Gift panel opened from a seat, with send place 1; type 2 gifts skip the balance check, as in
     * the toolbar path.
     */
    @Override
    public void onMicSendGift(int userId, String userName) {
        showMyGiftDialog(userToken, userId, 1, userName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String giftId, String giftName, int userId, String jumpUrl, String userName, int giftTotalPrice, int giftNum, int giftQuotient, int type, String showImgUrl, int packetSendId) {
                    if (type != 2) {
                        int gold = (int) SharedPreferenceUtils.get(PlayWithRoomActivity.this, Const.User.GOLD, 0);
                        if (gold < giftQuotient * giftTotalPrice * giftNum && type == 1) {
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
                            playWithPresenter.requestPkGift(userToken, roomId, giftId, giftName, userId, jumpUrl, userName, giftTotalPrice, giftNum, giftQuotient, type, showImgUrl, packetSendId);
                        }

                    } else {
                        playWithPresenter.requestPkGift(userToken, roomId, giftId, giftName, userId, jumpUrl, userName, giftTotalPrice, giftNum, giftQuotient, type, showImgUrl, packetSendId);

                    }

                }
            });
        }
    }

    /**
     * Gifts to oneself are refused; confirmed gifts go through requestSeatOrder with pid instead
     * of requestPkGift.
     */
    @Override
    public void onPkGiftSend(int pid, int buid, String userName) {
        if (userToken == buid) {
            showToast("不能给自己送礼物");
            return;
        }
        showMyGiftDialog(userToken, buid, 2, userName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String giftId, String giftName, int userId, String jumpUrl, String userName, int giftTotalPrice, int giftNum, int giftQuotient, int type, String showImgUrl, int packetSendId) {
                    int gold = (int) SharedPreferenceUtils.get(PlayWithRoomActivity.this, Const.User.GOLD, 0);
                    if (gold < giftQuotient * giftTotalPrice * giftNum && type == 1) {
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
                        playWithPresenter.requestSeatOrder(userToken, pid, buid, 2, giftTotalPrice, userId, jumpUrl, userName, giftName, giftQuotient, showImgUrl, packetSendId);
                    }

                }
            });
        }
    }

    /**
     * Opening a packet lowers the count before the packet screen opens, so the icon hides when the
     * last one is taken.
     */
    @Override
    public void onPacketOpen(int id) {
        if (packetDialog != null && packetDialog.isShowing()) {
            packetDialog.dismiss();
        }
        packetNumber--;
        setPacketShow();
        Bundle bundle = new Bundle();
        bundle.putInt("data", id);
        ActivityCollector.getActivityCollector().toOtherActivity(PacketActivity.class, bundle);
    }

    @Override
    public void onPacketSendSuccecss() {
        showToast(getString(R.string.hint_success_packet));
    }

    /**
     * Draws the header from roomBean and applies room flags. Status 2 leaves both channels and
     * finishes at once, before topic or buttons are set. The liang value replaces roomId in the ID
     * label when present, and isJp and isGp toggle the auction button and the public-screen state
     * used by the chat button.
     */
    @SuppressLint("SetTextI18n")
    private void setRoomShow() {
        tvHomenameVoice.setText(roomBean.getRoomName());
        if (StringUtils.isEmpty(roomBean.getLiang())) {
            tvHomeidVoice.setText("ID:" + roomId);
        } else {
            tvHomeidVoice.setText("ID:" + roomBean.getLiang());
        }
        tvHomenumVoice.setText("在线：" + roomBean.getLineNum() + " >");
        roomType.setText(roomBean.getRoomLabel());
        if (roomBean.getStatus() == 2) {
            showToast("该房间已锁定");
            Const.MusicShow.isHave = false;
            packetNumber = 0;
            Const.isOpenMicrophone = false;
            MyApplication.getInstance().getConnectionThread().stopMusic();
            MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
            Const.RoomId = "";
            RtmManager.getInstance().leaveChannel(roomId);
            ActivityCollector.getActivityCollector().finishActivity(PlayWithRoomActivity.class);
            return;
        }
        roomTopic = roomBean.getRoomTopic();
        topicCount = roomBean.getRoomCount();
        roomTitle.setText(roomTopic);
        if (roomBean.getState() == 1) {
            ivPacketVoice.setVisibility(View.GONE);
        }
        if (userRoomType == 1) {
            rlMusicVoice.setVisibility(View.VISIBLE);
        }
        if (roomBean.getIsJp() == 1) {
            ivAuctionVoice.setVisibility(View.GONE);
        } else if (roomBean.getIsJp() == 2) {
            ivAuctionVoice.setVisibility(View.VISIBLE);
        }

        GlideLoadUtils.getInstance().loadNetWorkImgToThumbnailRoomBj(roomBean.getBjImg(), roomBjImg);
        if (roomBean.getIsGp() == 1) {
            isOpenGp = true;
            ivMessageVoice.setImageResource(R.drawable.bottom_message);
        } else if (roomBean.getIsGp() == 2) {
            isOpenGp = false;
            ivMessageVoice.setImageResource(R.drawable.bottom_message_close);
        }

    }

    /**
     * Announces this user's car with code 116 when CAR_H is non-empty and not "x"; receivers play
     * it as an overlay effect.
     */
    private void setCarShow() {
        String  CarH  = (String) SharedPreferenceUtils.get(PlayWithRoomActivity.this, Const.User.CAR_H, "");
        String  Car  = (String) SharedPreferenceUtils.get(PlayWithRoomActivity.this, Const.User.CAR, "");
        int     CarID = (int)   SharedPreferenceUtils.get(PlayWithRoomActivity.this, Const.User.CAR_ID, 0);
        if(!StringUtils.isEmpty(CarH)){
            if(!CarH.equals("x")){
                goldNum = (Integer) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
                CarShowMessageBean.DataBean dataBean = new CarShowMessageBean.DataBean(userName, CarH, Car, goldNum, titlestate, titlerank, medal,CarID,userToken);
                CarShowMessageBean carShowMessageBean = new CarShowMessageBean();
                carShowMessageBean.setCode(116);
                carShowMessageBean.setData(dataBean);
                String json = JSON.toJSONString(carShowMessageBean);
                setSendMessage(json);
            }

        }
    }

    //进入房间时发送等级信息给所有人
    private void setGradeShow() {
        // Sends code 117 with grade and title; users whose titlerank is 3 or more also send code
        // 118, which receivers queue as a welcome banner.
        int id = (int) SharedPreferenceUtils.get(getBaseContext(), "id", 0);
        goldNum = (Integer) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, userName, id, titlestate, titlerank, medal);
        ChatMessageBean chatMessageBean = new ChatMessageBean(117, dataBean);
        String json = JSON.toJSONString(chatMessageBean);
        setSendMessage(json);
        if(titlerank>=3){
            setTitleJoinRoomAnim();
        }
    }
    private void setTitleJoinRoomAnim(){
        goldNum = (Integer) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, userName, userToken, titlestate, titleImg);
        ChatMessageBean chatMessageBean = new ChatMessageBean(118, dataBean);
        String json = JSON.toJSONString(chatMessageBean);
        setSendMessage(json);
    }

    /**
     * The room mark goes into chatShow directly as code 102; onCallSuccess then adds the hint
     * through the adapter, which refreshes the list.
     */
    private void initList() {
        if (!StringUtils.isEmpty(roomBean.getMark())) {
            String msgShow = JSON.toJSONString(new MessageBean(102, roomBean.getMark()));
            chatShow.add(msgShow);
        }
    }


    /**
     * Every outgoing room message goes through here to the RTM channel named roomId; an empty
     * string only shows a toast.
     */
    private void setSendMessage(String msgShow) {
        if (StringUtils.isEmpty(msgShow)) {
            showToast("内容不能为空");
        } else {
            RtmManager.getInstance().sendChannelMessage(roomId, msgShow);
        }
    }

    /**
     * Draws the separate seat in a mode chosen by type: null or empty redraws mute icon, lock,
     * user, headwear and charm; "speak" toggles the talking animation; "sendEmpress" shows an
     * emoji image for 3 seconds; "send140Empress" shows a GIF for 60 seconds after it loads. The
     * last two expect a non-null user model, and callers check it first.
     */
    private void setLastMicData(VoiceMicBean.DataBean dataBean, String type) {
        if(dataBean==null){
            return;
        }
        VoiceUserBean.DataBean userModel = dataBean.getUserModel();
        if (TextUtils.isEmpty(type)) {
            // Seat state 1 hides the mute icon and state 2 shows it.
            if (dataBean.getState() == 1) {
                iv_mute_place.setVisibility(View.INVISIBLE);
            } else if (dataBean.getState() == 2) {
                iv_mute_place.setVisibility(View.VISIBLE);
            }
            // Status 2 draws the block image and hides the head; status 1 restores the normal seat
            // background.
            if (dataBean.getStatus() == 2) {
                headShow.setVisibility(View.INVISIBLE);
                iv_back_place.setImageResource(R.drawable.block);
            } else if (dataBean.getStatus() == 1) {
                headShow.setVisibility(View.VISIBLE);
                iv_back_place.setImageResource(R.drawable.micseat);

            }
            // A missing user model or user id 0 means an empty seat, so every user view is hidden.
            if (userModel ==null||userModel.getId() ==0) {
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
                if(userModel.getTitlestate()==1){
                    name.setTextColor(getResources().getColor(R.color.titlenamered));
                }else{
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
                // The charm number is formatted by NumberFormatUtils before display.
                StringBuffer num = NumberFormatUtils.formatNum(userModel.getNum(),false);
                rl_points_place.setText("" + num);
            }
        } else if (type.equals("speak")) {
            if(userModel!=null){
                if (userModel.isSpeak()) {
                    svgaSpeak.setVisibility(View.VISIBLE);
                    SvgaUtils.getInstance().loadSvga(svgaSpeak);
                } else {
                    svgaSpeak.stopAnimation();
                    svgaSpeak.setVisibility(View.INVISIBLE);
                }
            }else{
                svgaSpeak.stopAnimation();
                svgaSpeak.setVisibility(View.INVISIBLE);
            }

        } else if (type.equals("sendEmpress")) {
            // Only codes of 128564 or more show an image here, hidden again 3 seconds later;
            // smaller codes hide it at once.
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
            if (!TextUtils.isEmpty(userModel.getShowExpressionImg())) {
                iv_img_expression.setVisibility(View.VISIBLE);
                // The 60-second hide starts when the GIF is ready, not at the call; if loading
                // fails no hide is scheduled.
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
                        }, 1000 * 60);
                        return false;
                    }
                }).into(iv_img_expression);
            }
        }
    }

    /**
     * Splits the seat list: the last element becomes dataBean for the separate seat and the rest
     * go to the grid, so nine entries give eight grid seats plus index 8. The list must hold at
     * least one entry; updateUserData then rechecks this user's seat.
     */
    private void updateChatShow() {
        dataBean = chatUserList.get(chatUserList.size() - 1);
        placeRecyclerAdapter.setNewData(chatUserList.subList(0, chatUserList.size() - 1));
        setLastMicData(dataBean, null);

        updateUserData(chatUserList);
    }

    /**
     * Finds this user among all seats. When found, isMicCan follows the seat state (1 allows, 2
     * forbids), the mic is reapplied, the role is taken from the seat model and isMicShow is set.
     * When not found, the mic flag is cleared, the off-seat UI applied, micDown broadcast and the
     * music dialog closed; role 1 keeps its earlier isMicShow, so this only runs for it if that
     * was already false.
     */
    private void updateUserData(List<VoiceMicBean.DataBean> data) {
        if (userRoomType != 1) {
            isMicShow = false;
        }

        for (VoiceMicBean.DataBean dataBean : data) {
            if (dataBean.getUserModel() != null && dataBean.getUserModel().getId() == userToken) {
                if (dataBean.getState() == 1) {
                    isMicCan = true;
                    setMicisOpen();
                } else if (dataBean.getState() == 2) {
                    isMicCan = false;
                    setMicisOpen();
                }
                userRoomType = dataBean.getUserModel().getType();
                isMicShow = true;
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
     * Handles engine extras by type: 18 tells the music dialog the track ended, 16 updates
     * speaking state from volume reports, 13 shows a reconnect toast, and 9 and 15 only log or do
     * nothing.
     */
    private void doHandleExtraCallback(int type, Object... data) {
        switch (type) {
            case 9:
                break;


            case 15:
                LogUtils.e("远端用户/主播加入当前频道回调");
                break;


            case 18:
                if (musicDialog != null) {
                    musicDialog.onMusicFinished();
                }
                break;


            case 16://音量提示回调
                // data[0] is the volume array. Following Agora's convention uid 0 is the local
                // user, so it is matched against this user's id; a volume above 10 marks the seat
                // as speaking, and this pass only ever sets the flag to true.
                IRtcEngineEventHandler.AudioVolumeInfo[] infos = (IRtcEngineEventHandler.AudioVolumeInfo[]) data[0];

                if (infos != null && infos.length > 0) {

                    for (int i = 0; i < infos.length; i++) {

                        //设置最后一个麦位的说话状态
                        if (dataBean != null) {

                            VoiceUserBean.DataBean userModel = dataBean.getUserModel();
                            if (infos[i].uid == 0 && userModel != null && userModel.getId() == userToken) {
                                if (infos[i].volume > 10) {
                                    userModel.setSpeak(true);
                                    dataBean.setUserModel(userModel);
                                    setLastMicData(dataBean, "speak");
                                }
                            } else if (userModel != null && userModel.getId() == infos[i].uid) {
                                if (infos[i].volume > 10) {

                                    userModel.setSpeak(true);
                                    dataBean.setUserModel(userModel);
                                    setLastMicData(dataBean, "speak");
                                }
                            }

                        }


                    }
                    // Same matching for each grid seat against the adapter's current list; every
                    // match refreshes just that seat in speak mode.
                    chatUserList = placeRecyclerAdapter.getData();
                    //设置其他麦位的说话状态
                    for (int j = 0; j < chatUserList.size(); j++) {
                        VoiceMicBean.DataBean userMic = chatUserList.get(j);

                        for (int i = 0; i < infos.length; i++) {

                            VoiceUserBean.DataBean userModel = userMic.getUserModel();
                            if (infos[i].uid == 0 && userModel != null && userModel.getId() == userToken) {
                                if (infos[i].volume > 10) {
                                    userModel.setSpeak(true);
                                    placeRecyclerAdapter.setData(j, chatUserList.get(j), "speak");
                                }
                            } else if (userModel != null && userModel.getId() == infos[i].uid) {
                                if (infos[i].volume > 10) {
                                    userModel.setSpeak(true);
                                    placeRecyclerAdapter.setData(j, chatUserList.get(j), "speak");
                                }
                            }
                        }
                    }
                }
                break;
            case 13:
                showToast("网络链接异常，重连中...");

                break;
            default:
                break;
        }
    }


    /**
     * Mode 0 is seated and unmuted, 1 seated and muted, 2 off seat. It sets the engine client role
     * (1 for modes 0 and 1, 2 for mode 2), the mic icon's selected state, and whether the emoji
     * and music buttons show.
     */
    private void setUpdateMic(int data) {
        if (data == 0) {
            MyApplication.getInstance().getConnectionThread().setClientRole(1);
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(true);
            isMicShow = true;
            ivExpressVoice.setVisibility(View.VISIBLE);
            rlMusicVoice.setVisibility(View.VISIBLE);
        } else if (data == 1) {
            MyApplication.getInstance().getConnectionThread().setClientRole(1);
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(false);
            isMicShow = true;
            ivExpressVoice.setVisibility(View.VISIBLE);
            rlMusicVoice.setVisibility(View.VISIBLE);
        } else if (data == 2) {
            MyApplication.getInstance().getConnectionThread().setClientRole(2);
            isMicShow = false;
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(false);
            ivExpressVoice.setVisibility(View.GONE);
            rlMusicVoice.setVisibility(View.GONE);
        }

    }


    /**
     * Unmutes the local stream only when both the global mic flag and isMicCan are true, otherwise
     * mutes; the UI follows only when the engine call returns 0, and failures are just logged.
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
     * Online-user clicks go to the presenter with this user's role, so it decides which actions
     * apply.
     */
    private void setUserDialogShow() {
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.dismiss();
        }
        myOnlineUserDialog = new MyOnlineUserDialog(this, roomId, userToken, 1);
        myOnlineUserDialog.show();

        myOnlineUserDialog.setOnlineUserClickListener(new MyOnlineUserDialog.OnlineUserClickListener() {
            @Override
            public void setOnlineClicer(VoiceUserBean.DataBean dataBean, int buid) {
                playWithPresenter.bindUserItemClick(dataBean, userRoomType, userToken, roomId, buid);
            }
        });
    }

    /**
     * A dialog already showing is dismissed and then shown again; otherwise a new one is built and
     * shown.
     */
    private void showMyMusicDialog() {
        if (musicDialog != null && musicDialog.isShowing()) {
            musicDialog.dismiss();
        } else {
            musicDialog = new MyMusicDialog(this);
        }
        musicDialog.show();
    }

    private void showAuction() {
        if (bottomauctionDialog != null && bottomauctionDialog.isShowing()) {
            bottomauctionDialog.dismiss();
        }
        bottomauctionDialog = new MyBottomauctionDialog(this, roomId);
        bottomauctionDialog.show();
    }

    /**
     * Gate for password rooms: the exact stored password calls openRoomAnimation, a wrong one
     * toasts and keeps the dialog open, and cancel opens MainActivity without joining the
     * channels.
     */
    private void showMyPasswordDialog() {
        if (roomPassDialog != null && roomPassDialog.isShowing()) {
            roomPassDialog.dismiss();
        }
        roomPassDialog = new MyRoomPassDialog(this);
        roomPassDialog.show();
        //确认按钮
        roomPassDialog.setSureListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String yourpass = roomPassDialog.getPassword();
                if (yourpass.equals(roomPass)) {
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
     * State 1 reports that the other user agreed and state 2 that they refused; any other state
     * leaves the hint text unset.
     */
    private void showHintMessage(String data, int state) {
        if (myHintDialog != null && myHintDialog.isShowing()) {
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(this);
        myHintDialog.show();
        if (state == 1) {
            myHintDialog.setHintText(" “ " + data + " ” 同意和您结为CP！");
        } else if (state == 2) {
            myHintDialog.setHintText(" “ " + data + " ” 拒绝和您结为CP！");
        }
        myHintDialog.setSureListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                myHintDialog.dismiss();

            }
        });

    }

    /**
     * Confirming closes the dialog and calls finishActivity() on the collector.
     */
    private void showMyHintDialog(String data) {
        if (myHintDialog != null && myHintDialog.isShowing()) {
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(this);
        myHintDialog.show();
        myHintDialog.setHintText(data);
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

    private void showIsBindCpDialog(int uId, String name) {
        if (isBlindCpDialog1 != null && isBlindCpDialog1.isShowing()) {
            isBlindCpDialog1.dismiss();
        }
        isBlindCpDialog1 = new IsBlindCpDialog1(this, userToken, uId, name);
        isBlindCpDialog1.show();
    }
    private void showGetMedalDialog(GetMedalBean.DataBean data) {
        if (getMedalDialog != null && getMedalDialog.isShowing()) {
            getMedalDialog.dismiss();
        }
        getMedalDialog = new GetMedalDialog(this, data);
        getMedalDialog.show();
    }


    /**
     * btnName replaces the confirm label only when non-empty; callers attach their own sure
     * listener after this returns.
     */
    private void showMyDialog(String hintShowStr, int type, String btnName) {
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        myDialog = new MyDialog(this);
        myDialog.show();
        myDialog.setHintShowText(hintShowStr);
        if (!StringUtils.isEmpty(btnName)) {
            myDialog.setSureText(btnName);
        }
    }

    private void showMyPseronDialog(int userId, int buid) {
        if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
            myBottomPersonDialog.dismiss();
        }
        myBottomPersonDialog = new MyBottomPersonDialog(this, userId, buid);
        myBottomPersonDialog.show();
    }

    private void showMyRankingDialog() {
        if (myRankingDialog != null && myRankingDialog.isShowing()) {
            myRankingDialog.dismiss();
        }
        myRankingDialog = new MyRankingDialog(this, roomId);
        myRankingDialog.show();
    }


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
                new YaoBiDialog(PlayWithRoomActivity.this, userToken, roomId).show();
            }
        });
    }

    /**
     * Opens the gift panel for buid with the given send place; callers attach their own send
     * callback afterwards. The data and packet buttons read the selected target before dismissing,
     * then open that user's card or a packet dialog, refusing a packet to oneself.
     */
    private void showMyGiftDialog(final int userId, final int buid, int sendPlace, String roomUserName, int state, boolean isSelectAll) {

        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
        giftDialog = new MyGiftDialog(this, userId, buid, sendPlace, roomUserName, roomId, state, isSelectAll, 8);
        giftDialog.show();
        giftDialog.setDataClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int selectId = giftDialog.getTargetUserId();
                if (giftDialog != null && giftDialog.isShowing()) {
                    giftDialog.dismiss();
                }
                showMyPseronDialog(userId, selectId);

            }
        });
        giftDialog.setPacketClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int selectId = giftDialog.getTargetUserId();
                String selectName = giftDialog.getTargetName();
                if (giftDialog != null && giftDialog.isShowing()) {
                    giftDialog.dismiss();
                }
                if (selectId == userToken) {
                    showToast("不能给自己发红包");
                    return;
                }
                showRewardDialog(selectId, selectName);

            }
        });
    }

    /**
     * Makes the overlay visible before playing, since the 101 handler and the GIF helper hide it
     * when effects end.
     */
    private void showMyGiftShowDialog(String showImg, int num, int goodGold, String gifName) {
        mysvgaorgif.setVisibility(View.VISIBLE);
        playSvgaorgifAnim(showImg, num, goodGold, gifName);
    }

    /**
     * Packet dialog aimed at one selected user; confirmation goes through the same balance check
     * as the toolbar packet.
     */
    private void showRewardDialog(int selectId, String selectName) {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(this, roomId, userToken, selectId, selectName, 2);
        rewardDialog.show();
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int sendUid, String sendName, int redNum) {
                setSendRedPacketShow(sendUid, sendName, redNum);
            }
        });
    }

    //SVGA动画播放
    private void playSvgaorgifAnim(String networkUrl, int num, int give, String giftName) {

        // Plays one effect in the overlay, chosen by URL suffix. ".svga" is parsed and played in
        // the SVGA view and sends 101 when finished or on error; ".gif" plays from a local file
        // named after the gift if present, else from the network, with the overlay passed to the
        // helper; anything else shows a static image and sends 101 after 2 seconds. The count
        // label shows "X" plus num, and stays blank for 0.
        if (num != 0) {
            tvShowGift.setText("X" + num);
        } else {
            tvShowGift.setText("");
        }

        if (networkUrl.endsWith(".svga")) {
            mSVGAImageViewGift.setVisibility(View.VISIBLE);
            showCar.setVisibility(View.INVISIBLE);
            SVGAParser parser = new SVGAParser(this);
            try {
                parser.parse(new URL(networkUrl), new SVGAParser.ParseCompletion() {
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
            // onFinished sends 101 so handler moves the queue to the next effect.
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
        } else if (networkUrl.endsWith(".gif")) {
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            FileUtils fileUtils = new FileUtils();
            // FileUtils builds the local path from the gift name; a missing file falls back to the
            // network URL.
            String s2 = fileUtils.getFilePath("/" + giftName);
            File file1 = new File(s2);

            if (file1.exists()) {
                GlideLoadUtils.getInstance().loadGifWithOneGone(Uri.fromFile(file1), showCar, mysvgaorgif);
            } else {
                GlideLoadUtils.getInstance().loadGifNetWorkWithOneGone(networkUrl, showCar, mysvgaorgif);
            }

        } else {
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            Glide.with(this).load(networkUrl).into(showCar);
            // Any countdown from an earlier static effect is cancelled, so its 101 cannot end this
            // one early.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(101);
                }
            };
            timer.schedule(task, 2*1000);
        }

    }

    /**
     * Sends the chosen emoji as code 108 with a random number from getNumberShow and the title
     * fields; receivers update the matching seat in the consumer's code 108 case.
     */
    private void showMyEmojiDialog() {
        if (myExpressionDialog != null && myExpressionDialog.isShowing()) {
            myExpressionDialog.dismiss();
        }
        myExpressionDialog = new MyExpressionDialog(this);
        myExpressionDialog.show();
        myExpressionDialog.setChooseListener(new MyExpressionDialog.ExpressionChooseListener() {
            @Override
            public void chooseOne(EmojiList.DataBean data) {
                if (data != null) {
                    int numberShow = getNumberShow(data.getUnicode());
                    EmojiMessageBean.DataBean dataBean = new EmojiMessageBean.DataBean(goldNum, data.getUnicode(), userName, userToken, numberShow, data.getName(), titlestate, typeface, titlerank, medal);
                    EmojiMessageBean emojiMessageBean = new EmojiMessageBean(108, dataBean);
                    String json = new Gson().toJson(emojiMessageBean);
                    setSendMessage(json);
                }
            }
        });
    }

    //表情图片随机显示的数字
    private int getNumberShow(int emojicode) {
        // Only four emoji codes get a number: 128552 gives 1 to 8, 128555 gives 1 to 3, 128562
        // gives 1 to 6 and 128563 gives 1 to 2, since nextInt(n) + 1 yields 1 to n. Any other code
        // returns 0.
        int result = 0;
        Random random = new Random();
        switch (emojicode) {
            case 128552:
                result = random.nextInt(8) + 1;
                break;
            case 128555:
                result = random.nextInt(3) + 1;
                break;
            case 128562:
                result = random.nextInt(6) + 1;
                break;
            case 128563:
                result = random.nextInt(2) + 1;
                break;
        }
        return result;
    }

    /**
     * Layout whose views ButterKnife binds in onCreate.
     */
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_play_with_room);
    }

}
