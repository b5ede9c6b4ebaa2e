/*
 * Plain data holder for one returned record: four string fields, time, mtime, rid and ytime, each
 * read and written only through its own getter and setter, with no checks or conversion.
 */
package com.zalrotro.uvyuyin.model;

/**
 * 记录返回
 */

public class ApplyRecord {

    private String time;
    private String mtime;
    private String rid;
    private String ytime;

    public String getMtime() {
        return mtime;
    }

    public String getRid() {
        return rid;
    }

    public String getTime() {
        return time;
    }

    public String getYtime() {
        return ytime;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setYtime(String ytime) {
        this.ytime = ytime;
    }
}
