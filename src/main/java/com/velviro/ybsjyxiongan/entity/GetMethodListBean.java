/*
 * Holds a status code, a message and the records that GetMethodListAdapter binds. Only browsenum
 * has a setter, so that count can be replaced in place.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetMethodListBean {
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
        public String mtitle;
        public List<String> imgList;
        /**
         * A String; GetMethodListAdapter shows it before the 人浏览 label, for example "3 人浏览".
         */
        public String browsenum;

        public String getGuid() {
            return guid;
        }

        public String getMtitle() {
            return mtitle;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public String getBrowsenum() {
            return browsenum;
        }

        public void setBrowsenum(String browsenum) {
            this.browsenum = browsenum;
        }
    }
}
