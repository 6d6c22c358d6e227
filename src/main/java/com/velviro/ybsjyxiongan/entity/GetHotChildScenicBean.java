/*
 * Holds a status code, a message and a list of records, each with a scenic name, a file URL string
 * and coordinates.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetHotChildScenicBean {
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
        public String scenicname;
        public String fileurl;
        /**
         * lat and lon are strings; parse them before using them as numbers.
         */
        public String lat;
        public String lon;

        public String getScenicname() {
            return scenicname;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
