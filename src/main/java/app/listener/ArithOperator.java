/*
 * Serves two roles through one class. As a picture-selector compress engine it hands non-empty
 * selections to a SaveImagesTask of kind 1 on the serial background executor, which saves
 * full-size JPEG copies and reports through the callback. As a MathFunction, the kind field picks
 * the function: accepts checks the argument count, evaluate computes from the array, and toString
 * gives its display name.
 */
package app.listener;

import app.util.CommonUtil;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import app.media.MediaUtils;

import R.MathFunction;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import com.luck.picture.lib.engine.CompressEngine;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class ArithOperator implements CompressEngine, MathFunction {
    /**
     * Created lazily by getInstance with kind 0.
     */
    public static ArithOperator instance;
    public final int kind;

    public ArithOperator(final int kind) {
        this.kind = kind;
    }

    /**
     * The singleton has kind 0, so it evaluates sin and needs one argument.
     */
    public static ArithOperator getInstance() {
        if (instance == null) {
            synchronized (ArithOperator.class) {
                if (instance == null) {
                    instance = new ArithOperator(0);
                }
            }
        }
        return instance;
    }

    /**
     * On a fast double click or an empty list, nothing is saved and the callback is never called.
     */
    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> arrayList, OnCallbackListener<ArrayList<LocalMedia>> callback) {
        if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick() || arrayList.isEmpty()) {
            return;
        }
        // Kind 1 reaches the full-resolution branch of SaveImagesTask, and the serial executor
        // runs such tasks one at a time.
        AsyncTask.SERIAL_EXECUTOR.execute(new SaveImagesTask(context, callback, arrayList, 1));
    }

    /**
     * Kind 5 takes exactly two arguments and every other kind exactly one, so accepts(2) is true
     * only for kind 5.
     */
    @Override
    public final boolean accepts(final int n) {
        boolean b = true;
        switch (this.kind) {
            default: {
                b = (n == 1 && b);
                break;
            }
            case 3: {
                b = true;
                if (n != 1) {
                    b = false;
                    break;
                }
                break;
            }
            case 5: {
                b = (n == 2 && b);
                break;
            }
            case 2: {
                b = true;
                if (n != 1) {
                    b = false;
                    break;
                }
                break;
            }
            case 4: {
                b = true;
                if (n != 1) {
                    b = false;
                    break;
                }
                break;
            }
        }
        return b;
    }

    /**
     * argCount is not read; array must hold index 0, plus index 1 for kind 5.
     */
    @Override
    public final double evaluate(final double[] array, final int n) {
        switch (this.kind) {
            default: {
                return Math.sin(array[0]);
            }
            case 5: {
                // Java remainder keeps the dividend's sign, so mod(-7, 3) gives -1, not 2.
                return array[0] % array[1];
            }
            case 4: {
                return Math.floor(array[0]);
            }
            case 3: {
                return Math.ceil(array[0]);
            }
            case 2: {
                // Computes acosh(x) as 2*ln(sqrt((x+1)/2)+sqrt((x-1)/2)); x = 1 gives 2*ln(1+0) =
                // 0, and any x below 1 gives NaN.
                final double sqrt = Math.sqrt((array[0] + 1.0) / 2.0);
                return Math.log(Math.sqrt((array[0] - 1.0) / 2.0) + sqrt) * 2.0;
            }
        }
    }

    /**
     * Kind 6 returns sin(x) to match the default evaluate branch, while kinds 0 and 1 fall back to
     * Object's text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 6: {
                return "sin(x)";
            }
            case 5: {
                return "mod(x, y)";
            }
            case 4: {
                return "floor(x)";
            }
            case 3: {
                return "ceil(x)";
            }
            case 2: {
                return "acosh(x)";
            }
        }
    }
}
