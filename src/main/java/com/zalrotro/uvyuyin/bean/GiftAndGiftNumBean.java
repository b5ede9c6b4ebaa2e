/*
 * Holds the result of fetching gifts: a code, msg and sys, plus a list of DataBean entries pairing
 * a gift's int fields (gid, gold, num, uid) with its name and createTime text. All members just
 * store and return values with no checks.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

/**
 * 获取礼物的结果
 */
public class GiftAndGiftNumBean {

    private int code;
    private String msg;
    private String sys;
    /**
     * Null until setData is called; getData hands back this same reference without copying.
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
         * Kept as text; nothing here parses or checks its format.
         */
        private String createTime;
        /**
         * The int fields default to 0 when never set, which a reader cannot tell apart from an
         * explicit zero.
         */
        private int gid;
        private int gold;
        private String name;
        private int num;
        private int uid;

        public String getCreateTime() {
            return createTime;
        }

        public int getGid() {
            return gid;
        }

        public int getGold() {
            return gold;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getUid() {
            return uid;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
