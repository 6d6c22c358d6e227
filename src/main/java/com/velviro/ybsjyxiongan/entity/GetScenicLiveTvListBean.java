/*
 * Uses the same two-level shape as GetScenicLiveTvBean, a single DataBean holding dataList, but
 * its DataListBean entries carry id, cname, addr, grade and logo_path. Getting to a row means
 * calling getData() and then getDataList(), and either may return null when its field was never
 * set.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetScenicLiveTvListBean {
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
            public String cname;
            public String addr;
            public String grade;
            /**
             * logo_path keeps its underscore, and so does its accessor getLogo_path, so the field
             * and getter names stay in step.
             */
            public String logo_path;

            public String getId() {
                return id;
            }

            public String getCname() {
                return cname;
            }

            public String getAddr() {
                return addr;
            }

            public String getGrade() {
                return grade;
            }

            public String getLogo_path() {
                return logo_path;
            }
        }
    }
}
