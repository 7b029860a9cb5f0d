/*
 * Renders each PayOrderDetailBean as a prescription card, taking doctor and patient details from
 * one shared ReservationBean and the prescription number, diagnosis and date from the item. Both
 * buttons first fetch the prescription's current state. Expired or revoked prescriptions only
 * toast; otherwise a medical-fee order, when present, prompts a payment dialog first. Without one,
 * the view button opens the electronic prescription, while the order button fetches prescription
 * detail to open pharmacy selection or the existing order's detail.
 */
package com.user.baiyaohealth.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.user.baiyaohealth.model.PayOrderDetailBean;
import com.user.baiyaohealth.model.PrescriptionStateBean;
import com.user.baiyaohealth.model.ReservationBean;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.ui.order.PayOrderDetailActivity;
import com.user.baiyaohealth.ui.order.SelectPharmacyActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.ui.prescribe.ElectronicPrescriptionActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.JsonUtils;
import com.user.baiyaohealth.util.ToastUtils;

import java.util.List;

/**
 * describe：处方信息
 */

public class BookPrescriptionAdapter extends BaseQuickAdapter<PayOrderDetailBean, BaseViewHolder> {


    /**
     * Shared by every row; holds the doctor, department and patient shown on each card.
     */
    ReservationBean reservation;

    public BookPrescriptionAdapter(ReservationBean reservation) {
        super(R.layout.book_prescription_adapter_view_holder);
        this.reservation = reservation;

    }

