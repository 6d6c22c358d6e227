/*
 * Holds a response envelope whose data is a list of records, each made of ten String fields such
 * as ctype, guid, cimages, lat, lng and createtime. Fields are public, and matching getters and
 * setters store and return the same values unchanged. Reference fields start as null and ints
 * start as 0. Unlike the other envelopes in this package, data here is a list rather than a single
 * object.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetControlListBean {
    public String requestuuid;
    /**
     * timestamp and totalcount are ints in this envelope, while some sibling beans keep them as
     * Strings, so the same names cannot be copied across beans without conversion.
     */
    public int timestamp;
    public String msg;
    public int status;
    public int totalcount;
    public String areacode;
    /**
     * The getter returns this same list, so edits made through it show up in the bean; it stays
     * null until set.
     */
    public List<DataBean> data;

    public String getRequestuuid() {
        return requestuuid;
    }

    public void setRequestuuid(String requestuuid) {
        this.requestuuid = requestuuid;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list are seen
     * here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public String ctype;
        public String linemobile;
        public String guid;
        public String cimages;
        /**
         * lat and lng are Strings, so any arithmetic on them first needs parsing, which throws on
         * null or non-numeric text.
         */
        public String lat;
        public String lng;
        public String lineuser;
        public String creason;
        /**
         * createtime is plain text, so no date parsing or checking happens when a record is
         * filled.
         */
        public String createtime;
        public String userid;

        public String getCtype() {
            return ctype;
        }

        public void setCtype(String ctype) {
            this.ctype = ctype;
        }

        public String getLinemobile() {
            return linemobile;
        }

        public void setLinemobile(String linemobile) {
            this.linemobile = linemobile;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getCimages() {
            return cimages;
        }

        public void setCimages(String cimages) {
            this.cimages = cimages;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLineuser() {
            return lineuser;
        }

        public void setLineuser(String lineuser) {
            this.lineuser = lineuser;
        }

        public String getCreason() {
            return creason;
        }

        public void setCreason(String creason) {
            this.creason = creason;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
