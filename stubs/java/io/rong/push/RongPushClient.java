/* Stand-in for RongCloud push RongPushClient: plain stand-in, no push channel runs here. */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    public static void setPushConfig(PushConfig config) {
    }
}
