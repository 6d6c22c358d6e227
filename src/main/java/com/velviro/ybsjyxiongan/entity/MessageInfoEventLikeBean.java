/*
 * Holds a status, a message and one data object whose zannum is a String. HoteventLikeBean and
 * LiveLikeBean hold zannum as an int instead.
 */
package com.velviro.ybsjyxiongan.entity;

public class MessageInfoEventLikeBean {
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
        public String zannum;

        public String getZannum() {
            return zannum;
        }
    }
}
