/*
 * Holder pairing an int type with an arbitrary data object, plus an optional title and opened
 * flag; the two-argument constructor leaves title null and opened false.
 */
package com.ralrivex.weixiubiji.model;

public class AdapterData {
    public AdapterData(int type, String title, Object data, boolean opened) {
        this.type = type;
        this.title = title;
        this.data = data;
        this.opened = opened;
    }

    public AdapterData(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int type;
    public String title;
    public Object data;
    public boolean opened;
}
