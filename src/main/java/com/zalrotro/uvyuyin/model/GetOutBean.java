/*
 * Holds a message as an int code and a nested DataBean of four fields, all with plain getters and
 * setters.
 */
package com.zalrotro.uvyuyin.model;

/**
 * 踢出房间消息（code 107）；state 1 房主 2 管理员
 */
public class GetOutBean {

    /**
     * Set from the constructor or setCode; no value is checked here.
     */
    private int code;
    private DataBean data;

    public GetOutBean() {
    }

    public GetOutBean(int code, DataBean data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int buid;
        private int bgrade;
        private String bname;
        /**
         * Any int is stored; nothing here restricts it to the values the class comment lists.
         */
        private int state;

        /**
         * Leaves bname null and the three ints at 0.
         */
        public DataBean() {
        }

        /**
         * Assigns all four fields in declared order.
         */
        public DataBean(int buid, int bgrade, String bname, int state) {
            this.buid = buid;
            this.bgrade = bgrade;
            this.bname = bname;
            this.state = state;
        }

        public int getBuid() {
            return buid;
        }

        public void setBuid(int buid) {
            this.buid = buid;
        }

        public int getBgrade() {
            return bgrade;
        }

        public void setBgrade(int bgrade) {
            this.bgrade = bgrade;
        }

        /**
         * May return null when the bean was built with the no-arg constructor and the name was
         * never set.
         */
        public String getBname() {
            return bname;
        }

        public void setBname(String bname) {
            this.bname = bname;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
