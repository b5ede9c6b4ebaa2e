/*
 * Data holder for a banner-list response: code, message and a list of DataBean entries. Each entry
 * has an image address, link type, link page, title and rid, all reached through getter and setter
 * pairs.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class BannerListBean {

    private int code;
    private String msg;
    /**
     * Null until setData is called.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String imgUrl;
        /**
         * An int field, so it reads as 0 until set.
         */
        private int urlType;
        private String urlHtml;
        private String title;
        /**
         * rid stays a String, as in the marquee holder.
         */
        private String rid;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getUrlType() {
            return urlType;
        }

        public void setUrlType(int urlType) {
            this.urlType = urlType;
        }

        public String getUrlHtml() {
            return urlHtml;
        }

        public void setUrlHtml(String urlHtml) {
            this.urlHtml = urlHtml;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }
    }
}
