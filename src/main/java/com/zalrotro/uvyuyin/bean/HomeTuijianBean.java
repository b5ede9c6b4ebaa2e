/*
 * Same layout as HomeDataBean, a code, msg, sys and a list of HomeItemData, kept as a separate
 * type; each member just stores or returns a field, with data null until set.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class HomeTuijianBean {

    private int code;
    private String msg;
    private String sys;
    private List<HomeItemData> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSys() {
        return sys;
    }

    public List<HomeItemData> getData() {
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

    public void setData(List<HomeItemData> data) {
        this.data = data;
    }

}
