package app.listener;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import load.DataEncoder;
import load.LoadOptions;

import engine.PooledObject;
import engine.ResourceHolder;

import java.io.File;
import java.io.IOException;

import decode.DecodeListener;

import R.MathFunction;

import pool.ObjectFactory;

import bitmap.BitmapStore;

import buffer.BufferFiles;

/**
 * kind selects the function: 2 asinh, 3 cosh, 4 natural log, 5 pow, and any other kind sqrt. The
 * shared instance has kind 0.
 */
public final class GifEncoder implements MathFunction, ObjectFactory, DecodeListener, DataEncoder {
    public static GifEncoder instance;
    public final int kind;

    public GifEncoder(final int kind) {
        this.kind = kind;
    }

    public static GifEncoder getInstance() {
        if (instance == null) {
            synchronized (GifEncoder.class) {
                if (instance == null) {
                    instance = new GifEncoder(0);
                }
            }
        }
        return instance;
    }

    /**
     * data must be a ResourceHolder holding a GifDrawable. Returns false when writing fails.
     */
    @Override
    public boolean encode(Object data, File file, LoadOptions options) {
        GifDrawable drawable = (GifDrawable) ((ResourceHolder) data).get();
        try {
            // Writes a read-only view, so the original buffer's position and limit are left
            // unchanged.
            BufferFiles.writeToFile(drawable.a.a.a.d.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // 5 is Log.WARN, so the warning appears only when that level is enabled for the tag.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public int getEncodeStrategy(LoadOptions options) {
        return 1;
    }

    @Override
    public Object create() {
        return new PooledObject();
    }

    @Override
    public void onDecoded(Bitmap bitmap, BitmapStore pool) {}

    @Override
    public boolean accepts(int n) {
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
    public void onBoundsRead() {}

    @Override
    public double evaluate(double[] array, int n) {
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
                return Math.log(array[0]);
            }
            case 3: {
                final double pow = Math.pow(2.718281828459045, array[0]);
                // cosh as (e^x + e^−x)/2, so x = 0 gives 1.
                return (Math.pow(2.718281828459045, -array[0]) + pow) / 2.0;
            }
            case 2: {
                // asinh as ln(x + sqrt(x² + 1)), so x = 0 gives 0 and x = 1 gives about 0.8814.
                return Math.log(Math.sqrt(array[0] * array[0] + 1.0) + array[0]);
            }
        }
    }

    @Override
    public String toString() {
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
