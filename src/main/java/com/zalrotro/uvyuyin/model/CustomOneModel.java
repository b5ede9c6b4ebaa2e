/*
 * Mutable data holder that ties a room id to an integer state and three display strings: an image,
 * a message and a URL. Every accessor reads or writes its field directly, and state stays 0 until
 * setState is called.
 */
package com.zalrotro.uvyuyin.model;

public class CustomOneModel {

    private String roomId;
    private int state;
    private String showImg;
    private String showMsg;
    private String showUrl;

    public String getRoomId() {
        return roomId;
    }

    public String getShowImg() {
        return showImg;
    }

    public String getShowMsg() {
        return showMsg;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public int getState() {
        return state;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public void setShowMsg(String showMsg) {
        this.showMsg = showMsg;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public void setState(int state) {
        this.state = state;
    }
}
