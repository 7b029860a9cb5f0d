/*
 * Shows one prescription: it loads the prescription named by the "guid" extra, gives the adapter
 * the taker and the medicine list parsed from the taker's JSON, and lets the user go on to choose
 * a pharmacy. The success callback writes into the adapter created in initView, so initView must
 * have run first. The taker field stays null until a load succeeds, and until then the submit
 * click does nothing. The "hideSelectPh" extra, set only through startHidingSelectPh, hides that
 * button.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.http.HttpApi;
import com.user.baiyaohealth.http.ResponseCallback;
import com.user.baiyaohealth.adapter.ElectronicPrescriptionAdapter;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PushMessageBean;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.util.GsonUtils;

import java.util.List;

/**
 * 电子处方详情
 */
public class ElectronicPrescriptionActivity extends BaseTitleBarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mListView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private ElectronicPrescriptionAdapter adapter;
    private TakerBean taker;

    @Override
    protected int getLayoutId() {
        return R.layout.add_medicine_layout;
    }

    @Override
    protected void initView() {
        setTitleText("处方详情");
        tvSubmit.setText("选择药店");
        tvSubmit.setVisibility(View.VISIBLE);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ElectronicPrescriptionAdapter();
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A non-empty push_guid marks the push message that opened this screen as handled by
        // storing its id. Long.parseLong throws NumberFormatException if the extra is not a
        // decimal long.
        String push_guid = getIntent().getStringExtra("push_guid");
        if (!TextUtils.isEmpty(push_guid)) {
            //记录已处理的推送消息
            AppContext.getInstance().getDaoSession().getPushMessageBeanDao()
                    .insertOrReplace(new PushMessageBean(Long.parseLong(push_guid)));

        }
        String guid = getIntent().getStringExtra("guid");
        HttpApi.getPrescription(guid, new ResponseCallback<MyResponse<TakerBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<TakerBean>> response) {
                MyResponse myResponse = response.body();
                // The raw MyResponse type forces this cast. The taker is kept for the submit
                // click, which stays inert until this point.
                taker = (TakerBean) myResponse.data;

                // The medicines arrive as a JSON string inside the taker, and the TypeToken gives
                // Gson the generic List<MedicineBean> type. A null parse result leaves the
                // adapter's previous medicines in place.
                List<MedicineBean> medicineBeanList = (List<MedicineBean>) GsonUtils.fromJson(taker.getPrescriptionMedicine(), new TypeToken<List<MedicineBean>>() {
                }.getType());
                adapter.setTaker(taker);
                if (medicineBeanList != null)
                    adapter.setMedicines(medicineBeanList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {

            }
        });
        // This visibility overrides the VISIBLE set in initView. Without the extra, the button
        // stays shown.
        boolean hide = getIntent().getBooleanExtra("hideSelectPh", false);
        if (hide) {
            tvSubmit.setVisibility(View.GONE);
        } else {
            tvSubmit.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The guid used for loading is passed on, together with the medicines as the
                // adapter now holds them and the taker's hospital id.
                final String guid = getIntent().getStringExtra("guid");
                if (taker != null) {

                    SelectPharmacyActivity.start(this, guid, adapter.getMedicines(), taker.getHospitalId());
                }
                break;
        }
    }
    /**
     * Opens the screen with the select-pharmacy button shown, since hideSelectPh is then read with
     * its default of false.
     */
    public static void start(Context context, String guid) {
        Intent intent = new Intent();
        intent.setClass(context, ElectronicPrescriptionActivity.class);
        intent.putExtra("guid", guid);
        context.startActivity(intent);
    }

    public static void startHidingSelectPh(Context context, String guid, boolean hideSelectPh) {
        Intent intent = new Intent();
        intent.setClass(context, ElectronicPrescriptionActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("hideSelectPh", hideSelectPh);
        context.startActivity(intent);
    }
}
