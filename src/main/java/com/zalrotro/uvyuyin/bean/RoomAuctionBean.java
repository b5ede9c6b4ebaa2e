/*
 * Holds a code, a msg and a list of entries. Each entry has img, name, sex, num and grade, plus a
 * nested charmModels object that repeats img, sex and name as a second set. The two sets are
 * linked only by nesting, so a reader must choose which one to display.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class RoomAuctionBean {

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

        private String img;
        private String name;
        private int sex;
        /**
         * num is text while grade is an int. Compared as a string, "9" orders after "10", so parse
         * num before sorting or summing.
         */
        private String num;
        private int grade;
        /**
         * This is null when never set, so check it before reading its fields. An entry can exist
         * without it.
         */
        private CharmModelsBean charmModels;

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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public CharmModelsBean getCharmModels() {
            return charmModels;
        }

        public void setCharmModels(CharmModelsBean charmModels) {
            this.charmModels = charmModels;
        }

        public static class CharmModelsBean {

            private String img;
            /**
             * sex is an int in both the entry and charmModels, and an unset value reads 0, the
             * same as an explicit 0.
             */
            private int sex;
            private String name;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
