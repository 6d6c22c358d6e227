/*
 * Holds a status, a msg and a list of DataBean entries with guid, mc, lname, llogo, ltype,
 * areaname and playday, all strings. Nothing is parsed, and any field left unset reads as null.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class GetTouristLinesBean {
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
        public String guid;
        public String mc;
        public String lname;
        public String llogo;
        public String ltype;
        public String areaname;
        /**
         * playday is a String, so sorting entries by it compares text: "10" sorts before "9"
         * unless the caller parses it first.
         */
        public String playday;

        public String getGuid() {
            return guid;
        }

        public String getMc() {
            return mc;
        }

        public String getLname() {
            return lname;
        }

        public String getLlogo() {
            return llogo;
        }

        public String getLtype() {
            return ltype;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getPlayday() {
            return playday;
        }
    }
}
