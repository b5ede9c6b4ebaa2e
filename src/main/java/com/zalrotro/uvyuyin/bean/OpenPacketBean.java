/*
 * Holds a list of RedNumBean entries, and each entry is reduced to a single uid.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class OpenPacketBean {

    /**
     * This is null until set, and the list is stored and returned by reference, not copied.
     */
    private List<RedNumBean> redNum;

    public List<RedNumBean> getRedNum() {
        return redNum;
    }

    public void setRedNum(List<RedNumBean> redNum) {
        this.redNum = redNum;
    }

    public static class RedNumBean {

        private int uid;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
