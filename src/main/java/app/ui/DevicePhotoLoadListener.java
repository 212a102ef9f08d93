package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;

/**
 * Listens to the load of the cropped device picture into the edit dialog and keeps it as JPEG
 * bytes in dialog.photoBytes, which the save stores. Both callbacks return false, so Glide still
 * shows the image or the failure itself. Either way it then sends the page's handler message
 * what = 1 with the Uri, which deletes the cropped file: only once Glide has read it.
 */
public final class DevicePhotoLoadListener implements RequestListener<Drawable> {
    public final DeviceEditDialog dialog;
    public final Handler handler;

    public DevicePhotoLoadListener(DeviceEditDialog dialog, Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        handler.obtainMessage(1, model).sendToTarget();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap;
        if (resource instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) resource).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(Math.max(1, resource.getIntrinsicWidth()), Math.max(1, resource.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            resource.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            resource.draw(canvas);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        dialog.photoBytes = stream.toByteArray();
        handler.obtainMessage(1, model).sendToTarget();
        return false;
    }
}
