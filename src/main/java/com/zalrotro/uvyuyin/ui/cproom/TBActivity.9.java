package com.zalrotro.uvyuyin.ui.cproom;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sinata.xldutils.utils.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.base.BaseActivity2;
import com.zalrotro.uvyuyin.bean.SelectUserMessageBean;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.presenter.MicPresenter2;
import com.zalrotro.uvyuyin.view2.RoomView2;
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.dialog.MyGiftDialog;
import com.zalrotro.uvyuyin.dialog.MyRewardDialog;
import com.zalrotro.uvyuyin.model.ChatMessageBean;
import com.zalrotro.uvyuyin.ui.room.ReceivePacketActivity;
import com.zalrotro.uvyuyin.ui.room.SetTopicActivity;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
import com.zalrotro.uvyuyin.ui.room.adapter.ChatRecyclerAdapter;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.MyUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import java.util.ArrayList;
import java.util.List;

public class TBActivity extends BaseActivity2 implements RoomView2 {
    ChatRecyclerAdapter chatRecyclerAdapter;
    /**
     * dataBean through dataBean7 hold seats 0 to 7, matching the index passed to micItemClick. A
     * null slot makes its item click do nothing.
     */
    VoiceMicBean.DataBean dataBean;
    VoiceMicBean.DataBean dataBean1;
    VoiceMicBean.DataBean dataBean2;
    VoiceMicBean.DataBean dataBean3;
    VoiceMicBean.DataBean dataBean4;
    VoiceMicBean.DataBean dataBean5;
    VoiceMicBean.DataBean dataBean6;
    VoiceMicBean.DataBean dataBean7;
    @BindView(R.id.edt_input_mychat)
    EditText edtInputMychat;
    MyGiftDialog giftDialog;
    int goldNum;
    List<String> noShowString;
    /**
     * isOpenChat means the chat input is open. isMicShow and isMicCan must both hold for the
     * microphone button to act.
     */
    boolean isOpenChat, isMicShow, isMicCan, isOpenGp, isCanOpen;
    @BindView(R.id.iv_receiver_voice)
    ImageView ivReceiverVoice;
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
    @BindView(R.id.ll_chat_voice)
    LinearLayout llChatVoice;
    @BindView(R.id.mRecyclerView_chat_voice)
    RecyclerView mRecyclerViewChatVoice;
    MyDialog myDialog;
    MyRewardDialog rewardDialog;
    @BindView(R.id.rl_chat_back)
    RelativeLayout rlChatBack;
    private String roomId;
    private String roomImg;
    @BindView(R.id.roomphoto)
    SimpleDraweeView roomPhoto;
    String roomTopic;
    private int roomUserId;
    private String roomUserName;
    private int titlerank;
    private int titlestate;
    String topicCount;
    @BindView(R.id.tv_has_message_voice)
    TextView tvHasMessageVoice;
    private String typeface;
    String userName;
    private int userRoomType;


