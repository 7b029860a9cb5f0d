/*
 * Shows the screen after a payment: it reads a service record id and a pay code from the launching
 * intent, labels the payment method, then fetches the record details and fills in a QR code, a
 * verification code and a price. Views live in a CardItemBinding set by createContentView, and
 * every access uses safe calls, so nothing is drawn while the binding is null. Back, the header
 * button and the title text all lead to backToHome.
 */
package com.user.baiyaohealth.ui.pay

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.lzy.okgo.model.Response
import com.user.baiyaohealth.AppContext
import com.user.baiyaohealth.MainActivity
import com.user.baiyaohealth.R
import com.user.baiyaohealth.api.HealthApi2
import com.user.baiyaohealth.api.TokenCallback
import com.user.baiyaohealth.base.BaseTitleBarActivity
import com.user.baiyaohealth.databinding.CardItemBinding
import com.user.baiyaohealth.model.MyResponse
import com.user.baiyaohealth.model.RecordDetail
import com.user.baiyaohealth.ui.recommend.ServiceOrderDetailsActivity
import com.user.baiyaohealth.util.ClickThrottle
import java.util.Hashtable

class PaySuccessRecommendActivity : BaseTitleBarActivity() {
    companion object {
        @JvmStatic
        fun launch(context: Context, serviceRecordId: String, payCode: Int) {
            val intent = Intent()
            intent.setClass(context, PaySuccessRecommendActivity::class.java)
            intent.putExtra("serviceRecordId", serviceRecordId)
            intent.putExtra("payCode", payCode)
            context.startActivity(intent)
        }
    }

    private var serviceRecordId: String? = null
    private var binding: CardItemBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.card_item
    }

    override fun initView() {
        setTitle("支付成功")
        setBackVisible(true)
        serviceRecordId = intent.getStringExtra("serviceRecordId")
        // The default 1000 matches neither branch below, so a missing or unknown code leaves the
        // note text as laid out.
        val payCode = intent.getIntExtra("payCode", 1000)
        if (payCode == 10000) {
            binding?.noteText?.text = "微信支付"
        } else if (payCode == 20000) {
            binding?.noteText?.text = "支付宝支付"
        }

        binding?.titleText?.setOnClickListener {
            // Taps inside the throttle window are dropped, so the navigation below runs once per
            // burst of taps.
            if (ClickThrottle.getInstance().isRepeatClick()) {
                return@setOnClickListener
            }
            backToHome()
        }


        binding?.subtitleText?.setOnClickListener {
            if (ClickThrottle.getInstance().isRepeatClick()) {
                return@setOnClickListener
            }

            // With no record id in the intent the tap does nothing, since the details screen is
            // opened with an id.
            serviceRecordId?.let {
                ServiceOrderDetailsActivity.start(this, it)
            }
        }
    }

    override fun onBackPressed() {
        // There is no super call, so the default close never runs and back always goes through
        // backToHome.
        backToHome()
    }

    override fun onHeadLeftButtonClick(v: View) {
        super.onHeadLeftButtonClick(v)
        backToHome()
    }

    // Closes every open activity except the main one
    private fun backToHome() {
        val acCollector = AppContext.getInstance().activityStack
        for (item in acCollector) {
            if (item !is MainActivity) {
                item.finish()
            }
        }
    }

    override fun createContentView(): View? {
        binding = CardItemBinding.inflate(layoutInflater)
        return binding?.root
    }

    private fun createQcode(content: String?, widthPix: Int, heightPix: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Null or empty content yields null, and showQrCode then keeps whatever image the view
            // already had.
            if (content == null || content == "" || content.length < 1) return null
            val hst = Hashtable<EncodeHintType, String>()
            hst[EncodeHintType.CHARACTER_SET] = "utf-8"
            // UTF-8 keeps non-ASCII content intact, and a zero margin removes the quiet border
            // around the code.
            hst[EncodeHintType.MARGIN] = "0"
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst)
            val pixels = IntArray(widthPix * heightPix)
            for (i in 0 until heightPix) {
                for (j in 0 until widthPix) {
                    // The matrix is read as column, row while pixels is row-major: for a 200-wide
                    // image, row 3 column 5 lands at 3 * 200 + 5 = 605.
                    if (matrix[j, i]) {
                        // Set modules become opaque black (0xFF000000) and the rest opaque white
                        // (0xFFFFFFFF).
                        pixels[i * widthPix + j] = -0x1000000
                    } else {
                        pixels[i * widthPix + j] = -0x1
                    }
                }
            }
            bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return bitmap
    }

    // Draws the QR code at the current size of the image view
    fun showQrCode(content:String?) {
        // This is the view's current pixel size, so the code fits the view only after layout; a
        // null binding gives 0.
        val width = binding?.iconImage?.width ?: 0
        val height = binding?.iconImage?.height ?: 0
        val bitmap = createQcode(content, width, height)
        if (bitmap != null) {
            binding?.iconImage?.setImageBitmap(bitmap)
        }
    }

    override fun initData() {

        HealthApi2.getServiceRecordDetail(serviceRecordId.toString(), object : TokenCallback<MyResponse<RecordDetail>>() {
            override fun onFinish() {
            }

            override fun onSuccess(response: Response<MyResponse<RecordDetail>>?) {
                // Only a non-null body with non-null data updates the views; otherwise they keep
                // their current content.
                if (response != null && response.body() != null) {
                    response.body().data?.let {
                        showQrCode(it.serviceQrCode)
                        binding?.valueText?.text = "劵号:${it.verificationCode}"
                        binding?.unitText?.text = "￥${it.servicePackagePrice}"
                    }
                }
            }
        })
    }
}
