/*
 * Shows one service package's detail. start packs IDs into the Intent, initData calls loadDetail,
 * which fetches the detail by the "guid" extra and stores it in detail, and bindDetail copies it
 * into the ListItemBinding views. Click handlers in initView read detail only when tapped, so they
 * pass null IDs before a fetch succeeds. The binding exists only after createContentView, and
 * every binding?.run block does nothing while it is null.
 */
package com.user.baiyaohealth.ui.appointment

import android.content.Context
import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.Response
import com.user.baiyaohealth.R
import com.user.baiyaohealth.api.HealthApi2
import com.user.baiyaohealth.api.TokenCallback
import com.user.baiyaohealth.base.BaseTitleBarActivity
import com.user.baiyaohealth.databinding.ListItemBinding
import com.user.baiyaohealth.model.MassageDetail
import com.user.baiyaohealth.model.MyResponse
import com.user.baiyaohealth.ui.doctor.DoctorDetailActivity
import com.user.baiyaohealth.util.ImageLoader

class MassageServiceActivity : BaseTitleBarActivity() {

    /**
     * Null until a successful fetch, and set back to null when the response or its data is null.
     */
    private var detail: MassageDetail? = null

    private var binding: ListItemBinding? = null

    companion object Launcher {
        fun start(
                context: Context,
                serviceRecordId: String?,
                guid: String?,
                doctorId: String?,
                servicePackageId: String?
        ) {
            val intent = Intent(context, MassageServiceActivity::class.java)
            intent.putExtra("serviceRecordId", serviceRecordId)
            // guid, doctorId and servicePackageId are read back later under these exact keys.
            intent.putExtra("guid", guid)
            intent.putExtra("doctorId", doctorId)
            intent.putExtra("servicePackageId", servicePackageId)
            context.startActivity(intent)
        }
    }

    private fun loadDetail() {
        // Dismissed in the callback's onFinish, not in onSuccess.
        showLoadingDialog()
        HealthApi2.getMassageDetail(
                intent.getStringExtra("guid"),
                object : TokenCallback<MyResponse<MassageDetail>>() {
                    override fun onFinish() {
                        this@MassageServiceActivity.dismissLoadingDialog()
                    }

                    override fun onSuccess(response: Response<MyResponse<MassageDetail>>?) {
                        // A null response or missing data leaves detail null, and bindDetail then
                        // returns without touching the views.
                        detail = response?.body()?.data
                        bindDetail()
                    }

                }
        )


    }

    private fun bindDetail() {
        val p = detail ?: return
        // Break long package names onto a second line after 12 characters
        if (p.servicePackageName?.length ?: 0 > 12) {
            p.servicePackageName = p.servicePackageName?.substring(
                    0,
                    12
            ) + "\n" + p.servicePackageName?.substring(12, p.servicePackageName?.length ?: 0)
        }

        binding?.run {
            nameView.text = p.servicePackageName
            departmentView.text = p.serviceDateTime + " " + p.weekTime + " " + p.serviceStartHour + "-" + p.serviceEndHour
            priceView.text = p.doctorName
            contentView.text = p.doctorJobTitle
            dateView.text = p.hospitalName + "  " + p.departmentName
            doctorView.text = "擅长：" + p.attend
            timeView.text = p.servicePackageContent
            countView.text = p.servicePackageNotice
            // isEffective true shows the price with the yuan suffix and enables the button; false
            // or null shows the expired text and disables it, so the appointment click cannot
            // fire.
            actionView.text = if (p.isEffective == true) p.servicePackagePrice + "元" else "推荐已失效"
            actionView.isEnabled = p.isEffective ?: false
            ImageLoader.getInstance().loadCircleImage(p.doctorHeadImg, avatarView)
        }

    }

    /**
     * Transparent status bar with light icons and content not inset, plus a colored navigation bar
     * with dark icons.
     */
    override fun initImmersionBar() {
        ImmersionBar
                .with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .fullScreen(false)
                .navigationBarColor(R.color.navigation_bar)
                .navigationBarDarkIcon(true)
                .init()
    }

    override fun initData() {
        loadDetail()
    }

    override fun initView() {
        setTitleBarVisibility(View.GONE)
        binding?.run {

            titleView?.setOnClickListener {
                // Uses the doctorId extra but the uuid from the loaded detail, which is null if
                // tapped before loading finishes.
                DoctorDetailActivity.startByDoctorId(
                        this@MassageServiceActivity,
                        intent.getStringExtra("doctorId"),
                        detail?.uuid
                )
            }

            actionView.setOnClickListener {
                // serviceRecordId comes from the fetched detail, while servicePackageId comes from
                // the Intent extra.
                MassageServiceAppointmentActivity.Launcher.start(
                        this@MassageServiceActivity,
                        detail?.serviceRecordId,
                        intent.getStringExtra("servicePackageId")
                )
            }

            statusIcon.setOnClickListener {
                finish()
            }
        }
    }

    override fun createContentView(): View? {
        // Kept so initView and bindDetail can reach the views; its root becomes the content view.
        binding = ListItemBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun getLayoutResId() = R.layout.release_point
}
