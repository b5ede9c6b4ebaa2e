/*
 * Carries a room message as an int code and a nested DataBean of ten fields. The DataBean offers
 * three constructors that each fill a different subset, so which getters return real values
 * depends on which constructor built it. No constructor sets state, which stays 0 unless setState
 * is called.
 */
package com.zalrotro.uvyuyin.model;

import com.zalrotro.uvyuyin.bean.SelectUserMessageBean;
import java.util.List;

/**
 * 房间消息 100 公屏聊天、117 等级、118 爵位进场 等
 */
public class ChatMessageBean {

    private int code;
    private DataBean data;

    public ChatMessageBean() {
    }

    /**
     * Stores the data reference without copying it.
     */
    public ChatMessageBean(int code, DataBean data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field has a plain getter and setter with no checks.
     */
    public static class DataBean {

        private int uid;
        private int grade;
        private String name;
        private int titlestate;
        private int titleRank;
        private List<SelectUserMessageBean.DataBean.MedalBean> medal;
        private String titleImg;
        private String messageShow;
        private String sizeColor;
        /**
         * Only setState writes this field, because no constructor takes it.
         */
        private int state;

        public DataBean() {
        }

        /**
         * Sets the user identity and rank fields but leaves titleImg, messageShow and sizeColor
         * null and state 0.
         */
        public DataBean(int grade, String name, int uid, int titlestate, int titleRank,
                List<SelectUserMessageBean.DataBean.MedalBean> medal) {
            this.grade = grade;
            this.name = name;
            this.uid = uid;
            this.titlestate = titlestate;
            this.titleRank = titleRank;
            this.medal = medal;
        }

        /**
         * Takes titleImg in place of titleRank and medal, so those stay 0 and null; messageShow
         * and sizeColor also stay null.
         */
        public DataBean(int grade, String name, int uid, int titlestate, String titleImg) {
            this.grade = grade;
            this.name = name;
            this.uid = uid;
            this.titlestate = titlestate;
            this.titleImg = titleImg;
        }

        /**
         * Parameter order differs from the first constructor: messageShow comes second and
         * sizeColor sits between titlestate and titleRank. Arguments must match by position, for
         * example grade 5, text, name, uid 12, titlestate 1, color, rank 2, medals. Only titleImg
         * and state stay unset.
         */
        public DataBean(int grade, String messageShow, String name, int uid, int titlestate, String sizeColor,
                int titleRank, List<SelectUserMessageBean.DataBean.MedalBean> medal) {
            this.grade = grade;
            this.messageShow = messageShow;
            this.name = name;
            this.uid = uid;
            this.titlestate = titlestate;
            this.sizeColor = sizeColor;
            this.titleRank = titleRank;
            this.medal = medal;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTitlestate() {
            return titlestate;
        }

        public void setTitlestate(int titlestate) {
            this.titlestate = titlestate;
        }

        public int getTitleRank() {
            return titleRank;
        }

        public void setTitleRank(int titleRank) {
            this.titleRank = titleRank;
        }

        public List<SelectUserMessageBean.DataBean.MedalBean> getMedal() {
            return medal;
        }

        /**
         * The list is stored by reference and shared with whoever passed it.
         */
        public void setMedal(List<SelectUserMessageBean.DataBean.MedalBean> medal) {
            this.medal = medal;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public void setTitleImg(String titleImg) {
            this.titleImg = titleImg;
        }

        public String getMessageShow() {
            return messageShow;
        }

        public void setMessageShow(String messageShow) {
            this.messageShow = messageShow;
        }

        public String getSizeColor() {
            return sizeColor;
        }

        public void setSizeColor(String sizeColor) {
            this.sizeColor = sizeColor;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
