/*
 * Lists the hospitals of one county, fetched from the server by the county id given to start().
 * The hospital the user taps is returned to the caller as an activity result. The list and its
 * helpers handleListData, showEmpty and showContent come from the base recycler activity; this
 * class supplies the adapter, the request and the result.
 */
package com.user.baiyaohealth.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.AreaHospitalAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.HospitalBean;
import com.user.baiyaohealth.model.MyResponse;

import java.util.List;

public class SelectHospitalFromAreaActivity extends BaseRecyclerViewActivity<HospitalBean> implements
        AreaHospitalAdapter.OnHospitalSelectListener{
    private int countyId;

    @Override
    protected String getPageTitle() {
        return "选择医院";
    }

    /**
     * The countryId parameter is stored under the "countyId" key that onCreate reads; the result
     * comes back under request code 112.
     */
    public static void start(Activity activity, int countryId) {
        Intent it = new Intent(activity, SelectHospitalFromAreaActivity.class);
        it.putExtra("countyId", countryId);
        activity.startActivityForResult(it, 112);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // countyId is read after this returns, and a missing extra gives 0.
        super.onCreate(savedInstanceState);
        //获取传递过来的地区id
        countyId = getIntent().getIntExtra("countyId", 0);
    }


    @Override
    protected BaseQuickAdapter<HospitalBean, BaseViewHolder> createAdapter() {
        return new AreaHospitalAdapter(this);
    }

    @Override
    protected void loadData() {
        loadHospitals();
    }

    private void loadHospitals() {
        HealthApi.listHospitals(countyId, new TokenCallback<MyResponse<List<HospitalBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<HospitalBean>>> response) {
                // 获取返回数据
                List<HospitalBean> data = response.body().data;
                // handleListData fills the adapter first, so the item count checked next reflects
                // this response.
                handleListData(data);
                // 判断列表是否为空,展示空数据页面
                if (adapter.getItemCount() == 0) {
                    showEmpty("所选区域没有医院", R.drawable.empty_hospital);
                }else{
                    showContent();
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onHospitalSelected(HospitalBean hospital) {
        // Reuses the launching intent as result data, adding the tapped hospital under
        // "selectHospital"; RESULT_OK followed by finish hands it to the caller's
        // onActivityResult.
        Intent it = getIntent();
        it.putExtra("selectHospital", hospital);
        setResult(RESULT_OK, it);
        finish();
    }
}
