/*
 * Holds a list response under a status code and message; its elements reuse
 * ChatRoomMsgModel.DataBean instead of a local nested type.
 */
package com.zalrotro.uvyuyin.bean;

import com.zalrotro.uvyuyin.model.ChatRoomMsgModel;
import java.util.List;

/**
 * 广播聊天历史，元素与 TIM 消息同为 ChatRoomMsgModel.DataBean
 */
public class ChatRoomMsgBean {

    private int code;
    private String msg;
    /**
     * Null until set; the list that getData returns is this same instance.
     */
    private List<ChatRoomMsgModel.DataBean> data;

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

    public List<ChatRoomMsgModel.DataBean> getData() {
        return data;
    }

    public void setData(List<ChatRoomMsgModel.DataBean> data) {
        this.data = data;
    }
}
