/*
 * Holds an invite summary as one data object under a status code and message: two int counts, a
 * double money total, and a list of per-invite entries, each with a name, a creation time as text
 * and a money amount. Nothing here checks that the list length matches either count or that the
 * entries' money adds up to the total; each field holds whatever was set.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

/**
 * 我的邀请：{code, msg, data:{number 今日邀请, allNumber 累计邀请, money 累计奖励, inviteList:[...]}}
 */
public class InviteNumberBean {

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

        private int number;
        private int allNumber;
        /**
         * A double, so a total such as 12.5 keeps its fraction; formatting it for display is up to
         * the caller.
         */
        private double money;
        private List<InviteListEntity> inviteList;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getAllNumber() {
            return allNumber;
        }

        public void setAllNumber(int allNumber) {
            this.allNumber = allNumber;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public List<InviteListEntity> getInviteList() {
            return inviteList;
        }

        public void setInviteList(List<InviteListEntity> inviteList) {
            this.inviteList = inviteList;
        }

        /**
         * Has the same three fields as InviteAwardBean.DataEntity.DivideListEntity but is a
         * separate type, so an instance of one cannot be passed where the other is expected.
         */
        public static class InviteListEntity {

            private String name;
            private String createTime;
            private double money;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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
