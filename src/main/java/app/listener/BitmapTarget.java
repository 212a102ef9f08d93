/*
 * Glide target that forwards a loaded bitmap to a picture-selector callback.
 */
package app.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.interfaces.OnCallbackListener;

public final class BitmapTarget extends CustomTarget<Bitmap> {
    /**
     * Receives the bitmap on each successful load.
     */
    public final OnCallbackListener<Bitmap> callback;

    public BitmapTarget(OnCallbackListener<Bitmap> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.callback.onCall(bitmap);
    }

    /**
     * A failed or cleared load never calls the callback, so a waiting caller receives nothing.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
