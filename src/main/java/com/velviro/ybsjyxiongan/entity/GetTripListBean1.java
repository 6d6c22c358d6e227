/*
 * Holds a status, a msg and one DataBean that groups three separate lists: bustList, tranList and
 * tripList. Each list has its own element type; all three share title, sname, ename and content
 * but name their times differently (stime/etime against starttime/arrivetime), and only
 * TripListBean adds a siteList. Any of the three lists may be null on its own, so a caller has to
 * check each before iterating.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetTripListBean1 {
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
        /**
         * The three lists are set independently; one being empty or null says nothing about the
         * others.
         */
        public List<BustListBean> bustList;
        public List<TranListBean> tranList;
        public List<TripListBean> tripList;

        public List<BustListBean> getBustList() {
            return bustList;
        }

        public List<TranListBean> getTranList() {
            return tranList;
        }

        public List<TripListBean> getTripList() {
            return tripList;
        }

        /**
         * Times are held as Strings named stime and etime; nothing here checks that etime comes
         * after stime.
         */
        public static class BustListBean {
            public String title;
            public String sname;
            public String ename;
            public String stime;
            public String etime;
            public String content;

            public String getTitle() {
                return title;
            }

            public String getSname() {
                return sname;
            }

            public String getEname() {
                return ename;
            }

            public String getStime() {
                return stime;
            }

            public String getEtime() {
                return etime;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Uses starttime and arrivetime in place of stime and etime, so code handling all three
         * element types cannot read times through one shared name.
         */
        public static class TranListBean {
            public String title;
            public String sname;
            public String ename;
            public String arrivetime;
            public String starttime;
            public String content;

            public String getTitle() {
                return title;
            }

            public String getSname() {
                return sname;
            }

            public String getEname() {
                return ename;
            }

            public String getArrivetime() {
                return arrivetime;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * The only one of the three element types with a nested siteList of strings, which is null
         * when not set.
         */
        public static class TripListBean {
            public String title;
            public String sname;
            public String ename;
            public String stime;
            public String etime;
            public String content;
            /**
             * siteList keeps its strings in whatever order they were stored; no sorting or
             * deduplication is applied.
             */
            public List<String> siteList;

            public String getTitle() {
                return title;
            }

            public String getSname() {
                return sname;
            }

            public String getEname() {
                return ename;
            }

            public String getStime() {
                return stime;
            }

            public String getEtime() {
                return etime;
            }

            public String getContent() {
                return content;
            }

            public List<String> getSiteList() {
                return siteList;
            }
        }
    }
}
