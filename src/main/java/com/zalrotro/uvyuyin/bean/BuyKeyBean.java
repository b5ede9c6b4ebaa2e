/*
 * Data holder for a key-purchase response: code, message and a DataBean with a gold balance and an
 * appkey int.
 */
package com.zalrotro.uvyuyin.bean;

/**
 * 购买钥匙结果；gold 为余额（调用方转成 int）
 */
public class BuyKeyBean {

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
         * gold is a double, so callers that cast it to int drop the fraction; for example, 12.9
         * becomes 12.
         */
        private double gold;
        private int appkey;

        public double getGold() {
            return gold;
        }

        public void setGold(double gold) {
            this.gold = gold;
        }

        public int getAppkey() {
            return appkey;
        }

        public void setAppkey(int appkey) {
            this.appkey = appkey;
        }
    }
}
