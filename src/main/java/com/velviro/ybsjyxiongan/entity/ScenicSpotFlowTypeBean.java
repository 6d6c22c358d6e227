/*
 * Pairs a title with a boolean select flag, both changeable through setters.
 */
package com.velviro.ybsjyxiongan.entity;

public class ScenicSpotFlowTypeBean {
    public String title;
    /**
     * Starts as false on construction, until setSelect or a deserializer changes it.
     */
    public boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
