// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members the app calls. It serves no ads.
package com.bytedance.sdk.openadsdk;

/** SDK settings; with no ad service there is nothing to set, so the builder drops them. */
public final class TTAdConfig {
    public static final class Builder {
        public Builder appId(String id) {
            return this;
        }

        public Builder appName(String name) {
            return this;
        }

        public Builder useMediation(boolean use) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
