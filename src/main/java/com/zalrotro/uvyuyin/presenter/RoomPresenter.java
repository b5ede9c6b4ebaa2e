/*
 * Presenter that pairs a RoomView3 view with a BottomShowPresenter4 model. Each request method
 * passes its arguments to one model request, together with a new callback object built from this
 * presenter and the view's activity, so replies arrive through those callbacks. The handle methods
 * ask the model for a menu adapter and attach an item click listener. The listener is chosen by
 * the caller's user type and by whether the clicked seat or user is the caller. Some cases skip
 * the menu and call the view directly.
 */
package com.zalrotro.uvyuyin.presenter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.mvp.presenter.BasePresenter;
import com.zalrotro.uvyuyin.presenter.bottomshow.BottomShowPresenter4;
import com.zalrotro.uvyuyin.view2.RoomView3;

/**
 * 房间提供者
 */
public class RoomPresenter extends BasePresenter<RoomView3, BottomShowPresenter4> {

    public RoomPresenter(@NonNull RoomView3 view, @NonNull BottomShowPresenter4 model) {
        super(view, model);
    }

    /**
     * A null adapter from the model means no menu, so no listener is set. ReasonClickListener
     * keeps type and roomId for the later click.
     */
    public void setUserItemClick(int type, String roomId) {
        BaseQuickAdapter adapter = getModel().createReportAdapter();
        if (adapter != null) {
            adapter.setOnItemClickListener(new ReasonClickListener(this, type, roomId));
        }
    }

    /**
     * micIndex and roomId go to the model's requestMicAction unchanged, and ChatUserCallback
     * handles the reply.
     */
    public void requestMicOff(int micIndex, String roomId) {
        getModel().requestMicAction(micIndex, roomId, new ChatUserCallback(this, getView().getSelfActivity()));
    }

    /**
     * Takes the same arguments as requestMicOff; only the model method, requestMicDown, and the
     * callback differ.
     */
    public void requestMicOn(int micIndex, String roomId) {
        getModel().requestMicDown(micIndex, roomId, new CallSuccessCallback(this, getView().getSelfActivity()));
    }

    /**
     * All four arguments go to requestPagedList in the order given. UserCallCallback receives none
     * of them.
     */
    public void requestMicState(int againstType, String roomId, int position, int type) {
        getModel().requestPagedList(againstType, roomId, position, type, new UserCallCallback(this, getView().getSelfActivity()));
    }

    /**
     * Package-private and final, so only code in this package can call it and subclasses cannot
     * override it.
     */
    final void requestRoomOp(String roomId, int type, int userId) {
        getModel().requestAdminAction(roomId, type, userId, new ActionCallback(this, getView().getSelfActivity()));
    }

    /**
     * isLock and position go both to the model and to JoinRoomCallback2, so the callback has them
     * when the reply arrives.
     */
    public void requestMicLock(int isLock, String roomId, int position) {
        getModel().requestUserType(isLock, roomId, position, new JoinRoomCallback2(this, getView().getSelfActivity(), isLock, position));
    }

    void requestMicOpenState(String roomId, int position, int micIndex, int type) {
        getModel().requestSequenceType(roomId, position, micIndex, type, new ManagerToastCallbackB(this, getView().getSelfActivity()));
    }

    /**
     * MicStateCallback receives micAction, type and position in that order, while the model
     * receives position before type. Keep both orders in step when changing either.
     */
    public void requestMicMute(int micAction, String roomId, int position, int type) {
        getModel().requestSequence(micAction, roomId, position, type, new MicStateCallback(this, getView().getSelfActivity(), micAction, type, position));
    }

