/*
 * Turns seat, user, room and gift actions into requests on the BottomShowPresenter model. Each
 * request is paired with a callback bound to the view's activity. It also wires adapters from the
 * model to item click listeners. setMicItemActions and setUserItemActions choose a listener, or
 * act at once, based on the seat or user data. Those listeners later call back into the request
 * methods, reaching the private ones through the static dispatch helpers. Several callbacks also
 * receive request arguments, for use when the reply arrives.
 */
package com.zalrotro.uvyuyin.presenter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.mvp.presenter.BasePresenter;
import com.zalrotro.uvyuyin.presenter.bottomshow.BottomShowPresenter;
import com.zalrotro.uvyuyin.view2.RoomView;

public class VoiceMicPresenter extends BasePresenter<RoomView, BottomShowPresenter> {
    public VoiceMicPresenter(@NonNull RoomView _view, @NonNull BottomShowPresenter _model) {
        super(_view, _model);
    }

    // Lets the item click listeners reach the private room invite request
    static void dispatchRoomInvite(VoiceMicPresenter presenter, String roomId, int userId, int position, int state) {
        // Arguments go through unchanged; the listeners pass a one-based seat number and the
        // target state.
        presenter.requestRoomInvite(roomId, userId, position, state);
    }

    public void bindMicItemClick(int position, String accessToken) {
        BaseQuickAdapter adapter = getModel().createReportAdapter();
        // The model may return no adapter, in which case no listener is attached and the click
        // goes unhandled.
        if (adapter != null) {
            adapter.setOnItemClickListener(new MemberItemClickListener(this, position, accessToken));
        }
    }

    // Lets the item click listeners reach the private user type request
    static void dispatchUserTypeChange(VoiceMicPresenter presenter, String roomId, int userId, int type) {
        presenter.requestUserTypeChange(roomId, userId, type);
    }

    public void requestMicMute(int userId, String token) {
        getModel().submitUserAction(userId, token, 3, new ChatUserCallback2(this, getView().getSelfActivity()));
    }

    public void requestSeatState(int seatIndex, int userId) {
        getModel().submitIdAction(seatIndex, new PacketOpenCallback4(this, getView().getSelfActivity(), userId));
    }

    final void requestMicLeave(String roomId, int userId, int type) {
        getModel().submitRoomBuidAction(roomId, userId, type, new UserListCallback(this, getView().getSelfActivity()));
    }

    public void requestRoomAction(int userId, String roomId) {
        getModel().submitPidAction(userId, roomId, new CallListSuccessCallback(this, getView().getSelfActivity()));
    }

    final void requestSeatSequence(String roomId, int userId, int seatIndex, int state) {
        getModel().submitPidSequence(roomId, userId, seatIndex, state, new CallSimpleBeanCallback(this, getView().getSelfActivity()));
    }

    public void requestMicPosition(int fromPosition, String roomId, int toPosition) {
        getModel().kickUserFromRoom(fromPosition, roomId, toPosition, new JoinRoomCallback4(this, getView().getSelfActivity(), fromPosition, toPosition));
    }

    public void requestMicState(int position, String roomId, int nextPosition, int actionType) {
        // MicStateCallbackB is given position, actionType and nextPosition as well, so the reply
        // handler has the same seat and action the request used.
        getModel().submitSequenceAction(position, roomId, nextPosition, actionType, new MicStateCallbackB(this, getView().getSelfActivity(), position, actionType, nextPosition));
    }

    public void requestBlacklistAdd(String seatId, int actionType) {
        getModel().submitRoomTypeAction(seatId, actionType, new ToastResultCallback(this, getView().getSelfActivity()));
    }

    public void requestConfirm(String token, int type) {
        // type goes both to the model and to JpToggleCallback, which keeps it for the reply.
        getModel().submitRidAction(token, type, new JpToggleCallback(this, getView().getSelfActivity(), type));
    }

    public void requestRoomLock(int position, int micState) {
        getModel().submitGiftAction(position, micState, new BindCpCallback(this, getView().getSelfActivity()));
    }

    public void requestRoomUnlock(int roomIndex, int lockState) {
        getModel().submitBuidAction(roomIndex, lockState, new CallbackShowCallback4(this, getView().getSelfActivity()));
    }

