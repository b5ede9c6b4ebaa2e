/*
 * Builds the bottom-sheet menus for a voice room and sends the room's network requests. Each build
 * method clears and refills the single menuItems list from string resources, choosing entries by
 * the caller's role, the room type and the state of the seat or user. The matching public show
 * method passes that list to showMenuDialog, which keeps at most one MyBottomShowDialog open and
 * returns its adapter, or the show method returns null when the case gets no menu. The request
 * methods each fill a parameter map from HttpManager's base parameters and send it to one ApiUrls
 * endpoint, with the reply going to the caller's Observer.
 */
package com.zalrotro.uvyuyin.presenter.bottomshow;

import android.content.Context;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.dialog.MyBottomShowDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.mvp.base.BaseModel;
import com.zalrotro.uvyuyin.ui.room.adapter.BottomShowRecyclerAdapter;
import com.zalrotro.uvyuyin.utils.Const;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class BottomShowPresenter3 implements BaseModel {
    private Context context;
    /**
     * The one list every build method clears and refills. Each build returns this same object, so
     * a later build changes the list that the previously shown dialog was given.
     */
    private ArrayList<String> menuItems = new ArrayList<>();
    /**
     * The dialog currently or last shown. It stays non-null after dismissal, so showMenuDialog and
     * dismissDialog check isShowing before dismissing.
     */
    private MyBottomShowDialog dialog;

    public BottomShowPresenter3(Context context) {
        this.context = context;
    }

    /**
     * Three fixed entries: message, down and cancel. showMicMenu uses it when the caller with role
     * 3 taps their own seat.
     */
    private ArrayList<String> buildGeneralMenu() {
        menuItems.clear();
        menuItems.add(context.getString(R.string.tv_message_bottomshow));
        menuItems.add(context.getString(R.string.tv_down_bottomshow));
        menuItems.add(context.getString(R.string.tv_cancel));
        return menuItems;
    }

    /**
     * Four fixed entries with no conditional items. showRoomMenu uses it for room type 3.
     */
    private ArrayList<String> buildRoomMenu() {
        menuItems.clear();
        menuItems.add(context.getString(R.string.tv_informroom_bottomshow));
        menuItems.add(context.getString(R.string.tv_mix_bottomshow));
        menuItems.add(context.getString(R.string.tv_exitroom_bottomshow));
        menuItems.add(context.getString(R.string.tv_cancel));
        return menuItems;
    }
    //房主
    private ArrayList<String> buildRoomOptionsMenu(VoiceHomeBean.DataBean.RoomBean roomInfo) {
        menuItems.clear();
        // getIsGp picks one toggle: 1 adds the close-chat entry and 2 the open-chat entry. Any
        // other value adds neither, which gives a four-item menu starting at the set entry.
        if (roomInfo.getIsGp() == 1) {
            menuItems.add(context.getString(R.string.tv_closechat_bottomshow));
        } else if (roomInfo.getIsGp() == 2) {
            menuItems.add(context.getString(R.string.tv_openchat_bottomshow));
        }
        menuItems.add(context.getString(R.string.tv_set_bottomshow));
        menuItems.add(context.getString(R.string.tv_mix_bottomshow));
        menuItems.add(context.getString(R.string.tv_exitroom_bottomshow));
        menuItems.add(context.getString(R.string.tv_cancel));
        return menuItems;
    }


    /**
     * 举报菜单
     */
    private ArrayList<String> buildReportMenu() {
        // Four report reasons and then cancel. The content never depends on input, so repeated
        // calls give the same five entries.
        menuItems.clear();
        menuItems.add(context.getString(R.string.tv_sensitivity_report));
        menuItems.add(context.getString(R.string.tv_se_report));
        menuItems.add(context.getString(R.string.tv_ad_report));
        menuItems.add(context.getString(R.string.tv_at_report));
        menuItems.add(context.getString(R.string.tv_cancel));
        return menuItems;
    }

    private ArrayList<String> buildRoomPkMenu(int roomType) {
        menuItems.clear();
        // roomType 1 adds the tou entry and 2 the send entry ahead of the look entry. Other values
        // give only look and cancel.
        if (roomType == 1) {
            menuItems.add(context.getString(R.string.tv_tou_roompk));
        } else if (roomType == 2) {
            menuItems.add(context.getString(R.string.tv_send_roompk));
        }
        menuItems.add(context.getString(R.string.tv_look_roompk));
        menuItems.add(context.getString(R.string.tv_cancel));
        return menuItems;
    }

    /**
     * 檣位用户弹窗
     */
    private ArrayList<String> buildUserMenu(int roomType, VoiceUserBean.DataBean dataBean) {
        // Gift, message and out-home always come first and cancel always comes last; the entries
        // between depend on roomType and the target's getType.
        menuItems.clear();
        menuItems.add(context.getString(R.string.tv_sendgift_bottomshow));
        menuItems.add(context.getString(R.string.tv_message_bottomshow));
        menuItems.add(context.getString(R.string.tv_outhome_bottomshow));
        // Only in room type 1 is there an admin toggle: target type 2 gets the delete-admin entry
        // and type 3 the set-admin entry.
        if (roomType == 1) {
            if (dataBean.getType() == 2) {
                menuItems.add(context.getString(R.string.tv_deladmin_bottomshow));
            } else if (dataBean.getType() == 3) {
                menuItems.add(context.getString(R.string.tv_setadmin_bottomshow));
            }
        }
        // The blacklist entry always appears in room type 1 but only for a type 3 target in room
        // type 2. For example, room type 2 with a type 2 target gives gift, message, out-home and
        // cancel.
        if (roomType == 1) {
            menuItems.add(context.getString(R.string.tv_addblacklist_bottomshow));
        } else if (roomType == 2) {
            if (dataBean.getType() == 3) {
                menuItems.add(context.getString(R.string.tv_addblacklist_bottomshow));
            }
        }
        menuItems.add(context.getString(R.string.tv_cancel));
        return menuItems;
    }

    /**
     * 麦上移动用户
     */
    private ArrayList<String> buildOnWheatMoveMenu(VoiceMicBean.DataBean dataBean) {
        menuItems.clear();
        menuItems.add(context.getString(R.string.tv_onwheat_bottomshow));
        // State 1 adds the banmai entry and 2 the mai entry; status 2 adds noblock and 1 adds
        // block. Unmatched values skip that slot, so the menu has three to five entries.
        if (dataBean.getState() == 1) {
            menuItems.add(context.getString(R.string.tv_banmai_bottomshow));
        } else if (dataBean.getState() == 2) {
            menuItems.add(context.getString(R.string.tv_mai_bottomshow));
        }
        if (dataBean.getStatus() == 2) {
            menuItems.add(context.getString(R.string.tv_noblock_bottomshow));
        } else if (dataBean.getStatus() == 1) {
            menuItems.add(context.getString(R.string.tv_block_bottomshow));
        }
        menuItems.add(context.getString(R.string.tv_move_bottomshow));
        menuItems.add(context.getString(R.string.tv_cancel));
        return menuItems;
    }

    /**
     * 麦上用户
     */
    private ArrayList<String> buildMicUserMenu(VoiceMicBean.DataBean dataBean) {
        menuItems.clear();
        menuItems.add(context.getString(R.string.tv_sendgift_bottomshow));
        menuItems.add(context.getString(R.string.tv_message_bottomshow));
        // Down-wheat, the mic toggle, out-home and blacklist appear only when the seated user's
        // type is 3. A type 2 user gets gift, message and cancel. getUserModel must be non-null
        // here; showMicMenu checks that before calling.
        if (dataBean.getUserModel().getType() == 3) {
            menuItems.add(context.getString(R.string.tv_downwheat_bottomshow));
            if (dataBean.getState() == 1) {
                menuItems.add(context.getString(R.string.tv_banmai_bottomshow));
            } else if (dataBean.getState() == 2) {
                menuItems.add(context.getString(R.string.tv_mai_bottomshow));
            }
            menuItems.add(context.getString(R.string.tv_outhome_bottomshow));
            menuItems.add(context.getString(R.string.tv_addblacklist_bottomshow));
        }
        menuItems.add(context.getString(R.string.tv_cancel));
        return menuItems;
    }

    /**
     * 麦上用户自己
     */
    private ArrayList<String> buildMicSelfMenu(VoiceMicBean.DataBean dataBean) {
        menuItems.clear();
        menuItems.add(context.getString(R.string.tv_message_bottomshow));
        menuItems.add(context.getString(R.string.tv_down_bottomshow));
        // Same state rule as the other seat menus: 1 adds banmai, 2 adds mai, and any other value
        // adds nothing between down and cancel.
        if (dataBean.getState() == 1) {
            menuItems.add(context.getString(R.string.tv_banmai_bottomshow));
        } else if (dataBean.getState() == 2) {
            menuItems.add(context.getString(R.string.tv_mai_bottomshow));
        }
        menuItems.add(context.getString(R.string.tv_cancel));
        return menuItems;
    }

    /**
     * 空麦位
     */
    private ArrayList<String> buildOnWheatMenu(VoiceMicBean.DataBean dataBean) {
        // Follows the same state and status rules as buildOnWheatMoveMenu. The only difference is
        // the fixed entry placed before cancel.
        menuItems.clear();
        menuItems.add(context.getString(R.string.tv_onwheat_bottomshow));
        if (dataBean.getState() == 1) {
            menuItems.add(context.getString(R.string.tv_banmai_bottomshow));
        } else if (dataBean.getState() == 2) {
            menuItems.add(context.getString(R.string.tv_mai_bottomshow));
        }
        if (dataBean.getStatus() == 2) {
            menuItems.add(context.getString(R.string.tv_noblock_bottomshow));
        } else if (dataBean.getStatus() == 1) {
            menuItems.add(context.getString(R.string.tv_block_bottomshow));
        }
        menuItems.add("上麦");
        menuItems.add(context.getString(R.string.tv_cancel));
        return menuItems;
    }

    /**
     * Used for another user's seat when the caller has role 1. The admin toggle reads the seated
     * user's type: 2 adds delete-admin and 3 adds set-admin. getUserModel must be non-null;
     * showMicMenu only calls this after its null and id checks.
     */
    private ArrayList<String> buildAdminMenu(VoiceMicBean.DataBean dataBean) {
        menuItems.clear();
        menuItems.add(context.getString(R.string.tv_sendgift_bottomshow));
        menuItems.add(context.getString(R.string.tv_message_bottomshow));
        menuItems.add(context.getString(R.string.tv_downwheat_bottomshow));
        if (dataBean.getState() == 1) {
            menuItems.add(context.getString(R.string.tv_banmai_bottomshow));
        } else if (dataBean.getState() == 2) {
            menuItems.add(context.getString(R.string.tv_mai_bottomshow));
        }
        menuItems.add(context.getString(R.string.tv_outhome_bottomshow));
        if (dataBean.getUserModel().getType() == 2) {
            menuItems.add(context.getString(R.string.tv_deladmin_bottomshow));
        } else if (dataBean.getUserModel().getType() == 3) {
            menuItems.add(context.getString(R.string.tv_setadmin_bottomshow));
        }
        menuItems.add(context.getString(R.string.tv_addblacklist_bottomshow));
        menuItems.add(context.getString(R.string.tv_cancel));
        return menuItems;
    }

    //举报
    public BottomShowRecyclerAdapter showReportDialog() {
        // The menu does not depend on caller state, so any earlier dialog is simply replaced.
        return showMenuDialog(buildReportMenu(), context);
    }

    /**
     * Room types 1 and 2 share the options menu built from room, and type 3 gets the fixed room
     * menu. Any other value shows nothing and returns null, so callers must null-check the
     * adapter.
     */
    public BottomShowRecyclerAdapter showRoomMenu(int roomType, VoiceHomeBean.DataBean.RoomBean room) {
        BottomShowRecyclerAdapter mAdapter = null;
        switch (roomType) {
            case 3:
                mAdapter = showMenuDialog(buildRoomMenu(), context);
                break;
            case 2:
                mAdapter = showMenuDialog(buildRoomOptionsMenu(room), context);
                break;
            case 1:
                mAdapter = showMenuDialog(buildRoomOptionsMenu(room), context);
                break;
        }
        return mAdapter;
    }

    /**
     * Sends uid, pid and type to ROOM_TYPE. It differs from the three-argument overload further
     * down, which sends rid and type to ROOM_STATE.
     */
    public void requestRoomType(int uid,String rid,int type,Observer<ResponseBody> observer){
        HashMap<String,Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid",uid);
        params.put("pid",rid);
        params.put("type",type);
        // Const.isInitRoom is cleared as soon as the request is queued, before any reply arrives,
        // so it is false even if the request later fails.
        if(type==2){
            Const.isInitRoom = false;
        }
        HttpManager.getInstance().request(ApiUrls.ROOM_TYPE,params,observer);
    }

    /**
     * The type field is always 1 here; only uid and pid come from the caller.
     */
    public void requestRoomAction(int uid, String pid, Observer<ResponseBody> observer){
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("pid", pid);
        params.put("type", 1);
        HttpManager.getInstance().request(ApiUrls.ROOM_ACTION, params, observer);
    }

    /**
     * 麦位点击
     *
     * @param bean 麦位用户
     * @param role 當前身份
     * @param uid  當前id
     * @return 菜單
     */
    public BottomShowRecyclerAdapter showMicMenu(VoiceMicBean.DataBean bean, int roomType, int role, int uid) {
        BottomShowRecyclerAdapter mAdapter = null;
        // A seat counts as occupied only when getUserModel is non-null and its id is non-zero. In
        // every role, a match between that id and uid means the caller's own seat.
        switch (role) {
            case 3:
                // Role 3 gets a menu only for its own seat; another user's seat or an empty seat
                // leaves the adapter null.
                if (bean.getUserModel() != null && bean.getUserModel().getId() != 0) {//该云星有人
                    if (bean.getUserModel().getId() == uid) {
                        mAdapter = showMenuDialog(buildGeneralMenu(), context);
                    }
                }
                break;
            case 2:
                if (bean.getUserModel() != null && bean.getUserModel().getId() != 0) {//该云星有人
                    if (bean.getUserModel().getId() == uid) {
                        mAdapter = showMenuDialog(buildMicSelfMenu(bean), context);
                    } else {
                        // Role 2 shows the mic-user menu only for seated users of type 2 or 3. Any
                        // other type returns null. The menu's extra controls then appear only for
                        // type 3.
                        if (bean.getUserModel().getType() == 2) {
                            mAdapter = showMenuDialog(buildMicUserMenu(bean), context);
                        } else if (bean.getUserModel().getType() == 3) {
                            mAdapter = showMenuDialog(buildMicUserMenu(bean), context);
                        }
                    }
                } else {
                    // For role 2 an empty seat, meaning a null user model or id 0, opens the move
                    // variant of the empty-seat menu.
                    mAdapter = showMenuDialog(buildOnWheatMoveMenu(bean), context);
                }
                break;
            case 1:
                if (bean.getUserModel() != null && bean.getUserModel().getId() != 0) {//该云星有人
                    if (bean.getUserModel().getId() == uid) {
                        mAdapter = showMenuDialog(buildMicSelfMenu(bean), context);
                    } else {
                        mAdapter = showMenuDialog(buildAdminMenu(bean), context);
                    }
                } else {
                    // For role 1 an empty seat opens the empty-seat menu, and another user's seat
                    // opens buildAdminMenu. Roles other than 1 to 3 fall through and return null.
                    mAdapter = showMenuDialog(buildOnWheatMenu(bean), context);
                }
                break;
        }
        return mAdapter;
    }


    public BottomShowRecyclerAdapter showUserMenu(VoiceUserBean.DataBean dataBean, int roomType, int uid) {
        BottomShowRecyclerAdapter mAdapter = null;
        // Tapping oneself never opens a menu, in any room type.
        if (uid == dataBean.getId())
            return mAdapter;
        switch (roomType) {
            case 2:
                // In room type 2 a target of type 1 gets no menu. Room types other than 1 and 2
                // also fall through to null.
                if (dataBean.getType()==1){
                    return mAdapter;
                }else {
                    mAdapter = showMenuDialog(buildUserMenu(roomType, dataBean), context);
                }
                break;
            case 1:
                mAdapter = showMenuDialog(buildUserMenu(roomType, dataBean), context);
                break;
        }
        return mAdapter;
    }

    /**
     * The type goes straight to buildRoomPkMenu, so only 1 and 2 add an extra first entry.
     */
    public BottomShowRecyclerAdapter showPkMenu(int type){
        return showMenuDialog(buildRoomPkMenu(type),context);
    }

    /**
     * Sends the caller's pid, uid, buid and sequence to MOVE_SEQUENCE. The body matches
     * requestUpdateSequence except for the endpoint.
     */
    public void requestMoveSequence(String pid, int uid, int buid, int sequence, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("pid", pid);
        params.put("uid", uid);
        params.put("sequence", buid);
        params.put("type", sequence);
        HttpManager.getInstance().request(ApiUrls.MOVE_SEQUENCE, params, observer);
    }

    /**
     * The caller's state argument is sent under the type key to SET_ROLE.
     */
    public void requestSetRole(int uid, String pid, int state, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("pid", pid);
        params.put("type", state);
        HttpManager.getInstance().request(ApiUrls.SET_ROLE, params, observer);
    }

    /**
     * Sends only uid and pid plus the base parameters.
     */
    public void requestDeleteUser(int uid, String pid, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("pid", pid);
        HttpManager.getInstance().request(ApiUrls.DELETE_USER, params, observer);
    }

    public void updateSequenceState(int uid, String pid, int sequence, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("pid", pid);
        params.put("sequence", sequence);
        params.put("type", type);
        // The state field is added only for type 1, and then always with the value 1. Other types
        // send no state key.
        if (type == 1){
            params.put("state", 1);
        }
        HttpManager.getInstance().request(ApiUrls.SEQUENCE_STATE, params, observer);
    }

    /**
     * Same keys and argument placement as requestMoveSequence, but sent to UPDATE_SEQUENCE.
     */
    public void requestUpdateSequence(String pid, int uid, int buid, int sequence, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("pid", pid);
        params.put("uid", uid);
        params.put("sequence", buid);
        params.put("type", sequence);
        HttpManager.getInstance().request(ApiUrls.UPDATE_SEQUENCE, params, observer);
    }
    /**
     * 关闭旧弹窗并显示新的底部菜单，返回其适配器
     */
    private BottomShowRecyclerAdapter showMenuDialog(ArrayList<String> arrayRes, Context context) {
        // Dismissing first means at most one menu is on screen. The new dialog also receives the
        // shared list, which the previous dialog held too.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A new dialog is built on every call, not reused, so the returned adapter belongs only to
        // this menu. Callers attach their click handling to it.
        dialog = new MyBottomShowDialog(context, arrayRes);
        dialog.show();
        return dialog.getAdapter();
    }

    /**
     * Safe to call at any time: it does nothing when no dialog was ever shown or the last one is
     * already hidden.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    public void requestSendMessage(int uid, int gid, String pid, int buid, String content, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("type", gid);
        // gid is sent as type and chooses the target key: 1 and 3 add buid, and 2 adds pid under
        // rid. Other values send only uid, type and content.
        if (gid == 1){
            params.put("buid",buid);
        }else if (gid == 2){
            params.put("rid", pid);
        }else if (gid == 3){
            params.put("buid",buid);
        }
        params.put("content",content);
        HttpManager.getInstance().request(ApiUrls.SEND_MESSAGE, params, observer);
    }

    /**
     * Each argument goes to SET_FLAG under its own key: pid as rid, buid as fgid, fid as state and
     * state as type.
     */
    public void requestSetFlag(int uid, String pid, int buid, int fid, int state, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("rid", pid);
        params.put("fgid", buid);
        params.put("state", fid);
        params.put("type", state);
        HttpManager.getInstance().request(ApiUrls.SET_FLAG, params, observer);
    }

    /**
     * This overload has no uid and goes to ROOM_STATE, not ROOM_TYPE, and it leaves
     * Const.isInitRoom unchanged.
     */
    public void requestRoomType(String rid, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("rid", rid);
        params.put("type", type);
        HttpManager.getInstance().request(ApiUrls.ROOM_STATE, params, observer);
    }

    /**
     * content carries the recipient ids string, and buid is sent as gold.
     */
    public void requestSendGold(int uid, String rid, int buid, String content, int num, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("rid", rid);
        params.put("gold", buid);
        params.put("ids", content);
        params.put("num", num);
        HttpManager.getInstance().request(ApiUrls.SEND_GOLD, params, observer);
    }
    /**
     * The arguments are re-keyed as they go in: pid becomes rid, type becomes gid, gid becomes
     * num, num becomes sum and fid becomes type.
     */
    public void requestSendGift(int uid, String pid,String ids, int type, int gid, int num,int fid, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("rid", pid);
        params.put("ids", ids);
        params.put("gid", type);
        params.put("num", gid);
        params.put("sum", num);
        params.put("type", fid);
        HttpManager.getInstance().request(ApiUrls.SEND_GIFT, params, observer);
    }

    /**
     * Every argument is sent under its own key: micNumber as pid, rid as buid, type as num and
     * mute as gid.
     */
    public void requestSetMicState(int uid, int micNumber, int rid, int state, int type, int mute, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("pid", micNumber);
        params.put("buid", rid);
        params.put("state", state);
        params.put("num", type);
        params.put("gid", mute);
        HttpManager.getInstance().request(ApiUrls.MIC_STATE, params, observer);
    }

    /**
     * Only the integer rid, under the key pid, is added to the base parameters.
     */
    public void requestPkState(int rid, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("pid", rid);
        HttpManager.getInstance().request(ApiUrls.PK_STATE, params, observer);
    }

    /**
     * The type and fid arguments are sent as uid and buid together with rid.
     */
    public void requestRoomBlock(String rid, int type, int fid, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("rid", rid);
        params.put("uid", type);
        params.put("buid", fid);
        HttpManager.getInstance().request(ApiUrls.ROOM_BLOCK, params, observer);
    }

    /**
     * Sends uid and, under buid, the second argument to USER_BLOCK. No room id is included.
     */
    public void requestUserBlock(int uid, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("buid", type);
        HttpManager.getInstance().request(ApiUrls.USER_BLOCK, params, observer);
    }
}
