/*
 * Holds a status code, a message and one detailed record. The record has titles, type, address,
 * holdcompany, jointime, upnum, survey, content, an h5url, a list of picture strings and
 * coordinates, all read through getters only.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetMessageDetailesBean {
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
        public String title;
        public String subtitle;
        public String type;
        public String address;
        public String holdcompany;
        /**
         * jointime is a String; this class does no date parsing.
         */
        public String jointime;
        /**
         * upnum is a String, like the counts in GetMessage720ListBean's records.
         */
        public String upnum;
        public String survey;
        public String content;
        public String h5url;
        /**
         * This can be null or empty, so check both before reading the first entry.
         */
        public List<String> imgList;
        /**
         * lat and lng are strings and must be parsed before any numeric use.
         */
        public String lat;
        public String lng;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getType() {
            return type;
        }

        public String getAddress() {
            return address;
        }

        public String getHoldcompany() {
            return holdcompany;
        }

        public String getJointime() {
            return jointime;
        }

        public String getUpnum() {
            return upnum;
        }

        public String getSurvey() {
            return survey;
        }

        public String getContent() {
            return content;
        }

        public String getH5url() {
            return h5url;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
