/*
 * Mediation privacy settings for the ad SDK: personalized ads are not limited and programmatic
 * recommendation is enabled.
 */
package adinit;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public final class PrivacyConfig extends MediationPrivacyConfig {
    @Override
    public final boolean isLimitPersonalAds() {
        return false;
    }

    @Override
    public final boolean isProgrammaticRecommend() {
        return true;
    }
}
