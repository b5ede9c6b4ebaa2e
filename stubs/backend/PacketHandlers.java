// Stand-in for the app's own server: room endpoints (red packets, chests and keys, the voice-room lottery).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import io.agora.rtm.RtmHub;

/** Red packets, chests (keys, draws, records, prize pool) and the lottery (摇号). */
class PacketHandlers {
    /** Gold per chest key. */
    static final int KEY_PRICE = 20;

    static void register(BackendServer s) {
        State st = s.state;
        Packets p = Packets.of(s);

        // uid, rid, gold, ids (recipients joined by ","), num: send a red packet; the gold is split at random
        Handler send = r -> sendPacket(st, p, r);
        s.on(ApiUrls.SEND_GOLD, send);

        // uid, rid: the packets sent to uid in this room that uid has not opened yet
        s.on(ApiUrls.PACKET_LIST, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            JSONArray list = new JSONArray();
            for (Packet k : p.packets.values()) {
                if (k.rid.equals(r.text("rid")) && k.shares.containsKey(a.id) && !k.opened.contains(a.id)) {
                    Account from = st.account(k.from);
                    JSONObject row = new JSONObject(true);
                    row.put("id", k.id);
                    row.put("img", from == null ? "" : from.imgTx);
                    row.put("name", from == null ? "" : from.nickname);
                    row.put("time", k.time);
                    row.put("num", String.valueOf(k.gold));
                    list.add(row);
                }
            }
            return Reply.ok(list);
        });