    /**
     * The adapter is created first in every case, even where no listener is attached. A seat
     * counts as occupied only when its user model is non-null and its id is nonzero. User types
     * other than 1, 2 and 3 do nothing beyond creating the adapter.
     */
    public void handleMicClick(VoiceMicBean.DataBean data, int position, int userId, int userType, String roomId) {
        BaseQuickAdapter adapter = getModel().createMicAdapter(data, position, userType, userId);
        if (data.getUserModel() != null && data.getUserModel().getId() != 0) {
            // For an occupied seat, types 1 and 2 each get a self menu when the occupant is the
            // caller and a different menu for anyone else.
            if (userType == 1) {
                if (data.getUserModel().getId() == userId) {
                    if (adapter != null) {
                        adapter.setOnItemClickListener(new MicUserMenuClickListener(this, userId, data, roomId, position));
                    }
                } else if (adapter != null) {
                    adapter.setOnItemClickListener(new MicOptionsClickListener(this, data, userId, roomId, position, userType));
                }
            } else if (userType == 2) {
                if (data.getUserModel().getId() == userId) {
                    if (adapter != null) {
                        adapter.setOnItemClickListener(new MicSecondaryClickListener(this, userId, data, roomId, position));
                    }
                } else if (adapter != null) {
                    adapter.setOnItemClickListener(new MicMemberMenuClickListener(this, data, userId, roomId, position, userType));
                }
            } else if (userType == 3) {
                // A type 3 caller gets a menu only on its own seat. On another user's seat, it
                // goes straight to onMicSendGift with that user's id and name.
                if (data.getUserModel().getId() == userId) {
                    if (adapter != null) {
                        adapter.setOnItemClickListener(new UserDownClickListener(this, position));
                    }
                } else {
                    getView().onMicSendGift(data.getUserModel().getId(), data.getUserModel().getName());
                }
            }
        } else if (userType == 1) {
            if (adapter != null) {
                adapter.setOnItemClickListener(new MicMenuClickListener3(this, roomId, position, data, userId));
            }
        } else if (userType == 2) {
            if (adapter != null) {
                adapter.setOnItemClickListener(new MicItemClickListener2(this, roomId, position, data, userId));
            }
        } else if (userType == 3) {
            // Example: a type 3 caller tapping empty seat position 2 calls requestMicMute(userId,
            // roomId, 3, 1), so the caller's id fills the micAction slot.
            requestMicMute(userId, roomId, position + 1, 1);
        }
    }

    /**
     * The reply goes to GiftBaseCallback, which gets no request values.
     */
    public void requestUserKick(String roomId, int userId) {
        getModel().requestRoomStatus(roomId, userId, new GiftBaseCallback(this, getView().getSelfActivity()));
    }

    public void requestRoomLock(int type) {
        getModel().requestRoomData(type, new EmptyCallback2(this, getView().getSelfActivity()));
    }

    /**
     * userId goes only to PacketOpenCallback2; the model sees just type.
     */
    public void requestRoomInfo(int type, int userId) {
        getModel().requestRoomDetail(type, new PacketOpenCallback2(this, getView().getSelfActivity(), userId));
    }

    public void handleUserClick(VoiceUserBean.DataBean user, int userType, int userId, String roomId, int lockType) {
        BaseQuickAdapter adapter = getModel().createUserAdapter(user, userType, userId);
        // Clicking oneself closes the dialog and calls onDataShow with the caller's id in both
        // arguments. The adapter already created gets no listener.
        if (userId == user.getId()) {
            getModel().dismissDialog();
            getView().onDataShow(userId, userId);
        } else {
            // Type 1 always gets the menu listener. Type 2 gets it only when the target's own type
            // is not 1; otherwise it calls onPersonSendGift, as type 3 always does.
            if (userType == 1) {
                if (adapter != null) {
                    adapter.setOnItemClickListener(new UserMenuClickListener(this, user, userId, roomId, lockType, userType));
                }
            } else if (userType == 2) {
                if (user.getType() == 1) {
                    getView().onPersonSendGift(user.getId(), user.getName());
                } else {
                    if (adapter != null) {
                        adapter.setOnItemClickListener(new UserItemClickListener(this, user, userId, roomId, userType));
                    }
                }
            } else if (userType == 3) {
                getView().onPersonSendGift(user.getId(), user.getName());
            }
        }
    }

    /**
     * Only roomId, type and holdType reach the model. position, giftId, fromId and num are stored
     * only in GetOutCallback.
     */
    final void requestGift(String roomId, int type, int holdType, int position, int giftId, String fromId, int num) {
        getModel().requestAdminAction(roomId, type, holdType, new GetOutCallback(this, getView().getSelfActivity(), position, holdType, giftId, fromId, num));
    }

