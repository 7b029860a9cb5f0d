// Stand-in for Flutter's v1 io.flutter.view.FlutterView: an empty view that is the messenger of the channels made on
// it; no engine draws into it.
package io.flutter.view;

import android.content.Context;
import android.view.View;
import io.flutter.plugin.common.BinaryMessenger;

public class FlutterView extends View implements BinaryMessenger {
    public FlutterView(Context context) {
        super(context);
    }
}
