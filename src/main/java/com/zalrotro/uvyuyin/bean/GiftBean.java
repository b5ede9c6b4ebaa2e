/*
 * Holds a list response of gift entries under a status code and message. Each entry combines id,
 * two image strings, gold, name, a type kept as text, num, status, xin and restrict with three
 * boolean flags. All accessors store and return fields exactly as given and do no checking, so
 * negative or zero amounts pass through unchanged.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class GiftBean {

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

        private int id;
        /**
         * imgFm and img are two separate image strings; setting one leaves the other as it was.
         */
        private String imgFm;
        private String img;
        private int gold;
        private String name;
        /**
         * type is text while id, gold, num and status are ints, so comparing type with a number
         * means turning the number into a string first.
         */
        private String type;
        /**
         * An int count; multiplying it by gold in int arithmetic can overflow, for example 50000
         * times 50000 gives 2500000000, which is above 2147483647.
         */
        private int num;
        private int status;
        private int xin;
        private int restrict;
        /**
         * open、packet、selected 只在本地设置，不来自服务端
         */
        private boolean open;
        private boolean packet;
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgFm() {
            return imgFm;
        }

        public void setImgFm(String imgFm) {
            this.imgFm = imgFm;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getXin() {
            return xin;
        }

        public void setXin(int xin) {
            this.xin = xin;
        }

        public int getRestrict() {
            return restrict;
        }

        public void setRestrict(int restrict) {
            this.restrict = restrict;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public void setPacket(boolean packet) {
            this.packet = packet;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
