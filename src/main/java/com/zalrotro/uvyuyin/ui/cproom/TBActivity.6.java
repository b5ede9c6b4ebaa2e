package com.zalrotro.uvyuyin.ui.cproom;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.uikit.business.session.model.SessionManager;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity2;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.bean.GetMedalBean;
import com.zalrotro.uvyuyin.bean.OpenPacketBean;
import com.zalrotro.uvyuyin.bean.SelectUserMessageBean;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.presenter.MicPresenter2;
import com.zalrotro.uvyuyin.view2.RoomView2;
import com.zalrotro.uvyuyin.dialog.GetMedalDialog;
import com.zalrotro.uvyuyin.dialog.MyBottomauctionDialog;
import com.zalrotro.uvyuyin.dialog.MyChestsDialog1;
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.dialog.MyOnlineUserDialog;
import com.zalrotro.uvyuyin.dialog.YaoBiDialog;
import com.zalrotro.uvyuyin.model.ChatMessageBean;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.ImageShowUtils;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.LogUtils;
import com.zalrotro.uvyuyin.utils.NumberFormatUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import com.zalrotro.uvyuyin.utils.SvgaUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Room screen for the RoomView2 contract. It keeps the current room and user state in fields, owns
 * the room dialogs and forwards network actions to tbPresenter.
 */
public class TBActivity extends BaseActivity2 implements RoomView2 {
    @BindView(R.id.roomphoto)
    SimpleDraweeView roomPhoto;
    @BindView(R.id.roomtitle)
    TextView roomTitle;
    @BindView(R.id.roomtype)
    TextView roomType;
    @BindView(R.id.iv_getpacket_voice)
    ImageView ivGetpacketVoice;
    @BindView(R.id.iv_message_voice)
    ImageView ivMessageVoice;
    @BindView(R.id.iv_packet_voice)
    ImageView ivPacketVoice;
    @BindView(R.id.iv_express_voice)
    ImageView ivExpressVoice;
    @BindView(R.id.rl_music_voice)
    RelativeLayout rlMusicVoice;
    @BindView(R.id.iv_auction_voice)
    ImageView ivAuctionVoice;
    @BindView(R.id.iv_mic_voice)
    ImageView ivMicVoice;
    @BindView(R.id.iv_envelope_voice)
    ImageView ivEnvelopeVoice;
    @BindView(R.id.tv_homeid_voice)
    TextView tvHomeidVoice;
    @BindView(R.id.tv_homename_voice)
    TextView tvHomenameVoice;
    @BindView(R.id.tv_homenum_voice)
    TextView tvHomenumVoice;
    @BindView(R.id.roombjimg)
    ImageView roomBjImg;
    @BindView(R.id.hold_up)
    ImageView hold_up;

    private String roomId;
    private GetMedalDialog getMedalDialog;
    private boolean isHavePacket;
    private int packetNumber;
    int goldNum;
    String roomPass;
    private String roomImg, roomUserName;
    private int roomUserId, userRoomType;
    private int titlestate;
    String userName;
    private String titleImg;
    private int titlerank;
    private List<SelectUserMessageBean.DataBean.MedalBean> medal = new ArrayList<>();

    boolean isOpenGp, isOpenRecord;
    boolean isMicShow;
    boolean isMicCan;
    String topicCount, roomTopic;
    VoiceHomeBean.DataBean.RoomBean roomBean;

    MyDialog myDialog;
    MyOnlineUserDialog myOnlineUserDialog;
    MyBottomauctionDialog bottomauctionDialog;
    MyChestsDialog1 chestsDialog;
    MicPresenter2 tbPresenter;

