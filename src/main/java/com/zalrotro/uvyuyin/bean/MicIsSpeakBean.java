/*
 * Pairs a status code with a DataBean holding a user id, a room id and one boolean flag. Both
 * classes are built through all-argument constructors, since neither declares a no-argument one.
 */
package com.zalrotro.uvyuyin.bean;

/**
 * 麦位是否禁麦bean
 *
 */
public class MicIsSpeakBean {

    private int code;
    private DataBean data;

    public MicIsSpeakBean(int code, DataBean data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int userId;
        /**
         * The boolean getter is isSpeak() and its setter is setSpeak, so bean-style tools see a
         * property named speak rather than isSpeak.
         */
        private boolean isSpeak;
        private String roomId;

        public DataBean(int userId, boolean isSpeak, String roomId) {
            this.userId = userId;
            this.isSpeak = isSpeak;
            this.roomId = roomId;
        }

        public String getRoomId() {
            return roomId;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isSpeak() {
            return isSpeak;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setSpeak(boolean speak) {
            isSpeak = speak;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
