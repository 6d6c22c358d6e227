/*
 * Carries one map marker: an integer position, an AMap LatLng, and name, audio, icon and intro
 * strings, all settable. Unlike Map11Bean2, the coordinate here is already a LatLng object, so any
 * parsing of text coordinates must happen before setLatlng.
 */
package com.velviro.ybsjyxiongan.entity;

import com.amap.api.maps.model.LatLng;

public class Map11MarkBean {
    /**
     * The position is stored as given; nothing here checks it against any list bounds.
     */
    public int position;
    public LatLng latlng;
    public String name;
    public String audio;
    public String icon;
    public String intro;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public LatLng getLatlng() {
        return latlng;
    }

    public void setLatlng(LatLng latlng) {
        this.latlng = latlng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
