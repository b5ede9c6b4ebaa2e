/*
 * Holds one parsed medal response: a status code, msg and sys wrap a DataBean, which carries one
 * medal's image fields, name and state plus a list of RecordListBean entries. Each record repeats
 * the medal fields and adds createTime and medal_state. The types only nest; no method reads
 * another field or checks a value, so each getter returns exactly what was last stored. Unset ints
 * read 0, and unset Strings and the list read null.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class MedalBean {

    /**
     * code : 0
     * data : {"id":0,"medal_img":"string","medal_imgFm":"string","medal_name":"string","recordList":[{"createTime":"string","id":0,"medal_id":0,"medal_img":"string","medal_imgFm":"string","medal_name":"string","medal_state":0,"state":0}],"state":0}
     * msg : string
     * sys : string
     */

    private int code;
    /**
     * Stays null until a value is assigned, so callers reading medal fields through getData() need
     * a null check first.
     */
    private DataBean data;
    private String msg;
    private String sys;

    /**
     * Returns 0 both when the response carried a code of 0 and when no code was ever set, since an
     * unset int field defaults to 0.
     */
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getSys() {
        return sys;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSys(String sys) {
        this.sys = sys;
    }

    public static class DataBean {
        /**
         * id : 0
         * medal_img : string
         * medal_imgFm : string
         * medal_name : string
         * recordList : [{"createTime":"string","id":0,"medal_id":0,"medal_img":"string","medal_imgFm":"string","medal_name":"string","medal_state":0,"state":0}]
         * state : 0
         */

        private int id;
        /**
         * The sample shape above does not list medal_id, so it keeps its default 0 unless
         * setMedal_id is called or a value is stored under this exact name.
         */
        private int medal_id;
        private String medal_img;
        private String medal_imgFm;
        private String medal_name;
        private int state;
        /**
         * The list is held by reference: setRecordList keeps the caller's list and getRecordList
         * hands back that same object, so edits through either show in both. It is null, not
         * empty, until assigned.
         */
        private List<RecordListBean> recordList;

        public int getId() {
            return id;
        }

        public int getMedal_id() {
            return medal_id;
        }

        public String getMedal_img() {
            return medal_img;
        }

        public String getMedal_imgFm() {
            return medal_imgFm;
        }

        public String getMedal_name() {
            return medal_name;
        }

        public int getState() {
            return state;
        }

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMedal_id(int medal_id) {
            this.medal_id = medal_id;
        }

        public void setMedal_img(String medal_img) {
            this.medal_img = medal_img;
        }

        public void setMedal_imgFm(String medal_imgFm) {
            this.medal_imgFm = medal_imgFm;
        }

        public void setMedal_name(String medal_name) {
            this.medal_name = medal_name;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        /**
         * Repeats medal_id, medal_img, medal_imgFm and medal_name independently of the enclosing
         * DataBean, so a record and its parent may hold different values for the same field.
         */
        public static class RecordListBean {
            /**
             * createTime : string
             * id : 0
             * medal_id : 0
             * medal_img : string
             * medal_imgFm : string
             * medal_name : string
             * medal_state : 0
             * state : 0
             */

            private String createTime;
            private int id;
            private int medal_id;
            private String medal_img;
            private String medal_imgFm;
            private String medal_name;
            /**
             * medal_state and state are separate ints with no link kept between them; setting one
             * never changes the other.
             */
            private int medal_state;
            private int state;

            /**
             * Returned exactly as stored with no date format checked, so callers parsing it must
             * handle null or unexpected text.
             */
            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public int getMedal_id() {
                return medal_id;
            }

            public String getMedal_img() {
                return medal_img;
            }

            public String getMedal_imgFm() {
                return medal_imgFm;
            }

            public String getMedal_name() {
                return medal_name;
            }

            public int getMedal_state() {
                return medal_state;
            }

            public int getState() {
                return state;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMedal_id(int medal_id) {
                this.medal_id = medal_id;
            }

            public void setMedal_img(String medal_img) {
                this.medal_img = medal_img;
            }

            public void setMedal_imgFm(String medal_imgFm) {
                this.medal_imgFm = medal_imgFm;
            }

            public void setMedal_name(String medal_name) {
                this.medal_name = medal_name;
            }

            public void setMedal_state(int medal_state) {
                this.medal_state = medal_state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
