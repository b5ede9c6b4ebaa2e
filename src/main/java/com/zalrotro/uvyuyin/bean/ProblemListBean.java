/*
 * Holds a parsed response with a list of DataBean question entries, each carrying question and
 * answer text, user fields and several int ids. DataBean implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper. An adapter from that library reads each entry's view type through
 * getItemType(), which returns hid unchanged.
 */
package com.zalrotro.uvyuyin.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ProblemListBean {

    private int code;
    private String msg;
    private String sys;
    /**
     * Null until assigned, and shared by reference with whoever set it.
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

    public static class DataBean implements MultiItemEntity {

        private String answer;
        /**
         * answerid, hid, id and userid are four independent ints; no method links them, so
         * changing one never updates another.
         */
        private int answerid;
        private String ct;
        private String dateTime;
        private int hid;
        private int id;
        /**
         * issolve is kept as a String rather than a boolean, so callers compare its text and must
         * allow for null.
         */
        private String issolve;
        private String question;
        private int userid;
        private String userimg;
        private String username;

        public String getAnswer() {
            return answer;
        }

        public int getAnswerid() {
            return answerid;
        }

        public String getCt() {
            return ct;
        }

        public String getDateTime() {
            return dateTime;
        }

        public int getHid() {
            return hid;
        }

        public int getId() {
            return id;
        }

        public String getIssolve() {
            return issolve;
        }

        public String getQuestion() {
            return question;
        }

        public int getUserid() {
            return userid;
        }

        public String getUserimg() {
            return userimg;
        }

        public String getUsername() {
            return username;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerid(int answerid) {
            this.answerid = answerid;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        /**
         * Resetting hid also changes the value getItemType() reports, so an entry already in a
         * list can switch layouts.
         */
        public void setHid(int hid) {
            this.hid = hid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIssolve(String issolve) {
            this.issolve = issolve;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setUserimg(String userimg) {
            this.userimg = userimg;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        // The hid value selects the list item layout
        @Override
        public int getItemType() {
            // An unset hid yields view type 0, so every entry without an assigned hid shares the
            // type for 0.
            return hid;
        }
    }
}
