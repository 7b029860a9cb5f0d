// Stand-in for Flutter's io.flutter.view.FlutterMain: there is no Flutter engine library to load here.
package io.flutter.view;

import android.content.Context;

public class FlutterMain {
    public static void startInitialization(Context applicationContext) {
    }
}
