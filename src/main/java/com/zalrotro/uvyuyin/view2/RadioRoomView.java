/*
 * Declares the void callbacks a presenter calls on its screen, on top of BaseView. Ids, seat
 * numbers and type codes come as ints, names and JSON replies as Strings. The method set is
 * identical to ChatUserListView's and PlayWithRoomView's.
 */
package com.zalrotro.uvyuyin.view2;

import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.mvp.base.BaseView;

import java.util.List;

/**
 * What the presenter of the radio room (RadioRoomActivity) tells its screen.
 */
public interface RadioRoomView extends BaseView {

    void onChatRoom(int uid, int type);

    void onJoinRoomShow(String msg);

    void onMsgShow(String msg);

    /**
     * Seat entries arrive as VoiceMicBean.DataBean, unlike onUserCallSuccess, whose list holds
     * VoiceUserBean.DataBean.
     */
    void onGetChatUserCallSuccess(List<VoiceMicBean.DataBean> list);

    void onCallSuccess(String json);

    /**
     * Pairs the raw reply String with an int type, both handed to the screen unparsed.
     */
    void onCallbackShow(String json, int type);

    void onMicStateChange(int uid, int type, int seat);

    void onMicSendGift(int uid, String name);

    void onPersonSendGift(int uid, String name);

    void onDataShow(int uid, int targetUid);

    void onPersonShow(int uid);

    void onPkGiftSend(int pid, int buid, String name);

    void onUserSetClicker(int type);

    void onUserDownClicker(int type, int seat);

    void onPacketSendSuccecss();

    void onGetOutSuccecss(int uid, int buid, int operUid, String name, int type);

    void onBlackListAdd(int uid, String roomId, int fgid, int state, int type, String name);

    void onGiftSendSuccess(int buid, String buName, String buImg, int giftId, String giftName, String showImg,
                           int gold, int num, String price, int type);

    void onPacketOpen(int packetId);

    void onUserCallSuccess(List<VoiceUserBean.DataBean> list);
}
