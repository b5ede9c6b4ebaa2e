/*
 * Nests one music entry type, reached as HotMusicBean.DataBean, that holds a name, gsNane, an int
 * state and a long length.
 */
package com.zalrotro.uvyuyin.bean;

public class HotMusicBean {

    public static class DataBean {

        private String musicName;
        private String gsNane;
        /**
         * An int state code; a value that was never set reads as 0.
         */
        private int musicState;
        /**
         * A long rather than an int, so lengths above 2147483647 fit without overflow.
         */
        private long dataLenth;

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

        public int getMusicState() {
            return musicState;
        }

        public void setMusicState(int musicState) {
            this.musicState = musicState;
        }

        public long getDataLenth() {
            return dataLenth;
        }

        public void setDataLenth(long dataLenth) {
            this.dataLenth = dataLenth;
        }
    }
}
