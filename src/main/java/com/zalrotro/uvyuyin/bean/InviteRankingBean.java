package com.zalrotro.uvyuyin.bean;

public class InviteRankingBean {

    public static class DataEntity {

        public static class UserListEntity {

            private String img;
            private int sex;
            private String name;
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
