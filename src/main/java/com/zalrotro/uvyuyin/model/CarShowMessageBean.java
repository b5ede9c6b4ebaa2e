/*
 * Holds a message as an int code plus a nested DataBean of nine user and car fields, each exposed
 * through a plain getter and setter. Nothing here validates, copies or derives values; the object
 * only carries what it is given.
 */
package com.zalrotro.uvyuyin.model;

import com.zalrotro.uvyuyin.bean.SelectUserMessageBean;
import java.util.List;

/**
 * 座驾进场消息（code 116）
 */
public class CarShowMessageBean {

    /**
     * Kept as set; this class never compares it with any expected value.
     */
    private int code;
    /**
     * Null until setData is called, since the outer class has only the implicit constructor.
     */
    private DataBean data;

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

        private String userName;
        private String carCover;
        private String carUrl;
        private int grade;
        private int titlestate;
        private int titleRank;
        /**
         * The list reference is stored and returned as is, so the caller and this bean share one
         * list.
         */
        private List<SelectUserMessageBean.DataBean.MedalBean> medal;
        private int carId;
        private int uid;

        /**
         * Leaves both strings null, medal null and every int at 0.
         */
        public DataBean() {
        }

        /**
         * Arguments are assigned in the same order as the fields are declared, and no field is
         * left at its default.
         */
        public DataBean(String userName, String carCover, String carUrl, int grade, int titlestate,
                int titleRank, List<SelectUserMessageBean.DataBean.MedalBean> medal, int carId, int uid) {
            this.userName = userName;
            this.carCover = carCover;
            this.carUrl = carUrl;
            this.grade = grade;
            this.titlestate = titlestate;
            this.titleRank = titleRank;
            this.medal = medal;
            this.carId = carId;
            this.uid = uid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCarCover() {
            return carCover;
        }

        public void setCarCover(String carCover) {
            this.carCover = carCover;
        }

        public String getCarUrl() {
            return carUrl;
        }

        public void setCarUrl(String carUrl) {
            this.carUrl = carUrl;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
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
         * Accepts null, in which case getMedal returns null.
         */
        public void setMedal(List<SelectUserMessageBean.DataBean.MedalBean> medal) {
            this.medal = medal;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        /**
         * Like carId, an int with no range check, so 0 cannot be told apart from unset.
         */
        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
