/*
 * Shows the detail of one service booking and lets the user cancel it or pay for it. The screen
 * reads the record id from its launching intent and asks HealthApi2 for the record.
 * RecordDetailCallback then fills the binding and switches the layout by service status. A record
 * waiting for payment starts a CountDownHelper that rewrites the payment hint on each tick and
 * reloads the record when time runs out. The helper is kept on the activity so a later load or
 * onDestroy can cancel it, and cancelling goes through CancelReasonDialog2, which calls back into
 * onCancel.
 */
package com.user.baiyaohealth.ui.recommend

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.lzy.okgo.model.Response
import com.user.baiyaohealth.R
import com.user.baiyaohealth.api.HealthApi2
import com.user.baiyaohealth.api.TokenCallback
import com.user.baiyaohealth.base.BaseTitleBarActivity
import com.user.baiyaohealth.databinding.DoctorItemBinding
import com.user.baiyaohealth.model.MyResponse
import com.user.baiyaohealth.model.RecordDetail
import com.user.baiyaohealth.util.CodeResult
import com.user.baiyaohealth.util.countdown.CountDownHelper
import com.user.baiyaohealth.util.countdown.CountDownListener
import com.user.baiyaohealth.widget.CancelReasonDialog2
import org.greenrobot.eventbus.EventBus
import java.util.Hashtable

