/*
 * Holds a reply with code, msg and a list of user entries; the same entry type is used by
 * VoiceHomeBean for room users and by VoiceMicBean for each mic entry. Each entry keeps server
 * fields next to a group of fields set only on the device, so one object carries both. Getters and
 * setters store and return values as given, with no checks.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class VoiceUserBean {

    private int code;
    private String msg;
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

        /**
         * id is an int and name a String; WheatListBean has its own smaller user type with the
         * same two fields, and the two types are not interchangeable.
         */
        private int id;
        private String name;
        /**
         * isAgreement is an int, so values other than 0 and 1 are kept as given.
         */
        private int isAgreement;
        private int type;
        private String img;
        private int titlestate;
        private String userTh;
        private int sex;
        /**
         * num and time are ints with no range check; unset they read 0.
         */
        private int num;
        private int time;
        private int state;
        /**
         * treasureGrade matches the field of the same name in UserBean.DataBean and in UserBean2's
         * nested user, but the three are separate classes and nothing links their values.
         */
        private int treasureGrade;
        /**
         * showImg、numberShow、holdUpId、showExpressionImg、choose、speak 只在本地设置，不来自服务端
         */
        private int showImg;
        /**
         * numberShow has a setter but no getter, so a value written through setNumberShow cannot
         * be read back from outside this class.
         */
        private int numberShow;
        /**
         * holdUpId reads 0 when unset, so an unset value and an id of 0 look the same.
         */
        private int holdUpId;
        private String showExpressionImg;
        /**
         * choose and speak are booleans and start false until their setters are called.
         */
        private boolean choose;
        private boolean speak;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsAgreement() {
            return isAgreement;
        }

        public void setIsAgreement(int isAgreement) {
            this.isAgreement = isAgreement;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getTitlestate() {
            return titlestate;
        }

        public void setTitlestate(int titlestate) {
            this.titlestate = titlestate;
        }

        public String getUserTh() {
            return userTh;
        }

        public void setUserTh(String userTh) {
            this.userTh = userTh;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getTreasureGrade() {
            return treasureGrade;
        }

        public void setTreasureGrade(int treasureGrade) {
            this.treasureGrade = treasureGrade;
        }

        public int getShowImg() {
            return showImg;
        }

        public void setShowImg(int showImg) {
            this.showImg = showImg;
        }

        public void setNumberShow(int numberShow) {
            this.numberShow = numberShow;
        }

        public int getHoldUpId() {
            return holdUpId;
        }

        public void setHoldUpId(int holdUpId) {
            this.holdUpId = holdUpId;
        }

        public String getShowExpressionImg() {
            return showExpressionImg;
        }

        public void setShowExpressionImg(String showExpressionImg) {
            this.showExpressionImg = showExpressionImg;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public boolean isSpeak() {
            return speak;
        }

        public void setSpeak(boolean speak) {
            this.speak = speak;
        }
    }
}
