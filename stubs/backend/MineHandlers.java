// Stand-in for the app's own server: mine endpoints.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.agora.rtm.RtmHub;

/**
 * The mine area's endpoints: my data, fans, exchange and withdraw, store, noble titles and their perks (cloaking,
 * nickname colour, horn, hot-list recommendation), grades and gift records, password and phone change, blacklist,
 * feedback.
 */
class MineHandlers {

    /** One store item (type 0 headwear, 1 car) with its prices by duration. */
    static class Goods {
        int id;
        int type;
        String name;
        String img;
        final List<int[]> prices = new ArrayList<>(); // {priceId, gold, days}
    }

    /** Noble titles: rank i+1 is TITLES[i]; its price a month grows with the rank. */
    static final String[] TITLES = {"骑士", "男爵", "子爵", "伯爵", "侯爵", "公爵", "国王"};
    static final int[] MONTHS = {1, 3, 12};
    /** Title perks in the order of the settings rows, and the rank each needs. */
    static final String[] PERKS = {"榜单隐身", "入场隐身", "昵称颜色", "全服喇叭", "推荐上热门"};
    static final int[] PERK_RANK = {5, 6, 3, 4, 7};
    /** Nickname colours a title may choose: {name, colour}; the first is everyone's default. */
    static final String[][] COLOURS = {{"白色", "#FFFFFF"}, {"红色", "#FF3B30"}, {"金色", "#FFC125"}, {"紫色", "#A855F7"},
            {"蓝色", "#1E90FF"}};
    /** The global channel that every client joins after login. */
    static final String GLOBAL_CHANNEL = "88888888";
    /** Wealth and charm grades: grade g needs 100*g*g of value, up to MAX_GRADE. */
    static final int MAX_GRADE = 60;

    /** One recommendation of a room to the hot list; state 0 pending, 1 approved, 2 rejected. */
    static class Recommend {
        int uid;
        String rid;
        String rname;
        String time;
        int state;
    }

    /** One gift given: from, to, the gift's name, how many, their gold value, when. */
    static class GiftRecord {
        int from;
        int to;
        String giftName;
        int num;
        long value;
        long time = System.currentTimeMillis();
    }

    /** The mine area's state, per server instance (read by other handlers through {@link #of(BackendServer)}). */
    static class MineState {
        final List<Goods> goods = new ArrayList<>();
        /** Per uid: {ranking-list cloaking, entry cloaking}, 0 on and 1 off. */
        final Map<Integer, int[]> cloaking = new HashMap<>();
        /** Per uid: the chosen nickname colour. */
        final Map<Integer, String> typeface = new HashMap<>();
        /** Hot-list recommendations, oldest first. */
        final List<Recommend> recommends = new ArrayList<>();
        /** Gifts given, oldest first. */
        final List<GiftRecord> gifts = new ArrayList<>();
        /** Per uid: gold spent on gifts (wealth) and gold value of gifts received (charm). */
        final Map<Integer, Long> wealth = new HashMap<>();
        final Map<Integer, Long> charm = new HashMap<>();

        static synchronized MineState of(BackendServer s) {
            if (s.mine == null) {
                s.mine = new MineState();
            }
            return s.mine;
        }

        int[] cloakingOf(int uid) {
            return cloaking.computeIfAbsent(uid, k -> new int[]{1, 1});
        }

        /** The user's nickname colour (as rooms show it too). */
        String typefaceOf(int uid) {
            return typeface.getOrDefault(uid, COLOURS[0][1]);
        }

        MineState() {
            String[][] catalog = {{"0", "星光头饰"}, {"0", "皇冠头饰"}, {"1", "跑车"}, {"1", "游艇"}};
            int priceId = 1;
            for (int i = 0; i < catalog.length; i++) {
                Goods g = new Goods();
                g.id = i + 1;
                g.type = Integer.parseInt(catalog[i][0]);
                g.name = catalog[i][1];
                g.img = "";
                int base = 100 * (i + 1);
                g.prices.add(new int[]{priceId++, base, 7});
                g.prices.add(new int[]{priceId++, base * 3, 30});
                goods.add(g);
            }
        }
    }

