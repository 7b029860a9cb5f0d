/*
 * Shows a screen titled for a cancellation reason with the divider_line layout, and loads no data.
 */
package com.user.baiyaohealth.ui.recommend

import com.user.baiyaohealth.R
import com.user.baiyaohealth.base.BaseTitleBarActivity

class CancelReasonActivity : BaseTitleBarActivity() {
    override fun getLayoutId(): Int {
        return R.layout.divider_line
    }

    override fun initData() {
    }

    override fun initView() {
        setTitle("取消原因")
    }


}
