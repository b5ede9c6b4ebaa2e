/*
 * Holds a list response of title entries under a status code and message, each entry pairing a
 * name with an integer type. Setters store and getters return the same references, so a list read
 * from getData is the object held here, not a copy.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class BuyTitleBean {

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

        private String titlename;
        private int titletype;

        public String getTitlename() {
            return titlename;
        }

        public void setTitlename(String titlename) {
            this.titlename = titlename;
        }

        public int getTitletype() {
            return titletype;
        }

        public void setTitletype(int titletype) {
            this.titletype = titletype;
        }
    }
}