    private List<SelectUserMessageBean.DataBean.MedalBean> medal = new ArrayList<>();
    MicPresenter2 tbPresenter;
    VoiceHomeBean.DataBean.RoomBean roomBean;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_t_b);
    }

    @Override
    public void setResume() {
        String imgUrl = (String) SharedPreferenceUtils.get(this, Const.User.IMG, "");
        // Only the room owner (userToken == roomUserId) refreshes the photo. It reloads only when
        // the stored avatar differs from the cached roomImg.
        if (!imgUrl.equals(roomImg) && userToken == roomUserId) {  //房主修改头像
            roomImg = imgUrl;
            ImageUtils.loadUri(roomPhoto, roomImg);
        }
    }

    @Override
    public void setOnclick() {

    }

    /**
     * A view reaches onViewClicked only if its id is in this list. These literal ids must equal
     * the R.id values matched in the switch below, or a case never fires.
     */
    @OnClick({2131297551, 2131297550, 2131297552, 2131296803, 2131296802, 2131297549, 2131296722, 2131297246,
            2131297282, 2131297228, 2131296827, 2131296828, 2131296859, 2131296762, 2131296761, 2131296851, 2131296766,
            2131296364, 2131296513, 2131297544, 2131296739, 2131296763, 2131296670, 2131297281, 2131296705, 2131296706,
            2131296707, 2131296708, 2131296709, 2131296710, 2131296711, 2131296712, 2131296939, 2131296932, 2131296940,
            2131296933, 2131296941, 2131296934, 2131296942, 2131296935, 2131296943, 2131296936, 2131296944, 2131296937,
            2131296945, 2131296938})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_gift_voice:
                showMyGiftDialog(userToken, userToken,1, roomUserName, roomBean.getState(), true);//显示礼物的Dialog
                // The send callback is attached only if showMyGiftDialog left a dialog in
                // giftDialog. It is attached again on every click.
                if (giftDialog != null) {
                    //发送礼物、调用支付
                    giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                        @Override
                        public void getSendGift(String bodyId, String bodyImg, int bodyState, String bodyName, String activityId, int activityNum, int activityTimes, int activityType, int payType, String roomId, int cid) {
                            // payType 2 skips the local balance check entirely and sends straight
                            // away.
                            if (payType != 2) {
                                // The balance comes from local preferences and defaults to 0, so
                                // with nothing stored any positive cost counts as too much.
                                int userGold = (int) SharedPreferenceUtils.get(TBActivity.this, Const.User.GOLD, 0);
                                // Cost is activityType * activityNum * activityTimes. For example
                                // 10 * 3 * 2 = 60, so a balance of 50 shows the top-up prompt and
                                // sends nothing. This check applies only when payType is 1; any
                                // other payType except 2 sends without it.
                                if (userGold < activityType * activityNum * activityTimes && payType == 1) {  //余额不足时提示充值
                                    showMyDialog(getString(R.string.hint_nogold_gift), getString(R.string.tv_topup_packet));
                                    if (myDialog != null) {
                                        myDialog.setConfirmClickListener(new View.OnClickListener() {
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
                                    // The callback's own roomId parameter hides the field, so the
                                    // field is reached through TBActivity.this. Both values go to
                                    // the presenter.
                                    tbPresenter.sendGift(userToken, TBActivity.this.roomId, bodyId, bodyImg, bodyState, bodyName, activityId, activityNum, activityTimes, activityType, payType, roomId, cid);
                                }
                            } else {
                                tbPresenter.sendGift(userToken, TBActivity.this.roomId, bodyId, bodyImg, bodyState, bodyName, activityId, activityNum, activityTimes, activityType, payType, roomId, cid);
                            }
                        }
                    });
                }
                break;
            case R.id.iv_homeset_voice:
                tbPresenter.roomSetting(userRoomType, roomBean);
                break;
            case R.id.iv_message_voice:
                // The input opens only when chat is closed and isOpenGp allows it. Every other
                // press takes the close branch.
                if (!isOpenChat && isOpenGp) {  //打开输入框
                    // On an emulator the overlay is shown directly and isOpenChat is set. On a
                    // device focus plus the soft keyboard is used instead, and only isCanOpen is
                    // set.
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
                    // Focus is cleared and then requested again, with isOpenChat reset first.
                    isOpenChat = false;
                    edtInputMychat.clearFocus();
                    edtInputMychat.requestFocus();
                }
                break;
            case R.id.iv_mic_voice:  //我的麦
                // The microphone toggles only when both isMicShow and isMicCan hold.
                // Const.isOpenMicrophone is static, so the state outlives this screen;
                // setMicisOpen applies it.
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
                // Sending does nothing unless isOpenChat is set, even if text was typed.
                if (isOpenChat) {
                    String edtInputGp = edtInputMychat.getText().toString();
                    // Empty input shows a toast and returns before the blocked-word check or any
                    // send.
                    if (StringUtils.isEmpty(edtInputGp)) {
                        showToast("请输入聊天内容");
                        return;
                    }
                    // A null list skips filtering. contains already covers an exact match, so any
                    // listed word inside the text blocks the message.
                    if (noShowString != null) {
                        for (String noString : noShowString) {
                            if (edtInputGp.contains(noString) || noString.equals(edtInputGp)) {
                                showToast("您输入的内容带有敏感词汇");
                                return;
                            }
                        }
                    }
                    // The level sent with the message is re-read from preferences on each send,
                    // defaulting to 0.
                    goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);

                    ChatMessageBean.DataBean chatDataBean = new ChatMessageBean.DataBean(goldNum,
                            edtInputGp, userName, userToken, titlestate, typeface, titlerank, medal);
                    // Typed chat text goes out with type 100, then is serialised to JSON with
                    // Gson.
                    ChatMessageBean chatMessageBean = new ChatMessageBean(100, chatDataBean);
                    setSendMessage(new Gson().toJson(chatMessageBean));
                    // The field is cleared only after the message has been handed to
                    // setSendMessage.
                    edtInputMychat.setText("");
                    MyUtils.getInstans().hideKeyboard(llChatVoice);

                    //监听是否滑动到底部
                    mRecyclerViewChatVoice.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // canScrollVertically(1) is false once the list is at the bottom;
                            // reaching it hides the new-message hint.
                            if (!recyclerView.canScrollVertically(1)) { // 1表示是否能向下滚动，false表示已经滚动到底部
                                tvHasMessageVoice.setVisibility(View.GONE);
                            }
                        }
                    });
                    mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);

                    // This closes the input after a send: the keyboard is hidden on a device and
                    // the overlay is hidden on both.
                    if (isOpenChat) {
                        if (!MyUtils.getInstans().isSimulator) {
                            MyUtils.getInstans().hideKeyboard(llChatVoice);
                        }
                        rlChatBack.setVisibility(View.GONE);
                        isOpenChat = false;
                    }
                }
                break;
            // Tapping the backdrop closes the input exactly as a completed send does.
            case R.id.rl_chat_back:
                if (isOpenChat) {
                    if (!MyUtils.getInstans().isSimulator ) {
                        MyUtils.getInstans().hideKeyboard(llChatVoice);
                    }
                    rlChatBack.setVisibility(View.GONE);
                    isOpenChat = false;
                }
                break;
            // The second argument picks the action: 1 for the keep buttons, 0 for the kick
            // buttons. The slot passes through even when null.
            case R.id.keep:
                kickOrKeepClick(dataBean, 1);
                break;
            // The index passed must equal the slot number so the presenter acts on the right seat.
            case R.id.itemclick:
                if (dataBean != null) {
                    tbPresenter.micItemClick(dataBean, 0, userToken, userRoomType, roomId);
                }
                break;
            case R.id.itemclick1:
                if (dataBean1 != null) {
                    tbPresenter.micItemClick(dataBean1, 1, userToken, userRoomType, roomId);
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
                    tbPresenter.micItemClick(dataBean2, 2, userToken, userRoomType, roomId);
                }
                break;
            case R.id.keep3:
                kickOrKeepClick(dataBean3, 1);
                break;
            case R.id.itemclick4:
                if (dataBean4 != null) {
                    tbPresenter.micItemClick(dataBean4, 4, userToken, userRoomType, roomId);
                }
                break;
            case R.id.kick3:
                kickOrKeepClick(dataBean3, 0);
                break;
            case R.id.itemclick3:
                if (dataBean3 != null) {
                    tbPresenter.micItemClick(dataBean3, 3, userToken, userRoomType, roomId);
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
            // The chat record is saved before roomMix runs.
            case R.id.imageView4:
                saveIMChatRecord();
                roomMix();
                break;
            case R.id.itemclick5:
                if (dataBean5 != null) {
                    tbPresenter.micItemClick(dataBean5, 5, userToken, userRoomType, roomId);
                }
                break;
            case R.id.itemclick6:
                if (dataBean6 != null) {
                    tbPresenter.micItemClick(dataBean6, 6, userToken, userRoomType, roomId);
                }
                break;
            case R.id.itemclick7:
                if (dataBean7 != null) {
                    tbPresenter.micItemClick(dataBean7, 7, userToken, userRoomType, roomId);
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
                // Only userRoomType 1 or 2 may edit the topic; everyone else just sees it in a
                // dialog.
                if (userRoomType == 1 || userRoomType == 2) {
                    Bundle bundle = new Bundle();
                    // SetTopicActivity reads the keys "topic", "data" and "roomId" from this
                    // bundle.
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
            case R.id.tv_has_message_voice:
                // INVISIBLE keeps the hint's layout space, while the scroll listener uses GONE.
                tvHasMessageVoice.setVisibility(View.INVISIBLE);
                // Jumps to the newest message, the last adapter position.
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
            case R.id.iv_receiver_voice: //听筒
                // muteAllRemoteAudioStreams returns 0 on success. The flag and the icon change
                // only then, so the UI keeps the engine's real state when the call fails.
                if (Const.isOpenReceiver) {
                    // Passing true silences every remote stream; the microphone is untouched.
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
            // Only the room id is passed on; ReceivePacketActivity reads it under "roomId".
            case R.id.iv_getpacket_voice: //待领取的打赏
                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                ActivityCollector.getActivityCollector().toOtherActivity(ReceivePacketActivity.class, bundle);
                break;
        }
    }

    /**
     * Any reward dialog already showing is dismissed first, so only one is ever on screen. The
     * last argument is always 2 here.
     */
    private void showRewardDialog(int toUserId, String toUserName) {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }

        rewardDialog = new MyRewardDialog(this, roomId, userToken, toUserId, toUserName, 2);

        rewardDialog.show();

        // The listener is set after show(), so it only catches actions taken once the dialog is
        // up.
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int rewardNum, String rewardType, int cState) {
                // The reward amount, type and state are passed on unchanged to
                // setSendRedPacketShow.
                setSendRedPacketShow(rewardNum, rewardType, cState);
            }


        });

    }

    /**
     * Returns this activity as the type the view contract requires.
     */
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
