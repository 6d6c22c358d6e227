/*
 * Holds a status, a msg and a list of DataBean entries, each with cond_txt_d, tmp_max and tmp_min
 * as strings. The temperatures stay text, so comparing them needs parsing, since "9" sorts after
 * "10" as strings.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetweatherBean {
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
        public String cond_txt_d;
        public String tmp_max;
        public String tmp_min;

        public String getCond_txt_d() {
            return cond_txt_d;
        }

        public String getTmp_max() {
            return tmp_max;
        }

        public String getTmp_min() {
            return tmp_min;
        }
    }
}
