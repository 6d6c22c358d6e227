/*
 * Holds a status code, a message and a payload whose only value is a user id string; data stays
 * null until it is assigned.
 */
package com.velviro.ybsjyxiongan.entity;

public class AuthenticateloginBean {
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
        public String userid;

        public String getUserid() {
            return userid;
        }
    }
}
