/*
 * Holds a status, a msg and one DataBean rather than a list, with sname, saddress, sphone,
 * scontent, simges and lat/lng as strings. Getters return the stored values unchanged, and any
 * field never assigned reads as null.
 */
package com.velviro.ybsjyxiongan.entity;

public class GetShopDetailesBean {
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
        public String sname;
        public String saddress;
        public String sphone;
        public String scontent;
        /**
         * simges is a single String, whereas GetgyHoteldetailsBean and GetRestaurantByIdBean carry
         * images as List<String>; nothing here splits this value into several parts.
         */
        public String simges;
        public String lat;
        public String lng;

        public String getSname() {
            return sname;
        }

        public String getSaddress() {
            return saddress;
        }

        public String getSphone() {
            return sphone;
        }

        public String getScontent() {
            return scontent;
        }

        public String getSimges() {
            return simges;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
