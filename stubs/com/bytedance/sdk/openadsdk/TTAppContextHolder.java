// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members the app calls. It serves no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.ralrivex.weixiubiji.BoxApp;

/**
 * The application context, kept by TTAdSdk.init and createAdNative; before either ran (a screen
 * started on its own) it is the app's BoxApp.
 */
public final class TTAppContextHolder {
    private static Context context;

    private TTAppContextHolder() {
    }

    static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context != null ? context : BoxApp.instance;
    }
}
