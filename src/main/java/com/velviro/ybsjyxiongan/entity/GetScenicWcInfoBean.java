/*
 * Holds a status, a msg and a list of DataBean entries, each a name, an address and lat/lon
 * strings. Coordinates stay text, so a caller needing numbers must parse them, and a missing one
 * is null rather than 0.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetScenicWcInfoBean {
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
        public String name;
        public String address;
        public String lat;
        public String lon;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
