/*
 * Holds a list response of received gift entries under a status code and message, each entry with
 * a name, an image, gold, num and gid; the element type is DataEntity, not DataBean.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class GiftGetBean {

    private int code;
    private String msg;
    private List<DataEntity> data;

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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        private String name;
        private String img;
        /**
         * An int amount per entry, kept apart from num; any total has to be computed by the
         * caller.
         */
        private int gold;
        /**
         * A count that was never set reads as 0.
         */
        private int num;
        /**
         * gid is independent of list position, so the same gid can appear in more than one entry,
         * and nothing here merges duplicates.
         */
        private int gid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }
    }
}
