/*
 * Holds a status/message envelope with a list of scenic entries. Each entry carries a uuid, a
 * name, a type, a file URL, an address, a phone number, opening and closing times, an
 * introduction, three more text fields, coordinates and a list of tip texts. The entries and their
 * tips implement Serializable, so a single DataBean can be passed between screens in an Intent or
 * Bundle. The outer wrapper is not Serializable.
 */
package com.velviro.ybsjyxiongan.entity;

import java.io.Serializable;
import java.util.List;

public class TourismGetHotScenicBean {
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

    /**
     * Java serialization writes the whole object graph. Every object reachable from here,
     * including the tipcontent list and its elements, must therefore be Serializable, and a new
     * field of a non-serializable type would make serialization fail at runtime.
     */
    public static class DataBean implements Serializable {
        public List<TipcontentBean> tipcontent;
        public String uuid;
        public String scenicname;
        public String scenictype;
        public String fileurl;
        public String address;
        public String tel;
        /**
         * The opening and closing times are kept as raw strings; no format is enforced here.
         */
        public String opentime;
        public String closetime;
        public String introduction;
        public String cityjt;
        public String scenicjt;
        public String sline;
        public String lat;
        public String lon;

        public List<TipcontentBean> getTipcontent() {
            return tipcontent;
        }

        public String getUuid() {
            return uuid;
        }

        public String getScenicname() {
            return scenicname;
        }

        public String getScenictype() {
            return scenictype;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public String getOpentime() {
            return opentime;
        }

        public String getClosetime() {
            return closetime;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getCityjt() {
            return cityjt;
        }

        public String getScenicjt() {
            return scenicjt;
        }

        public String getSline() {
            return sline;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public static class TipcontentBean implements Serializable {
            public String content;

            public String getContent() {
                return content;
            }
        }
    }
}
