/*
 * Flat reply holding code, token and message directly, with no nested data object and with message
 * where the sibling beans use msg.
 */
package com.zalrotro.uvyuyin.bean;

public class UserJoinRoomRtcTokenBean {

    private int code;
    private String token;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
