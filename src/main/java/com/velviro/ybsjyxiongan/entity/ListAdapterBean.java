/*
 * Describes one list item: an integer type, a title string spelled tetil, an image URL and a list
 * of tag entries, all changeable through setters.
 */
package com.velviro.ybsjyxiongan.entity;

import java.util.List;

public class ListAdapterBean {
    /**
     * The type is stored as given; nothing here limits its range.
     */
    public int type;
    public String tetil;
    public String imageUrlRec;
    /**
     * Stays null until setData is called or a deserializer fills it, so check it before iterating.
     */
    public List<DataBean> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTetil() {
        return tetil;
    }

    public void setTetil(String tetil) {
        this.tetil = tetil;
    }

    public String getImageUrlRec() {
        return imageUrlRec;
    }

    public void setImageUrlRec(String imageUrlRec) {
        this.imageUrlRec = imageUrlRec;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public String tag;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
