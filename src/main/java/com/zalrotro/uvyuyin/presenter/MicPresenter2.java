/*
 * Turns room-screen requests into calls on the BottomShowPresenter2 model, each paired with a new
 * HttpCallback subclass that receives the view's activity plus the values it needs when the reply
 * arrives. The bind and set...Listener methods ask the model for a menu adapter and attach a click
 * listener chosen by their arguments; those listeners call back into the public methods here, or
 * into the private requests through the static access methods. No state is kept beyond the view
 * and model held by BasePresenter.
 */
package com.zalrotro.uvyuyin.presenter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.mvp.presenter.BasePresenter;
import com.zalrotro.uvyuyin.presenter.bottomshow.BottomShowPresenter2;
import com.zalrotro.uvyuyin.view2.RoomView2;

public class MicPresenter2 extends BasePresenter<RoomView2, BottomShowPresenter2> {
    public MicPresenter2(@NonNull RoomView2 view, @NonNull BottomShowPresenter2 model) {
        super(view, model);
    }

    // Static accessors let the item click listeners of this package reach the private requests
    static void access$7500(MicPresenter2 presenter, String roomId, int type, int index, int state) {
        // The listeners shown here pass index already shifted by one, so seat 0 arrives as 1, and
        // state as the flip of the seat's current state.
        presenter.requestMicWithIndex(roomId, type, index, state);
    }

    static void access$7600(MicPresenter2 presenter, String roomId, int type, int index, int state) {
        presenter.requestSequence(roomId, type, index, state);
    }

    public void setMemberClickListener(int type, String roomId) {
        BaseQuickAdapter adapter = ((BottomShowPresenter2) getModel()).showReportMenu();
        if (adapter != null) {
            adapter.setOnItemClickListener(new ItemPickClickListener(this, type, roomId));
        }
    }

    static void access$7700(MicPresenter2 presenter, String roomId, int type, int micIndex) {
        presenter.requestMicByName(roomId, type, micIndex);
    }

    static void access$7800(MicPresenter2 presenter, String roomId, int type, int status) {
        // The menu listener passes the occupant's id as type, and 2 or 1 as status, picked from
        // the occupant's type 2 or 3.
        presenter.requestMicOpen(roomId, type, status);
    }

    /**
     * Shares requestKickFromMic with kickFromMic; only the callback differs, so this reply goes to
     * Mic2CallbackShowCallback rather than Mic2GetOutCallback.
     */
    private void requestMicByName(String roomId, int type, int micIndex) {
        ((BottomShowPresenter2) getModel()).requestKickFromMic(roomId, type, micIndex, new Mic2CallbackShowCallback(this, getView().getSelfActivity()));
    }

    public void requestUserAction(int type, String roomId, int status) {
        ((BottomShowPresenter2) getModel()).requestSetState(type, roomId, status, new ClearCharmCallback(this, getView().getSelfActivity()));
    }

    public void requestSeatOrder(int index) {
        ((BottomShowPresenter2) getModel()).requestByPid(index, new ClosePkCallback(this, getView().getSelfActivity()));
    }

    /**
     * Argument order changes here: roomId, type and status come in, while the model receives type,
     * then roomId, then status.
     */
    private void requestMicOpen(String roomId, int type, int status) {
        ((BottomShowPresenter2) getModel()).requestUserAction(type, roomId, status, new CallbackShowHandler(this, getView().getSelfActivity()));
    }

    /**
     * pid, state and index also go to VoiceMicStateCallback for the reply; bindMicItemClick sends
     * state 1 for an empty seat, and the mic menu listeners send 2.
     */
    public void changeMicState(int pid, String roomId, int index, int state) {
        ((BottomShowPresenter2) getModel()).requestSetSequence(pid, roomId, index, state, new VoiceMicStateCallback(this, getView().getSelfActivity(), pid, state, index));
    }

    private void requestSequence(String roomId, int type, int index, int state) {
        ((BottomShowPresenter2) getModel()).requestSequenceByRid(roomId, type, index, state, new ToastOnFailCallback(this, getView().getSelfActivity()));
    }

    public void inviteMember(int uid, String roomId) {
        ((BottomShowPresenter2) getModel()).requestById(uid, roomId, new CallSuccessCallback4(this, getView().getSelfActivity()));
    }

    public void requestMicInfo(int index, int status) {
        ((BottomShowPresenter2) getModel()).requestTargetUser(index, status, new VoiceShowCallback(this, getView().getSelfActivity()));
    }

    /**
     * modType and type go both to the request and to JoinRoomCallback, so the reply handler holds
     * the same values that were sent.
     */
    public void setMicClickListener(int modType, String proId, int type) {
        ((BottomShowPresenter2) getModel()).requestSetRoomType(modType, proId, type, new JoinRoomCallback(this, getView().getSelfActivity(), modType, type));
    }

