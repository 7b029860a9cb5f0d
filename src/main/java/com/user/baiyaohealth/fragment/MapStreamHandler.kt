/*
 * Event channel handler that sends its fixed map to each new listener and ignores cancellation.
 */
package com.user.baiyaohealth.fragment

import io.flutter.plugin.common.EventChannel

class MapStreamHandler(private val map: Map<String, Any>) : EventChannel.StreamHandler {

    override fun onListen(o: Any?, eventSink: EventChannel.EventSink?) {
        eventSink?.success(map)
    }

    override fun onCancel(o: Any?) {

    }

}
