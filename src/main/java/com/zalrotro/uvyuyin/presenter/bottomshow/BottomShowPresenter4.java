/*
 * Builds localized bottom-sheet menus for a voice room (a tapped mic seat, a listener below the
 * mics, the room settings, PK and report) and holds thin wrappers for the room's HTTP calls. Each
 * menu entry point picks one private builder from the admin type, whether the seat is occupied,
 * who was tapped and that user's type. The chosen list goes to showMenuDialog, which closes any
 * dialog still showing, shows a new MyBottomShowDialog and returns its adapter. Every builder
 * clears and refills the one shared list field, so each returns the same object. Each request
 * method takes base parameters from HttpManager, adds its own fields and sends them to one ApiUrls
 * endpoint with the caller's observer.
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

/**
 * 用户点击选择列表
 */

public class BottomShowPresenter4 implements BaseModel {
    /**
     * Shared by every builder, each of which clears it first, so the next build changes the
     * contents of any list returned earlier.
     */
    private ArrayList<String> list = new ArrayList<>();
    private Context context;
    /**
     * The most recently created dialog, kept so that showMenuDialog and dismissDialog can close
     * it; it is replaced, not cleared, when a new menu opens.
     */
    private MyBottomShowDialog dialog;

    /**
     * The context is used both to resolve string resources and to construct each dialog.
     */
    public BottomShowPresenter4(Context _Context) {
        this.context = _Context;
    }

    //房间内的麦上按钮点击
    public BottomShowRecyclerAdapter createMicAdapter(VoiceMicBean.DataBean dataBean, int type, int adminType, int uid) {
        // An empty seat is either a null user model or a user id of 0. For an empty seat,
        // adminType 1 and 2 each get their own menu and any other value returns null. For example,
        // adminType 3 with uid 5 on a seat held by user 5 skips the first two branches and reaches
        // the common part, which returns the basic menu; the same tap on a seat held by user 7
        // returns null.
        if (dataBean.getUserModel() == null || dataBean.getUserModel().getId() == 0) {//如果麦位上无人
            if (adminType == 1) {
                return showMenuDialog(buildOnWheatStatusMenu(dataBean), context);
            } else if (adminType == 2) {
                return showMenuDialog(buildOnWheatMenu(dataBean), context);
            }
        } else {//麦位上有人
            if (adminType == 1) {
                // When the tapped seat holds the caller, adminType 1 gets the short self menu
                // instead of the management menu.
                if (dataBean.getUserModel().getId() == uid) {//点击的是自己
                    return showMenuDialog(buildMicSimpleMenu(dataBean), context);
                } else {
                    return showMenuDialog(buildMicAdminMenu(dataBean), context);
                }
            } else if (adminType == 2) {
                if (dataBean.getUserModel().getId() == uid) {
                    return showMenuDialog(buildMicSimpleMenu(dataBean), context);
                } else if (dataBean.getUserModel().getType() == 2) {
                    return showMenuDialog(buildOnMicMenu(dataBean), context);
                } else if (dataBean.getUserModel().getType() == 3) {
                    return showMenuDialog(buildOnMicMenu(dataBean), context);
                }
            } else if (adminType != 3) {
                return null;
            }

            //公共部分
            if (dataBean.getUserModel().getId() == uid) {
                return showMenuDialog(buildBasicMenu(), context);
            }
        }
        return null;
    }

    //房间内的麦下按钮点击
    public BottomShowRecyclerAdapter createUserAdapter(VoiceUserBean.DataBean dataBean, int adminType, int uid) {
        // Tapping one's own entry never opens a menu. adminType 2 also gets nothing for targets of
        // type 1, and any adminType other than 1 or 2 returns null.
        if (adminType == 1) {
            if (uid != dataBean.getId()) {
                return showMenuDialog(buildUserMenu(adminType, dataBean), context);
            }
        } else if (adminType == 2) {
            if (uid != dataBean.getId()) {
                if (dataBean.getType() != 1) {
                    return showMenuDialog(buildUserMenu(adminType, dataBean), context);
                }
            }
        }
        return null;
    }

    //点击顶部房主按钮
    public BottomShowRecyclerAdapter createRoomAdapter(int MenuType, VoiceHomeBean.DataBean.RoomBean dataBean) {
        // MenuType 1 and 2 produce the same room menu, 3 produces the shorter one with a
        // report-style first entry, and any other value returns null.
        if (MenuType == 1) {
            return showMenuDialog(buildRoomMenu(dataBean), context);
        } else if (MenuType == 2) {
            return showMenuDialog(buildRoomMenu(dataBean), context);
        } else if (MenuType == 3) {
            return showMenuDialog(buildMixMenu(), context);
        }
        return null;
    }

