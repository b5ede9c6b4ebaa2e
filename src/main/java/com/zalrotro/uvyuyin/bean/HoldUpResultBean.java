/*
 * Holds a result code and one data object whose value is typed as Object.
 */
package com.zalrotro.uvyuyin.bean;

/**
 * 摇号结果：成功时 value 为数字，失败时为提示文字
 */
public class HoldUpResultBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Check the runtime type with instanceof before casting, because casting text to a number
         * type throws ClassCastException.
         */
        private Object value;

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
