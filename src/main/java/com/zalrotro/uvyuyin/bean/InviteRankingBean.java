/*
 * Holds a ranking reply as one data object under a status code and message: the caller's int
 * ranking, a double money amount, and a list of ranked users, each with an image, an int sex code,
 * a name and a money amount. The list order is kept as set; this class does not sort the entries
 * or work out the ranking from them.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

/**
 * 邀请排行：{code, msg, data:{ranking 我的名次（0 未上榜）, money 我的奖励, userList:[...]}}
 */
public class InviteRankingBean {

    private int code;
    private String msg;
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * A value that was never set reads as 0, the same value the class comment gives for not
         * ranked, so a missing field looks the same as not being on the list.
         */
        private int ranking;
        private double money;
        private List<UserListEntity> userList;

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public List<UserListEntity> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListEntity> userList) {
            this.userList = userList;
        }

        public static class UserListEntity {

            private String img;
            private int sex;
            private String name;
            /**
             * A double for each user, kept apart from the caller's own money field above.
             */
            private double money;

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

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }
        }
    }
}
