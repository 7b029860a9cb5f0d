/*
 * Shows the user's medication records as a paged list and opens EditMedicineRecordActivity to add
 * one or edit one. Adding starts from the right-hand title text or from the empty-state button;
 * editing starts from a tapped row. loadData requests the current pageIndex with a page size of
 * 15, passes the page to handleListData, then picks empty state or content from the adapter's full
 * list. While alive, the activity listens on EventBus, and a CodeResult with code 82241 resets to
 * the first page and starts an automatic refresh.
 */
package com.user.baiyaohealth.ui.drugs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MedicineRecordAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.MedicineRecordBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicineRecordActivity extends BaseRecyclerViewActivity {
    /**
     * Besides returning the title, this turns on paging, registers with EventBus and sets the "添加"
     * right text. The unregister in onDestroy pairs with the registration done here.
     */
    @Override
    protected String getPageTitle() {
        setHasMore(true);
        EventBus.getDefault().register(this);
        setRightText("添加");
        return "用药记录";
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MedicineRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void loadData() {
        loadRecords();
    }

    /**
     * Number of records asked for per request; pageIndex belongs to the base class.
     */
    private int pageSize = 15;

    @Override
    protected BaseQuickAdapter createAdapter() {
        MedicineRecordAdapter adapter = new MedicineRecordAdapter(this);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onRightTextViewClick(View v) {
        super.onRightTextViewClick(v);
        AnalyticsUtil.onEvent("A020201");
        // The flag true with a null record is the add path; the row click below passes false with
        // the tapped record.
        EditMedicineRecordActivity.launch(this, true, null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        AnalyticsUtil.onEvent("A020202");
        // The record is read from the adapter's data at the clicked position, so position must
        // index that list.
        MedicineRecordBean item = (MedicineRecordBean) adapter.getData().get(position);
        EditMedicineRecordActivity.launch(this, false, item);
    }



    private void loadRecords() {
        HealthApi2.getMedicationTakenList(pageIndex, pageSize, new TokenCallback<MyResponse<List<MedicineRecordBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<MedicineRecordBean>>> response) {
                List<MedicineRecordBean> data = response.body().data;
                handleListData(data);
                // The check uses the adapter's whole list, not just this page. For example, an
                // empty second page after 15 loaded rows still shows content, and only an empty
                // first load shows the empty state.
                if(adapter.getData().size() == 0){
                    showEmptyWithAction("暂无用药记录", R.drawable.img_no_collect_drugs, "添加用药记录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsUtil.onEvent("A020201");
                            EditMedicineRecordActivity.launch(MedicineRecordActivity.this,true,null);
                        }
                    });
                }else {
                    showContent();
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in getPageTitle.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult codeResult) {
        // Only code 82241 is acted on. pageIndex is set to 1 before autoRefresh so the reload
        // starts again from the first page.
        if(codeResult.getCode() == 82241) {
            pageIndex=1;
            refreshLayout.autoRefresh();
        }
    }
}
