/*
 * A wrapper around one DataBean that holds three values: uid, otherName and state. No value is
 * checked on the way in.
 */
package com.zalrotro.uvyuyin.bean;

/**
 * CP 结果通知（code 135，频道 88888888）
 */
public class IsBindCpYesOrNoBean {

    /**
     * This is null until setData is called, so callers must check it before they read uid or
     * state.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int uid;
        private String otherName;
        /**
         * This reads 0 when it was never set, so an unset state looks the same as an explicit 0.
         */
        private int state;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getOtherName() {
            return otherName;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
