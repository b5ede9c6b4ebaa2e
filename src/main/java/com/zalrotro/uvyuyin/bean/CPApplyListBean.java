/*
 * Holds a list response of applicants under a status code and message, each with an avatar image
 * string, a nickname, a sex code and a numeric id. Getters return the stored references unchanged,
 * so when data was never set, getData returns null rather than an empty list.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class CPApplyListBean {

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

        private String imgTx;
        private String nickname;
        /**
         * An int code; a value that was never set reads as 0, the same as a 0 that was actually
         * sent.
         */
        private int sex;
        private int id;

        public String getImgTx() {
            return imgTx;
        }

        public void setImgTx(String imgTx) {
            this.imgTx = imgTx;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
