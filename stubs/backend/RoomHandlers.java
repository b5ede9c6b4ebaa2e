// Stand-in for the app's own server: room endpoints.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;

import io.agora.rtm.RtmHub;

/** The room area's endpoints. */
class RoomHandlers {

    static void register(BackendServer s) {
        State st = s.state;

        // uid, pid: the room and its people (the owner first, then those inside); every room model's room-info name
        // (DELETE_USER, MIC_DOWN, BY_ID, PID_ACTION) has this path
        s.on(ApiUrls.ROOM_INFO, r -> roomInfo(st, r));

        // uid, pid, type: 1 enter, 2 leave (also ROOM_USER_TYPE, SET_ROOM_TYPE, KICK_USER_FROM_ROOM);
        // rid, type and no uid/pid: the prize-pool switch isJp 1 / 2 (also RID_ACTION), the room channel gets attr_xgfj
        s.on(ApiUrls.ROOM_TYPE, r -> {
            if (r.str("rid") != null && r.str("uid") == null && r.str("pid") == null) {
                Room room = need(st, r.text("rid"));
                int type = r.integer("type", 0);
                if (type != 1 && type != 2) {
                    return Reply.error("参数错误");
                }
                room.isJp = type;
                RtmHub.updateChannelAttribute(room.rid, "attr_xgfj", roomJson(st, room).toJSONString());
                return Reply.ok(null);
            }
            Account a = st.need(r.need("uid", "用户不存在"));
            Room room = need(st, r.text("pid"));
            if (r.integer("type", 1) == 2) {
                room.users.remove(a.id);
                if (room.standUp(a.id)) {
                    SeatHandlers.seatFreed(st, room);
                }
            } else if (room.blacklist.containsKey(a.id)) {
                return Reply.error("您已被加入该房间黑名单，无法进入");
            } else {
                room.users.add(a.id);
            }
            return Reply.ok(null);
        });

        // uid, pid, type (the room type): the mic seats in order (also MIC_ACTION, SET_TYPE7)
        s.on(ApiUrls.ROOM_ACTION, r -> Reply.ok(micList(st, need(st, r.text("pid")))));

        // rid, type: public chat 1 open / 2 closed (also ROOM_STATUS, ROOM_TYPE_BY_RID, ROOM_TYPE_ACTION); the room
        // channel gets the new room info (attr_xgfj)
        s.on(ApiUrls.ROOM_STATE, r -> {
            Room room = need(st, r.text("rid"));
            int type = r.integer("type", 0);
            if (type != 1 && type != 2) {
                return Reply.error("参数错误");
            }
            room.isGp = type;
            RtmHub.updateChannelAttribute(room.rid, "attr_xgfj", roomJson(st, room).toJSONString());
            return Reply.ok(null);
        });

        // uid: the user's title and medals shown in rooms
        s.on(ApiUrls.SELECT_USER_MESSAGE, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            JSONObject title = new JSONObject(true);
            title.put("titlerank", a.titleRank);
            title.put("roomcloaking", 0);
            title.put("titlestate", a.titlestate);
            title.put("typeface", MineHandlers.MineState.of(s).typeface.getOrDefault(a.id, ""));
            title.put("titleimg", "");
            title.put("alotteryPrivilege", a.alotteryPrivilege);
            JSONObject d = new JSONObject(true);
            d.put("usertitle", title);
            d.put("medal", new JSONArray());
            return Reply.ok(d);
        });
    }

    /** The mic list (VoiceMicBean.DataBean rows), seatCount() long; also pushed as RTM attr_mics on seat changes. */
    static JSONArray micList(State st, Room room) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < room.seatCount(); i++) {
            JSONObject seat = new JSONObject(true);
            seat.put("state", room.seatState[i]);
            seat.put("status", room.seatStatus[i]);
            seat.put("yuml", room.charm.getOrDefault(room.seats[i], 0));
            Account a = room.seats[i] == 0 ? null : st.account(room.seats[i]);
            JSONObject user = a == null ? null : userRow(room, a);
            if (user != null && room.type == 2) {
                user.put("time", Math.max(0, (int) ((room.singUntil - System.currentTimeMillis() + 999) / 1000)));
            }
            seat.put("userModel", user);
            list.add(seat);
        }
        return list;
    }

    static Room need(State st, String rid) {
        Room room = st.rooms.get(rid);
        if (room == null) {
            throw new Reply.Failure("房间不存在");
        }
        return room;
    }

    private static Reply roomInfo(State st, Request r) {
        Room room = need(st, r.text("pid"));
        Account owner = st.account(room.uid);
        JSONArray users = new JSONArray();
        if (owner != null) {
            users.add(userRow(room, owner));
        }
        for (int uid : room.users) {
            Account a = st.account(uid);
            if (a != null && uid != room.uid) {
                users.add(userRow(room, a));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("room", roomJson(st, room));
        data.put("userModel", users);
        return Reply.ok(data);
    }

    /** A VoiceHomeBean room object. */
    static JSONObject roomJson(State st, Room room) {
        Account owner = st.account(room.uid);
        JSONObject d = new JSONObject(true);
        d.put("type", room.type);
        d.put("uid", room.uid);
        d.put("roomName", room.roomName);
        d.put("liang", owner == null ? "" : owner.liang);
        d.put("roomHint", room.roomHint);
        d.put("mark", "");
        d.put("password", room.password);
        d.put("lineNum", String.valueOf(room.users.size()));
        d.put("roomLabel", room.roomLabel);
        d.put("status", 1);
        d.put("roomTopic", room.roomTopic);
        d.put("roomCount", room.roomCount);
        d.put("state", room.state);
        d.put("isJp", room.isJp);
        d.put("isGp", room.isGp);
        d.put("bjImg", room.roomImg);
        d.put("isState", 1);
        return d;
    }

    /** A VoiceUserBean row; type 1 owner, 3 guest. */
    static JSONObject userRow(Room room, Account a) {
        JSONObject u = new JSONObject(true);
        u.put("id", a.id);
        u.put("name", a.nickname);
        u.put("isAgreement", 0);
        u.put("type", a.id == room.uid ? 1 : room.admins.contains(a.id) ? 2 : 3);
        u.put("img", a.imgTx);
        u.put("titlestate", a.titlestate);
        u.put("userTh", a.userTh);
        u.put("sex", a.sex);
        u.put("num", 0);
        u.put("time", 0);
        u.put("state", 1);
        u.put("treasureGrade", a.treasureGrade);
        return u;
    }
}
