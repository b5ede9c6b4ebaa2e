/*
 * Presenter that sits between ChatUserView and its model, BottomShowPresenter3. Each query method
 * passes its arguments to one model request together with a callback built from this presenter and
 * the view's activity, so the reply reaches the view through that callback. Method names do not
 * match the model calls they make, so read the call itself. The bind and handle methods first ask
 * the model to show a menu, which hands back its adapter or null. They then attach a click
 * listener that keeps the context the menu rows need, or act at once without one.
 */
package com.zalrotro.uvyuyin.presenter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.mvp.presenter.BasePresenter;
import com.zalrotro.uvyuyin.presenter.bottomshow.BottomShowPresenter3;
import com.zalrotro.uvyuyin.view2.ChatUserView;

public class RoomPresenter2 extends BasePresenter<ChatUserView, BottomShowPresenter3> {

    public RoomPresenter2(@NonNull ChatUserView view, @NonNull BottomShowPresenter3 model) {
        super(view, model);
    }

    public void bindItemClick(int userId, String roomId) {
        BaseQuickAdapter baseQuickAdapter = getModel().showReportDialog();
        // The listener is attached only when the model returns an adapter; on null, nothing is
        // bound here.
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setOnItemClickListener(new MenuItemClickListener(this, userId, roomId));
        }
    }

    public void queryPersonInfo(int id, String roomId) {
        // RoomMicListCallback gets only this presenter and the activity; id and roomId are sent
        // but not kept for the reply.
        getModel().requestRoomAction(id, roomId, new RoomMicListCallback(this, getView().getSelfActivity()));
    }

    final void queryMicInfo(String accId, int userId, int micType) {
        // Package-private, so only classes in this package can call it. It uses the same model
        // method as queryMicTimes, but the reply goes to CallbackShowCallback3, which keeps no
        // request arguments.
        getModel().requestRoomBlock(accId, userId, micType, new CallbackShowCallback3(this, getView().getSelfActivity()));
    }

    public void queryRoomInfo(int userId, String chatRoomId) {
        getModel().requestDeleteUser(userId, chatRoomId, new CallSuccessCallback3(this, getView().getSelfActivity()));
    }

    final void queryRoomMembers(String roomId, int roomType, int currentIndex, int pageCount) {
        getModel().requestMoveSequence(roomId, roomType, currentIndex, pageCount, new MicResultToastCallback(this, getView().getSelfActivity()));
    }

    public void operateMic(int userId, String roomId, int micIndex) {
        // userId and micIndex go both to the request and to MicOperationCallback, so the reply is
        // handled for the same user and seat. This is the three-argument requestRoomType, unlike
        // the two-argument one in queryRoomStatus.
        getModel().requestRoomType(userId, roomId, micIndex, new MicOperationCallback(this, getView().getSelfActivity(), userId, micIndex));
    }

    public void queryMicSeats(int userId, String roomId, int micIndex, int state) {
        // The callback's constructor takes (userId, state, micIndex), so its micIndex field holds
        // userId, micState holds state, and position holds micIndex.
        getModel().updateSequenceState(userId, roomId, micIndex, state, new MicSeatCallback(this, getView().getSelfActivity(), userId, state, micIndex));
    }

    /**
     * 根据麦位上是否有人、是否为本人以及菜单类型设置点击事件
     */
    public void handleMicClick2(VoiceMicBean.DataBean bean, int position, int currentMicIndex, int type, String roomId) {
        // The menu is requested before the seat is examined, so it is shown even in the type 3
        // branches that attach no listener. A type outside 1-3 shows it with no listener at all.
        BaseQuickAdapter baseQuickAdapter = getModel().showMicMenu(bean, position, type, currentMicIndex);
        // A seat counts as empty when it has no user model or its user id is 0.
        if (bean.getUserModel() == null || bean.getUserModel().getId() == 0) {
            switch (type) {
                case 1:
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setOnItemClickListener(new RoomSeatMenuListener(this, roomId, position, bean, currentMicIndex));
                    }
                    break;
                case 2:
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setOnItemClickListener(new OnlineListClickListener(this, roomId, position, bean, currentMicIndex));
                    }
                    break;
                case 3:
                    // Type 3 on an empty seat attaches no listener and asks for a state change at
                    // once. For position 0 it sends seat number 1 and state 1, with
                    // currentMicIndex as the user id.
                    queryMicSeats(currentMicIndex, roomId, position + 1, 1);
                    break;
            }
        } else {
            switch (type) {
                case 1:
                    // currentMicIndex is compared with the seated user's id, so this branch is
                    // taken when the viewer is on this seat.
                    if (currentMicIndex == bean.getUserModel().getId()) {
                        if (baseQuickAdapter != null) {
                            baseQuickAdapter.setOnItemClickListener(new MicMenuClickListener4(this, currentMicIndex, bean, roomId, position));
                        }
                    } else {
                        if (baseQuickAdapter != null) {
                            baseQuickAdapter.setOnItemClickListener(new MicSwitchClickListener(this, bean, currentMicIndex, roomId, position, type));
                        }
                    }
                    break;
                case 2:
                    if (currentMicIndex == bean.getUserModel().getId()) {
                        if (baseQuickAdapter != null) {
                            baseQuickAdapter.setOnItemClickListener(new MicDataClickListener(this, currentMicIndex, bean, roomId, position));
                        }
                    } else {
                        if (baseQuickAdapter != null) {
                            baseQuickAdapter.setOnItemClickListener(new MicMenuClickListener2(this, bean, currentMicIndex, roomId, position, type));
                        }
                    }
                    break;
                case 3:
                    if (currentMicIndex == bean.getUserModel().getId()) {
                        if (baseQuickAdapter != null) {
                            baseQuickAdapter.setOnItemClickListener(new UserDownClickListener4(this, position));
                        }
                    } else {
                        // On another user's seat in type 3, the view starts gifting to that user's
                        // id and name instead of binding the menu.
                        getView().onMicSendGift(bean.getUserModel().getId(), bean.getUserModel().getName());
                    }
                    break;
            }
        }
    }

    /**
     * 点击的是本人时直接显示资料，否则按类型设置点击事件或送礼
     */
    public void handleUserClick2(VoiceUserBean.DataBean bean, int position, int currentUserId, String chatRoomId, int type) {
        BaseQuickAdapter baseQuickAdapter = getModel().showUserMenu(bean, position, currentUserId);
        // Clicking oneself closes the menu just shown and shows the viewer's own data, with
        // currentUserId passed as both arguments.
        if (currentUserId == bean.getId()) {
            getModel().dismissDialog();
            getView().onDataShow(currentUserId, currentUserId);
        } else {
            // Here the branch follows position, not type; type reaches only
            // UserMenuClickListener3, and a position outside 1-3 leaves the menu with no listener.
            switch (position) {
                case 1:
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setOnItemClickListener(new UserMenuClickListener3(this, bean, currentUserId, chatRoomId, type, position));
                    }
                    break;
                case 2:
                    // At position 2, a user whose type is 1 is sent a gift directly; any other
                    // type gets the menu listener.
                    if (bean.getType() == 1) {
                        getView().onPersonSendGift(bean.getId(), bean.getName());
                    } else {
                        if (baseQuickAdapter != null) {
                            baseQuickAdapter.setOnItemClickListener(new VoiceUserItemClickListener2(this, bean, currentUserId, chatRoomId, position));
                        }
                    }
                    break;
                case 3:
                    getView().onPersonSendGift(bean.getId(), bean.getName());
                    break;
            }
        }
    }

    final void queryMicTimes(String accId, int currentUserId, int userId, int micType, int micIndex, String userName, int position) {
        // Same model method and argument types as queryMicInfo, with currentUserId and userId as
        // the two ints. micType, micIndex, userName and position are not sent; they stay in
        // GetOutCallback2 for the reply.
        getModel().requestRoomBlock(accId, currentUserId, userId, new GetOutCallback2(this, getView().getSelfActivity(), micType, userId, micIndex, userName, position));
    }

    void queryTopUsers(String roomId, int roomType, int micIndex, int count) {
        getModel().requestUpdateSequence(roomId, roomType, micIndex, count, new ToastOnlyCallback(this, getView().getSelfActivity()));
    }

    public void bindRoomClick(int position, VoiceHomeBean.DataBean.RoomBean roomBean) {
        BaseQuickAdapter baseQuickAdapter = getModel().showRoomMenu(position, roomBean);
        if (baseQuickAdapter != null) {
            // UserSetClickListener3 keeps only this presenter; position and roomBean go to
            // showRoomMenu alone.
            baseQuickAdapter.setOnItemClickListener(new UserSetClickListener3(this));
        }
    }

    void queryOnlineUsers(String roomId, int page, int pageSize) {
        // The model takes page first, then roomId, then pageSize, an order different from this
        // method's parameters.
        getModel().requestSetRole(page, roomId, pageSize, new CallbackShowCallbackD(this, getView().getSelfActivity()));
    }

    public void queryFollowers(int userId, String chatRoomId, int uyHot, int num, int giftId) {
        // giftId is both sent with the request and kept in BlackListToastCallback2 for the reply.
        getModel().requestSetFlag(userId, chatRoomId, uyHot, num, giftId, new BlackListToastCallback2(this, getView().getSelfActivity(), giftId));
    }

    public void queryRoomStatus(String roomId, int type) {
        getModel().requestRoomType(roomId, type, new SimpleResultCallback(this, getView().getSelfActivity()));
    }

    public void queryWallet(int userId, String roomId, int send, String toAccountId, int micIndex) {
        getModel().requestSendGold(userId, roomId, send, toAccountId, micIndex, new GoldUpdateCallback2(this, getView().getSelfActivity()));
    }

    public void queryCpInfo(int always, String recordId, String gwald, String sequence, int longId,
                            String stringId, String musicTemplatePath, int currentIdx, int type, int amount,
                            int length, String accountId, int incSexIdx) {
        // The request gets seven of the values. The callback keeps always, gwald, longId and
        // currentIdx from those, plus sequence, stringId, amount, accountId and incSexIdx, which
        // are not sent.
        getModel().requestSendGift(always, recordId, gwald, longId, currentIdx, type, length,
                new GiftSendCallback7(this, getView().getSelfActivity(), always, gwald, sequence, longId,
                        stringId, currentIdx, amount, accountId, incSexIdx));
    }

    public void bindPkClick(int length, int rights, int templatePath, int always, String sequence) {
        // None of the five values is sent here; PkGiftMenuClickListener keeps them until a row of
        // the menu shown for length is clicked.
        getModel().showPkMenu(length).setOnItemClickListener(new PkGiftMenuClickListener(this, length, rights, templatePath, always, sequence));
    }

    public void queryPkResult(int rights, int powerIdx, int level, int scene, int templatePath,
                              int isGuest, String albumName, String sequence, String recordId,
                              int amount, String accountId, int incSexIdx) {
        // Six values are sent. scene, rights, level, isGuest and templatePath are also kept in
        // GiftSendCallback8, together with recordId, albumName, sequence, amount, accountId and
        // incSexIdx, which are not sent; powerIdx is only sent.
        getModel().requestSetMicState(rights, powerIdx, level, scene, templatePath, isGuest,
                new GiftSendCallback8(this, getView().getSelfActivity(), scene, rights, level,
                        recordId, isGuest, albumName, sequence, templatePath, amount, accountId, incSexIdx));
    }

    public void queryUserCards(int uyHot, int mode) {
        getModel().requestUserBlock(uyHot, mode, new ShowCallbackResponse(this, getView().getSelfActivity()));
    }
}
