/*
 * Holds a list response of notices under a status code and message, each notice with an integer
 * id, a title, and a count kept as text.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class DeaconNoticeBean {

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

        /**
         * An id that was never set reads as 0.
         */
        private int id;
        private String title;
        /**
         * Stored as a string, so sorting or adding counts needs parsing first; in string order
         * "10" comes before "9".
         */
        private String count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
