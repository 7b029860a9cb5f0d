/*
 * Lists prescriptions, one TakerBean per row, and routes a tap only after checking the
 * prescription's state on the server. convert wraps each row view in a ButterKnife ViewHolder,
 * whose bindTaker fills the texts and wires two buttons: tvGetMedicine calls
 * checkPrescriptionAndRoute with type 1, and tvTaker calls it with type 2. States "2", "4" and "9"
 * stop with a toast and refresh the host list when the host is a SelectShopListActivity. Any other
 * state sends type 1 to payOrSelectPharmacy and type 2 to payOrShowPrescription. Both of those ask
 * for an unpaid fee first when one is due; otherwise they open the prescription, a pharmacy choice
 * or the order.
 */
package com.user.baiyaohealth.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PrescriptionStateBean;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.ui.order.PayOrderDetailActivity;
import com.user.baiyaohealth.ui.order.SelectPharmacyActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.ui.prescribe.ElectronicPrescriptionActivity;
import com.user.baiyaohealth.ui.prescribe.SelectShopListActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.JsonUtils;
import com.user.baiyaohealth.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class SelectShopAdapter extends BaseQuickAdapter<TakerBean, BaseViewHolder> {

    /**
     * Only used to check whether the host is a SelectShopListActivity so that its list can be
     * refreshed with autoRefresh.
     */
    Activity activity;

    public SelectShopAdapter(Activity activity) {
        // Every row uses layout_taker_item.
        super(R.layout.layout_taker_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, TakerBean taker) {
        // The adapter position decides only whether the head view of this row is shown.
        int position = holder.getAdapterPosition();
        // A new ViewHolder, and a fresh ButterKnife bind, is made on every convert call. The
        // BaseViewHolder only supplies the row view.
        ViewHolder viewHolder = new ViewHolder(holder.itemView);
        viewHolder.bindTaker(taker, position);
    }


    /**
     * An inner, non-static class, so the click listeners it sets can reach the adapter's private
     * routing methods and its activity field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.view_head)
        View viewHead;
        @BindView(R.id.tv_taker_num)
        TextView tvTakerNum;
        @BindView(R.id.tv_get_medicine)
        TextView tvGetMedicine;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.tv_room)
        TextView tvRoom;
        @BindView(R.id.ll_room)
        LinearLayout llRoom;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_taker)
        TextView tvTaker;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindTaker(TakerBean bean, int position) {
            // Only the first row hides its head view. Other rows set it visible again, because a
            // recycled row may still carry GONE.
            if (position == 0) {
                viewHead.setVisibility(View.GONE);
            } else {
                viewHead.setVisibility(View.VISIBLE);
            }
            // The button colour is set on every bind, so a recycled row always starts from the
            // same colour.
            tvGetMedicine.setTextColor(getContext().getResources().getColor(R.color.bg_blue_normal));

            String orderType = bean.getOrderType();
            String prescriptionDate = bean.getPrescriptionDate();
            String takerNum = bean.getPrescriptionNumber();
            String mainOrderNo = bean.getMainOrderNo();

            // An empty or null mainOrderNo means no order exists yet: the button reads "选择药店".
            // Otherwise it reads "查看订单". The same value later picks the route in loadTakerAndRoute
            // and payOrShowPrescription.
            if (TextUtils.isEmpty(mainOrderNo)) {
                tvGetMedicine.setText("选择药店");
            } else {
                tvGetMedicine.setText("查看订单");
            }

            tvStatus.setText(orderType);
            // The order type is written to tvStatus, but the view is always hidden.
            tvStatus.setVisibility(View.GONE);
            tvTakerNum.setText(takerNum);
            tvTime.setText(prescriptionDate);
            tvName.setText(bean.getPrescriptDoctorName() + "  " + bean.getClinicalJob());
            tvRoom.setText(bean.getPrescriptHospitalDepartmentName());
            tvResult.setText(bean.getDiagnosticInfo());
            String memberSex = bean.getMemberSex();
            // Only the value "0" gives "男". Null, empty or any other value gives "女". For example,
            // name A, sex "0" and age 30 show "A   男   30岁".
            if (!TextUtils.isEmpty(memberSex) && memberSex.equals("0")) {
                tvUserName.setText(bean.getMemberName() + "   男   " + bean.getMemberAge() + "岁");
            } else {
                tvUserName.setText(bean.getMemberName() + "   女   " + bean.getMemberAge() + "岁");
            }

            // These values are captured when the row is bound. Each bind replaces both listeners,
            // so a click always uses the data of the latest bind.
            String prescriptGuid = bean.getPrescriptGuid(); // 处方GUID
            tvGetMedicine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 goes to the pharmacy-choice route once the state check passes.
                    checkPrescriptionAndRoute(1, bean, prescriptionDate, takerNum, prescriptGuid, mainOrderNo);
                }
            });
            tvTaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 2 goes to the view-prescription route once the state check passes.
                    checkPrescriptionAndRoute(2, bean, prescriptionDate, takerNum, prescriptGuid, mainOrderNo);
                }
            });
        }
    }

    /**
     * Nothing is routed until the request returns; the decision is made in onSuccess. The
     * remaining arguments are only passed through to the route that the type selects.
     */
    private void checkPrescriptionAndRoute(int type, TakerBean taker, String prescriptionDate, String prescriptionNumber, String prescriptGuid, String mainOrderNo) {
        //检查处方状态，处方过期无法进行选择药店
        HealthApi2.getPrescriptionState(prescriptGuid, new TokenCallback<MyResponse<PrescriptionStateBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<PrescriptionStateBean>> response) {
                // The state comes from the data object of the response body.
                PrescriptionStateBean stateBean = response.body().data;
                String prescriptionState = stateBean.getPrescriptionState();
                // States "2" and "4" both count as expired. The method returns before any route,
                // so no payment dialog or screen opens.
                if ("2".equals(prescriptionState) || "4".equals(prescriptionState)) {
                    ToastUtils.showMessage("处方已过期");
                    if (activity instanceof SelectShopListActivity) {
                        ((SelectShopListActivity) activity).autoRefresh();
                    }
                    return;
                }
                // State "9" means the prescription was revoked. It is handled the same way: a
                // toast, a refresh, and no route.
                if ("9".equals(prescriptionState)) {
                    ToastUtils.showMessage("处方已撤销");
                    if (activity instanceof SelectShopListActivity) {
                        ((SelectShopListActivity) activity).autoRefresh();
                    }
                    return;
                }
                // Any other state, null included, reaches this step.
                if (type == 1) {
                    payOrSelectPharmacy(taker, prescriptionDate, prescriptionNumber, prescriptGuid, mainOrderNo);
                } else {
                    payOrShowPrescription(taker, prescriptionDate, prescriptionNumber, prescriptGuid, mainOrderNo);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Used for the tvTaker button. If a fee is due, it shows the payment dialog, and confirming
     * logs A010502 and starts the prescription payment for the fee order. Otherwise it logs
     * A010501 and opens the electronic prescription by its GUID, adding the main order number when
     * there is one.
     */
    private void payOrShowPrescription(TakerBean taker, String prescriptionDate, String prescriptionNumber, String prescriptGuid, String mainOrderNo) {
        String medicalFeesMainOrderNo;
        String medicalFeesOrderPrice;
        String prescriptionVisibility = taker.getPrescriptionVisibility(); // 是否显示处方
        medicalFeesMainOrderNo = taker.getMedicalFeesMainOrderNo(); // 订单号
        medicalFeesOrderPrice = taker.getMedicalFeesOrderPrice(); // 订单价格
        // The dialog shows only when the visibility flag is exactly "0" and a fee price is
        // present. For example, "0" with "25.00" shows the dialog, while "1", or "0" with an empty
        // price, opens the prescription.
        if ("0".equals(prescriptionVisibility) && !TextUtils.isEmpty(medicalFeesOrderPrice)) {
            DialogUtils.getInstance().showPaymentDialog(getContext(), medicalFeesOrderPrice, new DialogUtils.OnChoiceListener() {
                @Override
                public void onConfirm() {
                    AnalyticsUtil.onEvent("A010502");
                    // The fee order number is passed here, not mainOrderNo, together with the fee
                    // price.
                    PayTypeActivity.startPrescriptionPay(getContext(), medicalFeesMainOrderNo, prescriptionDate, medicalFeesOrderPrice, prescriptionNumber, prescriptGuid, 300000);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            //查看处方
            AnalyticsUtil.onEvent("A010501");
            // An empty or null mainOrderNo opens the prescription by GUID alone.
            if (TextUtils.isEmpty(mainOrderNo)) {
                ElectronicPrescriptionActivity.startByGuid(getContext(), prescriptGuid);
            } else {
                ElectronicPrescriptionActivity.startWithMainOrder(getContext(), prescriptGuid, mainOrderNo);
            }
        }
    }

    /**
     * Fetches the full prescription detail and turns its prescriptionMedicine JSON into a list of
     * MedicineBean. With no main order, it opens the pharmacy choice with that list, the medicine
     * type, the hospital and the medication instructions. With a main order, it opens the order
     * detail instead.
     */
    private void loadTakerAndRoute(String prescriptGuid, String mainOrderNo) {
        HealthApi2.getPrescriptionDetail(prescriptGuid, new TokenCallback<MyResponse<TakerBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<TakerBean>> response) {
                // The event is logged as soon as the detail arrives, before either route opens.
                AnalyticsUtil.onEvent("A010502");
                TakerBean takerBean = response.body().data;
                // The anonymous TypeToken subclass keeps the generic List<MedicineBean> type, so
                // the parser can build typed elements.
                Type type = new TypeToken<List<MedicineBean>>() {
                }.getType();
                String prescriptionMedicine = takerBean.getPrescriptionMedicine();
                List<MedicineBean> medicineList = JsonUtils.parseJsonType(prescriptionMedicine, type);
                if (TextUtils.isEmpty(mainOrderNo)) {
                    // getContext() is cast to Activity here, so this route needs the adapter to run
                    // with an Activity context.
                    SelectPharmacyActivity.start5((Activity) getContext(), prescriptGuid, takerBean.getMedicineType(), medicineList, takerBean.getHospitalId(), takerBean.getMedicationInstructions());
                } else {
                    PayOrderDetailActivity.start(getContext(), false, mainOrderNo, takerBean.getMedicationInstructions(), takerBean.getMedicineType());
                }
            }

            @Override
            public void onError(Response<MyResponse<TakerBean>> response) {
                // After the callback's own error handling, the host list is refreshed when the
                // host is a SelectShopListActivity.
                super.onError(response);
                if (activity instanceof SelectShopListActivity) {
                    ((SelectShopListActivity) activity).autoRefresh();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    // 有待支付的诊疗费时先弹出支付提示，否则加载处方详情后选择药店或查看订单
    private void payOrSelectPharmacy(TakerBean taker, String prescriptionDate, String prescriptionNumber, String prescriptGuid, String mainOrderNo) {
        String medicalFeesMainOrderNo;
        String medicalFeesOrderPrice;
        String prescriptionVisibility = taker.getPrescriptionVisibility(); // 是否显示处方
        medicalFeesMainOrderNo = taker.getMedicalFeesMainOrderNo(); // 订单号
        medicalFeesOrderPrice = taker.getMedicalFeesOrderPrice(); // 订单价格
        // The fee check is the same as in payOrShowPrescription, but confirming logs A010503 here.
        // Without a due fee, the flow goes to loadTakerAndRoute rather than straight to a screen.
        if ("0".equals(prescriptionVisibility) && !TextUtils.isEmpty(medicalFeesOrderPrice)) {
            DialogUtils.getInstance().showPaymentDialog(getContext(), medicalFeesOrderPrice, new DialogUtils.OnChoiceListener() {
                @Override
                public void onConfirm() {
                    AnalyticsUtil.onEvent("A010503");
                    PayTypeActivity.startPrescriptionPay(getContext(), medicalFeesMainOrderNo, prescriptionDate,
                            medicalFeesOrderPrice, prescriptionNumber, prescriptGuid, 300000);
                }

                @Override
                public void onCancel() {
                    // Cancelling is logged here, while the cancel handler in payOrShowPrescription
                    // does nothing.
                    AnalyticsUtil.onEvent("A010505");
                }
            });
        } else {
            //选择药店
            loadTakerAndRoute(prescriptGuid, mainOrderNo);
        }
    }

}
