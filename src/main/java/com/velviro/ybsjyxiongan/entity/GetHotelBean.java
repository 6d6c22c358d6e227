/*
 * Holds a status code, a message and a list of hotel records, each with an id, name, logo,
 * address, phone, level, dicname, price and coordinates.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetHotelBean {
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
        public String hname;
        public String hlogo;
        public String haddress;
        public String hphone;
        /**
         * hlevel is a String too, so compare it with equals.
         */
        public String hlevel;
        public String dicname;
        /**
         * price is a String, so it must be parsed, for example "199" to 199, before it is summed
         * or compared.
         */
        public String price;
        /**
         * Uses lat and lon, both strings.
         */
        public String lat;
        public String lon;

        public String getGuid() {
            return guid;
        }

        public String getHname() {
            return hname;
        }

        public String getHlogo() {
            return hlogo;
        }

        public String getHaddress() {
            return haddress;
        }

        public String getHphone() {
            return hphone;
        }

        public String getHlevel() {
            return hlevel;
        }

        public String getDicname() {
            return dicname;
        }

        public String getPrice() {
            return price;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