    static void register(BackendServer s) {
        State st = s.state;
        MineState ms = MineState.of(s);
        MessageState messages = MessageState.of(s);

        // uid and one of img, nickname, sex, dateOfBirth, individuation
        s.on(ApiUrls.UPDATE_USER_INFO, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            if (r.str("nickname") != null) {
                if (r.text("nickname").isEmpty()) {
                    return Reply.error("请输入昵称");
                }
                a.nickname = r.text("nickname");
            }
            if (r.str("sex") != null) {
                int sex = r.integer("sex", 0);
                if (sex != 1 && sex != 2) {
                    return Reply.error("请选择性别");
                }
                a.sex = sex;
            }
            if (r.str("img") != null) {
                a.imgTx = r.text("img");
            }
            if (r.str("dateOfBirth") != null) {
                a.dateOfBirth = r.text("dateOfBirth");
            }
            if (r.str("individuation") != null) {
                a.individuation = r.text("individuation");
            }
            return Reply.ok("修改成功", null);
        });

        // uid, num: turns num of the earned volume into as much gold
        s.on(ApiUrls.EXCHANGE_YNUM, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            int num = r.integer("num", 0);
            if (num <= 0) {
                return Reply.error("请输入兑换数量");
            }
            if (num > a.ynum) {
                return Reply.error("音量不足");
            }
            a.ynum -= num;
            a.gold += num;
            JSONObject d = new JSONObject(true);
            d.put("ynum", a.ynum);
            d.put("gold", a.gold);
            return Reply.ok("兑换成功", d);
        });

        // uid, num: a verified user's withdrawal request takes num off the earned volume
        s.on(ApiUrls.WITHDRAW, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            int num = r.integer("num", 0);
            if (a.realNameState != 2) {
                return Reply.error("请先完成实名认证");
            }
            if (num <= 0) {
                return Reply.error("请输入提现数量");
            }
            if (num > a.ynum) {
                return Reply.error("可提现音量不足");
            }
            a.ynum -= num;
            JSONObject d = new JSONObject(true);
            d.put("ynum", a.ynum);
            return Reply.ok("提现申请已提交", d);
        });

        // no params: the title tabs
        s.on(ApiUrls.TITLE_TYPE_LIST, r -> {
            JSONArray list = new JSONArray();
            for (int i = 0; i < TITLES.length; i++) {
                JSONObject d = new JSONObject(true);
                d.put("titlename", TITLES[i]);
                d.put("titletype", i + 1);
                list.add(d);
            }
            return Reply.ok(list);
        });

        // uid, titletype: the title of that rank, its durations, and the user's current rank
        s.on(ApiUrls.TITLE_INFO, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            int rank = r.integer("titletype", 0);
            if (rank < 1 || rank > TITLES.length) {
                return Reply.error("爵位不存在");
            }
            JSONObject title = new JSONObject(true);
            title.put("titletype", rank);
            title.put("id", rank);
            title.put("titlePhoto", "");
            title.put("titlename", TITLES[rank - 1]);
            title.put("content", TITLES[rank - 1] + "特权");
            title.put("titlePrice", titlePrice(rank, 0));
            title.put("empirical", rank * 10000);
            JSONArray days = new JSONArray();
            for (int m = 0; m < MONTHS.length; m++) {
                JSONObject day = new JSONObject(true);
                day.put("id", m + 1);
                day.put("content", MONTHS[m] + "个月");
                day.put("price", titlePrice(rank, m));
                days.add(day);
            }
            JSONObject d = new JSONObject(true);
            d.put("titletype", a.titleRank);
            d.put("title", title);
            d.put("day", days);
            return Reply.ok(d);
        });

        // uid, tid (the rank), dayid, type (1 buy, 0 renew): pays in gold; data.glod is the new balance
        s.on(ApiUrls.BUY_TITLE, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            int rank = r.integer("tid", 0);
            int dayId = r.integer("dayid", 0);
            if (rank < 1 || rank > TITLES.length) {
                return Reply.error("爵位不存在");
            }
            if (dayId < 1 || dayId > MONTHS.length) {
                return Reply.error("请选择购买时长");
            }
            if (r.integer("type", 1) == 0 ? a.titleRank != rank : a.titleRank > rank) {
                return Reply.error(a.titleRank > rank ? "您已拥有更高的爵位" : "请先购买该爵位");
            }
            int price = titlePrice(rank, dayId - 1);
            if (a.gold < price) {
                return Reply.error("金币不足，请先充值");
            }
            a.gold -= price;
            a.titleRank = rank;
            a.titlestate = 1;
            JSONObject d = new JSONObject(true);
            d.put("glod", a.gold);
            return Reply.ok("购买成功", d);
        });

        // uid: the title perk rows; state 1 when the user's rank reaches the perk
        s.on(ApiUrls.TITLE_SETTING_LIST, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            int[] cloaking = ms.cloakingOf(a.id);
            JSONArray list = new JSONArray();
            for (int i = 0; i < PERKS.length; i++) {
                JSONObject d = new JSONObject(true);
                d.put("msg", PERKS[i]);
                d.put("typeface", ms.typefaceOf(a.id));
                d.put("state", a.titleRank >= PERK_RANK[i] ? 1 : 0);
                d.put("cloakingstate", i < cloaking.length ? cloaking[i] : 1);
                list.add(d);
            }
            return Reply.ok(list);
        });

        // uid, type (0 ranking list, 1 entry), cloaking or rcking: 0 turns the cloaking on, 1 off
        s.on(ApiUrls.TITLE_SETTING_CLOAKING, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            int type = r.integer("type", -1);
            if (type != 0 && type != 1) {
                return Reply.error("设置项不存在");
            }
            if (a.titleRank < PERK_RANK[type]) {
                return Reply.error("您的爵位等级不够，要想使用此功能，请先升级爵位！");
            }
            ms.cloakingOf(a.id)[type] = r.integer(type == 0 ? "cloaking" : "rcking", 1) == 0 ? 0 : 1;
            return Reply.ok("设置成功", null);
        });

        // uid, type: the store's goods of one type
        s.on(ApiUrls.STORE_LIST, r -> {
            int type = r.integer("type", 0);
            JSONArray list = new JSONArray();
            for (Goods g : ms.goods) {
                if (g.type != type) {
                    continue;
                }
                JSONObject d = new JSONObject(true);
                d.put("id", g.id);
                d.put("name", g.name);
                d.put("img", g.img);
                JSONArray prices = new JSONArray();
                for (int[] p : g.prices) {
                    JSONObject pd = new JSONObject(true);
                    pd.put("id", p[0]);
                    pd.put("price", p[1]);
                    pd.put("content", p[2] + "天");
                    prices.add(pd);
                }
                d.put("priceList", prices);
                list.add(d);
            }
            return Reply.ok(list);
        });

        // uid, buid (the buyer), gid, day_id: pays the price in gold and puts the item on
        s.on(ApiUrls.BUY_GOODS, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            int gid = r.need("gid", "商品不存在");
            int dayId = r.need("day_id", "请选择购买时长");
            for (Goods g : ms.goods) {
                if (g.id != gid) {
                    continue;
                }
                for (int[] p : g.prices) {
                    if (p[0] != dayId) {
                        continue;
                    }
                    if (a.gold < p[1]) {
                        return Reply.error("金币不足，请先充值");
                    }
                    a.gold -= p[1];
                    if (g.type == 0) {
                        a.userTh = g.img;
                    } else {
                        a.userZj = g.img;
                        a.zjid = g.id;
                    }
                    return Reply.ok("购买成功", null);
                }
                return Reply.error("请选择购买时长");
            }
            return Reply.error("商品不存在");
        });

        // uid, oldPassword, password (both MD5 hex)
        s.on(ApiUrls.CHANGE_PASSWORD, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            if (!r.text("oldPassword").equals(a.password)) {
                return Reply.error("原密码错误");
            }
            if (r.text("password").isEmpty()) {
                return Reply.error("请输入新密码");
            }
            a.password = r.text("password");
            return Reply.ok("修改成功", null);
        });

        // uid, content, phone
        s.on(ApiUrls.FEEDBACK, r -> {
            st.need(r.need("uid", "用户不存在"));
            if (r.text("content").isEmpty()) {
                return Reply.error("请输入您的意见");
            }
            return Reply.ok("提交成功", null);
        });

        // uid, pageNum, pageSize: who follows uid (the follows MessageHandlers keeps), rows as ATTENTION_LIST's
        s.on(ApiUrls.FANS_LIST, r -> {
            Account me = st.need(r.need("uid", "用户不存在"));
            List<Account> fans = new ArrayList<>();
            for (Account a : st.accounts.values()) {
                Set<Integer> f = messages.follows.get(a.id);
                if (f != null && f.contains(me.id)) {
                    fans.add(a);
                }
            }
            JSONArray list = new JSONArray();
            for (Account a : page(fans, r)) {
                list.add(MessageHandlers.personRow(a));
            }
            return Reply.ok(list);
        });

        // uid: the nickname colours offered and the one chosen
        s.on(ApiUrls.TITLE_SETTING_ITEM, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            needPerk(a, 2);
            JSONArray colours = new JSONArray();
            for (String[] c : COLOURS) {
                JSONObject d = new JSONObject(true);
                d.put("name", c[0]);
                d.put("type", c[1]);
                colours.add(d);
            }
            JSONObject d = new JSONObject(true);
            d.put("cloaking", colours);
            d.put("typefaceType", ms.typefaceOf(a.id));
            return Reply.ok(d);
        });

        // uid, type (2: nickname colour), typeface: one of the offered colours
        s.on(ApiUrls.SET_TITLE_TYPEFACE, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            if (r.integer("type", 0) != 2) {
                return Reply.error("设置项不存在");
            }
            needPerk(a, 2);
            for (String[] c : COLOURS) {
                if (c[1].equalsIgnoreCase(r.text("typeface"))) {
                    ms.typeface.put(a.id, c[1]);
                    return Reply.ok("设置成功", null);
                }
            }
            return Reply.error("请选择字体颜色");
        });

        // uid, content: the horn; every client on the global channel gets code 139 {username, content}
        s.on(ApiUrls.SEND_NOTICE_URL, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            needPerk(a, 3);
            if (r.text("content").isEmpty()) {
                return Reply.error("请先输入要发送的内容");
            }
            JSONObject data = new JSONObject(true);
            data.put("username", a.nickname);
            data.put("content", r.text("content"));
            JSONObject msg = new JSONObject(true);
            msg.put("code", 139);
            msg.put("data", data);
            RtmHub.sendChannelMessage(GLOBAL_CHANNEL, GLOBAL_CHANNEL, msg.toJSONString());
            return Reply.ok("发送成功", null);
        });

        // type (19: the hot-list recommendation rules): data.content is the URL of the rules page
        s.on(ApiUrls.ruleUrl, r -> {
            if (r.integer("type", 0) != 19) {
                return Reply.error("规则不存在");
            }
            String id = "rule19";
            if (!st.files.containsKey(id)) {
                StoredFile f = new StoredFile();
                f.name = "rule.html";
                f.contentType = "text/html; charset=utf-8";
                f.bytes = ("<html><body><h3>推荐房间上热门</h3><p>国王爵位可推荐一个房间上首页热门，每次一小时，"
                        + "可选今天或明天的整点；提交后待审核，审核结果见推荐记录。</p></body></html>")
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8);
                st.files.put(id, f);
            }
            JSONObject d = new JSONObject(true);
            d.put("content", s.baseUrl() + BackendServer.FILES + id + "/rule.html");
            return Reply.ok(d);
        });

        // uid, rid, time ("yyyy-M-d HH:mm:ss", a whole hour of today or tomorrow still to come): pending review
        s.on(ApiUrls.recommendUrl, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            needPerk(a, 4);
            Room room = st.rooms.get(r.text("rid"));
            if (room == null) {
                return Reply.error("房间不存在");
            }
            Date time;
            try {
                time = new SimpleDateFormat("yyyy-M-d HH:mm:ss", Locale.CHINA).parse(r.text("time"));
            } catch (ParseException e) {
                return Reply.error("请选择推荐时间");
            }
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, 2);
            end.set(Calendar.HOUR_OF_DAY, 0);
            end.set(Calendar.MINUTE, 0);
            end.set(Calendar.SECOND, 0);
            end.set(Calendar.MILLISECOND, 0);
            Calendar at = Calendar.getInstance();
            at.setTime(time);
            if (time.getTime() <= System.currentTimeMillis() || time.getTime() >= end.getTimeInMillis()
                    || at.get(Calendar.MINUTE) != 0 || at.get(Calendar.SECOND) != 0) {
                return Reply.error("请选择今天或明天的整点");
            }
            String slot = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(time);
            for (Recommend old : ms.recommends) {
                if (old.rid.equals(room.rid) && old.time.equals(slot) && old.state != 2) {
                    return Reply.error("该房间这个时段已被推荐");
                }
            }
            Recommend rec = new Recommend();
            rec.uid = a.id;
            rec.rid = room.rid;
            rec.rname = room.roomName;
            rec.time = slot;
            ms.recommends.add(rec);
            return Reply.ok("推荐成功，等待审核", null);
        });

        // uid, pageNum, pageSize: the user's recommendations, newest first {rname, ct (the hour recommended), state}
        s.on(ApiUrls.recommendRecordUrl, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            List<Recommend> mine = new ArrayList<>();
            for (int i = ms.recommends.size() - 1; i >= 0; i--) {
                if (ms.recommends.get(i).uid == a.id) {
                    mine.add(ms.recommends.get(i));
                }
            }
            JSONArray list = new JSONArray();
            for (Recommend rec : page(mine, r)) {
                JSONObject d = new JSONObject(true);
                d.put("rname", rec.rname);
                d.put("ct", rec.time);
                d.put("state", rec.state);
                list.add(d);
            }
            return Reply.ok(list);
        });

        // uid, type (1 wealth, 2 charm): {grade, value, nextValue (the value the next grade needs)}
        s.on(ApiUrls.GRADE_INFO, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            int type = r.integer("type", 1);
            if (type != 1 && type != 2) {
                return Reply.error("等级类型不存在");
            }
            int grade = type == 1 ? a.treasureGrade : a.charmGrade;
            long value = (type == 1 ? ms.wealth : ms.charm).getOrDefault(a.id, 0L);
            JSONObject d = new JSONObject(true);
            d.put("grade", grade);
            d.put("value", value);
            d.put("nextValue", grade >= MAX_GRADE ? value : gradeValue(grade + 1));
            return Reply.ok(d);
        });

        // uid, type (1 received, 2 sent), pageNum, pageSize: newest first {uid, img, nickname (the other side), giftName, num, ct}
        s.on(ApiUrls.GIFT_RECORD, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            boolean received = r.integer("type", 1) == 1;
            List<GiftRecord> mine = new ArrayList<>();
            for (int i = ms.gifts.size() - 1; i >= 0; i--) {
                GiftRecord g = ms.gifts.get(i);
                if ((received ? g.to : g.from) == a.id) {
                    mine.add(g);
                }
            }
            JSONArray list = new JSONArray();
            for (GiftRecord g : page(mine, r)) {
                Account other = st.account(received ? g.from : g.to);
                JSONObject d = new JSONObject(true);
                d.put("uid", received ? g.from : g.to);
                d.put("img", other == null ? "" : other.imgTx);
                d.put("nickname", other == null ? "" : other.nickname);
                d.put("giftName", g.giftName);
                d.put("num", g.num);
                d.put("ct", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(g.time)));
                list.add(d);
            }
            return Reply.ok(list);
        });

        // uid, pageNum, pageSize: the blacklist of uid's own room (Room.blacklist) {id, img, nickname, createTime}
        s.on(ApiUrls.BLACK_LIST, r -> {
            Account me = st.need(r.need("uid", "用户不存在"));
            Room room = st.rooms.get(me.usercoding);
            List<Integer> black = room == null ? new ArrayList<>() : new ArrayList<>(room.blacklist.keySet());
            JSONArray list = new JSONArray();
            for (int id : page(black, r)) {
                Account a = st.account(id);
                if (a == null) {
                    continue;
                }
                JSONObject d = new JSONObject(true);
                d.put("id", a.id);
                d.put("img", a.imgTx);
                d.put("nickname", a.nickname);
                d.put("createTime", room.blacklistTimes.getOrDefault(id, ""));
                list.add(d);
            }
            return Reply.ok(list);
        });

        // uid, buid: takes buid off the blacklist of uid's room
        s.on(ApiUrls.REMOVE_BLACK, r -> {
            Account me = st.need(r.need("uid", "用户不存在"));
            int buid = r.need("buid", "用户不存在");
            Room room = st.rooms.get(me.usercoding);
            if (room == null || room.blacklist.remove(buid) == null) {
                return Reply.error("该用户不在黑名单中");
            }
            room.blacklistTimes.remove(buid);
            return Reply.ok("已移出黑名单", null);
        });

        // uid, oldPhone (the bound phone, if any), phone, code (sent to the new phone)
        s.on(ApiUrls.CHANGE_PHONE, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            if (!r.text("oldPhone").equals(a.phone)) {
                return Reply.error("原手机号不正确");
            }
            String phone = AccountHandlers.checkPhone(r);
            AccountHandlers.checkCode(st, r, phone);
            Account owner = st.byPhone(phone);
            if (owner != null) {
                return Reply.error(owner == a ? "新手机号不能与原手机号相同" : "该手机号已被其他账号绑定");
            }
            a.phone = phone;
            st.codes.remove(phone);
            return Reply.ok("绑定成功", null);
        });
    }

    /** Fails the request unless the user's title reaches perk i (an index of PERKS). */
    static void needPerk(Account a, int i) {
        if (a.titleRank < PERK_RANK[i]) {
            throw new Reply.Failure("您的爵位等级不够，要想使用此功能，请先升级爵位！");
        }
    }

    /** One page (pageNum from 1, pageSize rows) of a list. */
    static <T> List<T> page(List<T> all, Request r) {
        int pageSize = Math.max(1, r.integer("pageSize", 20));
        int pageNum = Math.max(1, r.integer("pageNum", 1));
        List<T> out = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < all.size() && i < pageNum * pageSize; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The value a wealth or charm grade needs. */
    static long gradeValue(int grade) {
        return 100L * grade * grade;
    }

    /**
     * Records a gift given (num of a gift worth gold each): the gift records of both sides, the giver's wealth and the
     * receiver's charm, and their grades. Every gift sender of the server calls this once per receiver.
     */
    static void giftSent(BackendServer s, int from, int to, String giftName, int gold, int num) {
        MineState ms = MineState.of(s);
        GiftRecord g = new GiftRecord();
        g.from = from;
        g.to = to;
        g.giftName = giftName;
        g.num = num;
        g.value = (long) gold * num;
        ms.gifts.add(g);
        long wealth = ms.wealth.merge(from, g.value, Long::sum);
        long charm = ms.charm.merge(to, g.value, Long::sum);
        Account giver = s.state.account(from);
        Account receiver = s.state.account(to);
        if (giver != null) {
            giver.treasureGrade = Math.max(giver.treasureGrade, gradeOf(wealth));
        }
        if (receiver != null) {
            receiver.charmGrade = Math.max(receiver.charmGrade, gradeOf(charm));
        }
    }

    static int gradeOf(long value) {
        int g = 0;
        while (g < MAX_GRADE && gradeValue(g + 1) <= value) {
            g++;
        }
        return g;
    }

    /** The gold a title of this rank costs for MONTHS[m] months. */
    static int titlePrice(int rank, int m) {
        return rank * 1000 * MONTHS[m];
    }
}
