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

import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.Model;
import loader.WrappedLoader;

import R.MathFunction;

import compress.CompressEngine;

import lookup.SourceFactory;

import source.BufferedSource;
import source.ByteArraySource;
import app.media.DataSource;
import source.FileSource;
import source.MapFailedException;
import source.MappedSource;
import app.media.MediaUtils;
import source.PagedSource;

import text.Messages;

import callback.ResultCallback;

/**
 * kind selects the function: 2 asin, 3 cos, 4 base-2 log, 5 the constant pi, and any other kind
 * sinh.
 */
public final class TrigOperator implements CompressEngine, MathFunction, LoaderFactory, SourceFactory {
    public static TrigOperator instance;
    public final int kind;

    public TrigOperator(final int kind) {
        this.kind = kind;
    }

    /**
     * The shared instance has kind 0, so evaluate computes sinh.
     */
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
     * An empty file is read through FileSource with no mapping.
     */
    public DataSource readFromFile(RandomAccessFile randomAccessFile) throws IOException {
        if (randomAccessFile.length() <= 0) {
            return new FileSource(randomAccessFile);
        }
        try {
            FileChannel channel = randomAccessFile.getChannel();
            // channels of up to 64 MB use the single mapped source
            if (channel.size() <= 67108864L) {
                return new BufferedSource(new MappedSource(channel));
            }
            // Channels over 67108864 bytes (64 × 1024 × 1024) are read through PagedSource.
            return new BufferedSource(new PagedSource(channel));
        } catch (MapFailedException e) {
            // A failed mapping falls back to plain reads on the same open file.
            return new FileSource(randomAccessFile);
        }
    }

    /**
     * Tried in order: a readable local file, then URL prefixes, then a resource lookup. On a file
     * error the RandomAccessFile is closed before rethrowing, and on success it stays open with
     * the returned source.
     */
    public DataSource readFromPath(String str) throws IOException {

        File file = new File(str);
        if (file.canRead()) {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            try {
                return readFromFile(randomAccessFile);
            } catch (IOException e) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
                throw e;
            } catch (RuntimeException e2) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
                throw e2;
            }
        }
        // Only these prefixes are opened as URLs; any other string is looked up as a resource.
        if (str.startsWith("file:/") || str.startsWith("http://") || str.startsWith("https://") || str.startsWith("jar:") || str.startsWith("wsjar:") || str.startsWith("wsjar:") || str.startsWith("vfszip:")) {
            // The whole URL body is read into memory before returning.
            InputStream inputStream = new URL(str).openStream();
            try {
                try {
                    return new ByteArraySource(MediaUtils.readBytes(inputStream));
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            } finally {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        } else {
            // A string that is neither a readable file nor a listed URL throws IOException if no
            // such resource exists.
            InputStream resourceStream = MediaUtils.getResourceStream(str, null);
            if (resourceStream == null) {
                throw new IOException(Messages.compose("1.not.found.as.file.or.resource", str));
            }
            try {
                return new ByteArraySource(MediaUtils.readBytes(resourceStream));
            } finally {
                try {
                    resourceStream.close();
                } catch (IOException ignored) {
                }
            }
        }

    }

    /**
     * If d.p() is true or the list is empty, nothing is saved and the callback is never called.
     * Kind 0 samples images down.
     */
    @Override
    public void saveImages(Context context, ArrayList arrayList, ResultCallback callback) {
        if (com.bumptech.glide.d.p() || arrayList.isEmpty()) {
            return;
        }
        AsyncTask.SERIAL_EXECUTOR.execute(new SaveImagesTask(context, callback, arrayList, 0));
    }

    /**
     * pi (kind 5) takes no arguments; every other kind takes one.
     */
    @Override
    public boolean accepts(final int n) {
        switch (this.kind) {
            default: {
                return n == 1;
            }
            case 5: {
                boolean b;
                if (n == 0) {
                    b = true;
                }
                else {
                    b = false;
                }
                return b;
            }
            case 3: {
                boolean b2;
                if (n == 1) {
                    b2 = true;
                }
                else {
                    b2 = false;
                }
                return b2;
            }
            case 4: {
                boolean b3;
                if (n == 1) {
                    b3 = true;
                }
                else {
                    b3 = false;
                }
                return b3;
            }
            case 2: {
                boolean b4;
                if (n == 1) {
                    b4 = true;
                }
                else {
                    b4 = false;
                }
                return b4;
            }
        }
    }

    /**
     * Wraps the registry's Model-to-InputStream loader and passes 1 through unchanged.
     */
    @Override
    public Loader createDecoder(LoaderRegistry registry) {
        return new WrappedLoader(registry.build(Model.class, InputStream.class), 1);
    }

    @Override
    public double evaluate(double[] array, int n) {
        switch (this.kind) {
            default: {
                // sinh as (e^x − e^−x)/2, so x = 0 gives 0 and x = 1 gives about 1.1752.
                return (Math.pow(2.718281828459045, array[0]) - Math.pow(2.718281828459045, -array[0])) / 2.0;
            }
            case 5: {
                // array is never read, which matches accepts(0).
                return 3.141592653589793;
            }
            case 4: {
                // Base-2 log by change of base: log2(8) = ln 8 / ln 2 ≈ 3. Zero gives −Infinity
                // and negatives give NaN.
                return Math.log(array[0]) / Math.log(2.0);
            }
            case 3: {
                return Math.cos(array[0]);
            }
            case 2: {
                // Returns NaN for arguments outside [−1, 1].
                return Math.asin(array[0]);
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
