/*
 * Glide target that shows a loaded bitmap with rounded corners.
 */
package app.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class RoundedImageTarget extends BitmapImageViewTarget {
    /**
     * Supplies the resources used to build the rounded drawable.
     */
    public final Context context;
    public final ImageView imageView;

    /**
     * view goes to the superclass, while imageView is the one that receives the rounded
     * drawable.
     */
    public RoundedImageTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    /**
     * Replaces the superclass's plain bitmap display: the bitmap is wrapped in a
     * RoundedBitmapDrawable with an 8-pixel corner radius, built from context's resources, and set
     * on imageView.
     */
    @Override
    protected final void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(this.context.getResources(), bitmap);
        rounded.setCornerRadius(8.0f);
        this.imageView.setImageDrawable(rounded);
    }
}
