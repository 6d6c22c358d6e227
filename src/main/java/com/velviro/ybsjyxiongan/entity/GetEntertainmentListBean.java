/*
 * The outer class has no members; the nested record holds a name, a file URL string and a remark,
 * each with a getter only.
 */
package com.velviro.ybsjyxiongan.entity;

public class GetEntertainmentListBean {

    public static class DataBean {
        public String name;
        public String fileurl;
        public String remark;

        public String getName() {
            return name;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getRemark() {
            return remark;
        }
    }
}
