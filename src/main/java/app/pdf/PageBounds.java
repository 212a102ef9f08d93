/*
 * Plain mutable holder for one page's index, rectangle, offsets, rotation and loaded flag.
 */
package app.pdf;

import android.graphics.RectF;

public final class PageBounds {
    public int pageIndex;
    public RectF bounds;
    public float offsetX;
    public float offsetY;
    public int rotation;
    public boolean loaded;
}
