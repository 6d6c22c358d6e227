/*
 * Holds a status int, a msg string and a list of DataBean entries, each with name, fileurl, daynum
 * and a nested list of DayplanBean content strings. No field is assigned inside the class, so
 * every value comes from outside; unset references stay null and status stays 0.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetProposalLineBean {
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
        public String name;
        public String fileurl;
        /**
         * daynum is a String, so any arithmetic on it needs the caller to parse it first.
         */
        public String daynum;
        public List<DayplanBean> dayplan;

        public String getName() {
            return name;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getDaynum() {
            return daynum;
        }

        public List<DayplanBean> getDayplan() {
            return dayplan;
        }

        public static class DayplanBean {
            public String content;

            public String getContent() {
                return content;
            }
        }
    }
}
