/*
 * Mirrors ArithOperator with other functions. As a compress engine it hands non-empty selections
 * to a SaveImagesTask of kind 0, whose images are decoded with a sample size. As a MathFunction
 * its kind selects sinh, pi, a base-2 logarithm, cos or asin, with accepts checking the argument
 * count and toString giving the display name.
 */
package app.listener;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;


import R.MathFunction;

import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import app.media.MediaUtils;



public final class TrigOperator implements CompressEngine, MathFunction {
    /**
     * Created lazily by getInstance with kind 0, the sinh function.
     */
    public static TrigOperator instance;
    public final int kind;

    public TrigOperator(final int kind) {
        this.kind = kind;
    }

    public static TrigOperator getInstance() {
        if (instance == null) {
            synchronized (TrigOperator.class) {
                if (instance == null) {
                    instance = new TrigOperator(0);
                }
            }
        }
        return instance;
    }

    /**
     * On a fast double click or an empty list, nothing is saved and the callback is never called.
     * Kind 0 samples images down.
     */
    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> arrayList, OnCallbackListener<ArrayList<LocalMedia>> callback) {
        if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick() || arrayList.isEmpty()) {
            return;
        }
        // Tasks queued here and by ArithOperator share the one serial executor, so saves run one
        // at a time.
        AsyncTask.SERIAL_EXECUTOR.execute(new SaveImagesTask(context, callback, arrayList, 0));
    }

    /**
     * Kind 5 takes no arguments and every other kind exactly one, so accepts(0) is true only for
     * kind 5.
     */
    @Override
    public boolean accepts(final int n) {
        switch (this.kind) {
            default: {
                return n == 1;
            }
            case 5: {
                boolean accepted;
                if (n == 0) {
                    accepted = true;
                }
                else {
                    accepted = false;
                }
                return accepted;
            }
            case 3: {
                boolean accepted;
                if (n == 1) {
                    accepted = true;
                }
                else {
                    accepted = false;
                }
                return accepted;
            }
            case 4: {
                boolean accepted;
                if (n == 1) {
                    accepted = true;
                }
                else {
                    accepted = false;
                }
                return accepted;
            }
            case 2: {
                boolean accepted;
                if (n == 1) {
                    accepted = true;
                }
                else {
                    accepted = false;
                }
                return accepted;
            }
        }
    }

    /**
     * argCount is ignored and kind 5 never reads array; the other kinds read index 0.
     */
    @Override
    public double evaluate(double[] array, int n) {
        switch (this.kind) {
            default: {
                // sinh(x) from exponentials: x = 0 gives 0, and x = 1 gives (2.718 - 0.368) / 2,
                // about 1.175.
                return (Math.pow(Math.E, array[0]) - Math.pow(Math.E, -array[0])) / 2.0;
            }
            case 5: {
                return Math.PI;
            }
            case 4: {
                // Base-2 logarithm by change of base: x = 8 gives 3, 0 gives negative infinity and
                // a negative x gives NaN.
                return Math.log(array[0]) / Math.log(2.0);
            }
            case 3: {
                return Math.cos(array[0]);
            }
            case 2: {
                // Inputs outside -1 to 1 return NaN; asin(1) is about 1.5708.
                return Math.asin(array[0]);
            }
        }
    }

    /**
     * Kind 6 and every kind without its own case, 0 and 1 included, show sinh(x).
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return "sinh(x)";
            }
            case 6: {
                return "sinh(x)";
            }
            case 5: {
                return "pi()";
            }
            case 4: {
                return "lg(x)";
            }
            case 3: {
                return "cos(x)";
            }
            case 2: {
                return "asin(x)";
            }
        }
    }
}
