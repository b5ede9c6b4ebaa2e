// Stand-in for the app's own server: message endpoints.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The message area's endpoints; FOLLOW_USER and ATTENTION_LIST serve the mine area too. */
class MessageHandlers {

    static void register(BackendServer s) {
        State st = s.state;
        MessageState ms = MessageState.of(s);

        // uid, pageNum, pageSize: whom uid follows, rows {id, img, nickname, individuation}
        s.on(ApiUrls.ATTENTION_LIST, r -> {
            st.need(r.need("uid", "用户不存在"));
            List<Integer> ids = new ArrayList<>(ms.followsOf(r.integer("uid", 0)));
            JSONArray list = new JSONArray();
            for (Account a : page(ids, st, r)) {
                list.add(personRow(a));
            }
            return Reply.ok(list);
        });

        // uid, buid, type: 1 follow, 2 unfollow
        s.on(ApiUrls.FOLLOW_USER, r -> {
            Account me = st.need(r.need("uid", "用户不存在"));
            Account other = st.need(r.need("buid", "用户不存在"));
            if (me.id == other.id) {
                return Reply.error("不能关注自己");
            }
            boolean follow = r.integer("type", 1) == 1;
            if (follow ? ms.followsOf(me.id).add(other.id) : ms.followsOf(me.id).remove(other.id)) {
                me.attentionNum += follow ? 1 : -1;
                other.fansNum += follow ? 1 : -1;
            }
            return Reply.ok(follow ? "关注成功" : "取消关注成功", null);
        });

        // uid, buid: buid's card; state 2 when uid follows buid
        s.on(ApiUrls.USER_HOME, r -> {
            int uid = r.integer("uid", 0);
            Account other = st.need(r.need("buid", "用户不存在"));
            JSONObject d = new JSONObject(true);
            d.put("state", ms.followsOf(uid).contains(other.id) ? 2 : 1);
            d.put("user", AccountHandlers.userData(other));
            d.put("medalList", new JSONArray());
            return Reply.ok(d);
        });

        // uid, type (1 official, 2 helper): marks them read
        s.on(ApiUrls.UPDATE_READ_STATE, r -> {
            st.need(r.need("uid", "用户不存在"));
            return Reply.ok(null);
        });

        // pageNum, pageSize: official messages, newest first
        s.on(ApiUrls.OFFICIAL_MESSAGES, r -> Reply.ok(messages(ms.official, r)));

        // uid, pageNum, pageSize: the user's helper messages, newest first
        s.on(ApiUrls.OFFICIAL_HELPER_MESSAGES, r -> {
            int uid = st.need(r.need("uid", "用户不存在")).id;
            return Reply.ok(messages(ms.helper.getOrDefault(uid, Collections.emptyList()), r));
        });

        // uid: the user's CP as a one-row list, or an empty list
        s.on(ApiUrls.MY_CP_INFO, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            JSONArray list = new JSONArray();
            Integer cp = ms.cp.get(a.id);
            if (cp != null) {
                Account c = st.need(cp);
                JSONObject d = new JSONObject(true);
                d.put("imgTx", c.imgTx);
                d.put("nickname", c.nickname);
                d.put("sex", c.sex);
                d.put("id", c.id);
                list.add(d);
            }
            return Reply.ok(list);
        });

        // uid, gid: uid asks gid to be CP; gid gets a helper message of type 2
        s.on(ApiUrls.CP_APPLY, r -> {
            Account me = st.need(r.need("uid", "用户不存在"));
            Account other = st.need(r.need("gid", "用户不存在"));
            if (me.id == other.id) {
                return Reply.error("不能和自己组CP");
            }
            if (ms.cp.containsKey(me.id) || ms.cp.containsKey(other.id)) {
                return Reply.error("已有CP");
            }
            ms.helper.computeIfAbsent(other.id, k -> new ArrayList<>())
                    .add(ms.message(2, me.id, "CP申请", me.nickname + "想和你组成CP"));
            return Reply.ok(null);
        });

        // uid (the asker), gid (the one asked), state (1 accept, else refuse), lid (the request's message id)
        s.on(ApiUrls.CP_APPLY_HANDLE, r -> {
            Account asker = st.need(r.need("uid", "用户不存在"));
            Account me = st.need(r.need("gid", "用户不存在"));
            List<MessageState.Message> mine = ms.helper.getOrDefault(me.id, new ArrayList<>());
            int lid = r.integer("lid", 0);
            if (!mine.removeIf(m -> m.id == lid && m.type == 2 && m.gid == asker.id)) {
                return Reply.error("申请不存在");
            }
            JSONArray list = new JSONArray();
            if (r.integer("state", 0) == 1) {
                if (ms.cp.containsKey(me.id) || ms.cp.containsKey(asker.id)) {
                    return Reply.error("已有CP");
                }
                ms.cp.put(me.id, asker.id);
                ms.cp.put(asker.id, me.id);
                JSONObject d = new JSONObject(true);
                d.put("imgTx", asker.imgTx);
                d.put("nickname", asker.nickname);
                d.put("sex", asker.sex);
                d.put("id", asker.id);
                list.add(d);
            }
            return Reply.ok(list);
        });

