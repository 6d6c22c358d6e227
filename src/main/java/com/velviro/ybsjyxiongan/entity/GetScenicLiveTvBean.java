/*
 * Wraps its records one level deeper than the list beans: data is a single DataBean whose dataList
 * holds DataListBean entries with id, scenicid, name, fileurl, vpath and two counters. Reaching an
 * entry takes getData().getDataList().get(i), and both getData() and getDataList() can return
 * null, so each step needs a check.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetScenicLiveTvBean {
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
        public List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            public String id;
            public String scenicid;
            public String name;
            public String fileurl;
            public String vpath;
            /**
             * readnum and zannum are Strings in this bean, so adding to them means parsing, e.g.
             * Integer.parseInt("12") + 1 gives 13, while a non-numeric value throws
             * NumberFormatException.
             */
            public String readnum;
            public String zannum;

            public String getId() {
                return id;
            }

            public String getScenicid() {
                return scenicid;
            }

            public String getName() {
                return name;
            }

            public String getFileurl() {
                return fileurl;
            }

            public String getVpath() {
                return vpath;
            }

            public String getReadnum() {
                return readnum;
            }

            public String getZannum() {
                return zannum;
            }
        }
    }
}
