/*
 * Holds a response envelope with one data object that describes a place. That object has many
 * String fields, the numeric fields createtime, currenttotal and currentcount, a list of image
 * strings, and a nested controlInfo object. controlInfo is made of String id, link and is* fields
 * plus long createtime and updatetime. Every field is public and has a plain getter and setter, so
 * values go in and come out unchanged, with no checks or copying. References read as null, and
 * ints and longs read as 0, until set.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetDetailesBean1 {
    public String requestuuid;
    /**
     * timestamp is held as an int, while createtime in the data object and in controlInfo is a
     * long, so moving a long value into it needs an explicit narrowing cast.
     */
    public int timestamp;
    public String msg;
    public int totalcount;
    public int status;
    public DataBean data;
    /**
     * The envelope has its own areacode and the data object has another; the two are stored
     * separately and nothing here keeps them equal.
     */
    public String areacode;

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

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public static class DataBean {
        /**
         * createtime is a long while updatetime below is a String, so the two cannot be compared
         * without converting one of them.
         */
        public long createtime;
        public String stype;
        /**
         * The underscore in url_720 carries into the accessors getUrl_720 and setUrl_720, so the
         * JavaBeans property name is url_720.
         */
        public String url_720;
        /**
         * controlInfo is null until set, so reading its fields through getControlInfo on an
         * unfilled bean throws NullPointerException.
         */
        public ControlInfoBean controlInfo;
        public String lng;
        /**
         * lat and lng are Strings in separate fields, so reading a position means parsing both and
         * checking each for null.
         */
        public String lat;
        public String isrecommend;
        /**
         * distance is text, so a value such as "1.5" must be parsed before it can be compared or
         * summed.
         */
        public String distance;
        public String sname;
        public String tips;
        public String slogo;
        public String areacode;
        public String playtime;
        public String saddress;
        public String slevel;
        /**
         * reservationNote and tips are free text with no length limit or format check here.
         */
        public String reservationNote;
        public String areaname;
        public String trafficline;
        /**
         * currenttotal and currentcount are ints that default to 0, and nothing here relates them.
         * For example, currentcount 120 with currenttotal 100 is kept exactly as given.
         */
        public int currenttotal;
        /**
         * guid here and guid in controlInfo are separate fields; nothing in this class requires
         * them to match.
         */
        public String guid;
        public String updatetime;
        public String ssort;
        public String region;
        public String businesstime;
        /**
         * sprice is a String, so a price of "0" and an absent price (null) are different values,
         * and both reach callers unchanged.
         */
        public String sprice;
        public int currentcount;
        public String sdescribe;
        /**
         * simages is a single String, separate from imgList; the class does not derive one from
         * the other, so each must be set on its own.
         */
        public String simages;
        public String smobile;
        /**
         * The getter returns this same list, so edits made through it change the bean, and the
         * setter stores a new list without copying it.
         */
        public List<String> imgList;

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        /**
         * Returns the raw long as stored; formatting it as a date is left to callers.
         */
        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getStype() {
            return stype;
        }

        public void setStype(String stype) {
            this.stype = stype;
        }

        public String getUrl_720() {
            return url_720;
        }

        public void setUrl_720(String url_720) {
            this.url_720 = url_720;
        }

        /**
         * Returns the nested object itself, so setting fields on it alters this data object's
         * controlInfo.
         */
        public ControlInfoBean getControlInfo() {
            return controlInfo;
        }

        public void setControlInfo(ControlInfoBean controlInfo) {
            this.controlInfo = controlInfo;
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

        public String getIsrecommend() {
            return isrecommend;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getSlogo() {
            return slogo;
        }

        public void setSlogo(String slogo) {
            this.slogo = slogo;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getPlaytime() {
            return playtime;
        }

        public void setPlaytime(String playtime) {
            this.playtime = playtime;
        }

        public String getSaddress() {
            return saddress;
        }

        public void setSaddress(String saddress) {
            this.saddress = saddress;
        }

        public String getSlevel() {
            return slevel;
        }

        public void setSlevel(String slevel) {
            this.slevel = slevel;
        }

        public String getReservationNote() {
            return reservationNote;
        }

        public void setReservationNote(String reservationNote) {
            this.reservationNote = reservationNote;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getTrafficline() {
            return trafficline;
        }

        public void setTrafficline(String trafficline) {
            this.trafficline = trafficline;
        }

        public int getCurrenttotal() {
            return currenttotal;
        }

        public void setCurrenttotal(int currenttotal) {
            this.currenttotal = currenttotal;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getSsort() {
            return ssort;
        }

        public void setSsort(String ssort) {
            this.ssort = ssort;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getBusinesstime() {
            return businesstime;
        }

        public void setBusinesstime(String businesstime) {
            this.businesstime = businesstime;
        }

        public String getSprice() {
            return sprice;
        }

        public void setSprice(String sprice) {
            this.sprice = sprice;
        }

        public int getCurrentcount() {
            return currentcount;
        }

        public void setCurrentcount(int currentcount) {
            this.currentcount = currentcount;
        }

        public String getSdescribe() {
            return sdescribe;
        }

        public void setSdescribe(String sdescribe) {
            this.sdescribe = sdescribe;
        }

        public String getSimages() {
            return simages;
        }

        public void setSimages(String simages) {
            this.simages = simages;
        }

        public String getSmobile() {
            return smobile;
        }

        public void setSmobile(String smobile) {
            this.smobile = smobile;
        }

        /**
         * Its fields pair a set of ids (cyjcScenicUuid, cyjcScenicId, dlScenicId, stScenicId, sid)
         * with link fields and is* fields. All of these are Strings, so each is* value is compared
         * as text rather than read as a boolean.
         */
        public static class ControlInfoBean {
            public String cyjcScenicUuid;
            /**
             * createtime and updatetime are longs here, unlike the String updatetime of the
             * enclosing data object, so the same name has two types in one response.
             */
            public long createtime;
            public String guid;
            public String linkDl;
            public String dlScenicId;
            /**
             * Each is* field is a String, so an unset one is null rather than false, and a caller
             * that wants to treat null as false must do so itself.
             */
            public String isLive;
            public String sid;
            public String cyjcScenicId;
            public String isTicket;
            public String isReview;
            public String isPeopleCenter;
            public String isVideo;
            public String isPeopleFlow;
            public String linkSt;
            /**
             * updatetime defaults to 0 until set, which reads the same as an explicit 0.
             */
            public long updatetime;
            public String stScenicId;
            public String isWeather;
            public String linkCyjc;

            public String getCyjcScenicUuid() {
                return cyjcScenicUuid;
            }

            public void setCyjcScenicUuid(String cyjcScenicUuid) {
                this.cyjcScenicUuid = cyjcScenicUuid;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getLinkDl() {
                return linkDl;
            }

            public void setLinkDl(String linkDl) {
                this.linkDl = linkDl;
            }

            public String getDlScenicId() {
                return dlScenicId;
            }

            public void setDlScenicId(String dlScenicId) {
                this.dlScenicId = dlScenicId;
            }

            public String getIsLive() {
                return isLive;
            }

            /**
             * Setters such as this one store the reference as given, so passing null clears the
             * value.
             */
            public void setIsLive(String isLive) {
                this.isLive = isLive;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getCyjcScenicId() {
                return cyjcScenicId;
            }

            public void setCyjcScenicId(String cyjcScenicId) {
                this.cyjcScenicId = cyjcScenicId;
            }

            public String getIsTicket() {
                return isTicket;
            }

            public void setIsTicket(String isTicket) {
                this.isTicket = isTicket;
            }

            public String getIsReview() {
                return isReview;
            }

            public void setIsReview(String isReview) {
                this.isReview = isReview;
            }

            public String getIsPeopleCenter() {
                return isPeopleCenter;
            }

            public void setIsPeopleCenter(String isPeopleCenter) {
                this.isPeopleCenter = isPeopleCenter;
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

            public String getLinkSt() {
                return linkSt;
            }

            public void setLinkSt(String linkSt) {
                this.linkSt = linkSt;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            /**
             * Stores the value with no range check, so negative numbers are accepted as is.
             */
            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }

            public String getStScenicId() {
                return stScenicId;
            }

            public void setStScenicId(String stScenicId) {
                this.stScenicId = stScenicId;
            }

            public String getIsWeather() {
                return isWeather;
            }

            public void setIsWeather(String isWeather) {
                this.isWeather = isWeather;
            }

            public String getLinkCyjc() {
                return linkCyjc;
            }

            public void setLinkCyjc(String linkCyjc) {
                this.linkCyjc = linkCyjc;
            }
        }
    }
}
