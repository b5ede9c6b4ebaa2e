/*
 * Holds the hot-room reply: a top-level code, a message and a list of rooms. Each room carries
 * rid, roomName, roomLabel, an integer lineNum and userimg.
 */
package com.zalrotro.uvyuyin.ui.home.hotview;

import java.util.List;

/**
 * 热门房间（跑马灯）：{code, msg, data:[{rid, roomName, roomLabel, lineNum, userimg}]}
 */
public class HotHomeBean {

    private int code;
    private String msg;
    /**
     * Stays null when no list is set, so readers should check it before iterating.
     */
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
        private String rid;
        private String roomName;
        private String roomLabel;
        /**
         * Defaults to 0 when the reply sets no value.
         */
        private int lineNum;
        private String userimg;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomLabel() {
            return roomLabel;
        }

        public void setRoomLabel(String roomLabel) {
            this.roomLabel = roomLabel;
        }

        public int getLineNum() {
            return lineNum;
        }

        public void setLineNum(int lineNum) {
            this.lineNum = lineNum;
        }

        public String getUserimg() {
            return userimg;
        }

        public void setUserimg(String userimg) {
            this.userimg = userimg;
        }
    }
}
