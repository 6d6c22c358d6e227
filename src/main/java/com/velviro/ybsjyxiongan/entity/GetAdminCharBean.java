/*
 * Holds a status code, a message and a payload that is one plain string.
 */
package com.velviro.ybsjyxiongan.entity;

public class GetAdminCharBean {
    public int status;
    public String msg;
    public String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
