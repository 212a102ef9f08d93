package app.media;

import app.file.FileNameGenerator;
import app.mapping.ByteKey;
import app.mapping.ConstantValue;
import app.mapping.RangeValue;
import app.mapping.ValueType;
import app.selector.SelectionConfig;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

/**
 * Subclasses implement process, which forEachInRange calls once for each key it expands. The
 * static helpers need no instance.
 */
public abstract class MediaUtils {

    public abstract void process(ByteKey key, ValueType value);

    /**
     * Returns false for a dead activity or when a fragment with this tag is already attached, so
     * the same tag is never added twice.
     */
    public static boolean canAddFragment(FragmentActivity fragmentActivity, String tag) {
        if (isActivityDead(fragmentActivity)) {
            return false;
        } else {
            Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * A dead activity reports false instead of reaching its FragmentManager.
     */
    public static boolean hasSingleBackStackEntry(FragmentActivity fragmentActivity) {
        if (isActivityDead(fragmentActivity)) {
            return false;
        } else {
            FragmentManager fm = fragmentActivity.getSupportFragmentManager();
            if (fm.getBackStackEntryCount() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null activity counts as dead. A finishing one counts too, even before it is destroyed.
     */
    public static boolean isActivityDead(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return activity.isDestroyed();
    }

    /**
     * Grows only when full (rowSize == m.length), doubling the capacity: 4 full rows become an
     * 8-slot array whose slots 4 to 7 are null. Row arrays are shared, not copied. An empty m with
     * rowSize 0 yields another empty array.
     */
    public static double[][] growRows(double[][] m, int rowSize) {
        if (rowSize == m.length) {
            int newRowSize = rowSize * 2;
            double[][] newRows = new double[newRowSize][];
            for (int i = 0; i < rowSize; i++) {
                newRows[i] = m[i];
            }
            return newRows;
        }
        return m;
    }

    public static Uri createOutputUri(Context context, SelectionConfig config) {
        String suffix = "";
        String fileName;
        // With keepFileName false the name gets a "<millis>_" prefix. An empty outputFileName
        // leaves fileName empty.
        if (!TextUtils.isEmpty(config.outputFileName)) {
            if (config.keepFileName) {
                fileName = config.outputFileName;
            } else {
                fileName = System.currentTimeMillis() + "_" + config.outputFileName;
            }
        } else {
            fileName = suffix;
        }
        Uri uri;
        if (com.bumptech.glide.e_2.p() && TextUtils.isEmpty(config.outputDir)) {
            // insert a MediaStore entry instead of creating a file
            String mimeType = config.mimeType;
            Uri outUri;
            String appName = "DCIM/Camera";
            outUri = null;
            Context appContext = context.getApplicationContext();
            String recordPath = null;
            String state = Environment.getExternalStorageState();
            String dateTaken = com.bumptech.glide.c.u(System.currentTimeMillis());
            String newFileName = null;
            String originalFileName = fileName;
            ContentValues contentValues = new ContentValues(3);
            // Both an empty name and a name without a '.' get a generated display name starting
            // with "IMG_".
            if (TextUtils.isEmpty(originalFileName)) {
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, FileNameGenerator.create("IMG_"));
            } else {
                newFileName = originalFileName.lastIndexOf(".") == -1
                        ? FileNameGenerator.create("IMG_")
                        : originalFileName.replaceAll(originalFileName.substring(originalFileName.lastIndexOf(".")), suffix);
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, newFileName);
            }

            // The images collection takes image types only, so an empty or video MIME type is
            // recorded as image/jpeg.
            contentValues.put(MediaStore.Images.Media.MIME_TYPE,
                    TextUtils.isEmpty(mimeType) || mimeType.startsWith("video") ? "image/jpeg" : mimeType);
            if (com.bumptech.glide.e_2.p()) {
                contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, dateTaken);
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, appName);
            }
            // Without mounted external storage the entry goes to the internal images collection.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                outUri = appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                outUri = appContext.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues);
            }
            // insert may return null. In that case both the returned Uri and outputPath are null.
            uri = outUri;
            config.outputPath = outUri != null ? outUri.toString() : recordPath;
        } else {
            File cameraFile = com.bumptech.glide.d.d(context, fileName, config.outputType, 1, config.outputDir);
            config.outputPath = cameraFile.getAbsolutePath();
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            String providerAuthority = context.getPackageName() + ".luckProvider";
            uri = FileProvider.getUriForFile(context, providerAuthority, cameraFile);
        }
        return uri;
    }

