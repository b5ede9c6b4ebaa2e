/*
 * Drives the voice-room page. It asks the BlackListApi model either to show a menu or to send a
 * request, binds each returned menu adapter to a listener built for the tapped seat or user, and
 * gives every request a callback holding this presenter and the view's activity, so responses
 * reach the RadioRoomView through getView(). Menu methods pick the listener from the seat
 * occupant, the viewer's id and a state value. Request methods such as sendGift and vote send only
 * part of their arguments and hand the rest to the callback for use once the response arrives.
 */
package com.zalrotro.uvyuyin.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.mvp.presenter.BasePresenter;
import com.zalrotro.uvyuyin.presenter.bottomshow.BlackListApi;
import com.zalrotro.uvyuyin.view2.RadioRoomView;

/**
 * 功能:房间内部的presenter操作
 */
public class VoiceRoomPresenter extends BasePresenter<RadioRoomView, BlackListApi> {


    /**
     * Both view and model must be non-null, since every method reads them through getView() and
     * getModel().
     */
    public VoiceRoomPresenter(@android.support.annotation.NonNull RadioRoomView view,
                              @android.support.annotation.NonNull BlackListApi model) {
        super(view, model);
    }

    /**
     * 为举报菜单绑定点击监听
     */
    public void bindReportMenu(int action, String mRoomId) {
        // The model shows the report menu and returns its adapter; when it returns null, no
        // listener is bound.
        BaseQuickAdapter adapter = getModel().showReportMenu();
        if (adapter != null)
            adapter.setOnItemClickListener(new ReportMenuClickListener(this, action, mRoomId));
    }

    /**
     * 拉黑
     */
    public void addBlack(int userId, String roomId) {
        ((BlackListApi) getModel()).addBlack(userId, roomId, new ChatUserCallback3(this, getView().getSelfActivity()));
    }

    /**
     * 解除屏蔽
     */
    public void removeShield(int userId, String roomId) {
        ((BlackListApi) getModel()).removeShield(userId, roomId, new ShowCallSuccessCallback(this, getView().getSelfActivity()));
    }

    /**
     * 拉黑/解禁
     */
    public void setUserBanState(int userId, String roomId, int position, int status) {
        ((BlackListApi) getModel()).setUserBanState(userId, roomId, position, status, new VoiceUserCallHandler(this, getView().getSelfActivity()));
    }


    /**
     * 将用户踢下麦位
     */
    final void kickOffMic(String roomId, int micIndex, int type) {
        ((BlackListApi) getModel()).removeUser(roomId, micIndex, type, new RoomShowCallback2(this, getView().getSelfActivity()));
    }


    /**
     * 上麦
     */
    public void upMic(int type, String mRoomId, int position) {
        ((BlackListApi) getModel()).upMic(type, mRoomId, position, new JoinRoomCallback5(this, getView().getSelfActivity(), type, position));
    }

    /**
     * 房间按钮点击回调
     */
    void roomAction(String roomId, int action, int actionType, int code) {
        ((BlackListApi) getModel()).roomAction(roomId, action, actionType, code, new ResultToastCallback(this, getView().getSelfActivity()));
    }

    /**
     * 麦位操作
     */
    public void operateMic(int type, String roomId, int idx, int code) {
        ((BlackListApi) getModel()).operateMic(type, roomId, idx, code, new MicStateChangeHandler(this, getView().getSelfActivity(), type, code, idx));
    }

