/*
 * Opens Flutter screens on engines cached under a route's name, as FlutterMallLauncher does, and
 * checks whether such an engine exists.
 */
package com.user.baiyaohealth.flutter

import android.content.Context

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngineCache

object FlutterRouter {

    fun isRouteCached(route: FlutterRoute): Boolean {
        return FlutterEngineCache.getInstance().get(route.name) != null
    }

    fun openRoute(route: FlutterRoute, context: Context) {
        // With no engine cached for the route it returns silently and starts no activity.
        FlutterEngineCache.getInstance()[route.name] ?: return

        context.startActivity(
                FlutterActivity.withCachedEngine(route.name).build(context))

    }
}
