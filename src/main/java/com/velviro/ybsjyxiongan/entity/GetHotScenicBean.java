/*
 * Holds a status code, a message and a list of records, each with an id, a name, a picture string
 * and four count or rating fields.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetHotScenicBean {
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
        /**
         * The id is named uuid here, not guid as in the other records.
         */
        public String uuid;
        public String scenicname;
        public String fileurl;
        /**
         * These four values are strings; compare them only after parsing, since as text "9" sorts
         * after "10".
         */
        public String realtimenum;
        public String bestcapacity;
        public String maxcapacity;
        public String comfortdegree;

        public String getUuid() {
            return uuid;
        }

        public String getScenicname() {
            return scenicname;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getRealtimenum() {
            return realtimenum;
        }

        public String getBestcapacity() {
            return bestcapacity;
        }

        public String getMaxcapacity() {
            return maxcapacity;
        }

        public String getComfortdegree() {
            return comfortdegree;
        }
    }
}
