/*
 * Holds a status, a msg and one DataBean with hname, haddress, hphone, hcontent, fuwu, an imgList
 * of strings, cyjcHotelUuid and lat/lon strings. Getters return the stored objects themselves, so
 * the list from getImgList is the bean's own list and edits to it stay in the bean.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetgyHoteldetailsBean {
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
        public String hname;
        public String haddress;
        public String hphone;
        public String hcontent;
        public String fuwu;
        /**
         * imgList may be null as well as empty, so a caller showing images should handle both.
         */
        public List<String> imgList;
        /**
         * cyjcHotelUuid is held as a plain String with no format check.
         */
        public String cyjcHotelUuid;
        public String lat;
        public String lon;

        public String getHname() {
            return hname;
        }

        public String getHaddress() {
            return haddress;
        }

        public String getHphone() {
            return hphone;
        }

        public String getHcontent() {
            return hcontent;
        }

        public String getFuwu() {
            return fuwu;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public String getCyjcHotelUuid() {
            return cyjcHotelUuid;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
