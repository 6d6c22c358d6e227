/*
 * Holds a list response whose outer fields are status, msg, an int timestamp, totalcount, areacode
 * and requestuuid, along with a List of flat DataBean entries. Each accessor reads or writes its
 * public field with no check, so the list is shared by reference and starts null rather than
 * empty. Unlike GetFoodBean, each entry carries a businesscount String instead of a nested list of
 * shops.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetFoodListRecommendBean {

    public int status;
    public String msg;
    /**
     * The outer timestamp is an int, while each DataBean.timestamp is a String, so comparing them
     * needs conversion.
     */
    public int timestamp;
    /**
     * totalcount is set independently of data and is not updated when the list changes.
     */
    public int totalcount;
    public String areacode;
    public String requestuuid;
    /**
     * data is null on a new instance, and setData stores the given list without copying it.
     */
    public List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getRequestuuid() {
        return requestuuid;
    }

    public void setRequestuuid(String requestuuid) {
        this.requestuuid = requestuuid;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class holding one flat entry with no nested list and no link to the outer
     * response.
     */
    public static class DataBean {

        /**
         * fid is an int and starts at 0, so 0 can mean either unset or an explicit id of 0.
         */
        public int fid;
        public String fcreatetime;
        public String name;
        public String introduction;
        public String fileurl;
        public String uuid;
        public String fareacode;
        public String cityname;
        public String timestamp;
        /**
         * businesscount is text and is not derived from any list in this class, since this bean
         * has none.
         */
        public String businesscount;
        public String sysDelicacyfoodFoodandshop;
        /**
         * sort and isstick are Strings, so sorting by them compares text. "10" comes before "9",
         * so parse the values first to get numeric order.
         */
        public String sort;
        public String isstick;

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public String getFcreatetime() {
            return fcreatetime;
        }

        public void setFcreatetime(String fcreatetime) {
            this.fcreatetime = fcreatetime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getFileurl() {
            return fileurl;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getFareacode() {
            return fareacode;
        }

        public void setFareacode(String fareacode) {
            this.fareacode = fareacode;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getBusinesscount() {
            return businesscount;
        }

        public void setBusinesscount(String businesscount) {
            this.businesscount = businesscount;
        }

        public String getSysDelicacyfoodFoodandshop() {
            return sysDelicacyfoodFoodandshop;
        }

        public void setSysDelicacyfoodFoodandshop(String sysDelicacyfoodFoodandshop) {
            this.sysDelicacyfoodFoodandshop = sysDelicacyfoodFoodandshop;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getIsstick() {
            return isstick;
        }

        public void setIsstick(String isstick) {
            this.isstick = isstick;
        }
    }
}
