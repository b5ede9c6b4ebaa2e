/*
 * Two empty outer layers only scope PriceList, whose single int id reads 0 until set.
 */
package com.zalrotro.uvyuyin.bean;

public class StoreListBean {

    public static class DataEntity {

        public static class PriceList {

            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
