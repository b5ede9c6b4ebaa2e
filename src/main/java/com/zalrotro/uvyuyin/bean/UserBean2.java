/*
 * Holds the reply to a gift send: code, msg and a DataBean with an imgfx string and a nested user
 * that carries only treasureGrade and gold. That nested UserBean is a class separate from
 * com.zalrotro.uvyuyin.bean.UserBean, so the two cannot both be imported under the plain name
 * UserBean. Getters and setters store values as given, with no checks.
 */
package com.zalrotro.uvyuyin.bean;

/**
 * 送礼结果：送礼人最新的财富等级、余额与礼物特效
 */
public class UserBean2 {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private UserBean user;
        private String imgfx;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getImgfx() {
            return imgfx;
        }

        public void setImgfx(String imgfx) {
            this.imgfx = imgfx;
        }

        public static class UserBean {

            private int treasureGrade;
            private int gold;

            public int getTreasureGrade() {
                return treasureGrade;
            }

            public void setTreasureGrade(int treasureGrade) {
                this.treasureGrade = treasureGrade;
            }

            public int getGold() {
                return gold;
            }

            public void setGold(int gold) {
                this.gold = gold;
            }
        }
    }
}