    /**
     * The id and grade come from shared preferences and default to 0. Users with titlerank 3 or
     * more send a second message, type 118, after this one.
     */
    private void setGradeShow() {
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
     * Updates one mic seat. An empty or null aimState redraws the whole seat; "speak",
     * "sendEmpress" and "send140Empress" touch only the halo, the expression image or the gif
     * face. Any other value and a null bean change nothing.
     */
    private void setLastMicData(VoiceMicBean.DataBean bean, ImageView iv_if_mai, SimpleDraweeView mic,
                                ImageView iv_meimao, SimpleDraweeView mic_bg, TextView tv_meili, TextView tv_name,
                                TextView tv_tii, TextView tv_bao, SimpleDraweeView imgPhoto,
                                ImageView face, TextView tvRoomfeizao, SVGAImageView mic_aim, String aimState) {
        if (bean == null) return;
        VoiceUserBean.DataBean timeBean = bean.getUserModel();
        if (TextUtils.isEmpty(aimState)) {
            if (bean.getState() == 1) {
                iv_if_mai.setVisibility(View.INVISIBLE);
            } else if (bean.getState() == 2) {
                iv_if_mai.setVisibility(View.VISIBLE);
            }
            // The occupant check below runs after this, so a status 2 seat that has a user gets
            // its avatar shown again.
            if (bean.getStatus() == 2) {
                mic.setVisibility(View.INVISIBLE);
                iv_meimao.setImageResource(R.drawable.block);
            } else if (bean.getStatus() == 1) {
                mic.setVisibility(View.VISIBLE);
                iv_meimao.setImageResource(R.drawable.micseat);
            }

            // A user id of 0 counts as an empty seat, the same as a null user model.
            if (timeBean != null && timeBean.getId() != 0) {
                mic.setVisibility(View.VISIBLE);
                tv_meili.setVisibility(View.VISIBLE);
                tv_name.setVisibility(View.VISIBLE);
                // The value in tv_meili comes from bean.getYuml() only when both tv_tii and tv_bao
                // exist. Otherwise it comes from the user model's getNum().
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
                if (StringUtils.isEmpty(userTh)) {
                    mic_bg.setVisibility(View.INVISIBLE);
                } else {
                    mic_bg.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadNetWorkImg(userTh, mic_bg);
                }
            } else {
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
            // A null user stops the halo as well, so an animation started earlier does not keep
            // running.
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
            // Only values at or above 128564 are loaded through ImageShowUtils. The image hides
            // itself 3000 ms after each call.
            if (timeBean.getShowImg() >= 128564) {
                imgPhoto.setVisibility(View.VISIBLE);
                ImageUtils.loadDrawable(imgPhoto, ImageShowUtils.getInstans().getResId(timeBean.getShowImg(), 0));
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
            // An empty gif URL leaves the face view untouched.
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
                    return false;
                }
            }).into(face);
        }
    }

