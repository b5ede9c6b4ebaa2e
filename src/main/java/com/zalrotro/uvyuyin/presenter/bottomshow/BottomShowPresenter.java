/*
 * Builds bottom-sheet option menus and shows each one in a MyBottomShowDialog, and sends a set of
 * one-shot POST requests. The public create*Adapter methods choose a builder from the state,
 * status and type codes of the beans they are given. The builder clears and refills the shared
 * options list. showOptionsDialog then closes any dialog this presenter still has open, shows a
 * new one and returns its adapter so the caller can react to taps. The network methods take the
 * map from HttpManager's getBaseMap, add their fields and post it to an ApiUrls endpoint, and the
 * caller's Observer gets the raw ResponseBody. The only state shared across calls is context, the
 * options list and the current dialog.
 */
package com.zalrotro.uvyuyin.presenter.bottomshow;

import android.content.Context;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.mvp.base.BaseModel;
import com.zalrotro.uvyuyin.dialog.MyBottomShowDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.adapter.BottomShowRecyclerAdapter;
import com.zalrotro.uvyuyin.utils.Const;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class BottomShowPresenter implements BaseModel {

    /**
     * Set only by the constructor. It is used both to resolve every string resource and to create
     * each dialog, so it must be non-null before any menu is built.
     */
    private Context context;
    /**
     * The most recent dialog this presenter created. It is null until the first menu is shown and
     * is replaced by each showOptionsDialog call. dismissDialog closes it.
     */
    private MyBottomShowDialog dialog;

    // Shared list, cleared and refilled for every menu
    private ArrayList<String> options = new ArrayList<>();

    /**
     * Menu for an empty seat when the caller's type is 1. State 1 adds the banmai entry and state
     * 2 adds the mai entry; any other state adds neither. Status 2 adds noblock and status 1 adds
     * block. A literal string that is not a string resource comes next, so it is not localized,
     * and cancel is always last. Example: state 1 and status 2 give onwheat, banmai, noblock, the
     * literal and cancel, which is 5 entries.
     */
    private ArrayList<String> buildOnMicOptions(VoiceMicBean.DataBean dataBean) {
        options.clear();
        options.add(context.getString(R.string.tv_onwheat_bottomshow));
        if (dataBean.getState() == 1)
            options.add(context.getString(R.string.tv_banmai_bottomshow));
        else if (dataBean.getState() == 2)
            options.add(context.getString(R.string.tv_mai_bottomshow));
        if (dataBean.getStatus() == 2)
            options.add(context.getString(R.string.tv_noblock_bottomshow));
        else if (dataBean.getStatus() == 1)
            options.add(context.getString(R.string.tv_block_bottomshow));
        options.add("上麦");
        options.add(context.getString(R.string.tv_cancel));
        return options;
    }


    /**
     * Same state and status rules as buildOnMicOptions, but it adds the move entry where that
     * method adds the literal. createMicAdapter uses it for an empty seat when the caller's type
     * is 2.
     */
    private ArrayList<String> buildMicOptions(VoiceMicBean.DataBean dataBean) {
        options.clear();
        options.add(context.getString(R.string.tv_onwheat_bottomshow));
        if (dataBean.getState() == 1){
            options.add(context.getString(R.string.tv_banmai_bottomshow));
        }
        else if (dataBean.getState() == 2){
            options.add(context.getString(R.string.tv_mai_bottomshow));
        }
        if (dataBean.getStatus() == 2){
            options.add(context.getString(R.string.tv_noblock_bottomshow));
        }
        else if (dataBean.getStatus() == 1){
            options.add(context.getString(R.string.tv_block_bottomshow));
        }
        options.add(context.getString(R.string.tv_move_bottomshow));
        options.add(context.getString(R.string.tv_cancel));
        return options;
    }


    /**
     * Used when the seat's occupant is the caller. Message and down are always present, then the
     * state toggle, then cancel, giving 3 entries or 4 when state is 1 or 2.
     */
    private ArrayList<String> buildMicMemberOptions(VoiceMicBean.DataBean dataBean) {
        options.clear();
        options.add(context.getString(R.string.tv_message_bottomshow));
        options.add(context.getString(R.string.tv_down_bottomshow));
        if (dataBean.getState() == 1)
            options.add(context.getString(R.string.tv_banmai_bottomshow));
        else if (dataBean.getState() == 2)
            options.add(context.getString(R.string.tv_mai_bottomshow));
        options.add(context.getString(R.string.tv_cancel));
        return options;
    }


    /**
     * Used when the caller's type is 1 and the seat holds another user. getUserModel() is non-null
     * here because createMicAdapter only reaches this builder in its occupied branch. Occupant
     * type 2 adds deladmin, type 3 adds setadmin, and any other type adds neither.
     */
    private ArrayList<String> buildMicOwnerOptions(VoiceMicBean.DataBean dataBean) {
        options.clear();
        options.add(context.getString(R.string.tv_sendgift_bottomshow));
        options.add(context.getString(R.string.tv_message_bottomshow));
        options.add(context.getString(R.string.tv_downwheat_bottomshow));
        if (dataBean.getState() == 1)
            options.add(context.getString(R.string.tv_banmai_bottomshow));
        else if (dataBean.getState() == 2)
            options.add(context.getString(R.string.tv_mai_bottomshow));
        options.add(context.getString(R.string.tv_outhome_bottomshow));
        if (dataBean.getUserModel().getType() == 2)
            options.add(context.getString(R.string.tv_deladmin_bottomshow));
        else if (dataBean.getUserModel().getType() == 3)
            options.add(context.getString(R.string.tv_setadmin_bottomshow));
        options.add(context.getString(R.string.tv_addblacklist_bottomshow));
        options.add(context.getString(R.string.tv_cancel));
        return options;
    }

    /**
     * Management entries (downwheat, state toggle, outhome, addblacklist) appear only when the
     * occupant's type is 3. For an occupant of type 1 or 2 the menu shrinks to sendgift, message
     * and cancel.
     */
    private ArrayList<String> buildMicAdminOptions(VoiceMicBean.DataBean dataBean) {
        options.clear();
        options.add(context.getString(R.string.tv_sendgift_bottomshow));
        options.add(context.getString(R.string.tv_message_bottomshow));
        if (dataBean.getUserModel().getType() == 3) {
            options.add(context.getString(R.string.tv_downwheat_bottomshow));
            if (dataBean.getState() == 1)
                options.add(context.getString(R.string.tv_banmai_bottomshow));
            else if (dataBean.getState() == 2)
                options.add(context.getString(R.string.tv_mai_bottomshow));
            options.add(context.getString(R.string.tv_outhome_bottomshow));
            options.add(context.getString(R.string.tv_addblacklist_bottomshow));
        }
        options.add(context.getString(R.string.tv_cancel));
        return options;
    }

    /**
     * Ignores the seat bean entirely. It always returns the same three entries, and
     * createMicAdapter uses it when a type 3 caller taps their own seat.
     */
    private ArrayList<String> buildMessageOptions() {
        options.clear();
        options.add(context.getString(R.string.tv_message_bottomshow));
        options.add(context.getString(R.string.tv_down_bottomshow));
        options.add(context.getString(R.string.tv_cancel));
        return options;
    }

    /**
     * Status 1 adds the admin toggle chosen by the target's type (2 gives deladmin, 3 gives
     * setadmin), and always adds addblacklist. Status 2 adds addblacklist only when the target's
     * type is 3. Example: status 2 with type 3 gives sendgift, message, outhome, addblacklist and
     * cancel. Status 1 with type 2 gives six entries, with deladmin before addblacklist.
     */
    private ArrayList<String> buildUserOptions(int status, VoiceUserBean.DataBean dataBean) {
        options.clear();
        options.add(context.getString(R.string.tv_sendgift_bottomshow));
        options.add(context.getString(R.string.tv_message_bottomshow));
        options.add(context.getString(R.string.tv_outhome_bottomshow));
        if (status == 1) {
            if (dataBean.getType() == 2) {
                options.add(context.getString(R.string.tv_deladmin_bottomshow));
            } else if (dataBean.getType() == 3) {
                options.add(context.getString(R.string.tv_setadmin_bottomshow));
            }
        }
        if (status == 1) {
            options.add(context.getString(R.string.tv_addblacklist_bottomshow));
        } else if (status == 2 && dataBean.getType() == 3) {
            options.add(context.getString(R.string.tv_addblacklist_bottomshow));
        }

        options.add(context.getString(R.string.tv_cancel));
        return options;
    }

    /**
     * getIsGp() 1 adds closechat and 2 adds openchat. Any other value leaves out the chat entry,
     * so the menu then starts with set.
     */
    private ArrayList<String> buildRoomSettingsOptions(VoiceHomeBean.DataBean.RoomBean room) {
        options.clear();
        if (room.getIsGp() == 1) {
            options.add(context.getString(R.string.tv_closechat_bottomshow));
        } else if (room.getIsGp() == 2) {
            options.add(context.getString(R.string.tv_openchat_bottomshow));
        }
        options.add(context.getString(R.string.tv_set_bottomshow));
        options.add(context.getString(R.string.tv_mix_bottomshow));
        options.add(context.getString(R.string.tv_exitroom_bottomshow));
        options.add(context.getString(R.string.tv_cancel));

        return options;
    }


    /**
     * Fixed four-entry menu that createRoomAdapter uses for status 3. Unlike the settings menu, it
     * has no chat or set entries.
     */
    private ArrayList<String> buildRoomOptions() {
        options.clear();
        options.add(context.getString(R.string.tv_informroom_bottomshow));
        options.add(context.getString(R.string.tv_mix_bottomshow));
        options.add(context.getString(R.string.tv_exitroom_bottomshow));
        options.add(context.getString(R.string.tv_cancel));
        return options;
    }


    /**
     * Four report reasons followed by cancel. The order is fixed and does not depend on any input.
     */
    private ArrayList<String> buildReportOptions() {
        options.clear();
        options.add(context.getString(R.string.tv_sensitivity_report));
        options.add(context.getString(R.string.tv_se_report));
        options.add(context.getString(R.string.tv_ad_report));
        options.add(context.getString(R.string.tv_at_report));
        options.add(context.getString(R.string.tv_cancel));
        return options;
    }

    /**
     * Each request method follows the same pattern: take the map from getBaseMap, put the named
     * fields, and post to one ApiUrls endpoint. The observer receives the unparsed ResponseBody,
     * and success and failure handling are left to it.
     */
    public void submitPidRequest(int pid, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("pid", pid);
        HttpManager.getInstance().post(ApiUrls.PID_REQUEST, map, observer);
    }

    public void submitPidQuery(int pid, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("pid", pid);
        HttpManager.getInstance().post(ApiUrls.PID_QUERY, map, observer);
    }

    public void submitOtherAction(int uid, int otherid, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", uid);
        map.put("otherid", otherid);
        HttpManager.getInstance().post(ApiUrls.OTHER_ACTION, map, observer);
    }

    public void submitBuidAction(int uid, int buid, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", uid);
        map.put("buid", buid);
        HttpManager.getInstance().post(ApiUrls.BUID_ACTION, map, observer);
    }

    public void submitRidAction(String rid, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("rid", rid);
        map.put("type", type);
        HttpManager.getInstance().post(ApiUrls.RID_ACTION, map, observer);
    }

    /**
     * Here pid is a String, while submitPidRequest and submitPidQuery send it as an int.
     */
    public void submitPidAction(int uid, String pid, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", uid);
        map.put("pid", pid);
        HttpManager.getInstance().post(ApiUrls.PID_ACTION, map, observer);
    }

    public void submitTypeAction(int uid, String pid, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("type", type);
        HttpManager.getInstance().post(ApiUrls.TYPE_ACTION, map, observer);
    }


    public void submitUserAction(int uid, String pid, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("type", type);
        HttpManager.getInstance().post(ApiUrls.USER_ACTION, map, observer);
    }


    /**
     * When type is 2, Const.isInitRoom is set to false before the request is sent, so the flag
     * changes even if the request later fails. Other types leave it untouched.
     */
    public void kickUserFromRoom(int uid, String pid, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("type", type);
        if (type == 2) {
            Const.isInitRoom = false;
        }
        HttpManager.getInstance().post(ApiUrls.KICK_USER_FROM_ROOM, map, observer);
    }

    /**
     * Only type 1 adds a state field, fixed at 1. Requests with any other type carry no state key
     * at all.
     */
    public void submitSequenceAction(int uid, String pid, int sequence, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("sequence", sequence);
        map.put("type", type);
        if (type == 1) {
            map.put("state", 1);
        }
        HttpManager.getInstance().post(ApiUrls.SEQUENCE_ACTION, map, observer);
    }

    public void submitSequenceChange(String pid, int uid, int sequence, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("pid", pid);
        map.put("uid", uid);
        map.put("sequence", sequence);
        map.put("type", type);
        HttpManager.getInstance().post(ApiUrls.SEQUENCE_CHANGE, map, observer);
    }

    public void submitPidSequence(String pid, int uid, int sequence, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("pid", pid);
        map.put("uid", uid);
        map.put("sequence", sequence);
        map.put("type", type);
        HttpManager.getInstance().post(ApiUrls.PID_SEQUENCE, map, observer);
    }

    public void submitBuidGiftAction(int uid, int pid, int buid, int state, int num, int gid, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("buid", buid);
        map.put("state", state);
        map.put("num", num);
        map.put("gid", gid);
        HttpManager.getInstance().post(ApiUrls.BUID_GIFT_ACTION, map, observer);
    }

    /**
     * rid is ignored for types 1 and 3 and buid is ignored for type 2. For any other type the
     * request carries neither target, only uid, type and content.
     */
    public void submitContentAction(int uid, int type, String rid, int buid, String content, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", uid);
        map.put("type", type);
        // types 1 and 3 target a user, type 2 targets a room
        if (type == 1 || type == 3) {
            map.put("buid", buid);
        } else if (type == 2) {
            map.put("rid", rid);
        }
        map.put("content", content);
        HttpManager.getInstance().post(ApiUrls.CONTENT_ACTION, map, observer);
    }

    /**
     * Sends a single id field, with nothing else added besides the base map.
     */
    public void submitIdAction(int id, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("id", id);
        HttpManager.getInstance().post(ApiUrls.ID_ACTION, map, observer);
    }

    public void submitGiftAction(int uid, int gid, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", uid);
        map.put("gid", gid);
        HttpManager.getInstance().post(ApiUrls.GIFT_ACTION, map, observer);
    }

    /**
     * Returns null, and shows no dialog, when the target's id equals the caller's uid. Status 1
     * shows the menu for any target type. Status 2 refuses a target of type 1. Every other status
     * returns null. A null result therefore means no menu was opened.
     */
    public BottomShowRecyclerAdapter createUserAdapter(VoiceUserBean.DataBean dataBean, int status, int uid) {
        if (uid == dataBean.getId()) {
            return null;
        }
        switch (status) {
            case 1:
                return showOptionsDialog(buildUserOptions(status, dataBean), context);
            case 2:
                if (dataBean.getType() == 1) {
                    return null;
                }
                return showOptionsDialog(buildUserOptions(status, dataBean), context);
            default:
                return null;
        }
    }

    /**
     * Statuses 1 and 2 produce the same settings menu from the room's flags. Status 3 gets the
     * plain room menu, and any other status returns null without a dialog.
     */
    public BottomShowRecyclerAdapter createRoomAdapter(int status, VoiceHomeBean.DataBean.RoomBean room) {
        switch (status) {
            case 1:
                return showOptionsDialog(buildRoomSettingsOptions(room), context);
            case 2:
                return showOptionsDialog(buildRoomSettingsOptions(room), context);
            case 3:
                return showOptionsDialog(buildRoomOptions(), context);
            default:
                return null;
        }
    }

    /**
     * A null bean returns null at once. An occupant of null or id 0 counts as an empty seat, and
     * only caller types 1 and 2 get a menu for it; other types reach the final return null. For an
     * occupied seat, types 1 and 2 first check whether the caller is the occupant, and type 3 gets
     * a menu only for its own seat.
     */
    public BottomShowRecyclerAdapter createMicAdapter(VoiceMicBean.DataBean dataBean, int status, int type, int uid) {
        if (dataBean == null) {
            return null;
        }
        if (dataBean.getUserModel() == null || dataBean.getUserModel().getId() == 0) {//麦位没有用户
            switch (type) {
                case 1://房主
                    return showOptionsDialog(buildOnMicOptions(dataBean), context);
                case 2://管理员
                    return showOptionsDialog(buildMicOptions(dataBean), context);
            }
        } else {
            switch (type) {
                case 1://房主
                    if (dataBean.getUserModel().getId() == uid) {
                        return showOptionsDialog(buildMicMemberOptions(dataBean), context);
                    } else {
                        return showOptionsDialog(buildMicOwnerOptions(dataBean), context);
                    }
                // A type 2 caller gets the same admin menu for occupant types 1, 2 and 3. Any
                // other occupant type falls through into case 3. There the own-seat check has
                // already failed, so the call ends at return null.
                case 2://管理员
                    if (dataBean.getUserModel().getId() == uid) {
                        return showOptionsDialog(buildMicMemberOptions(dataBean), context);
                    } else if (dataBean.getUserModel().getType() == 1) {
                        return showOptionsDialog(buildMicAdminOptions(dataBean), context);
                    } else if (dataBean.getUserModel().getType() == 2) {
                        return showOptionsDialog(buildMicAdminOptions(dataBean), context);
                    } else if (dataBean.getUserModel().getType() == 3) {
                        return showOptionsDialog(buildMicAdminOptions(dataBean), context);
                    }
                case 3://普通用户
                    if (dataBean.getUserModel().getId() == uid) {
                        return showOptionsDialog(buildMessageOptions(), context);
                    }
                    // Leaving the switch here leads to the final return null, so a type 3 caller
                    // tapping someone else's seat gets no menu.
                    break;
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Always shows the report menu; it has no condition and never returns null unless the dialog's
     * adapter is null.
     */
    public BottomShowRecyclerAdapter createReportAdapter() {
        return showOptionsDialog(buildReportOptions(), context);
    }

    /**
     * Closes the dialog only if one exists and is showing. The reference is kept, so a later
     * showOptionsDialog simply replaces it.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The context given here is the only one used for both strings and dialogs.
     */
    public BottomShowPresenter(Context context) {
        this.context = context;
    }


    /**
     * Posts a room id together with two user ids.
     */
    public void submitRoomBuidAction(String rid, int uid, int buid, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("rid", rid);
        map.put("uid", uid);
        map.put("buid", buid);
        HttpManager.getInstance().post(ApiUrls.ROOM_BUID_ACTION, map, observer);
    }

    /**
     * Sends all five fields unchanged; the meaning of state and type is left to the endpoint.
     */
    public void submitFgidState(int uid, String rid, int fgid, int state, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", uid);
        map.put("rid", rid);
        map.put("fgid", fgid);
        map.put("state", state);
        map.put("type", type);
        HttpManager.getInstance().post(ApiUrls.FGID_STATE, map, observer);
    }

    public void submitRoomTypeAction(String rid, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("rid", rid);
        map.put("type", type);
        HttpManager.getInstance().post(ApiUrls.ROOM_TYPE_ACTION, map, observer);
    }

    /**
     * ids is passed through as one string. Its format is whatever the caller built, and this
     * method does not check it.
     */
    public void submitGoldAction(int uid, String rid, int gold, String ids, int num, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", uid);
        map.put("rid", rid);
        map.put("gold", gold);
        map.put("ids", ids);
        map.put("num", num);
        HttpManager.getInstance().post(ApiUrls.GOLD_ACTION, map, observer);
    }

    /**
     * Sends ids as one string along with the gift id, num, sum and type.
     */
    public void submitGiftToIds(int uid, String rid, String ids, int gid, int num, int sum, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("uid", uid);
        map.put("rid", rid);
        map.put("ids", ids);
        map.put("gid", gid);
        map.put("num", num);
        map.put("sum", sum);
        map.put("type", type);
        HttpManager.getInstance().post(ApiUrls.GIFT_TO_IDS, map, observer);
    }

    /**
     * Unlike the other create methods, this one does no checks of its own. It always shows a menu,
     * whose first entry depends on status.
     */
    public BottomShowRecyclerAdapter createRoomPkAdapter(int status) {
        return showOptionsDialog(buildRoomPkOptions(status), context);
    }

    //房间pk
    private ArrayList<String> buildRoomPkOptions(int status) {
        // Status 1 adds tou and status 2 adds send. Any other status leaves only look and cancel.
        options.clear();
        if (status == 1) {
            options.add(context.getString(R.string.tv_tou_roompk));
        } else if (status == 2) {
            options.add(context.getString(R.string.tv_send_roompk));
        }
        options.add(context.getString(R.string.tv_look_roompk));
        options.add(context.getString(R.string.tv_cancel));
        return options;
    }


    /**
     * Dismisses the previous dialog if it is still showing, so at most one menu from this
     * presenter is open at a time. It then creates and shows a new dialog over the given list and
     * returns that dialog's adapter. Every caller passes the context field.
     */
    private BottomShowRecyclerAdapter showOptionsDialog(ArrayList<String> optionsList, Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new MyBottomShowDialog(context, optionsList);
        dialog.show();
        return dialog.getAdapter();
    }
}
