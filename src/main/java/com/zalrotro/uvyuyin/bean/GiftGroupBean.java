/*
 * Holds a list response under a status code and message, each entry having only an imgFm string
 * and an int gold amount.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class GiftGroupBean {

    private int code;
    private String msg;
    /**
     * Null until set; getData returns this same list instance, not a copy.
     */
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

        private String imgFm;
        /**
         * Whole numbers only; a value that was never set reads as 0, the same as a 0 that was
         * sent.
         */
        private int gold;

        public String getImgFm() {
            return imgFm;
        }

        public void setImgFm(String imgFm) {
            this.imgFm = imgFm;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }
    }
}
