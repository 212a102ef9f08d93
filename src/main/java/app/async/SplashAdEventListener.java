package app.async;

import android.util.Log;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.ralrivex.weixiubiji.GuideActivity;

/**
 * Show and click only log. Closing with any closeType leaves for the main screen.
 */
public final class SplashAdEventListener implements CSJSplashAd.SplashAdListener {

    public final GuideActivity activity;

    public SplashAdEventListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd splashAd) {
        Log.e("辣椒啊广告", "onSplashAdShow"+"展示成功" + splashAd);
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd splashAd) {
        Log.e("辣椒啊广告", "onSplashAdClick" + splashAd);
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
        Log.e("辣椒啊广告", "onSplashAdClose，关闭类型: " + closeType);
        // pendingJump is set before jumpToMain is called.
        activity.pendingJump = true;
        activity.jumpToMain();

    }
}
