// Stand-in for AMap's SDK class Text: a text overlay on the map.
package com.amap.api.maps.model;

import java.util.List;

public final class Text {
    private final List<Text> layer;
    private final String text;
    private boolean visible = true;

    public Text(TextOptions options, List<Text> layer) {
        this.layer = layer;
        text = options.text;
    }

    public String getText() {
        return text;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        layer.remove(this);
    }
}
