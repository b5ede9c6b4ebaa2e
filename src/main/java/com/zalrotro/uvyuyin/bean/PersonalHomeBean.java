/*
 * Three nested scope classes lead down to RecordListBean, the only type here with fields: a
 * medal_imgFm string, an int state, an int day and an endTime string. The outer classes carry no
 * data and exist only as namespaces.
 */
package com.zalrotro.uvyuyin.bean;

public class PersonalHomeBean {

    public static class DataEntity {

        public static class MedalEntity {

            public static class RecordListBean {

                private String medal_imgFm;
                private int state;
                /**
                 * day and endTime are stored on their own. Nothing here keeps them consistent with
                 * each other or checks that day is non-negative.
                 */
                private int day;
                private String endTime;

                public String getMedal_imgFm() {
                    return medal_imgFm;
                }

                public void setMedal_imgFm(String medal_imgFm) {
                    this.medal_imgFm = medal_imgFm;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public int getDay() {
                    return day;
                }

                public void setDay(int day) {
                    this.day = day;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }
            }
        }
    }
}
