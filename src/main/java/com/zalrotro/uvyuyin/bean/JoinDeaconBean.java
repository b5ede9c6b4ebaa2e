/*
 * Holds the data for the join-deacon screen: a code, msg and sys, and a list of DataBean entries
 * that each describe one guild with its grade, image, counts and id fields. As with the other
 * beans, every member just stores or returns a field, and no logic links the fields to each other.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

/**
 * 加入执事的界面
 */
public class JoinDeaconBean {

    private int code;
    private String msg;
    private String sys;
    /**
     * Null until setData; the getter returns this reference directly, so the caller and the bean
     * share one list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSys() {
        return sys;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSys(String sys) {
        this.sys = sys;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The grade and its image are text, while the count-like fields are split between int
         * (guild_Num, guild_goldNum, guild_yuml) and String (guild_count), so callers must read
         * each with its own type.
         */
        private String guildGrade;
        private String guildGrade_img;
        private int guild_Num;
        private String guild_count;
        private int guild_goldNum;
        /**
         * guild_id and id are two separate int fields; nothing here ties one to the other.
         */
        private int guild_id;
        private int guild_yuml;
        private int id;
        private String img;
        /**
         * Stored as an int, not a boolean; the bean gives no meaning to its values and it defaults
         * to 0.
         */
        private int isdisable;
        private String name;

        public String getGuildGrade() {
            return guildGrade;
        }

        public String getGuildGrade_img() {
            return guildGrade_img;
        }

        public int getGuild_Num() {
            return guild_Num;
        }

        public String getGuild_count() {
            return guild_count;
        }

        public int getGuild_goldNum() {
            return guild_goldNum;
        }

        public int getGuild_id() {
            return guild_id;
        }

        public int getGuild_yuml() {
            return guild_yuml;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getIsdisable() {
            return isdisable;
        }

        public String getName() {
            return name;
        }

        public void setGuildGrade(String guildGrade) {
            this.guildGrade = guildGrade;
        }

        public void setGuildGrade_img(String guildGrade_img) {
            this.guildGrade_img = guildGrade_img;
        }

        public void setGuild_Num(int guild_Num) {
            this.guild_Num = guild_Num;
        }

        public void setGuild_count(String guild_count) {
            this.guild_count = guild_count;
        }

        public void setGuild_goldNum(int guild_goldNum) {
            this.guild_goldNum = guild_goldNum;
        }

        public void setGuild_id(int guild_id) {
            this.guild_id = guild_id;
        }

        public void setGuild_yuml(int guild_yuml) {
            this.guild_yuml = guild_yuml;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsdisable(int isdisable) {
            this.isdisable = isdisable;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
