/*
 * Carries a status int, a msg string and a list of DataBean entries, each a name and a region
 * string; getData() returns null when the list was never set.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetRegionBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String name;
        public String region;

        public String getName() {
            return name;
        }

        public String getRegion() {
            return region;
        }
    }
}
