// Stand-in for the app's own server: guild endpoints.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Guilds: create, list, join/exit, disband, info, members (kick, mute), notices, ranking, chat history. */
class GuildHandlers {

    /** One guild; roles by uid: 1 leader, 3 member. */
    static class Guild {
        int id;
        int uid;
        String name, count, img, phone, qq, wx, username;
        final Map<Integer, Integer> roles = new LinkedHashMap<>();
        final Map<Integer, Boolean> muted = new LinkedHashMap<>();
        final List<JSONObject> notices = new ArrayList<>();
        final List<JSONObject> chat = new ArrayList<>();
    }

    /** The guild area's state, per server. */
    static class GuildState {
        final Map<Integer, Guild> guilds = new LinkedHashMap<>();
        int nextGuild = 1;
        int nextNotice = 1;

        Guild of(int uid) {
            for (Guild g : guilds.values()) {
                if (g.roles.containsKey(uid)) {
                    return g;
                }
            }
            return null;
        }

        Guild need(int gid) {
            Guild g = guilds.get(gid);
            if (g == null) {
                throw new Reply.Failure("公会不存在");
            }
            return g;
        }

        Guild add(Account leader, String name) {
            Guild g = new Guild();
            g.id = nextGuild++;
            g.uid = leader.id;
            g.name = name;
            g.img = leader.imgTx;
            g.count = "";
            g.roles.put(leader.id, 1);
            guilds.put(g.id, g);
            return g;
        }

        Guild byNotice(int nid) {
            for (Guild g : guilds.values()) {
                for (JSONObject n : g.notices) {
                    if (n.getIntValue("id") == nid) {
                        return g;
                    }
                }
            }
            return null;
        }
    }

    static void register(BackendServer s) {
        State st = s.state;
        GuildState gs = new GuildState();
        s.guilds = gs;

        // {uid}: membership state (0 none, 2 leader, 4 member); {gid, uid}: mute state (1 muted)
        s.on(ApiUrls.DEACON_USER_STATE, r -> {
            int uid = r.need("uid", "请先登录");
            st.need(uid);
            JSONObject d = new JSONObject(true);
            if (r.str("gid") != null) {
                Guild g = gs.need(r.integer("gid", 0));
                d.put("state", Boolean.TRUE.equals(g.muted.get(uid)) ? 1 : 0);
                return Reply.ok(d);
            }
            Guild g = gs.of(uid);
            d.put("state", g == null ? 0 : g.uid == uid ? 2 : 4);
            d.put("msg", "");
            d.put("guild_id", g == null ? "" : String.valueOf(g.id));
            return Reply.ok(d);
        });

        // uid, name, count, img, phone, QQmark, wxmark, username
        s.on(ApiUrls.CREATE_DEACON_URL, r -> {
            int uid = r.need("uid", "请先登录");
            Account a = st.need(uid);
            if (a.realNameState != 2) {
                return Reply.error("请先实名认证");
            }
            if (gs.of(uid) != null) {
                return Reply.error("您已加入公会");
            }
            if (r.text("name").isEmpty() || r.text("img").isEmpty()) {
                return Reply.error("请填写公会信息");
            }
            Guild g = gs.add(a, r.text("name"));
            g.count = r.text("count");
            g.img = r.text("img");
            g.phone = r.text("phone");
            g.qq = r.text("QQmark");
            g.wx = r.text("wxmark");
            g.username = r.text("username");
            return Reply.ok("创建成功");
        });

        // uid, pageNum, pageSize
        s.on(ApiUrls.GUILD_LIST, r -> {
            int page = Math.max(1, r.integer("pageNum", 1));
            int size = Math.max(1, r.integer("pageSize", 20));
            List<Guild> all = new ArrayList<>(gs.guilds.values());
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                Guild g = all.get(i);
                JSONObject o = new JSONObject(true);
                o.put("guild_id", g.id);
                o.put("id", g.id);
                o.put("name", g.name);
                o.put("img", g.img);
                o.put("guild_count", g.count);
                o.put("guild_Num", g.roles.size());
                list.add(o);
            }
            return Reply.ok(list);
        });

