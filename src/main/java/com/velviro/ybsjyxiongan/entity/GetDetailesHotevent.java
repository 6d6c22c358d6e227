/*
 * Holds one record inside a status wrapper: the outer class keeps status, msg, timestamp,
 * totalcount, areacode and requestuuid with a single DataBean. Apart from status, every value on
 * both classes is a String, including timestamp, totalcount, guid, createtime and updatetime. Each
 * getter and setter reads or writes its public field directly with no check or conversion, and no
 * call order matters.
 */
package com.velviro.ybsjyxiongan.entity;

/**
 * Only the implicit constructor exists, so status starts at 0 and every other field starts at
 * null.
 */
public class GetDetailesHotevent {

    public int status;
    public String msg;
    /**
     * timestamp and totalcount are text, so numeric use needs parsing by the caller.
     * Integer.parseInt("12") gives 12, while null or non-numeric text throws.
     */
    public String timestamp;
    public String totalcount;
    public String areacode;
    public String requestuuid;
    /**
     * data is null until set, so getData().getEname() on a fresh instance throws
     * NullPointerException.
     */
    public DataBean data;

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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(String totalcount) {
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

    public DataBean getData() {
        return data;
    }

    /**
     * The DataBean reference is stored as given with no copy, so later changes through that object
     * are visible here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class with no link to the outer object, so it can be built and filled on its
     * own.
     */
    public static class DataBean {

        /**
         * guid is a String here but an int in GetDetailesBean2.DataBean, so moving a value between
         * the two needs conversion.
         */
        public String guid;
        public String ename;
        public String etype;
        public String elogo;
        public String region;
        /**
         * lng and lat are plain text with no numeric check, and callers parse them if they need
         * numbers.
         */
        public String lng;
        public String lat;
        public String ephone;
        /**
         * eventdate, eventtime and signdate are stored exactly as given, and the class enforces no
         * date or time format.
         */
        public String eventdate;
        public String eventtime;
        /**
         * The accessors getEventdetial and setEventdetial use the same spelling as the field, so
         * code that looks it up by name must match it exactly.
         */
        public String eventdetial;
        public String eventcompany;
        public String eaddress;
        public String reminder;
        /**
         * djnum and llnum are Strings, so comparing them as text gives the wrong order for
         * numbers. For example, "10".compareTo("9") is negative because '1' sorts before '9'.
         * Parse them before comparing or summing.
         */
        public String djnum;
        public String llnum;
        public String createtime;
        public String updatetime;
        /**
         * isrecommend and asort are also text, so any sorting or flag test on them works on
         * strings, and null means unset.
         */
        public String isrecommend;
        public String asort;
        /**
         * h5url is stored unchecked and may be null or empty.
         */
        public String h5url;
        public String signdate;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public String getEtype() {
            return etype;
        }

        public void setEtype(String etype) {
            this.etype = etype;
        }

        public String getElogo() {
            return elogo;
        }

        public void setElogo(String elogo) {
            this.elogo = elogo;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getEphone() {
            return ephone;
        }

        public void setEphone(String ephone) {
            this.ephone = ephone;
        }

        public String getEventdate() {
            return eventdate;
        }

        public void setEventdate(String eventdate) {
            this.eventdate = eventdate;
        }

        public String getEventtime() {
            return eventtime;
        }

        public void setEventtime(String eventtime) {
            this.eventtime = eventtime;
        }

        public String getEventdetial() {
            return eventdetial;
        }

        public void setEventdetial(String eventdetial) {
            this.eventdetial = eventdetial;
        }

        public String getEventcompany() {
            return eventcompany;
        }

        public void setEventcompany(String eventcompany) {
            this.eventcompany = eventcompany;
        }

        public String getEaddress() {
            return eaddress;
        }

        public void setEaddress(String eaddress) {
            this.eaddress = eaddress;
        }

        public String getReminder() {
            return reminder;
        }

        public void setReminder(String reminder) {
            this.reminder = reminder;
        }

        public String getDjnum() {
            return djnum;
        }

        public void setDjnum(String djnum) {
            this.djnum = djnum;
        }

        public String getLlnum() {
            return llnum;
        }

        public void setLlnum(String llnum) {
            this.llnum = llnum;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getIsrecommend() {
            return isrecommend;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public String getAsort() {
            return asort;
        }

        public void setAsort(String asort) {
            this.asort = asort;
        }

        public String getH5url() {
            return h5url;
        }

        public void setH5url(String h5url) {
            this.h5url = h5url;
        }

        public String getSigndate() {
            return signdate;
        }

        public void setSigndate(String signdate) {
            this.signdate = signdate;
        }
    }
}
