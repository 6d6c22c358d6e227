/*
 * Holds a status code, a message and a list of event records, each with an id, name, logo,
 * address, phone, type and date.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetHoteventListBean {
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
        public String ename;
        public String elogo;
        public String eaddress;
        public String ephone;
        /**
         * etype is a String, so compare it with equals.
         */
        public String etype;
        /**
         * The date is a String and is not parsed here; parse it before comparing or sorting dates.
         */
        public String eventdate;

        public String getGuid() {
            return guid;
        }

        public String getEname() {
            return ename;
        }

        public String getElogo() {
            return elogo;
        }

        public String getEaddress() {
            return eaddress;
        }

        public String getEphone() {
            return ephone;
        }

        public String getEtype() {
            return etype;
        }

        public String getEventdate() {
            return eventdate;
        }
    }
}
