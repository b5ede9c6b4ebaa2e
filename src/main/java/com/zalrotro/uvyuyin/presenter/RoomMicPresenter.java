/*
 * Drives seat and member interactions for a room screen. Each request is built through a
 * ChatRequester model, which receives a new callback bound to this presenter and the current
 * activity, so replies come back through that callback to the MicView. Click handlers pick which
 * menu listener the adapter returned by the model gets, based on typeId, whether a seat is empty
 * and whether the clicked user is the viewer. Those listeners call back into this presenter,
 * reaching the private requests through the static access methods.
 */
package com.zalrotro.uvyuyin.presenter;

import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.mvp.presenter.BasePresenter;
import com.zalrotro.uvyuyin.presenter.bottomshow.ChatRequester;
import com.zalrotro.uvyuyin.mvp.view.MicView;

public class RoomMicPresenter extends BasePresenter<MicView, ChatRequester> {

    public RoomMicPresenter(@android.support.annotation.NonNull MicView view, @android.support.annotation.NonNull ChatRequester model) {
        super(view, model);
    }

    // 供同包的点击监听调用私有方法
    static void accessRequestMicSeat(RoomMicPresenter presenter, String roomId, int position, int typeId, int flag) {
        presenter.requestMicSeat(roomId, position, typeId, flag);
    }

    /**
     * Same bridge for requestMicOperation, whose reply goes to a CallBaseCallback.
     */
    static void accessRequestMicOperation(RoomMicPresenter presenter, String roomId, int type, int position, int flag) {
        presenter.requestMicOperation(roomId, type, position, flag);
    }

    /**
     * If the model returns no adapter, no listener is attached.
     */
    public void bindItemClick(int type, String roomId) {
        BaseQuickAdapter adapter = getModel().b();
        if (adapter != null) {
            adapter.setOnItemClickListener(new ReportItemClickListener2(this, type, roomId));
        }
    }

    static void accessRequestMicOpen(RoomMicPresenter presenter, String roomId, int roomMicId, int status) {
        presenter.requestMicOpen(roomId, roomMicId, status);
    }

    /**
     * Each request method forwards its arguments to the model with a new callback. Values the
     * model does not take are kept on the callback for use when the reply arrives.
     */
    public void queryMicInfo(int typeId, String roomId) {
        getModel().b(typeId, roomId, new ChatUserListCallback(this, getView().getSelfActivity()));
    }

    public void fetchMicInfo(int type, String roomId) {
        getModel().a(type, roomId, new CallSuccessCallback2(this, getView().getSelfActivity()));
    }

    public void requestMicAction(int type, String roomId, int position, int flag) {
        getModel().b(type, roomId, position, flag, new UserCallCallback2(this, getView().getSelfActivity()));
    }

    /**
     * Package-private so same-package listeners can call it; UserMenuClickListener6 passes the
     * seat user's id as position.
     */
    final void notifyMicState(String roomId, int typeId, int position) {
        getModel().a(roomId, typeId, position, new SeatCallback(this, getView().getSelfActivity()));
    }

    /**
     * type and position go to the model and are also kept on JoinRoomCallback3.
     */
    public void requestMicStatus(int type, String roomId, int position) {
        getModel().a(type, roomId, position, new JoinRoomCallback3(this, getView().getSelfActivity(), type, position));
    }

    private void requestMicOperation(String roomId, int type, int position, int flag) {
        getModel().b(roomId, type, position, flag, new CallBaseCallback(this, getView().getSelfActivity()));
    }

    // flag 为 1 时只提示先排麦，不发请求
    public void upMic(int type, String roomId, int position, int flag) {
        // Any other flag sends the request, with MicStateCallback2 keeping type, flag and
        // position. For example, an empty seat clicked with typeId 3 in handleMicUser passes flag
        // 1, so only the toast appears.
        if (flag == 1) {
            Toast.makeText(getView().getSelfActivity(), "不可以直接上麦，请先排麦!!", Toast.LENGTH_SHORT).show();
            return;
        }
        getModel().a(type, roomId, position, flag, new MicStateCallback2(this, getView().getSelfActivity(), type, flag, position));
    }