    public void setMicItemActions(VoiceMicBean.DataBean micBean, int position, int seatIndex, int micState, String roomId) {
        BaseQuickAdapter baseQuickAdapter = getModel().createMicAdapter(micBean, position, micState, seatIndex);
        // A seat counts as empty when it has no user model or its user id is 0. For empty seats
        // only micState decides what happens.
        if (micBean.getUserModel() == null || micBean.getUserModel().getId() == 0) {
            // States 1 and 2 attach different popup listeners. State 3 skips the menu and at once
            // requests action 1 for seat position + 1. Other states do nothing.
            switch (micState) {
                case 1:
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setOnItemClickListener(new OnlinesPopupClickListener(this, roomId, position, micBean, seatIndex));
                        return;
                    }
                    return;
                case 2:
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setOnItemClickListener(new OnlinesPopupClickListenerAlt(this, roomId, position, micBean, seatIndex));
                        return;
                    }
                    return;
                case 3:
                    requestMicState(seatIndex, roomId, position + 1, 1);
                    return;
                default:
                    return;
            }
        }
        switch (micState) {
            case 1:
                // seatIndex is compared with the occupant's user id and passed to the listeners in
                // their user id slot. For example, with occupant 7, a seatIndex of 7 gets
                // VoiceMicItemClickListener3 and a seatIndex of 9 gets
                // VoiceUserMenuClickListener2.
                if (micBean.getUserModel().getId() == seatIndex) {
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setOnItemClickListener(new VoiceMicItemClickListener3(this, seatIndex, micBean, roomId, position));
                        return;
                    }
                    return;
                } else if (baseQuickAdapter != null) {
                    baseQuickAdapter.setOnItemClickListener(new VoiceUserMenuClickListener2(this, micBean, seatIndex, roomId, position, micState));
                    return;
                } else {
                    return;
                }
            case 2:
                // Same split as state 1, with the matching-id and other-id menus using their own
                // listener classes.
                if (micBean.getUserModel().getId() == seatIndex) {
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setOnItemClickListener(new MicMenuClickListener(this, seatIndex, micBean, roomId, position));
                        return;
                    }
                    return;
                } else if (baseQuickAdapter != null) {
                    baseQuickAdapter.setOnItemClickListener(new MemberMenuClickListener(this, micBean, seatIndex, roomId, position, micState));
                    return;
                } else {
                    return;
                }
            case 3:
                // Here the test is reversed: a different user opens the gift send view directly
                // with no listener, while a matching id gets UserDownClickListener3 with the
                // position.
                if (micBean.getUserModel().getId() != seatIndex) {
                    getView().onMicSendGift(micBean.getUserModel().getId(), micBean.getUserModel().getName());
                    return;
                } else if (baseQuickAdapter != null) {
                    baseQuickAdapter.setOnItemClickListener(new UserDownClickListener3(this, position));
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    public void setUserItemActions(VoiceUserBean.DataBean userBean, int actionId, int currentUserId, String token, int seatIndex) {
        BaseQuickAdapter baseQuickAdapter = getModel().createUserAdapter(userBean, actionId, currentUserId);
        // When the entry is the current user, the dialog is dismissed and data is shown with
        // currentUserId for both ids; the adapter gets no listener.
        if (currentUserId == userBean.getId()) {
            getModel().dismissDialog();
            getView().onDataShow(currentUserId, currentUserId);
        } else if (actionId != 1) {
            switch (actionId) {
                case 2:
                    if (userBean.getType() == 1) {
                        getView().onPersonSendGift(userBean.getId(), userBean.getName());
                        return;
                    } else if (baseQuickAdapter != null) {
                        baseQuickAdapter.setOnItemClickListener(new SeatUserClickListener(this, userBean, currentUserId, token, actionId));
                        return;
                    } else {
                        return;
                    }
                case 3:
                    getView().onPersonSendGift(userBean.getId(), userBean.getName());
                    return;
                default:
                    return;
            }
        } else if (baseQuickAdapter != null) {
            baseQuickAdapter.setOnItemClickListener(new UserMenuClickListener2(this, userBean, currentUserId, token, seatIndex, actionId));
        }
    }

    final void requestGiftSend(String roomId, int userId, int actionType, int seatIndex, int giftCount, String name, int type) {
        // Uses the same model call as requestMicLeave but a different callback, which also carries
        // seatIndex, actionType, giftCount, name and type.
        getModel().submitRoomBuidAction(roomId, userId, actionType, new UserListGetOutCallback(this, getView().getSelfActivity(), seatIndex, actionType, giftCount, name, type));
    }

    /**
     * dispatchRoomInvite's roomId, userId, position and state arrive here as userId, actionType,
     * type and targetRoomId, in that order.
     */
    private void requestRoomInvite(String userId, int actionType, int type, int targetRoomId) {
        getModel().submitSequenceChange(userId, actionType, type, targetRoomId, new CallBeanCallback(this, getView().getSelfActivity()));
    }

    public void setRoomItemClick(int userId, VoiceHomeBean.DataBean.RoomBean item) {
        BaseQuickAdapter baseQuickAdapter = getModel().createRoomAdapter(userId, item);
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setOnItemClickListener(new CallListItemClickListener(this));
        }
    }

    private void requestUserTypeChange(String token, int index, int type) {
        // The first two arguments swap order here: the model receives index first, then token.
        getModel().submitTypeAction(index, token, type, new CallbackShowCallback(this, getView().getSelfActivity()));
    }

    public void requestMicPositionChange(int seatIndex, String roomId, int fromIndex, int toIndex, int type) {
        // type is passed both to the model and to BlackListToastCallback.
        getModel().submitFgidState(seatIndex, roomId, fromIndex, toIndex, type, new BlackListToastCallback(this, getView().getSelfActivity(), type));
    }

    public void requestRoomSetting(int seatIndex, String roomId, int amount, String seatName, int seatType) {
        getModel().submitGoldAction(seatIndex, roomId, amount, seatName, seatType, new UserGoldCallback(this, getView().getSelfActivity()));
    }

    public void requestMicGift(int position, String roomId, String seatId, String packetId, int packetNumber, String giftImg, String giftName, int giftCount, int numberPer180, int fromIndex, int flag, String seatName, int giftType) {
        // The model receives position, roomId, seatId, packetNumber, giftCount, numberPer180 and
        // flag. packetId, giftImg, giftName, fromIndex, seatName and giftType go only to
        // MicGiftSendCallback.
        getModel().submitGiftToIds(position, roomId, seatId, packetNumber, giftCount, numberPer180, flag, new MicGiftSendCallback(this, getView().getSelfActivity(), position, seatId, packetId, packetNumber, giftImg, giftName, giftCount, fromIndex, seatName, giftType));
    }

    public void requestPackageSend(int giftCount, int giftNumber, String giftIcon, String giftSvga, int seatIndex, String seatId, String seatImg, int position, int giftType, int flag, int seatHomeGiftId, String seatName, int seatType) {
        // The model receives only giftCount and giftNumber. Every argument except giftCount is
        // handed to IsHaveCpCallback for use with the reply.
        getModel().submitOtherAction(giftCount, giftNumber, new IsHaveCpCallback(this, getView().getSelfActivity(), giftNumber, giftIcon, giftSvga, seatIndex, seatId, seatImg, position, giftType, flag, seatHomeGiftId, seatName, seatType));
    }

    public void setSeatItemClick(int number, int seatId, int userId, int pos, String userName) {
        // number selects the adapter and is also passed to the listener, along with the seat,
        // user, position and name.
        BaseQuickAdapter baseQuickAdapter = getModel().createRoomPkAdapter(number);
        baseQuickAdapter.setOnItemClickListener(new PersonItemClickListener(this, number, seatId, userId, pos, userName));
    }

    public void requestSeatAction(int number, int giftId, int giftCount, int enterType, int noticeSwitch, int noticeNumber, String giftName, String giftIcon, String userName, int userLevel) {
        // The model receives the first six values; of these, only enterType is also given to
        // VoteResultCallback.
        getModel().submitBuidGiftAction(number, giftId, giftCount, enterType, noticeSwitch, noticeNumber, new VoteResultCallback(this, getView().getSelfActivity(), enterType));
    }

    public void requestLeaveRoom(int roomId) {
        getModel().submitPidRequest(roomId, new ClosePkCallback4(this, getView().getSelfActivity()));
    }
}
