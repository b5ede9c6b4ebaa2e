/*
 * Holds a code, a msg and a list of ranked entries. Each entry has img, name and usercoding
 * strings, the ints grade, titlestate and cloakingstate, an id, and a num kept as text. The list
 * keeps whatever order it was given, and nothing here sorts it.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class RankBean {

    private int code;
    private String msg;
    /**
     * This is null until set, and the list is stored and returned by reference.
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

    public static class DataBean {

        /**
         * This defaults to 0 when never set, which is the same as an explicit 0.
         */
        private int cloakingstate;
        private int id;
        private int titlestate;
        private String img;
        private String name;
        private int grade;
        private String usercoding;
        /**
         * num is a String while grade is an int. Comparing raw num values goes by characters, so
         * "100" sorts before "99". Parse num before ranking or summing.
         */
        private String num;

        public int getCloakingstate() {
            return cloakingstate;
        }

        public void setCloakingstate(int cloakingstate) {
            this.cloakingstate = cloakingstate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTitlestate() {
            return titlestate;
        }

        public void setTitlestate(int titlestate) {
            this.titlestate = titlestate;
        }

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

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getUsercoding() {
            return usercoding;
        }

        public void setUsercoding(String usercoding) {
            this.usercoding = usercoding;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
