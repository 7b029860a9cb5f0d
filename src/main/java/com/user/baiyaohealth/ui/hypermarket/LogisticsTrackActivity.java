/*
 * Shows a Flutter logistics tracking page for one order inside a native screen. start passes the
 * order id and the token through the intent. onCreate builds a Flutter view on a route named after
 * the order id, then opens two channels on it: an event channel that streams the request
 * parameters to Flutter, and a method channel through which Flutter can close the screen.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;

import io.flutter.app.FlutterFragmentActivity;
import io.flutter.facade.Flutter;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.FlutterView;

public class LogisticsTrackActivity extends FlutterFragmentActivity {
    public static void start(Context context, String id, String token) {
        Intent intent = new Intent();
        intent.setClass(context, LogisticsTrackActivity.class);
        intent.putExtra("orderId", id);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orderId = getIntent().getStringExtra("orderId");
        String token = getIntent().getStringExtra("token");
        // The order id follows a question mark in the route, e.g. order 123 gives route1?123, and
        // a null id gives route1?null.
        FlutterView flutterView = Flutter.createView(this, getLifecycle(), "route1?" + orderId);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addContentView(flutterView, layoutParams);

        GeneratedPluginRegistrant.registerWith(this);
        // Hands the API address, token and order id to the Flutter page
        new EventChannel(flutterView, "trans/params").setStreamHandler(
                new EventChannel.StreamHandler() {
                    @Override
                    public void onListen(Object args, final EventChannel.EventSink events) {
                        // If either value is missing or empty, nothing is sent and the Flutter
                        // listener gets no event.
                        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(orderId)) {
                            // The parts are joined with # in the order address, token, order id.
                            String parms = "https://api.example/health-api#" + token + "#" + orderId;
                            events.success(parms);
                        }
                    }

                    @Override
                    public void onCancel(Object args) {

                    }
                }
        );
        new MethodChannel(flutterView, "com.test.jump/plugin").setMethodCallHandler(
                (methodCall, result) -> handleMethodCall(methodCall, result));
    }

    /**
     * Only goBack is handled, and any other method name is answered with notImplemented.
     */
    private void handleMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        if ("goBack".equals(methodCall.method)) {
            // closeActivity returns 0 unless finish throws, so Flutter normally receives success
            // with 1, and otherwise an error coded -1.
            int code = closeActivity();
            if (code == 0) {
                result.success(1);
            } else {
                result.error("-1", "-1", null);
            }
        } else {
            result.notImplemented();
        }
    }

    private int closeActivity() {
        try {
            finish();
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }
}
