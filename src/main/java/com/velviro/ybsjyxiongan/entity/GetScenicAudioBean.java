/*
 * Holds a status, a msg and a list of DataBean entries with sceid, sname, logo and two int
 * counters, readnum and zannum. Only getters exist, so the counters can be changed only through
 * the public fields.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetScenicAudioBean {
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
        public String sceid;
        public String sname;
        public String logo;
        /**
         * readnum and zannum are ints here, while GetScenicVideoBean keeps fields of the same
         * names as Strings.
         */
        public int readnum;
        public int zannum;

        public String getSceid() {
            return sceid;
        }

        public String getSname() {
            return sname;
        }

        public String getLogo() {
            return logo;
        }

        public int getReadnum() {
            return readnum;
        }

        public int getZannum() {
            return zannum;
        }
    }
}
