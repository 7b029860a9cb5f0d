// Stand-in for Flutter's io.flutter.plugin.common.MethodChannel. No Dart runs here: the handler set for a messenger and
// channel name is kept, and invokeMethod on a channel of the same messenger and name calls it on the calling thread
// (a test plays the Dart side this way); with no handler the result gets notImplemented().
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class MethodChannel {
    private static final Map<BinaryMessenger, Map<String, MethodCallHandler>> HANDLERS = new WeakHashMap<>();
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        synchronized (HANDLERS) {
            Map<String, MethodCallHandler> handlers = HANDLERS.computeIfAbsent(messenger, k -> new HashMap<>());
            if (handler == null) {
                handlers.remove(name);
            } else {
                handlers.put(name, handler);
            }
        }
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        MethodCallHandler handler;
        synchronized (HANDLERS) {
            Map<String, MethodCallHandler> handlers = HANDLERS.get(messenger);
            handler = handlers == null ? null : handlers.get(name);
        }
        Result result = callback != null ? callback : new Result() {
            public void success(Object value) {
            }

            public void error(String code, String message, Object details) {
            }

            public void notImplemented() {
            }
        };
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), result);
        }
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
