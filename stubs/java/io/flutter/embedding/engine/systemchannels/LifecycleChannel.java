// Stand-in for Flutter's io.flutter.embedding.engine.systemchannels.LifecycleChannel: each state is sent as a method
// call on the executor's "flutter/lifecycle" channel, where a handler (a test playing Dart) may hear it.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

public class LifecycleChannel {
    private final MethodChannel channel;

    public LifecycleChannel(DartExecutor dartExecutor) {
        channel = new MethodChannel(dartExecutor, "flutter/lifecycle");
    }

    public void appIsInactive() {
        channel.invokeMethod("AppLifecycleState.inactive", null, null);
    }

    public void appIsResumed() {
        channel.invokeMethod("AppLifecycleState.resumed", null, null);
    }

    public void appIsPaused() {
        channel.invokeMethod("AppLifecycleState.paused", null, null);
    }
}
