// Stand-in for the app's own server: room endpoints (RoomSet): settings, topic, welcome line, report, invite, CP notices.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.agora.rtm.RtmHub;

/** Room settings (RoomSetActivity, SetTopicActivity, RoomhintActivity), report, invite friends, and the CP notices. */
class RoomSetHandlers {
    /** The whole-server channel the CP notices go to. */
    static final String ALL = "88888888";

    static void register(BackendServer s) {
        State st = s.state;
        MessageState ms = MessageState.of(s);

        // uid, rid, and any of roomName, password, bjImg (settings), roomTopic, roomCount (topic), roomHint (welcome line):
        // owner or admin only; those inside get the new room info (attr_xgfj)
        s.on(ApiUrls.ROOM_UPDATE, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            Room room = RoomHandlers.need(st, r.text("rid"));
            if (!room.manages(a.id)) {
                return Reply.error("只有房主和管理员可以修改房间设置");
            }
            if (r.str("roomName") != null) {
                if (r.text("roomName").isEmpty()) {
                    return Reply.error("请输入房间名称");
                }
                room.roomName = r.text("roomName");
            }
            if (r.str("password") != null) {
                room.password = r.text("password");
            }
            if (r.str("bjImg") != null) {
                room.roomImg = r.text("bjImg");
            }
            if (r.str("roomTopic") != null) {
                if (r.text("roomTopic").isEmpty()) {
                    return Reply.error("请输入话题标题");
                }
                room.roomTopic = r.text("roomTopic");
                room.roomCount = r.text("roomCount");
            }
            if (r.str("roomHint") != null) {
                room.roomHint = r.text("roomHint");
            }
            RtmHub.updateChannelAttribute(room.rid, "attr_xgfj", RoomHandlers.roomJson(st, room).toJSONString());
            return Reply.ok(null);
        });

        // rid: the room's admins (VoiceUserBean rows)
        s.on(ApiUrls.ROOM_ADMIN_LIST, r -> {
            Room room = RoomHandlers.need(st, r.text("rid"));
            JSONArray list = new JSONArray();
            for (int uid : room.admins) {
                Account a = st.account(uid);
                if (a != null) {
                    list.add(RoomHandlers.userRow(room, a));
                }
            }
            return Reply.ok(list);
        });

        // rid: the room's blacklist (RoomBlackBean rows; glName = who put them there, state 1 the owner / 2 an admin)
        s.on(ApiUrls.ROOM_BLACK_LIST, r -> {
            Room room = RoomHandlers.need(st, r.text("rid"));
            JSONArray list = new JSONArray();
            for (Map.Entry<Integer, Integer> e : room.blacklist.entrySet()) {
                Account a = st.account(e.getKey());
                Account by = st.account(e.getValue());
                if (a != null) {
                    JSONObject d = new JSONObject(true);
                    d.put("img", a.imgTx);
                    d.put("name", a.nickname);
                    d.put("sex", a.sex);
                    d.put("state", e.getValue() == room.uid ? 1 : 2);
                    d.put("glName", by == null ? "" : by.nickname);
                    d.put("createTime", room.blacklistTimes.getOrDefault(e.getKey(), ""));
                    list.add(d);
                }
            }
            return Reply.ok(list);
        });

        // uid, type (2 a room: rid; 1/3 a user: buid), content = the reason: a report
        s.on(ApiUrls.SEND_MESSAGE, r -> {
            st.need(r.need("uid", "用户不存在"));
            if (r.text("content").isEmpty()) {
                return Reply.error("请选择举报原因");
            }
            int type = r.integer("type", 0);
            if (type == 2) {
                RoomHandlers.need(st, r.text("rid")).reports.add(r.text("content"));
            } else if (type == 1 || type == 3) {
                st.need(r.need("buid", "用户不存在"));
            } else {
                return Reply.error("参数错误");
            }
            return Reply.ok(null);
        });

        // uid, buid, rid: invites buid into the room (a helper message to buid)
        s.on(ApiUrls.INVITE_FRIEND, r -> {
            Account me = st.need(r.need("uid", "用户不存在"));
            Account friend = st.need(r.need("buid", "用户不存在"));
            if (me.id == friend.id) {
                return Reply.error("不能邀请自己");
            }
            Room room = st.rooms.get(r.text("rid"));
            String text = room == null ? me.nickname + "邀请你一起来玩"
                    : me.nickname + "邀请你进入房间「" + room.roomName + "」(ID:" + room.rid + ")";
            ms.helper.computeIfAbsent(friend.id, k -> new ArrayList<>()).add(ms.message(1, me.id, "房间邀请", text));
            return Reply.ok(null);
        });

        // The CP request and answer of the message area, plus their notices on the whole-server channel:
        // 134 to the one asked, 135 to the asker, 136 (marquee) when they pair in a room.
        Handler apply = s.handler(ApiUrls.CP_APPLY);
        s.on(ApiUrls.CP_APPLY, r -> {
            Reply reply = apply.handle(r);
            if (ok(reply)) {
                Account me = st.need(r.integer("uid", 0));
                Account other = st.need(r.integer("gid", 0));
                JSONObject d = new JSONObject(true);
                d.put("uid", me.id);
                d.put("username", me.nickname);
                d.put("otherid", other.id);
                d.put("otherName", other.nickname);
                d.put("giftname", "");
                RtmHub.sendChannelMessage(ALL, "0", message(134, d));
            }
            return reply;
        });

        // In rooms the answer (IsBlindCpDialog1) carries no lid: it answers the asker's latest request.
        Handler handle = s.handler(ApiUrls.CP_APPLY_HANDLE);
        s.on(ApiUrls.CP_APPLY_HANDLE, r -> {
            int asker = r.integer("uid", 0);
            if (r.integer("lid", 0) == 0) {
                List<MessageState.Message> mine = ms.helper.getOrDefault(r.integer("gid", 0), new ArrayList<>());
                for (MessageState.Message m : mine) {
                    if (m.type == 2 && m.gid == asker) {
                        r.params.put("lid", String.valueOf(m.id));
                    }
                }
            }
            Reply reply = handle.handle(r);
            if (ok(reply)) {
                Account from = st.need(asker);
                Account me = st.need(r.integer("gid", 0));
                boolean yes = r.integer("state", 0) == 1;
                JSONObject d = new JSONObject(true);
                d.put("uid", from.id);
                d.put("otherName", me.nickname);
                d.put("state", yes ? 1 : 2);
                RtmHub.sendChannelMessage(ALL, "0", message(135, d));
                Room room = roomOf(st, me.id) != null ? roomOf(st, me.id) : roomOf(st, from.id);
                if (yes && room != null) {
                    JSONObject m = new JSONObject(true);
                    m.put("userName", from.nickname);
                    m.put("userShowInfo", me.nickname);
                    m.put("roomName", room.roomName);
                    m.put("rid", room.rid);
                    m.put("roomType", room.type);
                    m.put("bjImg", "");
                    m.put("giftportrait", "");
                    m.put("giftNum", "");
                    m.put("giftprice", 0);
                    RtmHub.sendChannelMessage(ALL, "0", message(136, m));
                }
            }
            return reply;
        });
    }

    private static boolean ok(Reply reply) {
        return reply.json.getIntValue("code") == 0;
    }

    private static String message(int code, JSONObject data) {
        JSONObject m = new JSONObject(true);
        m.put("code", code);
        m.put("data", data);
        return m.toJSONString();
    }

    /** The room this user is in, or null. */
    private static Room roomOf(State st, int uid) {
        for (Room room : st.rooms.values()) {
            if (room.users.contains(uid)) {
                return room;
            }
        }
        return null;
    }
}
