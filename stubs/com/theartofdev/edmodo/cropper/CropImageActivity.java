// Stand-in for Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo.cropper), which
// no registry serves. It shows no crop window: it crops at once, as the options say, and finishes.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import app.crop.CropResult;
import crop.CropOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the image (extra CROP_IMAGE_EXTRA_SOURCE) turned upright by its EXIF orientation, crops it
 * with CROP_IMAGE_EXTRA_OPTIONS, writes a JPEG into the cache dir and finishes with RESULT_OK and a
 * CropResult holding the file's Uri under CROP_IMAGE_EXTRA_RESULT; on failure with result code 204.
 * Both extras come in the bundle CROP_IMAGE_EXTRA_BUNDLE.
 */
public class CropImageActivity extends Activity {
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        try {
            Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
            bundle.setClassLoader(getClassLoader());
            Uri source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
            CropOptions options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
            Bitmap cropped = crop(source, options != null ? options : new CropOptions());
            File file = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropResult(Uri.fromFile(file)));
            setResult(RESULT_OK, result);
        } catch (Exception | OutOfMemoryError e) {
            Log.e("CropImageActivity", "crop failed", e);
            // On failure this result carries only a null Uri and the exception is just logged,
            // whereas the library's ActivityResult also hands back the error.
            result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropResult(null));
            setResult(CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Bitmap crop(Uri source, CropOptions options) throws IOException {
        int degrees;
        try (InputStream in = open(source)) {
            degrees = new ExifInterface(in).getRotationDegrees();
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, decode);
        }
        boolean turned = degrees % 180 != 0;
        Rect area = cropArea(turned ? decode.outHeight : decode.outWidth,
                turned ? decode.outWidth : decode.outHeight, options);
        decode.inJustDecodeBounds = false;
        decode.inSampleSize = sampleSize(area.width(), area.height(), options);
        Bitmap bitmap;
        try (InputStream in = open(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        if (degrees != 0) {
            Matrix upright = new Matrix();
            upright.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), upright, true);
        }
        area = cropArea(bitmap.getWidth(), bitmap.getHeight(), options);
        return resize(Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height()), options);
    }

    private InputStream open(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }

    /** The largest centred area of the requested aspect, or the whole image. */
    private static Rect cropArea(int width, int height, CropOptions options) {
        if (!options.fixAspectRatio) {
            return new Rect(0, 0, width, height);
        }
        int w = width;
        int h = (int) ((long) width * options.aspectRatioY / options.aspectRatioX);
        if (h > height) {
            h = height;
            w = (int) ((long) height * options.aspectRatioX / options.aspectRatioY);
        }
        w = Math.max(1, w);
        h = Math.max(1, h);
        return new Rect((width - w) / 2, (height - h) / 2, (width - w) / 2 + w, (height - h) / 2 + h);
    }

    /** Halves the image while the cropped area stays at least the requested size. */
    private static int sampleSize(int width, int height, CropOptions options) {
        int sample = 1;
        if (options.requestSizeMode != CropOptions.NONE && options.requestWidth > 0 && options.requestHeight > 0) {
            while (width / (sample * 2) >= options.requestWidth && height / (sample * 2) >= options.requestHeight) {
                sample *= 2;
            }
        }
        return sample;
    }

    private static Bitmap resize(Bitmap bitmap, CropOptions options) {
        int mode = options.requestSizeMode;
        if (mode < CropOptions.RESIZE_INSIDE || options.requestWidth <= 0 || options.requestHeight <= 0) {
            return bitmap;
        }
        int width = options.requestWidth;
        int height = options.requestHeight;
        if (mode != CropOptions.RESIZE_EXACT) {
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            if (mode == CropOptions.RESIZE_INSIDE && scale >= 1) {
                return bitmap;
            }
            width = Math.max(1, Math.round(bitmap.getWidth() * scale));
            height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
