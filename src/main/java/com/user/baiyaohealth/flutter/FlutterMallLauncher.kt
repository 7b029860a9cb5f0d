/*
 * Starts a Flutter engine for one mall route, caches it under the route's name and connects three
 * channels to the Dart side. When Dart listens on the main event channel it receives the params
 * map: user and store fields, the route code and any extra data. Dart calls back through the
 * method channel to pay, change the stored shop or report route changes. A pay call is held in
 * pendingResult while the payment order is fetched over HTTP. On success the WeChat wallet is
 * launched; on any failure the held call is answered with state -1.
 */
package com.user.baiyaohealth.flutter

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.user.baiyaohealth.ConfigStore
import com.user.baiyaohealth.AppContext
import com.user.baiyaohealth.api.HealthApi2
import com.user.baiyaohealth.api.TokenCallback
import com.user.baiyaohealth.model.AuthInfo
import com.user.baiyaohealth.model.BaseResponse
import com.user.baiyaohealth.model.MallPayModel
import com.user.baiyaohealth.util.CodeResult
import com.user.baiyaohealth.util.SpHelper

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel

import org.greenrobot.eventbus.EventBus

/**
 * The engine is cached in the constructor, so only one launcher per route name stays reachable
 * through the cache; a later one replaces it.
 */
