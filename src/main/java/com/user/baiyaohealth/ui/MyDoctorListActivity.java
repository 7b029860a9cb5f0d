/*
 * Lists the user's doctors from a single request. loadData calls getMyDoctors with no page index,
 * and getTitleText switches paging off. After setListData, the adapter's row count decides between
 * the list and an empty view, whose button opens the hospital list.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.adapter.MyDoctorListAdapter;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.model.MyResponse;

import java.util.List;

public class MyDoctorListActivity extends BaseRecyclerViewActivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyDoctorListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Besides giving the title, this turns off load-more, because the whole list comes back from
     * one call.
     */
    @Override
    protected String getTitleText() {
        setLoadMoreEnabled(false);
        return "我的医生";
    }

    @Override
    protected void loadData() {
        ApiClient.getMyDoctors(new ResponseCallback<MyResponse<List<DoctorBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<DoctorBean>>> response) {
                List<DoctorBean> doctorAllData = response.body().data;

                setListData(doctorAllData);

                // If the adapter has zero rows, the empty state is shown. Its button starts
                // HospitalListActivity from this activity.
                if (mAdapter.getData().size() == 0) {
                    showEmptyWithButton("您还没有医生噢~", R.drawable.emptydoctor, "找医生", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HospitalListActivity.start(MyDoctorListActivity.this);
                        }
                    });
                } else {
                    showContentView();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        MyDoctorListAdapter adapter = new MyDoctorListAdapter(this);
        return adapter;
    }
}
