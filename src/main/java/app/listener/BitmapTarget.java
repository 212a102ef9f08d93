package app.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import callback.ResultCallback;

import target.CallbackTarget;

/**
 * Hands the loaded Bitmap to the callback. onLoadFailed does nothing, so a failed load never
 * reaches the callback.
 */
public final class BitmapTarget extends CallbackTarget {
    public final ResultCallback callback;

    public BitmapTarget(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResourceLoaded(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.callback.onResult(bitmap);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }
}
