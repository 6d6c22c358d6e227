package com.velviro.ybsjyxiongan.entity;

public class GetRegionBean {

    public static class DataBean {
        public String name;

        public String getName() {
            return name;
        }
    }
}