        // gid, uid, type (1 join, 0 exit)
        s.on(ApiUrls.JOIN_OR_EXIT_GUILD, r -> {
            int uid = r.need("uid", "请先登录");
            st.need(uid);
            Guild g = gs.need(r.need("gid", "公会不存在"));
            if (r.integer("type", -1) == 1) {
                if (gs.of(uid) != null) {
                    return Reply.error("您已加入公会");
                }
                g.roles.put(uid, 3);
                return Reply.ok("加入成功");
            }
            if (!g.roles.containsKey(uid)) {
                return Reply.error("您不是该公会成员");
            }
            if (g.uid == uid) {
                return Reply.error("会长不能退出公会");
            }
            g.roles.remove(uid);
            g.muted.remove(uid);
            return Reply.ok("退出成功");
        });

        // guild_id
        s.on(ApiUrls.DISBAND_GUILD, r -> {
            Guild g = gs.need(r.need("guild_id", "公会不存在"));
            gs.guilds.remove(g.id);
            return Reply.ok("解散成功");
        });

        // gid, uid: the guild and the user's role (0 not a member, 1 leader, 3 member)
        s.on(ApiUrls.DEACON_INFO, r -> {
            Guild g = gs.need(r.need("gid", "公会不存在"));
            Integer role = g.roles.get(r.integer("uid", 0));
            JSONObject guild = new JSONObject(true);
            guild.put("guild_id", String.valueOf(g.id));
            guild.put("id", g.id);
            guild.put("uid", g.uid);
            guild.put("name", g.name);
            guild.put("guild_img", g.img);
            guild.put("guild_count", g.count);
            guild.put("guild_Num", g.roles.size());
            guild.put("user_name", g.username);
            guild.put("user_phone", g.phone);
            guild.put("user_qq", g.qq);
            guild.put("user_wx", g.wx);
            JSONObject d = new JSONObject(true);
            d.put("state", role == null ? 0 : role);
            d.put("guild", guild);
            return Reply.ok(d);
        });

        // gid
        s.on(ApiUrls.DEACON_USER_LIST, r -> {
            Guild g = gs.need(r.need("gid", "公会不存在"));
            JSONArray list = new JSONArray();
            for (Map.Entry<Integer, Integer> e : g.roles.entrySet()) {
                Account a = st.need(e.getKey());
                JSONObject o = new JSONObject(true);
                o.put("uid", String.valueOf(a.id));
                o.put("guild_id", String.valueOf(g.id));
                o.put("guild_name", g.name);
                o.put("img", a.imgTx);
                o.put("user_name", a.nickname);
                o.put("usercoding", a.usercoding);
                o.put("sex", String.valueOf(a.sex));
                o.put("individuation", a.individuation);
                o.put("job_id", String.valueOf(e.getValue()));
                o.put("job", e.getValue() == 1 ? "会长" : "成员");
                o.put("isjy", Boolean.TRUE.equals(g.muted.get(a.id)) ? "1" : "0");
                list.add(o);
            }
            return Reply.ok(list);
        });

        // gid, uid, type
        s.on(ApiUrls.GUILD_KICK_MEMBER, r -> {
            Guild g = gs.need(r.need("gid", "公会不存在"));
            int uid = r.need("uid", "用户不存在");
            if (uid == g.uid || g.roles.remove(uid) == null) {
                return Reply.error("不能移出该成员");
            }
            g.muted.remove(uid);
            return Reply.ok("已移出公会");
        });

        // guild_id, uid, isjy (1 mute, 0 unmute)
        s.on(ApiUrls.GUILD_SET_SHUTUP, r -> {
            Guild g = gs.need(r.need("guild_id", "公会不存在"));
            int uid = r.need("uid", "用户不存在");
            if (!g.roles.containsKey(uid) || uid == g.uid) {
                return Reply.error("不能禁言该成员");
            }
            boolean mute = r.integer("isjy", 0) == 1;
            g.muted.put(uid, mute);
            return Reply.ok(mute ? "已禁言" : "已解除禁言");
        });

        // gid
        s.on(ApiUrls.DEACON_NOTICE_LIST, r -> {
            Guild g = gs.need(r.need("gid", "公会不存在"));
            JSONArray list = new JSONArray();
            for (int i = g.notices.size() - 1; i >= 0; i--) {
                list.add(g.notices.get(i));
            }
            return Reply.ok(list);
        });

