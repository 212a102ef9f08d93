// Stand-in for pdfium-android (com.shockwave.pdfium), whose native library is built for Android
// only: the members android-pdf-viewer 3.2.0-beta.3 calls.
package com.shockwave.pdfium.util;

/** A size in fractional pixels. */
public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
