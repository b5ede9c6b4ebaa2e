/*
 * Mutable holder pairing an int code with an untyped data value; the two-argument constructor
 * accepts only String data, while setData takes any object.
 */
package com.zalrotro.uvyuyin.model;

/**
 * 房间/全服频道消息的外壳：先按 code 分发，data 视 code 而定
 */
public class MessageBean {

    private int code;
    private Object data;

    public MessageBean() {
    }

    public MessageBean(int code, String data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