        // uid, id: open one's share of a packet; it goes to the balance
        s.on(ApiUrls.OPEN_PACKET, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            Packet k = packet(p, r);
            Integer share = k.shares.get(a.id);
            if (share == null) {
                return Reply.error("这个红包不是发给你的");
            }
            if (!k.opened.add(a.id)) {
                return Reply.error("红包已领取");
            }
            k.openedAt.put(a.id, now());
            a.gold += share;
            JSONObject d = new JSONObject(true);
            d.put("num", share);
            return Reply.ok(d);
        });

        // uid, id: one's share and everyone's opened shares
        s.on(ApiUrls.PACKET_DETAIL, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            Packet k = packet(p, r);
            JSONArray rows = new JSONArray();
            for (int uid : k.opened) {
                Account u = st.account(uid);
                JSONObject row = new JSONObject(true);
                row.put("img", u == null ? "" : u.imgTx);
                row.put("name", u == null ? "" : u.nickname);
                row.put("time", k.openedAt.get(uid));
                row.put("num", String.valueOf(k.shares.get(uid)));
                rows.add(row);
            }
            JSONObject d = new JSONObject(true);
            d.put("num", String.valueOf(k.opened.contains(a.id) ? k.shares.get(a.id) : 0));
            d.put("redNum", rows);
            return Reply.ok(d);
        });

        // ---- chests

        // the chest's question texts
        s.on(ApiUrls.CHEST_INFO, r -> {
            JSONObject d = new JSONObject(true);
            d.put("m1", "每把钥匙" + KEY_PRICE + "金币，开一次宝箱用一把钥匙");
            d.put("m2", "宝箱里的礼物随机开出，放入背包");
            return Reply.ok(d);
        });
        // the chest's title
        s.on(ApiUrls.CHEST_PRIZES, r -> {
            JSONObject d = new JSONObject(true);
            d.put("m", "幸运宝箱");
            return Reply.ok(d);
        });
        // the rules, as HTML
        s.on(ApiUrls.WINNING_RULES, r -> {
            StringBuilder html = new StringBuilder("<p>1. 每把钥匙" + KEY_PRICE + "金币，开一次宝箱用一把钥匙。</p>"
                    + "<p>2. 开出的礼物放入背包。奖池里的礼物：</p>");
            for (MessageState.Gift g : pool(s, p).keySet()) {
                html.append("<p>").append(g.name).append("（").append(g.gold).append("金币）</p>");
            }
            JSONObject d = new JSONObject(true);
            d.put("m1", html.toString());
            return Reply.ok(d);
        });
        // uid, keynum: buy keys
        s.on(ApiUrls.BUY_KEY, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            int n = r.integer("keynum", 0);
            if (n <= 0) {
                return Reply.error("购买数量不能低于1把钥匙");
            }
            if (a.gold < n * KEY_PRICE) {
                return Reply.error("余额不足请先充值");
            }
            a.gold -= n * KEY_PRICE;
            a.appKey += n;
            JSONObject d = new JSONObject(true);
            d.put("gold", a.gold);
            d.put("appkey", a.appKey);
            return Reply.ok(d);
        });
        // uid, num, rid: open num chests, one key each; the continuous draw asks one at a time
        Handler open = r -> openChests(s, p, r);
        s.on(ApiUrls.OPEN_CHEST, open);
        s.on(ApiUrls.WINNING_PRIZES, open);
        // uid: what the user won, newest first
        s.on(ApiUrls.WINNING_RECORD, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            JSONArray list = new JSONArray();
            List<JSONObject> won = p.records.getOrDefault(a.id, new ArrayList<>());
            for (int i = won.size() - 1; i >= 0; i--) {
                list.add(won.get(i));
            }
            return Reply.ok(list);
        });
        // uid: the prize pool (大奖), dearest first
        s.on(ApiUrls.DAJIANG_LIST, r -> {
            List<MessageState.Gift> sorted = new ArrayList<>(pool(s, p).keySet());
            sorted.sort((x, y) -> y.gold - x.gold);
            JSONArray list = new JSONArray();
            for (MessageState.Gift g : sorted) {
                JSONObject row = new JSONObject(true);
                row.put("imgFm", MessageHandlers.gift(g).getString("imgFm"));
                row.put("gold", g.gold);
                list.add(row);
            }
            return Reply.ok(list);
        });

        // ---- lottery (摇号): uid, rid → a number 0..9; a refusal carries its text in data.value
        s.on(ApiUrls.HOLD_UP_RESULT, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            Room room = RoomHandlers.need(st, r.text("rid"));
            String refusal = null;
            if (a.alotteryPrivilege != 1) {
                refusal = "您还没有摇号特权";
            } else if (!room.users.contains(a.id)) {
                refusal = "请先进入房间";
            }
            JSONObject d = new JSONObject(true);
            if (refusal != null) {
                d.put("value", refusal);
                return Reply.of(1, refusal, d);
            }
            int value = p.random.nextInt(10);
            p.holdUps.put(a.id, value);
            d.put("value", value);
            return Reply.ok(d);
        });
    }

    private static Reply sendPacket(State st, Packets p, Request r) {
        Account a = st.need(r.need("uid", "用户不存在"));
        Room room = RoomHandlers.need(st, r.text("rid"));
        if (room.state == 1) {
            return Reply.error("该房间未开启红包");
        }
        int gold = r.integer("gold", 0);
        List<Integer> to = new ArrayList<>();
        for (String id : r.text("ids").split(",")) {
            id = id.trim();
            if (id.isEmpty()) {
                continue;
            }
            int uid;
            try {
                uid = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                return Reply.error("接收人不存在");
            }
            Account b = st.account(uid);
            if (b == null) {
                return Reply.error("接收人不存在");
            }
            if (b.id == a.id) {
                return Reply.error("不能给自己发红包");
            }
            if (!to.contains(b.id)) {
                to.add(b.id);
            }
        }
        if (to.isEmpty()) {
            return Reply.error("请选择接收人");
        }
        if (gold <= 0) {
            return Reply.error("请输入红包金额");
        }
        if (gold < to.size()) {
            return Reply.error("红包金额不能少于人数");
        }
        if (a.gold < gold) {
            return Reply.error("余额不足");
        }
        a.gold -= gold;
        Packet k = new Packet();
        k.id = p.nextPacket++;
        k.rid = room.rid;
        k.from = a.id;
        k.gold = gold;
        k.time = now();
        // random cut points: every recipient gets at least 1
        int[] parts = new int[to.size()];
        int rest = gold - to.size();
        for (int i = 0; i < parts.length - 1; i++) {
            int take = rest == 0 ? 0 : p.random.nextInt(rest + 1);
            parts[i] = 1 + take;
            rest -= take;
        }
        parts[parts.length - 1] = 1 + rest;
        JSONArray redNum = new JSONArray();
        for (int i = 0; i < to.size(); i++) {
            k.shares.put(to.get(i), parts[i]);
            JSONObject row = new JSONObject(true);
            row.put("uid", to.get(i));
            redNum.add(row);
        }
        p.packets.put(k.id, k);
        JSONObject attr = new JSONObject(true);
        attr.put("id", k.id);
        attr.put("uid", a.id);
        attr.put("redNum", redNum);
        RtmHub.updateChannelAttribute(room.rid, "attr_hb", attr.toJSONString());
        return Reply.ok(AccountHandlers.userData(a));
    }

    /** The prize pool: shop gifts with their weights (the seeded pool, else every shop gift alike). */
    private static Map<MessageState.Gift, Integer> pool(BackendServer s, Packets p) {
        MessageState ms = MessageState.of(s);
        Map<MessageState.Gift, Integer> pool = new LinkedHashMap<>();
        if (p.pool.isEmpty()) {
            for (MessageState.Gift g : ms.gifts.values()) {
                pool.put(g, 1);
            }
        }
        for (Map.Entry<Integer, Integer> e : p.pool.entrySet()) {
            MessageState.Gift g = ms.gifts.get(e.getKey());
            if (g != null && e.getValue() > 0) {
                pool.put(g, e.getValue());
            }
        }
        return pool;
    }

    private static Reply openChests(BackendServer s, Packets p, Request r) {
        State st = s.state;
        Account a = st.need(r.need("uid", "用户不存在"));
        int num = r.integer("num", 1);
        if (num <= 0) {
            return Reply.error("参数错误");
        }
        if (a.appKey < num) {
            return Reply.error("钥匙不足，请先购买钥匙！");
        }
        Map<MessageState.Gift, Integer> pool = pool(s, p);
        if (pool.isEmpty()) {
            return Reply.error("奖池暂无礼物");
        }
        a.appKey -= num;
        Map<MessageState.Gift, Integer> won = new LinkedHashMap<>();
        int total = 0;
        for (int w : pool.values()) {
            total += w;
        }
        for (int i = 0; i < num; i++) {
            int pick = p.random.nextInt(total);
            for (Map.Entry<MessageState.Gift, Integer> e : pool.entrySet()) {
                pick -= e.getValue();
                if (pick < 0) {
                    won.merge(e.getKey(), 1, Integer::sum);
                    break;
                }
            }
        }
        JSONArray lottery = new JSONArray();
        List<JSONObject> records = p.records.computeIfAbsent(a.id, k -> new ArrayList<>());
        for (Map.Entry<MessageState.Gift, Integer> e : won.entrySet()) {
            MessageState.Gift g = e.getKey();
            RoomGiftHandlers.bagOf(s, a.id).merge(g.id, e.getValue(), Integer::sum);
            JSONObject row = new JSONObject(true);
            row.put("imgFM", MessageHandlers.gift(g).getString("imgFm"));
            row.put("name", g.name);
            row.put("num", e.getValue());
            lottery.add(row);
            JSONObject rec = new JSONObject(true);
            rec.put("createTime", now());
            rec.put("gid", g.id);
            rec.put("gold", g.gold);
            rec.put("name", g.name);
            rec.put("num", e.getValue());
            rec.put("uid", a.id);
            records.add(rec);
        }
        JSONObject user = new JSONObject(true);
        user.put("gold", a.gold);
        JSONObject d = new JSONObject(true);
        d.put("user", user);
        d.put("lottery", lottery);
        return Reply.ok(d);
    }

    private static Packet packet(Packets p, Request r) {
        Packet k = p.packets.get(r.integer("id", 0));
        if (k == null) {
            throw new Reply.Failure("红包不存在");
        }
        return k;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** One red packet: the sender's gold split among its recipients. */
    static class Packet {
        int id;
        String rid;
        int from;
        int gold;
        String time;
        final Map<Integer, Integer> shares = new LinkedHashMap<>();
        final java.util.Set<Integer> opened = new java.util.LinkedHashSet<>();
        final Map<Integer, String> openedAt = new java.util.HashMap<>();
    }

    /** Per server instance. */
    static class Packets {
        final Random random = new Random();
        final Map<Integer, Packet> packets = new LinkedHashMap<>();
        int nextPacket = 1;
        /** Seeded prize pool: shop gift id → weight (a draw picks a gift with chance weight / sum). */
        final Map<Integer, Integer> pool = new LinkedHashMap<>();
        /** Chest winnings by user, oldest first (GiftAndGiftNumBean rows). */
        final Map<Integer, List<JSONObject>> records = new java.util.HashMap<>();
        /** The last lottery number of each user. */
        final Map<Integer, Integer> holdUps = new java.util.HashMap<>();

        static synchronized Packets of(BackendServer s) {
            if (s.packets == null) {
                s.packets = new Packets();
            }
            return s.packets;
        }
    }
}