    /**
     * The mic is unmuted only when both Const.isOpenMicrophone and isMicCan are true; in every
     * other case it is muted. The mic bar is updated only when the engine returns 0, so on failure
     * the icon keeps its previous state.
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
     * Adds a new watcher on every call. A count of 0 or less shows the plain envelope.
     */
    private void setMsgShow() {
        SessionManager.getInstance().addUnreadWatcher(new SessionManager.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int count) {
                if (count <= 0) {
                    ivEnvelopeVoice.setImageResource(R.drawable.bottom_envelope);
                } else {
                    ivEnvelopeVoice.setImageResource(R.drawable.bottom_envelope1);
                }
            }
        });
    }

    /**
     * Matching is on uid == userToken. Because of the break, packetNumber grows by at most one per
     * call. An empty list changes nothing.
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
     * This only ever hides the packet icon: when there is no packet, or when the count has dropped
     * to 0 or below.
     */
    private void setPacketShow() {
        if (isHavePacket) {
            if (packetNumber <= 0) {
                ivGetpacketVoice.setVisibility(View.GONE);
            }
        } else {
            ivGetpacketVoice.setVisibility(View.GONE);
        }
    }

    /**
     * roomBean must be loaded first. The ID line falls back to roomId when getLiang() is empty.
     */
    private void setRoomShow() {
        tvHomenameVoice.setText(roomBean.getRoomName());
        if (StringUtils.isEmpty(roomBean.getLiang())) {
            tvHomeidVoice.setText("ID:" + roomId);
        } else {
            tvHomeidVoice.setText("ID:" + roomBean.getLiang());
        }
        tvHomenumVoice.setText("在线：" + roomBean.getLineNum() + " >");
        roomType.setText(roomBean.getRoomLabel());
        // Const.RoomId is reset to empty here, so the password check in setUpdateRoom applies
        // again the next time this room is entered.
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
            // State 1 hides the packet button; other values leave it as it was.
            if (roomBean.getState() == 1) {
                ivPacketVoice.setVisibility(View.GONE);
            }
            if (userRoomType == 1) {
                rlMusicVoice.setVisibility(View.VISIBLE);
            }
            hold_up.setVisibility(View.GONE);

            // isJp 1 hides the auction button and 2 shows it; other values leave it unchanged.
            if (roomBean.getIsJp() == 1) {
                ivAuctionVoice.setVisibility(View.GONE);
            } else if (roomBean.getIsJp() == 2) {
                ivAuctionVoice.setVisibility(View.VISIBLE);
            }

            GlideLoadUtils.getInstance().loadNetWorkImgToThumbnailRoomBj(roomBean.getBjImg(), roomBjImg);

            // isGp 1 opens the public chat and 2 closes it; other values keep isOpenGp as it was.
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
     * Empty content only shows a toast; nothing is sent to the channel.
     */
    private void setSendMessage(String content) {
        if (StringUtils.isEmpty(content)) {
            showToast("内容不能为空");
            return;
        }
        RtmManager.getInstance().sendChannelMessage(roomId, content);
    }

    /**
     * flag is the packet amount, checked against the cached gold, which defaults to 0. With no
     * cached value any positive amount leads to the top-up prompt. The packet request is sent only
     * when gold >= flag.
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
            tbPresenter.sendRedPacket(userToken, roomId, flag, desc, countNum);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setShow(VoiceUserBean.DataBean bean) {
        roomImg = bean.getImg();
        roomUserId = bean.getId();
        roomUserName = bean.getName();
        ImageUtils.loadUri(roomPhoto, roomImg);
    }

    private void setTitleJoinRoomAnim() {
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        // The sender id here is userToken, while setGradeShow reads the "id" preference.
        ChatMessageBean.DataBean dataBeans = new ChatMessageBean.DataBean(goldNum, userName, userToken, titlestate, titleImg);
        // message type 118: title holder joined the room
        ChatMessageBean beans = new ChatMessageBean(118, dataBeans);
        setSendMessage(JSON.toJSONString(beans));
    }

    /**
     * Positions 0 and 1 both set client role 1 and differ only in the icon's selected state (0
     * unmuted, 1 muted). Position 2 sets role 2 and hides the express and music buttons. Other
     * values do nothing.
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
     * user's room type and name. Without recording permission the screen closes.
     */
    private void setUpdateRoom(List<VoiceUserBean.DataBean> listUser) {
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
                } else {
                    showToast("请在应用权限页面开启语音录制权限");
                    ActivityCollector.getActivityCollector().finishActivity(TBActivity.class);
                }
            }
        }
    }

    /**
     * Any open instance is dismissed before a new one is built, so at most one list is on screen.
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
                tbPresenter.onlineUserClick(bean, userRoomType, userToken, roomId, clickPosition);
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

    private void showChestsDialog() {
        if (chestsDialog != null && chestsDialog.isShowing()) {
            chestsDialog.dismiss();
        }
        chestsDialog = new MyChestsDialog1(this, userToken, roomId);
        chestsDialog.show();
        // The chests dialog is closed before YaoBiDialog opens, so the two never overlap.
        chestsDialog.setPopListener(new MyChestsDialog1.ShowPopListener() {
            @Override
            public void setShowPopListener(View view) {
                if (chestsDialog != null && chestsDialog.isShowing()) {
                    chestsDialog.dismiss();
                }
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

}
