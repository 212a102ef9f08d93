/*
 * Receives the ad SDK's init result and logs it under AppLog.TAG; success also logs whether the
 * SDK reports ready.
 */
package adinit;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class SdkInitCallback implements TTAdSdk.Callback {
    @Override
    public final void success() {
        Log.i(AppLog.TAG, "success: " + TTAdSdk.isSdkReady());
    }

    @Override
    public final void fail(int code, String msg) {
        Log.e(AppLog.TAG, "fail:  code = " + code + " msg = " + msg);
    }
}
