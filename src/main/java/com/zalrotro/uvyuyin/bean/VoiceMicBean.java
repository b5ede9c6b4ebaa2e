/*
 * Holds a reply with code, msg and a list of mic entries, each pairing two int flags and an int
 * yuml with the VoiceUserBean.DataBean of the user in that entry. The list and the user object are
 * stored and returned as the same references, so changes made through a getter show in the bean.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

/**
 * 麦位列表；state 1 未禁麦 2 禁麦，status 2 锁麦
 */
public class VoiceMicBean {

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

        private int state;
        private int status;
        private int yuml;
        /**
         * userModel is null when never set; reading a field of it without a null check would
         * throw.
         */
        private VoiceUserBean.DataBean userModel;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getYuml() {
            return yuml;
        }

        public void setYuml(int yuml) {
            this.yuml = yuml;
        }

        public VoiceUserBean.DataBean getUserModel() {
            return userModel;
        }

        public void setUserModel(VoiceUserBean.DataBean userModel) {
            this.userModel = userModel;
        }
    }
}
