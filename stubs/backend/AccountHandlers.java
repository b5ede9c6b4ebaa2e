// Stand-in for the app's own server: account endpoints (login, register, codes, profile, tokens).
package backend;

import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;

/** Login, third-party login, register, SMS code, password reset, profile, IM/RTM/RTC tokens, real-name state. */
class AccountHandlers {

    static void register(BackendServer s) {
        State st = s.state;

        // phone, password (MD5 hex)
        s.on(ApiUrls.LOGIN, r -> {
            String phone = r.text("phone");
            if (phone.isEmpty()) {
                return Reply.error("请输入手机号");
            }
            Account a = st.byPhone(phone);
            if (a == null) {
                return Reply.error("该手机号未注册");
            }
            if (!a.password.equalsIgnoreCase(r.text("password"))) {
                return Reply.error("密码错误");
            }
            return Reply.ok("登录成功", userData(a));
        });

        // sid, type (1 WeChat, 2 QQ), nickname, sex (1/2), img, city
        s.on(ApiUrls.LOGIN_BY_THIRD, r -> {
            String sid = r.text("sid");
            int type = r.integer("type", 0);
            if (sid.isEmpty() || (type != 1 && type != 2)) {
                return Reply.error("授权信息有误");
            }
            Account a = st.byThird(type, sid);
            if (a == null) {
                a = st.newAccount();
                a.thirdType = type;
                a.thirdSid = sid;
                a.nickname = r.text("nickname");
                a.sex = r.integer("sex", 0);
                a.imgTx = r.text("img");
                a.city = r.text("city");
            }
            if (!a.profileDone) {
                return Reply.of(2, "请完善资料", userData(a));
            }
            return Reply.ok("登录成功", userData(a));
        });

        // phone, type (1 register, 2 reset password)
        s.on(ApiUrls.SEND_CODE, r -> {
            String phone = checkPhone(r);
            int type = r.integer("type", 0);
            if (type == 1 && st.byPhone(phone) != null) {
                return Reply.error("该手机号已注册");
            }
            if (type == 2 && st.byPhone(phone) == null) {
                return Reply.error("该手机号未注册");
            }
            st.codes.put(phone, st.codeFor(phone));
            return Reply.ok("验证码已发送", null);
        });

        // phone, code, password (MD5 hex), city
        s.on(ApiUrls.REGISTER, r -> {
            String phone = checkPhone(r);
            checkCode(st, r, phone);
            if (r.text("password").isEmpty()) {
                return Reply.error("请输入密码");
            }
            if (st.byPhone(phone) != null) {
                return Reply.error("该手机号已注册");
            }
            Account a = st.newAccount();
            a.phone = phone;
            a.password = r.text("password");
            a.city = r.text("city");
            return Reply.ok("注册成功", userData(a));
        });

        // phone, code, password (MD5 hex)
        s.on(ApiUrls.RESET_PASSWORD, r -> {
            String phone = checkPhone(r);
            checkCode(st, r, phone);
            Account a = st.byPhone(phone);
            if (a == null) {
                return Reply.error("该手机号未注册");
            }
            if (r.text("password").isEmpty()) {
                return Reply.error("请输入密码");
            }
            a.password = r.text("password");
            return Reply.ok("密码已重置", null);
        });

        // uid, nickname, sex (1/2), dateOfBirth (yyyy-MM-dd), img (URL), inviteCode
        s.on(ApiUrls.COMPLETE_INFO, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            String nickname = r.text("nickname");
            int sex = r.integer("sex", 0);
            if (nickname.isEmpty()) {
                return Reply.error("请输入昵称");
            }
            if (sex != 1 && sex != 2) {
                return Reply.error("请选择性别");
            }
            if (r.text("dateOfBirth").isEmpty()) {
                return Reply.error("请选择生日");
            }
            a.nickname = nickname;
            a.sex = sex;
            a.dateOfBirth = r.text("dateOfBirth");
            if (!r.text("img").isEmpty()) {
                a.imgTx = r.text("img");
            }
            a.inviteCode = r.text("inviteCode");
            a.profileDone = true;
            return Reply.ok("保存成功", userData(a));
        });

        // uid
        Handler rtmToken = r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            JSONObject d = new JSONObject(true);
            d.put("rtmToken", "rtm-" + a.id + "-" + (st.nextToken++));
            return Reply.ok(d);
        };
        s.on(ApiUrls.GET_RTM_TOKEN, rtmToken);

        // uid, channelName: the reply carries token and message at the top level
        s.on(ApiUrls.RTC_TOKEN, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            String channel = r.text("channelName");
            if (channel.isEmpty()) {
                return Reply.error("频道不存在").put("message", "频道不存在");
            }
            return Reply.ok(null).put("token", "rtc-" + channel + "-" + a.id + "-" + (st.nextToken++))
                    .put("message", "成功");
        });

        // uid
        s.on(ApiUrls.USER_INFO, r -> Reply.ok(userData(st.need(r.need("uid", "用户不存在")))));

        // uid
        s.on(ApiUrls.REAL_NAME_STATE, r -> {
            Account a = st.need(r.need("uid", "用户不存在"));
            JSONObject d = new JSONObject(true);
            d.put("state", a.realNameState);
            d.put("m", REAL_NAME_TEXT[Math.max(0, Math.min(4, a.realNameState))]);
            return Reply.ok(d);
        });
    }

    static final String[] REAL_NAME_TEXT = {"未认证", "审核中", "已认证", "认证失败", "认证失败"};

    static String checkPhone(Request r) {
        String phone = r.text("phone");
        if (phone.isEmpty()) {
            throw new Reply.Failure("请输入手机号");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new Reply.Failure("请输入正确的手机号");
        }
        return phone;
    }

    static void checkCode(State st, Request r, String phone) {
        String code = r.text("code");
        if (code.isEmpty()) {
            throw new Reply.Failure("请输入验证码");
        }
        if (!code.equals(st.codes.get(phone))) {
            throw new Reply.Failure("验证码错误");
        }
    }

    /** An account in the shape of UserBean.DataBean. */
    static JSONObject userData(Account a) {
        JSONObject d = new JSONObject(true);
        d.put("id", a.id);
        d.put("imgTx", a.imgTx);
        d.put("sex", a.sex);
        d.put("nickname", a.nickname);
        d.put("usercoding", a.usercoding);
        d.put("charmGrade", a.charmGrade);
        d.put("dateOfBirth", a.dateOfBirth);
        d.put("fansNum", a.fansNum);
        d.put("attentionNum", a.attentionNum);
        d.put("gold", a.gold);
        d.put("treasureGrade", a.treasureGrade);
        d.put("phone", a.phone);
        d.put("ynum", a.ynum);
        d.put("userZjfm", a.userZjfm);
        d.put("userTh", a.userTh);
        d.put("userZj", a.userZj);
        d.put("zjid", a.zjid);
        d.put("individuation", a.individuation);
        d.put("liang", a.liang);
        d.put("titlestate", a.titlestate);
        d.put("token", a.token);
        d.put("userToken", a.userToken);
        d.put("appKey", a.appKey);
        d.put("isIdCard", a.realNameState == 2 ? "1" : "0");
        d.put("state", a.state);
        return d;
    }
}
