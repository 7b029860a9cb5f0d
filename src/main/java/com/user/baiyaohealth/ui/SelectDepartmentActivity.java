/*
 * Shows a two-pane department picker for one hospital, with top-level departments on the left and
 * the selected department's sub-departments on the right. initTitleBar reads hospitalId from the
 * intent, and setupViews then builds both adapters over the activity's own lists and starts
 * loadDepartments. That hospitalId is passed to the request as an argument, so it must be set
 * before setupViews runs. A successful load selects the first left item and chains into
 * loadSubDepartments(0). A left click reloads the right pane for that row, and a right click opens
 * DeptDoclistActivity with the chosen sub-department and the same hospitalId.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.HosDeptLeftAdapter;
import com.user.baiyaohealth.adapter.HosDeptRightAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.DepartmentBean;
import com.user.baiyaohealth.model.MyResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择医院科室页面
 */
public class SelectDepartmentActivity extends BaseTitleBarActivity implements HosDeptLeftAdapter.OnLeftItemSelectedListener, HosDeptRightAdapter.OnRightItemSelectedListener {

    /**
     * Holds the top-level departments; its row index is the index passed to loadSubDepartments.
     */
    @BindView(R.id.rv_department_name)
    RecyclerView mRvLeft;
    /**
     * Holds the sub-departments of whichever left row is currently selected.
     */
    @BindView(R.id.rv_department_subname)
    RecyclerView mRvRight;

    /**
     * Set from the "hospitalId" extra written by start; sent with both requests and forwarded to
     * the doctor list.
     */
    private String hospitalId;
    private HosDeptLeftAdapter leftAdapter;
    /**
     * Filled in place with clear and addAll and never reassigned, so it stays the list the left
     * adapter was built with; rightDepartments follows the same rule.
     */
    private List<DepartmentBean> leftDepartments;
    private HosDeptRightAdapter rightAdapter;
    private List<DepartmentBean> rightDepartments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_department;
    }

    @Override
    protected void initTitleBar() {
        setTitleText("选择科室");
        // getStringExtra gives null when the activity was launched without this extra.
        hospitalId = getIntent().getStringExtra("hospitalId");
        mRvLeft.setLayoutManager(new LinearLayoutManager(this));
        mRvRight.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setupViews() {
        leftDepartments = new ArrayList<>();
        leftAdapter = new HosDeptLeftAdapter(leftDepartments, this);
        mRvLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemSelectedListener(this);

        rightDepartments = new ArrayList<>();
        rightAdapter = new HosDeptRightAdapter(rightDepartments, this);
        mRvRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemSelectedListener(this);

        // The indicator is hidden in onFinish, so it is cleared even when the result code is not
        // 1000.
        showLoading("加载中");
        loadDepartments();//加载科室
    }

    /**
     * 加载科室
     */
    public void loadDepartments() {
        ApiClient.getHospitalDepartments(hospitalId, new ResponseCallback<MyResponse<List<DepartmentBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<DepartmentBean>>> response) {
                //获取返回数据
                MyResponse<List<DepartmentBean>> responseInfo = response.body();
                //判断操作结果（1000-成功）
                if (responseInfo.success == 1000) {
                    List<DepartmentBean> ds = responseInfo.data;
                    // An empty list changes nothing, and no sub-department request is made.
                    if (ds.size() > 0) {
                        hideLoading();
                        leftDepartments.clear();
                        leftDepartments.addAll(ds);

                        //选中第一个
                        leftAdapter.setSelectedPosition(0);
                        leftAdapter.notifyDataSetChanged();

                        //加载第一个科室的子科室
                        loadSubDepartments(0);
                    }
                }
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * 加载左侧所选科室的子科室
     */
    public void loadSubDepartments(final int index) {
        // index must be a valid position in leftDepartments; it comes either from 0 after a
        // non-empty load or from a left-row click.
        final DepartmentBean parent = leftDepartments.get(index);
        final String departmentid = parent.getDepartmentId();
        ApiClient.getSubDepartments(hospitalId, departmentid, new ResponseCallback<MyResponse<List<DepartmentBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<DepartmentBean>>> response) {
                hideLoading();
                MyResponse<List<DepartmentBean>> responseInfo = response.body();
                if (responseInfo.success == 1000) {
                    List<DepartmentBean> sds = responseInfo.data;
                    // An empty result leaves the right pane holding whatever it showed before.
                    if (sds.size() > 0) {
                        rightDepartments.clear();
                        rightDepartments.addAll(sds);
                        rightAdapter.setSelectedPosition(0);
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * 科室点击事件
     */
    @Override
    public void onLeftItemClick(DepartmentBean departmentBean, int position) {
        // The highlight moves at once, before the sub-department response arrives.
        leftAdapter.setSelectedPosition(position);
        leftAdapter.notifyDataSetChanged();
        loadSubDepartments(position);
    }

    /**
     * 最右科室的点击事件
     */
    @Override
    public void onRightItemClick(DepartmentBean departmentBean, int position) {
        rightAdapter.setSelectedPosition(position);
        String departmentname = departmentBean.getDepartmentName();
        String notesOfficeId = departmentBean.getDepartmentId();
        // Passes the sub-department's name and id and the current hospitalId.
        DeptDoclistActivity.start(this, departmentname, notesOfficeId, hospitalId);
    }

    /**
     * Writes the extra under the same "hospitalId" key that initTitleBar reads.
     */
    public static void start(Context ctx, String hospitalId) {
        Intent intent = new Intent(ctx, SelectDepartmentActivity.class);
        intent.putExtra("hospitalId", hospitalId);
        ctx.startActivity(intent);
    }
}
