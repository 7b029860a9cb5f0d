/*
 * Shows one electronic prescription fetched by guid, lists its medicines through
 * ElectronicPrescriptionAdapter, and drives a bottom button that leads either to pharmacy
 * selection or to an existing order. The three start methods always set guid; they differ only in
 * the extras added to it: type with hideSelectPh true, or mainOrderNo. The detail callback fills
 * the adapter built in initView and stores the result in taker, which onViewClicked later reads.
 * The adapter reports expand taps back through onShowMore.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.ElectronicPrescriptionAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.ui.order.PayOrderDetailActivity;
import com.user.baiyaohealth.ui.order.SelectPharmacyActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.JsonUtils;

import java.util.List;

public class ElectronicPrescriptionActivity extends BaseTitleBarActivity implements ElectronicPrescriptionAdapter.OnShowMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mListView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Stays null until the detail request succeeds; the pharmacy path of onViewClicked checks it
     * before use.
     */
    private TakerBean taker;
    /**
     * Set only by startWithMainOrder; when non-empty it turns the button into "查看订单", which opens
     * that order instead of pharmacy selection.
     */
    private String mainOrderNo;

    public static void startByGuid(Context context, String guid) {
        Intent intent = new Intent();
        intent.setClass(context, ElectronicPrescriptionActivity.class);
        intent.putExtra("guid", guid);
        context.startActivity(intent);
    }

    /**
     * hideSelectPh true hides the submit button whatever the prescription's state, and type is
     * handed to the adapter as its status.
     */
    public static void startWithHiddenSelect(Context context, String guid, String type) {
        Intent intent = new Intent();
        intent.setClass(context, ElectronicPrescriptionActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("type", type);
        intent.putExtra("hideSelectPh", true);
        context.startActivity(intent);
    }

    public static void startWithMainOrder(Context context, String guid, String pharmacyOrderId) {
        Intent intent = new Intent();
        intent.setClass(context, ElectronicPrescriptionActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("mainOrderNo", pharmacyOrderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electronic_prescription;
    }

    @Override
    protected void initData() {
        AnalyticsUtil.onEvent("A0801");

        showLoading();
        String guid = getIntent().getStringExtra("guid");
        mainOrderNo = getIntent().getStringExtra("mainOrderNo");
        String type = getIntent().getStringExtra("type");
        // Without a type extra, as with startByGuid or startWithMainOrder, the adapter gets status
        // "-1".
        if (TextUtils.isEmpty(type)) {
            type = "-1";
        }
        // Copied into a final local because type is reassigned above and the anonymous callback
        // can only capture effectively final variables.
        final String finalType = type;
        HealthApi2.getPrescriptionDetail(guid, new TokenCallback<MyResponse<TakerBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<TakerBean>> response) {
                MyResponse<TakerBean> myResponse = response.body();
                taker = myResponse.data;
                // The medicines arrive as a JSON string inside the prescription and are parsed
                // into MedicineBean objects; if parsing yields null, the adapter keeps the list it
                // already had.
                List<MedicineBean> medicines = (List<MedicineBean>) JsonUtils.parseJsonType(taker.getPrescriptionMedicine(), new TypeToken<List<MedicineBean>>() {
                }.getType());

                adapter.setTaker(taker);
                if (medicines != null) {
                    adapter.setMedicines(medicines);
                }
                adapter.setStatus(finalType);
                adapter.notifyDataSetChanged();

                // Button rules, traced: overdue and opened by startByGuid gives a toast and a
                // hidden button; overdue with hideSelectPh hides it without a toast; not overdue
                // with a mainOrderNo shows "查看订单"; otherwise the button shows with the "选择药店" text
                // from initView.
                boolean prescriptionIsOverdue = taker.isPrescriptionIsOverdue();
                boolean hideSelectPh = getIntent().getBooleanExtra("hideSelectPh", false);
                if (prescriptionIsOverdue || hideSelectPh) {
                    if (prescriptionIsOverdue && !hideSelectPh) {
                        showToast("处方已过期，无法选店取药");
                    }
                    tvSubmit.setVisibility(View.GONE);

                } else {
                    if (!TextUtils.isEmpty(mainOrderNo)) {
                        tvSubmit.setText("查看订单");
                        tvSubmit.setVisibility(View.VISIBLE);
                    } else {
                        tvSubmit.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected void initView() {
        setTitleText("处方详情");
        tvSubmit.setText("选择药店");
        mListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ElectronicPrescriptionAdapter(this, this);

        // Change animations are enabled and all four animation kinds run for 500 ms, so row
        // updates animate instead of snapping.
        DefaultItemAnimator mItemAnimator = new DefaultItemAnimator();
        mItemAnimator.setSupportsChangeAnimations(true);
        mItemAnimator.setAddDuration(500);
        mItemAnimator.setRemoveDuration(500);
        mItemAnimator.setChangeDuration(500);
        mItemAnimator.setMoveDuration(500);
        mListView.setItemAnimator(mItemAnimator);

        mListView.setAdapter(adapter);
    }

    private ElectronicPrescriptionAdapter adapter;

    /**
     * Whether the medicine list is expanded; it starts collapsed.
     */
    private boolean allSelected = false;

    @Override
    public void onShowMore() {
        // Each call flips the state: the first expands the list, the second collapses it again.
        allSelected = !allSelected;
        adapter.setExpanded(allSelected);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            AnalyticsUtil.onEvent("A01050101");
            // The guid is read again from the intent. On the pharmacy path a tap does nothing
            // until taker has loaded; the order path passes mainOrderNo together with the
            // prescription's instructions and medicine type.
            String guid = getIntent().getStringExtra("guid");
            if (TextUtils.isEmpty(mainOrderNo)) {
                if (taker != null) {
                    SelectPharmacyActivity.start5(this, guid, taker.getMedicineType(),
                            adapter.getMedicines(), taker.getHospitalId(), taker.getMedicationInstructions());
                }
            } else {
                PayOrderDetailActivity.start(mContext, false,
                        mainOrderNo, taker.getMedicationInstructions(),
                        taker.getMedicineType());
            }
        }
    }
}
