// Stand-in for Flutter's io.flutter.plugin.common.EventChannel. No Dart runs here: the stream handler is kept as a
// method handler of the same messenger and name, so MethodChannel.invokeMethod("listen"/"cancel", args, result) on
// that name calls onListen/onCancel, and the events sent to the sink go to that result.
package io.flutter.plugin.common;

public final class EventChannel {
    private final MethodChannel channel;

    public EventChannel(BinaryMessenger messenger, String name) {
        channel = new MethodChannel(messenger, name);
    }

    public void setStreamHandler(StreamHandler handler) {
        channel.setMethodCallHandler(handler == null ? null : (call, result) -> {
            if ("listen".equals(call.method)) {
                handler.onListen(call.arguments, new EventSink() {
                    public void success(Object event) {
                        result.success(event);
                    }

                    public void error(String code, String message, Object details) {
                        result.error(code, message, details);
                    }

                    public void endOfStream() {
                    }
                });
            } else if ("cancel".equals(call.method)) {
                handler.onCancel(call.arguments);
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
