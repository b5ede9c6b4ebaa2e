/*
 * The outer class has no members of its own. It only scopes DataBean, which holds two strings,
 * musicName and gsNane, and both are null until set.
 */
package com.zalrotro.uvyuyin.bean;

public class MyUpdateBean {

    public static class DataBean {

        private String musicName;
        private String gsNane;

        public String getMusicName() {
            return musicName;
        }

        public void setMusicName(String musicName) {
            this.musicName = musicName;
        }

        public String getGsNane() {
            return gsNane;
        }

        public void setGsNane(String gsNane) {
            this.gsNane = gsNane;
        }
    }
}
