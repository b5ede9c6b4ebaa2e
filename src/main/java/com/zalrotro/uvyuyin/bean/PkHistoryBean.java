/*
 * Describes one record: a createTime string, a second count, a state, and two nested objects, wz1
 * and wz2. Wz1Bean and Wz2Bean share img, name and num, but only Wz1Bean has a state, so they are
 * separate types and cannot be used in place of each other. The nested objects are null until set,
 * so readers must check wz1 and wz2 before reading their fields.
 */
package com.zalrotro.uvyuyin.bean;

public class PkHistoryBean {

    public static class DataBean {

        private String createTime;
        private Wz1Bean wz1;
        private Wz2Bean wz2;
        /**
         * This is a plain int with no unit conversion here, and it reads 0 when never set.
         */
        private int second;
        /**
         * This record-level state is separate from the state field inside Wz1Bean.
         */
        private int state;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Wz1Bean getWz1() {
            return wz1;
        }

        public void setWz1(Wz1Bean wz1) {
            this.wz1 = wz1;
        }

        public Wz2Bean getWz2() {
            return wz2;
        }

        public void setWz2(Wz2Bean wz2) {
            this.wz2 = wz2;
        }

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public static class Wz1Bean {

            private String img;
            private String name;
            /**
             * Wz2Bean has no matching field, so code that treats both sides alike cannot read a
             * state from wz2.
             */
            private int state;
            /**
             * num is an int here, unlike the String num in several other beans of this package, so
             * no parsing is needed.
             */
            private int num;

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

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }

        public static class Wz2Bean {

            private String img;
            private String name;
            private int num;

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

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
