/*
 * Holds only a status code and a message, with no data payload.
 */
package com.velviro.ybsjyxiongan.entity;

public class HoteventReadBean {
    public int status;
    public String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
