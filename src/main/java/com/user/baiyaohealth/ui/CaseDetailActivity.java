/*
 * Shows one case record. initView sets the title and attaches a CaseDetailAdapter to the list, and
 * initData reads the guid extra and requests the case detail for it. On a response whose success
 * code is 1000, the detail's prescription JSON is parsed into medicines, and both go to the
 * adapter before it redraws. Any other code leaves the list as it was.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.CaseDetailAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.TakerDetailBean;
import com.user.baiyaohealth.util.GsonUtils;

import java.util.List;

public class CaseDetailActivity extends BaseTitleBarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mListView;

    private String guid;
    private CaseDetailAdapter adapter;

    public static void start(Context context,String guid){
        Intent intent=new Intent();
        intent.setClass(context,CaseDetailActivity.class);
        intent.putExtra("guid",guid);
        context.startActivity(intent);
    }
    @Override
    protected void initData() {
        this.guid = getIntent().getStringExtra("guid");
        // The callback writes to the adapter made in initView, so initView must have run before a
        // response arrives.
        ApiClient.getCaseDetail(guid, new ResponseCallback<MyResponse<TakerDetailBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<TakerDetailBean>> response) {
                    MyResponse mRes = response.body();
                    if (mRes.success == 1000) {
                        TakerDetailBean data= (TakerDetailBean) mRes.data;
                        // Prescriptions arrive as a JSON string inside the detail and are parsed
                        // here into a list of MedicineBean using a TypeToken for the generic list
                        // type.
                        List<MedicineBean> medicines = (List<MedicineBean>) GsonUtils.fromJson(data.getPrescriptionMedicine(), new TypeToken<List<MedicineBean>>(){}.getType());
                        // A null parse result leaves the adapter's earlier medicines in place,
                        // while the detail is still set and redrawn.
                        if (medicines != null) {
                            adapter.setMedicines(medicines);
                        }
                        adapter.setDetail(data);
                        adapter.notifyDataSetChanged();
                    }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    protected void initView() {
        setTitleText("病历详情");
        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CaseDetailAdapter(this);
        mListView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.taker_confirm_layout;
    }
}
