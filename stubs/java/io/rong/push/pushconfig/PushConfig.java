/* Stand-in for RongCloud push PushConfig: plain stand-in, no vendor push channel runs here. */
package io.rong.push.pushconfig;

public class PushConfig {
    public static class Builder {
        public Builder enableHWPush(boolean enable) {
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            return this;
        }

        public Builder enableFCM(boolean enable) {
            return this;
        }

        public PushConfig build() {
            return new PushConfig();
        }
    }
}
