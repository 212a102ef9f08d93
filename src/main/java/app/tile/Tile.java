/*
 * Holds one bitmap for a rectangle of a numbered page, together with a recycled flag and a
 * generation counter that can change later.
 */
package app.tile;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class Tile {

    public final RectF bounds;

    public final Bitmap bitmap;

    public final int page;

    public final boolean recycled;

    public int generation;

    public Tile(int page, Bitmap bitmap, RectF bounds, boolean recycled, int generation) {
        this.page = page;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.recycled = recycled;
        this.generation = generation;
    }

    /**
     * Two tiles are equal when they belong to the same page and cover the same bounds.
     */
    @Override
    public final boolean equals(Object o) {
        // A null or non-Tile argument fails instanceof and returns false.
        if (!(o instanceof Tile)) {
            return false;
        }
        final Tile other = (Tile) o;
        // The edges are compared with float ==, so bounds must match exactly, not merely closely.
        // The bitmap, recycled and generation fields play no part.
        return other.page == this.page && other.bounds.left == this.bounds.left && other.bounds.right == this.bounds.right && other.bounds.top == this.bounds.top && other.bounds.bottom == this.bounds.bottom;
    }
}
