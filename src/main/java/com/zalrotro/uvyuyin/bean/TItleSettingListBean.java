/*
 * Holds a code, a msg and a list of entries. Each entry has its own msg, a typeface string, a
 * state and a cloakingstate, and its msg is a separate field from the response msg.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class TItleSettingListBean {

    private int code;
    private String msg;
    /**
     * This is null until set, and it shares by reference whatever list was passed to setData.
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

        private String msg;
        private String typeface;
        private int state;
        /**
         * Both int flags default to 0 when not set, so a missing value and an explicit 0 look the
         * same.
         */
        private int cloakingstate;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTypeface() {
            return typeface;
        }

        public void setTypeface(String typeface) {
            this.typeface = typeface;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getCloakingstate() {
            return cloakingstate;
        }

        public void setCloakingstate(int cloakingstate) {
            this.cloakingstate = cloakingstate;
        }
    }
}
