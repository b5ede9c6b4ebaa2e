/*
 * Two empty outer layers, PacketBean and DataBean, only scope RedNumBean, which holds four
 * strings: img, name, time and num.
 */
package com.zalrotro.uvyuyin.bean;

public class PacketBean {

    public static class DataBean {

        public static class RedNumBean {

            private String img;
            private String name;
            /**
             * time is kept as an unparsed string, so nothing here checks its format.
             */
            private String time;
            /**
             * num is text, so raw comparison goes by characters and "9" sorts after "10". Parse it
             * before ordering or summing.
             */
            private String num;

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

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
