/*
 * Shows the details of a massage service appointment and lets the user confirm it, which creates a
 * reservation and then routes to either the order details or the payment screen. initData loads
 * the detail by the "serviceRecordId" extra into the shared detail field, and bindDetailViews
 * copies it into the views. Tapping titleView opens a confirm dialog, and only its confirm button
 * calls submitAppointment. Both requests show loading on start and hide it in onFinish. The
 * Launcher start method supplies both intent extras that the screen reads.
 */
package com.user.baiyaohealth.ui.appointment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.lzy.okgo.model.Response
import com.user.baiyaohealth.R
import com.user.baiyaohealth.AppContext
import com.user.baiyaohealth.MainActivity
import com.user.baiyaohealth.api.HealthApi2
import com.user.baiyaohealth.api.TokenCallback
import com.user.baiyaohealth.base.BaseTitleBarActivity
import com.user.baiyaohealth.databinding.DetailItemBinding
import com.user.baiyaohealth.model.MassageAppointmentDetail
import com.user.baiyaohealth.model.MassageAppointmentResult
import com.user.baiyaohealth.model.MyResponse
import com.user.baiyaohealth.ui.recommend.PayTypeNewActivity
import com.user.baiyaohealth.ui.recommend.ServiceOrderDetailsActivity
import com.user.baiyaohealth.util.DateFormatter
import com.user.baiyaohealth.util.DialogUtils

class MassageServiceAppointmentActivity : BaseTitleBarActivity() {
    /**
     * Assigned only in createContentView; until then it is null and view code quietly does
     * nothing.
     */
    private var binding: DetailItemBinding? = null
    /**
     * Null until loadDetail succeeds, or when the response has no data; the dialog text, the
     * request prices and the views all read it.
     */
    private var detail: MassageAppointmentDetail? = null

    override fun getLayoutResId(): Int = R.layout.detail_item_binding

    override fun initData() {
        loadDetail()
    }

    override fun initView() {
        setTitleText("服务详情")
        // The only route to submitAppointment is through this click and the dialog's confirm
        // button.
        binding?.titleView?.setOnClickListener {
            showConfirmDialog()
        }
    }

    private fun submitAppointment() {
        showLoading()
        // The map values are nullable, so a missing extra or an unloaded detail puts null entries
        // into the request.
        val params = hashMapOf<String, String?>()
        // The request key is "recordServiceId" while the extra is named "serviceRecordId"; both
        // names are kept as they are.
        params["recordServiceId"] = intent.getStringExtra("serviceRecordId")
        params["servicePackageId"] = intent.getStringExtra("servicePackageId")
        params["servicePackagePrice"] = detail?.servicePackagePrice
        params["servicePackageOriginalPrice"] = detail?.servicePackageOriginalPrice
        HealthApi2.createMassageReservation(params, object: TokenCallback<MyResponse<MassageAppointmentResult>>() {
            override fun onSuccess(response: Response<MyResponse<MassageAppointmentResult>>?) {
                val result = response?.body()?.data
                // A null price ends the callback with no navigation, while onFinish still hides
                // the loading indicator.
                val price = detail?.servicePackagePrice ?: return
                // 判断为0元
                if (TextUtils.equals("0", price)
                    || TextUtils.equals("0.0", price)
                    || TextUtils.equals("0.00", price)
                ) {
                    // Only the exact strings "0", "0.0" and "0.00" count as free, so "0.000" or
                    // "0.5" takes the payment branch.
                    ServiceOrderDetailsActivity.start(this@MassageServiceAppointmentActivity, intent?.getStringExtra("serviceRecordId") ?: "")
                    // Finishes every activity in the stack that is not a MainActivity or
                    // ServiceOrderDetailsActivity, including this screen.
                    AppContext.getInstance().activityStack?.forEach {
                        if (it !is MainActivity && it !is ServiceOrderDetailsActivity) {
                            it.finish()
                        }
                    }
                } else {
                    // 跳转支付
                    PayTypeNewActivity.start(
                        this@MassageServiceAppointmentActivity,
                        result?.mainOrderNo,
                        detail?.servicePackagePrice,
                        intent.getStringExtra("serviceRecordId"),
                        false
                    )
                    // Same sweep as the free branch, but it keeps PayTypeNewActivity instances
                    // instead.
                    AppContext.getInstance().activityStack?.forEach {
                        if (it !is MainActivity && it !is PayTypeNewActivity) {
                            it.finish()
                        }
                    }
                }
            }

            override fun onFinish() {
                hideLoading()
            }
        })
    }

    private fun showConfirmDialog() {
        // If detail has not loaded, the string templates print "null" for each field.
        DialogUtils.getInstance().showCancelableChoiceDialog(
            this, "温馨提示", "服务时间：${detail?.serviceDateTime} ${detail?.weekTime}\n${detail?.serviceStartHour}-${detail?.serviceEndHour}",
            "取消",
            "确定", object : DialogUtils.OnChoiceListener {
                override fun onConfirm() {
                    submitAppointment()
                }

                // Cancel sends no request and leaves detail unchanged.
                override fun onCancel() {
                }
            })
    }

    private fun loadDetail() {
        showLoading()
        HealthApi2.getMassageAppointmentDetail(intent.getStringExtra("serviceRecordId"), object : TokenCallback<MyResponse<MassageAppointmentDetail>>() {
            override fun onSuccess(response: Response<MyResponse<MassageAppointmentDetail>>?) {
                // The field is overwritten even when data is null; bindDetailViews then returns
                // early.
                detail = response?.body()?.data
                bindDetailViews()
            }

            override fun onFinish() {
                hideLoading()
            }
        })
    }

    private fun bindDetailViews() {
        val d = detail ?: return
        val b = binding ?: return

        with(b) {
            // View names do not match their content: priceView holds name, formatted sex and age,
            // e.g. "Name 男 30岁".
            priceView.text = "${d.customerUserName} ${DateFormatter.formatSex(d.sex)} ${d.age}岁"
            statusView.text = d.idCard
            subtitleView.text = d.phoneNum
            dateView.text = "${d.serviceDateTime} ${d.weekTime} ${d.serviceStartHour}-${d.serviceEndHour}"
            // The elvis keeps a missing job title from showing as "null".
            doctorView.text = "${d.doctorName}  ${d.doctorJobTitle ?: ""}"
            // On a null value, Kotlin's toString gives the text "null".
            departmentView.text = d.hospitalName.toString()
            addressView.text = d.departmentName.toString()
            // Both views show the same price, e.g. "0.00" renders as "￥0.00" and "0.00元".
            timeView.text = "￥${d.servicePackagePrice}"
            remarkView.text = "${d.servicePackagePrice}元"
        }
    }

    /**
     * The binding is stored before the root is returned, and later view access depends on that.
     */
    override fun createContentView(): View = DetailItemBinding.inflate(layoutInflater).also {
        this.binding = it
    }.root

    companion object Launcher {
        /**
         * The extra keys here must match the ones read in loadDetail and submitAppointment.
         */
        fun start(context: Context, serviceRecordId: String?, servicePackageId: String?) {
            val intent = Intent(context, MassageServiceAppointmentActivity::class.java)
            intent.putExtra("serviceRecordId", serviceRecordId)
            intent.putExtra("servicePackageId", servicePackageId)
            context.startActivity(intent)
        }
    }
}
