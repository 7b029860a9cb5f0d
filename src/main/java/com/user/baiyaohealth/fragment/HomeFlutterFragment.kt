/*
 * Hosts a Flutter screen on the home route inside a native fragment and passes native results into
 * the Flutter side. On first load it requests the user's auth info and saves it under "AuthInfo".
 * It then builds launchers for the home, orders, evaluates and address routes and attaches a
 * FlutterFragment on the home route's cached engine; a failed request shows a retry view instead.
 * updateShopId either rebuilds the launchers with the new shop id or starts a fresh load,
 * depending on whether auth info is stored and whether a load is still running. EventBus results
 * go to the launcher whose pending call or event channel they concern, and lifecycle changes go to
 * the home engine.
 */
package com.user.baiyaohealth.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.user.baiyaohealth.R
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.Response
import com.user.baiyaohealth.AppContext
import com.user.baiyaohealth.api.MallApi
import com.user.baiyaohealth.api.TokenCallback
import com.user.baiyaohealth.base.BaseFragment
import com.user.baiyaohealth.flutter.FlutterMallLauncher
import com.user.baiyaohealth.flutter.FlutterRoute
import com.user.baiyaohealth.model.AuthInfo
import com.user.baiyaohealth.model.MyResponse
import com.user.baiyaohealth.util.CodeResult
import com.user.baiyaohealth.util.SpHelper
import com.user.baiyaohealth.util.StatusBarUtil
import com.user.baiyaohealth.widget.CommonEmptyView
import io.flutter.embedding.android.FlutterFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFlutterFragment : BaseFragment() {

    /**
     * Looked up by the "flutter_fragment" tag so a restored instance can be reused, unless a shop
     * id has been set.
     */
    private var flutterFragment: FlutterFragment? = null

    /**
     * Rebuilt from the latest AuthInfo each time auth info loads or the shop id changes, so events
     * reach the most recently built launcher.
     */
    private var homeHolder: FlutterMallLauncher? = null

    private var ordersHolder: FlutterMallLauncher? = null

    private var evaluatesHolder: FlutterMallLauncher? = null

    /**
     * Stays null until initView runs; every use goes through ?. so calls before then do nothing.
     */
    private var emptyView: CommonEmptyView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView(view: View?) {
        emptyView = view?.findViewById(R.id.empty_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration covers the span from create to destroy, so payment results that arrive
        // while the fragment is stopped are still delivered.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it completes Flutter method results and sets channel
     * handlers. Each code picks a launcher and an outcome. For example, a payment-failed code for
     * the orders page answers ordersHolder's pending call with state -1 and that launcher's
     * orderId. If no call is pending, or the launcher is not yet built, the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CodeResult<*>) {
        val code = event.code
        if (code == 30583) {
            // payment succeeded, reported to the home page
            val bridge = homeHolder
            val pendingResult = bridge?.pendingResult
            if (pendingResult != null) {
                pendingResult.success(mapOf("orderId" to bridge?.orderId, "state" to 0, "message" to "支付成功"))
            }
        } else if (code == 30840) {
            // payment failed, reported to the home page
            val bridge = homeHolder
            val pendingResult = bridge?.pendingResult
            if (pendingResult != null) {
                pendingResult.success(mapOf("orderId" to bridge?.orderId, "state" to -1, "message" to "支付失败"))
            }
        } else if (code == 34695) {
            // payment succeeded, reported to the orders page
            val bridge = ordersHolder
            val pendingResult = bridge?.pendingResult
            if (pendingResult != null) {
                pendingResult.success(mapOf("orderId" to bridge?.orderId, "state" to 0, "message" to "支付成功"))
            }
        } else if (code == 34952) {
            // payment failed, reported to the orders page
            val bridge = ordersHolder
            val pendingResult = bridge?.pendingResult
            if (pendingResult != null) {
                pendingResult.success(mapOf("orderId" to bridge?.orderId, "state" to -1, "message" to "支付失败"))
            }
        } else if (code == 1513239) {
            // shop id pushed to Flutter through the event channel
            val shopId = event.data as String
            val eventChannel = evaluatesHolder?.shopEventChannel
            eventChannel?.setStreamHandler(MapStreamHandler(mapOf("shopId" to shopId)))
        }

    }

    override fun onPause() {
        super.onPause()
        // Only the home engine is told about pause, resume and stop; before auth info loads
        // homeHolder is null and nothing is sent.
        val lifeCycle = homeHolder?.flutterEngine?.lifecycleChannel
        lifeCycle?.appIsInactive()
    }

    override fun onResume() {
        super.onResume()
        val lifeCycle = homeHolder?.flutterEngine?.lifecycleChannel
        lifeCycle?.appIsResumed()
    }

    override fun onStop() {
        super.onStop()
        val lifeCycle = homeHolder?.flutterEngine?.lifecycleChannel
        lifeCycle?.appIsPaused()
    }

    /**
     * Set by updateShopId. Once set, it overrides the shop id in each newly loaded AuthInfo and
     * makes attachFlutterFragment build a new fragment.
     */
    private var shopId: String? = null
    private fun attachFlutterFragment() {
        // A fragment found under the tag is reused only while no shop id is set; otherwise a new
        // one is built on the home route's cached engine.
        flutterFragment = childFragmentManager.findFragmentByTag("flutter_fragment") as FlutterFragment?
        if (shopId != null) {
            flutterFragment = null
        }
        if (flutterFragment == null) {
            // withCachedEngine expects an engine already held in FlutterEngineCache under this id;
            // the launchers are constructed just before each call that reaches here.
            flutterFragment = FlutterFragment.withCachedEngine(FlutterRoute.HOME.name)
                    .build()
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.flutter_fragment, flutterFragment!!, "flutter_fragment")
            // Allowing state loss lets the network callback attach the fragment even after the
            // activity has saved its state.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun initData() {
        loadAuthInfo()
    }

    private fun loadAuthInfo() {
        // The dialog stays up until onFinish, which follows both success and error; updateShopId
        // checks it to tell whether this request is still running.
        showNativeLoading()
        MallApi.generateSaasUserInfo(object : TokenCallback<MyResponse<AuthInfo>>() {
            override fun onSuccess(response: Response<MyResponse<AuthInfo>>?) {
                //保存并应用用户身份信息
                val authInfo = response?.body()?.data
                if (authInfo != null) {
                    // A shop id requested before the response arrived takes precedence over the
                    // one from the server.
                    if (shopId != null) {
                        authInfo.shopId = shopId
                    }
                    SpHelper.putObject(context, "AuthInfo", authInfo)
                    homeHolder = FlutterMallLauncher(AppContext.instance, FlutterRoute.HOME, authInfo)
                    ordersHolder = FlutterMallLauncher(AppContext.instance, FlutterRoute.ORDERS, authInfo)
                    evaluatesHolder = FlutterMallLauncher(AppContext.instance, FlutterRoute.EVALUATES, authInfo)
                    // Unlike the other three launchers, this one is not kept in a field.
                    FlutterMallLauncher(AppContext.instance, FlutterRoute.ADDRESS, authInfo)
                    attachFlutterFragment()
                    hideEmpty()
                } else {
                    showEmptyError()
                }
            }

            override fun onError(response: Response<MyResponse<AuthInfo>>?) {
                super.onError(response)
                try {
                    //加载失败移除已保存的用户身份信息 若有
                    SpHelper.remove(context, "AuthInfo")
                } catch (e: Exception) {
                }
                showEmptyError()
            }

            override fun onFinish() {
                hideNativeLoading()
            }
        })
    }

    private fun showEmptyError() {
        emptyView?.setErrorType(1)
        emptyView?.visibility = View.VISIBLE
        // Retry repeats the whole load, including launcher creation and fragment attach.
        emptyView?.setRetryButton("请点击重试", View.OnClickListener { loadAuthInfo() })
    }

    private fun hideEmpty() {
        emptyView?.visibility = View.GONE
    }

    fun updateShopId(shopId: String) {
        this.shopId = shopId
        // With stored auth info, the shop id is patched into it directly; without it, a fresh load
        // picks up the id through the field set above.
        if (SpHelper.contains2(context, "AuthInfo")) {
            //App侧已获取到AuthInfo 更新Flutter侧的Shop Id 并检测是否需要重新Attach
            if (mNativeLoadingDialog!!.isShowing) {
                //App侧处于加载身份的code的并未执行完成，等待加载
                return
            }
            // The cast assumes the stored object is an AuthInfo; the patched copy is written back
            // and used for all four launchers.
            val authInfo = SpHelper.getObject(context, "AuthInfo") as AuthInfo
            authInfo.shopId = shopId
            SpHelper.putObject(context, "AuthInfo", authInfo)
            homeHolder = FlutterMallLauncher(AppContext.instance, FlutterRoute.HOME, authInfo)
            ordersHolder = FlutterMallLauncher(AppContext.instance, FlutterRoute.ORDERS, authInfo)
            evaluatesHolder = FlutterMallLauncher(AppContext.instance, FlutterRoute.EVALUATES, authInfo)
            FlutterMallLauncher(AppContext.instance, FlutterRoute.ADDRESS, authInfo)
            // shopId was just assigned a non-null value, so a new fragment is built here every
            // time; replace removes the previous one from the container, whereas
            // attachFlutterFragment uses add.
            flutterFragment = childFragmentManager.findFragmentByTag("flutter_fragment") as FlutterFragment?
            if (this.shopId != null) {
                flutterFragment = null
            }
            if (flutterFragment == null) {
                flutterFragment = FlutterFragment.withCachedEngine(FlutterRoute.HOME.name)
                        .build()
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.flutter_fragment, flutterFragment!!, "flutter_fragment")
                transaction.commitAllowingStateLoss()
            }
        } else {
            //App侧加载Auth未完成 重新加载身份信息以获取新的Shop Id
            if (!mNativeLoadingDialog!!.isShowing) {
                // Skipped while a load is running; that load reads shopId when its response
                // arrives, so it already uses the new value.
                loadAuthInfo()
            }
        }
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    /**
     * With a navigation bar, the status bar gets the page-bottom color; otherwise it is
     * transparent. Both cases use dark status icons and a white navigation bar with dark icons.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val activity: Activity? = activity
            if (activity != null) {
                ImmersionBar.with(activity).reset()
                if (StatusBarUtil.hasNavigationBar(activity, activity.window)) {
                    ImmersionBar.with(activity).statusBarColor(R.color.colorPageBottom).fitsSystemWindows(false).statusBarDarkFont(true).navigationBarColor(R.color.color_white).navigationBarDarkIcon(true).init()
                } else {
                    ImmersionBar.with(activity).transparentBar().fitsSystemWindows(false).statusBarDarkFont(true).navigationBarColor(R.color.color_white).navigationBarDarkIcon(true).init()
                }
            }
        }
    }

    companion object {

        fun newInstance(): HomeFlutterFragment {
            return HomeFlutterFragment()
        }
    }
}