class ServiceOrderDetailsActivity : BaseTitleBarActivity(), CancelReasonDialog2.OnCancelListener {
    /**
     * Inflated in createContentView; every view update goes through this nullable reference, so
     * updates are skipped while it is null.
     */
    private var binding: DoctorItemBinding? = null
    /**
     * Set in initView from the launching intent and reused for each reload and as the cancel
     * dialog's order id.
     */
    private var serviceRecordId = ""
    private var orderActionDialog: CancelReasonDialog2? = null
    /**
     * Holds the live payment timer so a repeated load or destruction of the screen can stop it.
     */
    private var countDownHelper: CountDownHelper? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_multi_department
    }

    override fun initView() {
        setTitleText("订单详情")
        // The launching intent must carry this string extra, as start does; the cast fails when it
        // is absent.
        serviceRecordId = intent.getStringExtra("serviceRecordId") as String
        // One dialog instance is reused for every cancel tap, and the activity registers itself to
        // receive the chosen reason in onCancel.
        orderActionDialog = CancelReasonDialog2(this, "recommend")
        orderActionDialog?.setListener(this)
    }

    override fun initData() {
        // Also called again after a matching error and when the payment countdown ends, so each
        // call replaces the shown detail.
        HealthApi2.getServiceRecordDetail(serviceRecordId, RecordDetailCallback(this))
    }

    /**
     * Cancels and drops the current timer, and does nothing when no timer is running.
     */
    private fun releaseCountDown() {
        countDownHelper?.cancel()
        countDownHelper = null
    }

    override fun onDestroy() {
        // Stops the countdown first so its onFinish cannot start another load for a destroyed
        // screen.
        releaseCountDown()
        super.onDestroy()
    }

    /**
     * Takes the record id passed by the dialog rather than the field; cancelType is not used here.
     */
    override fun onCancel(serviceRecordId: String, cancelReason: String?, cancelType: Boolean) {
        showLoadingDialog()
        HealthApi2.cancelMassageReservation(serviceRecordId, cancelReason, object : TokenCallback<MyResponse<String?>>() {
            override fun onSuccess(response: Response<MyResponse<String?>>?) {
                // Posts a CodeResult with this code so EventBus subscribers elsewhere can react,
                // then closes this screen.
                EventBus.getDefault().post(CodeResult<Any>(26728))
                finish()
            }

            // Dismisses the loading dialog shown before the request, once the request ends.
            override fun onFinish() {
                dismissLoadingDialog()
            }
        })
    }

    /**
     * A nested class holding an explicit reference to the activity; it reaches the activity's
     * private binding, dialog, timer and id directly.
     */
    class RecordDetailCallback(private val activity: ServiceOrderDetailsActivity) :
            TokenCallback<MyResponse<RecordDetail?>?>() {
        override fun onError(response: Response<MyResponse<RecordDetail?>?>?) {
            super.onError(response)
            val throwable = response?.exception
            // Only an error whose exception message is "2000" re-requests the detail; any other
            // error stops after the base handling.
            if (throwable?.message == "2000") {
                activity.initData()
            }
        }

        override fun onSuccess(response: Response<MyResponse<RecordDetail?>?>?) {
            // A response with no body or no data leaves the screen unchanged.
            val resultBean = response?.body()?.data ?: return
            // "1" maps to the female label and "0" to the male label; any other value, null
            // included, maps to the undisclosed label.
            val gender: String = if (resultBean.sex == "1") {
                "女"
            } else if (resultBean.sex == "0") {
                "男"
            } else {
                "保密"
            }
            activity.binding?.apply {
                addressText.text =
                        resultBean.customerUserName.toString() + "  " + gender + "  " + resultBean.age + "岁"
                departmentText.text = resultBean.idCard
                phoneText.text = resultBean.phoneNum
            }

            val startHour = resultBean.serviceStartHour
            // Drops the last three characters of each hour string, so a value such as 09:00:00 is
            // shown as 09:00.
            val startTime = startHour.substring(0, startHour.length - 3)
            val endHour = resultBean.serviceEndHour
            val endTime = endHour.substring(0, endHour.length - 3)
            activity.binding?.apply {

                idText.text =
                        resultBean.serviceDateTime + "  " + resultBean.weekTime + "  " + startTime + "-" + endTime
                statusText.text =
                        resultBean.doctorName + " " + (if (resultBean.doctorJobTitle.isNullOrEmpty()) "" else resultBean.doctorJobTitle)
                timeText.text = resultBean.departmentName
                confirmText.text = resultBean.hospitalName
                ageText.text = "￥" + resultBean.servicePackagePrice.toString()
                remarkText.text = "￥" + resultBean.servicePackagePrice.toString()
                nameText.text = "￥" + resultBean.servicePackagePrice.toString()
                genderText.text = resultBean.serviceNo
                priceText.text = resultBean.createTime
                feeText.text = resultBean.verificationCode

            }

            // The status code picks the layout: "1" waiting for service, "2" completed, "0"
            // waiting for payment and "5" cancelled. Any other value hides the footer and clears
            // the status text.
            when (resultBean.serviceStatus) {
                "1" -> {
                    //待服务
                    activity.binding?.apply {
                        reasonText.text = "待服务"
                        footerLayout.visibility = View.VISIBLE
                        detailText.text = "为了保障您的权益,未到院请不要将二维码出示给他人"
                        // The QR code is drawn only for records that are waiting for service.
                        activity.showQrCode(resultBean.serviceQrCode)
                        patientText.text = "劵号:" + resultBean.verificationCode
                        // Opens the shared cancel dialog for this record.
                        titleText.setOnClickListener {
                            activity.orderActionDialog?.setOrderId(activity.serviceRecordId)
                            activity.orderActionDialog?.showAtBottom()
                        }
                    }

                }

                "2" -> {
                    //已完成
                    activity.binding?.apply {
                        footerLayout.visibility = View.GONE
                        reasonText.text = "已完成"

                        detailText.visibility = View.INVISIBLE
                        headerLayout.visibility = View.VISIBLE
                        dateText.text = resultBean.operatorDoctorName + " " + (if (resultBean.operatorDoctorJobTitle.isNullOrEmpty()) "" else resultBean.operatorDoctorJobTitle)
                    }

                }

                "0" -> {
                    //待支付
                    activity.binding?.apply {
                        footerLayout.visibility = View.GONE
                        reasonText.text = "待支付"
                        contentLayout.visibility = View.VISIBLE

                    }
                    // Stops any timer left from an earlier load so that two countdowns never
                    // update the same text.
                    activity.releaseCountDown()
                    val countDownHelper = CountDownHelper()
                    countDownHelper.setListener(object : CountDownListener {
                        override fun onTick(ms: Long) {
                            // Integer division splits the remaining milliseconds: 125000 ms gives
                            // 125 s, shown as 2 minutes and 5 seconds.
                            val second = ms / 1000
                            val minute = second / 60
                            val remainSecond = second % 60
                            activity.binding?.detailText?.text = "您的预约已提交,请在${minute}分${remainSecond}秒内完成支付,超时订单自动取消"
                        }

                        override fun onFinish() {
                            // Reloads the record when time runs out, so the screen shows whatever
                            // status the server now reports.
                            activity.initData()
                        }

                    })
                    // expiredSecond is in seconds, while the helper counts milliseconds.
                    countDownHelper.start(resultBean.expiredSecond * 1000)
                    activity.countDownHelper = countDownHelper
                    activity.binding?.hospitalText?.setOnClickListener {
                        activity.orderActionDialog?.setOrderId(activity.serviceRecordId)
                        activity.orderActionDialog?.showAtBottom()
                    }
                    activity.binding?.cancelText?.setOnClickListener {
                        // Passes the main order number, the price and the record id on to the
                        // payment screen.
                        PayTypeNewActivity.start(activity, resultBean.mainOrderNo, resultBean.servicePackagePrice,resultBean.serviceRecordId,true)

                    }


                }

                "5" -> {
                    //已取消
                    activity.binding?.apply {
                        footerLayout.visibility = View.GONE
                        reasonText.text = "已取消"
                        detailText.text = "取消原因：" + resultBean.cancelReason
                    }

                }

                else -> {
                    activity.binding?.apply {
                        footerLayout.visibility = View.GONE
                        reasonText.text = ""
                    }

                }
            }
        }

        /**
         * initData shows no loading dialog, so nothing needs to be cleaned up when the detail
         * request ends.
         */
        override fun onFinish() {}

    }

    /**
     * Encodes qrCode into a bitmap sized to iconImage's current width and height and sets it on
     * that view; a null or empty code leaves the image unchanged.
     */
    fun showQrCode(qrCode: String?) {
        val QR_WIDTH = binding?.iconImage?.width ?: 0
        val QR_HEIGHT = binding?.iconImage?.height ?: 0
        try {
            if (qrCode.isNullOrEmpty()) {
                return
            }
            val hints = Hashtable<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8" //设置字符编码
            // A zero margin drops the quiet zone so the code fills the whole view.
            hints[EncodeHintType.MARGIN] = "0" //二维码边距

            //图像数据转换，使用了矩阵转换
            val bitMatrix = QRCodeWriter().encode(qrCode, com.google.zxing.BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints)
            // Holds one ARGB int per pixel in row-major order: pixel (x, y) sits at y * QR_WIDTH +
            // x, so x 3 and y 2 in a 100-wide image is index 203.
            val pixels = IntArray(QR_WIDTH * QR_HEIGHT)
            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (y in 0 until QR_HEIGHT) {
                for (x in 0 until QR_WIDTH) {
                    if (bitMatrix[x, y]) {
                        // Set modules become opaque black, and all other pixels become opaque
                        // white.
                        pixels[y * QR_WIDTH + x] = -0x1000000
                    } else {
                        pixels[y * QR_WIDTH + x] = -0x1
                    }
                }
            }
            //生成二维码图片的格式，使用ARGB_8888
            val bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888)
            // The stride equals the width because the array rows are packed without padding.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT)

            //显示到我们的ImageView上面
            binding?.iconImage?.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            // Only encoding failures are caught; they are logged and the image stays as it was.
            e.printStackTrace()
        }
    }

    override fun createContentView(): View? {
        // Keeps the binding that RecordDetailCallback and showQrCode write to.
        binding = DoctorItemBinding.inflate(layoutInflater)
        return binding?.root
    }

    companion object {
        /**
         * Launches the screen with the record id extra that initView requires.
         */
        fun start(context: Context, serviceRecordId: String) {
            val intent = Intent()
            intent.setClass(context, ServiceOrderDetailsActivity::class.java)
            intent.putExtra("serviceRecordId", serviceRecordId)
            context.startActivity(intent)
        }
    }
}
