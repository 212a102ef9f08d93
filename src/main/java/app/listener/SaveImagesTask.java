/*
 * Kind 0 first reads image bounds and decodes with a sample size from BitmapUtils.computeSize,
 * while any other kind decodes at full size. When a path cannot be decoded, the image is looked up
 * in the media store by display name and read through a content descriptor. Each decoded image is
 * turned upright by its recorded degree, written at quality 80 and its copy's path stored on the
 * item. Each exit from run posts one runnable: TaskRunnable with the saved list on success, or
 * ResultTask for kind 0 and ErrorTask otherwise, with code 0, 1 or 2 for a directory, decode or IO
 * failure.
 */
package app.listener;

import app.maintenance.ui.TaskRunnable;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.BitmapUtils;

import android.content.Context;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Writes the given images as JPEG files into the "upload" folder of the app's pictures directory
 * and hands the result to the callback on the main thread.
 */
public final class SaveImagesTask implements Runnable {
    /**
     * 0 selects the sampled branch, any other value the full-size branch.
     */
    public final int kind;
    public final Context context;
    /**
     * Reached through the runnables that run posts to the main looper.
     */
    public final OnCallbackListener callback;
    public final ArrayList items;

    /**
     * items must hold LocalMedia entries, and their count sets the initial capacity of the result
     * list.
     */
    public SaveImagesTask(Context context, OnCallbackListener callback, ArrayList items, int kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File uploadDir = new File(externalFilesDir, "upload");
                // The folder is created only when missing; if creation fails, no item is processed
                // and the callback gets an empty list through ResultTask 0.
                if (!uploadDir.exists() && !uploadDir.mkdirs()) {
                    new Handler(Looper.getMainLooper()).post(new ResultTask(this, 0));
                } else {
                    ArrayList saved = new ArrayList<>(items.size());
                    try {
                        for (LocalMedia item : (ArrayList<LocalMedia>) items) {
                            // Named after the item's file name, so a later image with the same
                            // name overwrites the earlier copy.
                            File outFile = new File(uploadDir, item.getFileName());
                            // Opening the stream creates or empties the file before decoding, so
                            // an item that cannot be decoded leaves an empty file behind.
                            FileOutputStream stream = new FileOutputStream(outFile);
                            String path = item.getPath();
                            // read the bounds first so the image can be decoded with a sample size
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(path, options);
                            Bitmap bitmap;
                            // BitmapFactory reports -1 sizes when the bounds pass fails; then
                            // decoding is skipped and the media store lookup below is tried.
                            if (!options.mCancel && options.outWidth != -1 && options.outHeight != -1) {
                                // The sample size shrinks each side by that factor; for example 2
                                // turns a 4000x3000 image into 2000x1500.
                                options.inSampleSize = BitmapUtils.computeSize(options.outWidth, options.outHeight);
                                options.inJustDecodeBounds = false;
                                bitmap = BitmapFactory.decodeFile(path, options);
                            } else {
                                bitmap = null;
                            }
                            // The degree comes from the original path and is replaced below if the
                            // media store copy is used.
                            int rotation = BitmapUtils.readPictureDegree(context, item.getPath());
                            if (bitmap == null) {
                                // fall back to the media store entry with the same display name
                                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                        ? MediaStore.Images.Media.getContentUri("external")
                                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                ContentResolver contentResolver = context.getContentResolver();
                                // Matches by display name only; when several rows share the name,
                                // the first one is used.
                                Cursor cursor = contentResolver.query(uri, new String[]{"_id"}, "_display_name=?",
                                        new String[]{item.getFileName()}, null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    // The descriptor closes with the block; an IOException is
                                    // dropped and leaves bitmap null, which fails the item below.
                                    try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(
                                                ContentUris.withAppendedId(uri, cursor.getLong(0)), "r")) {
                                        // This fallback decode uses no sample size, so it returns
                                        // the image at full resolution.
                                        bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
                                        rotation = BitmapUtils.readPictureDegree(context,
                                                ContentUris.withAppendedId(uri, cursor.getLong(0)).toString());
                                    } catch (IOException e) {
                                    }
                                }
                                if (cursor != null) cursor.close();
                            }
                            // Still no bitmap: the stream is closed, ResultTask 1 is posted and
                            // the remaining items are skipped, while earlier items keep the
                            // compress path already set.
                            if (bitmap == null) {
                                stream.close();
                                new Handler(Looper.getMainLooper()).post(new ResultTask(this, 1));
                                return;
                            }
                            if (rotation != 0) {
                                bitmap = BitmapUtils.rotatingImage(bitmap, rotation);
                            }
                            // The output is JPEG whatever the source format.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                            stream.close();
                            // The item now points at the saved copy; saved collects these same
                            // item objects rather than new ones.
                            item.setCompressPath(outFile.getAbsolutePath());
                            bitmap.recycle();
                            saved.add(item);
                        }
                    } catch (IOException e) {
                        // Covers failures to open or close a file; it posts ResultTask 2 and drops
                        // the saved list.
                        new Handler(Looper.getMainLooper()).post(new ResultTask(this, 2));
                        return;
                    }
                    // Reached only when every item was saved; TaskRunnable receives saved with
                    // code 10.
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, saved, 10));
                }
                return;
            }
            // Same flow for any other kind, except decoding is done at full size and failures are
            // reported through ErrorTask.
            default: {
                File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File uploadDir = new File(externalFilesDir, "upload");
                if (!uploadDir.exists() && !uploadDir.mkdirs()) {
                    new Handler(Looper.getMainLooper()).post(new ErrorTask(this, 0));
                } else {
                    ArrayList saved = new ArrayList<>(items.size());
                    try {
                        for (LocalMedia item : (ArrayList<LocalMedia>) items) {
                            File outFile = new File(uploadDir, item.getFileName());
                            FileOutputStream stream = new FileOutputStream(outFile);
                            // Default options mean no sampling, so memory grows with the full
                            // pixel count; a 4000x3000 image in ARGB_8888 takes about 48 MB.
                            Bitmap bitmap = BitmapFactory.decodeFile(item.getPath(), new BitmapFactory.Options());
                            int rotation = BitmapUtils.readPictureDegree(context, item.getPath());
                            if (bitmap == null) {
                                // fall back to the media store entry with the same display name
                                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                        ? MediaStore.Images.Media.getContentUri("external")
                                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                ContentResolver contentResolver = context.getContentResolver();
                                Cursor cursor = contentResolver.query(uri, new String[]{"_id"}, "_display_name=?",
                                        new String[]{item.getFileName()}, null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(
                                                ContentUris.withAppendedId(uri, cursor.getLong(0)), "r")) {
                                        // No padding rectangle is requested, and default options
                                        // again decode at full size.
                                        bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(),
                                                null, new BitmapFactory.Options());
                                        rotation = BitmapUtils.readPictureDegree(context,
                                                ContentUris.withAppendedId(uri, cursor.getLong(0)).toString());
                                    } catch (IOException e) {
                                    }
                                }
                                if (cursor != null) cursor.close();
                            }
                            if (bitmap == null) {
                                stream.close();
                                // Undecodable item: ErrorTask 1 is posted and later items are not
                                // processed.
                                new Handler(Looper.getMainLooper()).post(new ErrorTask(this, 1));
                                return;
                            }
                            if (rotation != 0) {
                                bitmap = BitmapUtils.rotatingImage(bitmap, rotation);
                            }
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                            stream.close();
                            item.setCompressPath(outFile.getAbsolutePath());
                            bitmap.recycle();
                            saved.add(item);
                        }
                    } catch (IOException e) {
                        new Handler(Looper.getMainLooper()).post(new ErrorTask(this, 2));
                        return;
                    }
                    // Success hands saved to TaskRunnable with code 11 instead of 10.
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, saved, 11));
                }
                return;
            }
        }
    }

}
