// Stand-in for the app's own server: room endpoints (RoomGift): gifts in rooms, the gift bag, mic users, TB kick/keep and charm, PK.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Gifts sent in rooms (shop or bag), the users on the mics, and the gift bag. */
class RoomGiftHandlers {
    /** Each user's gift bag: gift id → how many. */
    static synchronized Map<Integer, Integer> bagOf(BackendServer s, int uid) {
        return s.bags.computeIfAbsent(uid, k -> new java.util.LinkedHashMap<>());
    }

    static void register(BackendServer s) {
        State st = s.state;
        MessageState ms = MessageState.of(s);

        // rid: the users on the room's mics, in seat order
        if (s.handler(ApiUrls.MIC_USER_LIST) == null) {
            s.on(ApiUrls.MIC_USER_LIST, r -> {
                Room room = RoomHandlers.need(st, r.text("rid"));
                JSONArray list = new JSONArray();
                for (int i = 0; i < room.seatCount(); i++) {
                    Account a = room.seats[i] == 0 ? null : st.account(room.seats[i]);
                    if (a != null) {
                        list.add(RoomHandlers.userRow(room, a));
                    }
                }
                return Reply.ok(list);
            });
        }

        // uid, state, pageNum, pageSize: the gifts in the user's bag, num = how many are left
        s.on(ApiUrls.GIFT_BAG_LIST, r -> {
            Account me = st.need(r.need("uid", "用户不存在"));
            JSONArray list = new JSONArray();
            for (Map.Entry<Integer, Integer> e : bagOf(s, me.id).entrySet()) {
                MessageState.Gift g = ms.gifts.get(e.getKey());
                if (g != null && e.getValue() > 0) {
                    JSONObject d = MessageHandlers.gift(g);
                    d.put("num", e.getValue());
                    d.put("img", animationUrl(s, g));
                    list.add(d);
                }
            }
            int pageSize = Math.max(1, r.integer("pageSize", 24));
            int from = (Math.max(1, r.integer("pageNum", 1)) - 1) * pageSize;
            return Reply.ok(new JSONArray(list.subList(Math.min(from, list.size()), Math.min(from + pageSize, list.size()))));
        });

        // uid, state, roomtype: the shop's gifts of a tab (the message area's list), img = the gift's animation
        Handler shopList = s.handler(ApiUrls.GIFT_LIST);
        s.on(ApiUrls.GIFT_LIST, r -> {
            Reply reply = shopList.handle(r);
            for (Object row : reply.json.getJSONArray("data")) {
                JSONObject d = (JSONObject) row;
                d.put("img", animationUrl(s, ms.gifts.get(d.getIntValue("id"))));
            }
            return reply;
        });

        // uid, rid, ids, gid, num, sum, type (1 bought with gold, 2 from the bag): the shop send is the message
        // area's; here the bag send, the recipients' charm in the room, and the gift's animation URL (imgfx)
        Handler shop = s.handler(ApiUrls.SEND_GIFT);
        s.on(ApiUrls.SEND_GIFT, r -> send(s, shop, r, true));

        // TB kick/keep (踢/保): the same send to the host, plus tb_uid (the seated user) and tb_state (0 kick, 1 keep);
        // the gift's value comes off (kick) or goes onto (keep) that user's charm in the room
        s.on(ApiUrls.GIFT_BATCH_WITH_TARGET, r -> {
            Room room = RoomHandlers.need(st, r.text("rid"));
            Account target = st.need(r.need("tb_uid", "用户不存在"));
            int tbState = r.integer("tb_state", -1);
            if (tbState != 0 && tbState != 1) {
                return Reply.error("参数错误");
            }
            Reply reply = send(s, shop, r, false);
            MessageState.Gift g = ms.gifts.get(r.integer("gid", 0));
            if (isOk(reply)) {
                int value = g.gold * r.integer("num", 0) * ids(st, r.text("ids")).size();
                room.charm.merge(target.id, tbState == 1 ? value : -value, Integer::sum);
            }
            return reply;
        });

        // uid, rid, state (1): TB's owner clears the charm of every seat
        s.on(ApiUrls.CLEAR_CHARM, r -> {
            Room room = RoomHandlers.need(st, r.text("rid"));
            room.charm.clear();
            return Reply.ok("清空魅力成功", null);
        });

        // the same from the CP room; the reply carries the new balance, the pair's CP value and its label
        s.on(ApiUrls.GIFT_TO_IDS, r -> {
            Reply reply = send(s, shop, r, true);
            if (isOk(reply)) {
                Room room = RoomHandlers.need(st, r.text("rid"));
                int value = 0;
                for (int c : room.charm.values()) {
                    value += c;
                }
                JSONObject d = new JSONObject(true);
                d.put("gold", st.need(r.need("uid", "用户不存在")).gold);
                d.put("price", value);
                d.put("labelName", value >= 1000 ? "挚爱" : value >= 100 ? "知己" : "初识");
                d.put("imgfx", reply.json.getJSONObject("data").getString("imgfx"));
                reply = Reply.ok(d);
            }
            return reply;
        });
    }

