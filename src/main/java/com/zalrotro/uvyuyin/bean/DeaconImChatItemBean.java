/*
 * Holds a list of chat items under a reply code and message, each item with a sender uid and
 * username, an image string, a count and a time field. The nested DataBean declares its own code,
 * separate from the outer one: the outer field belongs to the whole reply and the inner one to
 * each item.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class DeaconImChatItemBean {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text, so numeric use needs parsing first, and Integer.parseInt throws
         * NumberFormatException on text that is not all digits.
         */
        private String chatroomcount;
        /**
         * 101 表示一条公会聊天消息
         */
        private int code;
        private String img;
        /**
         * Also kept as text; no unit or format is fixed here.
         */
        private String timelong;
        private int uid;
        private String username;

        public String getChatroomcount() {
            return chatroomcount;
        }

        public void setChatroomcount(String chatroomcount) {
            this.chatroomcount = chatroomcount;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTimelong() {
            return timelong;
        }

        public void setTimelong(String timelong) {
            this.timelong = timelong;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
