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

/**
 * Room screen whose seat area is built from parallel groups of bound views, one group per kind of
 * seat element. The unsuffixed field is always the first seat, and the suffixes 1 to 7 follow in
 * order, so most groups cover eight seats.
 */
public class TBActivity extends BaseActivity2 implements RoomView2 {


    @BindView(R.id.ll_chat_voice)
    LinearLayout llChatVoice;
    @BindView(R.id.mRecyclerView_chat_voice)
    RecyclerView mRecyclerViewChatVoice;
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
    @BindView(R.id.iv_mic_voice)
    ImageView ivMicVoice;
    @BindView(R.id.iv_message_voice)
    ImageView ivMessageVoice;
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
    @BindView(R.id.iv_receiver_voice)
    ImageView ivReceiverVoice;
    @BindView(R.id.iv_homeshare_voice)
    ImageView ivHomeshareVoice;
    @BindView(R.id.iv_packet_voice)
    ImageView ivPacketVoice;
    @BindView(R.id.iv_envelope_voice)
    ImageView ivEnvelopeVoice;
    @BindView(R.id.iv_getpacket_voice)
    ImageView ivGetpacketVoice;


    /**
     * Start of the per-seat groups. Within each group, a view's suffix is its seat position, and
     * code that picks a view by seat must keep the same numbering in every group.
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
    @BindView(R.id.mysvgaorgif)
    RelativeLayout mysvgaorgif;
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
     * Headwear, header-show, points, back, mute and name views each come in eight, one per seat.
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
     * This group has seven views, kick through kick6, with no kick7. Any lookup by seat index must
     * stay within 0 to 6 here.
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
     * Like the kick group, this one stops at keep6, so it has seven entries.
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
     * Eight image views, iv_img_place through iv_img_place7, matching the eight seat positions.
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

    List<String> noShowString;
    /**
     * Eight expression views, suffixes 0 to 7.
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
     * This group holds only six views, tv_img_place through tv_img_place5. Seat indexes 6 and 7
     * have no view here.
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
    @BindView(R.id.roombjimg)
    ImageView roomBjImg;

    @BindView(R.id.giftimg)
    ImageView giftimg;
    @BindView(R.id.all_infrom_bj)
    ImageView infromBj;
    @BindView(R.id.roomphoto)
    SimpleDraweeView roomPhoto;
    @BindView(R.id.roomtitle)
    TextView roomTitle;
    @BindView(R.id.roomtype)
    TextView roomType;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView6)
    TextView textView6;

    @BindView(R.id.tv_access_liner)
    LinearLayout linear;
    @BindView(R.id.img_show_car)
    ImageView showCar;

    int giftNumberShow;//显示礼物数量
    ArrayList<GiftSendMessage.DataBean> giftList;//礼物队列
    boolean isMicShow;//判断是否已经上麦
    boolean isOpenGp;
    boolean isOpenChat;
    boolean isOpenRecord;
    boolean isCanOpen;
    boolean isMicCan;//是否能开麦
    int chooseOneAccess;//选择喇叭的基数
    int roomPid;//房间的pid
    String roomPass;//房间密码
    String roomTopic;//房间主题
    String topicCount;//话题聊天次数限制
    private int packetNumber;//红包口令的基数
    /**
     * The RxJava subscription is not tied to the activity lifecycle. The Disposable is kept so
     * that dispose() can stop delivery to consumer once the activity no longer shows the room.
     */
    Observable<String> observable;
    private Consumer<String> consumer;
    Disposable subscribe;
    long mCurrentPlayTime;
    ArrayList<ChatMessageBean.DataBean> accessList;//进房播报队列
    boolean accessRoomShow;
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
    private int roomcloaking;//是否为隐身房间
    //Presenter
    MicPresenter2 tbPresenter;
    private List<VoiceMicBean.DataBean> chatUserList;
    private int titlestate;
    private String titleImg;
    private int titlerank;
    private GetMedalDialog getMedalDialog;
    private boolean isHavePacket;//有无红包
    private IsBlindCpDialog1 isBlindCpDialog1;
    private MyGiftDialog1 giftDialog1;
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
    int goldNum;//金币数
    MyRewardDialog rewardDialog;
    MyBottomPersonDialog myBottomPersonDialog;
    private boolean isInitSend;
    MyMusicDialog musicDialog;
    MyExpressionDialog myExpressionDialog;
    MyOnlineUserDialog myOnlineUserDialog;
    BottomShareDialog shareDialog;
    /**
     * java.util.Timer runs its tasks on its own background thread, not the main thread. Any view
     * change from a timer task has to be posted back to the main thread. The timer thread keeps
     * running until cancel() is called.
     */
    Timer timer;

    /**
     * Eight seat data fields, unsuffixed and 1 to 7, numbered the same way as the bound view
     * groups above.
     */
    VoiceMicBean.DataBean dataBean,
            dataBean1, dataBean2, dataBean3, dataBean4, dataBean5, dataBean6, dataBean7;
}
