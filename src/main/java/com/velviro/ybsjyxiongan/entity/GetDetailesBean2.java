/*
 * Holds one nested record. The outer object keeps status, msg, timestamp, totalcount, areacode and
 * requestuuid beside a single DataBean, and that DataBean holds a single ControlInfoBean. Every
 * field is public and also has a getter and setter that read or write that same field with no
 * check, conversion or copy, so direct field access and accessor calls behave the same. No method
 * calls another and no call order is required. Until something is assigned, an object field stays
 * null, an int stays 0 and a long stays 0.
 */
package com.velviro.ybsjyxiongan.entity;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field at
 * its default and is filled through setters or direct assignment.
 */
public class GetDetailesBean2 {

    public int status;
    public String msg;
    /**
     * data starts null, and getData returns null until setData or a direct assignment supplies a
     * DataBean. On a fresh instance, a chained call such as getData().getSname() throws
     * NullPointerException.
     */
    public DataBean data;
    /**
     * timestamp is an int, so it holds only -2147483648 to 2147483647. The createtime and
     * updatetime fields further down are long and are not bound by that range.
     */
    public int timestamp;
    /**
     * totalcount is a standalone value that is never computed from data. It stays 0 unless it is
     * set, whatever data holds.
     */
    public int totalcount;
    /**
     * This areacode is separate from DataBean.areacode, and setting one leaves the other
     * unchanged.
     */
    public String areacode;
    public String requestuuid;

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

    public DataBean getData() {
        return data;
    }

    /**
     * The given reference is stored as is, so changes made later through that same DataBean object
     * are seen here too. Passing null clears the record.
     */
    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * Static nested class with no link to an enclosing GetDetailesBean2. It can be created on its
     * own as new GetDetailesBean2.DataBean(), and one instance can be held by several outer
     * objects.
     */
    public static class DataBean {

        /**
         * guid is an int. ControlInfoBean has its own guid and a separate sid, and nothing in the
         * code ties any of them together.
         */
        public int guid;
        public String sname;
        public String slevel;
        public String slogo;
        public String sprice;
        public String businesstime;
        public String region;
        /**
         * lng and lat are kept as text. Turning them into numbers is left to callers:
         * Double.parseDouble("116.1") gives 116.1, non-numeric text throws NumberFormatException,
         * and null throws NullPointerException.
         */
        public String lng;
        public String lat;
        public String saddress;
        public String trafficline;
        public String sdescribe;
        /**
         * isrecommend is a String, not a boolean, so any test of it has to compare text, and null
         * means it was never set.
         */
        public String isrecommend;
        public String ssort;
        /**
         * currentcount defaults to 0, so an unset count cannot be told apart from one explicitly
         * set to 0.
         */
        public int currentcount;
        /**
         * createtime and updatetime are long, unlike the int timestamp on the outer class, so
         * values above 2147483647 fit here.
         */
        public long createtime;
        public long updatetime;
        /**
         * The underscore is part of the name in the field and in getUrl_720 and setUrl_720, so any
         * code that looks this member up by name must use that exact spelling.
         */
        public String url_720;
        public String areacode;
        public String tips;
        public String areaname;
        public String playtime;
        public String reservationNote;
        /**
         * controlInfo starts null just like the outer data field. getControlInfo().getSid() on an
         * unset instance throws NullPointerException.
         */
        public ControlInfoBean controlInfo;

        public int getGuid() {
            return guid;
        }