    /**
     * Calls process for every key from s to e inclusive, reading both as big-endian unsigned
     * numbers of equal length. For example, start {0x00,0x10} and end {0x00,0x12} give keys 0010,
     * 0011 and 0012, and a ConstantValue of 5 maps them to 5, 6 and 7. If start is above end,
     * nothing is processed.
     */
    public void forEachInRange(final ByteKey s, final ByteKey e, final ValueType v) {
        // Each key is written into start below, so the loop works on a fresh array and not on the
        // bytes held by s.
        final byte[] start = copyBytes(s);
        final byte[] end = copyBytes(e);
        if (start.length != end.length || 0 == start.length) {
            throw new IllegalArgumentException("Invalid map.");
        }
        byte[] value = null;
        if (v instanceof ByteKey) {
            value = copyBytes((ByteKey) v);
        }
        int ls = 0; // start value
        int le = 0;  // end value
        // Only the last four bytes fit in the int. Earlier bytes are shifted out.
        for (int i = 0; i < start.length; i++) {
            // 一个int占4个字节，每个byte填进去都需要清除高3个字节的正负标识符产生的影响，
            // (前面补了3个字节的1)，所以只需要&255将高3个字节全部置为0即可
            ls = (ls << 8) | (start[i] & 0xff);
        }
        for (int i = 0; i < end.length; i++) {
            le = (le << 8) | (end[i] & 0xff);
        }
        for (int l = ls; l <= le; l++) {
            int tmp = l;
            // 把tmp逐字节写回start，低位字节在最后
            int count = start.length - 1;
            while (count >= 0) {
                // The cast keeps the low 8 bits of each step, and bytes above the key length are
                // dropped.
                start[count] = (byte) tmp;
                tmp = tmp >>> 8;
                count--;
            }
            ByteKey k = new ByteKey(start);
            k.expanded = true;
            // A RangeValue is indexed by the offset from start. Values that are neither
            // RangeValue, ConstantValue nor ByteKey make the loop process nothing.
            if (v instanceof RangeValue) {
                process(k, ((RangeValue) v).get(l - ls));
            } else if (v instanceof ConstantValue) {
                process(k, new ConstantValue((int) ((ConstantValue) v).value + l - ls));
            } else if (null != value) {
                ByteKey val = new ByteKey(value);
                val.expanded = true;
                // The last byte is bumped after each key with no carry into earlier bytes, so 0xFF
                // wraps to 0x00.
                value[value.length - 1]++;
                process(k, val);
            }
        }
    }

    /**
     * "media" is the MediaStore authority. File Uris, FileProvider Uris and null all return false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Always returns a new array of the same length, so callers may modify it freely.
     */
    public static byte[] copyBytes(ByteKey s) {
        byte[] answer = s.getBytes();
        byte[] ret = new byte[answer.length];
        System.arraycopy(answer, 0, ret, 0, answer.length);
        return ret;
    }

    public static Integer cachedVersion;

    /**
     * Keeps the first character left after stripping "Flyme", "OS" and spaces: "Flyme 8.1.5" gives
     * "8". Returns 0 when the display string lacks "Flyme" or that character is not a digit.
     */
    public static int getFlymeVersion() {
        String rom = Build.DISPLAY;
        if (!TextUtils.isEmpty(rom)) {
            if (rom.contains("Flyme")) {
                rom = rom.replaceAll("Flyme", "");
                rom = rom.replaceAll("OS", "");
                rom = rom.replaceAll(" ", "");
                rom = rom.substring(0, 1);
                Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
                if (pattern.matcher(rom).matches()) {
                    return com.bumptech.glide.c.s(rom);
                }
            }
        }
        return 0;
    }

    static public String[] getStoragePermissions(Context context) {
        // From API 33, reading storage uses per-media permissions. Apps targeting below 33 also
        // request READ_EXTERNAL_STORAGE on those devices.
        if (Build.VERSION.SDK_INT >= 33) {
            boolean targetSdk_33 = context.getApplicationInfo().targetSdkVersion >= 33;
            if (targetSdk_33) {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE};
            }
        } else {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    /**
     * An empty array counts as granted. The first permission that is not granted returns false.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String p : permissions) {
            int result = ContextCompat.checkSelfPermission(context.getApplicationContext(), p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public static void showToast(Context context, String tips) {
        // The application context keeps the toast from referencing the caller's activity.
        Toast.makeText(context.getApplicationContext(), tips, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the stream of the specified resource
     *
     * @param strResource   the string with the resources relative path
     * @param loaderToCache ClassLoader tried first, may be null
     * @return the stream of this resource, <CODE>null</CODE> if not found
     */
    public static InputStream getResourceStream(String strResource, ClassLoader loaderToCache) {
        // ClassLoader lookups take names without a leading '/'. The slash is added back only for
        // Class.getResourceAsStream, which would otherwise resolve against this class's package.
        // Lookups go in order: the given loader, the thread context loader, this class, then the
        // system loader, and the first non-null stream wins.
        if (strResource.startsWith("/"))
            strResource = strResource.substring(1);
        InputStream is = null;
        if (loaderToCache != null) {
            is = loaderToCache.getResourceAsStream(strResource);
            if (is != null) return is;
        }
        // Any failure while reaching the context loader is ignored, and the next lookup is tried.
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            if (contextClassLoader != null) {
                is = contextClassLoader.getResourceAsStream(strResource);
            }
        } catch (Throwable e) {
        }
        if (is == null) {
            is = MediaUtils.class.getResourceAsStream('/' + strResource);
        }
        if (is == null) {
            is = ClassLoader.getSystemResourceAsStream(strResource);
        }

        return is;
    }

    public static String getMiuiVersion() {
        String propName = "ro.miui.ui.version.code";
        String line;
        BufferedReader input = null;
        try {
            // Returns the first output line of getprop. Returns null on IOException or when there
            // is no output.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * Reads all bytes from an input stream into a byte array.
     *
     * @param  Input InputStream to be read.
     * @return byte[] Resulting data.
     * @throws IOException If reading from the stream fails.
     */

    public static byte[] readAllBytes(InputStream Input) throws IOException {
        // Reads until end of stream and returns an empty array for an empty stream. The caller
        // still owns Input and must close it.
        int readAmount = 8 * 1024;
        int read = 0;
        byte[] buffer = new byte[readAmount];

        ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();

        while ((read = Input.read(buffer)) >= 1) {
            outputBuffer.write(buffer, 0, read);
        }
        outputBuffer.close();
        return outputBuffer.toByteArray();
    }
}
