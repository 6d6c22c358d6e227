/*
 * Holds a status code, a message and one record with name, address, phone, content, images and
 * coordinates, all read through getters.
 */
package com.velviro.ybsjyxiongan.entity;

public class GetAmuseDetailesBean {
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
        public String aname;
        public String aaddress;
        public String aphone;
        public String acontent;
        /**
         * This is one String, not a List as in the other records here.
         */
        public String aimges;
        /**
         * Coordinates are strings; parse them, for example with Double.parseDouble, before using
         * them as numbers.
         */
        public String lat;
        public String lng;

        public String getAname() {
            return aname;
        }

        public String getAaddress() {
            return aaddress;
        }

        public String getAphone() {
            return aphone;
        }

        public String getAcontent() {
            return acontent;
        }

        public String getAimges() {
            return aimges;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
