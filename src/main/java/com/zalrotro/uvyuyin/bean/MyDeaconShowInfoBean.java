/*
 * Holds a parsed response whose DataBean wraps one GuildBean and two int flags, shopState and
 * state, alongside the top-level code, msg and sys. GuildBean is a flat record of guild fields and
 * user fields, mostly ints and Strings, with guild_jewel as a double. Values are filled through
 * setters, and readers walk getData(), then getGuild(), then the individual getters. No method
 * validates, converts or links values, so unset numbers read 0 and unset Strings and nested beans
 * read null.
 */
package com.zalrotro.uvyuyin.bean;

/**
 * 我的执事申请bean
 */
public class MyDeaconShowInfoBean {

    /**
     * data : {"guild":{"catedateTime":"string","greade_id":0,"guild_Num":0,"guild_count":"string","guild_empirical":0,"guild_empirical_z":0,"guild_goldNum":0,"guild_grade":"string","guild_grade_img":"string","guild_id":"string","guild_img":"string","guild_imgFm":"string","guild_jewel":0,"guild_state":0,"guild_yuml":0,"guild_yuml_today":0,"id":0,"join_state":0,"name":"string","uid":0,"user_name":"string","user_phone":"string","user_qq":"string","user_wx":"string"},"shopState":0,"state":0}
     * msg : string
     * sys : string
     */

    private int code;
    /**
     * The sample shape above lists data, msg and sys but not code, so an unassigned code reads 0,
     * which is indistinguishable from a real 0 code.
     */
    private DataBean data;
    private String msg;
    private String sys;

    public int getCode() {
        return code;
    }

    /**
     * Returns null when no data was assigned; check it before calling getGuild().
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getSys() {
        return sys;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSys(String sys) {
        this.sys = sys;
    }

    public static class DataBean {
        /**
         * guild : {"catedateTime":"string","greade_id":0,"guild_Num":0,"guild_count":"string","guild_empirical":0,"guild_empirical_z":0,"guild_goldNum":0,"guild_grade":"string","guild_grade_img":"string","guild_id":"string","guild_img":"string","guild_imgFm":"string","guild_jewel":0,"guild_state":0,"guild_yuml":0,"guild_yuml_today":0,"id":0,"join_state":0,"name":"string","uid":0,"user_name":"string","user_phone":"string","user_qq":"string","user_wx":"string"}
         * shopState : 0
         * state : 0
         */

        private GuildBean guild;
        /**
         * shopState and state are independent ints; nothing here ties either of them to
         * guild_state or join_state inside the GuildBean.
         */
        private int shopState;
        private int state;

        /**
         * Can return null even when the DataBean itself is present, because guild stays null until
         * a value is assigned.
         */
        public GuildBean getGuild() {
            return guild;
        }

        public int getShopState() {
            return shopState;
        }

        public int getState() {
            return state;
        }

        public void setGuild(GuildBean guild) {
            this.guild = guild;
        }

