/*
 * The outer class has no members of its own and only scopes DataBean, which pairs an int unicode
 * value with a name.
 */
package com.zalrotro.uvyuyin.model;

public class EmojiList {

    public static class DataBean {

        private int unicode;
        private String name;

        public int getUnicode() {
            return unicode;
        }

        public void setUnicode(int unicode) {
            this.unicode = unicode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
