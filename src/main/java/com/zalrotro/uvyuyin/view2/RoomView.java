/*
 * Declares the callbacks a room screen implements, on top of those inherited from BaseView; it
 * holds no state or logic, so each implementation decides what every notification does.
 */
package com.zalrotro.uvyuyin.view2;

import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.mvp.base.BaseView;

import java.util.List;

public interface RoomView extends BaseView {

    void onChatRoom(int userId, int type);

    void onMsgShow(String msg);

    void onMicSendGift(int micType, String userName);

    void onDataShow(int userId, int i);

    /**
     * Receives VoiceMicBean.DataBean entries; nothing here rules out an empty or null list, so
     * implementations should handle both.
     */
    void onGetChatUserCallSuccess(List<VoiceMicBean.DataBean> list);

    void onMicStateChange(int micType, int openFlag, int micState);

    void onUserSetClicker(int userId);

    void onPkGiftSend(int present, int vibrate, String videoPlayLock);

    void onPacketOpen(int packetId);

    void onJoinRoomShow(String msg);

    /**
     * Delivers an unparsed JSON string, leaving any parsing to the implementer.
     */
    void onCallSuccess(String json);

    void onCallbackShow(String url, int shareNum);

    void onPacketSendSuccecss();

    void onUserDownClicker(int userId, int playNowfl);

    void onPersonShow(int userId);

    /**
     * Takes twelve positional arguments, several Strings in a row, so callers must keep this exact
     * order; reordering or adding one breaks every implementer and caller.
     */
    void onGiftSendSuccess(int experCount, String compareMsg, String vbsString, int userGrow, String senderName,
                           String color, int longId, int villaId, int inviteLevel, String inviteDesc, String advInfoJson, int giftFrom);

    void onGetIsBindCP(int userId, int cType, String cName);

    void onPersonSendGift(int pickLong, String rewardLong);

    /**
     * Thirteen positional arguments; the same ordering care applies.
     */
    void onSelectIsHaveCpOnSuccess(int alwaysLeft, int villaId, String lessonApiAddr, String accountId, int flag, String vbsString, String userName, int isFollow,
                                   int startTimestamp, int inviteClazzMinAge, int clazzVipTime, String musicTicketInfo, int inviteClazzCount);

    void onGetOutSuccecss(int currentMicIndex, int playPrice, int userId, String toAccountId, int micType);

    void onBlackListAdd(int month, String videoWidth, int seekToPosition, int userId, int useBanMin, String keyIdString);
}
