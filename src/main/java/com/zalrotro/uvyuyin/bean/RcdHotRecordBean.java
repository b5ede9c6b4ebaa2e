/*
 * Holds a code, a msg and a list of entries. Each entry has rname, ct and an int state, and
 * nothing here ties state to the two strings.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class RcdHotRecordBean {

    private int code;
    private String msg;
    /**
     * This is null until set. getData returns the same list object, so a caller that changes it
     * changes the bean.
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

        private String rname;
        private String ct;
        private int state;

        public String getRname() {
            return rname;
        }

        public void setRname(String rname) {
            this.rname = rname;
        }

        public String getCt() {
            return ct;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
