// Stand-in for the app's own server: home tab, find tab and message tab first loads.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Hot rooms, recommended rooms, banners, broadcast chat history, VIP helper notice. */
class HomeHandlers {

    static void register(BackendServer s) {
        State st = s.state;
        HomeState hs = new HomeState();

        // uid: once a day; the reply's num is shown as the reward (no balance is credited)
        s.on(ApiUrls.SIGN_IN, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (today.equals(hs.signedOn.get(a.id))) {
                return Reply.error("今日已签到");
            }
            hs.signedOn.put(a.id, today);
            JSONObject d = new JSONObject(true);
            d.put("num", 0);
            return Reply.ok("签到成功", d);
        });

        // type (1 wealth, 2 charm), state (2 week, 3 all): accounts by grade, highest first
        s.on(ApiUrls.RANK_LIST, r -> {
            boolean charm = r.integer("type", 1) == 2;
            List<Account> ranked = new ArrayList<>();
            for (Account a : st.accounts.values()) {
                if ((charm ? a.charmGrade : a.treasureGrade) > 0) {
                    ranked.add(a);
                }
            }
            ranked.sort((x, y) -> charm ? y.charmGrade - x.charmGrade : y.treasureGrade - x.treasureGrade);
            JSONArray list = new JSONArray();
            int prev = 0;
            for (int i = 0; i < ranked.size() && i < 50; i++) {
                Account a = ranked.get(i);
                int grade = charm ? a.charmGrade : a.treasureGrade;
                JSONObject d = new JSONObject(true);
                d.put("id", a.id);
                d.put("img", a.imgTx);
                d.put("name", a.nickname);
                d.put("grade", grade);
                d.put("usercoding", a.usercoding);
                d.put("titlestate", a.titlestate);
                d.put("cloakingstate", 1);
                d.put("num", String.valueOf(i == 0 ? 0 : prev - grade));
                list.add(d);
                prev = grade;
            }
            return Reply.ok(list);
        });

        // type: the hot rooms, most users first
        s.on(ApiUrls.HOT_HOME, r -> {
            JSONArray list = new JSONArray();
            for (Room room : byUsers(st, true)) {
                Account owner = st.account(room.uid);
                JSONObject d = new JSONObject(true);
                d.put("rid", room.rid);
                d.put("roomName", room.roomName);
                d.put("roomLabel", room.roomLabel);
                d.put("lineNum", room.users.size());
                d.put("userimg", owner == null ? "" : owner.imgTx);
                d.put("type", room.type);
                list.add(d);
            }
            return Reply.ok(list);
        });

        // state, pageNum, pageSize: one page of the listed rooms, most users first
        s.on(ApiUrls.HOME_RECOMMEND, r -> {
            int pageSize = Math.max(1, r.integer("pageSize", 20));
            int pageNum = Math.max(1, r.integer("pageNum", 1));
            List<Room> rooms = byUsers(st, false);
            JSONArray list = new JSONArray();
            for (int i = (pageNum - 1) * pageSize; i < rooms.size() && i < pageNum * pageSize; i++) {
                Room room = rooms.get(i);
                Account owner = st.account(room.uid);
                JSONObject d = new JSONObject(true);
                d.put("usercoding", room.rid);
                d.put("img", !room.roomImg.isEmpty() || owner == null ? room.roomImg : owner.imgTx);
                d.put("userName", owner == null ? "" : owner.nickname);
                d.put("liang", owner == null ? "" : owner.liang);
                d.put("roomName", room.roomName);
                d.put("roomLabel", room.roomLabel);
                d.put("lineNum", room.users.size());
                d.put("type", room.type);
                list.add(d);
            }
            return Reply.ok(list);
        });

        // type
        s.on(ApiUrls.BANNER_LIST, r -> {
            int type = r.integer("type", 1);
            JSONArray list = new JSONArray();
            for (Banner b : st.banners) {
                if (b.type != type) {
                    continue;
                }
                JSONObject d = new JSONObject(true);
                d.put("imgUrl", b.imgUrl);
                d.put("urlType", b.urlType);
                d.put("urlHtml", b.urlHtml);
                d.put("title", b.title);
                d.put("rid", b.rid);
                list.add(d);
            }
            return Reply.ok(list);
        });

        // no params: the broadcast chat, newest first
        s.on(ApiUrls.CHAT_ROOM_MSG, r -> Reply.ok(FindHandlers.history(st)));

        // uid: the VIP helper entry (shown from title rank 15)
        s.on(ApiUrls.VIP_HELPER_MESSAGE, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            JSONObject d = new JSONObject(true);
            d.put("titlerank", a.titleRank);
            d.put("question", a.nickname + "，您好，我是您的专属管家，有问题随时找我");
            d.put("dateTime", String.valueOf(a.createdAt));
            d.put("stewardimg", "");
            return Reply.ok(d);
        });
    }

    /** Listed (or hot) rooms, most users first, then oldest first. */
    static List<Room> byUsers(State st, boolean hot) {
        List<Room> rooms = new ArrayList<>();
        for (Room room : st.rooms.values()) {
            if (hot ? room.hot : room.listed) {
                rooms.add(room);
            }
        }
        rooms.sort((x, y) -> x.users.size() != y.users.size() ? y.users.size() - x.users.size()
                : Long.compare(x.createdAt, y.createdAt));
        return rooms;
    }

    /** Home area state: the day each user last signed in. */
    static class HomeState {
        final Map<Integer, String> signedOn = new HashMap<>();
    }
}
