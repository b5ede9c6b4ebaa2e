/*
 * Holds a reply with code, msg and a DataBean wrapping a list of users, each with just a name and
 * an int id. The list reference is stored and returned as given, so a null list, an empty list and
 * a list with repeated ids all pass through unchanged.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class WheatListBean {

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

        private List<UserListBean> userList;

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        public static class UserListBean {

            private String name;
            /**
             * An entry with no id reads 0, the same as an id of 0.
             */
            private int id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
