package com.zalrotro.uvyuyin.bean;

public class InviteNumberBean {

    public static class DataEntity {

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
