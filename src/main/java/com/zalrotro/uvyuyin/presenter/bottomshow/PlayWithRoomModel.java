/*
 * Acts as the play-with room presenter's model, with every menu, dismissal and request going
 * through one BottomShowPresenter4 stored in a final field. Menu methods return the delegate's
 * adapters unchanged. Request methods pass their arguments and the caller's Observer on in order,
 * so the presenter receives results through the Observer. Several methods here share a name with a
 * different delegate method than the one they call, so the delegate call in each body, not the
 * name, tells what is sent. requestMicState alone builds its own request to ApiUrls.MIC_ACTION.
 */
package com.zalrotro.uvyuyin.presenter.bottomshow;

import android.content.Context;

import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.mvp.base.BaseModel;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.adapter.BottomShowRecyclerAdapter;

import io.reactivex.Observer;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Model of the play-with room (MicPresenter3). Its bottom menus and requests are those of
 * the WPL room's model (BottomShowPresenter4), under the names MicPresenter3 calls;
 * only the seat list asks for this room's kind (8).
 */
public class PlayWithRoomModel implements BaseModel {
    /**
     * One delegate per instance, never reassigned; all calls on this model share its state.
     */
    private final BottomShowPresenter4 wplModel;

    public PlayWithRoomModel(Context context) {
        // The Context is passed to the delegate only and not stored here.
        wplModel = new BottomShowPresenter4(context);
    }

    public BottomShowRecyclerAdapter showReportMenu() {
        // Each menu method returns the delegate's adapter for its arguments with nothing cached or
        // filtered here.
        return wplModel.createReportAdapter();
    }

    public BottomShowRecyclerAdapter showMicMenu(VoiceMicBean.DataBean dataBean, int position, int adminType, int uid) {
        return wplModel.createMicAdapter(dataBean, position, adminType, uid);
    }

    public BottomShowRecyclerAdapter showUserMenu(VoiceUserBean.DataBean dataBean, int adminType, int uid) {
        return wplModel.createUserAdapter(dataBean, adminType, uid);
    }

    public BottomShowRecyclerAdapter showRoomMenu(int type, VoiceHomeBean.DataBean.RoomBean roomBean) {
        return wplModel.createRoomAdapter(type, roomBean);
    }

    public BottomShowRecyclerAdapter showSeatMenu(int type) {
        return wplModel.createPkAdapter(type);
    }

    public void dismissDialog() {
        // Dismisses through the same delegate that created the menus; another PlayWithRoomModel
        // owns a separate one.
        wplModel.dismissDialog();
    }

    //进出房间
    public void requestSeatAction(int uid, String pid, int type, Observer<ResponseBody> observer) {
        wplModel.requestUserType(uid, pid, type, observer);
    }

    //麦位列表
    public void requestMicState(int uid, String pid, Observer<ResponseBody> observer) {
        // This requestMicState builds the request itself; the delegate's requestMicState is
        // reached through requestSeatOrder instead.
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", uid);
        params.put("pid", pid);
        // Worked example: uid 4 and pid "p2" send uid=4, pid="p2", type=8 to MIC_ACTION, and the
        // raw ResponseBody goes to the observer.
        params.put("type", 8);
        HttpManager.getInstance().request(ApiUrls.MIC_ACTION, params, observer);
    }

    //房间信息
    public void requestUserState(int uid, String pid, Observer<ResponseBody> observer) {
        // Calls the delegate's requestMicDown; this class's own requestMicDown further down
        // forwards to requestRoomInfo.
        wplModel.requestMicDown(uid, pid, observer);
    }

    //在线用户(分页)
    public void requestMicAction(int uid, String pid, int pageNum, int pageSize, Observer<ResponseBody> observer) {
        wplModel.requestPagedList(uid, pid, pageNum, pageSize, observer);
    }

    //上下麦
    public void requestUserAction(int uid, String pid, int sequence, int type, Observer<ResponseBody> observer) {
        // Shares (int, String, int, int, Observer) with requestMicAction, so confusing the two
        // compiles but sends sequence and type as page number and size.
        wplModel.requestSequence(uid, pid, sequence, type, observer);
    }

    //禁麦/解禁
    public void requestChatAction(String pid, int uid, int sequence, int type, Observer<ResponseBody> observer) {
        // pid precedes uid here and in requestGiftAction, the reverse of requestUserAction, and
        // the order is kept when forwarding.
        wplModel.requestSequenceType(pid, uid, sequence, type, observer);
    }

    //锁麦/解锁
    public void requestGiftAction(String pid, int uid, int sequence, int type, Observer<ResponseBody> observer) {
        wplModel.requestSequenceSet(pid, uid, sequence, type, observer);
    }

    //踢出房间
    public void requestMicInfo(String rid, int uid, int buid, Observer<ResponseBody> observer) {
        wplModel.requestAdminAction(rid, uid, buid, observer);
    }

    //设置/取消管理员
    public void requestKickOut(int uid, String pid, int type, Observer<ResponseBody> observer) {
        // requestKickOut and requestSeatAction share (int, String, int, Observer); they reach
        // requestMicType and requestUserType respectively.
        wplModel.requestMicType(uid, pid, type, observer);
    }

    //拉黑/移出黑名单
    public void requestMicUserInfo(int uid, String rid, int fgid, int state, int type, Observer<ResponseBody> observer) {
        wplModel.requestSetState(uid, rid, fgid, state, type, observer);
    }

    //发红包
    public void requestSendGiftToUser(int uid, String rid, int gold, String ids, int num, Observer<ResponseBody> observer) {
        wplModel.requestSendGold(uid, rid, gold, ids, num, observer);
    }

    //抢红包
    public void requestFollow(int id, Observer<ResponseBody> observer) {
        wplModel.requestRoomDetail(id, observer);
    }

    //送礼物
    public void requestPkGift(int uid, String rid, String ids, int gid, int num, int sum, int type, Observer<ResponseBody> observer) {
        wplModel.requestSendGift(uid, rid, ids, gid, num, sum, type, observer);
    }

    //PK投票/送礼
    public void requestSeatOrder(int uid, int pid, int buid, int state, int num, int gid, Observer<ResponseBody> observer) {
        // pid is an int here and in the next two methods, unlike the String pid of the seat
        // requests above.
        wplModel.requestMicState(uid, pid, buid, state, num, gid, observer);
    }

    //关闭PK
    public void requestMicDown(int pid, Observer<ResponseBody> observer) {
        // Forwards to requestRoomInfo despite the name, with pid as an int.
        wplModel.requestRoomInfo(pid, observer);
    }

    //pid请求
    public void requestMicList(int pid, Observer<ResponseBody> observer) {
        wplModel.requestRoomData(pid, observer);
    }

    //是否关注
    public void requestMicSwap(int uid, int buid, Observer<ResponseBody> observer) {
        wplModel.requestUserBlock(uid, buid, observer);
    }

    //开关奖池
    public void requestUserCard(String rid, int type, Observer<ResponseBody> observer) {
        wplModel.requestRoomType(rid, type, observer);
    }

    //开关公屏
    public void requestLoadUser(String rid, int type, Observer<ResponseBody> observer) {
        // Shares (String, int, Observer) with requestUserCard; this one reaches requestRoomStatus
        // and that one reaches requestRoomType.
        wplModel.requestRoomStatus(rid, type, observer);
    }

    //举报
    public void requestSendMessage(int uid, int type, String rid, int buid, String content, Observer<ResponseBody> observer) {
        wplModel.sendRoomMessage(uid, type, rid, buid, content, observer);
    }
}
