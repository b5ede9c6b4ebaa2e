/*
 * Presenter for PlayWithRoomView. Each request method hands its arguments to PlayWithRoomModel
 * together with a new callback object built from this presenter and the view's activity. Values
 * needed when the reply arrives, such as positions and gift details, are copied into that
 * callback's constructor. The bind methods ask the model to show a menu and take its adapter back.
 * They then attach a listener whose taps call back into these request methods or into the view.
 */
package com.zalrotro.uvyuyin.presenter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.mvp.presenter.BasePresenter;
import com.zalrotro.uvyuyin.presenter.bottomshow.PlayWithRoomModel;
import com.zalrotro.uvyuyin.view2.PlayWithRoomView;

public class MicPresenter3 extends BasePresenter<PlayWithRoomView, PlayWithRoomModel> {

    public MicPresenter3(@NonNull PlayWithRoomView view,
                         @NonNull PlayWithRoomModel model) {
        super(view, model);
    }


    public void requestMicState(int position, String data) {
        getModel().requestMicState(position, data, new RoomMicCallback(this, getView().getSelfActivity()));
    }

    public void requestMicAction(int position, String data, int index, int flag) {
        getModel().requestMicAction(position, data, index, flag, new RoomUserCallback(this, getView().getSelfActivity()));
    }

    /**
     * MicOptionClickListener calls this for item 4, with the occupant's id in the flag slot.
     */
    final void requestMicInfo(String roomCode, int position, int flag) {
        getModel().requestMicInfo(roomCode, position, flag, new CallbackShowOrToastCallback(this, getView().getSelfActivity()));
    }

    public void requestSeatAction(int position, String data2, int index) {
        // position and index also go into RoomJoinCallback, which holds them for the reply.
        getModel().requestSeatAction(position, data2, index, new RoomJoinCallback(this, getView().getSelfActivity(), position, index));
    }

    void requestGiftAction(String data, int position, int index, int flag) {
        getModel().requestGiftAction(data, position, index, flag, new ChatBaseResultHandler(this, getView().getSelfActivity()));

    }


    /**
     * The model receives position first and data second; MicOptionClickListener passes the room
     * code as data and the user id as position.
     */
    void requestKickOut(String data, int position, int index) {
        getModel().requestKickOut(position, data, index, new CallbackSuccessListener(this, getView().getSelfActivity()));
    }

    /**
     * MicOptionClickListener calls this for item 3, with the toggled state as flag and the seat
     * index already raised by one.
     */
    void requestChatAction(String data, int position, int index, int flag) {
        getModel().requestChatAction(data, position, index, flag, new ToastOnFailCallback2(this, getView().getSelfActivity()));
    }

    public void requestUserCard(String data, int position) {
        getModel().requestUserCard(data, position, new OpenCloseJpCallback(this, getView().getSelfActivity(), position));

    }

    public void requestMicUserInfo(int position, String data, int index, int index2, int index3) {
        getModel().requestMicUserInfo(position, data, index, index2, index3, new BlackListCallback(this, getView().getSelfActivity(), index3));
    }

    public void requestPkGift(int position, String data, String data2, String data3, int index, String data4, String data5, int index2, int index3, int index4, int index5, String data6, int index6) {
        // The model gets position, data, data2, index, index2, index3 and index5.
        // GiftSendCallback3 keeps position, data2, data3, index, data4, index2, index4, data6 and
        // index6 for the reply.
        getModel().requestPkGift(position, data, data2, index, index2, index3, index5, new GiftSendCallback3(this, getView().getSelfActivity(), position, data2, data3, index, data4, index2, index4, data6, index6));
    }


    public void requestUserState(int position, String data) {
        getModel().requestUserState(position, data, new CallSuccessHandler(this, getView().getSelfActivity()));
    }

    public void requestLoadUser(String data, int position) {
        getModel().requestLoadUser(data, position, new RoomToastCallback(this, getView().getSelfActivity()));

    }

