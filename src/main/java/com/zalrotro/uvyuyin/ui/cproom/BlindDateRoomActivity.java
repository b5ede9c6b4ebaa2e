/*
 * Runs a voice room screen where users share a four-column grid of seats plus two separately drawn
 * seats, a chat list, and overlays for gift effects, entrance banners and cross-room banners. A
 * MicPresenter issues most server requests, and its results come back through the ChatUserListView
 * callbacks at the top of the class. Those callbacks store the room bean, the seat list and the
 * user's role in fields that the click handlers and message handlers read later. Entering waits
 * for the record-audio permission and, for non-owners, a room password; only then does initVoice
 * join the RTC voice channel and the RTM message channel. Channel attributes and messages arrive
 * through chatMessage and are moved to the main thread before any view is touched. Gift effects,
 * entrance banners and marquee banners each play from their own queue, and each item's end
 * callback starts the next one.
 */
package com.zalrotro.uvyuyin.ui.cproom;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.zalrotro.uvyuyin.rtc.ChannelAgoraEngineListener;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.base.BaseActivity2;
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
import com.zalrotro.uvyuyin.presenter.bottomshow.BlindDateViewImpl;
import com.zalrotro.uvyuyin.presenter.MicPresenter;
import com.zalrotro.uvyuyin.view2.ChatUserListView;
import com.zalrotro.uvyuyin.net.Api;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.net.HttpCallback;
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
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.cproom.adapter.BlindDateRecyclerViewAdapter;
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
import java.lang.reflect.Type;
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
 * 相亲房
 */
public class BlindDateRoomActivity extends BaseActivity2 implements ChatUserListView {
    @BindView(R.id.cpname)
    TextView name;
    @BindView(R.id.cpname1)
    TextView name1;
    @BindView(R.id.iv_mic_voice)
    ImageView ivMicVoice;
    @BindView(R.id.ll_bottom_voice)
    LinearLayout llBottomVoice;
    @BindView(R.id.mSVGAImageView_gift)
    SVGAImageView mSVGAImageViewGift;
    /**
     * Created in initShow, which runs before initCall. Every presenter call in this class goes
     * through this field, so no click or callback handler may run before initShow has executed.
     */
    MicPresenter blindDatePresenter;
    @BindView(R.id.roomtype)
    TextView roomType;
    @BindView(R.id.hold_up)
    ImageView hold_up;
    @BindView(R.id.tv_homecon_voice)
    TextView tvHomeconVoice;
    @BindView(R.id.rl_points_place1)
    TextView rl_points_place1;
    @BindView(R.id.iv_img_place)
    SimpleDraweeView iv_img_place;
    @BindView(R.id.iv_img_place1)
    SimpleDraweeView iv_img_place1;
    @BindView(R.id.iv_img_expression)
    ImageView iv_img_expression;
    @BindView(R.id.iv_img_expression1)
    ImageView iv_img_expression1;
    @BindView(R.id.tv_img_place)
    TextView tv_img_place;
    @BindView(R.id.tv_img_place1)
    TextView tv_img_place1;
    @BindView(R.id.roombjimg)
    ImageView roomBjImg;
    @BindView(R.id.iv_chests_voice)
    ImageView ivChestsVoice;
    @BindView(R.id.iv_homeset_voice)
    ImageView ivHomesetVoice;
    @BindView(R.id.iv_message_voice)
    ImageView ivMessageVoice;
    @BindView(R.id.iv_express_voice)
    ImageView ivExpressVoice;
    @BindView(R.id.iv_receiver_voice)
    ImageView ivReceiverVoice;
    @BindView(R.id.tv_music_voice)
    TextView tvMusicVoice;
    @BindView(R.id.ll_chat_voice)
    LinearLayout llChatVoice;
    @BindView(R.id.rl_chat_back)
    RelativeLayout rlChatBack;
    @BindView(R.id.img_show_car)
    ImageView showCar;
    @BindView(R.id.mysvgaorgif)
    RelativeLayout mysvgaorgif;
    @BindView(R.id.edt_input_mychat)
    EditText edtInputMychat;
    @BindView(R.id.btn_send_mychat)
    Button btnSendMychat;

    /**
     * Presenter callback after a gift purchase succeeds. It sends a code 101 gift message to the
     * room channel, built from the cached grade, title, rank and medal fields. Other clients
     * render that message through their consumer. The type argument is not read here.
     */
    @Override
    public void onGiftSendSuccess(int type, String giftImgUrl, String giftName, int giftCount, String targetNames, String giftUrl, int showcount, int integral, String svga, int sendType) {
        // The grade is re-read from preferences instead of using the goldNum field, because code
        // 106 room messages write a new grade into preferences and the field may lag behind.
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        GiftSendMessage.DataBean dataBean = new GiftSendMessage.DataBean(userToken, userName, goldNum,giftImgUrl, giftName, giftCount, targetNames, giftUrl,showcount,integral,svga, titlestate,sendType,titlerank,medal);
        String data = JSON.toJSONString(new GiftSendMessage(101, dataBean));
        setSendMessage(data);
        // sendType 6 gifts also send a code 140 message carrying the image, URL and SVGA.
        // Receivers draw it as an expression on the matching seats. In the consumer's case 101, a
        // sendType 6 gift also skips the full-screen effect.
        if (sendType == 6) {
            ExpressionGiftSendMessage.DataBean bean  = new ExpressionGiftSendMessage.DataBean(giftImgUrl,giftUrl,svga);
            String msg = JSON.toJSONString(new ExpressionGiftSendMessage(140,bean));
            setSendMessage(msg);
        }
    }


    /**
     * Presenter callback about this user's membership, acted on only when type equals our own id.
     * State 1 sets isInitSend, so the next onCallSuccess also runs the one-time setup (intro
     * messages, owner timer, header). It then requests user detail. State 2 runs the full leave
     * sequence. Any other state is ignored.
     */
    @Override
    public void onChatRoom(int type, int state) {
        if (type == userToken) {
            if (state == 1) {
                isInitSend = true;
                blindDatePresenter.queryUserDetail(userToken, roomId);
                // If the chat input overlay was open, clearing and requesting focus again puts the
                // cursor back in the input box after the re-entry refresh.
                if (isOpenChat) {
                    edtInputMychat.clearFocus();
                    edtInputMychat.requestFocus();
                }
            } else if (state == 2) {
                //退出房间
                Const.MusicShow.isHave = false;
                // Music and the RTC channel are stopped before Const.RoomId is emptied. An empty
                // Const.RoomId makes the next initVoice treat any room as new and join it from
                // scratch.
                packetNumber = 0;
                Const.isOpenMicrophone = false;
                MyApplication.getInstance().getConnectionThread().stopMusic();
                MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
                Const.RoomId = "";
                RtmManager.getInstance().leaveChannel(roomId);
                ActivityCollector.getActivityCollector().finishActivity(BlindDateRoomActivity.class);
            }
        }
    }

