/*
 * Holds a reply with code, msg and one DataBean of four values: an int titlerank and the strings
 * question, dateTime and stewardimg. Every member only stores and returns what it is given.
 */
package com.zalrotro.uvyuyin.bean;

public class VipHelperMessageBean {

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
         * titlerank reads 0 when never set, which cannot be told apart from a real 0.
         */
        private int titlerank;
        private String question;
        /**
         * dateTime is kept as text; no parsing or format check happens here, so any time
         * arithmetic must parse it first.
         */
        private String dateTime;
        private String stewardimg;

        public int getTitlerank() {
            return titlerank;
        }

        public void setTitlerank(int titlerank) {
            this.titlerank = titlerank;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getStewardimg() {
            return stewardimg;
        }

        public void setStewardimg(String stewardimg) {
            this.stewardimg = stewardimg;
        }
    }
}
