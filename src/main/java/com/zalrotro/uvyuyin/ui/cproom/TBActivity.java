package com.zalrotro.uvyuyin.ui.cproom;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity2;
import com.zalrotro.uvyuyin.bean.PkSetBean;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.presenter.MicPresenter2;
import com.zalrotro.uvyuyin.view2.RoomView2;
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
import com.zalrotro.uvyuyin.dialog.MyGiftDialog1;
import com.zalrotro.uvyuyin.dialog.MyHintDialog;
import com.zalrotro.uvyuyin.dialog.MyMusicDialog;
import com.zalrotro.uvyuyin.dialog.MyOnlineUserDialog;
import com.zalrotro.uvyuyin.dialog.MyPacketDialog;
import com.zalrotro.uvyuyin.dialog.MyRankingDialog;
import com.zalrotro.uvyuyin.dialog.MyRewardDialog;
import com.zalrotro.uvyuyin.dialog.MyRoomPassDialog;
import com.zalrotro.uvyuyin.dialog.MyTopicshowDialog;
import com.zalrotro.uvyuyin.model.ChatMessageBean;
import com.zalrotro.uvyuyin.model.GiftSendMessage;
import com.zalrotro.uvyuyin.ui.room.adapter.ChatRecyclerAdapter;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.zalrotro.uvyuyin.bean.AllInfromBean;
import com.zalrotro.uvyuyin.bean.GetMedalBean;
import com.zalrotro.uvyuyin.bean.IsBindCPBean;
import com.zalrotro.uvyuyin.bean.IsBindCpYesOrNoBean;
import com.zalrotro.uvyuyin.bean.OpenPacketBean;
import com.zalrotro.uvyuyin.bean.SelectUserMessageBean;
import com.zalrotro.uvyuyin.control.ChannelMessageListener;
import com.zalrotro.uvyuyin.model.MessageBean;
import com.zalrotro.uvyuyin.rtc.EngineCallback;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.LogUtils;
import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.LinkedList;
import java.util.Queue;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.utils.BroadcastManager;
import java.util.Random;
import android.util.Log;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.SendGiftKickOrKeepBean;
import com.zalrotro.uvyuyin.model.CarShowMessageBean;
import com.zalrotro.uvyuyin.model.EmojiMessageBean;
import com.zalrotro.uvyuyin.model.ExpressionGiftSendMessage;
import com.zalrotro.uvyuyin.model.GetOutBean;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import org.json.JSONObject;
import android.Manifest;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import cn.sinata.xldutils.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalrotro.uvyuyin.presenter.bottomshow.BottomShowPresenter2;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.FileUtils;
import com.zalrotro.uvyuyin.utils.ImageShowUtils;
import com.zalrotro.uvyuyin.utils.MessageUtils;
import com.zalrotro.uvyuyin.utils.MyUtils;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.TimerTask;
import android.support.annotation.Nullable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.qcloud.uikit.business.session.model.SessionManager;
import com.zalrotro.uvyuyin.dialog.YaoBiDialog;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.NumberFormatUtils;
import com.zalrotro.uvyuyin.utils.SvgaUtils;
import android.app.Dialog;
import android.os.Build;
import com.zalrotro.uvyuyin.model.EmojiList;
import android.os.Bundle;
import butterknife.ButterKnife;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.OnlineUserBean;
import com.zalrotro.uvyuyin.ui.room.PacketActivity;
import com.zalrotro.uvyuyin.ui.room.RoomSetActivity;
import butterknife.OnClick;
import com.zalrotro.uvyuyin.ui.room.ReceivePacketActivity;
import com.zalrotro.uvyuyin.ui.room.SetTopicActivity;

public class TBActivity extends BaseActivity2 implements RoomView2 {


    @BindView(R.id.ll_chat_voice)
    LinearLayout llChatVoice;
    @BindView(R.id.mRecyclerView_chat_voice)
    RecyclerView mRecyclerViewChatVoice;
    /**
     * Count text for the playing effect, set to "X" plus the count, or left empty for a count of
     * 0.
     */
    @BindView(R.id.tv_show_gift)
    TextView tvShowGift;
    @BindView(R.id.mSVGAImageView_gift)
    SVGAImageView mSVGAImageViewGift;
    @BindView(R.id.tv_homename_voice)
    TextView tvHomenameVoice;
    @BindView(R.id.tv_homeid_voice)
    TextView tvHomeidVoice;
    @BindView(R.id.tv_homenum_voice)
    TextView tvHomenumVoice;
    @BindView(R.id.tv_homecon_voice)
    TextView tvHomeconVoice;
    @BindView(R.id.ll_bottom_voice)
    LinearLayout llBottomVoice;

    @BindView(R.id.rl_chat_back)
    RelativeLayout rlChatBack;
    @BindView(R.id.rl_music_voice)
    RelativeLayout rlMusicVoice;
    @BindView(R.id.tv_access_voice)
    TextView tvAccessVoice;
    @BindView(R.id.tv_access_titleimg)
    ImageView tvAccessTitleImg;
    /**
     * The selected state means the mic is open; setUpdateMic and initVoice set it.
     */
    @BindView(R.id.iv_mic_voice)
    ImageView ivMicVoice;
    @BindView(R.id.iv_message_voice)
    ImageView ivMessageVoice;
    /**
     * New-message hint, shown when a message arrives while the chat list is scrolled up.
     */
    @BindView(R.id.tv_has_message_voice)
    TextView tvHasMessageVoice;
    @BindView(R.id.tv_music_voice)
    TextView tvMusicVoice;
    @BindView(R.id.iv_music_voice)
    ImageView ivMusicVoice;
    @BindView(R.id.iv_gift_voice)
    ImageView ivGiftVoice;
    @BindView(R.id.iv_express_voice)
    ImageView ivExpressVoice;
    @BindView(R.id.iv_homeset_voice)
    ImageView ivHomesetVoice;
    @BindView(R.id.iv_auction_voice)
    ImageView ivAuctionVoice;
    @BindView(R.id.iv_chests_voice)
    ImageView ivChestsVoice;
    /**
     * Selected while remote audio is playing; changed only when the engine call succeeds.
     */
    @BindView(R.id.iv_receiver_voice)
    ImageView ivReceiverVoice;
    @BindView(R.id.iv_homeshare_voice)
    ImageView ivHomeshareVoice;
    @BindView(R.id.iv_packet_voice)
    ImageView ivPacketVoice;
    @BindView(R.id.iv_envelope_voice)
    ImageView ivEnvelopeVoice;
    /**
     * Pickup button whose visibility is controlled only by setPacketShow.
     */
    @BindView(R.id.iv_getpacket_voice)
    ImageView ivGetpacketVoice;


    /**
     * The eight seat click areas itemclick to itemclick7 map, in onViewClicked, to seat indexes 0
     * to 7 and to dataBean to dataBean7. Each view group below follows the same numbering.
     */
    @BindView(R.id.itemclick)
    RelativeLayout itemClick;
    @BindView(R.id.itemclick1)
    RelativeLayout itemClick1;
    @BindView(R.id.itemclick2)
    RelativeLayout itemClick2;
    @BindView(R.id.itemclick3)
    RelativeLayout itemClick3;
    @BindView(R.id.itemclick4)
    RelativeLayout itemClick4;
    @BindView(R.id.itemclick5)
    RelativeLayout itemClick5;
    @BindView(R.id.itemclick6)
    RelativeLayout itemClick6;
    @BindView(R.id.itemclick7)
    RelativeLayout itemClick7;
    /**
     * Container for every gift and car effect. Its visibility also tells setGiftDialogShow whether
     * an effect is showing.
     */
    @BindView(R.id.mysvgaorgif)
    RelativeLayout mysvgaorgif;
    /**
     * Speaking animations, one per seat. In "speak" mode setLastMicData shows a seat's animation
     * and loads it while that seat's user is flagged as speaking.
     */
    @BindView(R.id.svga_speak)
    SVGAImageView svgaSpeak;
    @BindView(R.id.svga_speak1)
    SVGAImageView svgaSpeak1;
    @BindView(R.id.svga_speak2)
    SVGAImageView svgaSpeak2;
    @BindView(R.id.svga_speak3)
    SVGAImageView svgaSpeak3;
    @BindView(R.id.svga_speak4)
    SVGAImageView svgaSpeak4;
    @BindView(R.id.svga_speak5)
    SVGAImageView svgaSpeak5;
    @BindView(R.id.svga_speak6)
    SVGAImageView svgaSpeak6;
    @BindView(R.id.svga_speak7)
    SVGAImageView svgaSpeak7;
    /**
     * Frame images, one per seat, passed to setLastMicData as mic_bg. A frame is shown only when
     * the seat user has a non-empty getUserTh value.
     */
    @BindView(R.id.iv_headwear_place)
    SimpleDraweeView headwear;
    @BindView(R.id.iv_headwear_place1)
    SimpleDraweeView headwear1;
    @BindView(R.id.iv_headwear_place2)
    SimpleDraweeView headwear2;
    @BindView(R.id.iv_headwear_place3)
    SimpleDraweeView headwear3;
    @BindView(R.id.iv_headwear_place4)
    SimpleDraweeView headwear4;
    @BindView(R.id.iv_headwear_place5)
    SimpleDraweeView headwear5;
    @BindView(R.id.iv_headwear_place6)
    SimpleDraweeView headwear6;
    @BindView(R.id.iv_headwear_place7)
    SimpleDraweeView headwear7;
    /**
     * Avatars, one per seat, passed to setLastMicData as mic. An avatar is hidden for a blocked
     * seat (status 2) and for a seat with no user.
     */
    @BindView(R.id.iv_headershow_place)
    SimpleDraweeView headShow;
    @BindView(R.id.iv_headershow_place1)
    SimpleDraweeView headShow1;
    @BindView(R.id.iv_headershow_place2)
    SimpleDraweeView headShow2;
    @BindView(R.id.iv_headershow_place3)
    SimpleDraweeView headShow3;
    @BindView(R.id.iv_headershow_place4)
    SimpleDraweeView headShow4;
    @BindView(R.id.iv_headershow_place5)
    SimpleDraweeView headShow5;
    @BindView(R.id.iv_headershow_place6)
    SimpleDraweeView headShow6;
    @BindView(R.id.iv_headershow_place7)
    SimpleDraweeView headShow7;
    /**
     * Number badges, one per seat. Seats 0 to 6 show the seat's getYuml and seat 7 shows its
     * user's getNum, both formatted by NumberFormatUtils, on a background chosen by the user's
     * sex.
     */
    @BindView(R.id.rl_points_place)
    TextView rl_points_place;
    @BindView(R.id.rl_points_place1)
    TextView rl_points_place1;
    @BindView(R.id.rl_points_place2)
    TextView rl_points_place2;
    @BindView(R.id.rl_points_place3)
    TextView rl_points_place3;
    @BindView(R.id.rl_points_place4)
    TextView rl_points_place4;
    @BindView(R.id.rl_points_place5)
    TextView rl_points_place5;
    @BindView(R.id.rl_points_place6)
    TextView rl_points_place6;
    @BindView(R.id.rl_points_place7)
    TextView rl_points_place7;
    /**
     * Seat backgrounds, one per seat. setLastMicData sets the block drawable for status 2 and the
     * micseat drawable for status 1.
     */
    @BindView(R.id.iv_back_place)
    ImageView iv_back_place;
    @BindView(R.id.iv_back_place1)
    ImageView iv_back_place1;
    @BindView(R.id.iv_back_place2)
    ImageView iv_back_place2;
    @BindView(R.id.iv_back_place3)
    ImageView iv_back_place3;
    @BindView(R.id.iv_back_place4)
    ImageView iv_back_place4;
    @BindView(R.id.iv_back_place5)
    ImageView iv_back_place5;
    @BindView(R.id.iv_back_place6)
    ImageView iv_back_place6;
    @BindView(R.id.iv_back_place7)
    ImageView iv_back_place7;
    /**
     * Mute marks, one per seat: visible when the seat state is 2, hidden when it is 1.
     */
    @BindView(R.id.iv_mute_place)
    ImageView iv_mute_place;
    @BindView(R.id.iv_mute_place1)
    ImageView iv_mute_place1;
    @BindView(R.id.iv_mute_place2)
    ImageView iv_mute_place2;
    @BindView(R.id.iv_mute_place3)
    ImageView iv_mute_place3;
    @BindView(R.id.iv_mute_place4)
    ImageView iv_mute_place4;
    @BindView(R.id.iv_mute_place5)
    ImageView iv_mute_place5;
    @BindView(R.id.iv_mute_place6)
    ImageView iv_mute_place6;
    @BindView(R.id.iv_mute_place7)
    ImageView iv_mute_place7;
    @BindView(R.id.edt_input_mychat)
    EditText edtInputMychat;
    @BindView(R.id.btn_send_mychat)
    Button btnSendMychat;
    @BindView(R.id.hold_up)
    ImageView hold_up;
    /**
     * User names, one per seat. A name is drawn in the titlenamered colour when the user's title
     * state is 1 and in white otherwise.
     */
    @BindView(R.id.tbname)
    TextView name;
    @BindView(R.id.tbname1)
    TextView name1;
    @BindView(R.id.tbname2)
    TextView name2;
    @BindView(R.id.tbname3)
    TextView name3;
    @BindView(R.id.tbname4)
    TextView name4;
    @BindView(R.id.tbname5)
    TextView name5;
    @BindView(R.id.tbname6)
    TextView name6;
    @BindView(R.id.tbname7)
    TextView name7;
    /**
     * Kick labels exist only for seats 0 to 6. Seat 7 has none, so every call for seat 7 passes
     * null for both kick and keep.
     */
    @BindView(R.id.kick)
    TextView kick;
    @BindView(R.id.kick1)
    TextView kick1;
    @BindView(R.id.kick2)
    TextView kick2;
    @BindView(R.id.kick3)
    TextView kick3;
    @BindView(R.id.kick4)
    TextView kick4;
    @BindView(R.id.kick5)
    TextView kick5;
    @BindView(R.id.kick6)
    TextView kick6;
    /**
     * Keep labels for seats 0 to 6. Tapping one calls kickOrKeepClick with management 1, while
     * tapping a kick label passes 0.
     */
    @BindView(R.id.keep)
    TextView keep;
    @BindView(R.id.keep1)
    TextView keep1;
    @BindView(R.id.keep2)
    TextView keep2;
    @BindView(R.id.keep3)
    TextView keep3;
    @BindView(R.id.keep4)
    TextView keep4;
    @BindView(R.id.keep5)
    TextView keep5;
    @BindView(R.id.keep6)
    TextView keep6;


    /**
     * Sticker images, one per seat, for code 108 messages. setLastMicData shows each one for three
     * seconds.
     */
    @BindView(R.id.iv_img_place)
    SimpleDraweeView iv_img_place;
    @BindView(R.id.iv_img_place1)
    SimpleDraweeView iv_img_place1;
    @BindView(R.id.iv_img_place2)
    SimpleDraweeView iv_img_place2;
    @BindView(R.id.iv_img_place3)
    SimpleDraweeView iv_img_place3;
    @BindView(R.id.iv_img_place4)
    SimpleDraweeView iv_img_place4;
    @BindView(R.id.iv_img_place5)
    SimpleDraweeView iv_img_place5;


    @BindView(R.id.iv_img_place6)
    SimpleDraweeView iv_img_place6;
    @BindView(R.id.iv_img_place7)
    SimpleDraweeView iv_img_place7;

    /**
     * Blocked words, read once in initShow from JumpRoomUtils.readFile02. The list stays null if
     * that read throws, and outgoing chat is then not filtered.
     */
    List<String> noShowString;
    /**
     * Animated expression views, one per seat, for code 140 messages. A loaded GIF hides itself
     * sixty seconds after it is ready.
     */
    @BindView(R.id.iv_img_expression)
    ImageView iv_img_expression;
    @BindView(R.id.iv_img_expression1)
    ImageView iv_img_expression1;
    @BindView(R.id.iv_img_expression2)
    ImageView iv_img_expression2;
    @BindView(R.id.iv_img_expression3)
    ImageView iv_img_expression3;
    @BindView(R.id.iv_img_expression4)
    ImageView iv_img_expression4;
    @BindView(R.id.iv_img_expression5)
    ImageView iv_img_expression5;
    @BindView(R.id.iv_img_expression6)
    ImageView iv_img_expression6;


    @BindView(R.id.iv_img_expression7)
    ImageView iv_img_expression7;
    /**
     * Eight views, tv_img_place through tv_img_place7.
     */
    @BindView(R.id.tv_img_place)
    TextView tv_img_place;
    @BindView(R.id.tv_img_place1)
    TextView tv_img_place1;
    @BindView(R.id.tv_img_place2)
    TextView tv_img_place2;
    @BindView(R.id.tv_img_place3)
    TextView tv_img_place3;
    @BindView(R.id.tv_img_place4)
    TextView tv_img_place4;
    @BindView(R.id.tv_img_place5)
    TextView tv_img_place5;
    @BindView(R.id.tv_img_place6)
    TextView tv_img_place6;
    @BindView(R.id.tv_img_place7)
    TextView tv_img_place7;
    /**
     * Room background, loaded from roomBean.getBjImg in setRoomShow.
     */
    @BindView(R.id.roombjimg)
    ImageView roomBjImg;

    /**
     * Image in the global banner. DoZouMaDeng loads the gift portrait for codes 131, 132, 137 and
     * 138 and clears the image for 136.
     */
    @BindView(R.id.giftimg)
    ImageView giftimg;
    /**
     * Banner background, loaded from each banner item's getBjImg.
     */
    @BindView(R.id.all_infrom_bj)
    ImageView infromBj;
    @BindView(R.id.roomphoto)
    SimpleDraweeView roomPhoto;
    @BindView(R.id.roomtitle)
    TextView roomTitle;
    @BindView(R.id.roomtype)
    TextView roomType;
    /**
     * Gift count text in the banner, set to "  X" plus the count and shown only for codes 131 and
     * 132.
     */
    @BindView(R.id.textView7)
    TextView textView7;
    /**
     * Main banner text. For codes 131 and 132 its size follows the gift price; for the other codes
     * it is 15.
     */
    @BindView(R.id.textView6)
    TextView textView6;

