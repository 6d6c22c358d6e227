/*
 * Holds one entry: an integer type, a text str1, a time string and an ArrayList of data items,
 * each with a title, a dataid, a region and a dicremark. Only getters exist, so the values come
 * from whatever fills the public fields.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.ArrayList;

public class RobotBean {
    public int type;
    public String str1;
    public String time;
    /**
     * Declared as ArrayList rather than List, so any code that assigns the field must supply an
     * ArrayList.
     */
    public ArrayList<DataBean> list;

    public int getType() {
        return type;
    }

    public String getStr1() {
        return str1;
    }

    public String getTime() {
        return time;
    }

    public ArrayList<DataBean> getList() {
        return list;
    }

    public static class DataBean {
        public String title;
        public String dataid;
        public String region;
        public String dicremark;

        public String getTitle() {
            return title;
        }

        public String getDataid() {
            return dataid;
        }

        public String getRegion() {
            return region;
        }

        public String getDicremark() {
            return dicremark;
        }
    }
}
