// Stand-in for AMap's SDK class TextOptions: what a text overlay is made from.
package com.amap.api.maps.model;

import android.graphics.Typeface;

public final class TextOptions {
    String text;

    /**
     * Only the text is kept; position, colours, size, rotation, alignment, z-index and typeface
     * are dropped, while the SDK draws the label with them.
     */
    public TextOptions position(LatLng position) {
        return this;
    }

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions fontColor(int color) {
        return this;
    }

    public TextOptions backgroundColor(int color) {
        return this;
    }

    public TextOptions fontSize(int size) {
        return this;
    }

    public TextOptions rotate(float degrees) {
        return this;
    }

    public TextOptions align(int alignX, int alignY) {
        return this;
    }

    public TextOptions zIndex(float zIndex) {
        return this;
    }

    public TextOptions typeface(Typeface typeface) {
        return this;
    }
}
