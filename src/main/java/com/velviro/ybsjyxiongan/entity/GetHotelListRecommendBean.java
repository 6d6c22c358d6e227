/*
 * Holds a status code, a message and a list of hotel records shorter than GetHotelBean's: id,
 * name, logo, address and level, with no phone, price or coordinates.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetHotelListRecommendBean {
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
         * guid is the only id field in this record.
         */
        public String guid;
        public String hname;
        public String hlogo;
        public String haddress;
        public String hlevel;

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

        public String getHlevel() {
            return hlevel;
        }
    }
}
