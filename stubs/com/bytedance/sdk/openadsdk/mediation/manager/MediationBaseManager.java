// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members the app calls. It serves no ads.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Mediation facts of a shown ad. */
public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();
}
