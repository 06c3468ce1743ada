/*
 * Describes one display item with a key, value text, path and point flag, plus parallel-free lists
 * of icon ids and value colours. Callers append options with addIcon and addValueColor, then
 * choose one through setIconIndex or setValueColorIndex.
 */
package com.telvetia.overseasapp.model.bean;

import java.util.ArrayList;
import java.util.List;

public class VehicleModuleInfo {
    private int iconIndex = 0;
    private int valueColorIndex = 0;
    private boolean point = false;
    private String key;
    private String path;
    private String value;
    private List<Integer> iconId = new ArrayList<>();
    private List<Integer> valueColor = new ArrayList<>();

    public void addIcon(int icon) {
        iconId.add(icon);
    }

    public void addValueColor(int color) {
        valueColor.add(color);
    }

    /**
     * Throws IndexOutOfBoundsException unless iconIndex is below the icon count, even at index 0
     * before any addIcon; after adding a then b, index 1 returns b.
     */
    public int getIcon() {
        return iconId.get(iconIndex);
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public String getValue() {
        return value;
    }

    /**
     * Same indexing rule as getIcon, applied to the colour list.
     */
    public int getValueColor() {
        return valueColor.get(valueColorIndex);
    }

    public boolean isPoint() {
        return point;
    }

    public void setIconIndex(int iconIndex) {
        this.iconIndex = iconIndex;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPoint(boolean point) {
        this.point = point;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueColorIndex(int valueColorIndex) {
        this.valueColorIndex = valueColorIndex;
    }
}
