/*
 * Holds a response made of an int code, msg and sys strings, and a list of DataBean entries, each
 * a flat record of per-user text such as guild, name, image and job fields. Every member only
 * stores or returns a value, with no validation or conversion, so values come in through the
 * setters and leave through the getters unchanged.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class DeaconUserListBean {

    /**
     * Stays 0 until setCode is called, since int fields default to zero; the class itself gives no
     * meaning to any code value.
     */
    private int code;
    private String msg;
    private String sys;
    /**
     * Null until setData runs, so code that iterates getData() must handle a null list.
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this bean.
     */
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

    /**
     * Keeps the caller's list reference; later edits to that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String, including ones that read like ids or flags (uid, job_id, isonline),
     * so any numeric or yes/no reading is left to the caller; unset fields stay null.
     */
    public static class DataBean {

        private String guild_id;
        private String guild_name;
        private String img;
        private String individuation;
        private String isjy;
        private String isonline;
        private String job;
        private String job_id;
        private String sex;
        private String uid;
        private String user_name;
        private String usercoding;

        public String getGuild_id() {
            return guild_id;
        }

        public String getGuild_name() {
            return guild_name;
        }

        public String getImg() {
            return img;
        }

        public String getIndividuation() {
            return individuation;
        }

        public String getIsjy() {
            return isjy;
        }

        public String getIsonline() {
            return isonline;
        }

        public String getJob() {
            return job;
        }

        public String getJob_id() {
            return job_id;
        }

        public String getSex() {
            return sex;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUsercoding() {
            return usercoding;
        }

        public void setGuild_id(String guild_id) {
            this.guild_id = guild_id;
        }

        public void setGuild_name(String guild_name) {
            this.guild_name = guild_name;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIndividuation(String individuation) {
            this.individuation = individuation;
        }

        public void setIsjy(String isjy) {
            this.isjy = isjy;
        }

        public void setIsonline(String isonline) {
            this.isonline = isonline;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setJob_id(String job_id) {
            this.job_id = job_id;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUsercoding(String usercoding) {
            this.usercoding = usercoding;
        }
    }
}
