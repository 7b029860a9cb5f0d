/* Stand-in for IMKit's bundled EventBus (io.rong.eventbus), a bus separate from greenrobot's: keeps sticky events; nothing subscribes here. */
package io.rong.eventbus;

import java.util.HashMap;
import java.util.Map;

public class EventBus {
    private static final EventBus defaultInstance = new EventBus();
    private final Map<Class<?>, Object> stickyEvents = new HashMap<>();

    public static EventBus getDefault() {
        return defaultInstance;
    }

    public synchronized void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
    }
}
