/*
 * Connects the ChatUserListView to the BlindDateViewImpl model for seat-based rooms. Each request
 * method hands its arguments to the model together with a new HttpCallback subclass. That callback
 * is built from this presenter and the view's activity, and it handles the reply. The bind and
 * handle methods get a menu adapter from the model and attach an item listener. The listener is
 * chosen by the caller's type and by whether the tapped seat or user is the current user. The view
 * and model are set once at construction and shared by every callback and listener created here.
 */
package com.zalrotro.uvyuyin.presenter;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.mvp.presenter.BasePresenter;
import com.zalrotro.uvyuyin.presenter.bottomshow.BlindDateViewImpl;
import com.zalrotro.uvyuyin.view2.ChatUserListView;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

public class MicPresenter extends BasePresenter<ChatUserListView, BlindDateViewImpl> {
    public MicPresenter(@NonNull ChatUserListView view, @NonNull BlindDateViewImpl model) {
        super(view, model);
    }


    /**
     * 菜单点击监听
     */
    public void bindItemClick(int type, String roomCode) {
            // getMenuAdapter may return null. In that case no listener is attached and the call
            // has no effect.
            BaseQuickAdapter adapter = getModel().getMenuAdapter();
            if (adapter != null) {
                adapter.setOnItemClickListener(new MenuClickListener(this, type, roomCode));
            }
    }

    public void queryUserInfo(int userId, String userCode) {
        getModel().queryUserInfo(userId, userCode, new ChatUserCallHandler(this, getView().getSelfActivity()));
    }

    public void queryUserDetail(int userId, String userCode) {
        getModel().queryUserDetail(userId, userCode, new CallSuccessCallbackH(this, getView().getSelfActivity()));
    }


    public void requestGift(int id, String code, int giftId, int count) {
        getModel().requestGift(id, code, giftId, count, new UserCallHandler(this, getView().getSelfActivity()));
    }

    final void requestMicAction(String roomCode, int micCode, final int type) {
        // Uses the same model method as requestGiftSend, but replies are routed to
        // UserShowCallback instead.
        getModel().requestRoomAction(roomCode, micCode, type, new UserShowCallback(this, getView().getSelfActivity()));
    }


    public void requestMicState(int position, String userId, int type) {
        // position and type are also kept in the callback, so the reply handler knows which seat
        // and action the request was for.
        getModel().requestMicState(position, userId, type, new JoinRoomFinishCallback(this, getView().getSelfActivity(),position,type));
    }

    void requestMicSwitch(String code, int position, int id, int type) {
        getModel().requestMicSwitch(code, position, id, type, new ErrorToastCallback(this, getView().getSelfActivity()));
    }