    /**
     * Container of the entry banner. It becomes visible when a 118 message starts openAccessShow
     * and is set invisible when the queue is used up.
     */
    @BindView(R.id.tv_access_liner)
    LinearLayout linear;
    /**
     * Shows GIF gifts, static gifts and car effects. Links ending in .svga use the SVGA view
     * instead.
     */
    @BindView(R.id.img_show_car)
    ImageView showCar;

    /**
     * Index in giftList of the effect now playing. Each handler message 101 moves it forward, and
     * it resets to 0 when the queue ends.
     */
    int giftNumberShow;//显示礼物数量
    /**
     * Created on first use by setGiftDialogShow. It is cleared when the last queued effect ends,
     * or when a new effect arrives while none is showing.
     */
    ArrayList<GiftSendMessage.DataBean> giftList;//礼物队列
    /**
     * True while this user sits on a seat, as set by updateUserData and setUpdateMic. The mic
     * button toggles the microphone only while this and isMicCan are both true.
     */
    boolean isMicShow;//判断是否已经上麦
    /**
     * Mirrors roomBean.getIsGp: 1 gives true and 2 gives false. The message button opens chat
     * input only while this is true.
     */
    boolean isOpenGp;
    /**
     * True while the chat input is open. The send button does nothing while it is false.
     */
    boolean isOpenChat;
    /**
     * Set when the record permission is granted. setUpdateRoom goes on into the room only while
     * this is true.
     */
    boolean isOpenRecord;
    /**
     * Lets setUpdateRoom tell "not answered yet", when it stores the user list, apart from
     * "denied", when it closes the screen.
     */
    boolean isRecordAnswered;//录音权限请求是否已有结果
    /**
     * reqVoice replays it once through setUpdateRoom on a granted answer, then clears it so it
     * cannot be replayed again.
     */
    private List<VoiceUserBean.DataBean> pendingRoomUsers;//权限结果返回前收到的房间用户数据
    boolean isCanOpen;
    /**
     * False when this user's seat has state 2. setMicisOpen then mutes the local stream whatever
     * Const.isOpenMicrophone holds.
     */
    boolean isMicCan;//是否能开麦
    /**
     * Read position in accessList. openAccessShow shows the entry at this index and moves the
     * index forward; it resets to 0 when the list is used up.
     */
    int chooseOneAccess;//选择喇叭的基数
    /**
     * Set from the id of the latest attr_pk or attr_pktp attribute.
     */
    int roomPid;//房间的pid
    /**
     * Password taken from roomBean in setUpdateRoom. A non-empty value makes a non-owner who is
     * not yet in this room type it before joining.
     */
    String roomPass;//房间密码
    String roomTopic;//房间主题
    String topicCount;//话题聊天次数限制
    /**
     * Number of packets the pickup button reflects. initShow restores it from Const.packetNumber;
     * setPacketList and the packetOver broadcast raise or set it; onPacketOpen lowers it;
     * onDestroy writes it back to Const.
     */
    private int packetNumber;//红包口令的基数
    /**
     * Reused for every emission moved to the main thread. Each new emission replaces this field
     * and subscribe, so onDestroy disposes only the subscription made last.
     */
    Observable<String> observable;
    /**
     * Built on first use by initConsumer and shared by every room message. onUserOffline rebuilds
     * it when it is null or the last subscription is disposed.
     */
    private Consumer<String> consumer;
    Disposable subscribe;
    /**
     * Play time of the music icon's rotation, saved when the animation pauses so that a resume
     * carries on from the same angle.
     */
    long mCurrentPlayTime;
    /**
     * Grows as code 118 messages arrive, even while the banner runs. It is cleared once
     * openAccessShow has shown every entry.
     */
    ArrayList<ChatMessageBean.DataBean> accessList;//进房播报队列
    /**
     * True while the entry banner animates. A new 118 message starts openAccessShow only while
     * this is false.
     */
    boolean accessRoomShow;
    /**
     * Text of the current entry banner, rebuilt for each entry.
     */
    SpannableStringBuilder stringBuilder;
    /**
     * 房间信息
     */
    VoiceHomeBean.DataBean.RoomBean roomBean;

    /**
     * 房间Id
     */
    private String roomId;
    /**
     * 房主用户Id
     */
    private int roomUserId;
    private String roomUserName;
    private String roomImg;
    /**
     * Copied from the user title in sendSelectUserMessageHttp. When it is non-zero, initVoice
     * sends the car (116) and grade (117) messages after joining a new room.
     */
    private int roomcloaking;//是否为隐身房间
    //Presenter
    MicPresenter2 tbPresenter;
    /**
     * Latest seat list, from the presenter or from the attr_mics attribute. updateChatShow reads
     * entries 0 to 7 from it.
     */
    private List<VoiceMicBean.DataBean> chatUserList;
    /**
     * Title fields filled by sendSelectUserMessageHttp and sent inside chat, gift, emoji, car and
     * grade messages. They stay at their defaults until that request succeeds.
     */
    private int titlestate;
    private String titleImg;
    private int titlerank;
    private GetMedalDialog getMedalDialog;
    private boolean isHavePacket;//有无红包
    private IsBlindCpDialog1 isBlindCpDialog1;
    private MyGiftDialog1 giftDialog1;
    /**
     * Chat list adapter created in setChatRecycler, which hands it chatShow as its data.
     */
    ChatRecyclerAdapter chatRecyclerAdapter;
    MyBottomauctionDialog bottomauctionDialog;
    MyRankingDialog myRankingDialog;
    MyTopicshowDialog myTopicshowDialog;
    MyChestsDialog1 chestsDialog;
    MyHintDialog myHintDialog;
    MyRoomPassDialog roomPassDialog;
    MyDialog myDialog;
    PkSetBean.DataBean pkData;
    MessageDialogFragment messageDialogFragment;
    MyGiftDialog giftDialog;
    MyPacketDialog packetDialog;
    ObjectAnimator musicAnimator;
    /**
     * Read from the GRADE_T preference before outgoing messages are built, and set from code 106
     * messages.
     */
    int goldNum;//金币数
    MyRewardDialog rewardDialog;
    MyBottomPersonDialog myBottomPersonDialog;
    /**
     * Set by onChatRoom state 1 and cleared by any incoming 101 message. While it is true,
     * onCallSuccess adds the room mark and hint to chat, schedules the owner check and refreshes
     * the header.
     */
    private boolean isInitSend;
    MyMusicDialog musicDialog;
    MyExpressionDialog myExpressionDialog;
    MyOnlineUserDialog myOnlineUserDialog;
    BottomShareDialog shareDialog;
    /**
     * Timer for the two-second display of a static gift image. A new static image cancels the
     * pending one first.
     */
    Timer timer;

    /**
     * Seat beans for indexes 0 to 7, replaced together by updateChatShow. The message handlers
     * update their user models in place and redraw one seat at a time.
     */
    VoiceMicBean.DataBean dataBean,
            dataBean1, dataBean2, dataBean3, dataBean4, dataBean5, dataBean6, dataBean7;


    /**
     * This user's role in the room. Roles 1 and 2 get the same settings choices and role 3 a
     * shorter set. It is set from the user list in setUpdateRoom, from this user's seat in
     * updateUserData, and by code 105 messages.
     */
    private int userRoomType;

    private String typeface;

    /**
     * This user's medals. sendSelectUserMessageHttp clears and refills the list, and outgoing
     * messages carry it.
     */
    private List<SelectUserMessageBean.DataBean.MedalBean> medal = new ArrayList<>();

    /**
     * Chat entries as JSON strings. setChatRecycler hands the list to the adapter,
     * saveIMChatRecord saves it and getIMChatRecord restores it.
     */
    private ArrayList<String> chatShow = new ArrayList<>();

    /**
     * Nickname read in initData and replaced by the name found in the room user list. Outgoing
     * messages carry it.
     */
    String userName;

    /**
     * Global banner view, animated by DoZouMaDeng.
     */
    @BindView(R.id.zou_ma_deng)
    RelativeLayout zou_ma_deng;


    /**
     * Global banner items waiting to be shown. Items are offered from the message listener and
     * polled by DoZouMaDeng, both while holding the activity's monitor.
     */
    Queue<AllInfromBean> zouMaDengList;

    /**
     * True while one banner item animates, so DoZouMaDeng starts the next item only after
     * onAnimationEnd clears it.
     */
    boolean isShowZouMaDeng = false;


