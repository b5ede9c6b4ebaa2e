/*
 * The outer class only scopes DataBean, which holds a single int id that reads 0 until set.
 */
package com.zalrotro.uvyuyin.bean;

public class PkSetBean {

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