    static boolean isOk(Reply reply) {
        return ((Integer) 0).equals(reply.json.get("code"));
    }

    /** A gift send (shop or bag) in a room: pays, adds the recipients' charm (when charm), and names the animation. */
    static Reply send(BackendServer s, Handler shop, Request r, boolean charm) {
        State st = s.state;
        MessageState ms = MessageState.of(s);
        List<Integer> to = ids(st, r.text("ids"));
        MessageState.Gift g = ms.gifts.get(r.integer("gid", 0));
        int num = r.integer("num", 0);
        Reply reply = r.integer("type", 1) == 2 ? sendFromBag(s, st, r, g, num, to) : shop.handle(r);
        if (isOk(reply) && g != null) {
            Room room = st.rooms.get(r.text("rid"));
            if (room != null && charm) {
                for (int id : to) {
                    room.charm.merge(id, g.gold * num, Integer::sum);
                }
            }
            reply.json.getJSONObject("data").put("imgfx", animationUrl(s, g));
            RoomListHandlers.recordGift(s, r);
        }
        return reply;
    }

    private static Reply sendFromBag(BackendServer s, State st, Request r, MessageState.Gift g, int num, List<Integer> to) {
        Account me = st.need(r.need("uid", "用户不存在"));
        if (g == null || num <= 0) {
            return Reply.error("礼物不存在");
        }
        if (to.isEmpty()) {
            return Reply.error("请选择送礼对象");
        }
        Map<Integer, Integer> bag = bagOf(s, me.id);
        int need = num * to.size();
        if (bag.getOrDefault(g.id, 0) < need) {
            return Reply.error("背包礼物数量不足");
        }
        bag.merge(g.id, -need, Integer::sum);
        for (int id : to) {
            st.need(id).ynum += g.gold * num;
            MineHandlers.giftSent(s, me.id, id, g.name, g.gold, num);
        }
        return MessageHandlers.giftReply(me);
    }

    /** Recipient ids from "12,34"; an unknown id fails the request. */
    static List<Integer> ids(State st, String text) {
        List<Integer> to = new ArrayList<>();
        for (String id : text.split(",")) {
            if (!id.trim().isEmpty()) {
                to.add(st.need(Integer.parseInt(id.trim())).id);
            }
        }
        return to;
    }

    /** The gift's animation, served by this server as an .svga file (its bytes are a placeholder). */
    static String animationUrl(BackendServer s, MessageState.Gift g) {
        String id = "gift" + g.id;
        if (!s.state.files.containsKey(id)) {
            StoredFile f = new StoredFile();
            f.name = g.id + ".svga";
            f.contentType = "application/octet-stream";
            f.bytes = ("SVGA " + g.name).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            s.state.files.put(id, f);
        }
        return s.baseUrl() + BackendServer.FILES + id + "/" + g.id + ".svga";
    }
}
