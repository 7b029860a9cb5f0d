// Stand-in for the Flutter tool's generated io.flutter.plugins.GeneratedPluginRegistrant: the Flutter module and its
// plugins are absent, so there is nothing to register.
package io.flutter.plugins;

import io.flutter.plugin.common.PluginRegistry;

public final class GeneratedPluginRegistrant {
    public static void registerWith(PluginRegistry registry) {
    }
}
