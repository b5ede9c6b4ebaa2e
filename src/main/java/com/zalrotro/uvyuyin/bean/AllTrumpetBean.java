/*
 * Data holder for a server-wide trumpet message: only a nested payload with the sender's username
 * and the text content, each with a getter and setter.
 */
package com.zalrotro.uvyuyin.bean;

/**
 * 全服喇叭消息（code 139）
 */
public class AllTrumpetBean {

    /**
     * There is no code field, unlike the other response holders.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String username;
        private String content;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
