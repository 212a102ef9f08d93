// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members the app calls. It serves no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Makes the ad loaders. Keeps the application context for TTAppContextHolder. */
public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        TTAppContextHolder.setContext(context);
        return new TTAdNative();
    }
}