        public void setShopState(int shopState) {
            this.shopState = shopState;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Each of the twenty-four fields has a plain getter and setter with no checks. Copying a
         * guild therefore means copying every field one by one.
         */
        public static class GuildBean {
            /**
             * catedateTime : string
             * greade_id : 0
             * guild_Num : 0
             * guild_count : string
             * guild_empirical : 0
             * guild_empirical_z : 0
             * guild_goldNum : 0
             * guild_grade : string
             * guild_grade_img : string
             * guild_id : string
             * guild_img : string
             * guild_imgFm : string
             * guild_jewel : 0
             * guild_state : 0
             * guild_yuml : 0
             * guild_yuml_today : 0
             * id : 0
             * join_state : 0
             * name : string
             * uid : 0
             * user_name : string
             * user_phone : string
             * user_qq : string
             * user_wx : string
             */

            private String catedateTime;
            /**
             * greade_id is an int, while guild_grade and guild_grade_img are Strings; the three
             * are stored separately and never derived from one another.
             */
            private int greade_id;
            private int guild_Num;
            /**
             * guild_count is held as text, unlike the int guild_Num, so any numeric use needs
             * parsing by the caller and must allow for null.
             */
            private String guild_count;
            /**
             * guild_empirical and guild_empirical_z are two separate ints; no sum, ratio or bound
             * between them is computed or enforced.
             */
            private int guild_empirical;
            private int guild_empirical_z;
            private int guild_goldNum;
            private String guild_grade;
            private String guild_grade_img;
            /**
             * Two identifiers coexist: guild_id is a String and id is an int. Neither is derived
             * from the other, so code comparing guilds must pick one consistently.
             */
            private String guild_id;
            private String guild_img;
            private String guild_imgFm;
            /**
             * Declared double although the sample shape shows 0, so fractional values such as 12.5
             * survive intact; display code expecting a whole number must round or format it.
             */
            private double guild_jewel;
            private int guild_state;
            /**
             * guild_yuml and guild_yuml_today are independent ints; nothing here relates one to
             * the other.
             */
            private int guild_yuml;
            private int guild_yuml_today;
            private int id;
            private int join_state;
            private String name;
            /**
             * uid and the user_ fields below sit directly on the guild record, so each GuildBean
             * holds a single set of these user values rather than a separate user object.
             */
            private int uid;
            private String user_name;
            /**
             * These Strings are returned as stored, null if absent, with no format checks.
             */
            private String user_phone;
            private String user_qq;
            private String user_wx;

            public String getCatedateTime() {
                return catedateTime;
            }

            public int getGreade_id() {
                return greade_id;
            }

            public int getGuild_Num() {
                return guild_Num;
            }

            public String getGuild_count() {
                return guild_count;
            }

            public int getGuild_empirical() {
                return guild_empirical;
            }

            public int getGuild_empirical_z() {
                return guild_empirical_z;
            }

            public int getGuild_goldNum() {
                return guild_goldNum;
            }

            public String getGuild_grade() {
                return guild_grade;
            }

            public String getGuild_grade_img() {
                return guild_grade_img;
            }

            public String getGuild_id() {
                return guild_id;
            }

            public String getGuild_img() {
                return guild_img;
            }

            public String getGuild_imgFm() {
                return guild_imgFm;
            }

            public double getGuild_jewel() {
                return guild_jewel;
            }

            public int getGuild_state() {
                return guild_state;
            }

            public int getGuild_yuml() {
                return guild_yuml;
            }

            public int getGuild_yuml_today() {
                return guild_yuml_today;
            }

            public int getId() {
                return id;
            }

            public int getJoin_state() {
                return join_state;
            }

            public String getName() {
                return name;
            }

            public int getUid() {
                return uid;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public String getUser_qq() {
                return user_qq;
            }

            public String getUser_wx() {
                return user_wx;
            }

            public void setCatedateTime(String catedateTime) {
                this.catedateTime = catedateTime;
            }

            public void setGreade_id(int greade_id) {
                this.greade_id = greade_id;
            }

            public void setGuild_Num(int guild_Num) {
                this.guild_Num = guild_Num;
            }

            public void setGuild_count(String guild_count) {
                this.guild_count = guild_count;
            }

            public void setGuild_empirical(int guild_empirical) {
                this.guild_empirical = guild_empirical;
            }

            public void setGuild_empirical_z(int guild_empirical_z) {
                this.guild_empirical_z = guild_empirical_z;
            }

            public void setGuild_goldNum(int guild_goldNum) {
                this.guild_goldNum = guild_goldNum;
            }

            public void setGuild_grade(String guild_grade) {
                this.guild_grade = guild_grade;
            }

            public void setGuild_grade_img(String guild_grade_img) {
                this.guild_grade_img = guild_grade_img;
            }

            public void setGuild_id(String guild_id) {
                this.guild_id = guild_id;
            }

            public void setGuild_img(String guild_img) {
                this.guild_img = guild_img;
            }

            public void setGuild_imgFm(String guild_imgFm) {
                this.guild_imgFm = guild_imgFm;
            }

            public void setGuild_jewel(double guild_jewel) {
                this.guild_jewel = guild_jewel;
            }

            public void setGuild_state(int guild_state) {
                this.guild_state = guild_state;
            }

            public void setGuild_yuml(int guild_yuml) {
                this.guild_yuml = guild_yuml;
            }

            public void setGuild_yuml_today(int guild_yuml_today) {
                this.guild_yuml_today = guild_yuml_today;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJoin_state(int join_state) {
                this.join_state = join_state;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone;
            }

            public void setUser_qq(String user_qq) {
                this.user_qq = user_qq;
            }

            public void setUser_wx(String user_wx) {
                this.user_wx = user_wx;
            }
        }
    }
}
