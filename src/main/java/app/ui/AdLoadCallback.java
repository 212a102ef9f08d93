/*
 * Receives the result of a native express ad request for the device detail screen. On success it
 * takes the first ad, attaches an interaction listener and a dislike listener to it, and puts its
 * view into the activity's adContainer. On failure it logs the code and message, then posts an
 * AdLoadFailLogger to the UI thread.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;

import java.util.List;

// 广告加载回调
public final class AdLoadCallback implements TTAdNative.NativeExpressAdListener {
    public final DeviceDetailActivity detailActivity;
    public final Activity hostActivity;

    public AdLoadCallback(DeviceDetailActivity detailActivity, Activity activity) {
        this.detailActivity = detailActivity;
        this.hostActivity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        Log.e("辣椒啊穿山甲广告", "广告加载失败，错误码: " + code + "，错误信息: " + message);
        detailActivity.runOnUiThread(new AdLoadFailLogger(code, message));
    }

    @Override
    public final void onNativeExpressAdLoad(List list) {
        // A null or empty result returns without doing anything. Only the first ad is used, even
        // when more arrive.
        if (list == null || list.size() <= 0) {
            return;
        }
        TTNativeExpressAd ad = (TTNativeExpressAd) list.get(0);
        DeviceDetailActivity deviceDetailActivity = detailActivity;
        ViewGroup viewGroup = deviceDetailActivity.adContainer;
        // Without an ad or a container there is nowhere to show the ad, so no listener is
        // attached.
        if (ad == null || viewGroup == null) {
            return;
        }
        ad.setExpressInteractionListener(new AdInteractionListener(deviceDetailActivity, ad, hostActivity));
        // The dislike listener gets the same container, so a dislike clears exactly the view added
        // below.
        ad.setDislikeCallback(hostActivity, new AdDislikeListener(viewGroup));
        View expressAdView = ad.getExpressAdView();
        if (expressAdView != null) {
            // Clearing first keeps at most one ad view in the container across repeated loads.
            viewGroup.removeAllViews();
            viewGroup.addView(expressAdView);
        }
    }
}
