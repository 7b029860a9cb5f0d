// Stand-in for the Flutter add-to-app facade io.flutter.facade.Flutter: the view it makes is an empty FlutterView;
// no engine runs, so the initial route is not shown.
package io.flutter.facade;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import io.flutter.view.FlutterView;

public final class Flutter {
    private Flutter() {
    }

    public static FlutterView createView(Activity activity, Lifecycle lifecycle, String initialRoute) {
        return new FlutterView(activity);
    }
}
