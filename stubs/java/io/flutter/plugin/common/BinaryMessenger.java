// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger: no Dart runs here; channels are kept per messenger
// and name by MethodChannel.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
