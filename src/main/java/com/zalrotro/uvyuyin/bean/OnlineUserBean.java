/*
 * Wraps a code and one DataBean that bundles a state, a user object and a medal list. Both nested
 * types come from UserBean and MedalBean, so changing either of those classes changes what this
 * bean holds.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

/**
 * user 与 medalList 交给用户卡片（MyBottomPersonDialog）
 */
public class OnlineUserBean {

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

        private int state;
        /**
         * This has the same type as UserBean.DataBean, so it can be passed to code that expects
         * that type without any conversion.
         */
        private UserBean.DataBean user;
        /**
         * This is null until set, and a missing list and an empty list reach readers as different
         * cases.
         */
        private List<MedalBean.DataBean.RecordListBean> medalList;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public UserBean.DataBean getUser() {
            return user;
        }

        public void setUser(UserBean.DataBean user) {
            this.user = user;
        }

        public List<MedalBean.DataBean.RecordListBean> getMedalList() {
            return medalList;
        }

        public void setMedalList(List<MedalBean.DataBean.RecordListBean> medalList) {
            this.medalList = medalList;
        }
    }
}
