/*
 * Each onEvent sends an event id, with or without attributes, to MobclickAgent using the
 * application instance from AppContext. The key-value form wraps its pair in a one-entry map.
 */
package com.user.baiyaohealth.util;

import com.umeng.analytics.MobclickAgent;
import com.user.baiyaohealth.AppContext;

import java.util.Collections;
import java.util.Map;

/**
 * Reports tap events to Umeng analytics, with optional attributes.
 */
public class AnalyticsUtil {

    public static void onEvent(String eventId) {
        MobclickAgent.onEvent(AppContext.getInstance(), eventId);
    }

    public static void onEvent(String eventId, String key, String value) {
        // The map from singletonMap cannot be changed and holds exactly this one pair.
        onEvent(eventId, Collections.singletonMap(key, value));
    }

    public static void onEvent(String eventId, Map<String, String> attributes) {
        MobclickAgent.onEvent(AppContext.getInstance(), eventId, attributes);
    }
}