    /**
     * 功能:麦位点击弹出对话框监听
     */
    public void setMicClickListener(VoiceMicBean.DataBean bean, int position, int id, int state, String roomId) {
        // showMicMenu is called before any branch, so it runs even where no listener is then
        // bound, such as another occupant's seat in state 3 or an empty seat in state 3.
        BaseQuickAdapter adapter = getModel().showMicMenu(bean, position, state, id);
        // A seat counts as occupied only when it has a user model with a non-zero id, and that id
        // is compared with the viewer's id. For example, viewer 7 tapping a state-1 seat held by
        // user 9 binds MicSeatMenuClickListener, which receives 7 as its position and the seat
        // index as its index.
        if (bean.getUserModel() != null && bean.getUserModel().getId() != 0) {//麦位是有人的
            switch (state) {
                case 1:
                    if (bean.getUserModel().getId() == id) {//说明是自己
                        if (adapter != null)
                            adapter.setOnItemClickListener(new VoiceRoomMicMenuClickListener(this, id, bean, roomId, position));
                    } else {//说明是别人
                        if (adapter != null)
                            adapter.setOnItemClickListener(new MicSeatMenuClickListener(this, bean, id, roomId, position, state));
                    }
                    break;
                case 2:
                    if (bean.getUserModel().getId() == id) {//说明是自己
                        if (adapter != null)
                            adapter.setOnItemClickListener(new GiftMenuClickListener(this, id, bean, roomId, position));
                    } else {
                        if (adapter != null)
                            adapter.setOnItemClickListener(new VoiceMicItemClickListener2(this, bean, id, roomId, position, state));
                    }
                    break;
                case 3:
                    if (bean.getUserModel().getId() == id) {//说明是自己
                        if (adapter != null)
                            adapter.setOnItemClickListener(new VoiceUserDownClickListener(this, position));
                    } else {
                        // In state 3, another occupant's seat opens the gift flow for that
                        // occupant directly and binds no listener.
                        getView().onMicSendGift(bean.getUserModel().getId(), bean.getUserModel().getName());
                    }
                    break;
            }
        } else {
            // For empty seats, states 1 and 2 bind online-user menu listeners, state 3 calls
            // operateMic for the viewer at once, and other states bind nothing.
            switch (state) {
                case 1:
                    if (adapter != null)
                        adapter.setOnItemClickListener(new MicOnlinesMenuListener(this, roomId, position, bean, id));
                    break;
                case 2:
                    if (adapter != null)
                        adapter.setOnItemClickListener(new VoiceRoomOnlinesMenuListener(this, roomId, position, bean, id));
                    break;
                case 3:
                    // The seat index is sent one-based with code 1, so tapping empty seat 0 in
                    // state 3 sends index 1.
                    operateMic(id, roomId, position + 1, 1);
                    break;
            }
        }
    }

    /**
     * Forwards the report for this id and type; ReportFailureCallback handles the response.
     */
    public void report(String id, int type) {
        ((BlackListApi) getModel()).report(id, type, new ReportFailureCallback(this, getView().getSelfActivity()));
    }

    public void requestTarget(int targetId) {
        ((BlackListApi) getModel()).requestTarget(targetId, new NoOpCallback(this, getView().getSelfActivity()));
    }

    /**
     * 功能:开启红包点击事件处理
     */
    public void openPacket(int roomId, int position) {
        ((BlackListApi) getModel()).openPacket(roomId, new PacketOpenCallback5(this, getView().getSelfActivity(), position));
    }

    /**
     * 功能:普通用户在房间中的一些事件点击监听
     */
    public void setUserClickListener(VoiceUserBean.DataBean bean, int state, int id, String roomId, int code) {
        // The user menu is requested first. If the tapped user is the viewer, the dialog is
        // dismissed again and the viewer's own profile is shown with the id passed twice.
        BaseQuickAdapter adapter = getModel().showUserMenu(bean, state, id);
        if (id == bean.getId()) {
            getModel().dismissDialog();
            getView().onDataShow(id, id);
        } else {
            // For other users, state 1 binds the full menu listener with the code, state 2 sends a
            // gift at once for type-1 users and binds a simpler listener otherwise, and state 3
            // always starts a gift. Other states do nothing.
            switch (state) {
                case 1:
                    if (adapter != null)
                        adapter.setOnItemClickListener(new VoiceUserMenuClickListener(this, bean, id, roomId, code, state));
                    break;
                case 2:
                    if (bean.getType() == 1) {//类型为1时直接送礼
                        getView().onPersonSendGift(bean.getId(), bean.getName());
                    } else {
                        if (adapter != null)
                            adapter.setOnItemClickListener(new VoiceUserSimpleClickListener(this, bean, id, roomId, state));
                    }
                    break;
                case 3:
                    getView().onPersonSendGift(bean.getId(), bean.getName());
                    break;
            }
        }

    }