        // publish: gid, title, count, type 1; delete: nid, type 2
        s.on(ApiUrls.OPERATE_NOTICE, r -> {
            int type = r.integer("type", 0);
            if (type == 1) {
                Guild g = gs.need(r.need("gid", "公会不存在"));
                if (r.text("title").isEmpty() || r.text("count").isEmpty()) {
                    return Reply.error("请输入公告标题和内容");
                }
                JSONObject n = new JSONObject(true);
                n.put("id", gs.nextNotice++);
                n.put("title", r.text("title"));
                n.put("count", r.text("count"));
                g.notices.add(n);
                return Reply.ok("发布成功", null);
            }
            if (type == 2) {
                int nid = r.need("nid", "公告不存在");
                Guild g = gs.byNotice(nid);
                if (g == null) {
                    return Reply.error("公告不存在");
                }
                for (Iterator<JSONObject> it = g.notices.iterator(); it.hasNext(); ) {
                    if (it.next().getIntValue("id") == nid) {
                        it.remove();
                    }
                }
                return Reply.ok("删除成功", null);
            }
            return Reply.error("操作类型有误");
        });

        // type, gid?: guilds by member count (gulidList), or the members of gid (slist)
        s.on(ApiUrls.DEACON_RANKING, r -> {
            List<Guild> all = new ArrayList<>(gs.guilds.values());
            all.sort((a, b) -> b.roles.size() - a.roles.size());
            JSONArray top = new JSONArray();
            JSONArray rest = new JSONArray();
            for (Guild g : all) {
                if (r.str("gid") != null && g.id != r.integer("gid", 0)) {
                    continue;
                }
                Account leader = st.need(g.uid);
                JSONObject o = new JSONObject(true);
                o.put("img", g.img);
                o.put("name", g.name);
                o.put("guild_id", String.valueOf(g.id));
                o.put("grade_img", "");
                o.put("yuml", String.valueOf(g.roles.size()));
                o.put("uid", String.valueOf(leader.id));
                top.add(o);
                for (Integer uid : g.roles.keySet()) {
                    JSONObject m = new JSONObject(true);
                    m.put("guild_id", String.valueOf(g.id));
                    m.put("uid", String.valueOf(uid));
                    rest.add(m);
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("gulidList", top);
            d.put("slist", rest);
            return Reply.ok(d);
        });

        // gid, pageNum, pageSize: newest first
        s.on(ApiUrls.DEACON_IM_HISTORY, r -> {
            Guild g = gs.need(r.need("gid", "公会不存在"));
            int page = Math.max(1, r.integer("pageNum", 1));
            int size = Math.max(1, r.integer("pageSize", 50));
            JSONArray list = new JSONArray();
            for (int i = g.chat.size() - 1 - (page - 1) * size; i >= 0 && list.size() < size; i--) {
                list.add(g.chat.get(i));
            }
            return Reply.ok(list);
        });

        // gid, uid, count
        s.on(ApiUrls.DEACON_IM_SAVE, r -> {
            Guild g = gs.need(r.need("gid", "公会不存在"));
            int uid = r.need("uid", "请先登录");
            Account a = st.need(uid);
            if (!g.roles.containsKey(uid)) {
                return Reply.error("您不是该公会成员");
            }
            if (Boolean.TRUE.equals(g.muted.get(uid))) {
                return Reply.error("您还在禁言呢！");
            }
            if (r.text("count").isEmpty()) {
                return Reply.error("请输入聊天内容");
            }
            g.chat.add(chatLine(a, r.text("count")));
            return Reply.ok("发送成功");
        });
    }

    /** A chat line of the guild's history, as its members' screens show it. */
    static JSONObject chatLine(Account a, String text) {
        JSONObject m = new JSONObject(true);
        m.put("chatroomcount", text);
        m.put("code", 101);
        m.put("img", a.imgTx);
        m.put("timelong", String.valueOf(System.currentTimeMillis()));
        m.put("uid", a.id);
        m.put("username", a.nickname);
        return m;
    }
}