    /**
     * status is not sent: only uid reaches the model, while status is held by PacketOpenCallback
     * for when the reply arrives.
     */
    public void requestMicStatus(int uid, int status) {
        ((BottomShowPresenter2) getModel()).requestByItemId(uid, new PacketOpenCallback(this, getView().getSelfActivity(), status));
    }

    public void requestMicList(int status) {
        ((BottomShowPresenter2) getModel()).requestPidAction(status, new EmptyCallback(this, getView().getSelfActivity()));
    }

    /**
     * userId, roomId, packetId, value, state, roomType and silverNum go to the request; bags,
     * giftName, isVip, giftUrl and giftType go only to GiftSendCallback.
     */
    public void sendGiftBatch(int userId, String roomId, String packetId, String bags, int value, String giftName, String giftNum, int state, int roomType, int isVip, int silverNum, String giftUrl, int giftType) {
        ((BottomShowPresenter2) getModel()).requestGiftBatch(userId, roomId, packetId, value, state, roomType, silverNum, new GiftSendCallback(this, getView().getSelfActivity(), userId, packetId, bags, value, giftName, state, isVip, giftUrl, giftType));
    }

    public void bindUserItemClick(VoiceUserBean.DataBean userData, int groupType, int userId, String roomId, int index) {
        // The menu adapter is fetched before any branch, even when the tapped user turns out to be
        // the caller.
        BaseQuickAdapter adapter = ((BottomShowPresenter2) getModel()).showUserMenu(userData, groupType, userId);
        // When userId equals the tapped user's id, the menu is closed and the view is asked for
        // data with userId in both slots.
        if (userId == userData.getId()) {
            ((BottomShowPresenter2) getModel()).dismissDialog();
            getView().onDataShow(userId, userId);
        } else if (groupType == 1) {
            // groupType 1 attaches Mic2UserMenuListener, the only user-menu listener here that
            // also receives index.
            if (adapter != null) {
                adapter.setOnItemClickListener(new Mic2UserMenuListener(this, userData, userId, roomId, index, groupType));
            }
        } else if (groupType == 2) {
            // In groupType 2, a user whose type is 1 skips the menu and goes straight to the gift
            // view; any other type gets Mic2UserSimpleMenuListener.
            if (userData.getType() != 1) {
                if (adapter != null) {
                    adapter.setOnItemClickListener(new Mic2UserSimpleMenuListener(this, userData, userId, roomId, groupType));
                }
            } else {
                getView().onPersonSendGift(userData.getId(), userData.getName());
            }
        } else if (groupType == 3) {
            // groupType 3 always goes to the gift view; any other groupType leaves the adapter
            // without a listener from here.
            getView().onPersonSendGift(userData.getId(), userData.getName());
        }
    }

    /**
     * Only roomId, userId and targetId are sent; type, micIndex, name and flag stay in
     * Mic2GetOutCallback for use when the reply arrives.
     */
    final void kickFromMic(String roomId, int userId, int targetId, int type, int micIndex, String name, int flag) {
        ((BottomShowPresenter2) getModel()).requestKickFromMic(roomId, userId, targetId, new Mic2GetOutCallback(this, getView().getSelfActivity(), type, targetId, micIndex, name, flag));
    }

    public void kickMember(int userId, String roomId) {
        ((BottomShowPresenter2) getModel()).requestSetType7(userId, roomId, new VoiceMicCallback(this, getView().getSelfActivity()));
    }

    public void requestRoomState(String roomId, int type) {
        ((BottomShowPresenter2) getModel()).requestRoomType(roomId, type, new JoinPermissionHandler(this, getView().getSelfActivity(), type));
    }

    public void requestMicSwitch(int type, String roomId, int index, String micIndex, int status) {
        ((BottomShowPresenter2) getModel()).requestSendGift(type, roomId, index, micIndex, status, new PacketSendCallback(this, getView().getSelfActivity()));
    }

    public void requestRoomAction(String roomId, int modType) {
        ((BottomShowPresenter2) getModel()).requestRoomTypeByRid(roomId, modType, new ResultToastHandler(this, getView().getSelfActivity()));
    }

    public void bindPkMenuClick(int type, int pid, int rid, int actionType, String operatorName, String targetName) {
        BaseQuickAdapter adapter = ((BottomShowPresenter2) getModel()).showPkMenu(type);
        adapter.setOnItemClickListener(new PkMenuClickListener(this, type, pid, rid, actionType, targetName, operatorName));
    }

    private void requestMicWithIndex(String roomId, int type, int index, int state) {
        ((BottomShowPresenter2) getModel()).requestSetSequenceByPid(roomId, type, index, state, new ActionToastCallback(this, getView().getSelfActivity()));
    }

    public void requestMicSeat(int userId, String roomId, int index, int type, int status) {
        ((BottomShowPresenter2) getModel()).requestSetFgState(userId, roomId, index, type, status, new BlackListResultHandler(this, getView().getSelfActivity(), status));
    }