    public void requestMicSwap(int position, int index) {
        getModel().requestMicSwap(position, index, new RoomShowCallback(this, getView().getSelfActivity()));
    }


    public void requestSendGiftToUser(int position, String data, int index, String data2, int index2) {
        getModel().requestSendGiftToUser(position, data, index, data2, index2, new PacketSendCallback2(this, getView().getSelfActivity()));
    }

    public void requestMicDown(int position) {
        getModel().requestMicDown(position, new ClosePkRoomCallback(this, getView().getSelfActivity()));
    }

    public void requestUserAction(int position, String data, int index, int index2) {
        // RoomMicStateCallback gets position, index2 and index in that order, which is not the
        // parameter order.
        getModel().requestUserAction(position, data, index, index2, new RoomMicStateCallback(this, getView().getSelfActivity(), position, index2, index));
    }

    public void requestMicList(int position) {
        getModel().requestMicList(position, new RoomNoopCallback(this, getView().getSelfActivity()));
    }

    public void requestFollow(int position, int index) {
        getModel().requestFollow(position, new RoomPacketOpenCallback(this, getView().getSelfActivity(), index));
    }

    public void bindItemClick(int position, String data) {
        // showReportMenu may return null, and in that case no listener is attached.
        BaseQuickAdapter adapter = getModel().showReportMenu();
        if (adapter != null) {
            adapter.setOnItemClickListener(new ReportItemClickListener(this, position, data));
        }
    }


    public void requestSeatOrder(int position, int index, int index2, int index3, int index4, int index5, String data, String data2, String data3, int index6, String data4, int index7) {
        // VoteCallback receives its values in a different order from the model call: index3 first,
        // then position and index2.
        getModel().requestSeatOrder(position, index, index2, index3, index4, index5, new VoteCallback(this, getView().getSelfActivity(), index3, position, index2, data3, index5, data, data2, index4, index6, data4, index7));

    }

    public void bindRoomItemClick(int index1, VoiceHomeBean.DataBean.RoomBean roomBean) {
        BaseQuickAdapter adapter = getModel().showRoomMenu(index1, roomBean);
        if (adapter != null) {
            adapter.setOnItemClickListener(new UserSetClickListener(this));
        }
    }

    public void bindSeatItemClick(int index, int position2, int flag7, int index2, String data, String data2) {
        // PkGiftClickListener gets data2 before data, which reverses this method's parameter
        // order.
        BaseQuickAdapter adapter = getModel().showSeatMenu(index);
        adapter.setOnItemClickListener(new PkGiftClickListener(this, index, position2, flag7, index2, data2, data));
    }


    /**
     * Goes through the model's requestMicInfo with data, position and index. GetOutCallback4 keeps
     * index2, index, index3, data8 and flag for the reply.
     */
    final void requestSendGift(String data, int position, int index, int index2, int index3, String data8, int flag) {
        getModel().requestMicInfo(data, position, index, new GetOutCallback4(this, getView().getSelfActivity(), index2, index, index3, data8, flag));
    }