    //点击房间内的PK时的菜单
    public BottomShowRecyclerAdapter createPkAdapter(int position) {
        // The position is passed on as the PK menu type, so only 1 and 2 add a leading action
        // entry.
        return showMenuDialog(buildPkMenu(position), context);
    }

    //点击举报时的菜单
    public BottomShowRecyclerAdapter createReportAdapter() {
        return showMenuDialog(buildReportMenu(), context);
    }

    //自己所在麦位的公共菜单
    private ArrayList<String> buildBasicMenu() {
        // Message, leave the seat, cancel: the three-item menu for the caller's own seat when
        // adminType is 3.
        list.clear();
        list.add(context.getString(R.string.tv_message_bottomshow));
        list.add(context.getString(R.string.tv_down_bottomshow));
        list.add(context.getString(R.string.tv_cancel));
        return list;
    }

    //空麦位的菜单(adminType为1)
    private ArrayList<String> buildOnWheatStatusMenu(VoiceMicBean.DataBean dataBean) {
        // The state value adds one of two mic entries and the status value adds one of two block
        // entries; values other than 1 and 2 add neither. The last action entry is a literal
        // rather than a resource. For example, state 1 and status 2 give five items: the on-seat
        // entry, the first mic entry, the unblock entry, the literal, and cancel.
        list.clear();
        list.add(context.getString(R.string.tv_onwheat_bottomshow));
        if (dataBean.getState() == 1) {
            list.add(context.getString(R.string.tv_banmai_bottomshow));
        } else if (dataBean.getState() == 2) {
            list.add(context.getString(R.string.tv_mai_bottomshow));
        }
        if (dataBean.getStatus() == 2) {
            list.add(context.getString(R.string.tv_noblock_bottomshow));
        } else if (dataBean.getStatus() == 1) {
            list.add(context.getString(R.string.tv_block_bottomshow));
        }
        list.add("上麦");
        list.add(context.getString(R.string.tv_cancel));
        return list;
    }

    //空麦位的菜单(adminType为2)
    private ArrayList<String> buildOnWheatMenu(VoiceMicBean.DataBean dataBean) {
        // Built the same way as the adminType 1 empty-seat menu, except that the move entry comes
        // before cancel where that menu has the literal.
        list.clear();
        list.add(context.getString(R.string.tv_onwheat_bottomshow));
        if (dataBean.getState() == 1) {
            list.add(context.getString(R.string.tv_banmai_bottomshow));
        } else if (dataBean.getState() == 2) {
            list.add(context.getString(R.string.tv_mai_bottomshow));
        }
        if (dataBean.getStatus() == 2) {
            list.add(context.getString(R.string.tv_noblock_bottomshow));
        } else if (dataBean.getStatus() == 1) {
            list.add(context.getString(R.string.tv_block_bottomshow));
        }
        list.add(context.getString(R.string.tv_move_bottomshow));
        list.add(context.getString(R.string.tv_cancel));
        return list;
    }

    //他人所在麦位的菜单(adminType为2)
    private ArrayList<String> buildOnMicMenu(VoiceMicBean.DataBean dataBean) {
        // A target of type 3 adds down-seat, a mic toggle chosen by state, kick and blacklist
        // between message and cancel. A target of type 2 gets only gift, message and cancel.
        list.clear();
        list.add(context.getString(R.string.tv_sendgift_bottomshow));
        list.add(context.getString(R.string.tv_message_bottomshow));
        if (dataBean.getUserModel().getType() == 3) {
            list.add(context.getString(R.string.tv_downwheat_bottomshow));
            if (dataBean.getState() == 1) {
                list.add(context.getString(R.string.tv_banmai_bottomshow));
            } else if (dataBean.getState() == 2) {
                list.add(context.getString(R.string.tv_mai_bottomshow));
            }
            list.add(context.getString(R.string.tv_outhome_bottomshow));
            list.add(context.getString(R.string.tv_addblacklist_bottomshow));
        }
        list.add(context.getString(R.string.tv_cancel));
        return list;
    }

