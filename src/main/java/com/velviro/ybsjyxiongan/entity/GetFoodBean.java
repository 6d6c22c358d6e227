/*
 * Holds a list response. The outer class keeps status, msg, timestamp, totalcount and areacode
 * with a List of DataBean, and each DataBean keeps its own List of ProposalbusinessBean. Getters
 * and setters read or write the public fields directly, so lists are stored and returned by
 * reference and every holder shares the same list. Each List starts null rather than empty, so
 * iterating an unset level throws NullPointerException.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetFoodBean {

    public int status;
    public String msg;
    public String timestamp;
    /**
     * totalcount is never derived from data. After setData with a 3-item list, totalcount still
     * reads 0 until it is set separately.
     */
    public int totalcount;
    public String areacode;
    /**
     * data is null until assigned, so a loop over getData() must check for null first.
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The list itself is kept, not copied, so elements the caller later adds or removes show up
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class with no reference to the outer response, so it can be created and filled
     * on its own.
     */
    public static class DataBean {

        /**
         * fid is a String here but an int in GetFoodListRecommendBean.DataBean, so copying between
         * the two needs conversion.
         */
        public String fid;
        public String name;
        public String introduction;
        public String fileurl;
        public String uuid;
        public String fareacode;
        public String timestamp;
        /**
         * sysDelicacyfoodFoodandshop is a single String and is separate from the proposalbusiness
         * list below. Changing one does not change the other.
         */
        public String sysDelicacyfoodFoodandshop;
        /**
         * isstick is an int here, defaulting to 0, whereas GetFoodListRecommendBean stores isstick
         * as a String.
         */
        public int isstick;
        /**
         * proposalbusiness is null until set, so each DataBean needs its own null check before its
         * shops are iterated.
         */
        public List<ProposalbusinessBean> proposalbusiness;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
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

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSysDelicacyfoodFoodandshop() {
            return sysDelicacyfoodFoodandshop;
        }

        public void setSysDelicacyfoodFoodandshop(String sysDelicacyfoodFoodandshop) {
            this.sysDelicacyfoodFoodandshop = sysDelicacyfoodFoodandshop;
        }

        public int getIsstick() {
            return isstick;
        }

        public void setIsstick(int isstick) {
            this.isstick = isstick;
        }

        public List<ProposalbusinessBean> getProposalbusiness() {
            return proposalbusiness;
        }

        public void setProposalbusiness(List<ProposalbusinessBean> proposalbusiness) {
            this.proposalbusiness = proposalbusiness;
        }

        /**
         * Static nested class inside DataBean with no reference back to it, so a shop entry cannot
         * reach the DataBean that lists it.
         */
        public static class ProposalbusinessBean {

            public int sid;
            public String businessname;
            /**
             * foodid is an int stored on each shop, and nothing checks it against the String fid
             * of the enclosing DataBean.
             */
            public int foodid;
            /**
             * The coordinates here are named lon and lat and kept as text, unlike the lng and lat
             * pair in the other beans. Parsing them is left to callers.
             */
            public String lon;
            public String lat;
            public String tel;
            public String businessfileurl;
            /**
             * stimestamp and sareacode are separate from the timestamp and fareacode fields on
             * DataBean, and no value is copied between them.
             */
            public String stimestamp;
            public String sareacode;
            public String address;

            public int getSid() {
                return sid;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }

            public String getBusinessname() {
                return businessname;
            }

            public void setBusinessname(String businessname) {
                this.businessname = businessname;
            }

            public int getFoodid() {
                return foodid;
            }

            public void setFoodid(int foodid) {
                this.foodid = foodid;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getBusinessfileurl() {
                return businessfileurl;
            }

            public void setBusinessfileurl(String businessfileurl) {
                this.businessfileurl = businessfileurl;
            }

            public String getStimestamp() {
                return stimestamp;
            }

            public void setStimestamp(String stimestamp) {
                this.stimestamp = stimestamp;
            }

            public String getSareacode() {
                return sareacode;
            }

            public void setSareacode(String sareacode) {
                this.sareacode = sareacode;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
