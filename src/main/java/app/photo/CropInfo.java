package app.photo;

import android.graphics.RectF;

/**
 * Plain mutable holder; every field, position included, starts null until set.
 */
public final class CropInfo
{
    public RectF bounds;
    public Integer position;
    public String label;
}
