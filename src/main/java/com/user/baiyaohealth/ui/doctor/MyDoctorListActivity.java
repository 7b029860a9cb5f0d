/*
 * Lists the current user's doctors on top of a shared recycler-list base activity. The base asks
 * this class for the title and the adapter. loadData fetches the whole list in one request and
 * hands it to handleListData. Once the data is in the adapter, an empty result shows an empty
 * state whose button opens patient selection; otherwise the content is shown.
 */
package com.user.baiyaohealth.ui.doctor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MyDoctorListAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.appointment.SelectPatientActivity;

import java.util.List;

public class MyDoctorListActivity extends BaseRecyclerViewActivity {

    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, MyDoctorListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected String getPageTitle() {
        // Besides returning the title, this hook passes false to setHasMore; loadData sends no
        // page parameters, so the one reply is the whole list.
        setHasMore(false);
        return "我的医生";
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new MyDoctorListAdapter(this);
    }

    @Override
    protected void loadData() {


        HealthApi2.getMyDoctors(new com.user.baiyaohealth.api.TokenCallback<MyResponse<List<DoctorBean>>>() {


            @Override
            public void onSuccess(Response<MyResponse<List<DoctorBean>>> response) {
                List<DoctorBean> list = response.body().data;
                handleListData(list);
                // Checks the adapter rather than the raw list, so the decision reflects whatever
                // handleListData left in the adapter.
                if (adapter.getData().size() == 0) {
                    showEmptyWithAction("暂无医生", R.mipmap.ic_default_empty, "找医生", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The empty state's action opens SelectPatientActivity as the way to
                            // go and find a doctor.
                            SelectPatientActivity.start(MyDoctorListActivity.this);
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
}
