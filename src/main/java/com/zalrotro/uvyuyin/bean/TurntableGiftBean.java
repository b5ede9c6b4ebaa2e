/*
 * Plain data holder for a response made of an int code, a msg text and a data object; data carries
 * a user with a gold count and a list of lottery entries, each with an imgFM string, a name and an
 * int num. Every class only stores and returns what it is given, with no checks: unset ints read
 * as 0 and unset objects or lists as null. The lottery list is kept as the reference passed to
 * setLottery, so changes made to that list show through getLottery.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class TurntableGiftBean {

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
        private List<LotteryBean> lottery;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<LotteryBean> getLottery() {
            return lottery;
        }

        public void setLottery(List<LotteryBean> lottery) {
            this.lottery = lottery;
        }

        public static class UserBean {

            private int gold;

            public int getGold() {
                return gold;
            }

            public void setGold(int gold) {
                this.gold = gold;
            }
        }

        /**
         * One entry of the lottery list; num is a plain int with no range check, so 0 or negative
         * values pass through unchanged.
         */
        public static class LotteryBean {

            private String imgFM;
            private String name;
            private int num;

            public String getImgFM() {
                return imgFM;
            }

            public void setImgFM(String imgFM) {
                this.imgFM = imgFM;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
