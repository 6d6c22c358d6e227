/*
 * Holds a response envelope with one data object. That object describes an item through String
 * fields (lname, ltype, llogo, lpriceInclude, lpriceSelf, lreservationNote, lspecial, area and
 * region names, hsort, create and update times) plus detialList. detialList is a list of entries,
 * each with guid, tripname, daynums, dinner, lcontent, lid and lhotel. All fields are public, and
 * each has a plain getter and setter, so values pass in and out unchanged with no validation or
 * copying. Reference fields read as null until set and int fields read as 0.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetDetailLineBean {
    public String requestuuid;
    /**
     * timestamp is a String while totalcount and status are ints, so only the latter two can be
     * compared numerically without parsing.
     */
    public String timestamp;
    public String msg;
    public int totalcount;
    public int status;
    /**
     * data holds a single object, not a list, so this envelope carries at most one item.
     */
    public DataBean data;
    public String areacode;

    public String getRequestuuid() {
        return requestuuid;
    }

    public void setRequestuuid(String requestuuid) {
        this.requestuuid = requestuuid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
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
         * isrecommend is text rather than a boolean, so checks on it compare strings, and a null
         * value must be handled by the caller.
         */
        public String isrecommend;
        /**
         * createtime and updatetime are both Strings here, so no date conversion happens when they
         * are stored.
         */
        public String createtime;
        public String updatetime;
        public String llogo;
        public String lpriceInclude;
        public String lpriceSelf;
        public String lreservationNote;
        public String lspecial;
        public String areaname;
        public String region;
        public String guid;
        public String ltype;
        public String lname;
        /**
         * hsort is a String, so ordering done on it as text places "10" before "9"; numeric order
         * needs parsing first.
         */
        public String hsort;
        /**
         * The getter returns this same list, so changes made to it alter the bean; it is null
         * until set, and its entries keep whatever order the given list had.
         */
        public List<DetialListBean> detialList;

        public String getIsrecommend() {
            return isrecommend;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getLlogo() {
            return llogo;
        }

        public void setLlogo(String llogo) {
            this.llogo = llogo;
        }

        public String getLpriceInclude() {
            return lpriceInclude;
        }

        public void setLpriceInclude(String lpriceInclude) {
            this.lpriceInclude = lpriceInclude;
        }

        public String getLpriceSelf() {
            return lpriceSelf;
        }

        public void setLpriceSelf(String lpriceSelf) {
            this.lpriceSelf = lpriceSelf;
        }

        public String getLreservationNote() {
            return lreservationNote;
        }

        public void setLreservationNote(String lreservationNote) {
            this.lreservationNote = lreservationNote;
        }

        public String getLspecial() {
            return lspecial;
        }

        public void setLspecial(String lspecial) {
            this.lspecial = lspecial;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getLtype() {
            return ltype;
        }

        public void setLtype(String ltype) {
            this.ltype = ltype;
        }

        public String getLname() {
            return lname;
        }

        public void setLname(String lname) {
            this.lname = lname;
        }

        public List<DetialListBean> getDetialList() {
            return detialList;
        }

        /**
         * Stores the given reference as is, so passing null clears the list.
         */
        public void setDetialList(List<DetialListBean> detialList) {
            this.detialList = detialList;
        }

        public String getHsort() {
            return hsort;
        }

        public void setHsort(String hsort) {
            this.hsort = hsort;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public static class DetialListBean {
            public String guid;
            public String tripname;
            /**
             * daynums is the only int in each entry, so an entry never given a value reads as 0,
             * which cannot be told apart from an explicit 0.
             */
            public int daynums;
            public String dinner;
            public String lcontent;
            /**
             * lid is a separate String from guid, and nothing in this class ties the two together
             * or checks them.
             */
            public String lid;
            public String lhotel;

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getTripname() {
                return tripname;
            }

            public void setTripname(String tripname) {
                this.tripname = tripname;
            }

            public int getDaynums() {
                return daynums;
            }

            public void setDaynums(int daynums) {
                this.daynums = daynums;
            }

            public String getDinner() {
                return dinner;
            }

            public void setDinner(String dinner) {
                this.dinner = dinner;
            }

            public String getLcontent() {
                return lcontent;
            }

            public void setLcontent(String lcontent) {
                this.lcontent = lcontent;
            }

            public String getLid() {
                return lid;
            }

            public void setLid(String lid) {
                this.lid = lid;
            }

            public String getLhotel() {
                return lhotel;
            }

            public void setLhotel(String lhotel) {
                this.lhotel = lhotel;
            }
        }
    }
}
