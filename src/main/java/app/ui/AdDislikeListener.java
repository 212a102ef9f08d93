/*
 * Handles the ad SDK's dislike callbacks for one ad container: cancel and show are only logged,
 * while choosing a dislike reason empties the container that holds the ad.
 */
package app.ui;

import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class AdDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final ViewGroup container;

    public AdDislikeListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onCancel() {
        Log.d("辣椒啊Ad Dislike", "User canceled the dislike operation.");
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // AdLoadCallback clears this container before adding the ad view, so removing every child
        // takes the ad off screen.
        this.container.removeAllViews();
        Log.d("辣椒啊Ad Dislike", "User disliked the ad.");
    }

    @Override
    public final void onShow() {
        Log.d("辣椒啊Ad Dislike", "Dislike interface shown.");
    }
}
