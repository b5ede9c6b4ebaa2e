/*
 * Message object holding an integer code and a nested DataBean with a sender id, an image to show
 * and a gif name. Both constructors fill every field at once, and the setters allow later changes.
 */
package com.zalrotro.uvyuyin.model;

public class ExpressionGiftSendMessage {
    /**
     * Stores the given DataBean reference, so the caller and this message share the same instance
     * and changes through either one are visible to both.
     */
    public ExpressionGiftSendMessage(int code, DataBean data) {
        this.code = code;
        this.data = data;
    }

    private int code;
    private DataBean data;


    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be built on its own without an enclosing message.
     */
    public static class DataBean {
        public DataBean(String sendId, String showImg, String gifName) {
            this.sendId = sendId;
            this.showImg = showImg;
            this.gifName = gifName;
        }

        private String sendId;
        private String showImg;
        private String gifName;

        public String getGifName() {
            return gifName;
        }

        public String getSendId() {
            return sendId;
        }

        public String getShowImg() {
            return showImg;
        }


        public void setGifName(String gifName) {
            this.gifName = gifName;
        }

        public void setSendId(String sendId) {
            this.sendId = sendId;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

    }


}
