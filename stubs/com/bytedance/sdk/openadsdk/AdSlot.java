// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members the app calls. It serves no ads.
package com.bytedance.sdk.openadsdk;

/** What an ad request asks for; with no ad service the builder drops it. */
public final class AdSlot {
    public static final class Builder {
        public Builder setCodeId(String id) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
