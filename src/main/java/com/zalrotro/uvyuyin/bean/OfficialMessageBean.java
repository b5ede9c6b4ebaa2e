/*
 * Holds a parsed response whose data is a list of DataBean messages, beside the top-level code,
 * msg and sys. Each message carries a title, image fields, two date Strings and the int values
 * gid, id and type. Nothing here sorts, filters or checks the entries.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class OfficialMessageBean {

    /**
     * code : 0
     * data : [{"catedateTime":"string","count":"string","datetime":"string","gid":0,"id":0,"img":"string","imgFm":"string","title":"string","type":0}]
     * msg : string
     * sys : string
     */

    private int code;
    private String msg;
    private String sys;
    /**
     * Stored and returned by reference and null until assigned; an empty list and a missing list
     * are different states a caller must handle separately.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSys() {
        return sys;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSys(String sys) {
        this.sys = sys;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * catedateTime : string
         * count : string
         * datetime : string
         * gid : 0
         * id : 0
         * img : string
         * imgFm : string
         * title : string
         * type : 0
         */

        private String catedateTime;
        /**
         * count is a String, not a number, so arithmetic or comparisons need parsing by the
         * caller.
         */
        private String count;
        /**
         * catedateTime and datetime are two separate raw Strings; neither is parsed, and nothing
         * keeps them in any order.
         */
        private String datetime;
        private int gid;
        private int id;
        private String img;
        private String imgFm;
        private String title;
        /**
         * type is a plain int with no allowed range checked here, and it reads 0 when unset.
         */
        private int type;

        public String getCatedateTime() {
            return catedateTime;
        }

        public String getCount() {
            return count;
        }

        public String getDatetime() {
            return datetime;
        }

        public int getGid() {
            return gid;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getImgFm() {
            return imgFm;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setCatedateTime(String catedateTime) {
            this.catedateTime = catedateTime;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImgFm(String imgFm) {
            this.imgFm = imgFm;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