class FlutterMallLauncher(context: Context, initRoute: FlutterRoute, info: AuthInfo?,
        data: Any? = null) {

    val flutterEngine = FlutterEngine(context)

    private val eventChannel = EventChannel(flutterEngine.dartExecutor.binaryMessenger,
            "mall.event.channel")

    val shopEventChannel = EventChannel(flutterEngine.dartExecutor.binaryMessenger,
            "mall.event.channel.shop")

    private val methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger,
            "mall.method.channel")

    /**
     * Stays -1 until the first pay call; it is then the order whose payment is in progress.
     */
    var orderId: Int = -1
        private set

    /**
     * Within this class it is answered only on failure; a successful wallet launch leaves it set.
     */
    var pendingResult: MethodChannel.Result? = null

    /**
     * With a null info every user and store field is null, but host and baseUrl are still sent.
     */
    val params = mutableMapOf<String, Any?>(
            Pair("host", 2),
            Pair("onlineStoreId", info?.belongId),
            Pair("shopId", info?.shopId),
            Pair("tenantId", info?.tenantId),
            Pair("userId", info?.customerId),
            Pair("token", info?.auth),
            Pair("baseUrl", "https://api.store.example/"),
            Pair("user", mapOf(
                    Pair("nickname", info?.nickName),
                    Pair("phone", info?.phone),
                    Pair("avatar", info?.headUrl)))
    )

    init {
        // These entries go in before the stream handler is set, so Dart sees them on its first
        // listen.
        params["initRoute"] = initRoute.routeCode
        if (data != null) {
            params["data"] = data
        }
        // Caching before the entrypoint runs lets FlutterRouter open this route by its name right
        // away.
        FlutterEngineCache.getInstance()
                .put(initRoute.name, flutterEngine)
        flutterEngine.dartExecutor.executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault())

        eventChannel.setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, sink: EventChannel.EventSink?) {
                // Sends the live map, so a re-listen after changes to params sees the new values.
                sink?.success(params)
            }

            override fun onCancel(arguments: Any?) {

            }

        })

        methodChannel.setMethodCallHandler { call, result ->
            Log.e("*************", call.method)
            when (call.method) {
                "mall.method.pay" -> {
                    // Arguments are cast without checks, so a missing or wrongly typed key throws
                    // here and the call is never answered.
                    val params = call.arguments as Map<*, *>
                    val orderId = params["orderId"] as Int
                    val token = params["token"] as String
                    val payType = params["payType"] as Int
                    // Stored before the request so failPending can reach it; a second pay call
                    // replaces an earlier unanswered one.
                    pendingResult = result
                    requestPayment(orderId)
                }

                "mall.method.shop" -> {
                    val params = call.arguments as Map<*, *>
                    val shopId = params["shopId"] as String
                    // With no stored AuthInfo nothing is saved, yet Dart is still told the call
                    // succeeded.
                    if (SpHelper.contains(context, "AuthInfo")) {
                        val authInfo = SpHelper.getObject(context, "AuthInfo") as AuthInfo
                        authInfo.shopId = shopId
                        SpHelper.putObject(context, "AuthInfo", authInfo)
                    }
                    result.success(null)
                }

                "mall.method.route" -> {
                    val params = call.arguments as Map<*, *>
                    val type = params["type"] as Int

                    val from = params["from"] as String
                    // A missing "to" becomes "", which can never match "/" in the second branch.
                    val to = if (params["to"] != null) params["to"] as String else ""
                    // For example, type 1 with to "/" posts 39064, and type 0 from "/" with any
                    // "to" posts 38807. Every other mix posts nothing.
                    if (type == 0 && from == "/" && params["to"] != null) {
                        EventBus.getDefault().post(CodeResult<Any>(38807))
                    } else if (type == 1 && to == "/") {
                        EventBus.getDefault().post(CodeResult<Any>(39064))
                    }
                    result.success(null)
                }

                else -> result.notImplemented()
            }
        }
    }

    private fun requestPayment(orderId: Int) {
        Log.d("MainActivity", "准备发起支付, orderId: $orderId")
        // Kept so failPending can report which order failed.
        this.orderId = orderId

        HealthApi2.getPaymentApp(orderId, object : TokenCallback<BaseResponse<MallPayModel>>() {

            override fun onStart(request: Request<BaseResponse<MallPayModel>, out Request<*, *>>?) {
                super.onStart(request)
                // The headers are set on the request in onStart, before it is sent.
                request?.headers("Content-Type", "application/json")
                request?.headers("clientHeaderVersion", "1.0.0")
                request?.headers("clientHeaderName", "applet")
                request?.headers("Accept", "*/*")
            }

            override fun onSuccess(response: Response<BaseResponse<MallPayModel>>?) {
                // A null body or null data reports a failed payment to the pending pay call, with no
                // toast and no wallet launch.
                response?.body()?.let { baseResponse ->
                    baseResponse.data?.let { paymentModel ->
                        launchWechatPay(paymentModel)
                    }
                } ?: failPending()
            }

            override fun onFinish() {
                Log.e("MallLauncher", "请求完成")
            }

            override fun onError(response: Response<BaseResponse<MallPayModel>>?) {
                super.onError(response)
                Log.e("MallLauncher", response.toString())
                failPending()
            }
        })
    }

    /**
     * Clearing after the answer stops the same Dart call from being answered twice. With nothing
     * pending it does nothing.
     */
    private fun failPending() {
        pendingResult?.success(mapOf("orderId" to orderId, "state" to -1, "message" to "支付失败"))
        pendingResult = null
    }

    /**
     * 通知系统启动微信进行支付
     */
    private fun launchWechatPay(model: MallPayModel) {
        Toast.makeText(AppContext.instance.applicationContext, "获取订单中...", Toast.LENGTH_SHORT).show()
        try {
            val wxApi = WXAPIFactory.createWXAPI(AppContext.instance.applicationContext,
                    ConfigStore.getAppId())
            val req = PayReq()
            req.appId = model.appid
            req.partnerId = model.partner_id
            req.prepayId = model.prepay_id
            req.nonceStr = model.nonce_str
            req.timeStamp = model.timestamp
            req.packageValue = model.packageString
            req.sign = model.sign
            // Only the HOME and ORDERS routes tag the request; other routes send it without
            // extData.
            if (params["initRoute"] == FlutterRoute.HOME.routeCode) {
                req.extData = "50000#商城支付"
            } else if (params["initRoute"] == FlutterRoute.ORDERS.routeCode) {
                req.extData = "60000#商城支付"
            }
            wxApi.sendReq(req)
        } catch (e: Exception) {
            Toast.makeText(AppContext.instance.applicationContext, "异常：${e.message}", Toast.LENGTH_SHORT).show()
        }


    }
}
