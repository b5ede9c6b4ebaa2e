/*
 * Holds the reply to a title purchase: a status code, a message, and a data object whose single
 * field carries a balance as a double.
 */
package com.zalrotro.uvyuyin.bean;

/**
 * 购买爵位结果；glod 为余额（调用方转成 int）
 */
public class BuyTitleSuccessBean {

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
         * Stored as a double, so a whole balance of 120 reads back as 120.0 until it is converted.
         */
        private double glod;

        public double getGlod() {
            return glod;
        }

        public void setGlod(double glod) {
            this.glod = glod;
        }
    }
}
