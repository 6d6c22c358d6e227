/*
 * Holds a status/message envelope whose data is a list of review entries, each with a user, a
 * content string, a long time value and a grade.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class HotelgoodlistBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String criticism_user;
        public String criticism_content;
        /**
         * The time is kept as a raw long and the grade as a String, so any display formatting or
         * numeric comparison is left to the caller.
         */
        public long criticism_time;
        public String grade;

        public String getCriticism_user() {
            return criticism_user;
        }

        public String getCriticism_content() {
            return criticism_content;
        }

        public long getCriticism_time() {
            return criticism_time;
        }

        public String getGrade() {
            return grade;
        }
    }
}
