/*
 * Holds one DataBean rather than a list, with businessname, address, tel, content, an imgList of
 * strings and string coordinates. Getters return the stored references themselves, so changing the
 * list from getImgList changes the bean.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetRestaurantByIdBean {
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
        public String businessname;
        public String address;
        public String tel;
        public String content;
        /**
         * imgList is null until assigned, so callers iterating it should expect null as well as an
         * empty list.
         */
        public List<String> imgList;
        public String lat;
        public String lon;

        public String getBusinessname() {
            return businessname;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
