/*
 * Lists the Flutter routes; routeCode goes to Dart, and name keys the cached engine.
 */
package com.user.baiyaohealth.flutter

enum class FlutterRoute(val routeCode: Int) {
    NONE(0),
    HOME(1),
    ORDERS(2),
    ORDERCREATE(3),
    EVALUATES(4),
    COUPONS(5),
    ADDRESS(6)
}
