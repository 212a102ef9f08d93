/*
 * Privacy controller handed to the ad SDK: it allows Wi-Fi state, external write and Android ID
 * access, and supplies a new PrivacyConfig for mediation settings.
 */
package adinit;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

public final class CustomController extends TTCustomController {
    @Override
    public final boolean isCanUseWifiState() {
        return true;
    }

    @Override
    public final IMediationPrivacyConfig getMediationPrivacyConfig() {
        return new PrivacyConfig();
    }

    @Override
    public final boolean isCanUseWriteExternal() {
        return true;
    }

    @Override
    public final boolean isCanUseAndroidId() {
        return true;
    }
}
