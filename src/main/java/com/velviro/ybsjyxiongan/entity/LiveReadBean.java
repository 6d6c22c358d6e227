/*
 * Holds a status, a message and a list of entries that each carry an integer readnum, all read
 * through getters and never changed by this class.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class LiveReadBean {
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
        public int readnum;

        public int getReadnum() {
            return readnum;
        }
    }
}