    //他人所在麦位的菜单(adminType为1)
    private ArrayList<String> buildMicAdminMenu(VoiceMicBean.DataBean dataBean) {
        // The admin toggle depends on the target's type: 2 offers removal, 3 offers promotion,
        // others neither. For example, type 3 with state 2 gives eight items: gift, message,
        // down-seat, the second mic entry, kick, set admin, blacklist, cancel.
        list.clear();
        list.add(context.getString(R.string.tv_sendgift_bottomshow));
        list.add(context.getString(R.string.tv_message_bottomshow));
        list.add(context.getString(R.string.tv_downwheat_bottomshow));
        if (dataBean.getState() == 1) {
            list.add(context.getString(R.string.tv_banmai_bottomshow));
        } else if (dataBean.getState() == 2) {
            list.add(context.getString(R.string.tv_mai_bottomshow));
        }
        list.add(context.getString(R.string.tv_outhome_bottomshow));
        if (dataBean.getUserModel().getType() == 2) {
            list.add(context.getString(R.string.tv_deladmin_bottomshow));
        } else if (dataBean.getUserModel().getType() == 3) {
            list.add(context.getString(R.string.tv_setadmin_bottomshow));

        }

        list.add(context.getString(R.string.tv_addblacklist_bottomshow));
        list.add(context.getString(R.string.tv_cancel));
        return list;
    }

    //点击自己所在麦位的菜单
    private ArrayList<String> buildMicSimpleMenu(VoiceMicBean.DataBean dataBean) {
        // Used for any admin type when the tapped seat holds the caller. It adds a mic toggle
        // chosen by state to the basic self menu.
        list.clear();
        list.add(context.getString(R.string.tv_message_bottomshow));
        list.add(context.getString(R.string.tv_down_bottomshow));
        if (dataBean.getState() == 1) {
            list.add(context.getString(R.string.tv_banmai_bottomshow));
        } else if (dataBean.getState() == 2) {
            list.add(context.getString(R.string.tv_mai_bottomshow));
        }
        list.add(context.getString(R.string.tv_cancel));
        return list;
    }

    //麦下用户的菜单
    private ArrayList<String> buildUserMenu(int type, VoiceUserBean.DataBean dataBean) {
        // The type parameter is the caller's adminType. Type 1 gets an admin toggle chosen by the
        // target's type and always the blacklist entry. Type 2 gets blacklist only for targets of
        // type 3, so a type 2 target yields gift, message, kick, cancel.
        list.clear();
        list.add(context.getString(R.string.tv_sendgift_bottomshow));
        list.add(context.getString(R.string.tv_message_bottomshow));
        list.add(context.getString(R.string.tv_outhome_bottomshow));
        if (type == 1) {
            if (dataBean.getType() == 2) {
                list.add(context.getString(R.string.tv_deladmin_bottomshow));
            } else if (dataBean.getType() == 3) {
                list.add(context.getString(R.string.tv_setadmin_bottomshow));
            }
        }
        if (type == 1) {
            list.add(context.getString(R.string.tv_addblacklist_bottomshow));
        } else if (type == 2) {
            if (dataBean.getType() == 3) {
                list.add(context.getString(R.string.tv_addblacklist_bottomshow));
            }
        }
        list.add(context.getString(R.string.tv_cancel));
        return list;
    }

    //点击房间内的设置时的菜单
    private ArrayList<String> buildRoomMenu(VoiceHomeBean.DataBean.RoomBean roomBean) {
        list.clear();
        // isGp 1 offers closing chat and 2 offers opening it; any other value omits the toggle,
        // leaving four entries.
        if (roomBean.getIsGp() == 1) {
            list.add(context.getString(R.string.tv_closechat_bottomshow));
        } else if (roomBean.getIsGp() == 2) {
            list.add(context.getString(R.string.tv_openchat_bottomshow));
        }
        list.add(context.getString(R.string.tv_set_bottomshow));
        list.add(context.getString(R.string.tv_mix_bottomshow));
        list.add(context.getString(R.string.tv_exitroom_bottomshow));
        list.add(context.getString(R.string.tv_cancel));
        return list;
    }

    //点击房间内的PK时的菜单
    private ArrayList<String> buildPkMenu(int menuType) {
        list.clear();
        // Values other than 1 and 2 leave only the view entry and cancel.
        if (menuType == 1) {
            list.add(context.getString(R.string.tv_tou_roompk));
        } else if (menuType == 2) {
            list.add(context.getString(R.string.tv_send_roompk));
        }
        list.add(context.getString(R.string.tv_look_roompk));
        list.add(context.getString(R.string.tv_cancel));
        return list;
    }