    /**
     * Listener added to MessageUtils in initVoice and removed in onDestroy. Both callbacks move
     * their view work onto the main thread, through observeOn or runOnUiThread.
     */
    ChannelMessageListener chatMessage = new ChannelMessageListener() {
        @Override
        public void setChannelAttrUpdated(String s, String s1) {
            // The attribute name picks the handler: attr_mics redraws the seats, attr_xgfj
            // refreshes the room header, attr_pk and attr_pktp store pk data, and attr_hb checks
            // red packets. Other names are ignored.
            if (s.equals("attr_mics")) {
                observable = Observable.just(s1);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // fastjson parses the whole seat list; updateChatShow then needs
                                // at least eight entries.
                                chatUserList = JSON.parseArray(s, VoiceMicBean.DataBean.class);
                                updateChatShow();
                            }
                        });
            } else if (s.equals("attr_xgfj")) {
                observable = Observable.just(s1);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // Replaces roomBean outright, so every later read in the activity
                                // sees the new room settings.
                                roomBean = JSON.parseObject(s, VoiceHomeBean.DataBean.RoomBean.class);
                                setRoomShow();
                            }
                        });
            } else if (s.equals("attr_pk") || s.equals("attr_pktp")) {
                observable = Observable.just(s1);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                pkData = JSON.parseObject(s, PkSetBean.DataBean.class);
                                roomPid = pkData.getId();
                            }
                        });
            } else if (s.equals("attr_hb")) {
                observable = Observable.just(s1);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                LogUtils.e("msg",s);
                                // The packet attribute lists receivers. setPacketList shows the
                                // pickup button only when this user is one of them.
                                OpenPacketBean openPacketBean = JSON.parseObject(s, OpenPacketBean.class);
                                setPacketList(openPacketBean);
                            }
                        });
            }
        }

        @SuppressLint("CheckResult")
        @Override
        public void setMessageShow(final String channelId, final String chatId, int chatType, final String msg) {

            // Messages on the fixed channel "88888888" are handled here; messages on the current
            // room's channel go to the consumer below. The two checks are independent of each
            // other.
            if (channelId.equals("88888888")) {
                // Created on first use, before any branch below can offer to it or DoZouMaDeng can
                // poll it.
                if (zouMaDengList == null) zouMaDengList = new LinkedList<>();
                // 获取数据
                final MessageBean messageBeans = new Gson().fromJson(msg, MessageBean.class);

                // 数据判空
                if (messageBeans == null) return;

                // Code 133 opens the medal dialog, 134 the CP request dialog and 135 the CP answer
                // hint, each only for the user the message names. Codes 131, 132 and 136 to 138
                // feed the banner.
                if (messageBeans.getCode() == 133) {
                    final GetMedalBean getMedalBean = new Gson().fromJson(msg, GetMedalBean.class);
                    if (getMedalBean == null) return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The message's uid is compared with userToken, so medal notices meant
                            // for other users are ignored.
                            if (getMedalBean.getUid() == userToken) {
                                showGetMedalDialog(getMedalBean.getData());
                            }
                        }
                    });
                } else if (messageBeans.getCode() == 134) {
                    final IsBindCPBean isBindCPBean = new Gson().fromJson(msg, IsBindCPBean.class);
                    if (isBindCPBean == null) return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The request is shown to the user whose id equals getOtherid. getUid
                            // names the sender, which is passed on to the dialog.
                            if (userToken == isBindCPBean.getData().getOtherid()) {
                                showIsBindCpDialog(isBindCPBean.getData().getUid(), isBindCPBean.getData().getUsername());
                            }
                        }
                    });
                } else if (messageBeans.getCode() == 135) {
                    final IsBindCpYesOrNoBean isBindCpYesOrNoBean = new Gson().fromJson(msg, IsBindCpYesOrNoBean.class);
                    if (isBindCpYesOrNoBean == null) return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The answer goes back to the original sender, so getUid is matched
                            // here. getState 1 or 2 picks the accept or refuse text in
                            // showHintMessage.
                            if (userToken == isBindCpYesOrNoBean.getData().getUid()) {
                                showHintMessage(isBindCpYesOrNoBean.getData().getOtherName(), isBindCpYesOrNoBean.getData().getState());
                            }
                        }
                    });
                } else if (messageBeans.getCode() == 131 ||
                        messageBeans.getCode() == 132 ||
                        messageBeans.getCode() == 136 ||
                        messageBeans.getCode() == 137 ||
                        messageBeans.getCode() == 138) {

                    // DoZouMaDeng later builds the banner text from this bean's getCode and data.
                    final AllInfromBean allInfromBean = new Gson().fromJson(msg, AllInfromBean.class);
                    if (allInfromBean == null) return;

                    // 存入队列，在UI线程中依次展示彩蛋
                    synchronized (TBActivity.this) {
                        // The offer holds the same monitor as the synchronized DoZouMaDeng, so two
                        // threads never change the queue at once.
                        zouMaDengList.offer(allInfromBean);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Starts the banner only when none is showing. Otherwise the running
                            // banner's end handler picks this item up.
                            TBActivity.this.DoZouMaDeng();
                            // 恭喜开通通知 与  恭喜续费不上公屏
                            if (allInfromBean.getCode() != 137 && allInfromBean.getCode() != 138) {
                                // The raw message JSON is added to chat unchanged, and the adapter
                                // renders it by its code.
                                chatShow.add(msg);
                                chatRecyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                }
            }
            // Room messages are parsed on the main thread by the shared consumer, which is created
            // here on first use.
            if (channelId.equals(roomId)) {
                if (consumer == null) {
                    initConsumer();
                }
                observable = Observable.just(msg);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
            }
        }
    };


    /**
     * Main-thread handler. Message 101 advances the gift effect queue; it is sent when an SVGA
     * effect ends or fails to load, and when a static image's two seconds pass.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                // A 101 that arrives with no queue, such as after an effect started directly by
                // showMyGiftShowDialog, just hides the effect view.
                if (giftList == null) {
                    giftNumberShow = 0;
                    mysvgaorgif.setVisibility(View.GONE);
                    return;
                }
                // Example with three queued effects: giftNumberShow goes from 0 to 1 and then from
                // 1 to 2, playing each effect. On the third 101, 2 is not below 2, so the queue is
                // cleared and the effect view hidden.
                if (giftNumberShow < giftList.size() - 1) {
                    giftNumberShow++;
                    String imgUrl = giftList.get(giftNumberShow).getShowImg();
                    playSvgaorgifAnim(imgUrl,
                            giftList.get(giftNumberShow).getNum(),
                            giftList.get(giftNumberShow).getGoodGold(),
                            giftList.get(giftNumberShow).getGifName());
                } else {
                    giftNumberShow = 0;
                    giftList.clear();
                    mysvgaorgif.setVisibility(View.GONE);
                }
            }
        }
    };


    /**
     * Audio engine callbacks, added in initVoice and removed in onDestroy.
     */
    EngineCallback agEventHandler = new EngineCallback() {

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            LogUtils.e(TAG, channel + "onJoinChannelSuccess" + uid + "  " + elapsed);
        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            LogUtils.e(TAG, "离开频道回调");

        }

        @Override
        public void onUserOffline(int uid, int reason) {
            LogUtils.e(TAG, "onUserOffline" + uid + "  " + reason);
            String msgText = null;
            // Rebuilds the consumer when none exists or the last subscription is disposed, before
            // the status text below is pushed through it.
            if (consumer == null || subscribe.isDisposed()) {
                consumer = null;
                initConsumer();
            }
            // 0：离开频道，2：下麦
            if (reason == 0) {
                msgText = uid + "离开频道";
            } else if (reason == 2) {
                msgText = uid + "下麦成功";
            }
            // Any other reason code produces no text, and the event is dropped.
            if (msgText == null) {
                return;
            }
            observable = Observable.just(msgText);
            subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
        }

        @Override
        public void onExtraCallback(final int evt, final Object... data) {
            // Engine events arrive on another thread. They are posted to the main thread and
            // dropped once the activity is finishing.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    doHandleExtraCallback(evt, data);
                }
            });
        }


    };



    /**
     * Shows one global banner item at a time. It starts only when no item is showing and the queue
     * is not empty. It polls an item, sets the banner text and images, and runs a slide animation
     * whose end handler clears isShowZouMaDeng and calls this method again for the next item. It
     * is synchronized on the activity, the same monitor held when items are offered.
     */
    private synchronized void DoZouMaDeng(){
        // 当队列有数据且当前 彩蛋消息没有在展示时才执行操作
        if (!isShowZouMaDeng && zouMaDengList.size() > 0){
            // 取出数据
            final AllInfromBean allInfromBeans = zouMaDengList.poll();
            if (allInfromBeans == null) return;
            // 准备数据

            int state = allInfromBeans.getCode();
            // Stays empty for codes other than 131, 132 and 136 to 138.
            SpannableStringBuilder msg = new SpannableStringBuilder("");

            AllInfromBean.DataBean data = allInfromBeans.getData();

            // The text depends on the item's code: 131 announces a sent gift, 132 a received one,
            // 136 a CP pairing naming two users, and 137 and 138 a title being opened or renewed.
            if (state == 131) msg.append("玩家 " + data.getUserName() + " 在 " + data.getRoomName() + " 房间送出");
            else if (state == 132) msg.append("恭喜" + data.getUserName() + " 在 " + data.getRoomName() + " 房间获得");
            else if (state == 136) msg.append("恭喜" + data.getUserName() + " 和 " + data.getUserShowInfo() + " 在 " + data.getRoomName() + " 房间结为Cp，快去送出祝福吧！");
            else if (state == 137) msg.append("恭喜" + data.getUserName() + " 开通 " + data.getRoomName() + " 爵位！");
            else if (state == 138) msg.append("恭喜" + data.getUserName() + " 续费 " + data.getRoomName() + " 爵位！");

            // 加载背景图
            GlideLoadUtils.getInstance().loadNetWorkImg(data.getBjImg(), infromBj);

            // Gift notices show the portrait and a count and scale the text by getGiftprice. Other
            // codes hide the count and clear the image; codes 137 and 138 then load their own
            // image below.
            if (state == 131 || state == 132){
                String img = data.getGiftportrait();
                GlideLoadUtils.getInstance().loadNetWorkImg(img, giftimg);
                textView7.setText("  X"+data.getGiftNum());
                textView7.setVisibility(View.VISIBLE);
                int toatlGold = data.getGiftprice();

                // Sizes by price: 520 to 4999 gives 8, 5200 to 13140 gives 9, and exactly 33440,
                // 52000 and 66666 give 10, 11 and 12. Any other price, such as 5000 or 20000,
                // leaves both texts at the size the previous banner set.
                if (toatlGold >= 520 && toatlGold <= 4999) {
                    // 520-4999
                    textView6.setTextSize(8);
                    textView7.setTextSize(8);
                } else if (toatlGold >= 5200 && toatlGold <= 13140) {
                    // 5200-13140
                    textView6.setTextSize(9);
                    textView7.setTextSize(9);
                } else if (toatlGold == 33440) {
                    textView6.setTextSize(10);
                    textView7.setTextSize(10);
                } else if (toatlGold == 52000) {
                    textView6.setTextSize(11);
                    textView7.setTextSize(11);
                } else if (toatlGold == 66666) {
                    textView6.setTextSize(12);
                    textView7.setTextSize(12);
                }
            } else {
                textView6.setTextSize(15);
                textView7.setVisibility(View.GONE);
                giftimg.setImageDrawable(null);
            }

            // Runs after the else branch above, so codes 137 and 138 end up with the portrait
            // image loaded back in and the count hidden.
            if (state == 137 || state == 138){
                String img = data.getGiftportrait();
                GlideLoadUtils.getInstance().loadNetWorkImg(img, giftimg);

                textView6.setTextSize(15);
                textView7.setVisibility(View.GONE);
            }

            // 显示文本
            textView6.setText(msg);

            // 表示开始展示彩蛋了
            isShowZouMaDeng = true;
            // Made visible for the animation; onAnimationEnd makes it invisible again.
            zou_ma_deng.setVisibility(View.VISIBLE);
            AnimatorSet mAnimtrAlphationSet = (AnimatorSet) AnimatorInflater.loadAnimator(
                    this, R.animator.view_access_right);
            mAnimtrAlphationSet.setTarget(zou_ma_deng);
            mAnimtrAlphationSet.setInterpolator(new LinearInterpolator());
            mAnimtrAlphationSet.start();

            // The listener is added after start, and the end callback still fires because the
            // animation ends later on the main thread.
            mAnimtrAlphationSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    zou_ma_deng.setVisibility(View.INVISIBLE);
                    isShowZouMaDeng = false;
                    // Calling itself from the end callback shows queued items one after another
                    // until the queue is empty.
                    DoZouMaDeng();//继续执行轮播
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


    /**
     * Clears every saved value in the roomimlist preferences, the saved chat list included. It
     * runs before joining a different room, so the old room's chat is not restored there.
     */
    private void clearSp() {
        SharedPreferences sp = getSharedPreferences("roomimlist", MODE_PRIVATE);
        sp.edit().clear().commit();
    }


    /**
     * 设置广播消息
     */
    private void initBroadCast() {
        // Four broadcasts are handled. musicPlay plays the URL in the data extra, musicPause
        // pauses and musicReplay resumes; each of these refreshes an open music dialog and the
        // icon animation. packetOver sets packetNumber from its data extra. onDestroy removes all
        // four.
        BroadcastManager.getInstance(this).addAction("musicPlay", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String musicUrl = intent.getStringExtra("data");
                MyApplication.getInstance().getConnectionThread().playMusic(musicUrl);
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
                // A missing extra gives 0, which makes setPacketShow hide the pickup button.
                int number = intent.getIntExtra("data", 0);
                packetNumber = number;
                setPacketShow();
            }
        });
    }


    /**
     * Starts the title lookup and the presenter's entry call with argument 1. The presenter
     * answers through the RoomView2 callbacks.
     */
    private void initCall() {
        sendSelectUserMessageHttp();
        tbPresenter.setMicClickListener(userToken, roomId, 1);
    }


    /**
     * 读取本地保存的IM聊天记录
     */
    private void getIMChatRecord() {
        // saveIMChatRecord writes this list. A missing key gives null here.
        String storageList = getSharedPreferences("roomimlist", MODE_PRIVATE).getString("chatlist", null);
        // Gson returns null for a null string, so chatShow keeps its content when nothing was
        // saved.
        List<String> chatList = new Gson().fromJson(storageList, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (chatList != null) {
            chatShow.clear();
            chatShow.addAll(chatList);
        }
        // stackFromEnd together with the scroll puts the newest message at the bottom after
        // restoring.
        if (mRecyclerViewChatVoice != null && chatRecyclerAdapter != null) {
            chatRecyclerAdapter.notifyDataSetChanged();
            final LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerViewChatVoice.getLayoutManager();
            mLayoutManager.setStackFromEnd(true);
            mLayoutManager.scrollToPositionWithOffset(chatRecyclerAdapter.getItemCount() - 1, 0);

        }
    }


    //按表情编码返回随机点数，其他编码返回0
    private int getNumberShow(int unicode) {
        // A new Random is made on each call. For example, 0x1F628 gives nextInt(8) + 1, so 1 to 8;
        // 0x1F632 gives 1 to 6; 0x1F62B gives 1 to 3; 0x1F633 gives 1 or 2.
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


    /**
     * Handles extra engine events on the main thread. Event 13 shows a reconnect toast, 16 marks
     * speaking seats and 18 refreshes an open music dialog. Event 15 is only logged, 9 does
     * nothing, and other codes are ignored.
     */
    private void doHandleExtraCallback(int what, Object... obj) {
        switch (what) {
            case 9:
                break;
            case 13:
                showToast("网络链接异常，重连中...");
                break;
            case 16://谁在说话的监听
                // For event 16, obj[0] must be the volume array. A null or empty array changes
                // nothing.
                IRtcEngineEventHandler.AudioVolumeInfo[] speakers = (IRtcEngineEventHandler.AudioVolumeInfo[]) obj[0];
                if (speakers != null && speakers.length > 0) {
                    // Every seat is checked for each speaker, so one report can mark several
                    // seats. The per-seat blocks differ only in the views they pass.
                    for (int j = 0; j < speakers.length; j++) {
                        if (dataBean != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean.getUserModel();
                            // In the engine's volume reports, uid 0 stands for the local user, so
                            // that entry is matched to the seat whose user id equals userToken.
                            // Other entries are matched by uid.
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                // Only a volume above 10 marks the seat: 11 starts the animation
                                // and 10 does not. Nothing in this handler clears the speaking
                                // flag.
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean.setUserModel(userModel1);
                                    setLastMicData(dataBean, iv_mute_place, headShow, iv_back_place, headwear, rl_points_place, name, kick, keep, iv_img_place, iv_img_expression, tv_img_place, svgaSpeak, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean.setUserModel(userModel1);
                                    setLastMicData(dataBean, iv_mute_place, headShow, iv_back_place, headwear, rl_points_place, name, kick, keep, iv_img_place, iv_img_expression, tv_img_place, svgaSpeak, "speak");
                                }
                            }
                        }
                        if (dataBean1 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean1.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean1.setUserModel(userModel1);
                                    setLastMicData(dataBean1, iv_mute_place1, headShow1, iv_back_place1, headwear1, rl_points_place1, name1, kick1, keep1, iv_img_place1, iv_img_expression1, tv_img_place1, svgaSpeak1, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean1.setUserModel(userModel1);
                                    setLastMicData(dataBean1, iv_mute_place1, headShow1, iv_back_place1, headwear1, rl_points_place1, name1, kick1, keep1, iv_img_place1, iv_img_expression1, tv_img_place1, svgaSpeak1, "speak");
                                }
                            }
                        }
                        if (dataBean2 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean2.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean2.setUserModel(userModel1);
                                    setLastMicData(dataBean2, iv_mute_place2, headShow2, iv_back_place2, headwear2, rl_points_place2, name2, kick2, keep2, iv_img_place2, iv_img_expression2, tv_img_place2, svgaSpeak2, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {

                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean2.setUserModel(userModel1);
                                    setLastMicData(dataBean2, iv_mute_place2, headShow2, iv_back_place2, headwear2, rl_points_place2, name2, kick2, keep2, iv_img_place2, iv_img_expression2, tv_img_place2, svgaSpeak2, "speak");
                                }
                            }
                        }
                        if (dataBean3 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean3.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean3.setUserModel(userModel1);
                                    setLastMicData(dataBean3, iv_mute_place3, headShow3, iv_back_place3, headwear3, rl_points_place3, name3, kick3, keep3, iv_img_place3, iv_img_expression3, tv_img_place3, svgaSpeak3, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {

                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean3.setUserModel(userModel1);
                                    setLastMicData(dataBean3, iv_mute_place3, headShow3, iv_back_place3, headwear3, rl_points_place3, name3, kick3, keep3, iv_img_place3, iv_img_expression3, tv_img_place3, svgaSpeak3, "speak");
                                }
                            }
                        }
                        if (dataBean4 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean4.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean4.setUserModel(userModel1);
                                    setLastMicData(dataBean4, iv_mute_place4, headShow4, iv_back_place4, headwear4, rl_points_place4, name4, kick4, keep4, iv_img_place4, iv_img_expression4, tv_img_place4, svgaSpeak4, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {

                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean4.setUserModel(userModel1);
                                    setLastMicData(dataBean4, iv_mute_place4, headShow4, iv_back_place4, headwear4, rl_points_place4, name4, kick4, keep4, iv_img_place4, iv_img_expression4, tv_img_place4, svgaSpeak4, "speak");
                                }
                            }
                        }
                        if (dataBean5 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean5.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean5.setUserModel(userModel1);
                                    setLastMicData(dataBean5, iv_mute_place5, headShow5, iv_back_place5, headwear5, rl_points_place5, name5, kick5, keep5, iv_img_place5, iv_img_expression5, tv_img_place5, svgaSpeak5, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean5.setUserModel(userModel1);
                                    setLastMicData(dataBean5, iv_mute_place5, headShow5, iv_back_place5, headwear5, rl_points_place5, name5, kick5, keep5, iv_img_place5, iv_img_expression5, tv_img_place5, svgaSpeak5, "speak");
                                }
                            }
                        }
                        if (dataBean6 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean6.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean6.setUserModel(userModel1);
                                    setLastMicData(dataBean6, iv_mute_place6, headShow6, iv_back_place6, headwear6, rl_points_place6, name6, kick6, keep6, iv_img_place6, iv_img_expression6, tv_img_place6, svgaSpeak6, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean6.setUserModel(userModel1);
                                    setLastMicData(dataBean6, iv_mute_place6, headShow6, iv_back_place6, headwear6, rl_points_place6, name6, kick6, keep6, iv_img_place6, iv_img_expression6, tv_img_place6, svgaSpeak6, "speak");
                                }
                            }
                        }
                        if (dataBean7 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean7.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean7.setUserModel(userModel1);
                                    // Seat 7 has no kick or keep labels, hence the two nulls.
                                    setLastMicData(dataBean7, iv_mute_place7, headShow7, iv_back_place7, headwear7, rl_points_place7, name7, null, null, iv_img_place7, iv_img_expression7, tv_img_place7, svgaSpeak7, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean7.setUserModel(userModel1);
                                    setLastMicData(dataBean7, iv_mute_place7, headShow7, iv_back_place7, headwear7, rl_points_place7, name7, null, null, iv_img_place7, iv_img_expression7, tv_img_place7, svgaSpeak7, "speak");
                                }
                            }
                        }
                    }
                }
                break;
            case 15: // 远端用户/主播加入当前频道回调
                LogUtils.e("远端用户/主播加入当前频道回调");
                break;
            case 18:
                if (musicDialog != null) {
                    musicDialog.refreshMusic();
                }
                break;
        }
    }




    /**
     * 初始化数据接受者
     */
    private void initConsumer() {
        // Builds the consumer that every room message passes through on the main thread. It parses
        // the code and first decides what enters the chat list: 101 is split per receiver, 122,
        // 123, 140 and 118 are handled without a chat entry, and everything else is added
        // unchanged. It then trims the list, sets the item click again, runs code-specific side
        // effects in the switch, and finally scrolls or shows the new-message hint.
        consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                //先看看什么类型的再接着处理
                MessageBean b = null;
                // A parse error is swallowed here; the null result is then logged and the message
                // dropped.
                try {
                    b = new Gson().fromJson(s, MessageBean.class);
                } catch (Exception e) {
                }
                if (null==b){
                    Log.e(TAG,"房间内聊天消息解析失败："+s);
                    return;
                }
                if (b.getCode() == 101) {//送礼物消息
                    GiftSendMessage giftSendMessage = new Gson().fromJson(s, GiftSendMessage.class);
                    //因为会出现批量送，一条消息里面多个用户，为了面板显示单个用户送的礼物，手动拆分
                    String[] names = giftSendMessage.getData().getNames().split(",");
                    // Example: names "a,b" gives two chat entries with one name each. Each entry
                    // is serialized right after setNames, so it carries its own name.
                    if (names.length > 1) {
                        for (int i = 0; i < names.length; i++) {
                            GiftSendMessage giftSendMessage1 = new GiftSendMessage(101, giftSendMessage.getData());
                            giftSendMessage1.getData().setNames(names[i]);
                            String json = new Gson().toJson(giftSendMessage1);
                            chatRecyclerAdapter.addData(json);
                        }
                    } else {
                        chatRecyclerAdapter.addData(s);
                    }

                } else if (b.getCode() == 122) {
                    // Code 122 triggers the same presenter call, kickMember with userToken and
                    // roomId, that follows joining.
                    tbPresenter.kickMember(userToken, roomId);
                } else if (b.getCode() == 123) {//更新房间模式
                    // Reloads the room through JumpRoomUtils with the current room id.
                    JumpRoomUtils.updateRoomType(TBActivity.this, roomId);
                }else if (b.getCode() == 140) {//指定用户播放表情
                    ExpressionGiftSendMessage  expressionGiftSendMessage = new Gson().fromJson(s, ExpressionGiftSendMessage.class);
                    ExpressionGiftSendMessage.DataBean data1 = expressionGiftSendMessage.getData();
                    // getSendId holds user ids separated by commas. Each part is parsed with
                    // Integer.parseInt, so every part must be numeric.
                    String[] names = data1.getSendId().split(",");

                    VoiceUserBean.DataBean miicDataBean;
                    VoiceUserBean.DataBean miicDataBean1;
                    VoiceUserBean.DataBean miicDataBean2;
                    VoiceUserBean.DataBean miicDataBean3;
                    VoiceUserBean.DataBean miicDataBean4;
                    VoiceUserBean.DataBean miicDataBean5;
                    VoiceUserBean.DataBean miicDataBean6;
                    VoiceUserBean.DataBean miicDataBean7;
                    // getUserModel is called on all eight seat beans before any id is compared. A
                    // seat bean not loaded yet, or a seat with no user, gives a null user model,
                    // and the null checks below skip it.
                    miicDataBean = dataBean != null ? dataBean.getUserModel() : null;
                    miicDataBean1 = dataBean1 != null ? dataBean1.getUserModel() : null;
                    miicDataBean2 = dataBean2 != null ? dataBean2.getUserModel() : null;
                    miicDataBean3 = dataBean3 != null ? dataBean3.getUserModel() : null;
                    miicDataBean4 = dataBean4 != null ? dataBean4.getUserModel() : null;
                    miicDataBean5 = dataBean5 != null ? dataBean5.getUserModel() : null;
                    miicDataBean6 = dataBean6 != null ? dataBean6.getUserModel() : null;
                    miicDataBean7 = dataBean7 != null ? dataBean7.getUserModel() : null;

                    // Every listed id is checked against every seat, so one message can show the
                    // expression on several seats. The single-id branch below does the same for
                    // names[0].
                    if (names.length>1){
                        for (int i = 0; i < names.length; i++) {
                            //这里需要找到id是你的地方
                            if (miicDataBean!=null&&miicDataBean.getId()==Integer.parseInt(names[i])) {
                                // The seat's user model gets the image in place, and the seat is
                                // redrawn in send140Empress mode.
                                miicDataBean.setShowExpressionImg(data1.getShowImg());
                                dataBean.setUserModel(miicDataBean);
                                setLastMicData(dataBean,iv_mute_place,headShow,iv_back_place,headwear,rl_points_place,
                                        name,kick,keep,iv_img_place, iv_img_expression,tv_img_place,svgaSpeak,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean1!=null&&miicDataBean1.getId()==Integer.parseInt(names[i])) {
                                miicDataBean1.setShowExpressionImg(data1.getShowImg());
                                dataBean1.setUserModel(miicDataBean1);
                                setLastMicData(dataBean1,iv_mute_place1,headShow1,iv_back_place1,headwear1,rl_points_place1,
                                        name1,kick1,keep1,iv_img_place1, iv_img_expression1,tv_img_place1,svgaSpeak1,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean2!=null&&miicDataBean2.getId()==Integer.parseInt(names[i])) {
                                miicDataBean2.setShowExpressionImg(data1.getShowImg());
                                dataBean2.setUserModel(miicDataBean2);
                                setLastMicData(dataBean2,iv_mute_place2,headShow2,iv_back_place2,headwear2,rl_points_place2,
                                        name2,kick2,keep2,iv_img_place2, iv_img_expression2,tv_img_place2,svgaSpeak2,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean3!=null&&miicDataBean3.getId()==Integer.parseInt(names[i])) {
                                miicDataBean3.setShowExpressionImg(data1.getShowImg());
                                dataBean3.setUserModel(miicDataBean3);
                                setLastMicData(dataBean3,iv_mute_place3,headShow3,iv_back_place3,headwear3,rl_points_place3,
                                        name3,kick3,keep3,iv_img_place3, iv_img_expression3,tv_img_place3,svgaSpeak3,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean4!=null&&miicDataBean4.getId()==Integer.parseInt(names[i])) {
                                miicDataBean4.setShowExpressionImg(data1.getShowImg());
                                dataBean4.setUserModel(miicDataBean4);
                                setLastMicData(dataBean4,iv_mute_place4,headShow4,iv_back_place4,headwear4,rl_points_place4,
                                        name4,kick4,keep4,iv_img_place4, iv_img_expression4,tv_img_place4,svgaSpeak4,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean5!=null&&miicDataBean5.getId()==Integer.parseInt(names[i])) {
                                miicDataBean5.setShowExpressionImg(data1.getShowImg());
                                dataBean5.setUserModel(miicDataBean5);
                                setLastMicData(dataBean5,iv_mute_place5,headShow5,iv_back_place5,headwear5,rl_points_place5,
                                        name5,kick5,keep5,iv_img_place5, iv_img_expression5,tv_img_place5,svgaSpeak5,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean6!=null&&miicDataBean6.getId()==Integer.parseInt(names[i])) {
                                miicDataBean6.setShowExpressionImg(data1.getShowImg());
                                dataBean6.setUserModel(miicDataBean6);
                                setLastMicData(dataBean6,iv_mute_place6,headShow6,iv_back_place6,headwear6,rl_points_place6,
                                        name6,kick6,keep6,iv_img_place6, iv_img_expression6,tv_img_place6,svgaSpeak6,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean7!=null&&miicDataBean7.getId()==Integer.parseInt(names[i])) {
                                miicDataBean7.setShowExpressionImg(data1.getShowImg());
                                dataBean7.setUserModel(miicDataBean7);
                                setLastMicData(dataBean7,iv_mute_place7,headShow7,iv_back_place7,headwear7,rl_points_place7,
                                        name7,null,null,iv_img_place7,iv_img_expression7,tv_img_place7,svgaSpeak7,"send140Empress");
                            }
                        }
                    }else {
                        //这里需要找到id是你的地方
                        if (miicDataBean!=null&&miicDataBean.getId()==Integer.parseInt(names[0])) {
                            miicDataBean.setShowExpressionImg(data1.getShowImg());
                            dataBean.setUserModel(miicDataBean);
                            setLastMicData(dataBean,iv_mute_place,headShow,iv_back_place,headwear,rl_points_place,
                                    name,kick,keep,iv_img_place, iv_img_expression,tv_img_place,svgaSpeak,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean1!=null&&miicDataBean1.getId()==Integer.parseInt(names[0])) {
                            miicDataBean1.setShowExpressionImg(data1.getShowImg());
                            dataBean1.setUserModel(miicDataBean1);
                            setLastMicData(dataBean1,iv_mute_place1,headShow1,iv_back_place1,headwear1,rl_points_place1,
                                    name1,kick1,keep1,iv_img_place1, iv_img_expression1,tv_img_place1,svgaSpeak1,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean2!=null&&miicDataBean2.getId()==Integer.parseInt(names[0])) {
                            miicDataBean2.setShowExpressionImg(data1.getShowImg());
                            dataBean2.setUserModel(miicDataBean2);
                            setLastMicData(dataBean2,iv_mute_place2,headShow2,iv_back_place2,headwear2,rl_points_place2,
                                    name2,kick2,keep2,iv_img_place2, iv_img_expression2,tv_img_place2,svgaSpeak2,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean3!=null&&miicDataBean3.getId()==Integer.parseInt(names[0])) {
                            miicDataBean3.setShowExpressionImg(data1.getShowImg());
                            dataBean3.setUserModel(miicDataBean3);
                            setLastMicData(dataBean3,iv_mute_place3,headShow3,iv_back_place3,headwear3,rl_points_place3,
                                    name3,kick3,keep3,iv_img_place3, iv_img_expression3,tv_img_place3,svgaSpeak3,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean4!=null&&miicDataBean4.getId()==Integer.parseInt(names[0])) {
                            miicDataBean4.setShowExpressionImg(data1.getShowImg());
                            dataBean4.setUserModel(miicDataBean4);
                            setLastMicData(dataBean4,iv_mute_place4,headShow4,iv_back_place4,headwear4,rl_points_place4,
                                    name4,kick4,keep4,iv_img_place4, iv_img_expression4,tv_img_place4,svgaSpeak4,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean5!=null&&miicDataBean5.getId()==Integer.parseInt(names[0])) {
                            miicDataBean5.setShowExpressionImg(data1.getShowImg());
                            dataBean5.setUserModel(miicDataBean5);
                            setLastMicData(dataBean5,iv_mute_place5,headShow5,iv_back_place5,headwear5,rl_points_place5,
                                    name5,kick5,keep5,iv_img_place5, iv_img_expression5,tv_img_place5,svgaSpeak5,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean6!=null&&miicDataBean6.getId()==Integer.parseInt(names[0])) {
                            miicDataBean6.setShowExpressionImg(data1.getShowImg());
                            dataBean6.setUserModel(miicDataBean6);
                            setLastMicData(dataBean6,iv_mute_place6,headShow6,iv_back_place6,headwear6,rl_points_place6,
                                    name6,kick6,keep6,iv_img_place6, iv_img_expression6,tv_img_place6,svgaSpeak6,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean7!=null&&miicDataBean7.getId()==Integer.parseInt(names[0])) {
                            miicDataBean7.setShowExpressionImg(data1.getShowImg());
                            dataBean7.setUserModel(miicDataBean7);
                            setLastMicData(dataBean7,iv_mute_place7,headShow7,iv_back_place7,headwear7,rl_points_place7,
                                    name7,null,null,iv_img_place7,iv_img_expression7,tv_img_place7,svgaSpeak7,"send140Empress");
                        }
                    }
                }else if (b.getCode() == 118){//最新进入房间用户显示
                    // Entry notices go to the entry banner's queue, not to the chat list.
                    // openAccessShow is started only when no entry is showing; a running chain
                    // reaches the new item by itself.
                    ChatMessageBean chatMessageBean = new Gson().fromJson(s, ChatMessageBean.class);
                    if (accessList==null){
                        accessList= new ArrayList<>();
                    }
                    accessList.add(chatMessageBean.getData());
                    if (!accessRoomShow){
                        linear.setVisibility(View.VISIBLE);
                        chooseOneAccess = 0;
                        openAccessShow();
                    }

                } else {
                    chatRecyclerAdapter.addData(s);
                }
                // Once the adapter holds 50 or more items, the oldest chatShow entry is removed,
                // one per message. For example, 50 becomes 49.
                if (chatRecyclerAdapter.getItemCount() >= 50) {
                    chatShow.remove(0);
                    chatRecyclerAdapter.notifyDataSetChanged();
                }
                /**聊天点击监听*/
                chatRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The click listener is set again on every message, each time replacing
                        // the last. A tap parses the entry's data object and opens the profile
                        // dialog for its uid. Entries without a uid, or with uid 0, are ignored,
                        // and any parse error is logged.
                        try {
                            JSONObject chatData = new JSONObject(adapter.getData().get(position).toString());
                            String data = chatData.getString("data");
                            if (data == null) {
                                return;
                            }
                            JSONObject userdata = new JSONObject(data);
                            int uid = userdata.getInt("uid");
                            if (uid == 0) {
                                return;
                            }
                            if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                                myBottomPersonDialog.dismiss();
                            }
                            // The viewer id here comes from the preference key "id", not from
                            // userToken.
                            int id = (int) SharedPreferenceUtils.get(TBActivity.this, "id", 0);
                            myBottomPersonDialog = new MyBottomPersonDialog(TBActivity.this, id, uid);
                            myBottomPersonDialog.show();
                        } catch (Exception e) {
                            Log.d(TAG, "pay error: " + e);
                        }
                    }
                });


                // Second pass over the same message, for side effects; the chat entries were
                // already added above.
                switch (b.getCode()) {
                    case 101: {//送礼物消息
                        GiftSendMessage giftSendMessage = new Gson().fromJson(s, GiftSendMessage.class);
                        // Clearing isInitSend stops later onCallSuccess calls from adding the room
                        // mark and hint again.
                        isInitSend = false;
                        tbPresenter.kickMember(userToken, roomId);
                        // Returning here, or for send type 6, ends accept early, so the scroll and
                        // notify at the end are skipped for this message.
                        if (roomBean.getIsState() == 2) {
                            return;
                        }
                        if (giftSendMessage.getData().getSendType() == 6) {
                            return;
                        }
                        // Plays the effect directly and bypasses the giftList queue.
                        showMyGiftShowDialog(giftSendMessage.getData().getShowImg(),
                                giftSendMessage.getData().getNum(),
                                giftSendMessage.getData().getGoodGold(), giftSendMessage.getData().getGifName());
                        break;
                    }
                    case 114:
                        tbPresenter.kickMember(userToken, roomId);
                        break;
                    case 116: {//座驾展示消息
                        CarShowMessageBean carShowMessageBean = new Gson().fromJson(s, CarShowMessageBean.class);
                        String carUrl = carShowMessageBean.getData().getCarUrl();
                        // Car effects are wrapped as a gift with count 0, so playSvgaorgifAnim
                        // shows no count text, and they go through the giftList queue.
                        GiftSendMessage.DataBean giftSendData = new GiftSendMessage.DataBean(carUrl, 0);
                        setGiftDialogShow(giftSendData);
                        break;
                    }
                    // On the room channel, 135 is a gift bought to kick or keep a seat, sent by
                    // onGiftSendKickOrKeppSuccess. It is not the same as 135 on the notice
                    // channel.
                    case 135: {//自己踢人或者抱人
                        SendGiftKickOrKeepBean sendGiftKickOrKeepBean = new Gson().fromJson(s, SendGiftKickOrKeepBean.class);
                        tbPresenter.kickMember(userToken, roomId);

                        if (roomBean.getIsState() == 2) {
                            return;
                        }
                        if (sendGiftKickOrKeepBean.getData().getSendType() == 6) {
                            return;
                        }
                        //这里送礼，你要显示下
                        showMyGiftShowDialog(sendGiftKickOrKeepBean.getData().getShowImg(),
                                sendGiftKickOrKeepBean.getData().getNum(),
                                sendGiftKickOrKeepBean.getData().getGoodGold(), sendGiftKickOrKeepBean.getData().getGifName());
                        break;
                    }
                    case 105: {
                        ChatMessageBean timeoutBean = new Gson().fromJson(s, ChatMessageBean.class);
                        if (userToken == timeoutBean.getData().getUid()) {
                            // Applies to this user only: state 2 sets userRoomType to 3, and any
                            // other state sets it to 2.
                            userRoomType = timeoutBean.getData().getState() == 2 ? 3 : 2;

                        }
                        break;
                    }
                    case 106: {
                        ChatMessageBean timeoutBean = new Gson().fromJson(s, ChatMessageBean.class);
                        // getGrade is stored in goldNum and saved under GRADE_T, which outgoing
                        // messages read.
                        goldNum = timeoutBean.getData().getGrade();
                        SharedPreferenceUtils.put(TBActivity.this, Const.User.GRADE_T, goldNum);
                        break;
                    }
                    case 107: {//踢出
                        GetOutBean getOutBean = new Gson().fromJson(s, GetOutBean.class);
                        // Only the removed user reacts. The presenter call with argument 2 is the
                        // same one the leave menu uses.
                        if (getOutBean.getData().getBuid() == userToken) {
                            showToast("您已被房主或管理员踢出房间");
                            tbPresenter.setMicClickListener(userToken, roomId, 2);
                        }
                        break;
                    }
                    case 108: {//贴纸表情
                        EmojiMessageBean emojiMessageBean = new Gson().fromJson(s, EmojiMessageBean.class);
                        // Each seat whose user id equals the sender's uid gets the emoji code and
                        // its number, and is redrawn in sendEmpress mode.
                        VoiceUserBean.DataBean miicDataBean = dataBean != null ? dataBean.getUserModel() : null;
                        //这里需要找到id是你的地方
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean.setUserModel(miicDataBean);
                            setLastMicData(dataBean,iv_mute_place,headShow,iv_back_place,headwear,rl_points_place,
                                    name,kick,keep,iv_img_place,iv_img_expression,tv_img_place,svgaSpeak,"sendEmpress");
                        }
                        miicDataBean = dataBean1 != null ? dataBean1.getUserModel() : null;
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean1.setUserModel(miicDataBean);
                            setLastMicData(dataBean1,iv_mute_place1,headShow1,iv_back_place1,headwear1,rl_points_place1,
                                    name1,kick1,keep1,iv_img_place1,iv_img_expression1,tv_img_place1,svgaSpeak1,"sendEmpress");

                        }
                        miicDataBean = dataBean2 != null ? dataBean2.getUserModel() : null;
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean2.setUserModel(miicDataBean);
                            setLastMicData(dataBean2,iv_mute_place2,headShow2,iv_back_place2,headwear2,rl_points_place2,
                                    name2,kick2,keep2,iv_img_place2,iv_img_expression2,tv_img_place2,svgaSpeak2,"sendEmpress");
                        }
                        miicDataBean = dataBean3 != null ? dataBean3.getUserModel() : null;
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean3.setUserModel(miicDataBean);
                            setLastMicData(dataBean3,iv_mute_place3,headShow3,iv_back_place3,headwear3,rl_points_place3,
                                    name3,kick3,keep3,iv_img_place3,iv_img_expression3,tv_img_place3,svgaSpeak3,"sendEmpress");
                        }
                        miicDataBean = dataBean4 != null ? dataBean4.getUserModel() : null;
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean4.setUserModel(miicDataBean);
                            setLastMicData(dataBean4,iv_mute_place4,headShow4,iv_back_place4,headwear4,rl_points_place4,
                                    name4,kick4,keep4,iv_img_place4,iv_img_expression4,tv_img_place4,svgaSpeak4,"sendEmpress");
                        }
                        miicDataBean = dataBean5 != null ? dataBean5.getUserModel() : null;
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean5.setUserModel(miicDataBean);
                            setLastMicData(dataBean5,iv_mute_place5,headShow5,iv_back_place5,headwear5,rl_points_place5,
                                    name5,kick5,keep5,iv_img_place5,iv_img_expression5,tv_img_place5,svgaSpeak5,"sendEmpress");
                        }
                        miicDataBean = dataBean6 != null ? dataBean6.getUserModel() : null;
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean6.setUserModel(miicDataBean);
                            setLastMicData(dataBean6,iv_mute_place6,headShow6,iv_back_place6,headwear6,rl_points_place6,
                                    name6,kick6,keep6,iv_img_place6,iv_img_expression6,tv_img_place6,svgaSpeak6,"sendEmpress");
                        }
                        miicDataBean = dataBean7 != null ? dataBean7.getUserModel() : null;
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean7.setUserModel(miicDataBean);
                            setLastMicData(dataBean7,iv_mute_place7,headShow7,iv_back_place7,headwear7,rl_points_place7,
                                    name7,null,null,iv_img_place7,iv_img_expression7,tv_img_place7,svgaSpeak7,"sendEmpress");
                        }
                        break;
                    }
                    case 110:
                        tbPresenter.kickMember(userToken, roomId);
                        break;
                    case 111:
                        tbPresenter.kickMember(userToken, roomId);
                        break;
                    // Handled like 107, but the uid comes from a chat message bean.
                    case 112: {//拉黑
                        ChatMessageBean chatMessageBean = new Gson().fromJson(s, ChatMessageBean.class);
                        int uid = chatMessageBean.getData().getUid();
                        if (uid == userToken) {
                            showToast("您已被房主或管理员加入黑名单");
                            tbPresenter.setMicClickListener(uid, roomId, 2);
                        }
                        break;
                    }
                    default:
                        break;
                }


                // canScrollVertically(1) is true while the list is not at its bottom; the hint is
                // then shown instead of jumping.
                if (mRecyclerViewChatVoice.canScrollVertically(1)) {//接受消息时候如果没有到达底部，不自动跳到底部
                    tvHasMessageVoice.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                }
                chatRecyclerAdapter.notifyDataSetChanged();

            }
        };
    }



    /**
     * Sets up screen flags, the presenter, the chat list, the blocked word list, the unread
     * watcher and the packet button. tbPresenter is created here, before initCall uses it.
     */
    private void initShow() {
        MyUtils.getInstans().keepScreenLongLight(this, true);
        showHeader(false);
        showTitle(false);
        setBlcakShow(false);
        tbPresenter = new MicPresenter2(this, new BottomShowPresenter2(this));
        addToPresenterManager(tbPresenter);
        setChatRecycler();
        // Read only once per activity; a failed read leaves the list null.
        if (noShowString == null)//屏蔽词汇
        {
            try {
                noShowString = JumpRoomUtils.readFile02(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        setMsgShow();
        // A positive count left by an earlier room screen shows the pickup button again.
        packetNumber = Const.packetNumber;
        if (packetNumber > 0) {
            isHavePacket = true;
        }
        setPacketShow();

    }


    @SuppressLint("CheckResult")
    private void initVoice() {
        // Adds the engine handler and applies the role. It then either joins this room or, when
        // Const.RoomId already names it, restores the saved chat and the music state. The receiver
        // mute state is applied last in both cases.
        MyApplication.getInstance().getConnectionThread().getEventHandler().addEventHandler(agEventHandler);
        // Role 1 configures the engine and may speak. Roles 2 and 3 start with the mic off. Any
        // other value changes nothing here.
        switch (userRoomType) {
            case 1://房主,可以说话
                MyApplication.getInstance().getConnectionThread().configEngine(1);
                isMicShow = false;
                isMicCan = true;
                ivMicVoice.setSelected(false);
                ivExpressVoice.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                isMicShow = false;
                ivMicVoice.setSelected(false);
                break;
        }
        // Const.RoomId names the room the app is already in. It survives leaving by back press,
        // because roomMix does not leave the channels.
        if (!Const.RoomId.equals(roomId)) {
            if (!StringUtils.isEmpty(Const.RoomId)) {
                // Leaves the previous room's message and voice channels before joining, so only
                // one room is joined at a time.
                RtmManager.getInstance().leaveChannel(Const.RoomId);
                MyApplication.getInstance().getConnectionThread().leaveChannel(Const.RoomId);
                Const.RoomId = "";
            }
            // Clearing here keeps the old room's chat from being restored later under this room.
            clearSp();
            MyApplication.getInstance().getConnectionThread().joinChannel(roomId, userToken);
            // Sets remote playback volume to 60 right after joining.
            MyApplication.getInstance().getConnectionThread().getRtcEngine().adjustPlaybackSignalVolume(60);
            RtmManager.getInstance().joinChannel(roomId);
            // A new room starts with remote audio on; the block at the end of this method applies
            // it.
            Const.isOpenReceiver = true;
            Const.RoomName = roomBean.getRoomName();
            Const.RoomId = roomId;
            Const.RoomIdLiang = roomBean.getLiang();
            Const.RoomImg = roomImg;
            MessageUtils.getInstans().addChatShows(chatMessage);
            try {
                // The calling thread pauses for 100 ms before the car and grade messages are sent.
                Thread.sleep(100);
                if (roomcloaking != 0) {
                    setCarShow();
                    setGradeShow();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            // The icon starts rotating again only when a track exists and its play state is 2.
            if (Const.MusicShow.isHave && Const.MusicShow.musicPlayState == 2) {
                showMusicAnimation(true);
            }
            getIMChatRecord();
            MessageUtils.getInstans().addChatShows(chatMessage);
        }
       // muteAllRemoteAudioStreams returns 0 on success, and only then is the receiver button
       // updated.
       if (Const.isOpenReceiver) {
           int i = MyApplication.getInstance().getConnectionThread().getRtcEngine().muteAllRemoteAudioStreams(false);
           if (i == 0) { ivReceiverVoice.setSelected(true);
            }
        } else {
            int i = MyApplication.getInstance().getConnectionThread().getRtcEngine().muteAllRemoteAudioStreams(true);
            if (i == 0) { ivReceiverVoice.setSelected(false); }
        }


    }


    /**
     * 设置座驾显示
     */
    private void setCarShow() {
        // Sends a car effect message (code 116) for this user when preferences hold a car. An
        // empty value or "x" means no car, and nothing is sent.
        String        car_h      = (String) SharedPreferenceUtils.get(this, Const.User.CAR_H, "");
        String        car        = (String) SharedPreferenceUtils.get(this, Const.User.CAR, "");
        int           carId      = (int) SharedPreferenceUtils.get(this, Const.User.CAR_ID, 0);
        if (StringUtils.isEmpty(car_h) || car_h.equals("x"))//空 || x
            return;
        // goldNum is read again from preferences so that the message carries the current grade.
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        CarShowMessageBean.DataBean carShowDatas = new CarShowMessageBean.DataBean(userName,car_h,car, goldNum,titlestate, titlerank, medal,
                carId, userToken);
        CarShowMessageBean carMessage = new CarShowMessageBean();
        carMessage.setCode(116);
        carMessage.setData(carShowDatas);
        setSendMessage(JSON.toJSONString(carMessage));
    }


    /**
     * 具有权限传下列数据
     *
     * @param managerId 主持id
     * @param manager   主持姓名
     * @param choosePid 被选中的用户id
     * @param management   操作状态
     * @param name      被选中的用户姓名
     */
    private void kickOrKeep(int managerId, String manager, int choosePid, int management,String name) {
         // Opens the gift dialog aimed at the host on seat 7 (managerId). A purchase there also
         // passes the seat user choosePid and the action management, 0 to kick and 1 to keep, to
         // the presenter.
         showMyGiftDialog1( userToken, managerId, 1, manager, roomBean.getState(), false);
          if (giftDialog1 != null) {
           giftDialog1.setSendGiftListener(new MyGiftDialog1.SendGiftListener() {
                @Override
                public void getSendGift(String userId, String giftId, int goodNum, String giftName, String giftWebpImg,
                                        int goodgold,  int useGoodNum, int total, int sendType, String
                                                notSelectId, int cp) {
                    //     1  金币送            2  背包送
                    if(sendType==2) {
                        // Send type 2 is sent without a gold check.
                        tbPresenter.sendGiftBatchWithTarget( userToken, roomId, userId, giftId, goodNum, giftName, giftWebpImg, goodgold, useGoodNum, total, sendType, notSelectId, choosePid, management, name, cp);
                    }else{
                        int gold = (int) SharedPreferenceUtils.get(TBActivity.this, Const.User.GOLD, 0);
                        // The gold needed is total times goodgold times useGoodNum. For example, 2
                        // x 10 x 3 = 60, so a balance of 50 opens the top-up dialog and nothing is
                        // sent.
                        if (gold < total * goodgold * useGoodNum && sendType == 1) {
                            showMyDialog(getString(R.string.hint_nogold_gift), getString(R.string.tv_topup_packet));
                            if (myDialog != null) {
                                myDialog.setSureListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (myDialog != null && myDialog.isShowing())
                                            myDialog.dismiss();
                                        ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                                    }
                                });
                            }

                    }else{
                            tbPresenter.sendGiftBatchWithTarget( userToken, roomId, userId, giftId, goodNum, giftName, giftWebpImg, goodgold, useGoodNum, total, sendType, notSelectId, choosePid, management, name, cp);
                    }}
                }
            });
        }
    }

    /**
     * 打开或者关闭麦管理
     */
    private void kickOrKeepClick(VoiceMicBean.DataBean dataBean, int management) {
        // Needs a tapped seat bean, a loaded seat 7 that has a user, and a user on the tapped
        // seat. A seat 7 without a user gets a toast saying the host is not on the mic; any other
        // missing piece does nothing.
        if(dataBean!=null) {
            if(dataBean7!=null) {
                if (dataBean7.getUserModel() == null) {
                    showToast("主持不在麦上呦！");
                    return;
                }

                if (dataBean.getUserModel() != null) {
                    kickOrKeep(dataBean7.getUserModel().getId(), dataBean7.getUserModel().getName(), dataBean.getUserModel().getId(),
                            management,dataBean.getUserModel().getName());
                }
            }}
    }



    /**
     * Queues a car or gift effect. A new item plays at once only when it is the first in the
     * queue; handler messages 101 play the rest in order.
     */
    private void setGiftDialogShow(GiftSendMessage.DataBean datas) {
        if (giftList == null)
            giftList = new ArrayList<>();
        // Once no effect shows (a GIF hides the view without a 101), the queue starts again.
        if (mysvgaorgif.getVisibility() != View.VISIBLE) {
            giftList.clear();
            giftNumberShow = 0;
        }
        giftList.add(datas);
        // Only the first queued item starts playing; later ones are played by the handler in turn.
        if (giftList.size() == 1) {
            showMyGiftShowDialog(datas.getShowImg(), datas.getNum(), datas.getGoodGold(), datas.getGifName());
        }
    }

    /**
     * 开启动画
     */
    private void openAccessShow() {
        // Shows the entry at chooseOneAccess and chains itself through the animation's end
        // callback until the index reaches the list size. It then clears the list and hides the
        // banner.
        if (chooseOneAccess < accessList.size()) {
            ChatMessageBean.DataBean dataBean = accessList.get(chooseOneAccess);
            accessRoomShow = true;
            chooseOneAccess++;
            stringBuilder = new SpannableStringBuilder("欢迎 ");
            // The text "img" is a placeholder that the ImageSpan below draws over. "欢迎 " is 3
            // chars, so after this append the span covers positions 3 to 6.
            stringBuilder.append("img");
            //加入贵族等级图片
            int grade = ImageShowUtils.getGrade(dataBean.getGrade());
            ImageSpan imageSpan = new ImageSpan(mContext, grade);
            stringBuilder.setSpan(imageSpan, stringBuilder.length() - 3, stringBuilder.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(" ");
            //加入贵族名称
            String name = dataBean.getName();
            stringBuilder.append(name);
            // The colour span runs from the length minus the name's length to the end, which is
            // exactly the name just appended.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R
                    .color.FFE795));
            stringBuilder.setSpan(foregroundColorSpan, stringBuilder.length() - name.length(), stringBuilder
                    .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String mTitleImg = dataBean.getTitleImg();
            // The title image is shown only for entries that carry one.
            if (!TextUtils.isEmpty(mTitleImg)) {
                tvAccessTitleImg.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().loadNetWorkImg(mTitleImg, tvAccessTitleImg);
            } else {
                tvAccessTitleImg.setVisibility(View.GONE);
            }

            tvAccessVoice.setText(stringBuilder);

            tvAccessVoice.requestFocus();
            //进场动画
            AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.view_access_enter);
            set.setTarget(linear);
            set.setInterpolator(new LinearInterpolator());
            set.start();
            // The listener is added after start; the end callback still fires later on the main
            // thread and shows the next entry.
            set.addListener(new Animator.AnimatorListener() {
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
        }else{
            // Reaching the end resets the index and the flag, so the next 118 message starts a new
            // chain.
            accessList.clear();
            accessRoomShow = false;
            chooseOneAccess = 0;
            linear.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * 保存公屏聊天信息
     */
    private void saveIMChatRecord() {
        // Saves chatShow so that returning to the same room can restore it. It is called on every
        // way out that goes through roomMix.
        SharedPreferences sp = getSharedPreferences("roomimlist", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        if (null != chatShow) {
            String chatlist = new Gson().toJson(chatShow);
            // clear removes every key before the list is written, so the file holds only chatlist.
            edit.clear();
            edit.putString("chatlist", chatlist);
            edit.commit();
        }
    }


    /**
     * 输出聊天记录
     */
    private void setChatRecycler() {
        // Creates the adapter, wires its two click callbacks and binds it to chatShow. The scroll
        // listener hides the new-message hint once the list reaches the bottom.
        chatRecyclerAdapter = new ChatRecyclerAdapter(R.layout.item_chat_voice);
        chatRecyclerAdapter.setOnAttentionClicker(new ChatRecyclerAdapter.OnAttentionClicker() {
            @Override
            public void onClicker() {
                showMyPseronDialog(userToken, roomBean.getUid());
            }

            @Override
            public void onOtherRoomClicker( String uid,int myT) {
                // The callback's uid is compared with roomId; a match means the linked room is
                // this one.
                if(uid.equals(roomId)) {
                    showToast("您已在该房间");
                } else {
                    JumpRoomUtils.updateRoomType(TBActivity.this, uid);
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
                // 已滑到底部时隐藏新消息提示
                if (!recyclerView.canScrollVertically(1)) {
                    tvHasMessageVoice.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 展示视图
     */
    @SuppressLint("CheckResult")
    private void openRoomAnimation() {
        // Voice and channel setup run before the presenter's kickMember request.
        initVoice();
        tbPresenter.kickMember(userToken, roomId);
    }


    /**
     * 查询用户信息
     */
    private void sendSelectUserMessageHttp() {
        // Loads this user's title and medals. On code 0 with a title present, the fields used by
        // outgoing messages are filled; any other code shows the server message.
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.SELECT_USER_MESSAGE, params, new HttpCallback(this) {
            @Override
            public void success(String response) {
                SelectUserMessageBean selectUserMessageBean = JSON.parseObject(response, SelectUserMessageBean.class);
                if(selectUserMessageBean.getCode() ==0) {
                    SelectUserMessageBean.DataBean.UsertitleBean usertitle = selectUserMessageBean.getData().getUsertitle();
                    if (usertitle != null) {
                        titlerank = usertitle.getTitlerank();
                        roomcloaking = usertitle.getRoomcloaking();
                        titlestate = usertitle.getTitlestate();
                        typeface = usertitle.getTypeface();
                        titleImg = usertitle.getTitleimg();
                        // medal is cleared and refilled, so the list object itself stays the same.
                        medal.clear();
                        medal.addAll(selectUserMessageBean.getData().getMedal());
                    }
                }else{
                    showToast(selectUserMessageBean.getMsg());
                }
            }
        });
    }

    /**
     * Broadcasts roomMix, finishes this screen and opens MainActivity. The voice and message
     * channels stay joined.
     */
    private void  roomMix() {
        BroadcastManager.getInstance(TBActivity.this).sendBroadcast("roomMix");
        ActivityCollector.getActivityCollector().finishActivity(TBActivity.class);
        ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
    }


    @SuppressLint("CheckResult")
    private void reqVoice() {
        // Asks for RECORD_AUDIO. The answer sets isRecordAnswered. A grant replays any user list
        // that setUpdateRoom stored meanwhile; a refusal shows a toast and closes the screen.
        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                isRecordAnswered = true;
                if (aBoolean) {
                    isOpenRecord = true;
                    if (pendingRoomUsers != null) {
                        // Cleared before the replay, so a later answer cannot replay it again.
                        List<VoiceUserBean.DataBean> users = pendingRoomUsers;
                        pendingRoomUsers = null;
                        setUpdateRoom(users);
                    }
                } else {
                    showToast("请在应用权限页面开启语音录制权限");
                    ActivityCollector.getActivityCollector().finishActivity(TBActivity.class);
                }
            }
        });
    }



    /**
     * Plays one effect, chosen by the link's suffix. .svga plays in the SVGA view; .gif plays in
     * showCar from a cached file or from the network; anything else shows as a static image for
     * two seconds. The SVGA and static paths end by sending 101, and the GIF loaders receive the
     * effect container mysvgaorgif.
     */
    private void playSvgaorgifAnim(String link,int age,int goodgold,String giftId) {
        // A count of 0, as for car effects, shows no count text.
        if(age!=0) {
            tvShowGift.setText("X" + age);
        }else{
            tvShowGift.setText("");
        }
        if (link.endsWith(".svga")) {
            mSVGAImageViewGift.setVisibility(View.VISIBLE);
            showCar.setVisibility(View.INVISIBLE);
            SVGAParser parser = new SVGAParser(this);
            try {
                parser.parse(new URL(link), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        mSVGAImageViewGift.setImageDrawable(drawable);
                        mSVGAImageViewGift.startAnimation();
                    }

                    @Override
                    public void onError() {
                        LogUtils.e("svga", "图片加载出错");
                        // A load failure still sends 101, so the queue moves on instead of
                        // stalling.
                        handler.sendEmptyMessage(101);
                    }
                });
            } catch (MalformedURLException e) {
                LogUtils.e("svga", "MalformedURLException图片错误");
                handler.sendEmptyMessage(101);
                e.printStackTrace();
            }
            // The callback is set on every SVGA play, and its onFinished sends 101 to advance the
            // queue.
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
        } else if (link.endsWith(".gif")) {
            // GIF effects hide the SVGA view; the loaders get mysvgaorgif, and no 101 is sent from
            // this branch.
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            // Looks for a file named after the fourth argument. When it exists the GIF loads from
            // it; otherwise it loads from the link.
            String filePath = new FileUtils().getFilePath( "/" + giftId);
            File outputFile = new File(filePath);
            if(outputFile.exists()) {
                GlideLoadUtils.getInstance().loadGifWithOneGone(Uri.fromFile(outputFile), showCar,mysvgaorgif);
            }else{
                GlideLoadUtils.getInstance().loadGifNetWorkWithOneGone(link, showCar,mysvgaorgif);
            }
        } else {
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            Glide.with(this).load(link).into(showCar);
            // Only one timer runs at a time; cancelling the previous one drops its pending 101.
            if(timer!=null)
                timer.cancel();
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(101);
                }
            };
            // The task runs on the timer's thread, and the handler delivers 101 on the main
            // thread.
            timer.schedule(task,2000);
        }
    }


    /**
     * When the room has a mark, adds it to chat as a code 102 message.
     */
    private void initList(){
        if(!StringUtils.isEmpty(roomBean.getMark())) {
            String s = JSON.toJSONString(new MessageBean(102, roomBean.getMark()));
            chatShow.add(s);
        }
    }


    private void setGradeShow() {
        // Sends a code 117 grade notice using the id stored under the preference key "id". Users
        // with title rank 3 or higher also send the 118 entry notice.
        int token = (int) SharedPreferenceUtils.get(getBaseContext(), "id", 0);
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        ChatMessageBean.DataBean dataBeans = new ChatMessageBean.DataBean(goldNum, userName, token, titlestate, titlerank, medal);
        // message type 117: grade notice to the room
        ChatMessageBean beans = new ChatMessageBean(117, dataBeans);
        setSendMessage(JSON.toJSONString(beans));
        if (titlerank >= 3) {
            setTitleJoinRoomAnim();
        }
    }


    /**
     * Draws one seat, and does nothing for a null bean. aimState picks the mode: null or empty
     * redraws the whole seat from bean, "speak" shows or hides the speaking animation,
     * "sendEmpress" shows a sticker for three seconds, and "send140Empress" plays an expression
     * GIF.
     */
    private void setLastMicData(VoiceMicBean.DataBean bean, ImageView iv_if_mai, SimpleDraweeView mic,
                                ImageView iv_meimao, SimpleDraweeView mic_bg, TextView tv_meili, TextView tv_name,
                                TextView tv_tii, TextView tv_bao, SimpleDraweeView imgPhoto,
                                ImageView face, TextView tvRoomfeizao, SVGAImageView mic_aim, String aimState) {
        if (bean == null) return;
        VoiceUserBean.DataBean timeBean = bean.getUserModel();
        if (TextUtils.isEmpty(aimState)) {
            // State 1 hides the mute mark and state 2 shows it; other states leave it as it was.
            if (bean.getState() == 1) {
                iv_if_mai.setVisibility(View.INVISIBLE);
            } else if (bean.getState() == 2) {
                iv_if_mai.setVisibility(View.VISIBLE);
            }
            // Status 2 shows the seat as blocked and status 1 as open; other values change neither
            // view.
            if (bean.getStatus() == 2) {
                mic.setVisibility(View.INVISIBLE);
                iv_meimao.setImageResource(R.drawable.block);
            } else if (bean.getStatus() == 1) {
                mic.setVisibility(View.VISIBLE);
                iv_meimao.setImageResource(R.drawable.micseat);
            }

            // A user model with id 0 is treated as an empty seat.
            if (timeBean != null && timeBean.getId() != 0) {
                mic.setVisibility(View.VISIBLE);
                tv_meili.setVisibility(View.VISIBLE);
                tv_name.setVisibility(View.VISIBLE);
                if (tv_tii != null && tv_bao != null) {
                    tv_tii.setVisibility(View.VISIBLE);
                    tv_tii.setText("踢");
                    tv_bao.setVisibility(View.VISIBLE);
                    tv_bao.setText("保");
                    if (timeBean.getSex() == 1) {
                        tv_meili.setBackgroundResource(R.drawable.bg_meili_select);
                    } else if (timeBean.getSex() == 2) {
                        tv_meili.setBackgroundResource(R.drawable.bg_meili_select_nv);
                    }
                    // With kick and keep labels present, the badge shows the seat's getYuml
                    // formatted by NumberFormatUtils. On seat 7, which has no labels, it shows the
                    // user's getNum.
                    tv_meili.setText("" + NumberFormatUtils.formatNum(bean.getYuml(), false));
                } else {
                    if (timeBean.getSex() == 1) {
                        tv_meili.setBackgroundResource(R.drawable.bg_meili_select);
                    } else if (timeBean.getSex() == 2) {
                        tv_meili.setBackgroundResource(R.drawable.bg_meili_select_nv);
                    }
                    tv_meili.setText("" + NumberFormatUtils.formatNum(bean.getUserModel().getNum(), false));
                }
                tv_name.setText(timeBean.getName());
                if (1 == (timeBean.getTitlestate())) {
                    tv_name.setTextColor(getResources().getColor(R.color.titlenamered));
                } else {
                    tv_name.setTextColor(getResources().getColor(R.color.white));
                }
                GlideLoadUtils.getInstance().loadNetWorkImgToThumbnail(timeBean.getImg(), mic);
                String userTh = timeBean.getUserTh();
                // The frame image is shown only when getUserTh is not empty.
                if (StringUtils.isEmpty(userTh)) {
                    mic_bg.setVisibility(View.INVISIBLE);
                } else {
                    mic_bg.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadNetWorkImg(userTh, mic_bg);
                }
            } else {
                // For an empty seat, the avatar, frame, badge, name, labels, expression and
                // sticker views are hidden.
                mic.setVisibility(View.INVISIBLE);
                mic_bg.setVisibility(View.INVISIBLE);
                tv_meili.setVisibility(View.INVISIBLE);
                tv_name.setVisibility(View.INVISIBLE);
                if (tv_tii != null && tv_bao != null) {
                    tv_tii.setVisibility(View.INVISIBLE);
                    tv_bao.setVisibility(View.INVISIBLE);
                }
                face.setVisibility(View.INVISIBLE);
                imgPhoto.setVisibility(View.INVISIBLE);
            }
        } else if (aimState.equals("speak")) {
            // A null user stops and hides the animation, the same as a user not flagged as
            // speaking.
            if (timeBean != null) {
                if (timeBean.isSpeak()) {
                    mic_aim.setVisibility(View.VISIBLE);
                    SvgaUtils.getInstance().loadSvga(mic_aim);
                } else {
                    mic_aim.stopAnimation();
                    mic_aim.setVisibility(View.INVISIBLE);
                }
            } else {
                mic_aim.stopAnimation();
                mic_aim.setVisibility(View.INVISIBLE);
            }
        } else if (aimState.equals("sendEmpress")) {
            // A getShowImg of 128564 or more shows the sticker, resolved through ImageShowUtils; a
            // lower value hides the view at once. Callers reach this mode only for seats that have
            // a user.
            if (timeBean.getShowImg() >= 128564) {
                imgPhoto.setVisibility(View.VISIBLE);
                ImageUtils.loadDrawable(imgPhoto, ImageShowUtils.getInstans().getResId(timeBean.getShowImg(), 0));
                // Hides the sticker after 3000 ms. A later sticker on the same seat does not
                // cancel an earlier pending hide.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imgPhoto.setVisibility(View.INVISIBLE);
                    }
                }, 3000);
            } else {
                imgPhoto.setVisibility(View.INVISIBLE);
            }
        } else if (aimState.equals("send140Empress")) {
            // An empty expression URL leaves the seat unchanged.
            if (TextUtils.isEmpty(timeBean.getShowExpressionImg()))
                return;
            face.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(timeBean.getShowExpressionImg()).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    // hide the animated expression after one minute
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            face.setVisibility(View.INVISIBLE);
                        }
                    }, 60000);
                    // Returning false lets Glide still put the GIF into face.
                    return false;
                }
            }).into(face);
        }
    }


    /**
     * Mutes or unmutes the local stream according to Const.isOpenMicrophone and isMicCan. On
     * success the mic button shows open (setUpdateMic 0) or muted (setUpdateMic 1); on failure
     * only a log line is written.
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


    private SessionManager.MessageUnreadWatcher unreadWatcher;
    /**
     * Ten-second timer from onCallSuccess, cancelled in onDestroy.
     */
    Timer unlockTimer;
    /**
     * Scroll listener added by the send button and kept so that the next send can remove it.
     */
    private RecyclerView.OnScrollListener sendScrollListener;

    /**
     * Registers a watcher that switches the envelope icon between its read and unread images;
     * onDestroy removes it.
     */
    private void setMsgShow() {
        unreadWatcher = new SessionManager.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int count) {
                // A count of 0 or below shows the plain icon.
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
     * Raises packetNumber by at most one per attribute update, on the first receiver entry that
     * matches this user.
     */
    private void setPacketList(OpenPacketBean bean) {
        List<OpenPacketBean.RedNumBean> redNum = bean.getRedNum();
        for (OpenPacketBean.RedNumBean tt : redNum) {
            if (tt.getUid() == userToken) {
                isHavePacket = true;
                packetNumber++;
                setPacketShow();
                break;
            }
        }
    }


    /**
     * The pickup button shows only when isHavePacket is true and packetNumber is above 0. For
     * example, a count of 0 after onPacketOpen hides it.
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
     * Refreshes the header from roomBean. Status 2 means the room is locked: music, packet and mic
     * state are reset, the voice and message channels are left, and the screen closes. Otherwise
     * the topic, packet, music, auction, background and chat controls follow the room's flags.
     */
    private void setRoomShow() {
        tvHomenameVoice.setText(roomBean.getRoomName());
        // Shows getLiang as the ID when it is set, otherwise roomId.
        if (StringUtils.isEmpty(roomBean.getLiang())) {
            tvHomeidVoice.setText("ID:" + roomId);
        } else {
            tvHomeidVoice.setText("ID:" + roomBean.getLiang());
        }
        tvHomenumVoice.setText("在线：" + roomBean.getLineNum() + " >");
        roomType.setText(roomBean.getRoomLabel());
        if (roomBean.getStatus() == 2) {
            // locked room: leave and close
            showToast("该房间已锁定");
            Const.MusicShow.isHave = false;
            packetNumber = 0;
            Const.isOpenMicrophone = false;
            MyApplication.getInstance().getConnectionThread().stopAudio();
            MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
            Const.RoomId = "";
            RtmManager.getInstance().leaveChannel(roomId);
            ActivityCollector.getActivityCollector().finishActivity(TBActivity.class);
        } else {
            roomTopic = roomBean.getRoomTopic();
            topicCount = roomBean.getRoomCount();
            roomTitle.setText(roomTopic);
            // State 1 hides the red packet button; other states leave it as it was.
            if (roomBean.getState() == 1) {
                ivPacketVoice.setVisibility(View.GONE);
            }
            // Here only role 1 gets the music control; setUpdateMic also shows it for anyone on a
            // seat.
            if (userRoomType == 1) {
                rlMusicVoice.setVisibility(View.VISIBLE);
            }
            hold_up.setVisibility(View.GONE);

            // IsJp 1 hides the auction button and IsJp 2 shows it.
            if (roomBean.getIsJp() == 1) {
                ivAuctionVoice.setVisibility(View.GONE);
            } else if (roomBean.getIsJp() == 2) {
                ivAuctionVoice.setVisibility(View.VISIBLE);
            }

            GlideLoadUtils.getInstance().loadNetWorkImgToThumbnailRoomBj(roomBean.getBjImg(), roomBjImg);

            // IsGp 1 allows public chat and IsGp 2 closes it; the flag gates the message button.
            if (roomBean.getIsGp() == 1) {
                isOpenGp = true;
                ivMessageVoice.setImageResource(R.drawable.bottom_message);
            } else if (roomBean.getIsGp() == 2) {
                isOpenGp = false;
                ivMessageVoice.setImageResource(R.drawable.bottom_message_close);
            }
        }
    }


    /**
     * Sends content to the room's message channel; every outgoing room event passes through here.
     * Empty content only shows a toast.
     */
    private void setSendMessage(String content) {
        if (StringUtils.isEmpty(content)) {
            showToast("内容不能为空");
            return;
        }
        RtmManager.getInstance().sendChannelMessage(roomId, content);
    }


    /**
     * Checks the saved gold balance against flag before asking the presenter. For example, flag
     * 100 with 80 gold opens the top-up dialog, and nothing is sent.
     */
    private void setSendRedPacketShow(int flag, String desc, int countNum) {
        int gold = (int) SharedPreferenceUtils.get(TBActivity.this, Const.User.GOLD, 0);
        if (gold < flag) {
            showMyDialog(getString(R.string.hint_nogold_packet), getString(R.string.tv_topup_packet));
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
            tbPresenter.requestMicSwitch(userToken, roomId, flag, desc, countNum);
        }
    }


    @SuppressLint("SetTextI18n")
    private void setShow(VoiceUserBean.DataBean bean) {
        // Stores the owner's image, id and name. setResume compares roomUserId with userToken to
        // refresh the owner's avatar.
        roomImg = bean.getImg();
        roomUserId = bean.getId();
        roomUserName = bean.getName();
        ImageUtils.loadUri(roomPhoto, roomImg);
    }


    /**
     * Sends a code 118 entry notice carrying this user's title image; receivers queue it in their
     * entry banners.
     */
    private void setTitleJoinRoomAnim() {
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        ChatMessageBean.DataBean dataBeans = new ChatMessageBean.DataBean(goldNum, userName, userToken, titlestate, titleImg);
        // message type 118: title holder joined the room
        ChatMessageBean beans = new ChatMessageBean(118, dataBeans);
        setSendMessage(JSON.toJSONString(beans));
    }


    /**
     * Positions 0 and 1 both keep client role 1 and show the express and music controls; they
     * differ only in the mic button's selected state. Position 2 sets role 2 and hides those
     * controls. Other values do nothing.
     */
    private void setUpdateMic(int position) {
        if (position == 0) {
            MyApplication.getInstance().getConnectionThread().setClientRole(1);
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(true);
            isMicShow = true;
            ivExpressVoice.setVisibility(View.VISIBLE);
            rlMusicVoice.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            MyApplication.getInstance().getConnectionThread().setClientRole(1);
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(false);
            isMicShow = true;
            ivExpressVoice.setVisibility(View.VISIBLE);
            rlMusicVoice.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            MyApplication.getInstance().getConnectionThread().setClientRole(2);
            isMicShow = false;
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(false);
            ivExpressVoice.setVisibility(View.GONE);
            rlMusicVoice.setVisibility(View.GONE);
        }
    }


    /**
     * Requires roomBean to be set, because getPassword() is read from it. An entry of type 1 is
     * taken as the owner and shown in the header. The entry whose id equals userToken sets this
     * user's room type and name. Without recording permission the screen closes once the
     * permission request is answered.
     */
    private void setUpdateRoom(List<VoiceUserBean.DataBean> listUser) {
        // Each entry is checked for both conditions, so the owner entry can also be this user's
        // entry.
        for (VoiceUserBean.DataBean bean : listUser) {
            if (bean.getType() == 1) {
                setShow(bean);
            }
            if (bean.getId() == userToken) {
                userRoomType = bean.getType();
                userName = bean.getName();
                if (isOpenRecord) {
                    roomPass = roomBean.getPassword();
                    if (userRoomType == 1) {
                        openRoomAnimation();
                    } else {
                        // password-protected room not yet entered asks for the password
                        if (!StringUtils.isEmpty(roomPass) && !Const.RoomId.equals(roomId)) {
                            showMyPasswordDialog();
                        } else {
                            openRoomAnimation();
                        }
                    }
                } else if (!isRecordAnswered) {
                    // The permission is not answered yet, so the list is kept, and reqVoice
                    // replays it on a grant.
                    pendingRoomUsers = listUser;
                } else {
                    // The permission was refused earlier, so the screen closes.
                    showToast("请在应用权限页面开启语音录制权限");
                    ActivityCollector.getActivityCollector().finishActivity(TBActivity.class);
                }
            }
        }
    }


    /**
     * Replaces any open online-user dialog. A tapped user goes to the presenter together with this
     * user's role.
     */
    private void setUserDialogShow() {
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.dismiss();
        }
        myOnlineUserDialog = new MyOnlineUserDialog(this, roomId, userToken, 1);
        myOnlineUserDialog.show();
        myOnlineUserDialog.setOnlineUserClickListener(new MyOnlineUserDialog.OnlineUserClickListener() {
            @Override
            public void setOnlineClicer(VoiceUserBean.DataBean bean, int clickPosition) {
                tbPresenter.bindUserItemClick(bean, userRoomType, userToken, roomId, clickPosition);
            }
        });

    }


    /**
     * Like the other show methods below, dismisses a dialog that is still showing and creates a
     * fresh one.
     */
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
        chestsDialog.setPopListener(new MyChestsDialog1.ShowPopListener() {
            @Override
            public void setShowPopListener(View view) {
                if (chestsDialog != null && chestsDialog.isShowing()) {
                    chestsDialog.dismiss();
                }
                // The chests dialog's pop callback closes it and opens YaoBiDialog for the same
                // user and room.
                new YaoBiDialog(TBActivity.this, userToken, roomId).show();
            }
        });

    }


    private void showGetMedalDialog(GetMedalBean.DataBean bean) {
        if (getMedalDialog != null && getMedalDialog.isShowing()) {
            getMedalDialog.dismiss();
        }
        getMedalDialog = new GetMedalDialog(this, bean);
        getMedalDialog.show();
    }


    //CP请求结果提示
    private void showHintMessage(String msg,int isgree) {
        // The hint text is set only for states 1 and 2. Any other state shows the dialog with no
        // text set here.
        if (myHintDialog!=null&&myHintDialog.isShowing()){
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(this);
        myHintDialog.show();
        if(isgree == 1){
            myHintDialog.setHintText(" “ "+msg+" ” 同意和您结为CP！");
        }else if(isgree == 2){
            myHintDialog.setHintText(" “ "+msg+" ” 拒绝和您结为CP！");
        }
        myHintDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myHintDialog.dismiss();
            }
        });
    }



    //查看盲盒CP
    private void showIsBindCpDialog(int roomId, String str) {
        // The int parameter, named roomId, hides the field and receives the requesting user's uid
        // from the code 134 message.
        if (isBlindCpDialog1!=null&&isBlindCpDialog1.isShowing()){
            isBlindCpDialog1.dismiss();
        }
        isBlindCpDialog1 = new IsBlindCpDialog1(this,userToken,roomId,str);
        isBlindCpDialog1.show();
    }


    //礼物栏弹窗[房间]
    private void showMyGiftDialog(int userId, int Isgift, int position, String nickname, int giftNum, boolean isMyGift) {
        if (giftDialog!=null&&giftDialog.isShowing()){
            giftDialog.dismiss();
        }
        giftDialog = new MyGiftDialog(this,userId,Isgift,position,nickname,roomId,giftNum,isMyGift,7);
        giftDialog.show();

        giftDialog.setDataClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target id is read before the dialog is dismissed.
                int toUserId1 = giftDialog.getTargetUserId();
                if (giftDialog!=null&&giftDialog.isShowing()){
                    giftDialog.dismiss();
                }
                showMyPseronDialog(userId,toUserId1);
            }
        });
        giftDialog.setPacketClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int targetUserId = giftDialog.getTargetUserId();
                String targetName = giftDialog.getTargetName();
                if (giftDialog!=null&&giftDialog.isShowing()){
                    giftDialog.dismiss();
                }
                // A packet to oneself is refused with a toast; otherwise the targeted reward
                // dialog opens.
                if(targetUserId == userToken){
                    showToast("不能给自己发红包");
                }else{
                    showRewardDialog(targetUserId,targetName);
                }
            }
        });
    }


    //礼物栏弹窗[房间]
    private void showMyGiftDialog1(int userId, int Isgift, int position, String nickname, int giftNum, boolean isMyGift) {
        // Same flow as showMyGiftDialog, but with MyGiftDialog1; kickOrKeep then sets its send
        // listener.
        if (giftDialog1 != null&& giftDialog1.isShowing()){
            giftDialog1.dismiss();
        }
        giftDialog1 = new MyGiftDialog1(this,userId,Isgift,position,nickname,roomId,giftNum,isMyGift,7);
        giftDialog1.show();

        giftDialog1.setDataClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int toUserId1 = giftDialog1.getTargetUserId();
                if (giftDialog1 !=null&& giftDialog1.isShowing()){
                    giftDialog1.dismiss();
                }
                showMyPseronDialog(userId,toUserId1);
            }
        });
        giftDialog1.setPacketClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int targetUserId = giftDialog1.getTargetUserId();
                // This dialog supplies the target name through getNickname.
                String targetName = giftDialog1.getNickname();
                if (giftDialog1 !=null&& giftDialog1.isShowing()){
                    giftDialog1.dismiss();
                }
                if(targetUserId == userToken){
                    showToast("不能给自己发红包");
                }else{
                    showRewardDialog(targetUserId,targetName);
                }
            }
        });

    }


    private void showMyPseronDialog(int userId, int toUserId) {
        if (myBottomPersonDialog != null&&myBottomPersonDialog.isShowing()){
            myBottomPersonDialog.dismiss();
        }
        myBottomPersonDialog = new MyBottomPersonDialog(this, userId, toUserId);
        myBottomPersonDialog.show();
    }


    //显示自定义弹窗
    private void showMyDialog(String str, String sureStr) {
        // myDialog is assigned before any caller sets its sure listener. A null sureStr keeps the
        // dialog's own button text.
        if (myDialog!=null&&myDialog.isShowing()){
            myDialog.dismiss();
        }
        myDialog = new MyDialog(this);
        myDialog.show();
        myDialog.setHintShowText(str);
        if(!StringUtils.isEmpty(sureStr)){
            myDialog.setSureText(sureStr);
        }
    }


    //显示提示弹窗，点击后关闭当前页面
    private void showMyHintDialog(String str) {
        // Confirming closes the dialog and finishes through ActivityCollector; onJoinRoomShow uses
        // this for join answers.
        if (myHintDialog!=null&&myHintDialog.isShowing()){
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(this);
        myHintDialog.show();
        myHintDialog.setHintText(str);
        myHintDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myHintDialog!=null&&myHintDialog.isShowing()){
                    myHintDialog.dismiss();
                }
                ActivityCollector.getActivityCollector().finishActivity();
            }
        });
    }


    private void showMyEmojiDialog() {
        if (myExpressionDialog!=null&&myExpressionDialog.isShowing()){
            myExpressionDialog.dismiss();
        }
        myExpressionDialog = new MyExpressionDialog(this);
        myExpressionDialog.show();

        myExpressionDialog.setExpressionChooseListener(new MyExpressionDialog.ExpressionChooseListener() {
            @Override
            public void chooseOne(EmojiList.DataBean dataBean) {
                if (dataBean!=null){
                    // Builds a code 108 message with the emoji code and a random number from
                    // getNumberShow, which is 0 for emojis without one. Receivers show it on the
                    // sender's seat.
                    int number = getNumberShow(dataBean.getUnicode());
                    EmojiMessageBean.DataBean dataBean2 = new EmojiMessageBean.DataBean(goldNum, dataBean.getUnicode(), userName,
                            userToken, number,dataBean.getName(), titlestate,typeface,titlerank,medal);
                    EmojiMessageBean bean=new EmojiMessageBean(108,dataBean2);
                    String value = new Gson().toJson(bean);
                    setSendMessage(value);
                }
            }
        });
    }


    //房间分享
    private void showShareDialog() {
        // Shares this room using the owner's image and name stored by setShow.
        if (shareDialog!=null&&shareDialog.isShowing()){
            shareDialog.dismiss();
        }
        shareDialog = new BottomShareDialog(this,1,userToken,roomId,roomImg,roomUserName);
        shareDialog.show();
    }


    //房间人气排行榜
    private void showMyRankingDialog() {
        if (myRankingDialog!=null&& myRankingDialog.isShowing()){
            myRankingDialog.dismiss();
        }
        myRankingDialog = new MyRankingDialog(this,roomId);
        myRankingDialog.show();
    }


    //更新聊天列表数据
    private void updateChatShow() {
        // Copies the first eight seats into dataBean to dataBean7 and redraws them all with no
        // overlay; the list must hold at least eight entries. updateUserData then works out this
        // user's mic state from the full list.
        dataBean = chatUserList.get(0);
        dataBean1 = chatUserList.get(1);
        dataBean2 = chatUserList.get(2);
        dataBean3 = chatUserList.get(3);
        dataBean4 = chatUserList.get(4);
        dataBean5 = chatUserList.get(5);
        dataBean6 = chatUserList.get(6);
        dataBean7 = chatUserList.get(7);

        setLastMicData(dataBean, iv_mute_place, headShow, iv_back_place, headwear,rl_points_place,name,kick,keep,iv_img_place,iv_img_expression,tv_img_place,svgaSpeak,null);
        setLastMicData(dataBean1, iv_mute_place1, headShow1, iv_back_place1,headwear1,rl_points_place1,name1,kick1,keep1,iv_img_place1,iv_img_expression1,tv_img_place1,svgaSpeak1,null);
        setLastMicData(dataBean2, iv_mute_place2, headShow2, iv_back_place2,headwear2,rl_points_place2,name2,kick2,keep2,iv_img_place2,iv_img_expression2,tv_img_place2,svgaSpeak2,null);
        setLastMicData(dataBean3, iv_mute_place3, headShow3, iv_back_place3,headwear3,rl_points_place3,name3,kick3,keep3,iv_img_place3,iv_img_expression3,tv_img_place3,svgaSpeak3,null);
        setLastMicData(dataBean4, iv_mute_place4, headShow4, iv_back_place4,headwear4,rl_points_place4,name4,kick4,keep4,iv_img_place4,iv_img_expression4,tv_img_place4,svgaSpeak4,null);
        setLastMicData(dataBean5, iv_mute_place5, headShow5, iv_back_place5,headwear5,rl_points_place5,name5,kick5,keep5,iv_img_place5,iv_img_expression5,tv_img_place5,svgaSpeak5,null);
        setLastMicData(dataBean6, iv_mute_place6, headShow6, iv_back_place6,headwear6,rl_points_place6,name6,kick6,keep6,iv_img_place6,iv_img_expression6,tv_img_place6,svgaSpeak6,null);
        setLastMicData(dataBean7, iv_mute_place7, headShow7, iv_back_place7,headwear7,rl_points_place7,name7,null,null,iv_img_place7,iv_img_expression7,tv_img_place7,svgaSpeak7,null);

        updateUserData(chatUserList);
    }


    //根据麦位列表更新自己的上麦状态
    private void updateUserData(List<VoiceMicBean.DataBean> chatUserList) {
        // Starts from "not seated" and sets it again when any seat's user id equals userToken.
        isMicShow = false;
        for (VoiceMicBean.DataBean itemChatUserData : chatUserList) {
            if (itemChatUserData.getUserModel()!=null&&itemChatUserData.getUserModel().getId() == userToken) {
                // On this user's seat, state 1 allows speaking and state 2 forbids it, and either
                // way setMicisOpen applies the mute. Other states change neither.
                if (itemChatUserData.getState() == 1) {
                    isMicCan = true;
                    setMicisOpen();
                } else if (itemChatUserData.getState() == 2) {
                    isMicCan = false;
                    setMicisOpen();
                }
                // The role is taken from the seat's user model, replacing any earlier value.
                userRoomType = itemChatUserData.getUserModel().getType();
                isMicShow = true;
            }
        }

        // Not on any seat: the mic flag is cleared, the role is lowered through setUpdateMic(2),
        // micDown is broadcast, and an open music dialog closes.
        if (!isMicShow){
            Const.isOpenMicrophone = false;
            setUpdateMic(2);
            BroadcastManager.getInstance(this).sendBroadcast("micDown", true);
            if (musicDialog!=null&&musicDialog.isShowing()){
                musicDialog.dismiss();
            }
        }

    }


    private void showTopicDialog() {//显示主题
        if (myTopicshowDialog != null && myTopicshowDialog.isShowing()) {
            myTopicshowDialog.dismiss();
        }
        myTopicshowDialog = new MyTopicshowDialog(this, roomTopic, topicCount);
        myTopicshowDialog.show();
    }


    /**
     * Keeps a single music dialog. If it is showing, it is dismissed and shown again; otherwise a
     * new one is created. The broadcast receivers refresh whichever instance this field holds.
     */
    private void showMyMusicDialog() {
        if (musicDialog != null && musicDialog.isShowing()) {
            musicDialog.dismiss();
        }else{
            musicDialog = new MyMusicDialog(this);
        }
        musicDialog.show();
    }


    private void showMyPasswordDialog() {//显示房间密码弹窗
        if (roomPassDialog != null && roomPassDialog.isShowing()) {
            roomPassDialog.dismiss();
        }
        roomPassDialog = new MyRoomPassDialog(this);
        roomPassDialog.show();
        roomPassDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed password must equal roomPass exactly. A match goes on to
                // openRoomAnimation; a mismatch keeps the dialog open and shows a toast.
                if (roomPassDialog.getPassword().equals(roomPass)) {
                    roomPassDialog.dismiss();
                    openRoomAnimation();
                } else {
                    showToast("密码输入错误");
                }
            }
        });
        roomPassDialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling goes to MainActivity without joining.
                roomPassDialog.dismiss();
                ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
            }
        });
    }


    /**
     * Red packet dialog for the whole room; its callback goes through the gold check in
     * setSendRedPacketShow.
     */
    private void showRewardDialog() {//显示红包弹窗
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(this, roomId, userToken, 1);
        rewardDialog.show();
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int num, String str1, int type) {
                setSendRedPacketShow(num, str1, type);
            }
        });
    }


    private void showMessageDialog() {//显示消息

        // A new fragment is created and shown on each call.
        messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setStyle(MessageDialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        messageDialogFragment.show(getSupportFragmentManager(), "messageDialogFragment");

    }


    /**
     * Rotates the music icon once every 3000 ms at a linear speed, with no end. Pausing saves the
     * play time and cancels; playing starts again and jumps to the saved time, so the angle
     * carries on.
     */
    private void showMusicAnimation(boolean isPlaying){
        if(musicAnimator == null){
            musicAnimator = ObjectAnimator.ofFloat(ivMusicVoice,"rotation",0,360);
            musicAnimator.setDuration(3000);
            musicAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            musicAnimator.setInterpolator(new LinearInterpolator());
        }
        if(isPlaying){
            musicAnimator.start();
            // A saved time of 0 means there is nothing to restore.
            if (0!=mCurrentPlayTime){
                musicAnimator.setCurrentPlayTime(mCurrentPlayTime);
            }
        }else {
            mCurrentPlayTime = musicAnimator.getCurrentPlayTime();
            musicAnimator.cancel();
        }

    }




    /**
     * Shows the effect container and plays the effect straight away, bypassing the giftList queue.
     */
    private void showMyGiftShowDialog(String id, int giftNum, int giftType, String str) {//采用svga或gif动画方式播放
        mysvgaorgif.setVisibility(View.VISIBLE);
        playSvgaorgifAnim(id, giftNum, giftType, str);
    }


    @Override
    public void onBackPressed() {
        // The chat list is saved before roomMix finishes the screen.
        saveIMChatRecord();
        roomMix();
        super.onBackPressed();
    }



    /**
     * Reads the room id from the bundle, and the nickname and grade from preferences.
     */
    @Override
    public void initData() {
        //房间id,自己的昵称信息
        roomId = getBundleString("roomId");
        userName = (String) SharedPreferenceUtils.get(this, Const.User.NICKNAME, "");
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
    }


    /**
     * Order matters: reqVoice asks for the mic permission, initShow builds the presenter and the
     * chat list, initBroadCast registers the receivers, and initCall then starts the presenter
     * requests that need them.
     */
    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // isSimulator is set to true here, so the message button takes the panel branch in
        // onViewClicked.
        MyUtils.getInstans().isSimulator=true;
        reqVoice();
        initShow();
        initBroadCast();
        initCall();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field after the base class has run its own onCreate.
        ButterKnife.bind(this);
    }



    /**
     * Handles a settings menu choice, and the meaning of isOwner depends on the role. Roles 1 and
     * 2 share the same five choices: 0 toggles public chat, 1 opens room settings, 2 leaves the
     * screen and keeps the chat, 3 asks the presenter for an action on this room, and 4 leaves the
     * room. Role 3 has three: 0 makes a presenter call, 1 leaves the screen, and 2 leaves the
     * room.
     */
    @Override
    public void onUserSetClicker(int isOwner) {
        Bundle bundle = new Bundle();
        if (userRoomType == 1) {
            switch (isOwner) {
                case 0:
                    // Requests the opposite of the current IsGp value: 1 asks for 2, and 2 asks
                    // for 1.
                    if (roomBean.getIsGp() == 1) {
                        tbPresenter.requestRoomAction(roomId, 2);
                    } else if (roomBean.getIsGp() == 2) {
                        tbPresenter.requestRoomAction(roomId, 1);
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
                    if (TextUtils.isEmpty(roomId)) {
                        return;
                    }
                    tbPresenter.requestUserAction(0, roomId, 1);
                    break;
                case 4:
                    tbPresenter.setMicClickListener(userToken, roomId, 2);
                    break;
            }
        } else if (userRoomType == 2) {
            switch (isOwner) {
                case 0:
                    if (roomBean.getIsGp() == 1) {
                        tbPresenter.requestRoomAction(roomId, 2);
                    } else if (roomBean.getIsGp() == 2) {
                        tbPresenter.requestRoomAction(roomId, 1);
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
                    if (TextUtils.isEmpty(roomId)) {
                        return;
                    }
                    tbPresenter.requestUserAction(0, roomId, 1);
                    break;
                case 4:
                    tbPresenter.setMicClickListener(userToken, roomId, 2);
                    break;
            }

        } else if (userRoomType == 3) {
            switch (isOwner) {
                case 0:
                    tbPresenter.setMemberClickListener(userToken, roomId);
                    break;
                case 1:
                    saveIMChatRecord();
                    roomMix();
                    break;
                case 2:
                    tbPresenter.setMicClickListener(userToken, roomId, 2);
                    break;
            }
        }
    }



    @Override
    public void onJoinRoomShow(String joinSuccess) {
        showMyHintDialog(joinSuccess);
    }


    @Override
    public void onMsgShow(String msg) {
        showToast(msg);
    }


    /**
     * 0 opens this user's own profile; 1 asks the presenter to change the seat at position, with
     * last argument 2.
     */
    @Override
    public void onUserDownClicker(int isOwner, int position) {
        switch (isOwner) {
            case 0:
                showMyPseronDialog(userToken, userToken);
                break;
            case 1:
                tbPresenter.changeMicState(userToken, roomId, position, 2);
                break;
        }

    }



    /**
     * The state argument carries a user id, and only a call naming this user changes the mic.
     * Position 1 opens the mic; any other value closes it and lowers the role.
     */
    @Override
    public void onMicStateChange(int state, int position, int bindMic) {
        if (state == userToken) {
            Const.isOpenMicrophone = true;
            if (position == 1) {
                setUpdateMic(0);
            } else {
                Const.isOpenMicrophone = false;
                setUpdateMic(2);
            }
        }
    }


    /**
     * Same redraw as for the attr_mics attribute: the full list replaces chatUserList.
     */
    @Override
    public void onGetChatUserCallSuccess(List<VoiceMicBean.DataBean> data) {
        chatUserList = data;
        updateChatShow();
    }



    /**
     * Handles the room info answer. Code 0 replaces roomBean. While isInitSend holds, the room
     * mark and hint enter chat, a ten-second timer is scheduled for non-owners, and the header is
     * refreshed. The user list goes to setUpdateRoom on every successful answer, after roomBean is
     * set.
     */
    @Override
    public void onCallSuccess(String s) {
        VoiceHomeBean voiceHomeBean = JSON.parseObject(s, VoiceHomeBean.class);
        if (voiceHomeBean.getCode() == 0) {
            VoiceHomeBean.DataBean data = voiceHomeBean.getData();
            roomBean = data.getRoom();
            if (isInitSend) {
                initList();
                //封装初始化提示消息
                if (!StringUtils.isEmpty(roomBean.getRoomHint())) {
                    String jstr = JSON.toJSONString(new MessageBean(103, roomBean.getRoomHint()));
                    if (!StringUtils.isEmpty(jstr)) {
                        chatRecyclerAdapter.addData(jstr);
                    }
                }
                if (roomBean.getUid() != userToken) {
                    // Only one timer stays pending, because a repeated answer cancels the earlier
                    // one.
                    if (unlockTimer != null) {
                        unlockTimer.cancel();
                    }
                    unlockTimer = new Timer();
                    unlockTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The timer thread hands off to the main thread before using the
                            // presenter, and skips the call if the screen is finishing.
                            observable = Observable.just("0");
                            subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String result) throws Exception {
                                            if (!isFinishing()) {
                                                tbPresenter.requestMicInfo(userToken, roomBean.getUid());
                                            }
                                        }
                                    });
                        }
                        //十秒后请求房主的麦位状态
                    }, 10 * 1000);
                }
                setRoomShow();
            }
            setUpdateRoom(data.getUserModel());
        } else {
            showToast(voiceHomeBean.getMsg());
        }
    }


    @Override
    public void onCallbackShow(String content, int state) {
        switch (state) {
            case 1:
            case 2:
                break;
            case 3:
                // State 3: a successful answer whose data state is 1 adds a code 109 notice to
                // chat.
                OnlineUserBean onlineUserBean = JSON.parseObject(content, OnlineUserBean.class);
                if (onlineUserBean.getCode() == 0 && onlineUserBean.getData().getState() == 1) {
                    //封装提示消息
                    String jstr = JSON.toJSONString(new MessageBean(109, ""));
                    if (!StringUtils.isEmpty(jstr)) {
                        chatRecyclerAdapter.addData(jstr);
                    }
                }
                break;
            case 4:
                // State 4: success refreshes an open online-user dialog, and failure shows the
                // server message.
                BaseBean baseBean = JSON.parseObject(content, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
                        myOnlineUserDialog.refreshList();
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


    /**
     * Only changes naming this user count. State 1 is entering: isInitSend is set before
     * inviteMember, so the next onCallSuccess adds the intro messages. State 2 is leaving: music,
     * packet and mic state are reset, the voice and message channels are left, and Const.RoomId is
     * cleared, so a later entry joins afresh.
     */
    @Override
    public void onChatRoom(int buid, int state) {
        if (buid == userToken) {
            switch (state) {
                case 1:
                    //进入聊天室
                    isInitSend = true;
                    tbPresenter.inviteMember(userToken, roomId);
                    if (isOpenChat) {
                        edtInputMychat.clearFocus();
                        edtInputMychat.requestFocus();
                    }
                    break;
                case 2:
                    //退出聊天室
                    Const.MusicShow.isHave = false;
                    packetNumber = 0;
                    Const.isOpenMicrophone = false;
                    MyApplication.getInstance().getConnectionThread().leaveRoom();
                    MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
                    Const.RoomId = "";
                    RtmManager.getInstance().leaveChannel(roomId);
                    ActivityCollector.getActivityCollector().finishActivity(TBActivity.class);
                    break;
            }
        }
    }


    @Override
    public void onDataShow(int isOwner, int uid) {
        showMyPseronDialog(isOwner, uid);
    }



    @Override
    public void onPersonShow(int uid) {
        showMyPseronDialog(userToken, uid);
    }


    /**
     * Gift dialog aimed at another user, at position 4; the callback checks gold before sending.
     */
    @Override
    public void onPersonSendGift(int uid, String nikeName) {
        showMyGiftDialog(userToken, uid, 4, nikeName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String imageUrl, String content, int gfId, String goldNum
                        , String nickName, int sendUser, int handUser, int state, int msgType, String label, int moId) {
                    int userGold = (int) SharedPreferenceUtils.get(TBActivity.this, Const.User.GOLD, 0);
                    // The gold needed is state times sendUser times handUser, and it is checked
                    // only for msgType 1. For example, 5 x 2 x 1 = 10 against a balance of 8 opens
                    // the top-up dialog.
                    if (userGold < state * sendUser * handUser && msgType == 1) {
                        showMyDialog(getString(R.string.hint_nogold_gift), getString(R.string.tv_topup_packet));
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
                        tbPresenter.sendGiftBatch(userToken, roomId, imageUrl,
                                content, gfId, goldNum, nickName,
                                sendUser, handUser, state, msgType, label, moId);
                    }
                }
            });
        }
    }



    @Override
    public void onMicSendGift(int uid, String nikeName) {
        showMyGiftDialog(userToken, uid, 1, nikeName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String imageUrl, String content, int gfId, String goldNum
                        , String nickName, int sendUser, int handUser, int state, int msgType, String label, int moId) {
                    // msgType 2 is sent at once, with no gold check.
                    if (msgType == 2) {
                        tbPresenter.sendGiftBatch(userToken, roomId, imageUrl,
                                content, gfId, goldNum, nickName,
                                sendUser, handUser, state, msgType, label, moId);
                        return;
                    }
                    int userGold = (int) SharedPreferenceUtils.get(TBActivity.this, Const.User.GOLD, 0);
                    if (userGold < state * sendUser * handUser && msgType == 1) {
                        showMyDialog(getString(R.string.hint_nogold_gift), getString(R.string.tv_topup_packet));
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
                        tbPresenter.sendGiftBatch(userToken, roomId, imageUrl,
                                content, gfId, goldNum, nickName,
                                sendUser, handUser, state, msgType, label, moId);
                    }
                }
            });
        }
    }


    /**
     * Gifts to oneself are refused. Otherwise a gift dialog at position 2 opens, and after the
     * same gold check it sends through setMicSetting with pid.
     */
    @Override
    public void onPkGiftSend(int pid, int buid, String uName) {
        //人员送礼物
        if (userToken == buid) {
            showToast("不能给自己送礼物");
            return;
        }
        showMyGiftDialog(userToken, buid, 2, uName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String imageUrl, String content, int gfId, String goldNum
                        , String nickName, int sendUser, int handUser, int state, int msgType, String label, int moId) {
                    int userGold = (int) SharedPreferenceUtils.get(TBActivity.this, Const.User.GOLD, 0);
                    if (userGold < state * sendUser * handUser && msgType == 1) {
                        showMyDialog(getString(R.string.hint_nogold_gift), getString(R.string.tv_topup_packet));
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
                        tbPresenter.setMicSetting(userToken, pid, buid, 2, sendUser, gfId,
                                goldNum, nickName, content, state, label, moId);
                    }
                }
            });
        }
    }


    @Override
    public void onPacketSendSuccecss() {
        showToast(getString(R.string.hint_success_packet));
    }



    @Override
    public void onPacketOpen(int redId) {
        if (packetDialog != null && packetDialog.isShowing()) {
            packetDialog.dismiss();
        }
        // One packet fewer, and at 0 setPacketShow hides the button. The packet id is handed to
        // PacketActivity.
        packetNumber--;
        setPacketShow();
        Bundle bundle = new Bundle();
        bundle.putInt("data", redId);
        ActivityCollector.getActivityCollector().toOtherActivity(PacketActivity.class, bundle);
    }


    @Override
    public void onClearCharm() {
        // A code 122 message with no data; each receiving consumer reacts by calling kickMember.
        ChatMessageBean chatMessageBean = new ChatMessageBean(122, null);
        setSendMessage(new Gson().toJson(chatMessageBean));
    }


    /**
     * After a successful gift, announces it with code 101, carrying this user's grade, title and
     * medals. Gifts with moId 6 also send a code 140 message, so receivers play the expression on
     * the target seats.
     */
    @Override
    public void onGiftSendSuccess(int state, String payNickName, String imageUrl, int sendNum,
                                  String giftName, String aniImageUrl, int giftGold, int hitNum, String label, int moId) {
        goldNum = (int) SharedPreferenceUtils.get(TBActivity.this, Const.User.GRADE_T, 0);
        GiftSendMessage.DataBean dataBean = new GiftSendMessage.DataBean(userToken, userName, goldNum,
                payNickName, imageUrl, sendNum, giftName, aniImageUrl, giftGold, hitNum, label, titlestate, moId, titlerank, medal);
        String jstr = JSON.toJSONString(new GiftSendMessage(101, dataBean));
        setSendMessage(jstr);
        if (moId == 6) {
            ExpressionGiftSendMessage.DataBean dataBean1 = new ExpressionGiftSendMessage.DataBean(payNickName, aniImageUrl, label);
            jstr = JSON.toJSONString(new ExpressionGiftSendMessage(140, dataBean1));
            setSendMessage(jstr);
        }
    }


    @Override
    public void onGiftSendKickOrKeppSuccess(int state, String payNickName, String imageUrl, int sendNum,
                                            String giftName, String aniImageUrl, int giftGold, int hitNum, String label, int userId
            , String userImageUrl, int moId) {
        goldNum = (int) SharedPreferenceUtils.get(TBActivity.this, Const.User.GRADE_T, 0);
        SendGiftKickOrKeepBean.DataBean dataBean = new SendGiftKickOrKeepBean.DataBean(userToken, userName, goldNum,
                payNickName, imageUrl, sendNum, giftName, aniImageUrl, giftGold, hitNum, label, userId, userImageUrl,
                titlestate, moId, titlerank, medal);
        // Same as onGiftSendSuccess, but with code 135, and the seat user's id and image are
        // added.
        String jstr = JSON.toJSONString(new SendGiftKickOrKeepBean(135, dataBean));
        setSendMessage(jstr);
        if (moId == 6) {
            ExpressionGiftSendMessage.DataBean dataBean1 = new ExpressionGiftSendMessage.DataBean(payNickName, aniImageUrl, label);
            jstr = JSON.toJSONString(new ExpressionGiftSendMessage(140, dataBean1));
            setSendMessage(jstr);
        }
    }


    /**
     * Announces a removal with code 107 so that the removed user's screen reacts, then drops the
     * row at index where from an open online-user dialog.
     */
    @Override
    public void onGetOutSuccecss(int where, int fgid, int buid, String nickname, int roomType) {
        showToast("踢出用户成功");
        GetOutBean.DataBean dataBean = new GetOutBean.DataBean(fgid, buid, nickname, roomType);
        String jstr = JSON.toJSONString(new GetOutBean(107, dataBean));
        setSendMessage(jstr);
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.removeUser(where);
        }
    }


    @Override
    public void onBlackListAdd(int userId, String roomId, int fgid, int state, int type, String userName) {
        // showMyDialog always assigns myDialog, so the listener below has a dialog to attach to.
        showMyDialog("是否将" + userName + "加入黑名单？加入后，他将无法进入此房间", null);
        myDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myDialog != null && myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                // The presenter call is made only after the user confirms.
                tbPresenter.requestMicSeat(userId, roomId, fgid, state, type);
            }
        });
    }


    /**
     * Undoes what setup registered: the unlock timer, the four broadcast receivers, the last
     * subscription, the engine handler, the message listener and the unread watcher. The channels
     * themselves are not left here.
     */
    @Override
    protected void onDestroy() {
        if (unlockTimer != null) {
            unlockTimer.cancel();
        }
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
        // Saves the packet count for the next room screen, which reads it in initShow.
        Const.packetNumber = packetNumber;
        super.onDestroy();
    }


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_t_b);
    }


    @Override
    public void setResume() {
        String imgUrl = (String) SharedPreferenceUtils.get(this, Const.User.IMG, "");
        // Only the owner refreshes the header avatar, and only when the saved image has changed.
        if (!imgUrl.equals(roomImg) && userToken == roomUserId) {  //房主修改头像
            roomImg = imgUrl;
            ImageUtils.loadUri(roomPhoto, roomImg);
        }
    }


    @Override
    public void setOnclick() {

    }


    /**
     * Click targets are listed by numeric resource id. onViewClicked matches the clicked view
     * against R.id constants, and an id with no case does nothing.
     */
    @OnClick({2131297551, 2131297550, 2131297552, 2131296803, 2131296802, 2131297549, 2131296722, 2131297246,
            2131297282, 2131297228, 2131296827, 2131296828, 2131296859, 2131296762, 2131296761, 2131296851, 2131296766,
            2131296364, 2131296513, 2131297544, 2131296739, 2131296763, 2131296670, 2131297281, 2131296705, 2131296706,
            2131296707, 2131296708, 2131296709, 2131296710, 2131296711, 2131296712, 2131296939, 2131296932, 2131296940,
            2131296933, 2131296941, 2131296934, 2131296942, 2131296935, 2131296943, 2131296936, 2131296944, 2131296937,
            2131296945, 2131296938}
)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_gift_voice:
                // Gift dialog for the whole room, aimed at the owner's name with isMyGift set to
                // true; sending checks gold unless payType is 2.
                showMyGiftDialog(userToken, userToken,1, roomUserName, roomBean.getState(), true);//显示礼物的Dialog
                if (giftDialog != null) {
                    //发送礼物、调用支付
                    giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                        @Override
                        public void getSendGift(String bodyId, String bodyImg, int bodyState, String bodyName, String activityId, int activityNum, int activityTimes, int activityType, int payType, String roomId, int cid) {
                            if (payType != 2) {
                                int userGold = (int) SharedPreferenceUtils.get(TBActivity.this, Const.User.GOLD, 0);
                                // The gold needed is activityType times activityNum times
                                // activityTimes. For example, 10 x 3 x 2 = 60 against 50 gold
                                // opens the top-up dialog.
                                if (userGold < activityType * activityNum * activityTimes && payType == 1) {  //余额不足时提示充值
                                    showMyDialog(getString(R.string.hint_nogold_gift), getString(R.string.tv_topup_packet));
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
                                    // The callback has its own roomId parameter, so the activity's
                                    // room id is passed as TBActivity.this.roomId.
                                    tbPresenter.sendGiftBatch(userToken, TBActivity.this.roomId, bodyId, bodyImg, bodyState, bodyName, activityId, activityNum, activityTimes, activityType, payType, roomId, cid);
                                }
                            } else {
                                tbPresenter.sendGiftBatch(userToken, TBActivity.this.roomId, bodyId, bodyImg, bodyState, bodyName, activityId, activityNum, activityTimes, activityType, payType, roomId, cid);
                            }
                        }
                    });
                }
                break;
            case R.id.iv_homeset_voice:
                tbPresenter.bindRoomItemClick(userRoomType, roomBean);
                break;
            case R.id.iv_message_voice:
                // Opens the input only when it is closed and public chat is allowed. Otherwise it
                // marks chat as closed and moves the focus.
                if (!isOpenChat && isOpenGp) {  //打开输入框
                    if (MyUtils.getInstans().isSimulator) {  //是模拟器的话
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
            case R.id.iv_mic_voice:  //我的麦
                // Toggles the wanted mic state only while this user is seated and allowed to
                // speak, then applies it through setMicisOpen.
                if (isMicShow && isMicCan) {
                    if (Const.isOpenMicrophone) {
                        Const.isOpenMicrophone = false;
                    } else {
                        Const.isOpenMicrophone = true;
                    }
                    setMicisOpen();
                }
                break;
            case R.id.btn_send_mychat:  //聊天发送
                if (isOpenChat) {
                    String edtInputGp = edtInputMychat.getText().toString();
                    if (StringUtils.isEmpty(edtInputGp)) {
                        showToast("请输入聊天内容");
                        return;
                    }
                    if (noShowString != null) {
                        for (String noString : noShowString) {
                            // Any blocked word inside the text rejects the whole message; for
                            // example, a blocked "ab" rejects "cabd".
                            if (edtInputGp.contains(noString) || noString.equals(edtInputGp)) {
                                showToast("您输入的内容带有敏感词汇");
                                return;
                            }
                        }
                    }
                    goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);

                    // Sends code 100 with the grade, text, name, id, title and medals; the input
                    // is then cleared and the keyboard hidden.
                    ChatMessageBean.DataBean chatDataBean = new ChatMessageBean.DataBean(goldNum,
                            edtInputGp, userName, userToken, titlestate, typeface, titlerank, medal);
                    ChatMessageBean chatMessageBean = new ChatMessageBean(100, chatDataBean);
                    setSendMessage(new Gson().toJson(chatMessageBean));
                    edtInputMychat.setText("");
                    MyUtils.getInstans().hideKeyboard(llChatVoice);

                    //监听是否滑动到底部
                    mRecyclerViewChatVoice.removeOnScrollListener(sendScrollListener);
                    // The previous scroll listener is removed before this new one is added, so at
                    // most one of these stays attached.
                    sendScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (!recyclerView.canScrollVertically(1)) { // 1表示是否能向下滚动，false表示已经滚动到底部
                                tvHasMessageVoice.setVisibility(View.GONE);
                            }
                        }
                    };
                    mRecyclerViewChatVoice.addOnScrollListener(sendScrollListener);
                    mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);

                    // isOpenChat is still true here, so the panel closes and isOpenChat returns to
                    // false after each send.
                    if (isOpenChat) {
                        if (!MyUtils.getInstans().isSimulator) {
                            MyUtils.getInstans().hideKeyboard(llChatVoice);
                        }
                        rlChatBack.setVisibility(View.GONE);
                        isOpenChat = false;
                    }
                }
                break;
            case R.id.rl_chat_back:
                if (isOpenChat) {
                    if (!MyUtils.getInstans().isSimulator ) {
                        MyUtils.getInstans().hideKeyboard(llChatVoice);
                    }
                    rlChatBack.setVisibility(View.GONE);
                    isOpenChat = false;
                }
                break;
            case R.id.keep:
                kickOrKeepClick(dataBean, 1);
                break;
            // Seat taps go to the presenter with the seat index, 0 to 7, and this user's role. A
            // seat that is not loaded yet does nothing.
            case R.id.itemclick:
                if (dataBean != null) {
                    tbPresenter.bindMicItemClick(dataBean, 0, userToken, userRoomType, roomId);
                }
                break;
            case R.id.itemclick1:
                if (dataBean1 != null) {
                    tbPresenter.bindMicItemClick(dataBean1, 1, userToken, userRoomType, roomId);
                }
                break;
            case R.id.keep1:
                kickOrKeepClick(dataBean1, 1);
                break;
            case R.id.keep2:
                kickOrKeepClick(dataBean2, 1);
                break;
            case R.id.itemclick2:
                if (dataBean2 != null) {
                    tbPresenter.bindMicItemClick(dataBean2, 2, userToken, userRoomType, roomId);
                }
                break;
            case R.id.keep3:
                kickOrKeepClick(dataBean3, 1);
                break;
            case R.id.itemclick4:
                if (dataBean4 != null) {
                    tbPresenter.bindMicItemClick(dataBean4, 4, userToken, userRoomType, roomId);
                }
                break;
            case R.id.kick3:
                kickOrKeepClick(dataBean3, 0);
                break;
            case R.id.itemclick3:
                if (dataBean3 != null) {
                    tbPresenter.bindMicItemClick(dataBean3, 3, userToken, userRoomType, roomId);
                }
                break;
            case R.id.kick:
                kickOrKeepClick(dataBean, 0);
                break;
            case R.id.kick1:
                kickOrKeepClick(dataBean1, 0);
                break;
            case R.id.kick2:
                kickOrKeepClick(dataBean2, 0);
                break;
            case R.id.kick4:
                kickOrKeepClick(dataBean4, 0);
                break;
            // Leaves the same way as back press: the chat is saved, then roomMix runs.
            case R.id.imageView4:
                saveIMChatRecord();
                roomMix();
                break;
            case R.id.itemclick5:
                if (dataBean5 != null) {
                    tbPresenter.bindMicItemClick(dataBean5, 5, userToken, userRoomType, roomId);
                }
                break;
            case R.id.itemclick6:
                if (dataBean6 != null) {
                    tbPresenter.bindMicItemClick(dataBean6, 6, userToken, userRoomType, roomId);
                }
                break;
            case R.id.itemclick7:
                if (dataBean7 != null) {
                    tbPresenter.bindMicItemClick(dataBean7, 7, userToken, userRoomType, roomId);
                }
                break;
            case R.id.keep4:
                kickOrKeepClick(dataBean4, 1);
                break;
            case R.id.kick5:
                kickOrKeepClick(dataBean5, 0);
                break;
            case R.id.keep5:
                kickOrKeepClick(dataBean5, 1);
                break;
            case R.id.keep6:
                kickOrKeepClick(dataBean6, 1);
                break;
            case R.id.kick6:
                kickOrKeepClick(dataBean6, 0);
                break;
            case R.id.roomphoto:
                showMyPseronDialog(userToken, roomBean.getUid());
                break;
            case R.id.roomtitle:
                // Roles 1 and 2 edit the topic in SetTopicActivity; other roles only view it.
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
            case R.id.tv_homenum_voice:  //单击列表
                setUserDialogShow();
                break;
            case R.id.tv_homecon_voice: //贡献榜
                showMyRankingDialog();
                break;
            case R.id.tv_homename_voice:
                showMyPseronDialog(userToken, roomBean.getUid());
                break;
            // Hides the hint and jumps to the last chat entry.
            case R.id.tv_has_message_voice:
                tvHasMessageVoice.setVisibility(View.INVISIBLE);
                mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                break;
            case R.id.iv_homeshare_voice:
                showShareDialog();
                break;
            case R.id.iv_express_voice: //表情的Dialog
                showMyEmojiDialog();
                break;
            case R.id.iv_auction_voice: //拍卖
                showAuction();
                break;
            case R.id.iv_packet_voice: //红包
                showRewardDialog();
                break;
            case R.id.iv_chests_voice: //宝箱
                showChestsDialog();
                break;
            // Toggles all remote audio. Const.isOpenReceiver and the button change only when the
            // engine call returns 0; otherwise a toast reports the failure.
            case R.id.iv_receiver_voice: //听筒
                if (Const.isOpenReceiver) {
                    int receiver = MyApplication.getInstance().getWorkerThread().getRtcEngine().muteAllRemoteAudioStreams(true);
                    if (receiver == 0) {
                        Const.isOpenReceiver = false;
                        ivReceiverVoice.setSelected(false);
                    } else {
                        showToast("关闭音频失败，请稍后再试");
                    }
                } else {
                    int receiver = MyApplication.getInstance().getWorkerThread().getRtcEngine().muteAllRemoteAudioStreams(false);
                    if (receiver == 0) {
                        Const.isOpenReceiver = true;
                        ivReceiverVoice.setSelected(true);
                    } else {
                        showToast("开启音频失败，请稍后再试");
                    }
                }
                break;
            case R.id.iv_envelope_voice: //房间信息
                showMessageDialog();
                break;
            case R.id.rl_music_voice: //音乐
                showMyMusicDialog();
                break;
            // Opens the packet list for this room.
            case R.id.iv_getpacket_voice: //待领取的打赏
                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                ActivityCollector.getActivityCollector().toOtherActivity(ReceivePacketActivity.class, bundle);
                break;
        }
    }


    /**
     * Reward dialog aimed at one user, in mode 2, reached from the packet buttons of both gift
     * dialogs.
     */
    private void showRewardDialog(int toUserId, String toUserName) {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }

        rewardDialog = new MyRewardDialog(this, roomId, userToken, toUserId, toUserName, 2);

        rewardDialog.show();

        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int rewardNum, String rewardType, int cState) {
                setSendRedPacketShow(rewardNum, rewardType, cState);
            }


        });

    }


    @Override
    public cn.sinata.xldutils.activity.ActivityView getSelfActivity() {
        return this;
    }


    @Override
    public void onError(int message, String data) {

    }


    @Override
    public void onUserCallSuccess(List<VoiceUserBean.DataBean> dataBeans) {

    }
}