    public void requestUserInfo(String roomId, int userId) {
        getModel().a(roomId, userId, new BlackErrorCallback(this, getView().getSelfActivity()));
    }

    public void handleMicUser(VoiceMicBean.DataBean user, int position, int userId, int typeId, String roomId) {
        // The adapter is requested before any branch and may be null; each branch checks it before
        // attaching a listener.
        BaseQuickAdapter adapter = getModel().a(user, position, typeId, userId);
        // 该麦位没有用户
        if (user.getUserModel() == null || user.getUserModel().getId() == 0) {
            // For an empty seat, typeId 1 and 2 get different navigation listeners, typeId 3 only
            // triggers the upMic toast, and other typeId values attach nothing.
            switch (typeId) {
                case 1:
                    if (adapter != null) adapter.setOnItemClickListener(new OnlinesNavClickListener(this, roomId, position, user, userId));
                    break;
                case 3:
                    upMic(userId, roomId, position + 1, 1);
                    break;
                case 2:
                    if (adapter != null) adapter.setOnItemClickListener(new OnlinesNavClickListenerB(this, roomId, position, user, userId));
                    break;
            }
        } else {
            // For an occupied seat, comparing the seat user's id with userId separates the
            // viewer's own seat from someone else's. In typeId 3, another user's seat goes
            // straight to onMicSendGift instead of a menu.
            switch (typeId) {
                case 1:
                    if (user.getUserModel().getId() == userId) {
                        if (adapter != null) adapter.setOnItemClickListener(new MicUserClickListener2(this, userId, user, roomId, position));
                    } else {
                        if (adapter != null) adapter.setOnItemClickListener(new UserMenuClickListener6(this, user, userId, roomId, position, typeId));
                    }
                    break;
                case 2:
                    if (user.getUserModel().getId() == userId) {
                        if (adapter != null) adapter.setOnItemClickListener(new MicUserClickListener(this, userId, user, roomId, position));
                    } else {
                        if (adapter != null) adapter.setOnItemClickListener(new MicFullMenuClickListener(this, user, userId, roomId, position, typeId));
                    }
                    break;
                case 3:
                    if (user.getUserModel().getId() == userId) {
                        if (adapter != null) adapter.setOnItemClickListener(new UserDownClickListener2(this, position));
                    } else {
                        getView().onMicSendGift(user.getUserModel().getId(), user.getUserModel().getName());
                    }
                    break;
            }
        }
    }

    public void loadOnlineList(int type) {
        getModel().c(type, new EmptyCallback3(this, getView().getSelfActivity()));
    }

    /**
     * position is not sent; PacketOpenCallback3 keeps it for the reply.
     */
    public void loadRoomMember(int type, int position) {
        getModel().a(type, new PacketOpenCallback3(this, getView().getSelfActivity(), position));
    }

    public void handleUserClick(VoiceUserBean.DataBean user, int typeId, int userId, String roomId, int ownerId) {
        // The model builds the adapter even when the clicked user is the viewer; that branch
        // dismisses the dialog instead of attaching a listener.
        BaseQuickAdapter adapter = getModel().a(user, typeId, userId);
        if (userId == user.getId()) {
            getModel().dismissDialog();
            // 点击自己时显示自己的资料
            getView().onDataShow(userId, userId);
        } else {
            // typeId 2 skips the menu for users of type 1 and goes straight to gifting, as typeId
            // 3 does for every user; other typeId values do nothing.
            switch (typeId) {
                case 1:
                    if (adapter != null) adapter.setOnItemClickListener(new UserActionClickListener(this, user, userId, roomId, ownerId, typeId));
                    break;
                case 2:
                    if (user.getType() == 1) {
                        getView().onPersonSendGift(user.getId(), user.getName());
                    } else {
                        if (adapter != null) adapter.setOnItemClickListener(new UserListClickListener(this, user, userId, roomId, typeId));
                    }
                    break;
                case 3:
                    getView().onPersonSendGift(user.getId(), user.getName());
                    break;
            }
        }
    }

