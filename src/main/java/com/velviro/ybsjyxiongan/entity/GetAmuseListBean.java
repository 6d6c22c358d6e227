/*
 * Holds a status code, a message and a list of records, each with a guid, name, logo, address,
 * phone and coordinates.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetAmuseListBean {
    public int status;
    public String msg;
    /**
     * This is null until assigned, so check it before iterating.
     */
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
        public String aname;
        public String alogo;
        public String aaddress;
        public String aphone;
        /**
         * Latitude and longitude are kept as strings, so parse them before any numeric use.
         */
        public String lat;
        public String lng;

        public String getGuid() {
            return guid;
        }

        public String getAname() {
            return aname;
        }

        public String getAlogo() {
            return alogo;
        }

        public String getAaddress() {
            return aaddress;
        }

        public String getAphone() {
            return aphone;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
