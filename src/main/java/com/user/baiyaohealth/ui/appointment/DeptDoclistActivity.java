/*
 * Shows the doctors on duty in one department on a chosen day. The department, group and member
 * ids arrive in the intent and are stored by getPageTitle. loadData fetches the selectable dates,
 * and showDates highlights the stored position, fills the horizontal date strip and loads that
 * day's schedule. loadDoctors puts the schedule into the main list and caches each doctor's name
 * and picture with RongIM. Picking another date reloads the doctors for that day, and tapping a
 * doctor opens the booking screen with the member id.
 */
package com.user.baiyaohealth.ui.appointment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.DeptDocListAdapter;
import com.user.baiyaohealth.adapter.DocListHeadAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.DeptDocResultBean;
import com.user.baiyaohealth.model.DeptDoctorBean;
import com.user.baiyaohealth.model.DocDateBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.AnalyticsUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class DeptDoclistActivity extends BaseRecyclerViewActivity implements DeptDocListAdapter.OnDoctorClickListener, DocListHeadAdapter.DateSelectListener {


    @BindView(R.id.date_recyclerView)
    RecyclerView date_recyclerView;

    private String departmentId;//科室ID
    private String groupId;//集团ID
    /**
     * Passed on to the booking screen. It is 0 when the intent carries no value.
     */
    private long memberId;

    private DocListHeadAdapter dateHeadAdapter;
    private List<DocDateBean> dateList = new ArrayList<>();
    /**
     * Index into dateList of the highlighted date. It is kept across reloads so that showDates can
     * highlight the same position again.
     */
    private int selectedDatePosition = 0;
    /**
     * loadDoctors shows the loading indicator only after a schedule has been loaded at least once.
     */
    private boolean doctorsLoaded = false;

    private void loadDoctors(String date) {
        if (doctorsLoaded) showLoading();
        if (TextUtils.isEmpty(date)) return;
        HealthApi.getScheduleByDay(departmentId, groupId, date, new TokenCallback<MyResponse<DeptDocResultBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<DeptDocResultBean>> response) {
                doctorsLoaded = true;
                DeptDocResultBean resultBean = response.body().data;
                List<DeptDoctorBean> list = resultBean.getDoctors();
                // The cache is filled only for a non-empty list, because a null list would fail in
                // the loop.
                if (list != null && list.size() > 0) {
                    cacheDoctorUserInfo(list);
                }
                // The empty state is chosen from the adapter's data after handleListData, not from
                // the response list, so it follows what the list actually shows.
                handleListData(list);
                if (adapter.getData().size() == 0) {
                    showEmpty("当前时间无坐诊医生，请选择其他时间", R.drawable.ic_no_data);
                } else {
                    showContent();
                }
            }

            @Override
            public void onFinish() {
                hideLoading();
            }

        });
    }

    private void loadDates() {
        HealthApi.getTwoWeeksTimeRange(new TokenCallback<MyResponse<List<DocDateBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<DocDateBean>>> response) {
                showDates(response.body().data);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * getPageTitle reads each extra back under the same key. hospitalId is read there but never
     * stored.
     */
    public static void start(Context context, String deptName, String departmentId, String hospitalId, String groupId, long memberId) {
        Intent intent = new Intent(context, DeptDoclistActivity.class);
        intent.putExtra("deptName", deptName);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("hospitalId", hospitalId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    protected String getPageTitle() {
        String deptName = getIntent().getStringExtra("deptName");
        // Apart from returning the title, this copies the ids into the fields that loadDoctors and
        // onDoctorClick use. Both methods therefore depend on this running first.
        departmentId = getIntent().getStringExtra("departmentId");
        String hospitalId = getIntent().getStringExtra("hospitalId");
        groupId = getIntent().getStringExtra("groupId");
        memberId = getIntent().getLongExtra("memberId", 0);
        setBackVisible(true);
        return deptName;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter reports doctor taps back to this activity through onDoctorClick.
        DeptDocListAdapter deptDoclistAdapter = new DeptDocListAdapter(this, false);
        deptDoclistAdapter.setListener(this);
        return deptDoclistAdapter;
    }

    @Override
    protected void loadData() {

        // Only the dates are requested here. The doctor list is loaded by showDates once the dates
        // arrive.
        loadDates();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The date strip scrolls horizontally. Load-more is turned off because each day's schedule
        // comes in a single response.
        LinearLayoutManager hManager = new LinearLayoutManager(this);
        hManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        date_recyclerView.setLayoutManager(hManager);
        refreshLayout.setEnableLoadMore(false);
        dateHeadAdapter = new DocListHeadAdapter(this);
        dateHeadAdapter.setListener(this);
        date_recyclerView.setAdapter(dateHeadAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deptdoclist;
    }

    /**
     * 向融云缓存头像和昵称信息
     */
    private void cacheDoctorUserInfo(List<DeptDoctorBean> list) {
        // Builds a RongIM UserInfo for each doctor that has a uuid so the doctor's name and
        // picture can be shown. Doctors without a uuid are skipped.
        for (DeptDoctorBean doc : list
        ) {
            String uuid = doc.getUuid();
            String docImg = doc.getDoctorImgUrl();
            // A doctor without an image gets a default picture chosen by sex. "0" selects the
            // first URL and any other value, null included, the second.
            if (TextUtils.isEmpty(docImg)) {
                if ("0".equals(doc.getSex())) {
                    docImg = "https://files.example/images/20190114/1547455147437%E7%94%B7%E8%8D%AF%E5%B8%88.png?Expires=3124255148&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE&code=1547455148434";
                } else {
                    docImg = "https://files.example/images/20190114/1547455229390%E5%A5%B3%E8%8D%AF%E5%B8%88.png?Expires=3124255229&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE&code=1547455229779";
                }
            }
            if (!TextUtils.isEmpty(uuid)) {
                UserInfo share = new UserInfo(uuid, doc.getName(), Uri.parse(docImg));
                RongIM.getInstance().refreshUserInfoCache(share);
            }
        }
    }

    private void showDates(List<DocDateBean> dates) {
        if (dates == null || dates.size() == 0) return;
        // The stored position is flagged on the new beans before they replace dateList, so after a
        // reload the same slot stays highlighted. For example, with position 3 stored and fourteen
        // new dates, the fourth date is marked and its doctors are loaded.
        DocDateBean selectedBean = dates.get(selectedDatePosition);
        selectedBean.setSelect(true);
        dateList.clear();
        dateList.addAll(dates);
        dateHeadAdapter.updateDates(dateList);
        loadDoctors(selectedBean.getDate());
    }

    @Override
    public void onDoctorClick(int position, DeptDoctorBean doctorBean) {
        // Logs the tap with the doctor's name, then opens the booking screen with the doctor's
        // uuid and guId.
        AnalyticsUtil.onEvent("A0104020101", "doctor_name", doctorBean.getName());
        DoctorSubscribeRegisterActivity.start(this, doctorBean.getUuid(), doctorBean.getGuId(), memberId);
    }

    @Override
    public void onDateSelected(DocDateBean dateBean, int position) {
        // Every flag is cleared and then only the tapped position is set, so exactly one date is
        // highlighted. notifyDataSetChanged then redraws the whole strip.
        selectedDatePosition = position;
        if (dateBean != null) {
            loadDoctors(dateBean.getDate());
        }
        for (int i = 0; i < dateList.size(); i++) {
            dateList.get(i).setSelect(false);
        }
        dateList.get(position).setSelect(true);
        dateHeadAdapter.notifyDataSetChanged();
    }

}