    final void requestMicAsync(String roomId, int userId, int position, int flag, int micType, String roomId2, int ownerId) {
        // The model gets roomId, userId and position. flag, micType, roomId2 and ownerId go only
        // to SeatGetOutCallback, and position goes to both.
        getModel().a(roomId, userId, position, new SeatGetOutCallback(this, getView().getSelfActivity(), flag, position, micType, roomId2, ownerId));
    }

    private void requestMicSeat(String roomId, int position, int typeId, int flag) {
        getModel().a(roomId, position, typeId, flag, new SeatErrorCallback(this, getView().getSelfActivity()));
    }

    // 绑定点击房间
    public void bindRoomItemClick(int type, VoiceHomeBean.DataBean.RoomBean roomBeans) {
        BaseQuickAdapter adapter = getModel().a(type, roomBeans);
        if (adapter != null) {
            adapter.setOnItemClickListener(new CallItemClickListener(this));
        }
    }

    private void requestMicOpen(String roomId, int roomMicId, int status) {
        getModel().b(roomMicId, roomId, status, new CallShowCallback2(this, getView().getSelfActivity()));
    }

    public void requestMicAccess(int micNum, String roomId, int status, int userId, int micStream) {
        // micStream is sent and also kept on BlackListCallback3.
        getModel().a(micNum, roomId, status, userId, micStream, new BlackListCallback3(this, getView().getSelfActivity(), micStream));
    }

    public void requestRoomAction(String roomId, int status) {
        getModel().b(roomId, status, new JpToastCallback(this, getView().getSelfActivity(), status));
    }

    public void requestMicSeatLock(int userId, String title, int type, String roomId, int typeLock) {
        getModel().a(userId, title, type, roomId, typeLock, new GoldUpdateCallback(this, getView().getSelfActivity()));
    }

    public void submitRoomInfo(int roomId, String name, String psw, String cover_image, int label_id, String notice, String qqGroups, int wealthtype, int userOwnerId, int wechatLiveId, int evaluatowType, String xuanyan, int weid) {
        // The model receives roomId, name, psw, label_id, wealthtype, userOwnerId and
        // evaluatowType. cover_image, notice, wechatLiveId, xuanyan and weid reach only
        // GiftSendSuccessCallback, which also gets roomId, psw, label_id and wealthtype.
        getModel().a(roomId, name, psw, label_id, wealthtype, userOwnerId, evaluatowType, new GiftSendSuccessCallback(this, getView().getSelfActivity(), roomId, psw, cover_image, label_id, notice, wealthtype, wechatLiveId, xuanyan, weid));
    }

    public void bindMicClick(int channelRoomId, int openRoom, int led, int mLiveId, String roomId, String ownerUserId) {
        // PkGiftClickListener2 receives ownerUserId before roomId, the reverse of this method's
        // parameter order.
        getModel().a(channelRoomId).setOnItemClickListener(new PkGiftClickListener2(this, channelRoomId, openRoom, led, mLiveId, ownerUserId, roomId));
    }

    public void submitMicConfig(int circleId, int micTopic, int pkTopic, int pkRules, int gainTopic, int fire, String imgurls, String houseSeat, String bombs, int livemodeId, String configAge, int configLight) {
        // micTopic goes only to the model, while bombs, imgurls, houseSeat, livemodeId, configAge
        // and configLight go only to GiftSendCallback6.
        getModel().a(circleId, micTopic, pkTopic, pkRules, gainTopic, fire, new GiftSendCallback6(this, getView().getSelfActivity(), pkRules, circleId, pkTopic, bombs, fire, imgurls, houseSeat, gainTopic,     livemodeId, configAge, configLight));
    }

    public void loadRoomDetail(int id) {
        getModel().b(id, new ClosePkCallback3(this, getView().getSelfActivity()));
    }

    public void loadMicState(int type, int liveId) {
        getModel().a(type, liveId, new CallbackShowResponse(this, getView().getSelfActivity()));
    }
}
