/*
 * Holds a ranking reply whose data carries two lists. gulidList entries have display fields
 * (image, name, grade image, yuml) plus guild_id and uid; slist entries have only guild_id and
 * uid. Both id fields are strings in both lists, so an entry in one list is matched to the other
 * by comparing guild_id or uid with equals, not ==. Nothing here keeps the two lists in step, so
 * their lengths and order are whatever was set.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class DeaconRankingBean {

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
         * Null until set, like slist, so check for null before looping.
         */
        private List<GulidListBean> gulidList;
        private List<SlistBean> slist;

        public List<GulidListBean> getGulidList() {
            return gulidList;
        }

        public void setGulidList(List<GulidListBean> gulidList) {
            this.gulidList = gulidList;
        }

        public List<SlistBean> getSlist() {
            return slist;
        }

        public void setSlist(List<SlistBean> slist) {
            this.slist = slist;
        }

        public static class GulidListBean {

            private String img;
            private String name;
            private String guild_id;
            private String grade_img;
            /**
             * Kept exactly as named and stored as text, like every other field of this entry.
             */
            private String yuml;
            private String uid;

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

            public String getGuild_id() {
                return guild_id;
            }

            public void setGuild_id(String guild_id) {
                this.guild_id = guild_id;
            }

            public String getGrade_img() {
                return grade_img;
            }

            public void setGrade_img(String grade_img) {
                this.grade_img = grade_img;
            }

            public String getYuml() {
                return yuml;
            }

            public void setYuml(String yuml) {
                this.yuml = yuml;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }

        public static class SlistBean {

            /**
             * Holds the same kind of string id as GulidListBean.guild_id. With uid, these are the
             * only fields of this entry, so it can identify a guild and a user but carries nothing
             * to display them.
             */
            private String guild_id;
            private String uid;

            public String getGuild_id() {
                return guild_id;
            }

            public void setGuild_id(String guild_id) {
                this.guild_id = guild_id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
