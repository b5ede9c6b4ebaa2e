/*
 * Data holder for a server-wide marquee message: an int code beside a nested DataBean payload with
 * user, room, gift and room-type fields, each exposed through a getter and setter pair.
 */
package com.zalrotro.uvyuyin.bean;

/**
 * 全服走马灯消息（频道 88888888，code 131/132/136/137/138）
 */
public class AllInfromBean {

    private int code;
    /**
     * Null until setData is called.
     */
    private DataBean data;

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

    /**
     * Static nested class, so instances need no outer AllInfromBean.
     */
    public static class DataBean {

        private String userName;
        private String roomName;
        private String userShowInfo;
        private String bjImg;
        private String giftportrait;
        /**
         * The gift count is text while giftprice is an int, so arithmetic on the count needs
         * parsing first.
         */
        private String giftNum;
        /**
         * An int, so a fractional price cannot be held.
         */
        private int giftprice;
        /**
         * The room id is a String here, unlike the int roomType beside it.
         */
        private String rid;
        /**
         * Defaults to 0 until set.
         */
        private int roomType;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getUserShowInfo() {
            return userShowInfo;
        }

        public void setUserShowInfo(String userShowInfo) {
            this.userShowInfo = userShowInfo;
        }

        public String getBjImg() {
            return bjImg;
        }

        public void setBjImg(String bjImg) {
            this.bjImg = bjImg;
        }

        public String getGiftportrait() {
            return giftportrait;
        }

        public void setGiftportrait(String giftportrait) {
            this.giftportrait = giftportrait;
        }

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }

        public int getGiftprice() {
            return giftprice;
        }

        public void setGiftprice(int giftprice) {
            this.giftprice = giftprice;
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public int getRoomType() {
            return roomType;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }
    }
}
