/*
 * Two-column department picker for booking an appointment. The left list shows a group's parent
 * departments and the right list shows the sub-departments of the selected parent. initView reads
 * the hospital, group and member ids from the arguments and sets the layout managers. initData
 * builds both adapters over lists owned by this fragment and starts loading the parents. The first
 * parent is selected automatically and its sub-departments are loaded. onDepartmentClick2 changes
 * the left selection and reloads the right list, and onDepartmentClick opens the doctor list for
 * the chosen department.
 */
package com.user.baiyaohealth.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.HosDeptLeftAdapter;
import com.user.baiyaohealth.adapter.HosDeptRightAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.model.DepartmentBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.appointment.DeptDoclistActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 预约 选择科室
 */

public class SelectDepartmentFragment extends BaseFragment implements HosDeptLeftAdapter.OnDepartmentClickListener, HosDeptRightAdapter.OnDepartmentClickListener {
    @BindView(R.id.mRvLeft)
    RecyclerView mRvLeft;
    @BindView(R.id.mRvRight)
    RecyclerView mRvRight;
    private HosDeptLeftAdapter leftAdapter;
    private HosDeptRightAdapter rightAdapter;
    /**
     * These lists are the same objects passed to the adapters. They are cleared and refilled
     * rather than reassigned, so the adapters keep showing the lists that get updated.
     */
    private List<DepartmentBean> departments;
    private List<DepartmentBean> subDepartments;
    private int hospitalId;
    private long memberId;
    private String groupId;

    /**
     * The argument keys must match the ones read in initView.
     */
    public static Fragment newInstance(int hospitalId, String groupId, long memberId) {
        Fragment fragment = new SelectDepartmentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("hospitalId", hospitalId);
        bundle.putString("groupId", groupId);
        bundle.putLong("memberId", memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDepartmentClick(DepartmentBean bean, int position) {
        //科室名字的点击事件
        AnalyticsUtil.onEvent("A01040201", "select_content", bean.getDepartmentName());
        // The right-hand highlight is updated before the doctor list opens. The hospital id is
        // passed as a string built by concatenation, such as 12 becoming "12".
        rightAdapter.setSelectedPosition(position);
        //进入科室医生列表
        DeptDoclistActivity.start(getActivity(), bean.getDepartmentName(), bean.getDepartmentId(), hospitalId + "", groupId, memberId);
    }

    /**
     * 查询父科室
     */
    public void loadDepartments() {
        // Only a body whose success value is 1000 and whose list is non-empty updates the lists.
        // Otherwise both columns stay as they were and no sub-department request is made.
        // hideNativeLoading in onFinish also clears the loading view when the request fails.
        HealthApi2.getDepartmentsByGroup(groupId, new TokenCallback<MyResponse<List<DepartmentBean>>>() {
            @Override
            public void onFinish() {
                hideNativeLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<List<DepartmentBean>>> response) {
                MyResponse<List<DepartmentBean>> body = response.body();
                if (body.success == 1000) {
                    List<DepartmentBean> departmentBeans = body.data;
                    if (departmentBeans.size() > 0) {
                        //隐藏native进度条
                        hideNativeLoading();
                        departments.clear();
                        departments.addAll(departmentBeans);
                        //默认选择首个科室
                        leftAdapter.setSelectedPosition(0);
                        leftAdapter.notifyDataSetChanged();
                        //加载首个父科室下的子科室
                        loadSubDepartments(0);
                    }
                }
            }
        });

    }


    /**
     * 查询父科室下的子科室
     */
    public void loadSubDepartments(int position) {
        // position must be a valid index into departments, which only loadDepartments fills.
        String parentDepId = departments.get(position).getDepartmentId();
        HealthApi2.getSubDepartments(hospitalId + "", parentDepId, groupId, new TokenCallback<MyResponse<List<DepartmentBean>>>() {
            @Override
            public void onFinish() {
                hideNativeLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<List<DepartmentBean>>> response) {
                hideNativeLoading();
                MyResponse<List<DepartmentBean>> body = response.body();
                if (body.success == 1000) {
                    List<DepartmentBean> departmentBeans = body.data;
                    // A null list is ignored. An empty list clears the right column.
                    if (departmentBeans != null) {
                        subDepartments.clear();
                        subDepartments.addAll(departmentBeans);
                        //默认选择首个科室
                        rightAdapter.setSelectedPosition(0);
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onDepartmentClick2(DepartmentBean bean, int position) {
        // The whole left list is redrawn so the old highlight is cleared and the new one is shown.
        leftAdapter.setSelectedPosition(position);
        leftAdapter.notifyDataSetChanged();
        loadSubDepartments(position);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_department;
    }

    @Override
    public void initData() {
        departments = new ArrayList<>();
        leftAdapter = new HosDeptLeftAdapter(departments, getActivity());
        mRvLeft.setAdapter(leftAdapter);
        leftAdapter.setOnDepartmentClickListener(this);


        subDepartments = new ArrayList<>();
        rightAdapter = new HosDeptRightAdapter(subDepartments, getActivity());
        mRvRight.setAdapter(rightAdapter);
        rightAdapter.setOnDepartmentClickListener(this);

        // The loading view shown here is hidden by the request callbacks.
        showNativeLoading();
        loadDepartments();
    }

    @Override
    public void initView(View view) {

        Bundle arguments = getArguments();
        // The arguments are expected to come from newInstance; without them getArguments returns
        // null and this line throws.
        hospitalId = arguments.getInt("hospitalId");
        groupId = arguments.getString("groupId");
        memberId = arguments.getLong("memberId");

        mRvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvRight.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
