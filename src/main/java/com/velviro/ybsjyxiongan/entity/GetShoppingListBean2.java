/*
 * Holds a status, a msg and a list of DataBean entries with guid, sname, simges, saddress, sphone
 * and lat/lng strings. Its DataBean shares field names with GetShopDetailesBean.DataBean except
 * guid here and scontent there, but the types share no supertype, so values must be copied field
 * by field.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetShoppingListBean2 {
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
        public String simges;
        public String saddress;
        public String sphone;
        public String lat;
        public String lng;

        public String getGuid() {
            return guid;
        }

        public String getSname() {
            return sname;
        }

        public String getSimges() {
            return simges;
        }

        public String getSaddress() {
            return saddress;
        }

        public String getSphone() {
            return sphone;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
