// Stand-in for the app's own server: room endpoints (Seat): seats (take, leave, ban, lock), admins, the mic queue, sing turns.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;

import java.util.Timer;
import java.util.TimerTask;

import io.agora.rtm.RtmHub;

/**
 * Each room model sends the same seat job under its own ApiUrls name (BottomShowPresenter3 voice, 4 WPL and the models
 * built on it, 2 TB, 1 CP); every name of one job gets the same handler. Each change reaches the room's members as
 * the RTM channel attribute attr_mics (the mic list), admin changes also as channel message 105; so do seat changes
 * made by the other areas' endpoints (leave the room, kick, blacklist: seatFreed).
 */
class SeatHandlers {
    /** How long one singer keeps the sing room's seat (its countdown), in seconds. */
    static final int SING_TURN_SECONDS = 300;

    /** Each running server's pending turn ends. */
    private static final java.util.Map<State, Timer> TURNS = new java.util.HashMap<>();

    static void register(BackendServer s) {
        State st = s.state;

        // uid, pid, sequence (1-based), type: 1 uid takes that seat (leaving any other), 2 uid leaves the seat it holds
        Handler upDown = r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            Room room = RoomHandlers.need(st, r.text("pid"));
            if (r.integer("type", 0) == 2) {
                room.standUp(a.id);
            } else if (r.integer("type", 0) == 1) {
                int i = seat(room, r);
                if (room.seatStatus[i] == 2) {
                    return Reply.error("该麦位已被锁定");
                }
                if (room.seats[i] != 0 && room.seats[i] != a.id) {
                    return Reply.error("该麦位已经有人了");
                }
                room.standUp(a.id);
                take(st, room, i, a.id);
            } else {
                return Reply.error("参数错误");
            }
            seatNextSinger(st, room);
            pushMics(st, room);
            return Reply.ok(null);
        };
        for (String path : new String[]{ApiUrls.SEQUENCE_STATE, ApiUrls.MIC_SEQUENCE, ApiUrls.SET_SEQUENCE,
                ApiUrls.SEQUENCE_ACTION}) {
            s.on(path, upDown);
        }

        // pid, uid (who asks), sequence, type: 1 mic allowed, 2 mic banned (禁麦)
        Handler ban = r -> {
            Room room = RoomHandlers.need(st, r.text("pid"));
            manager(room, r.integer("uid", 0));
            room.seatState[seat(room, r)] = oneOrTwo(r);
            pushMics(st, room);
            return Reply.ok(null);
        };
        for (String path : new String[]{ApiUrls.UPDATE_SEQUENCE, ApiUrls.SEQUENCE_TYPE, ApiUrls.SEQUENCE_BY_PID,
                ApiUrls.SEQUENCE_CHANGE}) {
            s.on(path, ban);
        }

        // pid, uid (who asks), sequence, type: 1 open, 2 locked (锁麦)
        Handler lock = r -> {
            Room room = RoomHandlers.need(st, r.text("pid"));
            manager(room, r.integer("uid", 0));
            int i = seat(room, r);
            int status = oneOrTwo(r);
            if (status == 2 && room.seats[i] != 0) {
                return Reply.error("该麦位有人，不能锁麦");
            }
            room.seatStatus[i] = status;
            pushMics(st, room);
            return Reply.ok(null);
        };
        for (String path : new String[]{ApiUrls.MOVE_SEQUENCE, ApiUrls.SEQUENCE_SET, ApiUrls.SEQUENCE_BY_RID,
                ApiUrls.PID_SEQUENCE}) {
            s.on(path, lock);
        }