    /**
     * A fresh ViewHolder is created and bound to helper.itemView on every call, so views are
     * looked up again and click listeners are replaced each time a row is bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, PayOrderDetailBean item) {
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.bindPrescription(item);
    }

    class ViewHolder {
        @BindView(R.id.tv_prescription_number)
        TextView tvPrescriptionNumber;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_sex)
        TextView tvUserSex;
        @BindView(R.id.tv_user_age)
        TextView tvUserAge;
        @BindView(R.id.tv_department_text)
        TextView tvDepartmentText;
        @BindView(R.id.tv_department)
        TextView tvDepartment;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_go_prescription)
        TextView tvGoPrescription;
        @BindView(R.id.tv_go_order)
        TextView tvGoOrder;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Action 1 leads to payOrSelectPharmacy and any other value to payOrOpenPrescription, but
         * only after the server state is checked; the remaining arguments pass through unchanged.
         */
        private void checkPrescription(final int action, final String prescriptionDate, final String prescriptionNo, final String prescriptionId, final String prescriptionOrderNo) {
            HealthApi2.getPrescriptionState(prescriptionId, new TokenCallback<MyResponse<PrescriptionStateBean>>() {
                @Override
                public void onSuccess(Response<MyResponse<PrescriptionStateBean>> myResponse) {
                    // A response with null data throws NullPointerException here.
                    PrescriptionStateBean stateBean = myResponse.body().data;
                    String prescriptionState = stateBean.getPrescriptionState();
                    // States 2 and 4 show the expired message and 9 the revoked message; every
                    // other state, null included, proceeds.
                    if ("2".equals(prescriptionState) || "4".equals(prescriptionState)) {
                        ToastUtils.showMessage("处方已过期");
                    } else if ("9".equals(prescriptionState)) {
                        ToastUtils.showMessage("处方已撤销");
                    } else {
                        if (action == 1) {
                            payOrSelectPharmacy(stateBean, prescriptionDate, prescriptionNo, prescriptionId, prescriptionOrderNo);
                        } else {
                            payOrOpenPrescription(stateBean, prescriptionDate, prescriptionNo, prescriptionId, prescriptionOrderNo);
                        }
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }

        /**
         * Reached only when the state carries no medical-fee order. The prescription detail
         * supplies the medicine type, hospital id, instructions and a JSON medicine list.
         */
        private void loadPrescriptionOrder(String prescriptionId, final String prescriptionOrderNo) {
            HealthApi2.getPrescriptionDetail(prescriptionId, new TokenCallback<MyResponse<TakerBean>>() {
                @Override
                public void onSuccess(Response<MyResponse<TakerBean>> myResponse) {
                    AnalyticsUtil.onEvent("A010502");
                    TakerBean taker = myResponse.body().data;
                    // The medicine JSON text is parsed into a list of MedicineBean through a Gson
                    // TypeToken before it goes to pharmacy selection.
                    List<MedicineBean> medicineBeans = JsonUtils.parseJsonType(taker.getPrescriptionMedicine(),
                            new TypeToken<List<MedicineBean>>() {
                            }.getType());

                    // An empty prescription order number opens SelectPharmacyActivity, which casts
                    // getContext() to Activity and throws ClassCastException if it is not one. A
                    // present number opens PayOrderDetailActivity for that order.
                    if (TextUtils.isEmpty(prescriptionOrderNo)) {
                        SelectPharmacyActivity.start5((Activity) getContext(), prescriptionId, taker.getMedicineType(), medicineBeans, taker.getHospitalId(), taker.getMedicationInstructions());
                    } else {
                        PayOrderDetailActivity.start(getContext(), false, prescriptionOrderNo, taker.getMedicationInstructions(), taker.getMedicineType());
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }

        /**
         * When the state carries a medical-fee main order number, the user confirms a payment
         * dialog before PayTypeActivity opens. Without one, the electronic prescription opens
         * directly.
         */
        private void payOrOpenPrescription(final PrescriptionStateBean stateBean, final String date, final String prescriptionNo, final String prescriptionId, final String prescriptionOrderNo) {
            final String mainOrderNo = stateBean.getMedicalFeesMainOrderNo();
            final double price = stateBean.getMedicalFeesOrderPrice();
            if (!TextUtils.isEmpty(mainOrderNo)) {
                // The price becomes text by string concatenation, so 25.5 is shown and passed as
                // "25.5" and 30 as "30.0".
                DialogUtils.getInstance().showPaymentDialog(getContext(), price + "", new DialogUtils.OnChoiceListener() {
                    @Override
                    public void onConfirm() {
                        AnalyticsUtil.onEvent("A010502");
                        PayTypeActivity.startPrescriptionPay(getContext(), mainOrderNo, date, price+"", prescriptionNo, prescriptionId, 300000);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                AnalyticsUtil.onEvent("A010501");
                // With a prescription order number, the prescription opens together with that main
                // order; otherwise it opens by prescription id alone.
                if (TextUtils.isEmpty(prescriptionOrderNo)) {
                    ElectronicPrescriptionActivity.startByGuid(getContext(), prescriptionId);
                } else {
                    ElectronicPrescriptionActivity.startWithMainOrder(getContext(), prescriptionId, prescriptionOrderNo);
                }
            }
        }

        /**
         * Uses the same fee check as payOrOpenPrescription but also logs an event on cancel.
         * Without a fee order, it loads prescription detail instead of opening the prescription.
         */
        private void payOrSelectPharmacy(final PrescriptionStateBean stateBean, final String date, final String prescriptionNo, final String prescriptionId, final String prescriptionOrderNo) {
            final String mainOrderNo = stateBean.getMedicalFeesMainOrderNo();
            final double price = stateBean.getMedicalFeesOrderPrice();
            if (!TextUtils.isEmpty(mainOrderNo)) {
                DialogUtils.getInstance().showPaymentDialog(getContext(), price+"", new DialogUtils.OnChoiceListener() {
                    @Override
                    public void onConfirm() {
                        AnalyticsUtil.onEvent("A010503");
                        PayTypeActivity.startPrescriptionPay(getContext(), mainOrderNo, date, price+"", prescriptionNo, prescriptionId, 300000);
                    }

                    @Override
                    public void onCancel() {
                        AnalyticsUtil.onEvent("A010505");
                    }
                });
            } else {
                loadPrescriptionOrder(prescriptionId, prescriptionOrderNo);
            }
        }

        /**
         * Mixes item and reservation data; the department label and both click listeners are reset
         * on each bind.
         */
        public void bindPrescription(final PayOrderDetailBean bean) {

            // Two U+3000 ideographic spaces pad the two-character label to a four-character width.
            tvDepartmentText.setText("科\u3000\u3000室");
            final String prescriptionNo = bean.getPrescriptionNo();
            final String diagnosticInfo = bean.getDiagnosticInfo();
            final String prescriptionDate = bean.getPrescriptionDate();

            final String doctorName = reservation.getDoctorName();
            String clinicalJobName = reservation.getClinicalJobName();
            String departmentName = reservation.getDeptName();
            int age = reservation.getMemberAge();
            String gender = reservation.getMemberSex();
            String name = reservation.getMemberName();

            // Appending "" makes a null number display as "null".
            tvPrescriptionNumber.setText(prescriptionNo + "");
            tvDoctorName.setText(doctorName + "   " + clinicalJobName);
            tvDepartment.setText(departmentName);
            // Name and sex are written only when non-empty, so an empty value leaves the view's
            // current text in place. Age is an int and is always written; for example, 34 becomes
            // "34岁".
            if (!TextUtils.isEmpty(name)) {
                tvUserName.setText(name);
            }
            if (!TextUtils.isEmpty(gender)) {
                // Only "0" maps to male; any other non-empty code maps to female.
                tvUserSex.setText("0".equals(gender) ? "男" : "女");
            }
            tvUserAge.setText(age + "岁");
            tvResult.setText(diagnosticInfo);
            tvDate.setText(prescriptionDate);

            // Both listeners read number, id and order number from the bean at click time, and the
            // id is converted to text before the state request.
            tvGoPrescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkPrescription(2, prescriptionDate, bean.getPrescriptionNo(), bean.getPrescriptionId() + "", bean.getPrescriptionOrderNo());
                }
            });
            // The order button passes action 1, which routes to the pharmacy or fee-payment path.
            tvGoOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkPrescription(1, prescriptionDate, bean.getPrescriptionNo(), bean.getPrescriptionId() + "", bean.getPrescriptionOrderNo());
                }
            });
        }
    }
}
