/*
 * Holds a message with a top-level int uid next to one data object that carries an imgFm string.
 */
package com.zalrotro.uvyuyin.bean;

/**
 * 获得勋章消息（code 133），uid 为获得者
 */
public class GetMedalBean {

    /**
     * Sits outside data rather than inside it; a value that was never set reads as 0.
     */
    private int uid;
    private DataBean data;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String imgFm;

        public String getImgFm() {
            return imgFm;
        }

        public void setImgFm(String imgFm) {
            this.imgFm = imgFm;
        }
    }
}
