// Stand-in for the ByteDance content SDK settings (com.bytedance.sdk.dp.DPSdkConfig).
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    final boolean debug;

    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
    }

    /**
     * The builder holds only the debug flag, while the SDK's builder also takes settings such as
     * the app id and secure key.
     */
    public static final class Builder {
        private boolean debug;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
