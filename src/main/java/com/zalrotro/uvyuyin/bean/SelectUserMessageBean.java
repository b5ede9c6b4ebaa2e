/*
 * Wraps a code, a msg and a DataBean with two parts: a usertitle object of title settings and a
 * list of medal entries. Each medal entry carries only an id. MedalBean is also the element type
 * of the medal list in SendGiftKickOrKeepBean, so adding or renaming a field here changes both
 * beans. Both parts are null until set.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class SelectUserMessageBean {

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

        private UsertitleBean usertitle;
        /**
         * Each element holds only an id, and the list is stored by reference.
         */
        private List<MedalBean> medal;

        public UsertitleBean getUsertitle() {
            return usertitle;
        }

        public void setUsertitle(UsertitleBean usertitle) {
            this.usertitle = usertitle;
        }

        public List<MedalBean> getMedal() {
            return medal;
        }

        public void setMedal(List<MedalBean> medal) {
            this.medal = medal;
        }

        public static class MedalBean {

            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        public static class UsertitleBean {

            /**
             * The casing is titlerank here but titleRank in SendGiftKickOrKeepBean, so code that
             * copies between the two must map the field by hand.
             */
            private int titlerank;
            private int roomcloaking;
            private int titlestate;
            /**
             * typeface and titleimg are plain strings, and nothing here checks their format.
             */
            private String typeface;
            private String titleimg;
            /**
             * This is an int that reads 0 when unset, like every other int in this class.
             */
            private int alotteryPrivilege;

            public int getTitlerank() {
                return titlerank;
            }

            public void setTitlerank(int titlerank) {
                this.titlerank = titlerank;
            }

            public int getRoomcloaking() {
                return roomcloaking;
            }

            public void setRoomcloaking(int roomcloaking) {
                this.roomcloaking = roomcloaking;
            }

            public int getTitlestate() {
                return titlestate;
            }

            public void setTitlestate(int titlestate) {
                this.titlestate = titlestate;
            }

            public String getTypeface() {
                return typeface;
            }

            public void setTypeface(String typeface) {
                this.typeface = typeface;
            }

            public String getTitleimg() {
                return titleimg;
            }

            public void setTitleimg(String titleimg) {
                this.titleimg = titleimg;
            }

            public int getAlotteryPrivilege() {
                return alotteryPrivilege;
            }

            public void setAlotteryPrivilege(int alotteryPrivilege) {
                this.alotteryPrivilege = alotteryPrivilege;
            }
        }
    }
}