        // uid (the user), pid, type: 1 make admin, 2 remove admin; the room hears 105 and the new mic list
        Handler admin = r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            Room room = RoomHandlers.need(st, r.text("pid"));
            int type = oneOrTwo(r);
            if (a.id == room.uid) {
                return Reply.error("房主不能设置为管理员");
            }
            if (type == 1) {
                room.admins.add(a.id);
            } else {
                room.admins.remove(a.id);
            }
            JSONObject d = new JSONObject(true);
            d.put("uid", a.id);
            d.put("name", a.nickname);
            d.put("grade", a.treasureGrade);
            d.put("titlestate", a.titlestate);
            d.put("titleRank", a.titleRank);
            d.put("state", type);
            JSONObject msg = new JSONObject(true);
            msg.put("code", 105);
            msg.put("data", d);
            RtmHub.sendChannelMessage(room.rid, "0", msg.toJSONString());
            pushMics(st, room);
            return Reply.ok(null);
        };
        for (String path : new String[]{ApiUrls.SET_ROLE, ApiUrls.MIC_TYPE, ApiUrls.TYPE_ACTION}) {
            s.on(path, admin);
        }
        // TB sends admin changes to USER_ACTION, whose type 3 is the CP room's mic list (BottomShowPresenter.submitUserAction)
        Handler userAction = s.handler(ApiUrls.USER_ACTION);
        s.on(ApiUrls.USER_ACTION, r -> r.integer("type", 0) == 3
                ? (userAction != null ? userAction.handle(r) : Reply.ok(RoomHandlers.micList(st, RoomHandlers.need(st, r.text("pid")))))
                : admin.handle(r));

        // rid, uid, pageNum, pageSize: the mic queue
        s.on(ApiUrls.wheatListUrl, r -> {
            Room room = RoomHandlers.need(st, r.text("rid"));
            int size = Math.max(1, r.integer("pageSize", 10));
            int from = (Math.max(1, r.integer("pageNum", 1)) - 1) * size;
            JSONArray list = new JSONArray();
            for (int i = from; i < room.queue.size() && i < from + size; i++) {
                Account a = st.account(room.queue.get(i));
                JSONObject u = new JSONObject(true);
                u.put("id", a.id);
                u.put("name", a.nickname);
                list.add(u);
            }
            JSONObject d = new JSONObject(true);
            d.put("userList", list);
            return Reply.ok(d);
        });

        // rid, uid, type (the dialog's room kind), state: 1 join the queue, 2 leave it
        s.on(ApiUrls.wheatQueueUrl, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            Room room = RoomHandlers.need(st, r.text("rid"));
            if (r.integer("state", 0) == 2) {
                room.queue.remove((Integer) a.id);
                return Reply.ok(null);
            }
            if (room.seatOf(a.id) >= 0) {
                return Reply.error("您已经在麦上了");
            }
            if (!room.queue.contains(a.id)) {
                room.queue.add(a.id);
            }
            if (seatNextSinger(st, room)) {
                pushMics(st, room);
            }
            return Reply.ok(null);
        });

        // rid, uid (the queued user), state: 1 agree (onto the first free seat), 2 refuse; both take them off the queue
        s.on(ApiUrls.wheatStateUrl, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            Room room = RoomHandlers.need(st, r.text("rid"));
            if (!room.queue.contains(a.id)) {
                return Reply.error("该用户已不在排麦列表中");
            }
            if (r.integer("state", 0) == 1) {
                int free = freeSeat(room);
                if (free < 0) {
                    return Reply.error("麦位已满");
                }
                room.queue.remove((Integer) a.id);
                room.standUp(a.id);
                take(st, room, free, a.id);
                pushMics(st, room);
            } else {
                room.queue.remove((Integer) a.id);
            }
            return Reply.ok(null);
        });

        // rid, uid (who asks): clears the mic queue
        s.on(ApiUrls.wheatInfoUrl, r -> {
            Room room = RoomHandlers.need(st, r.text("rid"));
            manager(room, r.integer("uid", 0));
            room.queue.clear();
            return Reply.ok(null);
        });
    }

    /** Another area's endpoint (leave the room, kick, blacklist) freed a seat: the sing queue moves, the room hears it. */
    static void seatFreed(State st, Room room) {
        seatNextSinger(st, room);
        pushMics(st, room);
    }

    /** The 0-based seat index of the request's 1-based "sequence". */
    private static int seat(Room room, Request r) {
        int sequence = r.integer("sequence", 0);
        if (sequence < 1 || sequence > room.seatCount()) {
            throw new Reply.Failure("麦位不存在");
        }
        return sequence - 1;
    }

    private static int oneOrTwo(Request r) {
        int type = r.integer("type", 0);
        if (type != 1 && type != 2) {
            throw new Reply.Failure("参数错误");
        }
        return type;
    }

    /** Only the owner and the admins manage seats and people. */
    private static void manager(Room room, int uid) {
        if (!room.manages(uid)) {
            throw new Reply.Failure("没有权限");
        }
    }

    private static void take(State st, Room room, int i, int uid) {
        room.seats[i] = uid;
        room.queue.remove((Integer) uid);
        if (room.type == 2) {
            startTurn(st, room, uid);
        }
    }

    /** The first empty open seat but the host's (the last one, in rooms of more than two seats). */
    private static int freeSeat(Room room) {
        int n = room.seatCount() > 2 ? room.seatCount() - 1 : room.seatCount();
        for (int i = 0; i < n; i++) {
            if (room.seats[i] == 0 && room.seatStatus[i] == 1) {
                return i;
            }
        }
        return -1;
    }

    /** Sing room: while its one seat is free and open, the first of the queue gets it. True when someone was seated. */
    private static boolean seatNextSinger(State st, Room room) {
        if (room.type != 2 || room.seats[0] != 0 || room.seatStatus[0] != 1 || room.queue.isEmpty()) {
            return false;
        }
        take(st, room, 0, room.queue.get(0));
        return true;
    }

    /** Sing room: the singer's turn ends after SING_TURN_SECONDS; then the next of the queue sings. */
    private static void startTurn(final State st, final Room room, final int uid) {
        final long until = System.currentTimeMillis() + SING_TURN_SECONDS * 1000L;
        room.singUntil = until;
        Timer timer;
        synchronized (TURNS) {
            timer = TURNS.get(st);
            if (timer == null) {
                timer = new Timer("sing-turns", true);
                TURNS.put(st, timer);
            }
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (st) {
                    if (room.seats[0] == uid && room.singUntil == until) {
                        room.seats[0] = 0;
                        seatNextSinger(st, room);
                        pushMics(st, room);
                    }
                }
            }
        }, SING_TURN_SECONDS * 1000L);
    }

    /** The server stops: its pending turn ends are dropped. */
    static void stop(State st) {
        synchronized (TURNS) {
            Timer timer = TURNS.remove(st);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /** The room's members get the new mic list (attr_mics). */
    static void pushMics(State st, Room room) {
        RtmHub.updateChannelAttribute(room.rid, "attr_mics", RoomHandlers.micList(st, room).toJSONString());
    }
}
