/*
 * Builds request parameter maps for room, seat, gift and message endpoints and sends them through
 * the shared HttpManager, with results going only to the caller's observer. It also builds the
 * option lists for bottom-sheet menus and shows them. The public show and build methods pick a
 * list builder from seat occupancy, a showtype code, the clicked user's type and the caller's id,
 * then pass the list to presentDialog, which returns the new dialog's adapter. All builders share
 * one items list, and presentDialog keeps at most one dialog open by dismissing the previous one
 * before showing the next. A null return means no menu was shown.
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

public class BottomShowPresenter2 implements BaseModel {
    private Context context;
    /**
     * Shared by every builder: each clears and refills this same instance and returns it, so
     * building a new menu rewrites the list handed to the previous dialog.
     */
    private ArrayList<String> items = new ArrayList<>();
    /**
     * The most recently created dialog; null until the first presentDialog call and replaced on
     * every later call, so dismissDialog only reaches the latest one.
     */
    private MyBottomShowDialog dialog;

    public BottomShowPresenter2(Context context) {
        this.context = context;
    }

    /**
     * Each request method follows one pattern: fetch fresh base params from the HttpManager
     * singleton, add its own keys, and send to one ApiUrls endpoint; nothing is stored here and
     * the outcome arrives only through the observer.
     */
    public void requestPidAction(int userId, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("pid", userId);
        HttpManager.getInstance().sendRequest(ApiUrls.PID_ACTION, params, observer);
    }

    public void requestByPid(int userId, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("pid", userId);
        HttpManager.getInstance().sendRequest(ApiUrls.BY_PID, params, observer);
    }


    public void requestSetRoomType(int type, String rid, int showState, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", type);
        params.put("pid", rid);
        params.put("type", showState);
        // The static Const.isInitRoom flag is cleared before the request is sent, so it is reset
        // even when the request later fails.
        if (showState == 2) {
            Const.isInitRoom = false;
        }
        HttpManager.getInstance().sendRequest(ApiUrls.SET_ROOM_TYPE, params, observer);
    }

    public void requestSetSequence(int show, String rid, int userId, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", show);
        params.put("pid", rid);
        params.put("sequence", userId);
        params.put("type", type);
        // Only type 1 adds a state key, always with value 1; any other type sends the request
        // without a state key at all.
        if (type == 1) {
            params.put("state", 1);
        }
        HttpManager.getInstance().sendRequest(ApiUrls.SET_SEQUENCE, params, observer);
    }

    public void requestListByPage(int uid, String pid, int pageNum, int pageSize, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("pid", pid);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        HttpManager.getInstance().sendRequest(ApiUrls.PAGED_LIST, params, observer);
    }

    public void requestUserAction(int uid, String pid, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("pid", pid);
        params.put("type", type);
        HttpManager.getInstance().sendRequest(ApiUrls.USER_ACTION, params, observer);
    }

    public void requestMicSetting(int pid, int uid, int buid, int roomstate, int position, int state, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", pid);
        params.put("pid", uid);
        params.put("buid", buid);
        params.put("state", roomstate);
        params.put("num", position);
        params.put("gid", state);
        HttpManager.getInstance().sendRequest(ApiUrls.MIC_SETTING, params, observer);
    }

    public void requestKickFromMic(String rid, int uid, int buid, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("rid", rid);
        params.put("uid", uid);
        params.put("buid", buid);
        HttpManager.getInstance().sendRequest(ApiUrls.KICK_FROM_MIC, params, observer);
    }

    public void requestRoomType(String rid, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("rid", rid);
        params.put("type", type);
        HttpManager.getInstance().sendRequest(ApiUrls.ROOM_TYPE, params, observer);
    }

    public void requestRoomTypeByRid(String rid, int showState, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("rid", rid);
        params.put("type", showState);
        HttpManager.getInstance().sendRequest(ApiUrls.ROOM_TYPE_BY_RID, params, observer);
    }

    public void requestSetFgState(int i, String rid, int userId, int roomstate, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", i);
        params.put("rid", rid);
        params.put("fgid", userId);
        params.put("state", roomstate);
        params.put("type", type);
        HttpManager.getInstance().sendRequest(ApiUrls.FG_STATE, params, observer);
    }

    public void requestSetSequenceByPid(String rid, int i, int userId, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("pid", rid);
        params.put("uid", i);
        params.put("sequence", userId);
        params.put("type", type);
        HttpManager.getInstance().sendRequest(ApiUrls.SEQUENCE_BY_PID, params, observer);
    }

    public void requestSetState(int i, String rid, int isShow, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", i);
        params.put("rid", rid);
        params.put("state", isShow);
        HttpManager.getInstance().sendRequest(ApiUrls.CLEAR_CHARM, params, observer);
    }

    public void requestSendGift(int i, String rid, int sum, String ids, int gid, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", i);
        params.put("rid", rid);
        params.put("gold", sum);
        params.put("ids", ids);
        params.put("num", gid);
        HttpManager.getInstance().sendRequest(ApiUrls.SEND_GOLD, params, observer);
    }

    public void requestById(int uid, String pid, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("pid", pid);
        HttpManager.getInstance().sendRequest(ApiUrls.BY_ID, params, observer);
    }

    /**
     * The type key is fixed at 7 here, so callers cannot choose it.
     */
    public void requestSetType7(int i, String rid, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", i);
        params.put("pid", rid);
        params.put("type", 7);
        HttpManager.getInstance().sendRequest(ApiUrls.SET_TYPE7, params, observer);
    }

    public void requestSequenceByRid(String roomId, int i, int userId, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("pid", roomId);
        params.put("uid", i);
        params.put("sequence", userId);
        params.put("type", type);
        HttpManager.getInstance().sendRequest(ApiUrls.SEQUENCE_BY_RID, params, observer);
    }

    public void requestGiftBatch(int i, String rid, String sum, int ids, int gid, int money, int isShow, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", i);
        params.put("rid", rid);
        params.put("ids", sum);
        params.put("gid", ids);
        params.put("num", gid);
        params.put("sum", money);
        params.put("type", isShow);
        HttpManager.getInstance().sendRequest(ApiUrls.GIFT_BATCH, params, observer);
    }

    /**
     * Same keys as requestGiftBatch, plus tb_uid and tb_state, sent to a different endpoint.
     */
    public void requestGiftBatchWithTarget(int i, String rid, String sum, int ids, int gid, int money, int isShow, int tbUid, int tbState, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", i);
        params.put("rid", rid);
        params.put("ids", sum);
        params.put("gid", ids);
        params.put("num", gid);
        params.put("sum", money);
        params.put("type", isShow);
        params.put("tb_uid", tbUid);
        params.put("tb_state", tbState);
        HttpManager.getInstance().sendRequest(ApiUrls.GIFT_BATCH_WITH_TARGET, params, observer);
    }

    public void requestSendMessage(int show, int userId, String roomId, int friendId, String gift, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", show);
        params.put("type", userId);
        // The userId value picks the recipient key: 1 or 3 adds buid from friendId, 2 adds rid
        // from roomId, and any other value sends neither. For example, userId 2 with roomId "r1"
        // sends rid "r1" and no buid.
        if (userId == 1 || userId == 3) {//给个人消息
            params.put("buid", friendId);
        } else if (userId == 2) {//给房间的人消息
            params.put("rid", roomId);
        }
        params.put("content", gift);
        HttpManager.getInstance().sendRequest(ApiUrls.SEND_MESSAGE, params, observer);
    }

    public void requestByItemId(int id, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("id", id);
        HttpManager.getInstance().sendRequest(ApiUrls.BY_ITEM_ID, params, observer);
    }

    public void requestTargetUser(int uid, int buid, Observer<ResponseBody> observer) {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("buid", buid);
        HttpManager.getInstance().sendRequest(ApiUrls.TARGET_USER, params, observer);
    }

    /**
     * 麦上点击头像
     */
    public BottomShowRecyclerAdapter showMicMenu(VoiceMicBean.DataBean dataBean, int action, int showtype, int show) {
        // A seat counts as occupied only when its user model exists and its id is non-zero. show
        // is compared with the occupant's id to take the self branch. For example, showtype 1 with
        // occupant id 42 gives the guest menu when show is 42 and the admin menu when show is 7.
        // dataBean itself must not be null.
        if (dataBean.getUserModel() != null && dataBean.getUserModel().getId() != 0) {//麦上有人
            if (showtype == 1) {
                if (dataBean.getUserModel().getId() == show) {//点击自己
                    return presentDialog(buildMicGuestMenu(dataBean), context);
                } else {
                    return presentDialog(buildMicAdminMenu(dataBean), context);
                }
            } else if (showtype == 2) {

                if (dataBean.getUserModel().getId() == show) {//点击自己
                    return presentDialog(buildMicGuestMenu(dataBean), context);
                } else {
                    // Types 2 and 3 both use buildMicMenu, which adds management items only for
                    // type 3. Any other occupant type falls through to the null return.
                    if (dataBean.getUserModel().getType() == 2) {//点击的是管理员
                        return presentDialog(buildMicMenu(dataBean), context);
                    } else if (dataBean.getUserModel().getType() == 3) {//点击的是普通用户
                        return presentDialog(buildMicMenu(dataBean), context);
                    }
                }
            } else if (showtype == 3) {
                // With showtype 3, only the caller's own seat opens a menu; clicking anyone else
                // returns null.
                if (dataBean.getUserModel().getId() == show) {//点击自己
                    return presentDialog(buildSelfMenu(), context);
                }
            }
        } else {
            // An empty seat opens a menu only for showtype 1 or 2; any other showtype returns
            // null.
            if (showtype == 1) {
                return presentDialog(buildOnWheatMenu(dataBean), context);
            } else if (showtype == 2) {
                return presentDialog(buildMicMoveMenu(dataBean), context);
            }
        }
        // Reached when no branch matched. presentDialog was not called, so any dialog already open
        // stays open.
        return null;
    }

    //点击举报
    public BottomShowRecyclerAdapter showReportMenu() {
        return presentDialog(buildReportMenu(), context);
    }

    //点击用户信息
    public BottomShowRecyclerAdapter showUserMenu(VoiceUserBean.DataBean dataBean, int showtype, int show) {
        // Returns null when show equals the user's id, so no menu opens for oneself. This check
        // runs before the showtype switch.
        if (show == dataBean.getId())
            return null;
        switch (showtype) {
            case 1:
                return presentDialog(buildUserMenu(showtype, dataBean), context);
            case 2:
                // For showtype 2, a target of type 1 gets no menu.
                if (dataBean.getType() == 1) {
                    return null;
                }
                return presentDialog(buildUserMenu(showtype, dataBean), context);
            default:
                return null;
        }
    }

    /**
     * 房间菜单
     */
    public BottomShowRecyclerAdapter buildRoomOptionsByType(int type, VoiceHomeBean.DataBean.RoomBean roomBean) {
        // Types 1 and 2 share the full options menu, type 3 gets the shorter room menu, and any
        // other type returns null without touching the current dialog.
        switch (type) {
            case 1:
            case 2:
                return presentDialog(buildRoomOptionsMenu(roomBean), context);
            case 3:
                return presentDialog(buildRoomMenu(), context);
        }
        return null;
    }

    //点击PK菜单
    public BottomShowRecyclerAdapter showPkMenu(int showtype) {
        ArrayList<String> list = buildPkMenu(showtype);
        return presentDialog(list, context);
    }

    /**
     * Hides the dialog but keeps the reference. The next presentDialog call replaces it anyway.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The context argument shadows the field, and every caller passes the field. Dismissing first
     * ensures only one bottom sheet is visible. The adapter is read after show(), so it is always
     * the adapter of the dialog just created.
     */
    private BottomShowRecyclerAdapter presentDialog(ArrayList<String> strings, Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new MyBottomShowDialog(context, strings);
        dialog.show();
        return dialog.getAdapter();
    }

    /**======================================================================================================================================================================================================================================================================
     *
     * 以下创建list
     *
     *
     *=====================================================================================================================================================================================================================================================================*/

    private ArrayList<String> buildPkMenu(int showtype) {
        // showtype 1 or 2 adds one leading item, giving 3 items. Any other value adds none, giving
        // 2. Every list built in this class ends with the cancel item.
        items.clear();
        switch (showtype) {
            case 1:
                items.add(context.getString(R.string.tv_tou_roompk));
                break;
            case 2:
                items.add(context.getString(R.string.tv_send_roompk));
                break;
        }
        items.add(context.getString(R.string.tv_look_roompk));
        items.add(context.getString(R.string.tv_cancel));
        return items;
    }

    /**
     * 麦上自己
     */
    private ArrayList<String> buildSelfMenu() {
        // A fixed three-item list: message, leave seat, cancel.
        items.clear();
        items.add(context.getString(R.string.tv_message_bottomshow));
        items.add(context.getString(R.string.tv_down_bottomshow));
        items.add(context.getString(R.string.tv_cancel));
        return items;
    }

    /**
     * 麦序空位
     */
    private ArrayList<String> buildMicMoveMenu(VoiceMicBean.DataBean dataBean) {
        // The state and status codes each add at most one toggle label, and values other than 1 or
        // 2 add nothing. Sizes range from 3 to 5; for example, state 1 and status 1 give onwheat,
        // banmai, block, move and cancel.
        items.clear();
        items.add(context.getString(R.string.tv_onwheat_bottomshow));
        if (dataBean.getState() == 1) {
            items.add(context.getString(R.string.tv_banmai_bottomshow));
        } else if (dataBean.getState() == 2) {
            items.add(context.getString(R.string.tv_mai_bottomshow));
        }
        if (dataBean.getStatus() == 2) {
            items.add(context.getString(R.string.tv_noblock_bottomshow));
        } else if (dataBean.getStatus() == 1) {
            items.add(context.getString(R.string.tv_block_bottomshow));
        }
        items.add(context.getString(R.string.tv_move_bottomshow));
        items.add(context.getString(R.string.tv_cancel));
        return items;
    }

    /**
     * 举报
     */
    private ArrayList<String> buildReportMenu() {
        // Five fixed items in a set order, with cancel last.
        items.clear();
        items.add(context.getString(R.string.tv_sensitivity_report));
        items.add(context.getString(R.string.tv_se_report));
        items.add(context.getString(R.string.tv_ad_report));
        items.add(context.getString(R.string.tv_at_report));
        items.add(context.getString(R.string.tv_cancel));
        return items;
    }

    /**
     * 麦上点击自己
     */

    private ArrayList<String> buildMicGuestMenu(VoiceMicBean.DataBean dataBean) {
        // The state toggle is the only variable item, so the list has 3 or 4 entries.
        items.clear();
        items.add(context.getString(R.string.tv_message_bottomshow));
        items.add(context.getString(R.string.tv_down_bottomshow));
        if (dataBean.getState() == 1) {
            items.add(context.getString(R.string.tv_banmai_bottomshow));
        } else if (dataBean.getState() == 2) {
            items.add(context.getString(R.string.tv_mai_bottomshow));
        }
        items.add(context.getString(R.string.tv_cancel));
        return items;
    }

    /**
     * 麦上其他人（管理操作仅对普通用户）
     */

    private ArrayList<String> buildMicMenu(VoiceMicBean.DataBean dataBean) {
        // Management items are added only when the occupant's type is 3. A type-2 occupant gets
        // just send gift, message and cancel.
        items.clear();
        items.add(context.getString(R.string.tv_sendgift_bottomshow));
        items.add(context.getString(R.string.tv_message_bottomshow));
        if (dataBean.getUserModel().getType() == 3) {
            items.add(context.getString(R.string.tv_downwheat_bottomshow));
            if (dataBean.getState() == 1) {
                items.add(context.getString(R.string.tv_banmai_bottomshow));
            } else if (dataBean.getState() == 2) {
                items.add(context.getString(R.string.tv_mai_bottomshow));
            }
            items.add(context.getString(R.string.tv_outhome_bottomshow));
            items.add(context.getString(R.string.tv_addblacklist_bottomshow));
            // Added as a literal string rather than a resource, unlike the neighbouring items.
            items.add("清空魅力值");
        }
        items.add(context.getString(R.string.tv_cancel));
        return items;
    }


    /**
     * 麦上其他人（含设置管理员）
     */
    private ArrayList<String> buildMicAdminMenu(VoiceMicBean.DataBean dataBean) {
        // Unlike buildMicMenu, every occupant gets the management items. Only the admin label
        // varies: type 2 gets the remove-admin label, type 3 the set-admin label, and other types
        // neither.
        items.clear();
        items.add(context.getString(R.string.tv_sendgift_bottomshow));
        items.add(context.getString(R.string.tv_message_bottomshow));
        items.add(context.getString(R.string.tv_downwheat_bottomshow));
        if (dataBean.getState() == 1) {
            items.add(context.getString(R.string.tv_banmai_bottomshow));
        } else if (dataBean.getState() == 2) {
            items.add(context.getString(R.string.tv_mai_bottomshow));
        }
        items.add(context.getString(R.string.tv_outhome_bottomshow));
        if (dataBean.getUserModel().getType() == 2) {
            items.add(context.getString(R.string.tv_deladmin_bottomshow));
        } else if (dataBean.getUserModel().getType() == 3) {
            items.add(context.getString(R.string.tv_setadmin_bottomshow));
        }
        items.add(context.getString(R.string.tv_addblacklist_bottomshow));
        // Added as a literal string rather than a resource, as in buildMicMenu.
        items.add("清空魅力值");
        items.add(context.getString(R.string.tv_cancel));
        return items;

    }

    /**
     * 麦下用户
     */

    private ArrayList<String> buildUserMenu(int showtype, VoiceUserBean.DataBean dataBean) {
        // The first three items are always present. showtype 1 adds an admin label by type and
        // always adds blacklist. showtype 2 adds blacklist only for type 3. For example, showtype
        // 2 with type 2 gives gift, message, out-home and cancel.
        items.clear();
        items.add(context.getString(R.string.tv_sendgift_bottomshow));
        items.add(context.getString(R.string.tv_message_bottomshow));
        items.add(context.getString(R.string.tv_outhome_bottomshow));

        if (showtype == 1) {
            if (dataBean.getType() == 2) {//管理员
                items.add(context.getString(R.string.tv_deladmin_bottomshow));
            } else if (dataBean.getType() == 3) {
                items.add(context.getString(R.string.tv_setadmin_bottomshow));
            }
        }
        // The admin check above and this blacklist check both test showtype; other showtype values
        // add neither item.
        if (showtype == 1) {
            items.add(context.getString(R.string.tv_addblacklist_bottomshow));
        } else if (showtype == 2) {
            if (dataBean.getType() == 3) {
                items.add(context.getString(R.string.tv_addblacklist_bottomshow));
            }
        }
        items.add(context.getString(R.string.tv_cancel));
        return items;
    }

    /**
     * 麦上空位
     */
    private ArrayList<String> buildOnWheatMenu(VoiceMicBean.DataBean dataBean) {
        // Same toggles as buildMicMoveMenu, but a literal label takes the place of the move item.
        items.clear();
        items.add(context.getString(R.string.tv_onwheat_bottomshow));
        if (dataBean.getState() == 1) {
            items.add(context.getString(R.string.tv_banmai_bottomshow));
        } else if (dataBean.getState() == 2) {
            items.add(context.getString(R.string.tv_mai_bottomshow));
        }
        if (dataBean.getStatus() == 2) {
            items.add(context.getString(R.string.tv_noblock_bottomshow));
        } else if (dataBean.getStatus() == 1) {
            items.add(context.getString(R.string.tv_block_bottomshow));
        }
        // Added as a literal string rather than a resource.
        items.add("上麦");
        items.add(context.getString(R.string.tv_cancel));
        return items;
    }

    /**
     * 房间主界面底部弹窗 选项
     */

    private ArrayList<String> buildRoomOptionsMenu(VoiceHomeBean.DataBean.RoomBean roomBean) {
        // isGp 1 adds the close-chat label and 2 the open-chat label; any other value adds
        // neither, leaving five items.
        items.clear();
        if (roomBean.getIsGp() == 1) {
            items.add(context.getString(R.string.tv_closechat_bottomshow));
        } else if (roomBean.getIsGp() == 2) {
            items.add(context.getString(R.string.tv_openchat_bottomshow));
        }
        items.add(context.getString(R.string.tv_set_bottomshow));
        items.add(context.getString(R.string.tv_mix_bottomshow));
        items.add("清空魅力值");
        items.add(context.getString(R.string.tv_exitroom_bottomshow));
        items.add(context.getString(R.string.tv_cancel));
        return items;
    }

    /**
     * 房间主界面底部弹窗 选项
     */

    private ArrayList<String> buildRoomMenu() {
        // A fixed four-item list: inform, mix, exit and cancel.
        items.clear();
        items.add(context.getString(R.string.tv_informroom_bottomshow));
        items.add(context.getString(R.string.tv_mix_bottomshow));
        items.add(context.getString(R.string.tv_exitroom_bottomshow));
        items.add(context.getString(R.string.tv_cancel));
        return items;
    }

}