    /**
     * Package-private, as are requestRoomOp, requestMicOpenState and requestMicPage, so listeners
     * in this package can call it.
     */
    void requestUserOp(String roomId, int position, int holdType, int type) {
        getModel().requestSequenceSet(roomId, position, holdType, type, new ManagerToastCallback(this, getView().getSelfActivity()));
    }

    public void handleRoomClick(int typeWay, VoiceHomeBean.DataBean.RoomBean item) {
        BaseQuickAdapter adapter = getModel().createRoomAdapter(typeWay, item);
        if (adapter != null) {
            // The listener gets only this presenter; typeWay and item affect the adapter alone.
            adapter.setOnItemClickListener(new UserSetClickListener2(this));
        }
    }

    void requestMicPage(String roomId, int type, int holdVal) {
        // Argument order changes here: the model takes type before roomId.
        getModel().requestMicType(type, roomId, holdVal, new CallShowCallback(this, getView().getSelfActivity()));
    }

    /**
     * userId is a String and roomId an int here, unlike most other methods. roomId is also given
     * to BlackListCallback2.
     */
    public void requestUserAction(int type, String userId, int isBlack, int position, int roomId) {
        getModel().requestSetState(type, userId, isBlack, position, roomId, new BlackListCallback2(this, getView().getSelfActivity(), roomId));
    }

    public void requestBlock(String roomId, int type) {
        // type goes both to the model and to GiftTipCallback, so the callback has it for the
        // reply.
        getModel().requestRoomType(roomId, type, new GiftTipCallback(this, getView().getSelfActivity(), type));
    }

    public void requestInvite(int type, String roomId, int userId, String nickName, int price) {
        // The reply is handled by GiftGoldCallback, which receives no request values.
        getModel().requestSendGold(type, roomId, userId, nickName, price, new GiftGoldCallback(this, getView().getSelfActivity()));
    }

    public void requestRoomJoin(int giftId, String giftName, String roomId, String roomName,
                                int giftNumber, String describe, String content, int duration, int giftCount,
                                int flag, int type, String msgId, int ifCountDown) {
        // The model gets giftId, giftName, roomId, giftNumber, duration, giftCount and type.
        // GiftSendCallback4 gets giftId, roomId, roomName, giftNumber, describe, duration, flag,
        // msgId and ifCountDown.
        getModel().requestSendGift(giftId, giftName, roomId, giftNumber, duration, giftCount, type,
                new GiftSendCallback4(this, getView().getSelfActivity(), giftId, roomId,
                        roomName, giftNumber, describe, duration, flag, msgId, ifCountDown));
    }

    public void handleSlotClick(int teamType, int uid, int teamId, int teamStatus, String tipContent) {
        // createPkAdapter must return a non-null adapter for every teamType passed in, since the
        // adapter is used here without a check.
        BaseQuickAdapter adapter = getModel().createPkAdapter(teamType);
        adapter.setOnItemClickListener(new GiftItemClickListener(this, teamType, uid, teamId, teamStatus, tipContent));
    }

    public void requestSlotJoin(final int giftId, final int giftNumber, final int num, final int roomId,
                                int duration, int giftCount, String describe, String content,
                                String tipMsg, int finishLimit, String heroImgUrl, int countdownTime) {
        // The model gets giftId, giftNumber, num, roomId, duration and giftCount. The callback
        // receives roomId before giftId, followed by the text and timing values.
        getModel().requestMicState(giftId, giftNumber, num, roomId, duration, giftCount,
                new GiftVoteCallback(this, getView().getSelfActivity(), roomId, giftId,
                        num, tipMsg, giftCount, describe, content, duration, finishLimit, heroImgUrl, countdownTime));
    }

    public void requestUserInfo(int type) {
        // Only type reaches the model; ClosePkCallback2 handles the reply.
        getModel().requestRoomInfo(type, new ClosePkCallback2(this, getView().getSelfActivity()));
    }

    public void requestUserBlock(int type, int actionType) {
        // Both ints go to the model's requestUserBlock, and CallbackShowCallback2 handles the
        // reply.
        getModel().requestUserBlock(type, actionType, new CallbackShowCallback2(this, getView().getSelfActivity()));
    }
}
