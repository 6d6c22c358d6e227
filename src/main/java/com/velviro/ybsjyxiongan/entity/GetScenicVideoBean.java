/*
 * Holds a status, a msg and a list of DataBean entries with guid, sname, url, fileurl, an int
 * duration and two string counters. Unlike most sibling beans, its DataBean has setters for
 * readnum and zannum, so those two values can be updated in place on an entry already in the list.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetScenicVideoBean {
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
        public String guid;
        public String sname;
        public String url;
        public String fileurl;
        /**
         * duration is a primitive int, so an entry without it reads as 0.
         */
        public int duration;
        public String readnum;
        public String zannum;

        public String getGuid() {
            return guid;
        }

        public String getSname() {
            return sname;
        }

        public String getUrl() {
            return url;
        }

        public String getFileurl() {
            return fileurl;
        }

        public int getDuration() {
            return duration;
        }

        public String getReadnum() {
            return readnum;
        }

        public void setReadnum(String readnum) {
            this.readnum = readnum;
        }

        public String getZannum() {
            return zannum;
        }

        /**
         * The setter stores the string as given, so a caller raising the count must parse and
         * format it itself, e.g. String.valueOf(Integer.parseInt("5") + 1) yields "6".
         */
        public void setZannum(String zannum) {
            this.zannum = zannum;
        }
    }
}
