/*
 * Lists a hospital's departments for a family member and forwards the chosen department to
 * SelectDepartmentActivity. onCreate reads the FamilyMemberBean passed by start, shows the
 * member's name, age and gender, and copies memberId and hospitalId from it. loadData fetches the
 * departments for that hospitalId and hands them to handleListData. Paging is switched off, so
 * each refresh reloads the whole list. A department click passes the hospital id, the department's
 * group id and the member id on to the next screen.
 */
package com.user.baiyaohealth.ui.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.HospitalDepartmentListAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.FamilyMemberBean;
import com.user.baiyaohealth.model.HospitalDepartBean;
import com.user.baiyaohealth.model.MyResponse;

import java.util.List;

public class HospitalDepartmentActivity extends BaseRecyclerViewActivity implements HospitalDepartmentListAdapter.OnDepartmentItemClickListener {
    @BindView(R.id.tv_member_name)
    TextView mTvMemberName;
    @BindView(R.id.tv_member_gender)
    TextView mTvMemberGender;
    @BindView(R.id.tv_member_age)
    TextView mTvMemberAge;

    /**
     * Stays 0 when no member was passed, and departments are then requested for hospital 0.
     */
    private int hospitalId;
    private long memberId = 0;

    private FamilyMemberBean member;

    /**
     * Old rows are cleared before the request so the response does not land beside them. The empty
     * check runs after handleListData, so the no-data view appears only when the response added no
     * rows.
     */
    private void loadDepartments() {
        adapter.getData().clear();
        HealthApi.listHospitalDepartments(hospitalId, new TokenCallback<MyResponse<List<HospitalDepartBean>>>() {
            @Override
            public void onFinish() {
                finishRefreshAndLoad();
            }

            @Override
            public void onSuccess(Response<MyResponse<List<HospitalDepartBean>>> response) {
                List<HospitalDepartBean> list = response.body().data;
                handleListData(list);

                if (adapter.getData().size() == 0) {
                    showEmpty("暂无医院", R.drawable.no_hostpital);
                } else {
                    showContent();
                }
            }
        });
    }


    public static void start(Context context, FamilyMemberBean bean) {
        Intent intent = new Intent(context, HospitalDepartmentActivity.class);
        intent.putExtra("memberBean", bean);
        context.startActivity(intent);
    }

    /**
     * The name is written only when non-empty, otherwise the layout's text stays; age is always
     * written, 0 included. Gender "0" shows male, "1" female, and any other code shows
     * undisclosed.
     */
    private void showMemberInfo(String memberName, int memberAge, String memberGender) {
        if (!TextUtils.isEmpty(memberName)) {
            mTvMemberName.setText(memberName);
        }
        mTvMemberAge.setText(memberAge + "");
        if (memberGender.equals("0")) {
            mTvMemberGender.setText("男");
        } else if (memberGender.equals("1")) {
            mTvMemberGender.setText("女");
        } else {
            mTvMemberGender.setText("保密");
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The same activity is registered as the department listener and as the adapter's item
        // click listener.
        BaseQuickAdapter<HospitalDepartBean, BaseViewHolder> adapter = new HospitalDepartmentListAdapter(this, this);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadData() {
        loadDepartments();

    }

    @Override
    protected String getPageTitle() {
        return "预约医生";
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_hospital_department_list_layout;
    }

    @Override
    public void onDepartmentClick(HospitalDepartBean bean) {
        SelectDepartmentActivity.start(HospitalDepartmentActivity.this, hospitalId, bean.getGroupId(), memberId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paging is off, so the list is loaded in one request.
        setHasMore(false);
        // The extra key "memberBean" must match the key written by start.
        member = (FamilyMemberBean) getIntent().getSerializableExtra("memberBean");
        if (member != null) {
             showMemberInfo(member.getName(), member.getAge(), member.getSex());
            memberId = member.getMemberId();
            hospitalId = member.getHospitalId();
        }
    }
}
