/*
 * Reacts to events on one rendered express ad. Clicks and a successful render are only logged.
 * When the ad is shown, it logs the eCPM, SDK name and slot ID that the ad's mediation manager
 * reports. A render failure posts a BackgroundTask, built around this listener, to the detail
 * activity's UI thread. AdLoadCallback creates one listener for each ad it places.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.async.BackgroundTask;
import app.util.CommonUtil;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;

// 监听广告事件
public final class AdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final DeviceDetailActivity detailActivity;
    public final TTNativeExpressAd ad;
    public final Activity hostActivity;

    public AdInteractionListener(DeviceDetailActivity detailActivity,
                                 TTNativeExpressAd ad, Activity activity) {
        this.detailActivity = detailActivity;
        this.ad = ad;
        this.hostActivity = activity;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        Log.d("辣椒啊Ad Clicked", "The ad has been clicked.");
    }

    @Override
    public final void onAdShow(View view, int type) {
        MediationBaseManager mediationManager = this.ad.getMediationManager();
        // The manager and its show-eCPM record can each be null; either case skips the log instead
        // of throwing a NullPointerException.
        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            String ecpm = showEcpm.getEcpm();
            String sdkName = showEcpm.getSdkName();
            String slotId = showEcpm.getSlotId();
            Log.d("辣椒啊Ad Show", CommonUtil.newBuilderFive("ECPM: ", ecpm, ", SDK Name: ", sdkName, ", Slot ID: ").append(slotId).toString());
        }
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
        Log.e("辣椒啊Ad Render", "Ad rendering failed: " + message);
        // runOnUiThread runs the task at once if the caller is already on the UI thread and posts
        // it otherwise. The task is given this listener, so it can reach the ad and both
        // activities through the listener's fields.
        this.detailActivity.runOnUiThread(new BackgroundTask(this, 11));
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        Log.d("辣椒啊Ad Render", "Ad rendering succeeded.");
    }
}