        public void setGuid(int guid) {
            this.guid = guid;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getSlevel() {
            return slevel;
        }

        public void setSlevel(String slevel) {
            this.slevel = slevel;
        }

        public String getSlogo() {
            return slogo;
        }

        public void setSlogo(String slogo) {
            this.slogo = slogo;
        }

        public String getSprice() {
            return sprice;
        }

        public void setSprice(String sprice) {
            this.sprice = sprice;
        }

        public String getBusinesstime() {
            return businesstime;
        }

        public void setBusinesstime(String businesstime) {
            this.businesstime = businesstime;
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

        public String getSaddress() {
            return saddress;
        }

        public void setSaddress(String saddress) {
            this.saddress = saddress;
        }

        public String getTrafficline() {
            return trafficline;
        }

        public void setTrafficline(String trafficline) {
            this.trafficline = trafficline;
        }

        public String getSdescribe() {
            return sdescribe;
        }

        public void setSdescribe(String sdescribe) {
            this.sdescribe = sdescribe;
        }

        public String getIsrecommend() {
            return isrecommend;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public String getSsort() {
            return ssort;
        }

        public void setSsort(String ssort) {
            this.ssort = ssort;
        }

        public int getCurrentcount() {
            return currentcount;
        }

        public void setCurrentcount(int currentcount) {
            this.currentcount = currentcount;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public String getUrl_720() {
            return url_720;
        }

        public void setUrl_720(String url_720) {
            this.url_720 = url_720;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getPlaytime() {
            return playtime;
        }

        public void setPlaytime(String playtime) {
            this.playtime = playtime;
        }

        public String getReservationNote() {
            return reservationNote;
        }

        public void setReservationNote(String reservationNote) {
            this.reservationNote = reservationNote;
        }

        public ControlInfoBean getControlInfo() {
            return controlInfo;
        }

        /**
         * Stores the reference without copying, so one ControlInfoBean object can end up shared by
         * several DataBean instances.
         */
        public void setControlInfo(ControlInfoBean controlInfo) {
            this.controlInfo = controlInfo;
        }

        /**
         * Static nested class reached as GetDetailesBean2.DataBean.ControlInfoBean. It keeps no
         * reference to a parent DataBean, so it cannot find the record that holds it.
         */
        public static class ControlInfoBean {

            public int guid;
            public int sid;
            /**
             * The is-prefixed fields are Strings, not booleans. getIsReview and its siblings are
             * plain getters that return that text, or null when unset.
             */
            public String isReview;
            public String isTicket;
            public String isWeather;
            public String isVideo;
            public String isPeopleFlow;
            public String isPeopleCenter;
            public String isLive;
            /**
             * The three ScenicId fields, cyjcScenicUuid and the three link fields below are
             * independent Strings, and the class keeps none of them consistent with the others.
             */
            public String stScenicId;
            public String cyjcScenicId;
            public String dlScenicId;
            public String cyjcScenicUuid;
            public String linkCyjc;
            public String linkSt;
            public String linkDl;
            /**
             * simages is one String, not a list. Its accessors sit at the end of the class, which
             * makes no difference to behaviour.
             */
            public String simages;
            /**
             * These createtime and updatetime values are separate from the same-named fields on
             * DataBean, and setting one pair leaves the other unchanged.
             */
            public long createtime;
            public long updatetime;

            public int getGuid() {
                return guid;
            }

            public void setGuid(int guid) {
                this.guid = guid;
            }

            public int getSid() {
                return sid;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }

            public String getIsReview() {
                return isReview;
            }

            public void setIsReview(String isReview) {
                this.isReview = isReview;
            }

            public String getIsTicket() {
                return isTicket;
            }

            public void setIsTicket(String isTicket) {
                this.isTicket = isTicket;
            }

            public String getIsWeather() {
                return isWeather;
            }

            public void setIsWeather(String isWeather) {
                this.isWeather = isWeather;
            }

            public String getIsVideo() {
                return isVideo;
            }

            public void setIsVideo(String isVideo) {
                this.isVideo = isVideo;
            }

            public String getIsPeopleFlow() {
                return isPeopleFlow;
            }

            public void setIsPeopleFlow(String isPeopleFlow) {
                this.isPeopleFlow = isPeopleFlow;
            }

            public String getIsPeopleCenter() {
                return isPeopleCenter;
            }

            public void setIsPeopleCenter(String isPeopleCenter) {
                this.isPeopleCenter = isPeopleCenter;
            }

            public String getIsLive() {
                return isLive;
            }

            public void setIsLive(String isLive) {
                this.isLive = isLive;
            }

            public String getStScenicId() {
                return stScenicId;
            }

            public void setStScenicId(String stScenicId) {
                this.stScenicId = stScenicId;
            }

            public String getCyjcScenicId() {
                return cyjcScenicId;
            }

            public void setCyjcScenicId(String cyjcScenicId) {
                this.cyjcScenicId = cyjcScenicId;
            }

            public String getDlScenicId() {
                return dlScenicId;
            }

            public void setDlScenicId(String dlScenicId) {
                this.dlScenicId = dlScenicId;
            }

            public String getCyjcScenicUuid() {
                return cyjcScenicUuid;
            }

            public void setCyjcScenicUuid(String cyjcScenicUuid) {
                this.cyjcScenicUuid = cyjcScenicUuid;
            }

            public String getLinkCyjc() {
                return linkCyjc;
            }

            public void setLinkCyjc(String linkCyjc) {
                this.linkCyjc = linkCyjc;
            }

            public String getLinkSt() {
                return linkSt;
            }

            public void setLinkSt(String linkSt) {
                this.linkSt = linkSt;
            }

            public String getLinkDl() {
                return linkDl;
            }

            public void setLinkDl(String linkDl) {
                this.linkDl = linkDl;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }

            public String getSimages() {
                return simages;
            }

            public void setSimages(String simages) {
                this.simages = simages;
            }
        }
    }
}
