/*
 * Holds a status code, a message and the list of records shown by GetMessage720ListAdapter and
 * MessageListAdapter. Only upnum, dunum and zanNow have setters, so these are the values a screen
 * can change in place after loading.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetMessage720ListBean {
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
        public String title;
        public List<String> imgList;
        public String h5url;
        /**
         * Counts are strings; to add one, parse, add and store the result back, for example "7"
         * becomes "8" through setUpnum.
         */
        public String upnum;
        public String dunum;
        /**
         * When true, GetMessage720ListAdapter disables the like area of that record's row.
         */
        public boolean zanNow;

        public String getGuid() {
            return guid;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public String getH5url() {
            return h5url;
        }

        public String getUpnum() {
            return upnum;
        }

        public void setUpnum(String upnum) {
            this.upnum = upnum;
        }

        public String getDunum() {
            return dunum;
        }

        public void setDunum(String dunum) {
            this.dunum = dunum;
        }

        public boolean isZanNow() {
            return zanNow;
        }

        public void setZanNow(boolean zanNow) {
            this.zanNow = zanNow;
        }
    }
}
