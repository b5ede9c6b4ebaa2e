/*
 * Holds a custom message as an int code and an int state at the top level, with a nested DataBean
 * of seven user and message fields. All fields are plain, with getters and setters that store
 * values unchanged.
 */
package com.zalrotro.uvyuyin.model;

/**
 * 广播聊天 TIM 自定义消息（code 113，state 3）
 */
public class ChatRoomMsgModel {

    private int code;
    private int state;
    /**
     * Null after the no-arg constructor until setData is called.
     */
    private DataBean data;

    public ChatRoomMsgModel() {
    }

    /**
     * Takes state last even though it is declared before data, so callers must pass code, data and
     * state in that order.
     */
    public ChatRoomMsgModel(int code, DataBean data, int state) {
        this.code = code;
        this.data = data;
        this.state = state;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has only the implicit no-arg constructor, so every field starts null or 0 and is filled
     * through setters.
     */
    public static class DataBean {

        private int uid;
        private String header;
        private int sex;
        private int grade;
        private int charm;
        private String name;
        /**
         * Plain text; nothing here formats or limits it.
         */
        private String messageShow;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getCharm() {
            return charm;
        }

        public void setCharm(int charm) {
            this.charm = charm;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMessageShow() {
            return messageShow;
        }

        public void setMessageShow(String messageShow) {
            this.messageShow = messageShow;
        }
    }
}
