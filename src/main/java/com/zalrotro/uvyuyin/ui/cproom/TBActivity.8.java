package com.zalrotro.uvyuyin.ui.cproom;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity2;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.OnlineUserBean;
import com.zalrotro.uvyuyin.bean.SelectUserMessageBean;
import com.zalrotro.uvyuyin.bean.SendGiftKickOrKeepBean;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.dialog.MyGiftDialog;
import com.zalrotro.uvyuyin.dialog.MyOnlineUserDialog;
import com.zalrotro.uvyuyin.dialog.MyPacketDialog;
import com.zalrotro.uvyuyin.model.ChatMessageBean;
import com.zalrotro.uvyuyin.model.ExpressionGiftSendMessage;
import com.zalrotro.uvyuyin.model.GetOutBean;
import com.zalrotro.uvyuyin.model.GiftSendMessage;
import com.zalrotro.uvyuyin.model.MessageBean;
import com.zalrotro.uvyuyin.presenter.MicPresenter2;
import com.zalrotro.uvyuyin.view2.RoomView2;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.room.PacketActivity;
import com.zalrotro.uvyuyin.ui.room.RoomSetActivity;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
import com.zalrotro.uvyuyin.ui.room.adapter.ChatRecyclerAdapter;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.BroadcastManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.MessageUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TBActivity extends BaseActivity2 implements RoomView2 {


    private String roomId;
    private List<VoiceMicBean.DataBean> chatUserList;
    Observable<String> observable;
    Disposable subscribe;
    VoiceHomeBean.DataBean.RoomBean roomBean;
    MyOnlineUserDialog myOnlineUserDialog;
    MicPresenter2 tbPresenter;
    private int packetNumber;
    boolean isOpenChat;
    int goldNum;
    String userName;
    MyPacketDialog packetDialog;
    MyGiftDialog giftDialog;
    @BindView(R.id.edt_input_mychat)
    EditText edtInputMychat;
    MyDialog myDialog;
    private List<SelectUserMessageBean.DataBean.MedalBean> medal = new ArrayList<>();
    private int titlestate;
    private int titlerank;
    private int userRoomType;
    ChatRecyclerAdapter chatRecyclerAdapter;
    private boolean isInitSend;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onUserSetClicker(int isOwner) {
        Bundle bundle = new Bundle();
        // Room types 1 and 2 share the same menu indices. Type 3 uses its own shorter list, where
        // index 1 means leave and 2 means mic. Any other userRoomType does nothing.
        if (userRoomType == 1) {
            switch (isOwner) {
                case 0:
                    // Toggles the room state: getIsGp() 1 requests action 2, and 2 requests action
                    // 1. Any other value sends nothing.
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
                    // Returns early without a request when roomId is null or empty.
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


    @Override
    public void onMicStateChange(int state, int position, int bindMic) {
        // Reacts only to mic changes for the current user. Position 1 maps to setUpdateMic(0) with
        // the microphone flag on. Any other position maps to setUpdateMic(2) with the flag off.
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

    @Override
    public void onGetChatUserCallSuccess(List<VoiceMicBean.DataBean> data) {
        chatUserList = data;
        updateChatShow();
    }


    @Override
    public void onCallSuccess(String s) {
        VoiceHomeBean voiceHomeBean = JSON.parseObject(s, VoiceHomeBean.class);
        if (voiceHomeBean.getCode() == 0) {
            VoiceHomeBean.DataBean data = voiceHomeBean.getData();
            // roomBean is replaced on each successful reply. Later calls such as getIsGp(),
            // getState() and getUid() read this field, so they depend on at least one reply having
            // arrived.
            roomBean = data.getRoom();
            // isInitSend becomes true only in onChatRoom state 1. Until then a room-data reply
            // only refreshes the user model, with no list setup, hint message or owner mic poll.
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
                    // Visitors only: ten seconds after the room data first loads, ask for the room
                    // owner's mic status. The owner skips this because roomBean.getUid() equals
                    // their own token.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            observable = Observable.just("0");
                            // TimerTask runs on the Timer's own thread, so the result is passed
                            // through observeOn(mainThread) before the presenter is called. The
                            // Disposable is kept in a field so onDestroy can dispose it.
                            subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String result) throws Exception {
                                            // The activity may have started finishing during the
                                            // ten-second wait. In that case the request is
                                            // skipped.
                                            if (!isFinishing()) {
                                                tbPresenter.requestMicStatus(userToken, roomBean.getUid());
                                            }
                                        }
                                    });
                        }
                        //十秒后请求房主的麦位状态
                    }, 10 * 1000);
                }
                setRoomShow();
            }
            // Runs on every reply with code 0, whether or not the room was initialised.
            setUpdateRoom(data.getUserModel());
        } else {
            showToast(voiceHomeBean.getMsg());
        }
    }

    @Override
    public void onCallbackShow(String content, int state) {
        // States 1 and 2 are accepted but need no action.
        switch (state) {
            case 1:
            case 2:
                break;
            case 3:
                OnlineUserBean onlineUserBean = JSON.parseObject(content, OnlineUserBean.class);
                // The type 109 hint is added only when the reply code is 0 and the data state is
                // 1.
                if (onlineUserBean.getCode() == 0 && onlineUserBean.getData().getState() == 1) {
                    //封装提示消息
                    String jstr = JSON.toJSONString(new MessageBean(109, ""));
                    if (!StringUtils.isEmpty(jstr)) {
                        chatRecyclerAdapter.addData(jstr);
                    }
                }
                break;
            case 4:
                BaseBean baseBean = JSON.parseObject(content, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    // The online-user list is refreshed only while its dialog is showing. A closed
                    // dialog is left as it is.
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

    @Override
    public void onChatRoom(int buid, int state) {
        // Chat-room events about other users are ignored. Only events whose buid matches this
        // user's token act here.
        if (buid == userToken) {
            switch (state) {
                case 1:
                    //进入聊天室
                    isInitSend = true;
                    // Marks the next room-data reply as the first one, so onCallSuccess runs the
                    // one-time setup.
                    tbPresenter.inviteMember(userToken, roomId);
                    if (isOpenChat) {
                        edtInputMychat.clearFocus();
                        edtInputMychat.requestFocus();
                    }
                    break;
                case 2:
                    //退出聊天室
                    Const.MusicShow.isHave = false;
                    // Reset before the activity is finished, because onDestroy writes this count
                    // into Const.packetNumber.
                    packetNumber = 0;
                    Const.isOpenMicrophone = false;
                    // Teardown order: leave the room and the channel on the connection thread,
                    // clear Const.RoomId, leave the RTM channel, and only then finish this
                    // activity.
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

    @Override
    public void onPersonSendGift(int uid, String nikeName) {
        showMyGiftDialog(userToken, uid, 4, nikeName, roomBean.getState(), false);
        if (giftDialog != null) {
            giftDialog.setSendGiftCallback(new MyGiftDialog.SendGiftCallback() {
                @Override
                public void getSendGift(String imageUrl, String content, int gfId, String goldNum
                        , String nickName, int sendUser, int handUser, int state, int msgType, String label, int moId) {
                    // The balance is read from local preferences, not from the server. The cost is
                    // state * sendUser * handUser, for example 10 * 2 * 3 = 60. The check applies
                    // only when msgType is 1; other types are sent without it.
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
                        tbPresenter.sendGift(userToken, roomId, imageUrl,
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
                    // On the mic path msgType 2 is sent at once, with no balance read at all.
                    if (msgType == 2) {
                        tbPresenter.sendGift(userToken, roomId, imageUrl,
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
                        tbPresenter.sendGift(userToken, roomId, imageUrl,
                                content, gfId, goldNum, nickName,
                                sendUser, handUser, state, msgType, label, moId);
                    }
                }
            });
        }
    }

    /**
     * A user who targets themselves gets a toast, and the gift dialog never opens. Otherwise the
     * gift is sent through sendPkGift with the pk id, not through sendGift.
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
                        tbPresenter.sendPkGift(userToken, pid, buid, 2, sendUser, gfId,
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
        // Counts one packet as opened and refreshes the packet display before opening the packet
        // screen with redId.
        packetNumber--;
        setPacketShow();
        Bundle bundle = new Bundle();
        bundle.putInt("data", redId);
        ActivityCollector.getActivityCollector().toOtherActivity(PacketActivity.class, bundle);
    }

    @Override
    public void onClearCharm() {
        ChatMessageBean chatMessageBean = new ChatMessageBean(122, null);
        setSendMessage(new Gson().toJson(chatMessageBean));
    }

    @Override
    public void onGiftSendSuccess(int state, String payNickName, String imageUrl, int sendNum,
                                  String giftName, String aniImageUrl, int giftGold, int hitNum, String label, int moId) {
        // goldNum here holds the value stored under Const.User.GRADE_T, not the balance read from
        // Const.User.GOLD in the gift checks.
        goldNum = (int) SharedPreferenceUtils.get(TBActivity.this, Const.User.GRADE_T, 0);
        GiftSendMessage.DataBean dataBean = new GiftSendMessage.DataBean(userToken, userName, goldNum,
                payNickName, imageUrl, sendNum, giftName, aniImageUrl, giftGold, hitNum, label, titlestate, moId, titlerank, medal);
        String jstr = JSON.toJSONString(new GiftSendMessage(101, dataBean));
        setSendMessage(jstr);
        // For moId 6 a second message of type 140 follows the type 101 gift message, in that
        // order.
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
        String jstr = JSON.toJSONString(new SendGiftKickOrKeepBean(135, dataBean));
        setSendMessage(jstr);
        // Same rule as for plain gifts: moId 6 adds a type 140 message after the type 135 one.
        if (moId == 6) {
            ExpressionGiftSendMessage.DataBean dataBean1 = new ExpressionGiftSendMessage.DataBean(payNickName, aniImageUrl, label);
            jstr = JSON.toJSONString(new ExpressionGiftSendMessage(140, dataBean1));
            setSendMessage(jstr);
        }
    }

    @Override
    public void onGetOutSuccecss(int where, int fgid, int buid, String nickname, int roomType) {
        showToast("踢出用户成功");
        GetOutBean.DataBean dataBean = new GetOutBean.DataBean(fgid, buid, nickname, roomType);
        String jstr = JSON.toJSONString(new GetOutBean(107, dataBean));
        setSendMessage(jstr);
        // Removes the row at index where, and only while the online-user dialog is showing. The
        // type 107 message is sent either way.
        if (myOnlineUserDialog != null && myOnlineUserDialog.isShowing()) {
            myOnlineUserDialog.removeUser(where);
        }
    }

    @Override
    public void onBlackListAdd(int userId, String roomId, int fgid, int state, int type, String userName) {
        // Nothing is sent until the dialog is confirmed. The blacklist request runs from the sure
        // button.
        showMyDialog("是否将" + userName + "加入黑名单？加入后，他将无法进入此房间", null);
        myDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myDialog != null && myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                tbPresenter.requestMicSeat(userId, roomId, fgid, state, type);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the four broadcast actions, disposes the pending mic-status delivery, and
        // removes the event handler and the chat listener. This stops callbacks from reaching a
        // destroyed activity.
        BroadcastManager.getInstance(this).destroy("musicReplay");
        BroadcastManager.getInstance(this).destroy("musicPause");
        BroadcastManager.getInstance(this).destroy("musicPlay");
        BroadcastManager.getInstance(this).destroy("packetOver");
        // subscribe stays null when the owner opened the room or the timer never fired.
        if (subscribe != null) {
            subscribe.dispose();
        }
        MyApplication.getInstance().getConnectionThread().getEventHandler().removeEventHandler(agEventHandler);
        MessageUtils.getInstans().removeChatShows(chatMessage);
        // packetNumber is copied to a shared constant here. The exit path in onChatRoom sets it to
        // 0 first, so leaving the room stores zero.
        Const.packetNumber = packetNumber;
        super.onDestroy();
    }


}
