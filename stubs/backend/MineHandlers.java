// Stand-in for the app's own server: mine endpoints.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The mine area's endpoints: my data, exchange and withdraw, store, noble titles and their perks, password change, feedback. */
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

    /** The mine area's state. */
    static class MineState {
        final List<Goods> goods = new ArrayList<>();
        /** Per uid: {ranking-list cloaking, entry cloaking}, 0 on and 1 off. */
        final Map<Integer, int[]> cloaking = new HashMap<>();

        int[] cloakingOf(int uid) {
            return cloaking.computeIfAbsent(uid, k -> new int[]{1, 1});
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
        MineState ms = new MineState();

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
                d.put("typeface", "#FFFFFF");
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
    }

    /** The gold a title of this rank costs for MONTHS[m] months. */
    static int titlePrice(int rank, int m) {
        return rank * 1000 * MONTHS[m];
    }
}
