// Stand-in for Flutter's io.flutter.plugin.common.PluginRegistry: no plugins are registered here.
package io.flutter.plugin.common;

public interface PluginRegistry {
}
