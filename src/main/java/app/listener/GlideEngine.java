/*
 * Serves two roles in one class. As PictureSelector's image engine, it forwards each load, pause
 * and resume to Glide. As a MathFunction, it answers accepts, evaluate and toString by switching
 * on the immutable kind. getInstance lazily builds one shared kind-0 object, and other kinds come
 * only from the public constructor. The image methods never read kind, so the two roles share no
 * state.
 */
package app.listener;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import android.content.Context;
import android.widget.ImageView;



import java.io.File;
import java.io.IOException;


import R.MathFunction;




/**
 * kind selects the function: 2 asinh, 3 cosh, 4 natural log, 5 pow, and any other kind sqrt. The
 * shared instance has kind 0.
 */
public final class GlideEngine implements MathFunction, ImageEngine {
    public static GlideEngine instance;
    public final int kind;

    public GlideEngine(final int kind) {
        this.kind = kind;
    }

    /**
     * Double-checked locking: the first caller creates the kind-0 object under the class lock, and
     * later callers get that same object without locking.
     */
    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine(0);
                }
            }
        }
        return instance;
    }

    // The shared instance is PictureSelector's image engine, loading through Glide. Requests for a
    // finished activity are skipped.
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }
    }

    // Album covers are small bitmaps with rounded corners.
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // override(180, 180) combined with sizeMultiplier(0.5f) decodes at 90 by 90,
        // center-cropped to fill.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f).centerCrop()
                    .into(new RoundedImageTarget(imageView, context, imageView));
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }

    @Override
    public void pauseRequests(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Pauses only the requests of this context's RequestManager; they stay paused until
            // resumeRequests is called for the same context.
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    @Override
    public boolean accepts(int n) {
        // Arity check: kind 5 (pow) takes exactly two arguments and every other kind exactly one,
        // so the shared kind 0 accepts 1 and rejects 0 or 2.
        switch (this.kind) {
            default: {
                return n == 1;
            }
            case 5: {
                return n == 2;
            }
            case 4: {
                return n == 1;
            }
            case 3: {
                return n == 1;
            }
            case 2: {
                return n == 1;
            }
        }
    }

    @Override
    public double evaluate(double[] array, int n) {
        // Only array[0] is read, plus array[1] for kind 5; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        switch (this.kind) {
            default: {
                // A negative argument gives NaN.
                return Math.sqrt(array[0]);
            }
            case 5: {
                // Reads two arguments, which matches accepts(2) for kind 5.
                return Math.pow(array[0], array[1]);
            }
            case 4: {
                // ln(0) gives negative infinity, a negative argument gives NaN, and ln(e) gives 1.
                return Math.log(array[0]);
            }
            case 3: {
                // Math.pow of e overflows to infinity once |x| passes about 709.78, so the result
                // is infinity there.
                final double pow = Math.pow(Math.E, array[0]);
                // cosh as (e^x + e^−x)/2, so x = 0 gives 1.
                return (Math.pow(Math.E, -array[0]) + pow) / 2.0;
            }
            case 2: {
                // asinh as ln(x + sqrt(x² + 1)), so x = 0 gives 0 and x = 1 gives about 0.8814.
                return Math.log(Math.sqrt(array[0] * array[0] + 1.0) + array[0]);
            }
        }
    }

    @Override
    public String toString() {
        // Only kinds 2 to 6 have a formula name; the shared kind 0, although it computes sqrt,
        // falls back to Object's class-and-hash string.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 6: {
                return "sqrt(x)";
            }
            case 5: {
                return "pow(x, y)";
            }
            case 4: {
                return "ln(x)";
            }
            case 3: {
                return "cosh(x)";
            }
            case 2: {
                return "asinh(x)";
            }
        }
    }
}
