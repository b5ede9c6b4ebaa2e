/*
 * Data holder for a bind response: an outer code and message plus a DataBean with its own state,
 * count and message.
 */
package com.zalrotro.uvyuyin.bean;

public class BindCPBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both int fields read as 0 until set.
         */
        private int state;
        private int num;
        /**
         * A second msg inside data, separate from the outer one, so callers must pick which one to
         * show.
         */
        private String msg;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