    //房间菜单(MenuType为3)
    private ArrayList<String> buildMixMenu() {
        list.clear();
        // Report the room, mix, exit and cancel, in that fixed order.
        list.add(context.getString(R.string.tv_informroom_bottomshow));
        list.add(context.getString(R.string.tv_mix_bottomshow));
        list.add(context.getString(R.string.tv_exitroom_bottomshow));
        list.add(context.getString(R.string.tv_cancel));
        return list;
    }

    //构建举报菜单/敏感词汇/色情暴政/广告软文/人群攻击
    private ArrayList<String> buildReportMenu() {
        // Four report categories are followed by cancel, in a fixed order.
        list.clear();
        list.add(context.getString(R.string.tv_sensitivity_report));
        list.add(context.getString(R.string.tv_se_report));
        list.add(context.getString(R.string.tv_ad_report));
        list.add(context.getString(R.string.tv_at_report));
        list.add(context.getString(R.string.tv_cancel));
        return list;
    }

    /**
     * The context parameter shadows the field; the create methods pass the field. A dialog that is
     * still showing is dismissed before the field is overwritten, so at most one menu from this
     * presenter is visible at a time. The adapter is returned after show so the caller can attach
     * click handling to the visible list.
     */
    private BottomShowRecyclerAdapter showMenuDialog(ArrayList<String> menulist, Context context) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

