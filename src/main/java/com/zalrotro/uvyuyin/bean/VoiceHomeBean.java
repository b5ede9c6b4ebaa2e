/*
 * Holds a room reply: code, msg and a DataBean that pairs one RoomBean of room settings with a
 * list of users typed as VoiceUserBean.DataBean. The same user type also appears in each mic entry
 * of VoiceMicBean, so one class describes a user in both places. RoomBean only stores its fields;
 * flags such as isGp, isJp, isState, status and state are plain ints whose values are given no
 * meaning here.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

/**
 * 房间信息：room 与房内用户 userModel
 */
public class VoiceHomeBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private RoomBean room;
        /**
         * userModel holds the list reference the setter received; getUserModel returns that same
         * list, so edits made through it change this bean's contents.
         */
        private List<VoiceUserBean.DataBean> userModel;

        public RoomBean getRoom() {
            return room;
        }

        public void setRoom(RoomBean room) {
            this.room = room;
        }

        public List<VoiceUserBean.DataBean> getUserModel() {
            return userModel;
        }

        public void setUserModel(List<VoiceUserBean.DataBean> userModel) {
            this.userModel = userModel;
        }

        /**
         * lineNum and roomCount are held as Strings while uid and type are ints; a caller
         * comparing or counting with the String ones must parse them first, and a failed parse is
         * not caught here.
         */
        public static class RoomBean {

            private int type;
            /**
             * uid is an int, so a missing value reads as 0 and cannot be told from a real 0.
             */
            private int uid;
            private String roomName;
            private String liang;
            /**
             * isGp, like isJp below, is an int rather than a boolean, so any value, not only 0 and
             * 1, can be stored.
             */
            private int isGp;
            private String roomHint;
            private String mark;
            /**
             * password is a String with no check; null and empty are both possible values.
             */
            private String password;
            private String lineNum;
            private String roomLabel;
            private int status;
            private String roomTopic;
            private String roomCount;
            /**
             * state is separate from status above; setting one leaves the other unchanged.
             */
            private int state;
            private int isJp;
            /**
             * bjImg is stored unchanged; nothing here checks that it is non-empty or a valid
             * address.
             */
            private String bjImg;
            /**
             * isState is another int distinct from state; it reads 0 until set.
             */
            private int isState;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getLiang() {
                return liang;
            }

            public void setLiang(String liang) {
                this.liang = liang;
            }

            public int getIsGp() {
                return isGp;
            }

            public void setIsGp(int isGp) {
                this.isGp = isGp;
            }

            public String getRoomHint() {
                return roomHint;
            }

            public void setRoomHint(String roomHint) {
                this.roomHint = roomHint;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getLineNum() {
                return lineNum;
            }

            public void setLineNum(String lineNum) {
                this.lineNum = lineNum;
            }

            public String getRoomLabel() {
                return roomLabel;
            }

            public void setRoomLabel(String roomLabel) {
                this.roomLabel = roomLabel;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getRoomTopic() {
                return roomTopic;
            }

            public void setRoomTopic(String roomTopic) {
                this.roomTopic = roomTopic;
            }

            public String getRoomCount() {
                return roomCount;
            }

            public void setRoomCount(String roomCount) {
                this.roomCount = roomCount;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getIsJp() {
                return isJp;
            }

            public void setIsJp(int isJp) {
                this.isJp = isJp;
            }

            public String getBjImg() {
                return bjImg;
            }

            public void setBjImg(String bjImg) {
                this.bjImg = bjImg;
            }

            public int getIsState() {
                return isState;
            }

            public void setIsState(int isState) {
                this.isState = isState;
            }
        }
    }
}
