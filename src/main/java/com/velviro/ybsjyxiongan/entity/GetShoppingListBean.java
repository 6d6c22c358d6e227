/*
 * Holds a status, a msg and a list of DataBean entries, each a name, a fileurl and a remark
 * string. GetShoppingListBean2 is a separate type with different fields, so the two cannot stand
 * in for each other.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetShoppingListBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String name;
        public String fileurl;
        public String remark;

        public String getName() {
            return name;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getRemark() {
            return remark;
        }
    }
}
