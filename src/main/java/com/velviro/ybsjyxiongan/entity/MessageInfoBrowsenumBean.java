/*
 * Holds a status, a message and one data object whose dunum count arrives as a String, not an int,
 * read through getters.
 */
package com.velviro.ybsjyxiongan.entity;

public class MessageInfoBrowsenumBean {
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
        public String dunum;

        public String getDunum() {
            return dunum;
        }
    }
}
