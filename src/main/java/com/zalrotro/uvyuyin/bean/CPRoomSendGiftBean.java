/*
 * Holds the reply to sending a gift in a room: a status code, a message, and one data object with
 * two integer amounts and a label name.
 */
package com.zalrotro.uvyuyin.bean;

public class CPRoomSendGiftBean {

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
         * gold and price are separate ints and neither is derived from the other here, so a caller
         * that needs their difference must compute it.
         */
        private int gold;
        private int price;
        private String labelName;

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }
}
