package com.zalrotro.uvyuyin.bean;

/**
 * 活动列表项（只用到 DataBean）
 */
public class AllActivityBean {

    public static class DataBean {

        private String bannerString;
        private String name;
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
