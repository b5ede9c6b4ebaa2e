/*
 * Carries a message as an int code and a nested DataBean of eleven fields about the sender and the
 * emoji. The DataBean has two full constructors with the same first ten parameters. The longer one
 * adds holdupResultId, which the shorter one leaves at 0. All values are stored as given, without
 * checks or copies.
 */
package com.zalrotro.uvyuyin.model;

import com.zalrotro.uvyuyin.bean.SelectUserMessageBean;
import java.util.List;

/**
 * 表情消息（code 108）
 */
public class EmojiMessageBean {

    /**
     * No range check; any int is kept.
     */
    private int code;
    private DataBean data;

    /**
     * Leaves code 0 and data null until the setters run.
     */
    public EmojiMessageBean() {
    }

    /**
     * Stores the given data reference as is.
     */
    public EmojiMessageBean(int code, DataBean data) {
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

    public static class DataBean {

        private int grade;
        /**
         * An int code kept alongside emojiName; this class does not relate the two.
         */
        private int emojiCode;
        private String name;
        private int uid;
        /**
         * Any int is accepted, including 0 or a negative value.
         */
        private int numberShow;
        private String emojiName;
        private int titlestate;
        private String sizeColor;
        private int titleRank;
        /**
         * Held by reference, so the list passed in and the one returned by getMedal are the same
         * object.
         */
        private List<SelectUserMessageBean.DataBean.MedalBean> medal;
        /**
         * Set only by the longer constructor or by its setter.
         */
        private int holdupResultId;

        /**
         * Every field starts at its default: null for the three strings and medal, 0 for the ints.
         */
        public DataBean() {
        }

        /**
         * Argument order matches field order; holdupResultId is not a parameter and stays 0.
         */
        public DataBean(int grade, int emojiCode, String name, int uid, int numberShow, String emojiName,
                int titlestate, String sizeColor, int titleRank,
                List<SelectUserMessageBean.DataBean.MedalBean> medal) {
            this.grade = grade;
            this.emojiCode = emojiCode;
            this.name = name;
            this.uid = uid;
            this.numberShow = numberShow;
            this.emojiName = emojiName;
            this.titlestate = titlestate;
            this.sizeColor = sizeColor;
            this.titleRank = titleRank;
            this.medal = medal;
        }

        /**
         * Takes the same ten leading arguments as the shorter constructor, so a call differs only
         * by the trailing holdupResultId, for example 7 in place of the implicit 0.
         */
        public DataBean(int grade, int emojiCode, String name, int uid, int numberShow, String emojiName,
                int titlestate, String sizeColor, int titleRank,
                List<SelectUserMessageBean.DataBean.MedalBean> medal, int holdupResultId) {
            this.grade = grade;
            this.emojiCode = emojiCode;
            this.name = name;
            this.uid = uid;
            this.numberShow = numberShow;
            this.emojiName = emojiName;
            this.titlestate = titlestate;
            this.sizeColor = sizeColor;
            this.titleRank = titleRank;
            this.medal = medal;
            this.holdupResultId = holdupResultId;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getEmojiCode() {
            return emojiCode;
        }

        public void setEmojiCode(int emojiCode) {
            this.emojiCode = emojiCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getNumberShow() {
            return numberShow;
        }

        public void setNumberShow(int numberShow) {
            this.numberShow = numberShow;
        }

        public String getEmojiName() {
            return emojiName;
        }

        public void setEmojiName(String emojiName) {
            this.emojiName = emojiName;
        }

        public int getTitlestate() {
            return titlestate;
        }

        public void setTitlestate(int titlestate) {
            this.titlestate = titlestate;
        }

        public String getSizeColor() {
            return sizeColor;
        }

        public void setSizeColor(String sizeColor) {
            this.sizeColor = sizeColor;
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

        public void setMedal(List<SelectUserMessageBean.DataBean.MedalBean> medal) {
            this.medal = medal;
        }

        /**
         * Returns 0 for a bean built without it, so 0 cannot be told apart from absent.
         */
        public int getHoldupResultId() {
            return holdupResultId;
        }

        public void setHoldupResultId(int holdupResultId) {
            this.holdupResultId = holdupResultId;
        }
    }
}