    /**
     * 麦上玩家菜单点击监听器
     */
    public void bindMicItemClick(VoiceMicBean.DataBean dataBean, int index1, int data, int flag, String data2) {
        // The menu is requested before the seat is inspected, so showMicMenu is called even in
        // branches that attach no listener, such as flag 3 on an empty seat.
        BaseQuickAdapter dataBeanBaseQuickAdapter =
                getModel().showMicMenu(dataBean, index1, flag, data);
        // A seat counts as empty when it has no user model or its user id is 0. For occupied
        // seats, data is compared with the occupant's id to tell one's own seat from another
        // user's.
        if (dataBean.getUserModel() == null || dataBean.getUserModel().getId() == 0) {
            // On an empty seat, flags 1 and 2 wire different listeners. Flag 3 calls
            // requestUserAction at once with the index raised by one, so index1 0 goes out as 1.
            // Any other flag does nothing.
            switch (flag) {
                case 1:
                    if (dataBeanBaseQuickAdapter != null) {
                        dataBeanBaseQuickAdapter.setOnItemClickListener(new MicRoomItemClickListener(this, data2, index1, dataBean, data));
                    }
                    break;
                case 2:
                    if (dataBeanBaseQuickAdapter != null) {
                        dataBeanBaseQuickAdapter.setOnItemClickListener(new RoomMicItemClickListener(this, data2, index1, dataBean, data));
                    }
                    break;
                case 3:
                    requestUserAction(data, data2, index1 + 1, 1);
                    break;
            }
        } else {
            switch (flag) {
                case 1:
                    // When the occupant's id equals data, the own-seat listener is used; otherwise
                    // MicOptionClickListener is used.
                    if (dataBean.getUserModel().getId() == data) {
                        if (dataBeanBaseQuickAdapter != null) {
                            dataBeanBaseQuickAdapter.setOnItemClickListener(new MicSeatItemClickListener(this, data, dataBean, data2, index1));
                        }
                    } else {
                        if (dataBeanBaseQuickAdapter != null) {
                            dataBeanBaseQuickAdapter.setOnItemClickListener(new MicOptionClickListener(this, dataBean, data, data2, index1, flag));
                        }
                    }
                    break;
                case 2:
                    if (dataBean.getUserModel().getId() == data) {
                        if (dataBeanBaseQuickAdapter != null) {
                            dataBeanBaseQuickAdapter.setOnItemClickListener(new Mic3SeatMenuListener(this, data, dataBean, data2, index1));
                        }
                    } else {
                        if (dataBeanBaseQuickAdapter != null) {
                            dataBeanBaseQuickAdapter.setOnItemClickListener(new Mic3UserMenuListener(this, dataBean, data, data2, index1, flag));
                        }
                    }
                    break;
                case 3:
                    if (dataBean.getUserModel().getId() == data) {
                        if (dataBeanBaseQuickAdapter != null) {
                            dataBeanBaseQuickAdapter.setOnItemClickListener(new Mic3DownListener(this, index1));
                        }
                    } else {
                        // Under flag 3, tapping someone else's seat attaches no listener and calls
                        // onMicSendGift for that occupant directly.
                        getView().onMicSendGift(dataBean.getUserModel().getId(), dataBean.getUserModel().getName());
                    }
                    break;
                // Unknown flags leave the adapter without a listener.
                default:
                    break;
            }
        }

    }

    /**
     * 用户头像框弹出层列表监听器
     */
    public void bindUserItemClick(VoiceUserBean.DataBean dataBean, int position, int index2, String data, int index) {
        // The menu is requested first. When index2 equals the user's id, the menu is dismissed
        // right away and onDataShow is called with index2 for both arguments.
        BaseQuickAdapter dataBeanBaseQuickAdapter = getModel().showUserMenu(dataBean, position, index2);
        if (index2 == dataBean.getId()) {
            getModel().dismissDialog();
            getView().onDataShow(index2, index2);
        } else {
            // Here position selects the mode. With 1, UserItemClickListener2 is wired when an
            // adapter is returned. With 2, a type 1 user gets onPersonSendGift directly and other
            // users get UserMenuClickListener7. With 3, onPersonSendGift is called without a
            // listener.
            switch (position) {
                case 1:
                    if (dataBeanBaseQuickAdapter != null) {
                        dataBeanBaseQuickAdapter.setOnItemClickListener(new UserItemClickListener2(this, dataBean, index2, data, index, position));
                    }
                    break;
                case 2:
                    if (dataBean.getType() == 1) {
                        getView().onPersonSendGift(dataBean.getId(), dataBean.getName());
                    } else {
                        if (dataBeanBaseQuickAdapter != null) {
                            dataBeanBaseQuickAdapter.setOnItemClickListener(new UserMenuClickListener7(this, dataBean, index2, data, position));
                        }
                    }
                    break;
                case 3:
                    getView().onPersonSendGift(dataBean.getId(), dataBean.getName());
                    break;
            }
        }

    }
}
