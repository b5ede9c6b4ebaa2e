/*
 * Holds the details shown for one purchasable title under a status code and message. A single
 * DataBean carries one TitleBean with the title's own description and a list of DayBean options,
 * each with an id, text and an integer price. Nothing links these levels beyond the references
 * themselves. Every accessor passes the stored reference straight through, so edits made through a
 * returned list or nested object change this instance.
 */
package com.zalrotro.uvyuyin.bean;

import java.util.List;

public class BuyTitleShowInfoBean {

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
         * A titletype is held both here and inside TitleBean as two separate fields, so setting
         * one leaves the other unchanged.
         */
        private int titletype;
        private TitleBean title;
        /**
         * Stays null until set, so code that loops over it must check for null first; an empty
         * list and a missing one are different states.
         */
        private List<DayBean> day;

        public int getTitletype() {
            return titletype;
        }

        public void setTitletype(int titletype) {
            this.titletype = titletype;
        }

        public TitleBean getTitle() {
            return title;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        public List<DayBean> getDay() {
            return day;
        }

        public void setDay(List<DayBean> day) {
            this.day = day;
        }

        public static class DayBean {

            private int id;
            private String content;
            /**
             * Whole-number price for one day option; adding many of these in int arithmetic can
             * overflow above 2147483647.
             */
            private int price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }

        public static class TitleBean {

            private int titletype;
            private int id;
            private String titlePhoto;
            private String titlename;
            private String content;
            /**
             * Price of the title itself, kept apart from the per-day prices held in DayBean.
             */
            private int titlePrice;
            private int empirical;

            public int getTitletype() {
                return titletype;
            }

            public void setTitletype(int titletype) {
                this.titletype = titletype;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitlePhoto() {
                return titlePhoto;
            }

            public void setTitlePhoto(String titlePhoto) {
                this.titlePhoto = titlePhoto;
            }

            public String getTitlename() {
                return titlename;
            }

            public void setTitlename(String titlename) {
                this.titlename = titlename;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getTitlePrice() {
                return titlePrice;
            }

            public void setTitlePrice(int titlePrice) {
                this.titlePrice = titlePrice;
            }

            public int getEmpirical() {
                return empirical;
            }

            public void setEmpirical(int empirical) {
                this.empirical = empirical;
            }
        }
    }
}
