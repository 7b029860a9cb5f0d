/*
 * Shows delivery tracking for a market order: carrier, tracking number, phone, item count and a
 * rounded product image. It makes no network call, because every value comes from intent extras
 * that the Launcher start method packs. initView reads those extras into the views that
 * createContentView inflates and stores.
 */
package com.user.baiyaohealth.ui.hypermarket

import android.content.Context
import android.content.Intent
import android.view.View
import com.user.baiyaohealth.R
import com.user.baiyaohealth.base.BaseTitleBarActivity
import com.user.baiyaohealth.databinding.LinearItemBinding
import com.user.baiyaohealth.util.ImageLoader

class MarketLogisticsTrackActivity: BaseTitleBarActivity() {
    private var binding: LinearItemBinding? = null

    override fun getLayoutResId(): Int = R.layout.linear_item_binding

    /**
     * Nothing is loaded here, since all displayed data arrives through the intent.
     */
    override fun initData() {
    }

    override fun initView() {
        setTitleText("配送跟踪")
        binding?.apply {
            // A missing string extra renders as an empty value, e.g. "快递单号：".
            subtitleView.text = "配送企业：${intent?.getStringExtra("deliveryCompany").orEmpty()}"
            footerView.text = "快递单号：${intent?.getStringExtra("deliverySn").orEmpty()}"
            contentView.text = "联系电话：${intent?.getStringExtra("deliveryPhone").orEmpty()}"
            // If productNum is absent, getIntExtra falls back to 0 and the title reads "0件商品".
            titleView.text = "${intent?.getIntExtra("productNum", 0)}件商品"
            ImageLoader.getInstance().loadRoundedImageDefault(intent?.getStringExtra("imgUrl"), avatarView, 4)
        }
    }

    /**
     * The binding must be stored here for initView's apply block to run.
     */
    override fun createContentView(): View = LinearItemBinding.inflate(layoutInflater).also {
        this.binding = it
    }.root



    companion object Launcher {
        fun start(
            context: Context, productNum: Int?,
            deliveryCompany: String?, deliveryPhone: String?, deliverySn: String?,
            imgUrl: String?
        ) {
            // The extra keys must match the ones initView reads; a null argument behaves like a
            // missing extra.
            context.startActivity(Intent().apply {
                setClass(context, MarketLogisticsTrackActivity::class.java)
                putExtra("deliverySn", deliverySn)
                putExtra("productNum", productNum)
                putExtra("deliveryCompany", deliveryCompany)
                putExtra("deliveryPhone", deliveryPhone)
                putExtra("imgUrl", imgUrl)
            })
        }
    }
}
