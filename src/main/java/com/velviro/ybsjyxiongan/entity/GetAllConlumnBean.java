/*
 * The outer class has no members; only its nested record holds a title.
 */
package com.velviro.ybsjyxiongan.entity;

public class GetAllConlumnBean {

    public static class DataBean {
        public String title;

        public String getTitle() {
            return title;
        }
    }
}
