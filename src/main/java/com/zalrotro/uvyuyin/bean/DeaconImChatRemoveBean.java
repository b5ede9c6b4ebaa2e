/*
 * Holds one data object with a state and a uid, both strings, and no status code or message.
 */
package com.zalrotro.uvyuyin.bean;

public class DeaconImChatRemoveBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String state;
        /**
         * Text here, while DeaconImChatItemBean.DataBean stores uid as an int, so matching the two
         * needs a conversion.
         */
        private String uid;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
