// Stand-in for the app's own server: room endpoints (RoomList): online users, contribution ranking, auction list, kick, blacklist.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.agora.rtm.RtmHub;

/** The room lists (online users, ranking, auction) and the owner/admin kick and blacklist. */
class RoomListHandlers {

    static void register(BackendServer s) {
        State st = s.state;

        // uid, pid (or rid), pageNum, pageSize (both optional): the people in the room, owner first, then admins
        s.on(ApiUrls.ROOM_USER_LIST, r -> {
            Room room = room(st, r);
            List<Integer> ids = new ArrayList<>();
            ids.add(room.uid);
            for (int uid : room.users) {
                if (uid != room.uid && room.admins.contains(uid)) {
                    ids.add(uid);
                }
            }
            for (int uid : room.users) {
                if (!ids.contains(uid)) {
                    ids.add(uid);
                }
            }
            if (!room.users.contains(room.uid)) {
                ids.remove(Integer.valueOf(room.uid));
            }
            int size = r.integer("pageSize", 0);
            int from = size > 0 ? (Math.max(1, r.integer("pageNum", 1)) - 1) * size : 0;
            int to = size > 0 ? Math.min(ids.size(), from + size) : ids.size();
            JSONArray list = new JSONArray();
            for (int i = from; i < to; i++) {
                Account a = st.account(ids.get(i));
                if (a == null) {
                    continue;
                }
                JSONObject u = RoomHandlers.userRow(room, a);
                u.put("isAgreement", 1);
                u.put("state", room.seatOf(a.id) >= 0 ? 2 : 1);
                list.add(u);
            }
            return Reply.ok(list);
        });

        // rid, type (1 wealth: senders, 2 charm: receivers), state (0 yesterday, 1 today, 2 this week, 3 all)
        s.on(ApiUrls.ROOM_RANKING, r -> {
            Room room = room(st, r);
            boolean charm = r.integer("type", 1) == 2;
            long[] span = span(r.integer("state", 1));
            Map<Integer, Integer> sums = new LinkedHashMap<>();
            for (Room.Gift g : room.gifts) {
                if (g.time >= span[0] && g.time < span[1]) {
                    sums.merge(charm ? g.to : g.from, g.gold, Integer::sum);
                }
            }
            List<Map.Entry<Integer, Integer>> rows = new ArrayList<>(sums.entrySet());
            rows.sort((a, b) -> b.getValue() - a.getValue());
            JSONArray list = new JSONArray();
            int total = 0;
            for (Map.Entry<Integer, Integer> e : rows) {
                JSONObject d = new JSONObject(true);
                d.put("id", e.getKey());
                d.put("cloakingstate", 1);
                list.add(d);
                total += e.getValue();
            }
            return Reply.ok(list).put("sumValue", String.valueOf(total));
        });

        // rid: the auction ranking, one row per sender and receiver, most U币 first
        s.on(ApiUrls.ROOM_AUCTION_LIST, r -> {
            Room room = room(st, r);
            Map<String, int[]> sums = new LinkedHashMap<>();
            for (Room.Gift g : room.gifts) {
                sums.computeIfAbsent(g.from + ":" + g.to, k -> new int[]{g.from, g.to, 0})[2] += g.gold;
            }
            List<int[]> rows = new ArrayList<>(sums.values());
            rows.sort((a, b) -> b[2] - a[2]);
            JSONArray list = new JSONArray();
            for (int[] row : rows) {
                Account from = st.account(row[0]);
                Account to = st.account(row[1]);
                if (from == null || to == null) {
                    continue;
                }
                JSONObject d = new JSONObject(true);
                d.put("img", from.imgTx);
                d.put("name", from.nickname);
                d.put("sex", from.sex);
                d.put("num", String.valueOf(row[2]));
                d.put("grade", from.treasureGrade);
                JSONObject charm = new JSONObject(true);
                charm.put("img", to.imgTx);
                charm.put("sex", to.sex);
                charm.put("name", to.nickname);
                d.put("charmModels", charm);
                list.add(d);
            }
            return Reply.ok(list);
        });

        // rid, uid (the owner or an admin), buid: puts buid out of the room; the room hears RTM 107 (the seat menu's
        // and an admin's kick send none themselves; after the owner's kick from the user list the app sends one too)
        s.on(ApiUrls.ROOM_BLOCK, r -> {
            Room room = room(st, r);
            int uid = r.need("uid", "用户不存在");
            Account target = st.need(r.need("buid", "用户不存在"));
            checkManager(room, uid, target.id);
            leave(st, room, target.id);
            JSONObject data = new JSONObject(true);
            data.put("buid", target.id);
            data.put("bgrade", target.treasureGrade);
            data.put("bname", target.nickname);
            data.put("state", uid == room.uid ? 1 : 2);
            JSONObject msg = new JSONObject(true);
            msg.put("code", 107);
            msg.put("data", data);
            RtmHub.sendChannelMessage(room.rid, String.valueOf(uid), msg.toJSONString());
            return Reply.ok(null);
        });

        // uid (the user), rid, fgid (the owner or admin doing it), state (their role), type 1 add / 2 remove;
        // on adding, the room hears RTM 112 and the user, put out of the room, can't enter again
        s.on(ApiUrls.SET_FLAG, r -> {
            Room room = room(st, r);
            Account target = st.need(r.need("uid", "用户不存在"));
            int by = r.need("fgid", "用户不存在");
            checkManager(room, by, target.id);
            if (r.integer("type", 1) == 2) {
                room.blacklist.remove(target.id);
                room.blacklistTimes.remove(target.id);
                return Reply.ok(null);
            }
            room.blacklist.put(target.id, by);
            room.blacklistTimes.put(target.id, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            leave(st, room, target.id);
            JSONObject data = new JSONObject(true);
            data.put("uid", target.id);
            data.put("name", target.nickname);
            JSONObject msg = new JSONObject(true);
            msg.put("code", 112);
            msg.put("data", data);
            RtmHub.sendChannelMessage(room.rid, String.valueOf(by), msg.toJSONString());
            return Reply.ok(null);
        });
    }

    /** Keeps a gift send made in a room (RoomGiftHandlers.send) in the room's gifts, one per receiver, for the ranking and auction lists. */
    static void recordGift(BackendServer s, Request r) {
        Room room = s.state.rooms.get(r.text("rid"));
        MessageState.Gift g = MessageState.of(s).gifts.get(r.integer("gid", 0));
        if (room == null || g == null) {
            return;
        }
        for (String id : r.text("ids").split(",")) {
            if (!id.trim().isEmpty()) {
                Room.Gift gift = new Room.Gift();
                gift.from = r.integer("uid", 0);
                gift.to = Integer.parseInt(id.trim());
                gift.gold = g.gold * r.integer("num", 0);
                room.gifts.add(gift);
            }
        }
    }

    /** The room named by "pid" or "rid". */
    private static Room room(State st, Request r) {
        String rid = r.text("pid");
        return RoomHandlers.need(st, rid.isEmpty() ? r.text("rid") : rid);
    }

    /** Only the owner or an admin may act, never on the owner, and an admin not on another admin. */
    private static void checkManager(Room room, int by, int target) {
        if (!room.manages(by)) {
            throw new Reply.Failure("只有房主或管理员可以操作");
        }
        if (target == room.uid || target == by) {
            throw new Reply.Failure("不能对该用户操作");
        }
        if (by != room.uid && room.admins.contains(target)) {
            throw new Reply.Failure("管理员不能操作其他管理员");
        }
    }

    /** Takes the user out of the room and off any seat. */
    private static void leave(State st, Room room, int uid) {
        room.users.remove(uid);
        if (room.standUp(uid)) {
            SeatHandlers.seatFreed(st, room);
        }
    }

    /** [from, to) in ms for ranking state 0 yesterday, 1 today, 2 this week (from Monday), 3 all. */
    private static long[] span(int state) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long today = c.getTimeInMillis();
        switch (state) {
            case 0:
                return new long[]{today - 24L * 3600 * 1000, today};
            case 1:
                return new long[]{today, Long.MAX_VALUE};
            case 2:
                c.setFirstDayOfWeek(Calendar.MONDAY);
                c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                if (c.getTimeInMillis() > today) {
                    c.add(Calendar.DAY_OF_MONTH, -7);
                }
                return new long[]{c.getTimeInMillis(), Long.MAX_VALUE};
            default:
                return new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
        }
    }
}
