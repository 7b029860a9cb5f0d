// Stand-in for Flutter's v1 io.flutter.app.FlutterFragmentActivity: a plain FragmentActivity that is the plugin
// registry; it shows nothing of its own.
package io.flutter.app;

import androidx.fragment.app.FragmentActivity;
import io.flutter.plugin.common.PluginRegistry;

public class FlutterFragmentActivity extends FragmentActivity implements PluginRegistry {
}
