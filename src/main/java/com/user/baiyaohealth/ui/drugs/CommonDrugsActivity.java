/*
 * Shows a paged list of the user's past medication records and lets the user reuse one record's
 * medicines. Choosing a record posts its medicine list on EventBus with code 74017 and closes the
 * screen. The choice is refused when the record's medicines plus oldCount, the number the caller
 * already holds, would exceed 10. Paging, list handling and the empty or content views come from
 * BaseRecyclerViewActivity.
 */
package com.user.baiyaohealth.ui.drugs;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.CommonDrugsAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.MedicineRecordBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.CodeResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonDrugsActivity extends BaseRecyclerViewActivity implements CommonDrugsAdapter.DrugSelectListener {
    /**
     * Number of medicines the launching screen already has; it comes from the "oldCount" extra.
     */
    private int oldCount;

    private void loadCommonDrugs() {
        // Requests page pageIndex with 15 records per page; handleListData in the base class
        // merges the page into the adapter.
        HealthApi2.getMedicationTakenList(pageIndex, 15, new TokenCallback<MyResponse<List<MedicineRecordBean>>>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Response<MyResponse<List<MedicineRecordBean>>> response) {
                MyResponse<List<MedicineRecordBean>> myResponse = response.body();
                List<MedicineRecordBean> bean = myResponse.data;

                handleListData(bean);

                // The empty state is decided from the adapter's total after merging, not from this
                // page alone.
                if (adapter.getData().size() == 0) {
                    showEmpty("暂无常用药物，请添加常用药物~", R.drawable.no_data);
                } else {
                    showContent();
                }
            }
        });

    }

    public static void launch(Activity context, int oldCount) {
        Intent intent = new Intent();
        intent.setClass(context, CommonDrugsActivity.class);
        intent.putExtra("oldCount", oldCount);
        context.startActivity(intent);
    }

    @Override
    public void onRecordSelected(MedicineRecordBean item) {
        if (item == null) {
            return;
        }
        List<CustomMedicineBean> list = item.getCustomerTakenMedicationList();
        // For example, with oldCount 8, a record with 3 medicines gives 11 and is refused, while a
        // record with 2 gives 10 and is accepted.
        if (list.size() + oldCount > 10) {
            showToast("您选择的药品种类不能超过10个");
            return;
        }

        EventBus.getDefault().post(new CodeResult<>(74017, list));

        finish();
    }

    @Override
    protected String getPageTitle() {
        // oldCount is read from the intent each time the title is requested.
        oldCount = getIntent().getIntExtra("oldCount", 0);
        return "常用药物";
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        CommonDrugsAdapter adapter = new CommonDrugsAdapter();
        adapter.setSelectListener(this);
        return adapter;
    }

    @Override
    protected void loadData() {
        loadCommonDrugs();
    }
}
