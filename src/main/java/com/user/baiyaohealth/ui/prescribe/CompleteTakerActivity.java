/*
 * Shows a paged list of prescription orders fetched with fixed filters, and opens the detail
 * screen for rows whose type is not "已失效". loadData builds the request and passes this activity as
 * the callback, so each page comes back through handleResult. handleResult hands the page to the
 * base class's list handling and then chooses between the empty view and the list.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.CompleteTakerAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.base.BaseResponseRecViewActivity;
import com.user.baiyaohealth.model.ListResponse;
import com.user.baiyaohealth.model.TakerBean;

import java.util.HashMap;
import java.util.Map;

public class CompleteTakerActivity extends BaseResponseRecViewActivity<ListResponse<TakerBean>> {

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CompleteTakerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new CompleteTakerAdapter();
    }

    @Override
    protected void loadData() {
        // Every request asks for 15 items with searchType "ywc", orderType "1" and isOverdue
        // "true"; only currentPage changes from one call to the next.
        Map<String, String> params = new HashMap<>();
        params.put("showCount", "15");
        // The base class advances pageIndex before each load-more, so each later load asks for the
        // next page of 15.
        params.put("currentPage", pageIndex + "");
        params.put("searchType", "ywc");
        params.put("orderType", "1");
        params.put("isOverdue", "true");
        HealthApi2.getPrescriptionOrderList(params, this);
    }

    @Override
    protected String getPageTitle() {
        return "我的处方";
    }

    @Override
    public void handleResult(ListResponse<TakerBean> data) {
        handleListData(data);
        // Checks the adapter's rows after handleListData rather than the size of the response, so
        // the empty view shows only when the adapter holds nothing at all.
        if (adapter.getData().size() == 0) {
            showEmpty("暂无电子处方", R.mipmap.ic_empty_no_taker);
        } else {
            showContent();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Reads the row from the activity's own adapter field, not the parameter. The detail
        // screen is opened through startWithHiddenSelect, so its pharmacy button stays hidden, and
        // the row's type becomes the adapter status there.
        TakerBean taker = (TakerBean) this.adapter.getData().get(position);
        String type = taker.getType();
        if (!"已失效".equals(type)){
            ElectronicPrescriptionActivity.startWithHiddenSelect(this,taker.getPrescriptGuid()+"",type);
        }
    }
}