    /**
     * 验证性别
     */
    public void checkSexAndSendGift(int id, String code, int coke, int position) {
        // The stored sex defaults to 0, so a user with no stored value skips both checks below and
        // always reaches the seat request.
        int sex = (int) SharedPreferenceUtils.get(getView().getSelfActivity(), Const.User.SEX, 0);
        // coke is a 1-based seat number; handleMicClick passes position + 1. With sex 1, seats 1,
        // 2, 5 and 6 are refused. With sex 2, seats 3, 4, 7 and 8 are refused. For example, sex 2
        // and coke 4 toasts and returns before any request, while sex 2 and coke 5 goes ahead.
        if (sex == 1) {
            if (coke == 1 || coke == 2 || coke == 5 || coke == 6) {
                Toast.makeText(getView().getSelfActivity(), "此麦位只有女生可以使用", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (sex == 2) {
            if (coke == 3 || coke == 4 || coke == 7 || coke == 8) {
                Toast.makeText(getView().getSelfActivity(), "此麦位只有男生可以使用", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The model receives id, code, coke, position in that order. The callback keeps id,
        // position, coke for the reply.
        getModel().requestMicSeat(id, code, coke, position, new MicStateResultHandler(this, getView().getSelfActivity(),id,position,coke));
    }

    public void requestKick(String id, int type) {
        // Failures are reported through FailureToastCallback.
        getModel().requestKick(id, type, new FailureToastCallback(this, getView().getSelfActivity()));

    }

    public void requestClearMic(int type) {
        getModel().requestClearMic(type, new NoOpSuccessCallback(this, getView().getSelfActivity()));
    }

    public void requestLockMic(int code, int type) {
        // Only code goes to the model. type is kept in the callback, which uses it when the reply
        // arrives.
        getModel().requestLockMic(code, new PacketOpenToastCallback(this, getView().getSelfActivity(),type));
    }

    public void handleMicClick(VoiceMicBean.DataBean item, int position, int micIyUserId, int type, String roomCode) {
        // The adapter is fetched before the branches. Paths that never use it, such as type 3,
        // still make this call.
        BaseQuickAdapter adapter = getModel().getMicMenuAdapter(item, position, type, micIyUserId);
        // A seat counts as empty when it has no user model or the user id is 0.
        if (item.getUserModel() == null || item.getUserModel().getId() == 0) {//判断麦位上无人
            switch (type) {
                case 2:
                    if (adapter != null) {
                        adapter.setOnItemClickListener(new ChatOnlinesMenuListener(this,roomCode,position,item,micIyUserId));
                    }
                    break;
                case 1:
                    if (adapter != null) {
                        adapter.setOnItemClickListener(new RoomOnlinesMenuListener(this,roomCode,position,item,micIyUserId));
                    }
                    break;
                // On an empty seat, type 3 skips the menu and asks for the seat directly. For
                // example, position 2 becomes checkSexAndSendGift(micIyUserId, roomCode, 3, 1), so
                // seat 3 is checked against the user's sex.
                case 3:
                    checkSexAndSendGift(micIyUserId,roomCode,position + 1,1);
                    break;
            }
        } else {//麦位上有人
            // On an occupied seat, types 1 and 2 each choose one of two listeners depending on
            // whether the seated user is the current user. Type 3 gives the current user a menu
            // and sends a gift to anyone else. Any other type attaches nothing.
            switch (type) {
                case 1:
                    if (item.getUserModel().getId() == micIyUserId) {//有人且是自己
                        if (adapter != null) {
                            adapter.setOnItemClickListener(new MicItemClickListener(this, micIyUserId, item, roomCode, position));
                        }
                    } else if (adapter != null) {//有人且不是自己
                        adapter.setOnItemClickListener(new MicSeatMenuListener(this, item, micIyUserId, roomCode, position, type));
                    }
                    break;
                case 2:
                    if (item.getUserModel().getId() == micIyUserId) {//有人且是自己
                        if (adapter != null) {
                            adapter.setOnItemClickListener(new MicStateMenuClickListener(this, micIyUserId, item, roomCode, position));
                        }
                    } else if (adapter != null) {//有人且不是自己
                        adapter.setOnItemClickListener(new UserMicItemClickListener(this, item, micIyUserId, roomCode, position, type));
                    }
                    break;
                case 3:
                    if (item.getUserModel().getId() == micIyUserId) {//有人且是自己
                        if (adapter != null) {
                            adapter.setOnItemClickListener(new UserDownClickListener5(this, position));
                        }
                    } else {//有人且不是自己
                        getView().onMicSendGift(item.getUserModel().getId(), item.getUserModel().getName());
                    }
                    break;
            }
        }
    }

    public void handleUserClick(VoiceUserBean.DataBean item, int type, int micIyUserId, String roomCode, int curPos) {
        // The adapter is fetched for every tap, but the self-tap branch closes the dialog without
        // using it.
        BaseQuickAdapter adapter = getModel().getUserMenuAdapter(item, type, micIyUserId);
        // The current user's own id is passed as both arguments to onDataShow.
        if (micIyUserId == item.getId()) {//点击的是自己
            getModel().dismissDialog();
            getView().onDataShow(micIyUserId, micIyUserId);
        } else {
            switch (type) {
                case 3:
                    getView().onPersonSendGift(item.getId(), item.getName());
                    break;
                case 2:
                    // In type 2, a user of type 1 goes straight to gift sending. Any other user
                    // type gets a menu.
                    if (item.getType() == 1)
                        getView().onPersonSendGift(item.getId(), item.getName());
                    else {
                        if (adapter != null)
                            adapter.setOnItemClickListener(new UserMenuClickListener5(this, item, micIyUserId, roomCode, type));
                    }
                    break;
                case 1:
                    if (adapter != null)
                        adapter.setOnItemClickListener(new UserMenuClickListener4(this, item, micIyUserId, roomCode, curPos, type));
                    break;
            }
        }
    }
    final void requestGiftSend(String roomCode, int userId, int giftId, int position, int micId, String imgfx, int giftSize) {
        // userId and giftId go to the model. Position, giftId, micId, imgfx and giftSize are kept
        // in GetOutUserCallback for use when the reply arrives.
        getModel().requestRoomAction(roomCode, userId, giftId, new GetOutUserCallback(this, getView().getSelfActivity(),position,giftId,micId,imgfx,giftSize));
    }

    void requestMicUpdate(String code, int type, int position, int id) {
        getModel().requestMicUpdate(code, type, position, id, new ToastOnErrorCallback(this, getView().getSelfActivity()));
    }

    /**
     * 菜单点击监听
     */
    public void bindRoomClick(int position, VoiceHomeBean.DataBean.RoomBean voiceHomeListBean) {
        // Attaches HostUserSetClickListener only when the model returns an adapter; a null adapter
        // leaves the call with no effect.
        BaseQuickAdapter adapter = getModel().getRoomMenuAdapter(position, voiceHomeListBean);
        if (adapter != null)
            adapter.setOnItemClickListener(new HostUserSetClickListener(this));

    }

    void requestMicLeave(String code, int position, int id) {
        // The model takes position before code, the reverse of this method's parameter order.
        getModel().requestMicLeave(position, code, id, new ShowCallbackResultAlt(this, getView().getSelfActivity()));
    }


    public void requestMicInvite(int type, String id, int position, int voice, int home) {
        // home goes both to the model and to BlackListCallback4, which keeps its own copy.
        getModel().requestMicInvite(type, id, position, voice, home, new BlackListCallback4(this, getView().getSelfActivity(), home));
    }

    public void requestMicRemove(int position, String id, int type, String code, int voice) {
        getModel().requestMicRemove(position, id, type, code, voice, new PacketSendSuccessCallback(this, getView().getSelfActivity()));
    }


    public void requestMicApply(String roomCode, int type) {
        // type is kept in JackpotToggleCallback as well as sent to the model.
        getModel().requestMicApply(roomCode, type, new JackpotToggleCallback(this, getView().getSelfActivity(), type));
    }

    public void requestMicSetting(int type, String id, String roomCode, String iconpath, int bottom, String username, String price, int front, int rightClick, int leftClick, int has, String name, int time) {
        // Only type, id, roomCode, bottom, front, rightClick and has reach the model. iconpath,
        // username, leftClick, name and time are carried only inside HGiftSendCallback.
        getModel().requestMicSetting(type, id, roomCode, bottom, front, rightClick, has, new HGiftSendCallback(this, getView().getSelfActivity(), type, roomCode, iconpath, bottom, username, front, leftClick, name, time));
    }

    /**
     * item菜单点击事件
     */
    public void bindMicItemClick(int bottom, int inMinute, int type, int mShowWhat, String mGiftId, String mTeamId) {
        // The listener takes mTeamId before mGiftId, the reverse of this method's parameter order.
        getModel().getItemMenuAdapter(bottom).setOnItemClickListener(new MicPkGiftMenuListener(this,bottom,inMinute,type,mShowWhat,mTeamId,mGiftId));
    }

    public void requestMicOperation(int type, int position, int id, int variable, int left, int index, String leftId, String imgfx, String roomCode, int giftSum, final String path, int leftClick) {
        // Only type, position, id, variable, left and index are sent to the model. The remaining
        // values reach MicVoteCallback, which receives them in its own order.
        getModel().requestMicOperation(type, position, id, variable, left, index, new MicVoteCallback(this, getView().getSelfActivity(), variable, type, id, roomCode, index, leftId, imgfx, left, giftSum, path, leftClick));
    }

    public void requestMicInfo(int type) {
        getModel().requestMicInfo(type, new MicClosePkCallback(this, getView().getSelfActivity()));
    }

    public void requestMicPosition(int type, int id) {
        getModel().requestMicPosition(type, id, new CallbackShowSimpleCallback(this, getView().getSelfActivity()));
    }

}
