/*
 * Holds a code, a msg, a sumValue total kept as text, and a list of entries. Each entry carries
 * only an id and a cloakingstate. The list is stored and returned by reference, so edits made
 * through getData change the bean's own list.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class MyRankingBean {

    private int code;
    private String msg;
    /**
     * This is a String, not a number. Callers that need arithmetic must parse it and handle null
     * or non-numeric text themselves.
     */
    private String sumValue;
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

    public String getSumValue() {
        return sumValue;
    }

    public void setSumValue(String sumValue) {
        this.sumValue = sumValue;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private int cloakingstate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCloakingstate() {
            return cloakingstate;
        }

        public void setCloakingstate(int cloakingstate) {
            this.cloakingstate = cloakingstate;
        }
    }
}
