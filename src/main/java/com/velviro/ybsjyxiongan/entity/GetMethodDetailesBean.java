/*
 * Holds a status code, a message and one record with mtitle, sname, fabulousnum, h5url and a list
 * of picture strings.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetMethodDetailesBean {
    public int status;
    public String msg;
    public DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String mtitle;
        public String sname;
        /**
         * fabulousnum is a String; parse it before any arithmetic.
         */
        public String fabulousnum;
        public String h5url;
        /**
         * Check for null and empty before taking the first picture.
         */
        public List<String> imgList;

        public String getMtitle() {
            return mtitle;
        }

        public String getSname() {
            return sname;
        }

        public String getFabulousnum() {
            return fabulousnum;
        }

        public String getH5url() {
            return h5url;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
