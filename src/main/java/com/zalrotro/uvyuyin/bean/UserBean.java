/*
 * Plain data holder for a user response: an int code, a msg text and one DataBean with the user's
 * profile fields, counters, grades, gold and two token strings. Each field is reached only through
 * its getter and setter, which store and return values as given, without checks.
 * MyBottomPersonDialog reads this DataBean in saveUserInfo to fill its card, using imgTx,
 * nickname, usercoding, individuation, fansNum, sex, treasureGrade and charmGrade.
 */
package com.zalrotro.uvyuyin.bean;

public class UserBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id is an int, while usercoding is a separate String; the person card shows usercoding
         * after "ID:", not id.
         */
        private int id;
        private String imgTx;
        /**
         * MyBottomPersonDialog reads sex as 1 for the male icon and 2 for the female icon; any
         * other value, including the default 0, leaves the icon unchanged.
         */
        private int sex;
        private String nickname;
        private String usercoding;
        /**
         * charmGrade and treasureGrade are ints that the person card hands to
         * ImageShowUtils.getCharm and getGrade to pick a drawable; no range is checked here.
         */
        private int charmGrade;
        /**
         * dateOfBirth is kept as a String, so no date parsing or validation happens in this class.
         */
        private String dateOfBirth;
        private int fansNum;
        private int attentionNum;
        private int gold;
        private int treasureGrade;
        private String phone;
        private int ynum;
        private String userZjfm;
        private String userTh;
        private String userZj;
        private int zjid;
        private String individuation;
        private String liang;
        private int titlestate;
        /**
         * token and userToken are two separate String fields with no link between them here; each
         * setter replaces only its own field.
         */
        private String token;
        private String userToken;
        private int appKey;
        /**
         * isIdCard is a String, not a boolean, so any test of it has to be made on its text.
         */
        private String isIdCard;
        /**
         * state is an int with no meaning fixed in this class; when never set it reads 0.
         */
        private int state;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgTx() {
            return imgTx;
        }

        public void setImgTx(String imgTx) {
            this.imgTx = imgTx;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUsercoding() {
            return usercoding;
        }

        public void setUsercoding(String usercoding) {
            this.usercoding = usercoding;
        }

        public int getCharmGrade() {
            return charmGrade;
        }

        public void setCharmGrade(int charmGrade) {
            this.charmGrade = charmGrade;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public int getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public int getAttentionNum() {
            return attentionNum;
        }

        public void setAttentionNum(int attentionNum) {
            this.attentionNum = attentionNum;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getTreasureGrade() {
            return treasureGrade;
        }

        public void setTreasureGrade(int treasureGrade) {
            this.treasureGrade = treasureGrade;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getYnum() {
            return ynum;
        }

        public void setYnum(int ynum) {
            this.ynum = ynum;
        }

        public String getUserZjfm() {
            return userZjfm;
        }

        public void setUserZjfm(String userZjfm) {
            this.userZjfm = userZjfm;
        }

        public String getUserTh() {
            return userTh;
        }

        public void setUserTh(String userTh) {
            this.userTh = userTh;
        }

        public String getUserZj() {
            return userZj;
        }

        public void setUserZj(String userZj) {
            this.userZj = userZj;
        }

        public int getZjid() {
            return zjid;
        }

        public void setZjid(int zjid) {
            this.zjid = zjid;
        }

        public String getIndividuation() {
            return individuation;
        }

        public void setIndividuation(String individuation) {
            this.individuation = individuation;
        }

        public String getLiang() {
            return liang;
        }

        public void setLiang(String liang) {
            this.liang = liang;
        }

        public int getTitlestate() {
            return titlestate;
        }

        public void setTitlestate(int titlestate) {
            this.titlestate = titlestate;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserToken() {
            return userToken;
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }

        public int getAppKey() {
            return appKey;
        }

        public void setAppKey(int appKey) {
            this.appKey = appKey;
        }

        public String getIsIdCard() {
            return isIdCard;
        }

        public void setIsIdCard(String isIdCard) {
            this.isIdCard = isIdCard;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