        dialog = new MyBottomShowDialog(context, menulist);
        dialog.show();
        return dialog.getAdapter();
    }

    /**
     * Does nothing when no dialog was created or it is already hidden; the field keeps the old
     * dialog either way.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }


    //网络请求

    public void requestRoomDetail(int uid, Observer<ResponseBody> observer) {
        // Every request below follows this pattern: base parameters from HttpManager,
        // endpoint-specific keys, then a request whose results reach the caller's observer.
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("id", uid);
        HttpManager.getInstance().request(ApiUrls.ROOM_DETAIL, hashMap, observer);
    }

    public void requestSequence(int uid, String pid, int sequence, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("uid", uid);
        hashMap.put("pid", pid);
        hashMap.put("sequence", sequence);
        hashMap.put("type", type);
        // A state of 1 is sent only with type 1; other types send no state key.
        if (type == 1) {
            hashMap.put("state", 1);
        }
        HttpManager.getInstance().request(ApiUrls.MIC_SEQUENCE, hashMap, observer);
    }

    public void requestRoomInfo(int pid, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("pid", pid);
        HttpManager.getInstance().request(ApiUrls.ROOM_INFO, hashMap, observer);
    }

    public void requestRoomData(int pid, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("pid", pid);
        HttpManager.getInstance().request(ApiUrls.ROOM_DATA, hashMap, observer);
    }

    public void requestSequenceType(String pid, int uid, int fgid, int state, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("pid", pid);
        hashMap.put("uid", uid);
        // The fgid argument is sent under the key sequence and the state argument under type.
        hashMap.put("sequence", fgid);
        hashMap.put("type", state);
        HttpManager.getInstance().request(ApiUrls.SEQUENCE_TYPE, hashMap, observer);
    }

    public void requestSequenceSet(String pid, int uid, int fgid, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("pid", pid);
        hashMap.put("uid", uid);
        // Same key mapping as requestSequenceType, sent to the SEQUENCE_SET endpoint instead.
        hashMap.put("sequence", fgid);
        hashMap.put("type", type);
        HttpManager.getInstance().request(ApiUrls.SEQUENCE_SET, hashMap, observer);
    }

    public void requestMicType(int uid, String pid, int fgid, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("uid", uid);
        hashMap.put("pid", pid);
        // The fgid argument is sent as the type key.
        hashMap.put("type", fgid);
        HttpManager.getInstance().request(ApiUrls.MIC_TYPE, hashMap, observer);
    }

    //type为2时重置Const.isInitRoom
    public void requestUserType(int uid, String pid, int state, Observer<ResponseBody> type) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("uid", uid);
        hashMap.put("pid", pid);
        hashMap.put("type", state);
        // The flag is reset before the request is sent, so it stays false even if the request
        // fails. The observer parameter is named type.
        if (state == 2) {
            Const.isInitRoom = false;
        }
        HttpManager.getInstance().request(ApiUrls.ROOM_USER_TYPE, hashMap, type);
    }

    public void requestMicAction(int uid, String pid, Observer<ResponseBody> type) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("uid", uid);
        hashMap.put("pid", pid);
        // This endpoint is always called with type fixed to 4.
        hashMap.put("type", 4);
        HttpManager.getInstance().request(ApiUrls.MIC_ACTION, hashMap, type);
    }

    public void requestMicDown(int uid, String pid, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("uid", uid);
        hashMap.put("pid", pid);
        // Only the two ids are sent; there is no type or state key.
        HttpManager.getInstance().request(ApiUrls.MIC_DOWN, hashMap, observer);
    }

    public void requestPagedList(int uid, String pid, int _PageNum, int _PageSize, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("uid", uid);
        hashMap.put("pid", pid);
        // Page number and size are passed through unchanged; no range is checked here.
        hashMap.put("pageNum", _PageNum);
        hashMap.put("pageSize", _PageSize);
        HttpManager.getInstance().request(ApiUrls.ROOM_USER_LIST, hashMap, observer);
    }

    public void requestUserBlock(int uid, int userId, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("uid", uid);
        // The userId argument goes out under the key buid.
        hashMap.put("buid", userId);
        HttpManager.getInstance().request(ApiUrls.USER_BLOCK, hashMap, observer);
    }

    public void requestAdminAction(String uid, int pid, int userId, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        // The String uid argument is sent as rid, the int pid as uid, and userId as buid.
        hashMap.put("rid", uid);
        hashMap.put("uid", pid);
        hashMap.put("buid", userId);
        HttpManager.getInstance().request(ApiUrls.ADMIN_ACTION, hashMap, observer);
    }

    public void requestMicState(int uid, int pid, int userId, int fgid, int status, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("uid", uid);
        hashMap.put("pid", pid);
        hashMap.put("buid", userId);
        // fgid is sent as state, status as num and type as gid.
        hashMap.put("state", fgid);
        hashMap.put("num", status);
        hashMap.put("gid", type);
        HttpManager.getInstance().request(ApiUrls.MIC_STATE, hashMap, observer);
    }

    public void requestSetState(int uid, String fgid, int state, int status, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("uid", uid);
        // fgid is sent as rid, state as fgid and status as state, while type keeps its own key.
        hashMap.put("rid", fgid);
        hashMap.put("fgid", state);
        hashMap.put("state", status);
        hashMap.put("type", type);
        HttpManager.getInstance().request(ApiUrls.SET_FLAG, hashMap, observer);
    }

    public void requestRoomStatus(String fgid, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("rid", fgid);
        hashMap.put("type", type);
        HttpManager.getInstance().request(ApiUrls.ROOM_STATUS, hashMap, observer);
    }

    public void requestRoomType(String rid, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("rid", rid);
        hashMap.put("type", type);
        HttpManager.getInstance().request(ApiUrls.ROOM_TYPE, hashMap, observer);
    }

    public void requestSendGold(int uid, String rid, int gold, String ids, int num, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("uid", uid);
        hashMap.put("rid", rid);
        hashMap.put("gold", gold);
        // ids is forwarded as a single string; it is not split or checked here.
        hashMap.put("ids", ids);
        hashMap.put("num", num);
        HttpManager.getInstance().request(ApiUrls.SEND_GOLD, hashMap, observer);
    }

    public void requestSendGift(int uid, String rid, String uids, int gid, int num, int sum, int type, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("uid", uid);
        hashMap.put("rid", rid);
        // The uids argument is sent under the key ids.
        hashMap.put("ids", uids);
        hashMap.put("gid", gid);
        hashMap.put("num", num);
        hashMap.put("sum", sum);
        hashMap.put("type", type);
        HttpManager.getInstance().request(ApiUrls.SEND_GIFT, hashMap, observer);
    }

    //type为1或3时发送buid,为2时发送rid
    public void sendRoomMessage(int uid, int type, String rid, int buid, String content, Observer<ResponseBody> observer) {
        HashMap<String, Object> hashMap = HttpManager.getInstance().getParams();
        hashMap.put("uid", uid);
        hashMap.put("type", type);
        // Types other than 1, 2 and 3 send neither buid nor rid, and content is added for every
        // type.
        if (type == 1 || type == 3) {
            hashMap.put("buid", buid);
        } else if (type == 2) {
            hashMap.put("rid", rid);
        }
        hashMap.put("content", content);
        HttpManager.getInstance().request(ApiUrls.SEND_ROOM_MESSAGE, hashMap, observer);
    }


}
