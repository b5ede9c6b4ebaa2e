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

        // uid, pid: the room and its people (the owner first, then those inside)
        s.on(ApiUrls.ROOM_INFO, r -> roomInfo(st, r));
        // uid, pid: the same, asked again by the room screens once inside
        s.on(ApiUrls.DELETE_USER, r -> roomInfo(st, r));

        // uid, pid, type: 1 enter, 2 leave
        s.on(ApiUrls.ROOM_TYPE, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            Room room = need(st, r.text("pid"));
            if (r.integer("type", 1) == 2) {
                room.users.remove(a.id);
                for (int i = 0; i < room.seats.length; i++) {
                    if (room.seats[i] == a.id) {
                        room.seats[i] = 0;
                    }
                }
            } else {
                room.users.add(a.id);
            }
            return Reply.ok(null);
        });

        // uid, pid, type (1): the mic seats in order
        s.on(ApiUrls.ROOM_ACTION, r -> {
            Room room = need(st, r.text("pid"));
            JSONArray list = new JSONArray();
            for (int uid : room.seats) {
                JSONObject seat = new JSONObject(true);
                seat.put("state", 1);
                seat.put("status", 1);
                seat.put("yuml", 0);
                Account a = uid == 0 ? null : st.account(uid);
                seat.put("userModel", a == null ? null : userRow(room, a));
                list.add(seat);
            }
            return Reply.ok(list);
        });

        // rid, type: public chat 1 open / 2 closed; the room channel gets the new room info (attr_xgfj)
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
            title.put("typeface", "");
            title.put("titleimg", "");
            title.put("alotteryPrivilege", 0);
            JSONObject d = new JSONObject(true);
            d.put("usertitle", title);
            d.put("medal", new JSONArray());
            return Reply.ok(d);
        });
    }

    private static Room need(State st, String rid) {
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
    private static JSONObject roomJson(State st, Room room) {
        Account owner = st.account(room.uid);
        JSONObject d = new JSONObject(true);
        d.put("type", room.type);
        d.put("uid", room.uid);
        d.put("roomName", room.roomName);
        d.put("liang", owner == null ? "" : owner.liang);
        d.put("roomHint", "");
        d.put("mark", "");
        d.put("password", room.password);
        d.put("lineNum", String.valueOf(room.users.size()));
        d.put("roomLabel", room.roomLabel);
        d.put("status", 1);
        d.put("roomTopic", "");
        d.put("roomCount", "");
        d.put("state", 1);
        d.put("isJp", 1);
        d.put("isGp", room.isGp);
        d.put("bjImg", room.roomImg);
        d.put("isState", 1);
        return d;
    }

    /** A VoiceUserBean row; type 1 owner, 3 guest. */
    private static JSONObject userRow(Room room, Account a) {
        JSONObject u = new JSONObject(true);
        u.put("id", a.id);
        u.put("name", a.nickname);
        u.put("isAgreement", 0);
        u.put("type", a.id == room.uid ? 1 : 3);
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