    public void bindMicItemClick(VoiceMicBean.DataBean micData, int type, int index, int opType, String roomId) {
        // A null seat does nothing at all, not even fetching a menu.
        if (micData != null) {
            BaseQuickAdapter adapter = ((BottomShowPresenter2) getModel()).showMicMenu(micData, type, opType, index);
            // An empty seat gets the seat menu, an occupied one the user menu
            if (micData.getUserModel() == null || micData.getUserModel().getId() == 0) {
                // opType 1 and 2 attach listeners given roomId, type, micData and index; opType 3
                // attaches no listener.
                if (opType == 1) {
                    if (adapter != null) {
                        adapter.setOnItemClickListener(new VoiceMicItemClickListener(this, roomId, type, micData, index));
                    }
                } else if (opType == 2) {
                    if (adapter != null) {
                        adapter.setOnItemClickListener(new VoiceUserItemClickListener(this, roomId, type, micData, index));
                    }
                } else if (opType == 3) {
                    // index goes in the pid slot and type is shifted by one, so type 0 is sent as
                    // 1, with state 1.
                    changeMicState(index, roomId, type + 1, 1);
                }
            } else if (opType == 1) {
                // For an occupied seat the occupant's id is compared with index: a match picks
                // MicUserItemClickListener, any other id MicUserMenuItemClickListener with opType
                // as its flag. Both take index in their type slot and type in their micIndex slot.
                if (micData.getUserModel().getId() == index) {
                    if (adapter != null) {
                        adapter.setOnItemClickListener(new MicUserItemClickListener(this, index, micData, roomId, type));
                    }
                } else if (adapter != null) {
                    adapter.setOnItemClickListener(new MicUserMenuItemClickListener(this, micData, index, roomId, type, opType));
                }
            } else if (opType == 2) {
                // opType 2 follows the same split, with VoiceMicMenuClickListener and
                // MicMemberMenuClickListener2.
                if (micData.getUserModel().getId() == index) {
                    if (adapter != null) {
                        adapter.setOnItemClickListener(new VoiceMicMenuClickListener(this, index, micData, roomId, type));
                    }
                } else if (adapter != null) {
                    adapter.setOnItemClickListener(new MicMemberMenuClickListener2(this, micData, index, roomId, type, opType));
                }
            } else if (opType != 3) {
            } else {
                // A matching occupant gets UserDownClickListener6; any other occupant goes
                // straight to the mic gift view. opType values other than 1, 2 and 3 do nothing
                // for an occupied seat.
                if (micData.getUserModel().getId() == index) {
                    if (adapter != null) {
                        adapter.setOnItemClickListener(new UserDownClickListener6(this, type));
                    }
                } else {
                    getView().onMicSendGift(micData.getUserModel().getId(), micData.getUserModel().getName());
                }
            }
        }
    }

    public void requestMicDown(int userId, String roomId, int index, int flag) {
        ((BottomShowPresenter2) getModel()).requestListByPage(userId, roomId, index, flag, new VoiceUserCallback(this, getView().getSelfActivity()));
    }

    /**
     * The model gets userId, roomId, packetId, num, state, roomType, silverNum, subtractSilverNum
     * and giftType; bags, giftName, isVip, giftIcon, giftUrl and giftType2 go only to
     * GiftSendCallback2.
     */
    public void sendGiftBatchWithTarget(int userId, String roomId, String packetId, String bags, int num, String giftName, String giftNum, int state, int roomType, int isVip, int silverNum, String giftIcon, int subtractSilverNum, int giftType, String giftUrl, int giftType2) {
        ((BottomShowPresenter2) getModel()).requestGiftBatchWithTarget(userId, roomId, packetId, num, state, roomType, silverNum, subtractSilverNum, giftType, new GiftSendCallback2(this, getView().getSelfActivity(), userId, packetId, bags, num, giftName, state, isVip, giftIcon, giftType, giftUrl, giftType2));
    }

    /**
     * Six ids go to requestMicSetting; the gift name, usage values, color, animImage and
     * usageCount are only stored in VoteGiftCallback, along with type, micId, roomId, userId and
     * mid.
     */
    public void setMicSetting(int micId, int index, int roomId, int type, int mid, int userId, String giftName, String usageKey, String usageCode, int color, String animImage, int usageCount) {
        ((BottomShowPresenter2) getModel()).requestMicSetting(micId, index, roomId, type, mid, userId, new VoteGiftCallback(this, getView().getSelfActivity(), type, micId, roomId, usageCode, userId, giftName, usageKey, mid, color, animImage, usageCount));
    }

    public void bindRoomItemClick(int userId, VoiceHomeBean.DataBean.RoomBean room) {
        // The listener is attached only when buildRoomOptionsByType returns an adapter;
        // UserSetClickListener5 receives nothing but this presenter.
        BaseQuickAdapter adapter = ((BottomShowPresenter2) getModel()).buildRoomOptionsByType(userId, room);
        if (adapter != null) {
            adapter.setOnItemClickListener(new UserSetClickListener5(this));
        }
    }
}
