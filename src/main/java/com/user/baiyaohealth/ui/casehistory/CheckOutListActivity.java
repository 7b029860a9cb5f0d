/*
 * A list screen that never fills its list. An intent flag picks which of two report titles it
 * shows. loadData requests no data: it ends the refresh and shows an empty state naming that same
 * title. handleResult ignores whatever response it is given.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseResponseRecViewActivity;
import com.user.baiyaohealth.model.CarePageBean;
import com.user.baiyaohealth.model.ListResponse;

public class CheckOutListActivity extends BaseResponseRecViewActivity<ListResponse<CarePageBean>> {

    /**
     * Stores the flag under key isCheckOut; getPageTitle reads it back and defaults to false, so a
     * false flag and a missing flag give the same title.
     */
    public static void start(Context context, boolean isCheckout) {
        Intent intent = new Intent();
        intent.setClass(context, CheckOutListActivity.class);
        intent.putExtra("isCheckOut", isCheckout);
        context.startActivity(intent);
    }

    @Override
    protected String getPageTitle() {
        return getIntent().getBooleanExtra("isCheckOut", false) ? "检验报告" : "检查报告";
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // an empty list under the title (the base class sets its click listener)
        return new BaseQuickAdapter<CarePageBean, BaseViewHolder>(0) {
            @Override
            protected void convert(BaseViewHolder holder, CarePageBean item) {
            }
        };
    }

    @Override
    protected void loadData() {
        // no report request: the refresh ends on the empty list
        finishRefreshAndLoad();
        // Reuses getPageTitle, so the empty-state text follows the same flag, e.g. true gives
        // 暂无检验报告.
        showEmpty("暂无" + getPageTitle(), R.mipmap.iv_empty_common);
    }

    @Override
    public void handleResult(ListResponse<CarePageBean> listResponse) {

    }
}
