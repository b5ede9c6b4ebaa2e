/*
 * Nests a prize type two levels deep, reached as ChestOpenBean.DataBean.LotteryBean, which holds
 * an image string and a name.
 */
package com.zalrotro.uvyuyin.bean;

/**
 * 宝箱奖品（只用到 LotteryBean）
 */
public class ChestOpenBean {

    public static class DataBean {

        /**
         * The classes are static nested, so a LotteryBean can be created without any enclosing
         * instance.
         */
        public static class LotteryBean {

            private String img;
            private String name;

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
        }
    }
}
