// Stand-in for the app's own server: find endpoints (broadcast chat, events, real-name verification, invitations).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The find area's endpoints. */
class FindHandlers {

    /** The find area's state. */
    static class FindState {
        /** Events: bannerString, name, introString, actStartTimeString, actEndTimeString. */
        final List<JSONObject> activities = new ArrayList<>();
        /** Real-name applications by uid. */
        final Map<Integer, JSONObject> realNames = new HashMap<>();
    }

    static void register(BackendServer s) {
        State st = s.state;
        FindState fs = new FindState();
        s.find = fs;

        // no params: the broadcast chat, newest first
        s.on(ApiUrls.RADIO_MESSAGES, r -> Reply.ok(history(st)));

        // uid, content
        s.on(ApiUrls.SEND_RADIO_MESSAGE, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            String content = r.text("content");
            if (content.isEmpty()) {
                return Reply.error("请输入聊天内容");
            }
            RadioMessage m = new RadioMessage();
            m.uid = a.id;
            m.content = content;
            st.radioMessages.add(m);
            return Reply.ok("发送成功", null);
        });

        // no params: the events
        s.on(ApiUrls.ACTIVITY_LIST, r -> Reply.ok(new JSONArray(new ArrayList<Object>(fs.activities))));

        // uid, name, idCard, alipay, code (SMS to the account's phone), alipayNumber, wechatNumber, frontImg, backImg
        s.on(ApiUrls.REAL_NAME_SUBMIT, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            if (a.realNameState == 1) {
                return Reply.error("实名认证审核中，请勿重复提交");
            }
            if (a.realNameState == 2) {
                return Reply.error("您已通过实名认证");
            }
            if (r.text("name").isEmpty()) {
                return Reply.error("请输入真实姓名");
            }
            if (!r.text("idCard").matches("\\d{17}[\\dXx]")) {
                return Reply.error("请输入正确的身份证号");
            }
            if (r.text("alipay").isEmpty()) {
                return Reply.error("请输入支付宝账号");
            }
            AccountHandlers.checkCode(st, r, a.phone);
            if (r.text("frontImg").isEmpty() || r.text("backImg").isEmpty()) {
                return Reply.error("请上传身份证正反面照片");
            }
            JSONObject d = new JSONObject(true);
            for (String k : new String[]{"name", "idCard", "alipay", "alipayNumber", "wechatNumber", "frontImg", "backImg"}) {
                d.put(k, r.text(k));
            }
            fs.realNames.put(a.id, d);
            a.realNameState = 1;
            st.codes.remove(a.phone);
            return Reply.ok("提交成功，请等待审核", null);
        });

        // uid: today's and all invitees (accounts that gave this user's number as invite code), and the reward
        s.on(ApiUrls.INVITE_LIST, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            JSONArray list = new JSONArray();
            int number = 0;
            for (Account invitee : invitees(st, a)) {
                String created = time.format(new Date(invitee.createdAt));
                if (created.startsWith(today)) {
                    number++;
                }
                JSONObject d = new JSONObject(true);
                d.put("name", invitee.nickname);
                d.put("createTime", created);
                d.put("money", 0.0);
                list.add(d);
            }
            JSONObject d = new JSONObject(true);
            d.put("number", number);
            d.put("allNumber", list.size());
            d.put("money", 0.0);
            d.put("inviteList", list);
            return Reply.ok(d);
        });

        // uid: inviters by reward, then by invitees; this user's place (0 = not listed)
        s.on(ApiUrls.INVITE_RANKING, r -> {
            Account me = st.need(r.need("uid", "用户不存在"));
            List<Account> inviters = new ArrayList<>();
            Map<Integer, Integer> counts = new HashMap<>();
            for (Account a : st.accounts.values()) {
                int n = invitees(st, a).size();
                if (n > 0) {
                    inviters.add(a);
                    counts.put(a.id, n);
                }
            }
            inviters.sort((x, y) -> counts.get(y.id) - counts.get(x.id));
            JSONArray list = new JSONArray();
            for (Account a : inviters) {
                JSONObject d = new JSONObject(true);
                d.put("img", a.imgTx);
                d.put("sex", a.sex);
                d.put("name", a.nickname);
                d.put("money", 0.0);
                list.add(d);
            }
            JSONObject d = new JSONObject(true);
            d.put("ranking", inviters.indexOf(me) + 1);
            d.put("money", 0.0);
            d.put("userList", list);
            return Reply.ok(d);
        });
    }

    /** The broadcast chat lines, newest first (at most 50), in the shape of ChatRoomMsgModel.DataBean. */
    static JSONArray history(State st) {
        JSONArray list = new JSONArray();
        for (int i = st.radioMessages.size() - 1; i >= 0 && list.size() < 50; i--) {
            RadioMessage m = st.radioMessages.get(i);
            Account a = st.account(m.uid);
            JSONObject d = new JSONObject(true);
            d.put("uid", m.uid);
            d.put("header", a == null ? "" : a.imgTx);
            d.put("sex", a == null ? 0 : a.sex);
            d.put("grade", a == null ? 0 : a.treasureGrade);
            d.put("charm", a == null ? 0 : a.charmGrade);
            d.put("name", a == null ? "" : a.nickname);
            d.put("messageShow", m.content);
            list.add(d);
        }
        return list;
    }

    /** Accounts whose invite code is the inviter's number, oldest first. */
    static List<Account> invitees(State st, Account inviter) {
        List<Account> list = new ArrayList<>();
        for (Account a : st.accounts.values()) {
            if (a != inviter && !a.inviteCode.isEmpty() && a.inviteCode.equals(inviter.usercoding)) {
                list.add(a);
            }
        }
        return list;
    }
}
