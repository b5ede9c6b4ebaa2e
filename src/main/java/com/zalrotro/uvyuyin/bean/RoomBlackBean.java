/*
 * The outer class only scopes DataBean. DataBean holds img, name, sex and state for one entry,
 * plus glName and createTime strings.
 */
package com.zalrotro.uvyuyin.bean;

public class RoomBlackBean {

    public static class DataBean {

        private String img;
        private String name;
        private int sex;
        /**
         * state and sex read 0 when never set.
         */
        private int state;
        private String glName;
        /**
         * createTime is raw text. Sorting entries by it as a string gives time order only if every
         * value uses one fixed-width format, so parse it first otherwise.
         */
        private String createTime;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getGlName() {
            return glName;
        }

        public void setGlName(String glName) {
            this.glName = glName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
