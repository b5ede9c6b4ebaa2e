/*
 * Holds five strings for one home list item (a usercoding, an image, a user name, a liang value
 * and a room name), with no status code, message or nested types.
 */
package com.zalrotro.uvyuyin.bean;

public class HomeItemData {

    /**
     * Kept as text, so leading zeros in a code are preserved, which an int field would drop.
     */
    private String usercoding;
    private String img;
    private String userName;
    private String liang;
    private String roomName;

    public String getUsercoding() {
        return usercoding;
    }

    public void setUsercoding(String usercoding) {
        this.usercoding = usercoding;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLiang() {
        return liang;
    }

    public void setLiang(String liang) {
        this.liang = liang;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
