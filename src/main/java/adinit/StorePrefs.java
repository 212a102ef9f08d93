/*
 * Opens the private store preferences once, on first use of the class, so BoxApp.instance must
 * already be set.
 */
package adinit;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrivex.weixiubiji.BoxApp;

public abstract class StorePrefs {
    public static final SharedPreferences storePrefs;

    static {
        storePrefs = BoxApp.instance.getSharedPreferences("store", Context.MODE_PRIVATE);
    }
}
