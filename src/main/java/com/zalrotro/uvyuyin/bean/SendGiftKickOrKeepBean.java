/*
 * Carries a code and one DataBean that holds several groups of values. There are uid, name, grade
 * and img; ids and names strings; gid, gifName, showImg, num and goodGold; titlestate, sendType
 * and titleRank; the tb_state and tb_name pair; and a medal list. Unlike most beans here, both
 * levels have full constructors, so a message can be built in one call or filled through setters.
 * The medal list reuses SelectUserMessageBean.DataBean.MedalBean.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

/**
 * 踢保房送礼消息（code 135），tb_state 0 踢 1 保，tb_name 为对象昵称
 */
public class SendGiftKickOrKeepBean {

    private int code;
    private DataBean data;

    /**
     * This form leaves code at 0 and data null, ready to be filled through setters.
     */
    public SendGiftKickOrKeepBean() {
    }

    /**
     * data is stored by reference, so later changes to that DataBean show through getData.
     */
    public SendGiftKickOrKeepBean(int code, DataBean data) {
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

        private int uid;
        private String name;
        private int grade;
        /**
         * ids and names are single strings, not lists, and nothing here splits or checks their
         * contents.
         */
        private String ids;
        private String names;
        private int num;
        private String gifName;
        private String showImg;
        private int goodGold;
        private int gid;
        private String img;
        private int tb_state;
        private String tb_name;
        private int titlestate;
        /**
         * sendType and titleRank are independent ints with no range check, so any value is stored
         * as given.
         */
        private int sendType;
        private int titleRank;
        private List<SelectUserMessageBean.DataBean.MedalBean> medal;

        /**
         * This leaves every int at 0 and every reference, including medal, null.
         */
        public DataBean() {
        }

        /**
         * The parameter order differs from the field order. After ids and names it takes gid,
         * gifName, showImg, num and goodGold, while the fields run num, gifName, showImg, goodGold
         * and gid. Because gid, num and goodGold are all ints, a wrong order still compiles. For
         * example, a caller who means num 5 and gid 101 but passes 5 first and 101 fourth ends up
         * with gid 5 and num 101.
         */
        public DataBean(int uid, String name, int grade, String ids, String names, int gid, String gifName,
                String showImg, int num, int goodGold, String img, int tb_state, String tb_name,
                int titlestate, int sendType, int titleRank,
                List<SelectUserMessageBean.DataBean.MedalBean> medal) {
            this.uid = uid;
            this.name = name;
            this.grade = grade;
            this.ids = ids;
            this.names = names;
            this.num = num;
            this.gifName = gifName;
            this.showImg = showImg;
            this.goodGold = goodGold;
            this.gid = gid;
            this.img = img;
            this.tb_state = tb_state;
            this.tb_name = tb_name;
            this.titlestate = titlestate;
            this.sendType = sendType;
            this.titleRank = titleRank;
            // The list is kept by reference, not copied, so the caller's list and this bean share
            // later changes.
            this.medal = medal;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public String getNames() {
            return names;
        }

        public void setNames(String names) {
            this.names = names;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getGifName() {
            return gifName;
        }

        public void setGifName(String gifName) {
            this.gifName = gifName;
        }

        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public int getGoodGold() {
            return goodGold;
        }

        public void setGoodGold(int goodGold) {
            this.goodGold = goodGold;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getTb_state() {
            return tb_state;
        }

        public void setTb_state(int tb_state) {
            this.tb_state = tb_state;
        }

        public String getTb_name() {
            return tb_name;
        }

        public void setTb_name(String tb_name) {
            this.tb_name = tb_name;
        }

        public int getTitlestate() {
            return titlestate;
        }

        public void setTitlestate(int titlestate) {
            this.titlestate = titlestate;
        }

        public int getSendType() {
            return sendType;
        }

        public void setSendType(int sendType) {
            this.sendType = sendType;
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
    }
}
