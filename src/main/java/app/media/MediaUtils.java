/*
 * Collects static Android helpers: fragment and activity lifecycle checks, storage permission
 * lists and grant checks, ROM version probes, a media content URI test, toasts, classpath resource
 * lookup, stream reading, and growth of a row array. The two lifecycle checks both go through
 * isActivityDead, so a null, finishing or destroyed activity makes them answer false. The array
 * returned by getStoragePermissions can be passed straight to hasPermissions, which requires every
 * listed permission to be granted.
 */
package app.media;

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
 * The static helpers need no instance.
 */
public abstract class MediaUtils {

    /**
     * Returns false for a dead activity and also when a fragment with this tag is already present,
     * so adding by this tag does not create a duplicate.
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
     * True only when the back stack holds exactly one entry. Zero entries, two or more entries, or
     * a dead activity all give false.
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
     * Null counts as dead, and this order of checks means isFinishing is never called on null.
     */
    public static boolean isActivityDead(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return activity.isDestroyed();
    }

    /**
     * Doubles the capacity only when the array is full, meaning rowSize equals its length. The new
     * array shares the same row arrays and leaves the new slots null: with 4 of 4 rows used, the
     * result has 8 slots and rows 4 to 7 are null. Any other rowSize returns m unchanged. m must
     * not be null.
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

    /**
     * Matches only content URIs whose authority is exactly "media"; a null uri gives false instead
     * of throwing.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static Integer cachedVersion;

    /**
     * Removes "Flyme", "OS" and spaces from Build.DISPLAY and reads the first remaining character.
     * For example, "Flyme OS 8.1.0" becomes "8.1.0", then "8", and returns 8. Returns 0 when
     * DISPLAY is empty, lacks "Flyme", or that character is not a digit.
     */
    public static int getFlymeVersion() {
        String rom = Build.DISPLAY;
        if (!TextUtils.isEmpty(rom)) {
            if (rom.contains("Flyme")) {
                rom = rom.replaceAll("Flyme", "");
                rom = rom.replaceAll("OS", "");
                rom = rom.replaceAll(" ", "");
                rom = rom.substring(0, 1);
                // On a single character this pattern matches only a digit, because a sign must be
                // followed by at least one digit.
                Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
                if (pattern.matcher(rom).matches()) {
                    return Integer.parseInt(rom);
                }
            }
        }
        return 0;
    }

    /**
     * Depends on both the device level and the app's target. On API 33 and above, an app targeting
     * 33 gets only READ_MEDIA_IMAGES, while an older target also gets READ_EXTERNAL_STORAGE. Below
     * API 33, the read and write external storage pair is returned.
     */
    static public String[] getStoragePermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean targets33 = context.getApplicationInfo().targetSdkVersion >= 33;
            if (targets33) {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE};
            }
        } else {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    /**
     * Stops at the first permission that is not granted; an empty array returns true.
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
        // ClassLoader lookups take names without a leading slash, so one is removed here. It is
        // added back only for the Class lookup, where the slash makes the name absolute.
        // strResource must not be null.
        if (strResource.startsWith("/"))
            strResource = strResource.substring(1);
        InputStream is = null;
        // Sources are tried in this order: the given loader, the thread's context loader, this
        // class, then the system loader. The first non-null stream is returned.
        if (loaderToCache != null) {
            is = loaderToCache.getResourceAsStream(strResource);
            if (is != null) return is;
        }
        // Any Throwable from the context loader lookup is ignored, and the search moves on to the
        // next source.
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
            // Runs the getprop command and keeps only the first line of its output; readLine gives
            // null if the process prints nothing.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            // Failure to start the process or to read its output yields null.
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
     * @param  input InputStream to be read.
     * @return byte[] Resulting data.
     * @throws IOException If reading from the stream fails.
     */

    public static byte[] readAllBytes(InputStream input) throws IOException {
        // Reads until end of stream and returns an empty array for an empty stream. The caller
        // still owns input and must close it.
        int readAmount = 8 * 1024;
        int read = 0;
        byte[] buffer = new byte[readAmount];

        ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();

        // InputStream.read blocks until at least one byte is available or returns -1 at end, so
        // with an 8 KiB buffer the loop exits only at end of stream.
        while ((read = input.read(buffer)) >= 1) {
            outputBuffer.write(buffer, 0, read);
        }
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns everything
        // written.
        outputBuffer.close();
        return outputBuffer.toByteArray();
    }
}
