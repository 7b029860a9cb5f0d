/*
 * Lets a family member choose a hospital within an area they can change. onCreate reads the
 * FamilyMemberBean from the intent, fills the member header, takes memberId and any nonzero area
 * ids, and shows the stored area text. loadData fetches the member's hospitals by memberId. When
 * an area picker returns with request code 111, the area is shown, posted over EventBus and saved
 * to the server, and a successful save reloads the list. Tapping a hospital logs an event, adds it
 * for the member and posts sticky EventBus results, showing a dialog unless the server answers
 * "1".
 */
package com.user.baiyaohealth.ui.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.HospitalListAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.AreaResultBean;
import com.user.baiyaohealth.model.FamilyMemberBean;
import com.user.baiyaohealth.model.HospitalBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HospitalListActivity extends BaseRecyclerViewActivity implements HospitalListAdapter.OnHospitalClickListener {

    @BindView(R.id.rl_current_area)
    RelativeLayout mRlCurrentArea;
    @BindView(R.id.tv_current_area)
    TextView mTvCurrentArea;
    @BindView(R.id.tv_member_name)
    TextView mTvMemberName;
    @BindView(R.id.tv_member_gender)
    TextView mTvMemberGender;
    @BindView(R.id.tv_member_age)
    TextView mTvMemberAge;

    /**
     * Area ids default to 0 and are overwritten only by nonzero member values or by the picker
     * result.
     */
    private int provinceId;
    private int cityId;
    private int countyId;

    private String provinceName;
    private String cityName;
    private String countyName;

    private long memberId = 0;

    private FamilyMemberBean member;



    /**
     * Clearing and redrawing before the request removes stale hospitals while it is in flight.
     * After handleListData, an empty adapter switches to the no-hospital view.
     */
    private void loadHospitals() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        HealthApi.listUserHospitals(memberId,new TokenCallback<MyResponse<List<HospitalBean>>>() {
            @Override
            public void onFinish() {
                finishRefreshAndLoad();
            }

            @Override
            public void onSuccess(Response<MyResponse<List<HospitalBean>>> response) {
                List<HospitalBean> list = response.body().data;
                handleListData(list);

                if (adapter.getData().size() == 0) {
                    showEmpty("暂无医院", R.drawable.no_hostpital);
                } else {
                    showContent();
                }

            }
        });
    }


    /**
     * Only a successful save refreshes the list, so when the save fails the new area text stays
     * while the list still reflects the earlier area.
     */
    private void loadArea(int provinceId, int cityId, int countryId) {
        HealthApi.saveUserArea(provinceId, cityId, countryId, new TokenCallback<MyResponse<AreaResultBean>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<AreaResultBean>> response) {
                autoRefresh();
            }
        });
    }

    /**
     * The stored address holds three parts joined by underscores, so "A_B_C" is shown as "A-B-C"
     * after the label. With fewer than three parts the indexing throws and the catch shows the raw
     * string; null or empty leaves the existing text.
     */
    private void showAreaAddress(String address) {
        if (TextUtils.isEmpty(address)) return;
        try {
            String[] places = address.split("_");
            mTvCurrentArea.setText("当前就诊区域：" + places[0] + "-" + places[1] + "-" + places[2]);
        } catch (Exception e) {
            mTvCurrentArea.setText("当前就诊区域：" + address);
        }
    }

    /**
     * Gender "0" shows male, "1" female, and any other code shows undisclosed; age is always
     * written.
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

    private void showHospitalDialog(String hospitalName) {
        DialogUtils.getInstance().showSlowDiseaseDialog(HospitalListActivity.this, hospitalName
                ,1);
    }


    @Override
    protected String getPageTitle() {
        return "预约医生";
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_hospital_list_layout;


    }

    @Override
    public void onHospitalClick(final HospitalBean hospital) {
        AnalyticsUtil.onEvent("A010402",
                "hospital_name", hospital.getHospitalName());

        HealthApi.addHospital(hospital.getHospitalId() , memberId + ""
                , new TokenCallback<MyResponse<String>>() {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(Response<MyResponse<String>> response) {
                        String scheduleStatus = response.body().data;
                        EventBus.getDefault().postSticky(new CodeResult<>(222051));

                        if (!TextUtils.isEmpty(scheduleStatus) && scheduleStatus.equals("1")) {
                            hospital.getHospitalId();
                            EventBus.getDefault().postSticky(new CodeResult<>(1184274));
                        } else {
                            EventBus.getDefault().postSticky(new CodeResult<>(1184274));
                            showHospitalDialog(hospital.getHospitalName());
                        }
                    }
                });

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new HospitalListAdapter(this, this);
    }

    @Override
    protected void loadData() {
        loadHospitals();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 111) {
            provinceId = data.getIntExtra("selectProvinceId", 0);
            cityId = data.getIntExtra("selectCityId", 0);
            countyId = data.getIntExtra("selectCountryId", 0);
            provinceName = data.getStringExtra("selectProvinceName");
            cityName = data.getStringExtra("selectCityName");
            countyName = data.getStringExtra("selectCountryName");

            // show the selected area
            if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(countyName)) {
                String title = provinceName + "-" + cityName + "-" + countyName;
                mTvCurrentArea.setText("当前就诊区域：" + title);
                mRlCurrentArea.setVisibility(View.VISIBLE);
            }
            String title = provinceName + "-" + cityName + "-" + countyName;
            // A plain post, so only subscribers registered at this moment receive it, unlike the
            // sticky posts in onHospitalClick.
            EventBus.getDefault().post(new CodeResult<>(71961, title));
            loadArea(provinceId, cityId, countyId);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paging is off, so the hospital list loads in one request.
        setHasMore(false);
        member = (FamilyMemberBean) getIntent().getSerializableExtra("memberBean");
        if (member != null) {
            showMemberInfo(member.getName(), member.getAge(), member.getSex());
            memberId = member.getMemberId();
            // Zero ids from the member are treated as unset and skipped, leaving the fields at 0.
            if (member.getProvinceId() != 0) {
                provinceId = member.getProvinceId();
            }
            if (member.getCityId() != 0) {
                cityId = member.getCityId();
            }
            if (member.getCountyId() != 0) {
                countyId = member.getCountyId();
            }
            showAreaAddress(member.getAreaAddress());
        }

    }
}
