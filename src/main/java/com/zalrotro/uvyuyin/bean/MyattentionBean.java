/*
 * The outer class only scopes DataEntity. DataEntity pairs img and name strings with two boolean
 * flags, send and select.
 */
package com.zalrotro.uvyuyin.bean;

public class MyattentionBean {

    public static class DataEntity {

        private String img;
        private String name;
        /**
         * Both flags are primitive booleans, so there is no unknown third state, and an entry that
         * was never set reads as false.
         */
        private boolean send;
        private boolean select;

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

        public boolean isSend() {
            return send;
        }

        public void setSend(boolean send) {
            this.send = send;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
