// Stand-in for AMap's SDK class TextOptions: what a text overlay is made from.
package com.amap.api.maps.model;

import android.graphics.Typeface;

public final class TextOptions {
    private LatLng position;
    String text;
    private int fontColor = 0xff000000, backgroundColor = 0xffffffff, fontSize = 20, alignX, alignY;
    private float rotate, zIndex;
    private Typeface typeface = Typeface.DEFAULT;

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions fontColor(int color) {
        fontColor = color;
        return this;
    }

    public TextOptions backgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public TextOptions fontSize(int size) {
        fontSize = size;
        return this;
    }

    public TextOptions rotate(float degrees) {
        rotate = degrees;
        return this;
    }

    public TextOptions align(int alignX, int alignY) {
        this.alignX = alignX;
        this.alignY = alignY;
        return this;
    }

    public TextOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TextOptions typeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }
}
