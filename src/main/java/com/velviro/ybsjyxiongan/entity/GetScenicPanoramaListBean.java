/*
 * Holds a status, a msg and a list of DataBean entries, each a name, a scenictype and a url
 * string. No field is checked or converted; getters return what was stored, or null when unset.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetScenicPanoramaListBean {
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
        public String scenictype;
        public String url;

        public String getName() {
            return name;
        }

        public String getScenictype() {
            return scenictype;
        }

        public String getUrl() {
            return url;
        }
    }
}