    /**
     * Opens the gift dialog in mode 4 for the given user and installs its send callback. The cost
     * check multiplies the three counts. For example, actionCount 10 × roundCount 2 × sendCount 3
     * = 60. With 50 cached gold and isPackage 1, the top-up prompt appears instead of the request.
     */
    @Override
    public void onPersonSendGift(int awayid, final String name) {
        showMyGiftDialog(userToken, awayid, 4, name,roomBean.getState(),false);
        if(giftDialog!=null){
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String giftId, String giftName, int giftLeven, String giftImg, String giftWish, int actionCount, int sendCount, int roundCount, int isPackage, String showImg, int awayid) {
                    int userGold = (int) SharedPreferenceUtils.get(BlindDateRoomActivity.this, Const.User.GOLD, 0);
                    // Only isPackage 1 sends are checked against the cached GOLD preference. Other
                    // package values always go straight to requestMicSetting.
                    if (userGold < actionCount * roundCount * sendCount && isPackage == 1) {
                        showMyDialog(getString(R.string.hint_nogold_gift), 3, getString(R.string.tv_topup_packet));
                        if (myDialog != null) {
                            myDialog.setSureListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (myDialog != null && myDialog.isShowing()) {
                                        myDialog.dismiss();
                                    }
                                    // The sure button closes the prompt before navigating, so the
                                    // dialog is not left behind over TopupActivity.
                                    ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                                }
                            });
                        }
                    } else {
                        blindDatePresenter.requestMicSetting(userToken, roomId, giftId, giftName, giftLeven, giftImg, giftWish,
                                actionCount, sendCount, roundCount, isPackage, showImg, awayid);
                    }
                }
            });
        }
    }

    @Override
    public void onPersonShow(int awayid) {
        showMyPseronDialog(userToken, awayid);
    }

    /**
     * PK variant of the gift flow. It refuses to send to ourselves before any dialog opens, uses
     * dialog mode 2, and on an accepted send calls requestMicOperation with the pk id and target
     * instead of requestMicSetting.
     */
    @Override
    public void onPkGiftSend(int pkId, int buid, final String name) {
        //送礼物
        if(userToken == buid){
            showToast("不能给自己送礼物");
            return;
        }
        showMyGiftDialog(userToken, buid, 2, name, roomBean.getState(),false);
        if(giftDialog!=null){
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String giftId, String giftName, int giftLeven, String giftImg, String giftWish, int actionCount, int sendCount, int roundCount, int isPackage, String showImg, int awayid) {
                    int userGold = (int) SharedPreferenceUtils.get(BlindDateRoomActivity.this, Const.User.GOLD, 0);
                    if (userGold < actionCount * roundCount * sendCount && isPackage == 1) {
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
                        // Argument 2 is passed in the fourth position as given; the gold check
                        // above has already passed or been skipped for non-1 package values.
                        blindDatePresenter.requestMicOperation(userToken, pkId, buid, 2, actionCount, giftLeven, giftImg, giftWish, giftName,
                                roundCount, showImg, awayid);
                    }
                }
            });
        }

    }

    /**
     * Seat variant of the gift flow. It uses dialog mode 1 and the same gold check and
     * requestMicSetting call as onPersonSendGift; only the dialog mode differs.
     */
    @Override
    public void onMicSendGift(int awayid, final String name) {
        //送礼物
        showMyGiftDialog(userToken, awayid, 1, name, roomBean.getState(),false);
        if(giftDialog!=null){
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String giftId, String giftName, int giftLeven, String giftImg, String giftWish, int actionCount, int sendCount, int roundCount, int isPackage, String showImg, int awayid) {
                    int userGold = (int) SharedPreferenceUtils.get(BlindDateRoomActivity.this, Const.User.GOLD, 0);
                    if (userGold < actionCount * roundCount * sendCount && isPackage == 1) {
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
                        blindDatePresenter.requestMicSetting(userToken, roomId, giftId, giftName, giftLeven, giftImg, giftWish,
                                actionCount, sendCount, roundCount, isPackage, showImg, awayid);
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
     * Handles the menu of our own seat. Action 0 opens our own profile. Action 1 goes through
     * checkSexAndSendGift with final argument 2. Action 2 and any other value do nothing.
     */
    @Override
    public void onUserDownClicker(int action, int awayid) {
        switch (action) {
            case 0://查看资料
                showMyPseronDialog(userToken, userToken);
                break;
            case 1://下麦
                blindDatePresenter.checkSexAndSendGift(userToken, roomId, awayid, 2);
                break;
            case 2:
                break;
        }
    }

    /**
     * Menu indices depend on the role. Owners (1) and admins (2) get four entries: public-screen
     * toggle, room settings, leave-keeping-chat and exit. Ordinary users (3) get three entries, so
     * index 1 means leave for them but settings for staff. Any other role ignores the click.
     */
    @Override
    public void onUserSetClicker(int action) {
        Bundle bundle = new Bundle();
        if (userRoomType == 1) {
            switch (action) {
                case 0:
                    //公屏开关
                    if (roomBean.getIsGp() == 1) {
                        // Sends the opposite of the current isGp value: 1 sends 2 and 2 sends 1. A
                        // value outside 1 and 2 sends nothing. The header icon changes later
                        // through setRoomShow, not here.
                        blindDatePresenter.requestKick(roomId, 2);
                    } else if (roomBean.getIsGp() == 2) {
                        blindDatePresenter.requestKick(roomId, 1);
                    }
                    break;
                case 1:
                    //房间设置
                    bundle.putString("roomId", roomId);
                    ActivityCollector.getActivityCollector().toOtherActivity(RoomSetActivity.class, bundle);
                    break;
                case 2:
                    //保存聊天记录后离开界面
                    saveIMChatRecord();
                    roomMix();
                    break;
                case 3:
                    //退出房间
                    blindDatePresenter.requestMicState(userToken, roomId, 2);
                    break;
            }
        } else if (userRoomType == 2) {
            switch (action) {
                case 0:
                    //公屏开关
                    if (roomBean.getIsGp() == 1) {
                        blindDatePresenter.requestKick(roomId, 2);
                    } else if (roomBean.getIsGp() == 2) {
                        blindDatePresenter.requestKick(roomId, 1);
                    }
                    break;
                case 1:
                    //房间设置
                    bundle.putString("roomId", roomId);
                    ActivityCollector.getActivityCollector().toOtherActivity(RoomSetActivity.class, bundle);
                    break;
                case 2:
                    //保存聊天记录后离开界面
                    saveIMChatRecord();
                    roomMix();
                    break;
                case 3:
                    //退出房间
                    blindDatePresenter.requestMicState(userToken, roomId, 2);
                    break;
            }
        } else if (userRoomType == 3) {
            switch (action) {
                // For ordinary users index 0 asks the presenter to join a seat instead of toggling
                // the public screen.
                case 0:
                    //我要上麦
                    blindDatePresenter.bindItemClick(userToken, roomId);
                    break;
                case 1:
                    //保存聊天记录后离开界面
                    saveIMChatRecord();
                    roomMix();
                    break;
                case 2:
                    //退出房间
                    blindDatePresenter.requestMicState(userToken, roomId, 2);
                    break;
            }
        }
    }

    /**
     * Only changes to our own seat matter. Going up shows the open-mic state (setUpdateMic 0).
     * Going down clears Const.isOpenMicrophone again and drops to the audience state (setUpdateMic
     * 2).
     */
    @Override
    public void onMicStateChange(int awayid, int state, int type) {
        //上下麦
        if (awayid == userToken) {
            Const.isOpenMicrophone = true;
            if (state == 1) {
                //上麦
                setUpdateMic(0);
            } else {
                //下麦
                Const.isOpenMicrophone = false;
                setUpdateMic(2);
            }
        }
    }

    /**
     * Asks for confirmation with the user's name. Only the sure button forwards every original
     * argument to requestMicInvite. Cancelling sends nothing.
     */
    @Override
    public void onBlackListAdd(int claid, String content, int type, int state, int devi, String name) {
        showMyDialog("是否将" + name + "加入黑名单？加入后，他将无法进入此房间", 0, null);
        myDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myDialog != null && myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                blindDatePresenter.requestMicInvite(claid, content, type, state, devi);
            }
        });
    }

    /**
     * Closes the packet list, lowers the local counter and refreshes the pickup icon before
     * opening PacketActivity with the packet id under "data". For example, packetNumber 1 becomes
     * 0, which hides ivGetpacketVoice.
     */
    @Override
    public void onPacketOpen(int packetHids) {
        if (packetDialog != null && packetDialog.isShowing()) {
            packetDialog.dismiss();
        }
        packetNumber--;
        setPacketShow();
        Bundle bundle = new Bundle();
        bundle.putInt("data", packetHids);
        ActivityCollector.getActivityCollector().toOtherActivity(PacketActivity.class, bundle);
    }

    /**
     * After a successful kick, a code 107 message goes to the channel. Every client compares its
     * buid with its own id in the consumer, and the matching client runs the exit request. The
     * local online dialog removes row positionShows only if it is still showing.
     */
    @Override
    public void onGetOutSuccecss(int positionShows, int userClickToId, int buid, String buidName, int buidImg) {
        showToast("踢出用户成功");
        GetOutBean.DataBean dataBean = new GetOutBean.DataBean(userClickToId, buid, buidName, buidImg);
        String ads = JSON.toJSONString(new GetOutBean(107, dataBean));
        setSendMessage(ads);
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.removeUser(positionShows);
        }
    }

    /**
     * Result dispatch keyed by type. Type 3 parses an online-user response and, on code 0 with
     * state 1, appends a local code 109 chat entry. Type 4 refreshes the online dialog on code 0,
     * otherwise toasts the server message. Type 5 toasts. Types 1 and 2 do nothing.
     */
    @Override
    public void onCallbackShow(String id, int type) {
        switch (type) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                OnlineUserBean onlineUserBean = JSON.parseObject(id, OnlineUserBean.class);
                if (onlineUserBean.getCode() == 0) {
                    if (onlineUserBean.getData().getState() == 1) {
                        String content = JSON.toJSONString(new MessageBean(109, ""));
                        if (!StringUtils.isEmpty(content)) {
                            chatRecyclerAdapter.addData(content);
                        }
                    }
                }
                break;
            case 4:
                BaseBean baseBean = JSON.parseObject(id, BaseBean.class);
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
    public void onUserCallSuccess(List<VoiceUserBean.DataBean> userList) {

    }

    /**
     * Stores the list first, because updateChatShow reads the field, not the argument.
     */
    @Override
    public void onGetChatUserCallSuccess(List<VoiceMicBean.DataBean> chatUserList) {
        this.chatUserList = chatUserList;
        updateChatShow();
    }

    /**
     * Splits the seat list. The last entry drives the first dedicated seat, the second-to-last
     * drives the second, and everything before them feeds the grid. With ten entries, indices 9
     * and 8 go to the dedicated seats and 0..7 to the grid, which matches the positions 9 and 8
     * that onViewClicked passes for them. The list is expected to hold at least two entries.
     */
    private void updateChatShow() {
        dataBean = chatUserList.get(chatUserList.size() - 1);
        dataBean1 = chatUserList.get(chatUserList.size() - 2);
        blindDateRecyclerViewAdapter.setNewData(chatUserList.subList(0, chatUserList.size() - 2));
        // A null setDataType makes setLastMicData perform a full redraw of the seat: mute icon,
        // lock state, avatar, headwear, name and charm count.
        setLastMicData(dataBean, iv_mute_place, headShow, iv_back_place, headwear, rl_points_place, name, iv_img_place, iv_img_expression, tv_img_place, svgaSpeak, null);
        setLastMicData(dataBean1, iv_mute_place1, headShow1, iv_back_place1, headwear1, rl_points_place1, name1, iv_img_place1, iv_img_expression1, tv_img_place1, svgaSpeak1, null);
        // Runs after the views are drawn, so our own mic permission and role follow the same list
        // that is shown.
        updateUserData(chatUserList);
    }

    /**
     * Parses the room-detail response and stores roomBean on code 0. When isInitSend is set, it
     * also runs the one-time setup: mark and hint messages, the owner-check timer and the header.
     * It then always hands the user list to setUpdateRoom, which updates the role and may enter
     * voice. A non-zero code only toasts the message.
     */
    @Override
    public void onCallSuccess(String id) {
        VoiceHomeBean voiceHomeBean = JSON.parseObject(id, VoiceHomeBean.class);
        if (voiceHomeBean.getCode() == 0) {
            VoiceHomeBean.DataBean bean = voiceHomeBean.getData();
            roomBean = bean.getRoom();
            if (isInitSend) {
                // initList puts the mark (code 102) into chatShow before the hint (code 103) is
                // added through the adapter, so the mark appears above the hint.
                initList();
                if (!StringUtils.isEmpty(roomBean.getRoomHint())) {
                    String content = JSON.toJSONString(new MessageBean(103, roomBean.getRoomHint()));
                    if (!StringUtils.isEmpty(content)) {
                        chatRecyclerAdapter.addData(content);
                    }
                }
                // Only non-owners schedule the call. It fires once, 10 000 ms later, and asks
                // requestMicPosition with our id and the owner's id.
                if (roomBean.getUid() != userToken) {
                    // Cancelling the old timer means repeated setup responses leave just one
                    // pending call.
                    if (unlockTimer != null) {
                        unlockTimer.cancel();
                    }
                    unlockTimer = new Timer();
                    unlockTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the timer's thread. Observable.just with
                            // observeOn(mainThread) moves the presenter call onto the main thread.
                            // The isFinishing check drops it if the user left within the 10
                            // seconds.
                            observable = Observable.just("0");
                            subscribe = observable
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            new Consumer<String>() {
                                                @Override
                                                public void accept(String s) throws Exception {
                                                    if (!isFinishing()) {
                                                        blindDatePresenter.requestMicPosition(userToken, roomBean.getUid());
                                                    }
                                                }
                                            }
                                    );
                        }
                    }, 10000);
                }
                // The header is drawn only on this path. Later changes to room settings arrive
                // through the attr_xgfj channel attribute, which calls setRoomShow again.
                setRoomShow();
            }
            setUpdateRoom(bean.getUserModel());
        } else {
            showToast(voiceHomeBean.getMsg());
        }
    }


    /**
     * 根据麦位列表更新自己的麦克风状态
     */
    private void updateUserData(final List<VoiceMicBean.DataBean> chatUserList) {
        if (userRoomType != 1) {
            isMicShow = false;
        }
        for (VoiceMicBean.DataBean d : chatUserList) {
            if (d.getUserModel() != null) {
                if (d.getUserModel().getId() == userToken) {
                    if (d.getState() == 1) {
                        isMicCan = true;
                        setMicisOpen();
                    } else if (d.getState() == 2) {
                        isMicCan = false;
                        setMicisOpen();
                    }
                    // The role follows the seat's user model, so a promotion or demotion carried
                    // in new seat data takes effect here.
                    userRoomType = d.getUserModel().getType();
                    isMicShow = true;
                }
            }
        }
        // Not seated: the mic toggle is cleared, the audience state is applied, a "micDown"
        // broadcast is sent, and an open music dialog is closed.
        if (!isMicShow) {
            Const.isOpenMicrophone = false;
            setUpdateMic(2);
            BroadcastManager.getInstance(BlindDateRoomActivity.this).sendBroadcast("micDown", true);
            //如果音乐弹窗打开，关闭音乐弹窗
            if (musicDialog != null && musicDialog.isShowing()) {
                musicDialog.dismiss();
            }
        }
    }

    @Override
    public void onMsgShow(String str) {
        showToast(str);
    }

    @Override
    public void onDataShow(int position, int a) {
        showMyPseronDialog(position, a);
    }

    @Override
    public void onError(int code, String str) {

    }

    @Override
    public void onJoinRoomShow(String msg) {
        showMyHintDialog(msg);
    }


    /*****************************系统/内部方法**************************/

    /**
     * 静音/闭麦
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
     * Filled by sendSelectUserMessageHttp and passed into every outgoing chat, gift, car, grade
     * and emoji payload. It is cleared and refilled in place, never reassigned.
     */
    private List<SelectUserMessageBean.DataBean.MedalBean> medal = new ArrayList<>();

    //获取本地聊天记录
    private void getIMChatRecord() {
        // History lives in the private "roomimlist" preferences under "chatlist" as a JSON array
        // of raw message strings. If nothing is saved, Gson returns null and chatShow keeps what
        // it has.
        SharedPreferences preferences = getSharedPreferences("roomimlist", Activity.MODE_PRIVATE);
        String datas = preferences.getString("chatlist", null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        List<String> arrayList = new Gson().fromJson(datas, type);
        if (arrayList != null) {
            chatShow.clear();
            chatShow.addAll(arrayList);
        }
        // chatShow is the list handed to the adapter in setChatRecycler, so it is refilled in
        // place and the adapter is notified. The view is then pinned to the last message.
        if (mRecyclerViewChatVoice != null && chatRecyclerAdapter != null) {
            chatRecyclerAdapter.notifyDataSetChanged();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerViewChatVoice.getLayoutManager();
            // stackFromEnd keeps a short history at the bottom of the list, next to the input,
            // instead of at the top.
            linearLayoutManager.setStackFromEnd(true);
            linearLayoutManager.scrollToPositionWithOffset(chatRecyclerAdapter.getItemCount() - 1, 0);
        }
    }

    /**
     * 保存聊天记录
     */
    private void saveIMChatRecord() {
        // clear() before putString leaves "chatlist" as the only key. commit() writes
        // synchronously, so the data is stored before roomMix finishes the activity.
        SharedPreferences preferences = getSharedPreferences("roomimlist", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (chatShow != null) {
            String chatShows = new Gson().toJson(chatShow);
            editor.clear();
            editor.putString("chatlist", chatShows);
            editor.commit();
        }
    }

    /**
     * 清空本地聊天记录
     */
    private void clearSp() {
        // Called by initVoice when joining a different room, so a later return to that room cannot
        // restore another room's history.
        SharedPreferences preferences = getSharedPreferences("roomimlist", Activity.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

    /**
     * 随机获取数字
     */
    private int getNumberShow(int numberShow) {
        // Returns the random frame index sent as numberShow in emoji messages. The four listed
        // unicode values draw from 1..8, 1..3, 1..6 and 1..2; any other value returns 0. For
        // example, 128562 gives nextInt(6) in 0..5, and adding 1 yields 1..6.
        Random ra = new Random();
        int showImg = 0;
        switch (numberShow) {
            case 128552:
                int showImg1 = ra.nextInt(8) + 1;
                showImg = showImg1;
                break;
            case 128555:
                int showImg2 = ra.nextInt(3) + 1;
                showImg = showImg2;
                break;
            case 128562:
                int showImg3 = ra.nextInt(6)  + 1;
                showImg = showImg3;
                break;
            case 128563:
                int showImg4 = ra.nextInt(2) + 1;
                showImg = showImg4;
                break;
        }
        return showImg;
    }

    /**
     * Set only when RECORD_AUDIO is granted; setUpdateRoom will not enter the voice room while it
     * is false.
     */
    boolean isOpenRecord;
    /**
     * Needed next to isOpenRecord, which alone cannot tell a denied request from one still
     * pending.
     */
    boolean isRecordAnswered;//permission request answered
    /**
     * Cleared before the replay in reqVoice, so the parked list is handed to setUpdateRoom at most
     * once.
     */
    private List<VoiceUserBean.DataBean> pendingRoomUsers;//room users received before the answer
    String userName;
    /**
     * Created in setChatRecycler; the consumer and the send path expect it to be non-null.
     */
    ChatRecyclerAdapter chatRecyclerAdapter;
    int goldNum;
    /**
     * True while the chat input overlay is open. The send button does nothing while it is false.
     */
    boolean isOpenChat;

    /**
     * 设置房间内部显示
     */
    private void setRoomShow() {
        // The room name, id, online count, label and topic are written first, so a locked room
        // still briefly shows its header before the screen closes.
        tvHomenameVoice.setText(roomBean.getRoomName());
        // A fancy id (liang), when present, is shown instead of the numeric roomId.
        if (StringUtils.isEmpty(roomBean.getLiang())) {
            tvHomeidVoice.setText("ID:" + roomId);
        } else {
            tvHomeidVoice.setText("ID:" + roomBean.getLiang());
        }
        // The online count is followed by " >", pointing to the tvHomenumVoice tap that opens the
        // online-user dialog.
        tvHomenumVoice.setText("在线：" + roomBean.getLineNum() + " >");
        roomType.setText(roomBean.getRoomLabel());
        // A locked room (status 2) runs the same leave sequence as onChatRoom state 2 and returns
        // before the topic, buttons and background are touched.
        if (roomBean.getStatus() == 2) {
            //房间锁定
            showToast("该房间已锁定");
            Const.MusicShow.isHave = false;
            packetNumber = 0;
            Const.isOpenMicrophone = false;
            MyApplication.getInstance().getConnectionThread().stopMusic();
            MyApplication.getInstance().getConnectionThread().leaveChannel(roomId);
            Const.RoomId = "";
            RtmManager.getInstance().leaveChannel(roomId);
            ActivityCollector.getActivityCollector().finishActivity(BlindDateRoomActivity.class);
            return;
        }
        // The topic and count are cached because the roomtitle click passes them on, to
        // SetTopicActivity for staff or to the topic dialog for others.
        roomTopic = roomBean.getRoomTopic();
        topicCount = roomBean.getRoomCount();
        roomTitle.setText(roomTopic);
        // Only hides the packet button for state 1; no branch here shows it again.
        if (roomBean.getState() == 1) {
            ivPacketVoice.setVisibility(View.GONE);
        }
        if (userRoomType == 1) {
            rlMusicVoice.setVisibility(View.VISIBLE);
        }
        hold_up.setVisibility(View.GONE);
        // isJp 1 hides the auction button and 2 shows it; other values leave it as it is. isGp
        // below follows the same 1/2 pattern.
        if (roomBean.getIsJp() == 1) {
            ivAuctionVoice.setVisibility(View.GONE);
        } else if (roomBean.getIsJp() == 2) {
            ivAuctionVoice.setVisibility(View.VISIBLE);
        }
        GlideLoadUtils.getInstance().loadNetWorkImgToThumbnailRoomBj(roomBean.getBjImg(), roomBjImg);
        if (roomBean.getIsGp() == 1) {
            //公屏开启
            isOpenGp = true;
            ivMessageVoice.setImageResource(R.drawable.bottom_message);
        } else if (roomBean.getIsGp() == 2) {
            //公屏关闭
            isOpenGp = false;
            ivMessageVoice.setImageResource(R.drawable.bottom_message_close);
        }

    }

    boolean isOpenGp;//房间公屏
    /**
     * 进入语音频道并获取麦位列表
     */
    @SuppressLint("CheckResult")
    private void openRoomAnimation() {
        initVoice();
        blindDatePresenter.queryUserInfo(userToken, roomId);
    }


    private int userRoomType;//用户状态：1房主；2管理；3普通
    /**
     * Seat-level permission mirrored from seat state in updateUserData. Tapping the mic button is
     * ignored while it is false, even if the user is seated.
     */
    boolean isMicCan;
    /**
     * Holds whichever list was assigned last: the full seat list from the presenter or attr_mics,
     * or the grid adapter's data (without the two dedicated seats) after the volume and expression
     * handlers.
     */
    private List<VoiceMicBean.DataBean> chatUserList;
    private String roomId;
    /**
     * Set on enter confirmation, and tells onCallSuccess to run its one-time setup. The consumer's
     * gift case clears it before requesting fresh room data, so that refresh skips the setup.
     */
    private boolean isInitSend;
    /**
     * FIFO of code 118 entrance messages waiting for openAccessShow; chooseOneAccess indexes into
     * it.
     */
    ArrayList<ChatMessageBean.DataBean> accessList;
    boolean accessRoomShow;
    int chooseOneAccess;//当前展示到第几条进场消息
    SpannableStringBuilder stringBuilder;
    ObjectAnimator musicAnimator;//旋转动画
    boolean isMicShow;//是否在麦上
    /**
     * packetNumber counts red packets for this user that have not been opened. It is copied to and
     * from Const.packetNumber in onDestroy and initShow so the next room screen starts with the
     * same count. isHavePacket must also be true for the icon to show.
     */
    private boolean isHavePacket;
    private int packetNumber;

    /**
     * 设置用户上下麦操作
     */
    private void setUpdateMic(int isMine) {
        if (isMine == 0) {
            MyApplication.getInstance().getConnectionThread().setClientRole(1);
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(true);
            isMicShow = true;
            //显示表情和音乐按钮
            ivExpressVoice.setVisibility(View.VISIBLE);
            rlMusicVoice.setVisibility(View.VISIBLE);
        } else if (isMine == 1) {
            MyApplication.getInstance().getConnectionThread().setClientRole(1);
            ivMicVoice.setImageResource(R.drawable.selector_mic);
            ivMicVoice.setSelected(false);
            isMicShow = true;
            //显示表情和音乐按钮
            ivExpressVoice.setVisibility(View.VISIBLE);
            rlMusicVoice.setVisibility(View.VISIBLE);
        } else if (isMine == 2) {
            MyApplication.getInstance().getConnectionThread().setClientRole(2);
            isMicShow = false;
            ivMicVoice.setImageResource(R.drawable.bottom_mic_add);
            //隐藏表情和音乐按钮
            ivExpressVoice.setVisibility(View.GONE);
            rlMusicVoice.setVisibility(View.GONE);
        }
    }

    /**
     * 判断用户权限
     */
    private void setUpdateRoom(List<VoiceUserBean.DataBean> userList) {
        for (VoiceUserBean.DataBean bean : userList) {
            if (bean.getType() == 1) {
                setShow(bean);
            }
            if (bean.getId() == userToken) {
                userRoomType = bean.getType();
                userName = bean.getName();
                if (isOpenRecord) {
                    //已获得录音权限
                    roomPass = roomBean.getPassword();
                    if (userRoomType == 1) {
                        openRoomAnimation();
                    } else {
                        // Const.RoomId equal to roomId means we are returning to a room already
                        // joined, so the password is not asked again.
                        if (StringUtils.isEmpty(roomPass) || Const.RoomId.equals(roomId)) {
                            openRoomAnimation();
                        } else {
                            showMyPasswordDialog();
                        }
                    }
                } else if (!isRecordAnswered) {
                    // reqVoice replays this list once the permission answer arrives, and entry
                    // continues from here.
                    pendingRoomUsers = userList;
                } else {
                    showToast("请在应用权限页面开启语音录制权限");
                    ActivityCollector.getActivityCollector().finishActivity(BlindDateRoomActivity.class);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setShow(VoiceUserBean.DataBean bean) {
        roomImg = bean.getImg();
        roomUserId = bean.getId();
        roomUserName = bean.getName();
        ImageUtils.loadUri(roomPhoto, roomImg);
    }

    /**
     * Replaced on each successful room-detail response and on every attr_xgfj update. Many click
     * handlers dereference it, so it must be set before they run.
     */
    VoiceHomeBean.DataBean.RoomBean roomBean;
    /**
     * Loaded once in initShow. It stays null if reading failed, and in that case the send path
     * does no word check.
     */
    List<String> noShowString;
    //申请录音权限
    @SuppressLint("CheckResult")
    private void reqVoice() {
        new com.tbruyelle.rxpermissions2.RxPermissions(this).request
                (Manifest.permission.RECORD_AUDIO).subscribe
                (new Consumer<Boolean>() {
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
                            ActivityCollector.getActivityCollector().finishActivity(BlindDateRoomActivity.class);
                        }
                    }
                });
    }

    /**
     * 房间密码
     */
    String roomPass;
    MyRoomPassDialog roomPassDialog;

    /**
     * Set from the PK channel attribute; holds the id of the current PK.
     */
    int roomPid;

    MyOnlineUserDialog myOnlineUserDialog;

    /**
     * Replaces any open online-user dialog with a new one. Each row click is forwarded to
     * handleUserClick together with our current role, id and room id.
     */
    private void setUserDialogShow() {
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.dismiss();
        }
        myOnlineUserDialog = new MyOnlineUserDialog(this, roomId, userToken, 1);
        myOnlineUserDialog.show();
        myOnlineUserDialog.setOnlineUserClickListener(new MyOnlineUserDialog.OnlineUserClickListener() {
            @Override
            public void setOnlineClicer(VoiceUserBean.DataBean item, int action) {
                blindDatePresenter.handleUserClick(item, userRoomType, userToken, roomId, action);
            }
        });
    }

    MyBottomPersonDialog myBottomPersonDialog;
    BottomShareDialog shareDialog;

    MyBottomWheatDialog bottomWheatDialog;

    MyGiftDialog giftDialog;
    VoiceMicBean.DataBean dataBean;
    VoiceMicBean.DataBean dataBean1;
    private int titlerank;
    private int roomcloaking;
    private int titlestate;
    private String typeface;
    private String titleImg;

    boolean isShowZouMaDeng = false; //走马灯

    Queue<AllInfromBean> zouMaDengList; //缓存待展示的走马灯消息

    Disposable subscribe;
    String topicCount;
    String roomTopic;
    MyTopicshowDialog myTopicshowDialog;

    MessageDialogFragment messageDialogFragment;
    MyChestsDialog1 chestsDialog;
    Timer timer;
    Timer unlockTimer;
    private RecyclerView.OnScrollListener sendScrollListener;
    MyPacketDialog packetDialog;
    private String roomImg;
    private String roomUserName;
    private int roomUserId;
    MyRewardDialog rewardDialog;
    MyRankingDialog myRankingDialog;
    private GetMedalDialog getMedalDialog;

    /**
     * Code 1 sets the agreed text and code 2 the refused text. Any other code shows the dialog
     * with no message set.
     */
    private void showHintMessage(String name, int code) {
        if (myHintDialog != null && myHintDialog.isShowing()) {
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(this);
        myHintDialog.show();
        if (code == 1) {
            myHintDialog.setMessage(" “ " + name + " ” 同意和您结为CP！");
        } else if (code == 2) {
            myHintDialog.setMessage(" “ " + name + " ” 拒绝和您结为CP！");
        }
        myHintDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myHintDialog.dismiss();
            }
        });
    }

    private IsBlindCpDialog1 isBlindCpDialog1;

    /**
     * Opens a new CP request dialog for the user who asked, replacing one already showing.
     */
    private void showIsBindCpDialog(int uid, String username) {
        if (isBlindCpDialog1 != null && isBlindCpDialog1.isShowing()) {
            isBlindCpDialog1.dismiss();
        }
        isBlindCpDialog1 = new IsBlindCpDialog1(this, userToken,uid,username);
        isBlindCpDialog1.show();
    }

    private void showGetMedalDialog(GetMedalBean.DataBean data) {
        if (getMedalDialog != null && getMedalDialog.isShowing()) {
            getMedalDialog.dismiss();
        }
        getMedalDialog = new GetMedalDialog(this, data);
        getMedalDialog.show();
    }

    PkSetBean.DataBean pkData;
    /**
     * Registered with MessageUtils in initVoice and removed in onDestroy. The code does not assume
     * its callbacks arrive on the main thread, so every branch reposts to it before touching
     * fields or views.
     */
    ChannelMessageListener chatMessage = new ChannelMessageListener() {
        @Override
        public void setChannelAttrUpdated(String key, String value) {
            if (key.equals("attr_mics")) {
                observable = Observable.just(value);
                subscribe = observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        // The attribute carries the full list, the two dedicated
                                        // seats included, so updateChatShow can split it the same
                                        // way as a presenter response.
                                        chatUserList = JSON.parseArray(s, VoiceMicBean.DataBean.class);
                                        updateChatShow();
                                    }
                                }
                        );
            } else if (key.equals("attr_xgfj")) {
                observable = Observable.just(value);
                subscribe = observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        // Replaces roomBean wholesale and redraws the header. This
                                        // also runs the lock check, so a room locked while we are
                                        // inside closes the screen.
                                        roomBean = JSON.parseObject(s, VoiceHomeBean.DataBean.RoomBean.class);
                                        setRoomShow();
                                    }
                                }
                        );
            } else if (key.equals("attr_pk") || key.equals("attr_pktp")) {
                //PK
                observable = Observable.just(value);
                subscribe = observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        pkData = JSON.parseObject(s, PkSetBean.DataBean.class);
                                        roomPid = pkData.getId();
                                    }
                                }
                        );
            } else if (key.equals("attr_hb")) {
                observable = Observable.just(value);
                subscribe = observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        LogUtils.e("msg", s);
                                        OpenPacketBean openPacketBean = JSON.parseObject(s, OpenPacketBean.class);
                                        // setPacketList raises the pickup counter when our id
                                        // appears among the recipients.
                                        setPacketList(openPacketBean);
                                    }
                                }
                        );
            }
        }

        @SuppressLint("CheckResult")
        @Override
        public void setMessageShow(String channel, String account, int uid, String msg) {
            if (channel.equals("88888888")) {
                if (zouMaDengList == null) {
                    // ConcurrentLinkedQueue because offer happens on the callback thread while
                    // DoZouMaDeng polls on the main thread.
                    zouMaDengList = new ConcurrentLinkedQueue<>();
                }
                MessageBean bean = new Gson().fromJson(msg, MessageBean.class);
                // An unparsable or empty body yields null and the notice is dropped.
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 133) { //获得勋章提示
                    final GetMedalBean getMedalBean = new Gson().fromJson(msg, GetMedalBean.class);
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
                } else if (bean.getCode() == 134) { //CP提示
                    final IsBindCPBean isBindCPBean = new Gson().fromJson(msg, IsBindCPBean.class);
                    if (isBindCPBean == null) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A 134 notice is addressed to otherid, so only the invited user sees
                            // the CP dialog; 135 goes back to the asker (uid).
                            if (userToken == isBindCPBean.getData().getOtherid()) {
                                showIsBindCpDialog(isBindCPBean.getData().getUid(), isBindCPBean.getData().getUsername());
                            }
                        }
                    });
                } else if (bean.getCode() == 135) { //CP提示
                    final IsBindCpYesOrNoBean isBindCpYesOrNoBean = new Gson().fromJson(msg, IsBindCpYesOrNoBean.class);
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
                } else if (bean.getCode() == 131 ||
                        bean.getCode() == 132 ||
                        bean.getCode() == 136 ||
                        bean.getCode() == 137  ||
                        bean.getCode() == 138 ) {
                    final AllInfromBean allInfromBean = new Gson().fromJson(msg, AllInfromBean.class);
                    if (allInfromBean == null) {
                        return;
                    }
                    // Offered before posting, so the DoZouMaDeng run on the main thread finds the
                    // item even when no banner is playing.
                    zouMaDengList.offer(allInfromBean);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DoZouMaDeng();
                            // Codes 137 and 138 only play as banners; the other marquee codes are
                            // also written into the chat history as raw JSON.
                            if(allInfromBean.getCode()!=137 && allInfromBean.getCode()!=138){
                                chatShow.add(msg);
                                chatRecyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
            if (channel.equals(roomId)) {
                // Built lazily, because room messages can arrive before anything else creates the
                // consumer.
                if(consumer==null){
                    initConsumer();
                }
                observable = Observable.just(msg);
                subscribe = observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(consumer);
            }
        }
    };
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                // A completion can arrive before any gift was queued; in that case the index is
                // reset and the overlay hidden.
                if (giftList == null) {
                    giftNumberShow=0;
                    mysvgaorgif.setVisibility(View.GONE);
                    return;
                }
                if (giftNumberShow < giftList.size() - 1) {
                    giftNumberShow++;
                    playSvgaorgifAnim(giftList.get(giftNumberShow).getShowImg(),giftList.get(giftNumberShow).getNum(),giftList.get(giftNumberShow).getGoodGold(),giftList.get(giftNumberShow).getGifName());
                } else {
                    giftNumberShow = 0;
                    giftList.clear();
                    mysvgaorgif.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Pending gift effects. Indexes up to giftNumberShow have already played; setGiftDialogShow
     * starts index 0 and the handler plays the rest.
     */
    ArrayList<GiftSendMessage.DataBean> giftList;
    int giftNumberShow;
    private Consumer<String> consumer;
    @SuppressLint("CheckResult")
    private void initVoice() {
        MyApplication.getInstance().getConnectionThread().getEventHandler().addEventHandler(agEventHandler);
        switch (userRoomType) {
            case 1:
                //房主..
                MyApplication.getInstance().getConnectionThread().setClientRole(1);
                isMicShow = false;
                isMicCan = true;
                ivMicVoice.setImageResource(R.drawable.bottom_mic_add);
                //显示表情按钮
                ivExpressVoice.setVisibility(View.VISIBLE);
                break;
            case 2:
                //管理..
                isMicShow = false;
                ivMicVoice.setImageResource(R.drawable.bottom_mic_add);
                break;
            case 3:
                //普通..
                isMicShow = false;
                ivMicVoice.setImageResource(R.drawable.bottom_mic_add);
                break;
        }
        if (!Const.RoomId.equals(roomId)) {
            //切换房间，退出原房间
            if (!StringUtils.isEmpty(Const.RoomId)) {
                RtmManager.getInstance().leaveChannel(Const.RoomId);
                MyApplication.getInstance().getConnectionThread().leaveChannel(Const.RoomId);
                Const.RoomId = "";
            }
            // Cleared before joining, so the previous room's saved history cannot appear in this
            // one.
            clearSp();
            MyApplication.getInstance().getConnectionThread().joinChannel(roomId,userToken);
            // 60 is passed to adjustPlaybackSignalVolume right after joining; it applies to every
            // remote stream in the new channel.
            MyApplication.getInstance().getConnectionThread().getRtcEngine().adjustPlaybackSignalVolume(60);
            RtmManager.getInstance().joinChannel(roomId);
            Const.isOpenReceiver = true;
            Const.RoomName = roomBean.getRoomName();
            Const.RoomId = roomId;
            // These Const fields make later entries, here and in other screens, recognise this
            // room as current. That skips the password and the rejoin.
            Const.RoomIdLiang = roomBean.getLiang();
            Const.RoomImg = roomImg;
            MessageUtils.getInstans().addChatShows(chatMessage);
            try {
                // After a 100 ms pause, the car and grade announcements are sent only if
                // roomcloaking is non-zero. It stays 0 until sendSelectUserMessageHttp's response
                // has arrived.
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
            //加载本地聊天数据
            getIMChatRecord();
            MessageUtils.getInstans().addChatShows(chatMessage);
        }
        // A fresh join sets Const.isOpenReceiver to true, so a new room always starts with remote
        // audio on. A return keeps the user's last choice. The icon changes only when the engine
        // returns 0.
        if (Const.isOpenReceiver) {
            //开启语音接收
            if (MyApplication.getInstance().getConnectionThread().getRtcEngine().muteAllRemoteAudioStreams(false) == 0) {
                ivReceiverVoice.setSelected(true);
            }
        } else {
            //关闭语音接收
            if (MyApplication.getInstance().getConnectionThread().getRtcEngine().muteAllRemoteAudioStreams(true) == 0) {
                ivReceiverVoice.setSelected(false);
            }
        }
    }

    Observable<String> observable;

    /**
     * 获取用户爵位和勋章信息
     */
    private void sendSelectUserMessageHttp() {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", userToken);
        HttpManager.getInstance().post(Api.SELECT_USER_MESSAGE, map, new HttpCallback(this) {
            @Override
            public void success(String response) {
                SelectUserMessageBean bean = JSON.parseObject(response, SelectUserMessageBean.class);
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

    MyExpressionDialog myExpressionDialog;

    @Override
    public void initData() {
        // roomId comes from the launching bundle under "roomId"; almost every request and channel
        // call uses it.
        roomId = getBundleString("roomId");
        userName = (String) SharedPreferenceUtils.get(this, Const.User.NICKNAME, "");
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
    }

    /**
     * The order matters. reqVoice starts the permission prompt, initShow creates the presenter and
     * lists, initBroadCast registers receivers, and initCall then uses the presenter. Moving
     * initCall before initShow would call a null presenter.
     */
    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // Forcing isSimulator true makes the message button always take the overlay path, and
        // rl_chat_back skip hiding the keyboard.
        MyUtils.getInstans().isSimulator = true;
        reqVoice();
        initShow();
        initBroadCast();
        initCall();
    }

    /**
     * Loads the user's title data and sends requestMicState with flag 1. Flag 2 is the value the
     * exit paths send.
     */
    private void initCall() {
        sendSelectUserMessageHttp();
        blindDatePresenter.requestMicState(userToken,roomId,1);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_blind_date_room);
    }

    /**
     * The annotation lists view ids as plain integers, while the switch matches R.id names. A tap
     * reaches a branch only when both refer to the same view.
     */
    @OnClick({2131297551, 2131297550, 2131297552, 2131296803, 2131296802, 2131297549, 2131296722, 2131297246,
            2131297282, 2131297228, 2131296827, 2131296828, 2131296859, 2131296762, 2131296761, 2131296851, 2131296766,
            2131296364, 2131296513, 2131297544, 2131296739, 2131296763, 2131296670, 2131297281, 2131296705, 2131296706})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView4:
                saveIMChatRecord();
                roomMix();
                break;
            case R.id.itemclick:
                // dataBean and dataBean1 stay null until the first seat list arrives, so taps on
                // the dedicated seats before then do nothing.
                if(dataBean!=null){
                    blindDatePresenter.handleMicClick(dataBean, 9, userToken, userRoomType, roomId);
                }
                break;
            case R.id.itemclick1:
                if(dataBean1!=null){
                    blindDatePresenter.handleMicClick(dataBean1, 8, userToken, userRoomType, roomId);
                }
                break;
            case R.id.iv_homeset_voice:
                blindDatePresenter.bindRoomClick(userRoomType, roomBean);
                break;
            case R.id.iv_homeshare_voice:
                showShareDialog();
                break;
            case R.id.iv_message_voice:
                // If chat is already open, or the public screen is closed, the tap only refocuses
                // the input and marks chat closed. Chat can only be opened while the public screen
                // is on.
                if (isOpenChat || !isOpenGp) {//本地发言标识||公屏
                    //设置关闭发属性
                    isOpenChat = false;
                    edtInputMychat.clearFocus();
                    edtInputMychat.requestFocus();
                } else {
                    //设置打开发属性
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
            case R.id.iv_mic_voice:
                // If not seated, the tap opens the seat sheet. If seated but blocked by the seat
                // (isMicCan false), it is ignored. Otherwise the global toggle flips and
                // setMicisOpen applies it to the engine.
                if (isMicShow) {//判断是否有权限
                    if (isMicCan) {
                        if (Const.isOpenMicrophone) {
                            Const.isOpenMicrophone = false; // 点击闭麦
                        } else {
                            Const.isOpenMicrophone = true; // 点击开麦
                        }
                        setMicisOpen();
                    }
                } else {
                    showBottomSheat();
                }
                break;
            case R.id.iv_auction_voice:
                showAuction();
                break;
            case R.id.iv_chests_voice:
                showChestsDialog();
                break;
            case R.id.iv_express_voice:
                showMyEmojiDialog();
                break;
            case R.id.iv_gift_voice: {
                // The local copy shadows the field. The gift button uses our own id as both sender
                // and initial target, with the owner's name and fromGiftButton true.
                int userToken = this.userToken;
                //送礼物
                showMyGiftDialog(userToken, userToken, 1, roomUserName, roomBean.getState(), true);
                if (giftDialog != null) {
                    giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                        @Override
                        public void getSendGift(String giftId, String giftName, int giftLeven, String giftImg, String giftWish, int actionCount, int sendCount, int roundCount, int isPackage, String showImg, int awayid) {
                            // isPackage 2 skips the gold check entirely; isPackage 1 is checked as
                            // in the other gift flows.
                            if (isPackage != 2) {
                                int userGold = (int) SharedPreferenceUtils.get(BlindDateRoomActivity.this, Const.User.GOLD, 0);
                                if (userGold < actionCount * roundCount * sendCount && isPackage == 1) {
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

                                    blindDatePresenter.requestMicSetting(userToken, roomId, giftId, giftName, giftLeven, giftImg, giftWish,
                                            actionCount, sendCount, roundCount, isPackage, showImg, awayid);
                                }
                            } else {
                                blindDatePresenter.requestMicSetting(userToken, roomId, giftId, giftName, giftLeven, giftImg, giftWish,
                                        actionCount, sendCount, roundCount, isPackage, showImg, awayid);
                            }

                        }
                    });


                }
                break;
            }
            case R.id.iv_packet_voice:
                showRewardDialog();
                break;
            case R.id.iv_getpacket_voice:
                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                ActivityCollector.getActivityCollector().toOtherActivity(ReceivePacketActivity.class, bundle);
                break;
            case R.id.iv_envelope_voice:
                showMessageDialog();
                break;
            case R.id.tv_has_message_voice:
                // Hides the hint and jumps to the newest message. Reaching the bottom by scrolling
                // hides it through the list's scroll listener instead.
                tvHasMessageVoice.setVisibility(View.INVISIBLE);
                mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                break;
            case R.id.iv_receiver_voice:
                // The flag and icon flip only after muteAllRemoteAudioStreams returns 0; a failure
                // only toasts and leaves the state as it was.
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
            case R.id.rl_music_voice:
                //音乐弹窗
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
            // The send path runs in order: empty check, word filter, build a code 100 message,
            // send, clear the input, reset the scroll listener, jump to the end, then close the
            // overlay.
            case R.id.btn_send_mychat:
                //发送聊天消息
                if (isOpenChat) {
                    String msg = edtInputMychat.getText().toString();
                    if (StringUtils.isEmpty(msg)) {
                        showToast("请输入聊天内容");
                        return;
                    }

                    if (noShowString != null) { //过滤敏感词汇
                        for (String str : noShowString) {
                            // Any filter word found anywhere in the text blocks the send. For
                            // example, a word "ab" blocks "xaby".
                            if (msg.contains(str) || str.equals(msg)) {
                                showToast("您输入的内容带有敏感词汇");
                                return;
                            }
                        }
                    }

                    // The grade is re-read for the same reason as in onGiftSendSuccess; code 106
                    // may have updated it.
                    goldNum = (int) SharedPreferenceUtils.get(BlindDateRoomActivity.this, Const.User.GRADE_T, 0);
                    ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, msg, userName, userToken, titlestate,typeface,titlerank,medal);
                    ChatMessageBean chatMessageBean = new ChatMessageBean(100, dataBean);
                    Gson gson = new Gson();
                    String message = gson.toJson(chatMessageBean);
                    setSendMessage(message);
                    edtInputMychat.setText("");
                    MyUtils.getInstans().hideKeyboard(llChatVoice);
                    //判断聊天列表滑动状态
                    mRecyclerViewChatVoice.removeOnScrollListener(sendScrollListener);
                    sendScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (!recyclerView.canScrollVertically(1)) {
                                // 已经到达底部，隐藏新消息提示
                                tvHasMessageVoice.setVisibility(View.GONE);
                            }
                        }
                    };
                    mRecyclerViewChatVoice.addOnScrollListener(sendScrollListener);
                    mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                    //然后关闭发属性
                    if (isOpenChat) {
                        if (!MyUtils.getInstans().isSimulator) {
                            MyUtils.getInstans().hideKeyboard(llChatVoice);
                        }
                        rlChatBack.setVisibility(View.GONE);
                        isOpenChat = false;
                    }
                }
                break;
            case R.id.roomphoto:
                showMyPseronDialog(userToken, roomBean.getUid());
                break;
            case R.id.tv_homename_voice:
                showMyPseronDialog(userToken, roomBean.getUid());
                break;
            case R.id.tv_homecon_voice:
                //排行弹窗
                showMyRankingDialog();
                break;
            case R.id.tv_homenum_voice:
                //显示在线用户
                setUserDialogShow();
                break;
            case R.id.roomtitle:
                // Owners and admins edit the topic in SetTopicActivity; other roles only view it
                // in a dialog.
                if (userRoomType == 1 || userRoomType == 2) {
                    //房主/管理员显示编辑房间话题
                    Bundle bundles = new Bundle();
                    bundles.putString("topic", roomTopic);
                    bundles.putString("data", topicCount);
                    bundles.putString("roomId", roomId);
                    ActivityCollector.getActivityCollector().toOtherActivity(SetTopicActivity.class, bundles);
                } else {
                    showTopicDialog();
                }
                break;
        }
    }


    /**
     * Compares the cached GOLD balance with the requested amount. 100 gold against a 200 packet
     * shows the top-up prompt; an equal amount passes and goes to requestMicRemove with the names
     * and packet type.
     */
    private void setSendRedPacketShow(int giftNum, String names, int packetType) {
        //判断余额
        int goid = (int) SharedPreferenceUtils.get(this, Const.User.GOLD, 0);
        if (goid < giftNum) {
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
            blindDatePresenter.requestMicRemove(userToken, roomId, giftNum, names, packetType);
        }
    }

    /**
     * Room-wide reward dialog (mode 1). Its callback runs the same balance check as the targeted
     * version below.
     */
    private void showRewardDialog() {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(this, roomId, userToken, 1);
        rewardDialog.show();
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int goldNum, String usernames, int packerType) {
                setSendRedPacketShow(goldNum, usernames, packerType);
            }
        });
    }

    /**
     * Targeted reward dialog (mode 2), opened from the gift dialog's packet button for one
     * selected user.
     */
    private void showRewardDialog(int awayid, String name) {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(this, roomId, userToken, awayid, name, 2);
        rewardDialog.show();
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int goldNum, String usernames, int packerType) {
                setSendRedPacketShow(goldNum, usernames, packerType);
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


    /**
     * Builds the grid. Every item animation duration is set to zero, so the frequent per-item
     * updates from volume and expression messages redraw in place without fading.
     */
    private void setPlaceRecycler() {
        blindDateRecyclerViewAdapter = new BlindDateRecyclerViewAdapter(this);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        blindDataRecyclerView.setLayoutManager(manager);
        blindDataRecyclerView.setAdapter(blindDateRecyclerViewAdapter);
        //各项item动画时长置0
        blindDataRecyclerView.getItemAnimator().setAddDuration(0);
        blindDataRecyclerView.getItemAnimator().setChangeDuration(0);
        blindDataRecyclerView.getItemAnimator().setMoveDuration(0);
        blindDataRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) blindDataRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//关闭item变化动画
        blindDateRecyclerViewAdapter.setOnclick(new BlindDateRecyclerViewAdapter.setOnClickLisenter() {
            @Override
            public void onClickLisener(VoiceMicBean.DataBean dataBean, int posotion) {
                // The grid index is passed straight to handleMicClick; the dedicated seats use
                // positions 9 and 8 from onViewClicked instead.
                blindDatePresenter.handleMicClick(dataBean, posotion, userToken, userRoomType, roomId);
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

    /**
     * A new MyDialog is built on each call and replaces any open one. Callers attach their sure
     * listener after it returns, which also lets them check myDialog for null. The type argument
     * is not read.
     */
    private void showMyDialog(String name, int type, String msg) {
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        myDialog = new MyDialog(this);
        myDialog.show();
        myDialog.setHintShowText(name);
        if (!StringUtils.isEmpty(msg)) {
            myDialog.setSureText(msg);
        }
    }

    private void showMyPseronDialog(int userId, int goolasp) {
        if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
            myBottomPersonDialog.dismiss();
        }
        myBottomPersonDialog = new MyBottomPersonDialog(this, userId, goolasp);
        myBottomPersonDialog.show();
    }


    private void showBottomSheat() {
        if (bottomWheatDialog != null && bottomWheatDialog.isShowing()) {
            bottomWheatDialog.dismiss();
        }
        bottomWheatDialog = new MyBottomWheatDialog(this, roomId, userToken, 2);
        bottomWheatDialog.show();
    }


    long mCurrentPlayTime;

    /**
     * Builds a 3-second linear rotation that repeats forever. Pausing stores the play time before
     * cancel; resuming restarts and seeks back to it. A pause at 1500 ms resumes at 1500/3000 ×
     * 360 = 180 degrees.
     */
    private void showMusicAnimation(boolean tag) {
        if (musicAnimator == null) {
            musicAnimator = ObjectAnimator.ofFloat(ivMusicVoice, "rotation", 0f, 360f);
            musicAnimator.setDuration(3000);
            musicAnimator.setRepeatCount(-1);
            musicAnimator.setInterpolator(new LinearInterpolator());
        }
        if (tag) {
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
     * Opens the chests dialog; its pop listener closes it and opens a YaoBiDialog for the same
     * user and room.
     */
    private void showChestsDialog() {
        if (chestsDialog != null && chestsDialog.isShowing()) {
            chestsDialog.dismiss();
        }
        chestsDialog = new MyChestsDialog1(this, userToken, roomId);
        chestsDialog.show();

        chestsDialog.setPopListener(new MyChestsDialog1.ShowPopListener() {
            @Override
            public void setShowPopListener(View v) {
                if (chestsDialog != null && chestsDialog.isShowing()) {
                    chestsDialog.dismiss();
                }
                YaoBiDialog yaoBiDialog = new YaoBiDialog(BlindDateRoomActivity.this, userToken, roomId);
                yaoBiDialog.show();
            }
        });
    }


    /**
     * Compares the typed password with roomPass exactly. A match enters through openRoomAnimation;
     * a mismatch toasts and keeps the dialog open. Cancel opens MainActivity through
     * ActivityCollector.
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

    /**
     * Shows the server's join message. Confirming closes the dialog and calls finishActivity()
     * without an argument.
     */
    private void showMyHintDialog(String msg) {
        if (myHintDialog != null && myHintDialog.isShowing()) {
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(this);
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

    private void showAuction() {
        if (bottomauctionDialog != null && bottomauctionDialog.isShowing()) {
            bottomauctionDialog.dismiss();
        }
        bottomauctionDialog = new MyBottomauctionDialog(this, roomId);
        bottomauctionDialog.show();
    }

    /**
     * Plays queued entrance banners one at a time. Each call shows item chooseOneAccess and starts
     * the enter animation, whose end calls back in. Once the index passes the end, the queue is
     * cleared, the index reset and the banner hidden. With two entries, calls at index 0 and 1
     * show them and the third call resets.
     */
    private void openAccessShow() {
        if (chooseOneAccess < accessList.size()) {
            ChatMessageBean.DataBean dataBean = accessList.get(chooseOneAccess);
            accessRoomShow = true;
            chooseOneAccess++;
            stringBuilder = new SpannableStringBuilder("欢迎 ");
            stringBuilder.append("img");
            int grade = ImageShowUtils.getGrade(dataBean.getGrade());
            // 用ImageSpan替换img占位文字
            ImageSpan span = new ImageSpan(mContext, grade);
            // The builder holds "欢迎 " (three characters) followed by "img", so length-3..length
            // covers exactly the placeholder that the grade icon replaces.
            stringBuilder.setSpan(span, stringBuilder.length() - 3
                    , stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(" ");
            String name = dataBean.getName();
            stringBuilder.append(name);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FFE795));
            // The name span covers the last name.length() characters appended, so only the name is
            // coloured.
            stringBuilder.setSpan(foregroundColorSpan, stringBuilder.length() - name.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            String titleImg1 = dataBean.getTitleImg();
            if (!TextUtils.isEmpty(titleImg1)) {
                tvAccessTitleImg.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().loadNetWorkImg(titleImg1, tvAccessTitleImg);
            } else {
                tvAccessTitleImg.setVisibility(View.GONE);
            }
            tvAccessVoice.setText(stringBuilder);
            tvAccessVoice.requestFocus();

            AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(BlindDateRoomActivity.this, R.animator.view_access_enter);
            animatorSet.setTarget(linear);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    //显示下一条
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
     * 送礼物弹窗
     */
    private void showMyGiftDialog(int userId, int awayid, int type, String name, int roomState, boolean fromGiftButton) {
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
        giftDialog = new MyGiftDialog(this, userId, awayid, type, name, roomId, roomState, fromGiftButton, 6);
        giftDialog.show();
        giftDialog.setDataClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = giftDialog.getTargetUserId();
                if (giftDialog != null && giftDialog.isShowing()) {
                    giftDialog.dismiss();
                }
                showMyPseronDialog(userId, selectedId);
            }
        });
        giftDialog.setPacketClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = giftDialog.getTargetUserId();
                String selectedName = giftDialog.getTargetName();
                if (giftDialog != null && giftDialog.isShowing()) {
                    giftDialog.dismiss();
                }
                if (selectedId == userToken) {
                    showToast("不能给自己发红包");
                    return;
                }
                showRewardDialog(selectedId, selectedName);
            }
        });
    }

    /**
     * Queues a gift effect. Playback starts only when the new item is the only one in the list;
     * otherwise the handler's 101 chain reaches it. With the overlay visible and one gift playing,
     * a second gift makes size 2 and waits.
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
            showMyGiftShowDialog(dataBean.getShowImg(), dataBean.getNum(), dataBean.getGoodGold(),dataBean.getGifName());
        }
    }

    /**
     * The container is made visible before playback; the GIF helper and the end of the 101 chain
     * are what hide it.
     */
    private void showMyGiftShowDialog(String show, int num,int goodGold,String name) {
        mysvgaorgif.setVisibility(View.VISIBLE);
        playSvgaorgifAnim(show,num,goodGold,name);
    }

    /**
     * Chooses a player by suffix. ".svga" is parsed from the URL and played, and its finish or
     * failure posts 101. ".gif" is loaded from a local file named "/"+name when present, otherwise
     * from the URL, with the container passed to the helper. Anything else is shown as a still
     * image for 2 seconds, then 101 is posted.
     */
    private void playSvgaorgifAnim(String show, int num,int goodGold,String name) {
        // A count of 0 shows no label; 3 shows "X3".
        if(num!=0){
            tvShowGift.setText("X"+num);
        }else {
            tvShowGift.setText("");
        }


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
                // A bad URL still advances the queue, so one broken item does not stall the gifts
                // behind it.
                handler.sendEmptyMessage(101);
                e.printStackTrace();
            }
            // The callback is attached after parsing starts; onFinished is what advances the queue
            // for SVGA items.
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
            FileUtils fileUtils = new FileUtils();
            String fuilePath = fileUtils.getFilePath("/" + name);
            File file = new File(fuilePath);
            if (file.exists()) {
                GlideLoadUtils.getInstance().loadGifWithOneGone(Uri.fromFile(file), showCar, mysvgaorgif);
            } else {
                GlideLoadUtils.getInstance().loadGifNetWorkWithOneGone(show, showCar, mysvgaorgif);
            }
        } else {
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            Glide.with(this).load(show).into(showCar);
            // The previous timer is cancelled, so only one 2-second advance is pending for still
            // images.
            if(timer!=null){
                timer.cancel();
            }
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(101);
                }
            };
            timer.schedule(timerTask,2*1000);
        }
    }

    MyHintDialog myHintDialog;
    private SessionManager.MessageUnreadWatcher unreadWatcher;

    /**
     * Swaps the envelope icon between its two drawables by unread count: 0 or less uses the plain
     * one, more uses the other. The watcher is removed in onDestroy.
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
     * Raises packetNumber by one at most per attr_hb update, on the first recipient entry whose
     * uid is ours.
     */
    private void setPacketList(OpenPacketBean openPacketBean) {
        List<OpenPacketBean.RedNumBean> redNum = openPacketBean.getRedNum();
        for (OpenPacketBean.RedNumBean bean : redNum) {
            if (bean.getUid() == userToken) {
                isHavePacket = true;
                packetNumber++;
                setPacketShow();
                break;
            }
        }
    }

    /**
     * The pickup icon is visible only when isHavePacket is true and packetNumber is above 0. A
     * packetOver broadcast carrying 0 therefore hides it.
     */
    private void setPacketShow() {
        if (!isHavePacket) {
            ivGetpacketVoice.setVisibility(View.GONE);
        } else {
            if (packetNumber <= 0) {
                ivGetpacketVoice.setVisibility(View.GONE);
            } else {
                ivGetpacketVoice.setVisibility(View.VISIBLE);
            }
        }
    }

    MyDialog myDialog;

    /**
     * chatShow is handed to the adapter. Other code edits chatShow directly and then notifies the
     * adapter, and history restore refills it in place.
     */
    private void setChatRecycler() {
        chatRecyclerAdapter = new ChatRecyclerAdapter(R.layout.item_chat_voice);
        chatRecyclerAdapter.setOnAttentionClicker(new ChatRecyclerAdapter.OnAttentionClicker() {
            @Override
            public void onClicker() {
                showMyPseronDialog(userToken, roomBean.getUid());
            }

            @Override
            public void onOtherRoomClicker(String roomId, int pttp) {
                // A link to the current room toasts instead of jumping; any other room id goes to
                // JumpRoomUtils.updateRoomType.
                if (roomId.equals(BlindDateRoomActivity.this.roomId)) {
                    showToast("您已在该房间");
                    return;
                }
                JumpRoomUtils.updateRoomType(BlindDateRoomActivity.this, roomId);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerViewChatVoice.setLayoutManager(manager);
        mRecyclerViewChatVoice.setAdapter(chatRecyclerAdapter);
        chatRecyclerAdapter.setNewData(chatShow);
        mRecyclerViewChatVoice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    // 已经到达底部，隐藏新消息提示
                    tvHasMessageVoice.setVisibility(View.GONE);
                }
            }
        });

    }

    @BindView(R.id.rl_music_voice)
    RelativeLayout rlMusicVoice;
    @BindView(R.id.iv_music_voice)
    ImageView ivMusicVoice;
    /**
     * Adds the room mark as a code 102 entry without notifying the adapter; onCallSuccess adds the
     * hint right after through the adapter, which refreshes both.
     */
    private void initList() {
        if (!StringUtils.isEmpty(roomBean.getMark())) {
            String content = JSON.toJSONString(new MessageBean(102, roomBean.getMark()));
            chatShow.add(content);
        }
    }


    @BindView(R.id.blinddaterecyclerview)
    RecyclerView blindDataRecyclerView;
    private BlindDateRecyclerViewAdapter blindDateRecyclerViewAdapter;
    @BindView(R.id.all_infrom_bj)
    ImageView infromBj;
    @BindView(R.id.giftimg)
    ImageView giftimg;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.svga_speak)
    SVGAImageView svgaSpeak;
    @BindView(R.id.svga_speak1)
    SVGAImageView svgaSpeak1;
    /**
     * Keeps the screen on, hides the base header, creates the presenter and registers it with the
     * presenter manager, then builds both lists. It loads the word filter once, starts the unread
     * watcher, and restores the packet count saved by the previous room screen.
     */
    private void initShow() {
        MyUtils.getInstans().keepScreenLongLight(this, true);
        showHeader(false);
        showTitle(false);
        setBlcakShow(false);
        blindDatePresenter = new MicPresenter(this, new BlindDateViewImpl(this));
        addToPresenterManager(blindDatePresenter);
        setPlaceRecycler();
        setChatRecycler();
        if (noShowString == null) {
            try {
                noShowString = JumpRoomUtils.readFile02(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        setMsgShow();
        packetNumber = Const.packetNumber;
        if (packetNumber > 0) {
            isHavePacket = true;
        }
        setPacketShow();
    }
    @BindView(R.id.zou_ma_deng)
    RelativeLayout zou_ma_deng;
    @BindView(R.id.iv_auction_voice)
    ImageView ivAuctionVoice;
    @BindView(R.id.roomtitle)
    TextView roomTitle;

    /**
     * 判断是否有走马灯
     */
    private synchronized void DoZouMaDeng() {
        if (!isShowZouMaDeng && zouMaDengList.size() > 0) {
            AllInfromBean allInfromBean = zouMaDengList.poll();
            if (allInfromBean == null) {
                return;
            }
            int code = allInfromBean.getCode();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
            AllInfromBean.DataBean dataBean = allInfromBean.getData();
            if (code == 131) {//普通礼物送礼提醒
                stringBuilder.append("玩家 " + dataBean.getUserName() + " 在 " + dataBean.getRoomName() + " 房间送出");
            } else if (code == 132) {
                stringBuilder.append("恭喜" + dataBean.getUserName() + " 在 " + dataBean.getRoomName() + " 房间获得");
            } else if (code == 136) {
                stringBuilder.append("恭喜" + dataBean.getUserName() + " 和 " + dataBean.getUserShowInfo() + " 在 " + dataBean.getRoomName() + " 房间结为Cp，快去送出祝福吧！");
            } else if (code == 137) {
                stringBuilder.append("恭喜" + dataBean.getUserName() + " 开通 " + dataBean.getRoomName() + " 爵位！");
            } else if (code == 138) {
                stringBuilder.append("恭喜" + dataBean.getUserName() + " 续费 " + dataBean.getRoomName() + " 爵位！");
            }
            GlideLoadUtils.getInstance().loadNetWorkImg(dataBean.getBjImg(), infromBj);
            if(code==131||code==132){
                String giftportrait = dataBean.getGiftportrait();
                GlideLoadUtils.getInstance().loadNetWorkImg(giftportrait, giftimg);
                textView7.setText("  X"+dataBean.getGiftNum());
                textView7.setVisibility(View.VISIBLE);
                int giftprice = dataBean.getGiftprice();
                // Price 3000 gives size 8 and 6000 gives 9. A price outside every listed range,
                // such as 5000, leaves the size from the previous banner.
                if(giftprice>=520&&giftprice<=4999){
                    textView6.setTextSize(8);
                    textView7.setTextSize(8);
                }else if(giftprice>=5200&&giftprice<=13140){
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
            }else {
                textView6.setTextSize(15);
                textView7.setVisibility(View.GONE);
                giftimg.setImageDrawable(null);
            }
            // Codes 137 and 138 pass through the else branch, which cleared the gift image, so the
            // image is loaded again here.
            if(code==137||code==138){
               String giftportrait = dataBean.getGiftportrait();
                GlideLoadUtils.getInstance().loadNetWorkImg(giftportrait, giftimg);
                textView6.setTextSize(15);
                textView7.setVisibility(View.GONE);
            }
            textView6.setText(stringBuilder);
            isShowZouMaDeng = true;
            zou_ma_deng.setVisibility(View.VISIBLE);
            AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(BlindDateRoomActivity.this, R.animator.view_access_right);
            animatorSet.setTarget(zou_ma_deng);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    //隐藏界面
                    zou_ma_deng.setVisibility(View.INVISIBLE);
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

    }

    /**
     * Broadcasts "roomMix", finishes this screen and opens MainActivity. The RTC and RTM channels
     * and Const.RoomId are left untouched, so voice continues and a later re-entry takes
     * initVoice's already-current path.
     */
    private void roomMix() {
        BroadcastManager.getInstance(this).sendBroadcast("roomMix");
        ActivityCollector.getActivityCollector().finishActivity(BlindDateRoomActivity.class);
        ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
    }

    @Override
    public cn.sinata.xldutils.activity.ActivityView getSelfActivity() {
        return this;
    }

    /**
     * Sends a code 116 car announcement only when a car image is stored and is not "x". Receivers
     * queue it as a gift effect through setGiftDialogShow.
     */
    private void setCarShow() {
        String carHead = (String) SharedPreferenceUtils.get(this, Const.User.CAR_H, "");
        String bu = (String) SharedPreferenceUtils.get(this, Const.User.CAR, "");
        int carId = (int) SharedPreferenceUtils.get(this, Const.User.CAR_ID, 0);
        if (!StringUtils.isEmpty(carHead) && !carHead.equals("x")) {
            goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
            CarShowMessageBean.DataBean dataBean = new CarShowMessageBean.DataBean(userName, carHead, bu, goldNum, titlestate, titlerank, medal, carId, userToken);
            CarShowMessageBean carShowMessage = new CarShowMessageBean();
            carShowMessage.setCode(116);
            carShowMessage.setData(dataBean);
            String msg = JSON.toJSONString(carShowMessage);
            setSendMessage(msg);
        }
    }

    /**
     * Sends a code 117 grade message using the id stored under "id". Titles of rank 3 or more also
     * send a code 118 entrance banner; rank 2 sends only 117.
     */
    private void setGradeShow() {
        //等级
        int ids = (int) SharedPreferenceUtils.get(getBaseContext(), "id", 0);
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, userName, ids, titlestate, titlerank, medal);
        String msg = JSON.toJSONString(new ChatMessageBean(117, dataBean));
        setSendMessage(msg);
        if (titlerank >= 3) {
            setTitleJoinRoomAnim();
        }
    }

    private void setTitleJoinRoomAnim() {
        //设置爵位进入房间动画提示
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        ChatMessageBean.DataBean dataBean = new ChatMessageBean.DataBean(goldNum, userName, userToken, titlestate, titleImg);
        String msg = JSON.toJSONString(new ChatMessageBean(118, dataBean));
        this.setSendMessage(msg);
    }

    /**
     * Registered in initVoice and removed in onDestroy. Engine events are logged; onExtraCallback
     * moves to the UI thread and drops events once the screen is finishing.
     */
    ChannelAgoraEngineListener agEventHandler = new ChannelAgoraEngineListener() {

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            LogUtils.e(TAG, "离开频道回调");
        }

        @Override
        public void onExtraCallback(int type, Object... data) {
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
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            LogUtils.e(TAG, channel + "onJoinChannelSuccess" + uid + "  " + elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            LogUtils.e(TAG, "onUserOffline" + uid + "  " + reason);
            // The consumer is rebuilt when missing or when the last subscription was disposed,
            // before the offline notice is pushed through it.
            if (consumer == null || subscribe.isDisposed()) {
                consumer = null;
                initConsumer();
            }
            String msg = null;
            // Only reasons 0 and 2 produce a text; any other reason returns without a message.
            if (reason == 0) {
                msg = uid + "离开频道";
            } else if (reason == 2) {
                msg = uid + "下麦成功";
            }
            if (msg == null) {
                return;
            }
            observable = Observable.just(msg);
            subscribe = observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            consumer
                    );
        }
    };

    /**
     * Handles extra engine events by type: 13 toasts a reconnect notice, 15 is only logged, 16
     * carries speaker volumes, and 18 tells an existing music dialog that playback ended. Other
     * types are ignored.
     */
    private void doHandleExtraCallback(int type, Object... data) {
        switch (type) {
            case 13: {
                //网络状态
                showToast("网络链接异常，重连中...");
                break;
            }
            case 15: {
                LogUtils.e("远端用户/主播加入当前频道回调");
                break;
            }
            case 16: {
                // Volume entries with uid 0 stand for the local user and are matched against our
                // own id; other uids are matched directly. Only volume above 10 counts as
                // speaking. For example, uid 0 at 30 while we hold the first dedicated seat shows
                // its speaking SVGA.
                IRtcEngineEventHandler.AudioVolumeInfo[] infos = (IRtcEngineEventHandler.AudioVolumeInfo[]) data[0];
                //遍历说话音量
                if (infos != null && infos.length > 0) {
                    for (int i = 0; i < infos.length; i++) {
                        //本地用户说话
                        if (dataBean != null) {
                            VoiceUserBean.DataBean userModel = dataBean.getUserModel();
                            if (infos[i].uid == 0 && userModel != null && userModel.getId() == userToken) {
                                if (infos[i].volume > 10) {
                                    userModel.setSpeak(true);
                                    dataBean.setUserModel(userModel);
                                    setLastMicData(dataBean, iv_mute_place, headShow, iv_back_place, headwear, rl_points_place, name, iv_img_place, iv_img_expression, tv_img_place, svgaSpeak, "speak");
                                }
                            } else {
                                //远端用户说话
                                if (userModel != null && userModel.getId() == infos[i].uid) {
                                    if (infos[i].volume > 10) {
                                        userModel.setSpeak(true);
                                        dataBean.setUserModel(userModel);
                                        setLastMicData(dataBean, iv_mute_place, headShow, iv_back_place, headwear, rl_points_place, name, iv_img_place, iv_img_expression, tv_img_place, svgaSpeak, "speak");
                                    }
                                }
                            }
                        }
                        //判断说话
                        if (dataBean1 != null) {
                            VoiceUserBean.DataBean userModel = dataBean1.getUserModel();
                            if (infos[i].uid == 0 && userModel != null && userModel.getId() == userToken) {
                                if (infos[i].volume > 10) {
                                    userModel.setSpeak(true);
                                    dataBean1.setUserModel(userModel);
                                    setLastMicData(dataBean1, iv_mute_place1, headShow1, iv_back_place1, headwear1, rl_points_place1, name1, iv_img_place1, iv_img_expression1, tv_img_place1, svgaSpeak1, "speak");
                                }
                            } else {
                                if (userModel != null && userModel.getId() == infos[i].uid) {
                                    if (infos[i].volume > 10) {
                                        userModel.setSpeak(true);
                                        dataBean1.setUserModel(userModel);
                                        setLastMicData(dataBean1, iv_mute_place1, headShow1, iv_back_place1, headwear1, rl_points_place1, name1, iv_img_place1, iv_img_expression1, tv_img_place1, svgaSpeak1, "speak");
                                    }
                                }
                            }
                        }

                    }

                    // After the dedicated seats, the same check runs for every grid seat against
                    // every volume entry, redrawing only seats that were marked speaking.
                    chatUserList = blindDateRecyclerViewAdapter.getData();
                    for (int i = 0; i < chatUserList.size(); i++) {
                        VoiceMicBean.DataBean bean = chatUserList.get(i);
                        for (int j = 0; j < infos.length; j++) {
                            VoiceUserBean.DataBean userModel = bean.getUserModel();
                            if (infos[j].uid == 0 && userModel != null && userModel.getId() == userToken) {
                                if (infos[j].volume > 10) {
                                    userModel.setSpeak(true);
                                    blindDateRecyclerViewAdapter.setData(i, chatUserList.get(i), "speak");
                                }
                            } else {
                                if (userModel != null && userModel.getId() == infos[j].uid) {
                                    if (infos[j].volume > 10) {
                                        userModel.setSpeak(true);
                                        blindDateRecyclerViewAdapter.setData(i, chatUserList.get(i), "speak");
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 18:
                //音乐
                if (musicDialog != null) {
                    musicDialog.onMusicFinished();
                }
                break;
        }
    }

    /**
     * 处理房间频道消息
     */
    private void initConsumer() {
        this.consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                MessageBean messageBean = null;
                String error = s;
                try {
                    messageBean = new Gson().fromJson(s, MessageBean.class);
                } catch (Exception e) {

                }
                if (messageBean == null) {
                    Log.e(TAG, "房间内聊天消息解析失败：" + error);
                    return;
                }
                if (messageBean.getCode() == 101) {
                    GiftSendMessage giftSendMessage = new Gson().fromJson(s, GiftSendMessage.class);
                    String names = giftSendMessage.getData().getNames();
                    // A gift to several names is split into one chat entry per name. Each entry is
                    // serialized right after its name is set, so "A,B" becomes two entries reading
                    // A then B.
                    String[] split = names.split(",");
                    if(split.length>1){
                        for (int i =0;i<split.length;i++){
                            GiftSendMessage giftSendMessage1 = new GiftSendMessage(101, giftSendMessage.getData());
                            giftSendMessage1.getData().setNames(split[i]);
                            String toJson = new Gson().toJson(giftSendMessage1);
                            chatRecyclerAdapter.addData(toJson);
                        }
                    }else {
                        chatRecyclerAdapter.addData(s);
                    }
                } else if (messageBean.getCode() == 122) {
                    // 122 不加入聊天列表
                } else if (messageBean.getCode() == 123) {
                    JumpRoomUtils.updateRoomType(BlindDateRoomActivity.this, roomId);
                }else if(messageBean.getCode() == 140){


                    ExpressionGiftSendMessage expressionGiftSendMessage = new Gson().fromJson(s, ExpressionGiftSendMessage.class);
                    ExpressionGiftSendMessage.DataBean data = expressionGiftSendMessage.getData();

                    String sendId = data.getSendId();
                    // sendId is a comma list of user ids. Each id is applied to the two dedicated
                    // seats and to every matching grid seat.
                    String[] split1 = sendId.split(",");

                    VoiceUserBean.DataBean userModel = dataBean != null ? dataBean.getUserModel() : null;
                    VoiceUserBean.DataBean userModel1 = dataBean1 != null ? dataBean1.getUserModel() : null;

                    if(split1.length>1){
                            for (int i = 0;i<split1.length;i++){
                                //判断遍历id
                                if (userModel != null && userModel.getId() == Integer.parseInt(split1[i])) {
                                    userModel.setShowExpressionImg(data.getShowImg());
                                    dataBean.setUserModel(userModel);
                                    setLastMicData(dataBean, iv_mute_place, headShow, iv_back_place, headwear, rl_points_place, name, iv_img_place, iv_img_expression, tv_img_place, svgaSpeak , "send140Empress");
                                }
                                if (userModel1!= null && userModel1.getId() == Integer.parseInt(split1[i])) {
                                    userModel1.setShowExpressionImg(data.getShowImg());
                                    dataBean1.setUserModel(userModel1);
                                    setLastMicData(dataBean1, iv_mute_place1, headShow1, iv_back_place1, headwear1, rl_points_place1, name1, iv_img_place1, iv_img_expression1, tv_img_place1, svgaSpeak , "send140Empress");
                                }
                                chatUserList = blindDateRecyclerViewAdapter.getData();
                                for (int s1=0;s1<chatUserList.size();s1++){
                                    VoiceMicBean.DataBean dataBean2 = chatUserList.get(s1);
                                    if( dataBean2.getUserModel()!=null &&dataBean2.getUserModel().getId() == Integer.parseInt(split1[i])){
                                        dataBean2.getUserModel().setShowExpressionImg(data.getShowImg());
                                        if (blindDateRecyclerViewAdapter != null) {
                                            blindDateRecyclerViewAdapter.setData(s1, dataBean2, "send140Empress");
                                        }
                                    }
                                }
                            }



                    }else {
                        if (userModel != null && userModel.getId() == Integer.parseInt(split1[0])) {
                            userModel.setShowExpressionImg(data.getShowImg());
                            dataBean.setUserModel(userModel);
                            setLastMicData(dataBean, iv_mute_place, headShow, iv_back_place, headwear, rl_points_place, name, iv_img_place, iv_img_expression, tv_img_place, svgaSpeak , "send140Empress");
                        }
                        if (userModel1!= null && userModel1.getId() == Integer.parseInt(split1[0])) {
                            userModel1.setShowExpressionImg(data.getShowImg());
                            dataBean1.setUserModel(userModel1);
                            setLastMicData(dataBean1, iv_mute_place1, headShow1, iv_back_place1, headwear1, rl_points_place1, name1, iv_img_place1, iv_img_expression1, tv_img_place1, svgaSpeak1 , "send140Empress");
                        }
                        chatUserList = blindDateRecyclerViewAdapter.getData();
                        for (int i = 0;i<chatUserList.size();i++){
                            VoiceMicBean.DataBean dataBean2 = chatUserList.get(i);
                            if(dataBean2.getUserModel()!=null && dataBean2.getUserModel().getId() == Integer.parseInt(split1[0])){
                                dataBean2.getUserModel().setShowExpressionImg(data.getShowImg());
                                if (blindDateRecyclerViewAdapter != null) {
                                    blindDateRecyclerViewAdapter.setData(i, dataBean2, "send140Empress");
                                }
                            }
                        }
                    }
                } else if (messageBean.getCode() == 118) {
                    ChatMessageBean chatMessageBean = new Gson().fromJson(s, ChatMessageBean.class);
                    if (accessList == null) {
                        accessList = new ArrayList<>();
                    }
                    // Entrance messages skip the chat list. Playback starts only if no banner
                    // chain is running; otherwise the running chain reaches the new item.
                    accessList.add(chatMessageBean.getData());
                    if (!accessRoomShow) {
                        linear.setVisibility(View.VISIBLE);
                        chooseOneAccess = 0;
                        openAccessShow();
                    }
                } else {
                    chatRecyclerAdapter.addData(s);
                }
                //保持聊天记录少于50条
                if(chatRecyclerAdapter.getItemCount()>=50){
                    chatShow.remove(0);
                    chatRecyclerAdapter.notifyDataSetChanged();
                }
                // Reinstalled on every message. A tap parses the item's "data.uid" and opens that
                // profile for a non-zero uid, using the id stored under "id" as the viewer.
                chatRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //点击聊天列表，显示玩家资料详细
                        try {
                            JSONObject jsonObject1 = new JSONObject(adapter.getData().get(position).toString());
                            String data = jsonObject1.getString("data");
                            if (data != null) {
                                int uid = new JSONObject(data).getInt("uid");
                                if (uid != 0) {
                                    if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                                        myBottomPersonDialog.dismiss();
                                    }
                                    int ids = (int) SharedPreferenceUtils.get(BlindDateRoomActivity.this, "id", 0);
                                    myBottomPersonDialog = new MyBottomPersonDialog(BlindDateRoomActivity.this, ids, uid);
                                    myBottomPersonDialog.show();
                                }
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "pay error: " + e);
                        }

                    }
                });

                // Second pass for side effects. 101 refreshes room data with isInitSend cleared
                // and plays the effect unless the room's isState is 2 or sendType is 6. 105 sets
                // our role, 106 stores our grade, 107 and 112 run the exit for the target, 108
                // shows emoji, 110, 111 and 114 refresh, and 116 queues a car effect.
                switch (messageBean.getCode()) {
                    case 101: {
                        GiftSendMessage giftMessage = new Gson().fromJson(s, GiftSendMessage.class);
                        isInitSend = false;
                        blindDatePresenter.queryUserInfo(userToken, roomId);
                        if (roomBean.getIsState() == 2) {
                            return;
                        }
                        if (giftMessage.getData().getSendType() == 6) {
                            return;
                        }
                        showMyGiftShowDialog(giftMessage.getData().getShowImg(), giftMessage.getData().getNum(),
                                giftMessage.getData().getGoodGold(), giftMessage.getData().getGifName());
                        break;
                    }
                    case 105: {
                        ChatMessageBean chatMessageBean1 = new Gson().fromJson(s, ChatMessageBean.class);
                        if (userToken == chatMessageBean1.getData().getUid()) {
                            // State 2 demotes us to ordinary (3); any other state makes us admin
                            // (2).
                            userRoomType = chatMessageBean1.getData().getState() == 2 ? 3 : 2;
                        }
                        break;
                    }
                    case 106: {
                        ChatMessageBean chatMessageBean = new Gson().fromJson(s, ChatMessageBean.class);
                        goldNum = chatMessageBean.getData().getGrade();
                        SharedPreferenceUtils.put(BlindDateRoomActivity.this, Const.User.GRADE_T, goldNum);
                        break;
                    }
                    case 107: {
                        GetOutBean getOutBean = new Gson().fromJson(s, GetOutBean.class);
                        int uid = getOutBean.getData().getBuid();
                        if (uid == userToken) {
                            showToast("您已被房主或管理员踢出房间");
                            blindDatePresenter.requestMicState(userToken, roomId, 2);
                        }
                        break;
                    }
                    case 108: {
                        //开启动画
                        EmojiMessageBean emojiMessageBean = new Gson().fromJson(s, EmojiMessageBean.class);
                        VoiceUserBean.DataBean userModel = dataBean != null ? dataBean.getUserModel() : null;
                        VoiceUserBean.DataBean userModel1 = dataBean1 != null ? dataBean1.getUserModel() : null;

                        //判断遍历id
                        if (userModel != null && userModel.getId() == emojiMessageBean.getData().getUid()) {
                            userModel.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            userModel.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean.setUserModel(userModel);
                            setLastMicData(dataBean, iv_mute_place, headShow, iv_back_place, headwear, rl_points_place, name, iv_img_place, iv_img_expression, tv_img_place, svgaSpeak ,"sendEmpress");
                        }
                        if (userModel1!= null && userModel1.getId() == emojiMessageBean.getData().getUid()) {
                            userModel1.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            userModel1.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean1.setUserModel(userModel1);
                            setLastMicData(dataBean1, iv_mute_place1, headShow1, iv_back_place1, headwear1, rl_points_place1, name1, iv_img_place1, iv_img_expression1, tv_img_place1, svgaSpeak1 ,"sendEmpress");
                        }
                        chatUserList = blindDateRecyclerViewAdapter.getData();
                        for (int i = 0;i<chatUserList.size();i++){
                            VoiceMicBean.DataBean dataBean2 = chatUserList.get(i);
                            if(dataBean2.getUserModel()!=null && dataBean2.getUserModel().getId() == emojiMessageBean.getData().getUid()){
                                dataBean2.getUserModel().setShowImg(emojiMessageBean.getData().getEmojiCode());
                                dataBean2.getUserModel().setNumberShow(emojiMessageBean.getData().getNumberShow());
                                if (blindDateRecyclerViewAdapter != null) {
                                    blindDateRecyclerViewAdapter.setData(i, dataBean2, "sendEmpress");
                                }
                            }
                        }
                        break;
                    }
                    case 110:
                        blindDatePresenter.queryUserInfo(userToken, roomId);
                        break;
                    case 111:
                        blindDatePresenter.queryUserInfo(userToken, roomId);
                        break;
                    case 112: {
                        ChatMessageBean blackMessage = new Gson().fromJson(s, ChatMessageBean.class);
                        int cladData = blackMessage.getData().getUid();
                        if (cladData == userToken) {
                            showToast("您已被房主或管理员加入黑名单");
                            blindDatePresenter.requestMicState(cladData, roomId, 2);
                        }
                        break;
                    }
                    case 114:
                        blindDatePresenter.queryUserInfo(userToken, roomId);
                        break;
                    case 116: {
                        CarShowMessageBean carShowMessageBean = new Gson().fromJson(s, CarShowMessageBean.class);
                        String showUrl = carShowMessageBean.getData().getCarUrl();
                        GiftSendMessage.DataBean dataBean = new GiftSendMessage.DataBean(showUrl, 0);
                        setGiftDialogShow(dataBean);
                        break;
                    }
                    default:
                        break;
                }
                //有新消息，自动滚动到最下面
                // 判断是否滑动到底部了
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
     * Empty text toasts and is not sent; anything else goes to the RTM channel named by roomId.
     */
    private void setSendMessage(String msg) {
        if (StringUtils.isEmpty(msg)) {
            showToast("内容不能为空");
        } else {
            RtmManager.getInstance().sendChannelMessage(roomId, msg);
        }
    }

    /**
     * Backs the chat adapter and is what saveIMChatRecord stores; code that changes it notifies
     * the adapter afterwards.
     */
    private ArrayList<String> chatShow = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }
    /**
     * Registers four receivers. musicPlay, musicPause and musicReplay drive the connection thread,
     * refresh an existing music dialog and start or stop the icon rotation. packetOver sets the
     * packet count from the "data" extra, which defaults to 0. onDestroy removes all four.
     */
    private void initBroadCast() {
        BroadcastManager.getInstance(this).addAction("musicPlay", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String extras = intent.getStringExtra("data");
                //播放音乐
                MyApplication.getInstance().getConnectionThread().playMusic(extras);
                //音乐弹窗
                if (musicDialog != null) {
                    musicDialog.updatePlayState();
                }
                //音乐图标旋转
                showMusicAnimation(true);

            }
        });
        BroadcastManager.getInstance(this).addAction("musicPause", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MyApplication.getInstance().getConnectionThread().pauseMusic();
                //音乐弹窗
                if (musicDialog != null) {
                    musicDialog.updatePlayState();
                }
                //音乐图标停止旋转
                showMusicAnimation(false);
            }
        });
        BroadcastManager.getInstance(this).addAction("musicReplay", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MyApplication.getInstance().getConnectionThread().resumeMusic();
                //音乐弹窗
                if (musicDialog != null) {
                    musicDialog.updatePlayState();
                }
                //音乐图标旋转
                showMusicAnimation(true);
            }
        });
        BroadcastManager.getInstance(this).addAction("packetOver", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                packetNumber = intent.getIntExtra("data", 0);
                setPacketShow();
            }
        });

    }

    MyBottomauctionDialog bottomauctionDialog;

    /**
     * Undoes what setup registered: the broadcast actions, the last Rx subscription, the RTC
     * handler, the channel listener, the unread watcher and the owner timer. packetNumber is saved
     * to Const for the next room screen. The channels themselves are not left here.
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
        SessionManager.getInstance().removeUnreadWatcher(unreadWatcher);
        if (unlockTimer != null) {
            unlockTimer.cancel();
        }
        Const.packetNumber = packetNumber;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Saves history and runs roomMix, which finishes this screen, before the default back
        // handling.
        saveIMChatRecord();
        roomMix();
        super.onBackPressed();
    }

    @Override
    public void setResume() {
        // When we own the room and our stored avatar differs from the cached one, the header
        // avatar is redrawn, for example after returning from a profile edit.
        String image = (String) SharedPreferenceUtils.get(this, Const.User.IMG, "");
        if (!image.equals(roomImg) && userToken == roomUserId) {
            //修改房主头像
            roomImg = image;
            ImageUtils.loadUri(roomPhoto, roomImg);
        }
    }

    private void showTopicDialog() {
        if (myTopicshowDialog != null && myTopicshowDialog.isShowing()) {
            myTopicshowDialog.dismiss();
        }
        myTopicshowDialog = new MyTopicshowDialog(this, roomTopic, topicCount);
        myTopicshowDialog.show();
    }

    /**
     * Reuses one MyMusicDialog. An open dialog is dismissed and shown again; otherwise a new one
     * is built and shown.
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

    /**
     * Sends a code 108 emoji message with a random frame from getNumberShow; the consumer shows it
     * on the sender's seat.
     */
    private void showMyEmojiDialog() {
        if (myExpressionDialog != null && myExpressionDialog.isShowing()) {
            myExpressionDialog.dismiss();
        }
        myExpressionDialog = new MyExpressionDialog(this);
        myExpressionDialog.show();
        myExpressionDialog.setExpressionChooseListener(new MyExpressionDialog.ExpressionChooseListener() {
            @Override
            public void chooseOne(EmojiList.DataBean dataBean) {
                if (dataBean != null) {
                    int showImage = getNumberShow(dataBean.getUnicode());
                    EmojiMessageBean.DataBean dataBean1 = new EmojiMessageBean.DataBean(goldNum, dataBean.getUnicode(), userName, userToken, showImage, dataBean.getName(),titlestate,typeface,titlerank,medal);
                    EmojiMessageBean emojiMessageBean = new EmojiMessageBean(108, dataBean1);
                    Gson gson = new Gson();
                    String emoji = gson.toJson(emojiMessageBean);
                    setSendMessage(emoji);
                }
            }
        });
    }

    /**
     * Builds a new full-screen MessageDialogFragment on each tap and shows it under the tag
     * "messageDialogFragment".
     */
    private void showMessageDialog() {
        messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setStyle(MessageDialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        messageDialogFragment.show(getSupportFragmentManager(), "messageDialogFragment");
    }


    @Override
    public void setOnclick() {

    }

    /**
     * setDataType picks the work. Null or empty redraws the whole seat: mute icon from state, lock
     * from status, and the user's data when the id is non-zero, otherwise blanks. "speak" toggles
     * the speaking SVGA. "sendEmpress" and "send140Empress" show an emoji image or a GIF
     * expression for 60 seconds.
     */
    private void setLastMicData(VoiceMicBean.DataBean bean, ImageView ivMutePlace, SimpleDraweeView ivHeadPlace, ImageView ivBackPlace, SimpleDraweeView ivHeadwear, TextView tvPresent, TextView name, SimpleDraweeView iv_img_place, ImageView iv_img_expression,TextView tv_img_place,SVGAImageView svgaSpeak,String setDataType) {
        if (bean == null) {
            return;
        }
        VoiceUserBean.DataBean userModel = bean.getUserModel();
        if (TextUtils.isEmpty(setDataType)) {
            // State 1 hides the mute badge and state 2 shows it; other states leave it as it was.
            // status 1 and 2 handle the lock the same way.
            if (bean.getState() == 1) {
                //麦克风开麦
                ivMutePlace.setVisibility(View.INVISIBLE);
            } else if (bean.getState() == 2) {
                //麦克风禁麦
                ivMutePlace.setVisibility(View.VISIBLE);
            }
            if (bean.getStatus() == 2) {
                //上锁
                ivHeadPlace.setVisibility(View.INVISIBLE);
                ivBackPlace.setImageResource(R.drawable.block);
            } else if (bean.getStatus() == 1) {
                //未上锁
                ivHeadPlace.setVisibility(View.VISIBLE);
                ivBackPlace.setImageResource(R.drawable.micseat);
            }
            // A user id of 0 is treated as an empty seat, and every user view, including the
            // expression, is hidden.
            if (userModel != null && userModel.getId() != 0) {
                //显示当前用户数据
                ivHeadPlace.setVisibility(View.VISIBLE);
                tvPresent.setVisibility(View.VISIBLE);
                name.setVisibility(View.VISIBLE);
                name.setText(userModel.getName());
                if(userModel.getTitlestate()==1){
                    name.setTextColor(getResources().getColor(R.color.titlenamered));
                }else {
                    name.setTextColor(getResources().getColor(R.color.white));
                }
                GlideLoadUtils.getInstance().loadNetWorkImgToThumbnail(userModel.getImg(), ivHeadPlace);
                String userTh = userModel.getUserTh();
                if (StringUtils.isEmpty(userTh)) {
                    ivHeadwear.setVisibility(View.INVISIBLE);
                } else {
                    ivHeadwear.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadNetWorkImg(userTh, ivHeadwear);
                }
                if (userModel.getSex() == 1) {
                    tvPresent.setBackgroundResource(R.drawable.bg_meili_select);
                } else if (userModel.getSex() == 2) {
                    tvPresent.setBackgroundResource(R.drawable.bg_meili_select_nv);
                }
                // formatNum with false shortens the charm value before it is shown.
                tvPresent.setText("" + NumberFormatUtils.formatNum(userModel.getNum(), false));
            } else {
                ivHeadPlace.setVisibility(View.INVISIBLE);
                ivHeadwear.setVisibility(View.INVISIBLE);
                tvPresent.setVisibility(View.INVISIBLE);
                name.setVisibility(View.INVISIBLE);
                iv_img_expression.setVisibility(View.INVISIBLE);
            }
        } else {
            if (setDataType.equals("speak")) {
                if(userModel!=null){
                    if (userModel.isSpeak()) {
                        svgaSpeak.setVisibility(View.VISIBLE);
                        SvgaUtils.getInstance().loadSvga(svgaSpeak);
                    } else {
                        svgaSpeak.stopAnimation();
                        svgaSpeak.setVisibility(View.INVISIBLE);
                    }
                }else {
                    svgaSpeak.stopAnimation();
                    svgaSpeak.setVisibility(View.INVISIBLE);
                }
            } else if (setDataType.equals("sendEmpress")) {
                // Values of 128564 and above show an image resolved by ImageShowUtils; anything
                // below hides it.
                if (userModel.getShowImg() >= 128564) {
                    iv_img_place.setVisibility(View.VISIBLE);
                    ImageUtils.loadDrawable(iv_img_place, ImageShowUtils.getInstans().getResId(userModel.getShowImg(),0));
                    // Hides the image after 60 000 ms (1000 × 60) on the main-thread handler.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iv_img_place.setVisibility(View.INVISIBLE);
                        }
                    }, 1000 * 60);
                } else {
                    iv_img_place.setVisibility(View.INVISIBLE);
                }
            } else if (setDataType.equals("send140Empress")) {
                if (!TextUtils.isEmpty(userModel.getShowExpressionImg())) {
                    //显示gif表情
                    iv_img_expression.setVisibility(View.VISIBLE);
                    Glide.with(BlindDateRoomActivity.this).asGif().load(userModel.getShowExpressionImg())
                            .listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // The 60-second hide is scheduled only once the GIF has
                                    // loaded; a failed load leaves the view visible and returns
                                    // false so Glide handles the failure.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            iv_img_expression.setVisibility(View.INVISIBLE);
                                        }
                                    }, 1000 * 60);
                                    return false;
                                }
                            })
                            .into(iv_img_expression);
                }
            }
        }
    }
    @BindView(R.id.itemclick)
    RelativeLayout itemClick;
    @BindView(R.id.itemclick1)
    RelativeLayout itemClick1;
    @BindView(R.id.iv_getpacket_voice)
    ImageView ivGetpacketVoice;
    @BindView(R.id.rl_points_place)
    TextView rl_points_place;
    @BindView(R.id.tv_access_liner)
    LinearLayout linear;
    @BindView(R.id.iv_back_place)
    ImageView iv_back_place;
    @BindView(R.id.iv_back_place1)
    ImageView iv_back_place1;
    @BindView(R.id.iv_mute_place)
    ImageView iv_mute_place;
    @BindView(R.id.iv_mute_place1)
    ImageView iv_mute_place1;
    @BindView(R.id.iv_headershow_place)
    SimpleDraweeView headShow;
    @BindView(R.id.iv_headershow_place1)
    SimpleDraweeView headShow1;
    @BindView(R.id.iv_headwear_place)
    SimpleDraweeView headwear;
    @BindView(R.id.iv_headwear_place1)
    SimpleDraweeView headwear1;

    @BindView(R.id.tv_homenum_voice)
    TextView tvHomenumVoice;
    @BindView(R.id.tv_homeid_voice)
    TextView tvHomeidVoice;
    @BindView(R.id.roomphoto)
    SimpleDraweeView roomPhoto;
    @BindView(R.id.tv_homename_voice)
    TextView tvHomenameVoice;

    /**
     * Set when the message button opens the keyboard path instead of the overlay.
     */
    boolean isCanOpen;
    @BindView(R.id.iv_packet_voice)
    ImageView ivPacketVoice;
    @BindView(R.id.iv_homeshare_voice)
    ImageView ivHomeshareVoice;
    @BindView(R.id.iv_gift_voice)
    ImageView ivGiftVoice;
    @BindView(R.id.iv_envelope_voice)
    ImageView ivEnvelopeVoice;
    @BindView(R.id.tv_has_message_voice)
    TextView tvHasMessageVoice;
    @BindView(R.id.mRecyclerView_chat_voice)
    RecyclerView mRecyclerViewChatVoice;
    @BindView(R.id.tv_show_gift)
    TextView tvShowGift;
    @BindView(R.id.tv_access_voice)
    TextView tvAccessVoice;
    @BindView(R.id.tv_access_titleimg)
    ImageView tvAccessTitleImg;

}
