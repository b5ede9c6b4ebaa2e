/*
 * Data holder for an activity-list response. An outer code and message wrap a list of DataBean
 * entries, each with a banner, name, start and end times and an intro. All of these are plain
 * strings with getter and setter pairs and no logic.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

/**
 * 活动列表：{code, msg, data:[DataBean]}
 */
public class AllActivityBean {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called; there is no empty-list default.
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

    /**
     * Static nested class, so entries can be created without an outer instance.
     */
    public static class DataBean {

        private String bannerString;
        private String name;
        /**
         * Times are kept as ready-made text, not timestamps, so no parsing or time-zone conversion
         * happens here.
         */
        private String actStartTimeString;
        private String introString;
        private String actEndTimeString;

        public String getBannerString() {
            return bannerString;
        }

        public void setBannerString(String bannerString) {
            this.bannerString = bannerString;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getActStartTimeString() {
            return actStartTimeString;
        }

        public void setActStartTimeString(String actStartTimeString) {
            this.actStartTimeString = actStartTimeString;
        }

        public String getIntroString() {
            return introString;
        }

        public void setIntroString(String introString) {
            this.introString = introString;
        }

        public String getActEndTimeString() {
            return actEndTimeString;
        }

        public void setActEndTimeString(String actEndTimeString) {
            this.actEndTimeString = actEndTimeString;
        }
    }
}