        // uid, pageNum, pageSize: the user's questions to the VIP helper, oldest first (rows hid 0: the user's side)
        s.on(ApiUrls.VIP_HELPER_LIST, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            List<MessageState.Message> all = ms.questions.getOrDefault(a.id, Collections.emptyList());
            int pageSize = Math.max(1, r.integer("pageSize", 20));
            int pageNum = Math.max(1, r.integer("pageNum", 1));
            JSONArray list = new JSONArray();
            for (int i = (pageNum - 1) * pageSize; i < all.size() && i < pageNum * pageSize; i++) {
                MessageState.Message m = all.get(i);
                JSONObject d = new JSONObject(true);
                d.put("id", m.id);
                d.put("hid", 0);
                d.put("question", m.count);
                d.put("answer", "");
                d.put("answerid", 0);
                d.put("issolve", "0");
                d.put("dateTime", String.valueOf(m.time));
                d.put("ct", String.valueOf(m.time));
                d.put("userid", a.id);
                d.put("userimg", a.imgTx);
                d.put("username", a.nickname);
                list.add(d);
            }
            return Reply.ok(list);
        });

        // uid, question: from title rank 15
        s.on(ApiUrls.VIP_HELPER_ASK, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            if (r.text("question").isEmpty()) {
                return Reply.error("请输入您的问题");
            }
            if (a.titleRank < 15) {
                return Reply.error("专属管家仅对贵族开放");
            }
            ms.questions.computeIfAbsent(a.id, k -> new ArrayList<>()).add(ms.message(0, 0, "", r.text("question")));
            return Reply.ok(null);
        });

        // uid, state: the shop's gifts of this tab
        s.on(ApiUrls.GIFT_LIST, r -> {
            int tab = r.integer("state", 2);
            JSONArray list = new JSONArray();
            for (MessageState.Gift g : ms.gifts.values()) {
                if (g.state == tab) {
                    list.add(gift(g));
                }
            }
            return Reply.ok(list);
        });

        // uid, rid, ids (comma-separated), gid, num, sum, type (1 bought with gold): pays num of the gift to each id
        s.on(ApiUrls.SEND_GIFT, r -> {
            Account me = st.need(r.need("uid", "用户不存在"));
            MessageState.Gift g = ms.gifts.get(r.integer("gid", 0));
            int num = r.integer("num", 0);
            if (g == null || num <= 0) {
                return Reply.error("礼物不存在");
            }
            if (r.integer("type", 1) != 1) {
                return Reply.error("背包礼物数量不足");
            }
            List<Account> to = new ArrayList<>();
            for (String id : r.text("ids").split(",")) {
                if (!id.trim().isEmpty()) {
                    to.add(st.need(Integer.parseInt(id.trim())));
                }
            }
            if (to.isEmpty()) {
                return Reply.error("请选择送礼对象");
            }
            int cost = g.gold * num * to.size();
            if (cost > me.gold) {
                return Reply.error("余额不足，请充值");
            }
            me.gold -= cost;
            for (Account a : to) {
                a.ynum += g.gold * num;
                MineHandlers.giftSent(s, me.id, a.id, g.name, g.gold, num);
            }
            return giftReply(me);
        });
    }

    /** A gift row in the shape of GiftBean.DataBean. */
    static JSONObject gift(MessageState.Gift g) {
        JSONObject d = new JSONObject(true);
        d.put("id", g.id);
        d.put("imgFm", "");
        d.put("img", "");
        d.put("gold", g.gold);
        d.put("name", g.name);
        d.put("type", String.valueOf(g.state));
        d.put("num", 0);
        d.put("status", 1);
        d.put("xin", 1);
        d.put("restrict", 1);
        return d;
    }

    /** One page (pageNum from 1) of the accounts with these ids. */
    private static List<Account> page(List<Integer> ids, State st, Request r) {
        int pageSize = Math.max(1, r.integer("pageSize", 20));
        int pageNum = Math.max(1, r.integer("pageNum", 1));
        List<Account> out = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < ids.size() && i < pageNum * pageSize; i++) {
            Account a = st.account(ids.get(i));
            if (a != null) {
                out.add(a);
            }
        }
        return out;
    }

    /** One page of messages, newest first, in the shape of OfficialMessageBean.DataBean. */
    private static JSONArray messages(List<MessageState.Message> all, Request r) {
        int pageSize = Math.max(1, r.integer("pageSize", 20));
        int pageNum = Math.max(1, r.integer("pageNum", 1));
        JSONArray list = new JSONArray();
        for (int i = (pageNum - 1) * pageSize; i < all.size() && i < pageNum * pageSize; i++) {
            MessageState.Message m = all.get(all.size() - 1 - i);
            JSONObject d = new JSONObject(true);
            d.put("id", m.id);
            d.put("type", m.type);
            d.put("gid", m.gid);
            d.put("title", m.title);
            d.put("count", m.count);
            d.put("datetime", String.valueOf(m.time));
            d.put("catedateTime", String.valueOf(m.time));
            d.put("img", "");
            d.put("imgFm", "");
            list.add(d);
        }
        return list;
    }

    /** A row of the follow and fan lists. */
    static JSONObject personRow(Account a) {
        JSONObject d = new JSONObject(true);
        d.put("id", a.id);
        d.put("img", a.imgTx);
        d.put("nickname", a.nickname);
        d.put("individuation", a.individuation);
        return d;
    }

    /** A send-gift reply: the sender's grade and balance after the send. */
    static Reply giftReply(Account me) {
        JSONObject user = new JSONObject(true);
        user.put("treasureGrade", me.treasureGrade);
        user.put("gold", me.gold);
        JSONObject d = new JSONObject(true);
        d.put("user", user);
        d.put("imgfx", "");
        return Reply.ok(d);
    }
}
