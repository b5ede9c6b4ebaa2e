/*
 * Holds a code and a single DataBean object rather than a list, and has no msg or sys fields,
 * unlike the other response beans here. The DataBean carries two user ids, uid and otherid, a name
 * for each, and a giftname string.
 */
package com.zalrotro.uvyuyin.bean;

public class IsBindCPBean {

    private int code;
    /**
     * A single object, null until setData runs, so callers check it before reading its fields.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String giftname;
        private String otherName;
        /**
         * Both id fields are ints and default to 0 when never set.
         */
        private int otherid;
        private int uid;
        private String username;

        public String getGiftname() {
            return giftname;
        }

        public String getOtherName() {
            return otherName;
        }

        public int getOtherid() {
            return otherid;
        }

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }

        public void setOtherid(int otherid) {
            this.otherid = otherid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
