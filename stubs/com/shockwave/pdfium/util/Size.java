// Stand-in for pdfium-android (com.shockwave.pdfium), whose native library is built for Android
// only: the members android-pdf-viewer 3.2.0-beta.3 calls.
package com.shockwave.pdfium.util;

/** A size in whole pixels. */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
