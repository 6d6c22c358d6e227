/*
 * Holds a status, a msg and a list of DataBean entries with guid, sname, slogo, saddress, slevel,
 * stype, areaname and lat/lng strings. Its first five fields match
 * GetScenicListRecommendBean.DataBean, but the two types are unrelated, so one cannot be passed
 * where the other is expected.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetScenicListBean {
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
        public String slogo;
        public String saddress;
        public String slevel;
        public String stype;
        public String areaname;
        /**
         * Coordinates are named lat and lng here, not lat and lon as in several sibling beans, so
         * code copying between them must map the names by hand.
         */
        public String lat;
        public String lng;

        public String getGuid() {
            return guid;
        }

        public String getSname() {
            return sname;
        }

        public String getSlogo() {
            return slogo;
        }

        public String getSaddress() {
            return saddress;
        }

        public String getSlevel() {
            return slevel;
        }

        public String getStype() {
            return stype;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
