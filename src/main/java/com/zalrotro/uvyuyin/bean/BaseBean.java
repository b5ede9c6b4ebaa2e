/*
 * Data holder for a response carrying just an int code and a message, with plain getter and setter
 * pairs.
 */
package com.zalrotro.uvyuyin.bean;

/**
 * 只读 code/msg 的通用返回
 */
public class BaseBean {

    private int code;
    private String msg;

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
}
