/*
 * Holds a status, a msg and a list of DataBean entries keyed by an int sid, with businessname,
 * businessfileurl, address, tel and coordinates as strings. The class only stores and returns
 * fields; nothing is validated or converted.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetRestaurantBean {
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
         * sid is a primitive int, so an entry that never had it set reads as 0, which cannot be
         * told apart from a stored 0.
         */
        public int sid;
        public String businessname;
        public String businessfileurl;
        public String address;
        public String tel;
        /**
         * lat and lon are Strings, so a caller needing numbers must parse them, and an absent
         * value is null rather than 0.
         */
        public String lat;
        public String lon;

        public int getSid() {
            return sid;
        }

        public String getBusinessname() {
            return businessname;
        }

        public String getBusinessfileurl() {
            return businessfileurl;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
