/*
 * Holds a download prompt reply: a status code and message, then a data object with a file size as
 * text and a list of gift entries, each an image string and a name.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class DownLoadHintBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text, not a number, so any comparison or arithmetic on the size needs parsing first, and
         * its unit is not fixed here.
         */
        private String fileSize;
        /**
         * Null until set, so code that shows the gifts must handle both a null list and an empty
         * one.
         */
        private List<GiftsBean> gifts;

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
        }

        public static class GiftsBean {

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
