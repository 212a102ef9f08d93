/*
 * Handles the load and render callbacks of a splash ad for GuideActivity. A successful load makes
 * the activity's ad container visible and shows the ad inside it. A successful render attaches a
 * SplashAdEventListener, which handles the ad's later show, click and close events. A load or
 * render failure logs the error code and message and calls jumpToMain, so the activity moves on
 * without an ad.
 */
package app.async;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.ralrivex.weixiubiji.GuideActivity;

public final class GuideSplashListener implements TTAdNative.CSJSplashAdListener {

    public final GuideActivity activity;

    public GuideSplashListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd splashAd) {
        Log.i("辣椒啊广告", "onSplashRenderSuccess成功");

        // A null ad gets no event listener, so its close can never trigger jumpToMain through
        // SplashAdEventListener.
        if (splashAd != null) {
            splashAd.setSplashAdListener(new SplashAdEventListener(activity));
        }
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
        Log.e("辣椒啊广告", "onSplashRenderFail，错误码: " + error.getCode() + ", 错误信息: " + error.getMsg());
        activity.jumpToMain();
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd splashAd) {
        Log.i("辣椒啊广告", "onSplashLoadSuccess成功");
        if (splashAd != null) {
            // The container is made visible before the ad view is put into it.
            activity.adContainer.setVisibility(View.VISIBLE);
            splashAd.showSplashView(activity.adContainer);
        }
    }

    @Override
    public final void onSplashLoadFail(CSJAdError loadError) {
        Log.e("辣椒啊广告", "onSplashLoadFail，错误码: " + loadError.getCode() + ", 错误信息: " + loadError.getMsg());
        activity.jumpToMain();
    }

}
