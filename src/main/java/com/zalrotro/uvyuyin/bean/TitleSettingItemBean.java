/*
 * Wraps a code, a msg and one DataBean holding a list of CloakingBean entries plus a typefaceType
 * string. Each CloakingBean pairs a type string with a name string. The list and typefaceType are
 * set independently, and nothing here checks that they agree.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class TitleSettingItemBean {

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
         * This is null until set, and an empty list and a missing list reach readers as different
         * cases.
         */
        private List<CloakingBean> cloaking;
        private String typefaceType;

        public List<CloakingBean> getCloaking() {
            return cloaking;
        }

        public void setCloaking(List<CloakingBean> cloaking) {
            this.cloaking = cloaking;
        }

        public String getTypefaceType() {
            return typefaceType;
        }

        public void setTypefaceType(String typefaceType) {
            this.typefaceType = typefaceType;
        }

        public static class CloakingBean {

            /**
             * type is a String, so comparisons must use equals rather than ==, which compares
             * references.
             */
            private String type;
            private String name;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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