    /**
     * 功能:将用户从房间中踢出
     */
    final void kickOut(String roomId, int targetId, int type, int mic, int state, String tag, int position) {
        ((BlackListApi) getModel()).removeUser(roomId, targetId, type,
                new GetOutCallback3(this, getView().getSelfActivity(), mic, type, state, tag, position));
    }

    /**
     * Target of the seat-menu toggles, which pass the viewer id, the one-based seat index and the
     * new state. For example, seat 2 in state 1 arrives as index 3 with value 2 and goes to
     * updateMic in the same order.
     */
    void requestMicUpdate(String roomId, int roomUid, int ooid, int ooid2) {
        ((BlackListApi) getModel()).updateMic(roomId, roomUid, ooid, ooid2,
                new ManageResultCallback(this, getView().getSelfActivity()));
    }

    /**
     * 用户头部点击监听
     */
    public void setHeadClickListener(int viewId, VoiceHomeBean.DataBean.RoomBean roomb) {
        // Unlike the seat and user menus, the head menu's listener receives only this presenter,
        // with no bean or room id.
        BaseQuickAdapter adapter = getModel().showHeadMenu(viewId, roomb);
        if (adapter != null) adapter.setOnItemClickListener(new UserSetClickListener4(this));
    }

    /**
     * 功能:房间管理
     */
    void manageRoom(String roomId, int roomUid, int ooid) {
        ((BlackListApi) getModel()).manageRoom(roomUid, roomId, ooid,
                new ShowCallbackResult(this, getView().getSelfActivity()));
    }

    /**
     * 功能:被叫回调
     */
    public void requestCallback(int targetId, String roomId, int type, int method, int type2) {
        ((BlackListApi) getModel()).requestCallback(targetId, roomId, type, method, type2,
                new BlackListResultCallback(this, getView().getSelfActivity(), type2));
    }

    /**
     * 功能描述:开启关闭报名
     */
    public void switchSignUp(String roomId, int type) {
        ((BlackListApi) getModel()).switchSignUp(roomId, type, new JackpotSwitchCallback(this, getView().getSelfActivity(), type));
    }

    /**
     * 功能描述:送红包
     */
    public void sendPacket(int type, String roomId, int num, String name, int code) {
        ((BlackListApi) getModel()).sendPacket(type, roomId, num, name, code,
                new PacketSendCallback3(this, getView().getSelfActivity()));
    }

    /**
     * 功能描述: 送礼物
     */
    public void sendGift(int method, String fromId, String roomId, String targetId, int code, String type, String position,
                  int price, int type2, int xpos, int name, String pos, int type3) {
        ((BlackListApi) getModel()).sendGift(method, fromId, roomId, code, price, type2, name,
                new VoiceRoomGiftSendCallback(this, getView().getSelfActivity(), method, roomId, targetId, code, type, price,
                        xpos, pos, type3));
    }

    /**
     * PK点击
     */

    public void setPkMenuListener(int method, int uid, int targetId, int type, String roomId, String channelName) {
        // The PK menu's adapter is used without a null check. Its listener carries the method,
        // both user ids, the type, the channel name and the room id for whatever the tapped row
        // sends.
        BaseQuickAdapter adapter = getModel().showPkMenu(method);
        adapter.setOnItemClickListener(new VoiceRoomPkGiftMenuListener(this, method, uid, targetId, type, channelName, roomId));
    }

    /**
     * 功能描述: 房间投票
     */
    public void vote(int uid, int roomId, int method, int targetId, int count, int type, String channelName,
                  String name, String picPath, int code, String name2, int method2) {
        ((BlackListApi) getModel()).vote(uid, roomId, method, targetId, count, type,
                new VoiceRoomVoteCallback(this, getView().getSelfActivity(), targetId, uid, method, picPath,
                        type, channelName, name, count, code, name2, method2));
    }

    /**
     * 功能描述: 结束pk
     */
    public void closePk(int targetId) {
        ((BlackListApi) getModel()).closePk(targetId, new VoiceRoomClosePkCallback(this, getView().getSelfActivity()));
    }

    /**
     * 功能描述：点击查看信息的操作
     */
    public void showInfo(int type, int showMethod) {
        ((BlackListApi) getModel()).showInfo(type, showMethod, new CallbackShow3Callback(this, getView().getSelfActivity()));
    }
}
