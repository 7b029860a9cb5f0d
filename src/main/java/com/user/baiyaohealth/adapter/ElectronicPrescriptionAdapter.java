/*
 * Shows one electronic prescription as a fixed three-row RecyclerView list: a header with patient,
 * hospital and prescription details, a middle row with the medicines, and a footer with usage,
 * doctor note, signatures and payment. The caller fills shared state through setTaker, setStatus
 * and setMedicines, and each holder reads those adapter fields when it is bound. The middle row is
 * a nested list of medicines, or a herbal tag flow when the prescription type is "3". The footer's
 * show-more area reports clicks through OnShowMoreListener, and setExpanded toggles the nested
 * list and rotates the footer arrow.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.MoneyUtils;
import com.user.baiyaohealth.widget.herbal_flow.HerbalTagFlowLayout;
import com.user.baiyaohealth.widget.herbal_flow.HerbalTagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder receives plain ViewHolders and
 * dispatches by instanceof rather than by view type.
 */
public class ElectronicPrescriptionAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Most recently created medicine-list and footer holders, kept so setExpanded can reach the
     * nested item adapter and the arrow. They stay null until onCreateViewHolder has built those
     * rows, and contentHolder stays null when the middle row uses the herbal layout.
     */
    private ViewHolderContent contentHolder;
    private ViewHolderFoot footHolder;
    /**
     * Prescription data shared by all three rows. taker and status start null and medicines starts
     * as an empty list, so the middle and footer rows skip binding until medicines are supplied.
     */
    private TakerBean taker;
    private String status;
    private List<MedicineBean> medicines = new ArrayList<>();

    /**
     * Callback for the footer's show-more click; when it is null, clicks do nothing.
     */
    OnShowMoreListener showMoreListener;

    public ElectronicPrescriptionAdapter(Context context, OnShowMoreListener onShowMoreListener) {
        this.context = context;
        this.showMoreListener = onShowMoreListener;
    }

    /**
     * Maps position to view type: 0 is the header and 2 the footer. Position 1 is -2 (herbal tag
     * row) when the taker's medicine type is "3", otherwise 1 (medicine list). With a null taker
     * or an empty type the middle row falls back to 1. Because getItemCount is always 3, no other
     * positions reach this method.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 0;
        else if (position == 2) return 2;
        else {
            if (null != taker && !TextUtils.isEmpty(taker.getMedicineType())) {
                String type = taker.getMedicineType();
                if (type.equals("3"))
                    return -2;
            }
            return 1;
        }
    }

    /**
     * Returns the field itself, not a copy, so changes made through it are seen by the rows on
     * their next bind.
     */
    public List<MedicineBean> getMedicines() {
        return medicines;
    }

    /**
     * Requires that both the medicine-list row and the footer have been created and the list row
     * bound, since it dereferences contentHolder.itemAdapter and footHolder directly. It passes
     * the flag to the nested adapter and refreshes it. It then animates the footer arrow to 180
     * degrees when expanded and back to 0 when collapsed.
     */
    public void setExpanded(boolean isExpanded) {

        contentHolder.itemAdapter.setExpanded(isExpanded);
        contentHolder.itemAdapter.notifyDataSetChanged();
        // Position 0 is the header row; the middle row is refreshed only through the nested
        // adapter above, since rebinding it would build a new itemAdapter.
        notifyItemChanged(0);

        if (isExpanded) footHolder.ivArrowMore.animate().rotation(180);
        else footHolder.ivArrowMore.animate().rotation(0);
    }

    /**
     * None of these setters notifies the adapter, so new values reach the rows only when the
     * caller triggers a rebind. setMedicines keeps the given list itself rather than copying it.
     */
    public void setTaker(TakerBean taker) {
        this.taker = taker;
    }

    public void setStatus(String status) {
        this.status = status;

    }

    public void setMedicines(List<MedicineBean> medicines) {
        this.medicines = medicines;
    }

    /**
     * Header row; ButterKnife.bind in the constructor fills its fields through the matching
     * ViewBinding.
     */
    public class ViewHolderHead extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_department)
        TextView tvDepartment;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_yearOld)
        TextView tvYearOld;
        @BindView(R.id.tv_doctoDiagnosis)
        TextView tvDoctoDiagnosis;
        @BindView(R.id.ll_doctor_diagnosis)
        LinearLayout llDoctorDiagnosis;
        @BindView(R.id.ll_doctor_complain)
        LinearLayout ll_doctor_complain;
        @BindView(R.id.tv_hostpial)
        TextView tvHostipal;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_doctor_complain)
        TextView tv_doctor_complain;
        @BindView(R.id.tv_prescribe_type)
        TextView tv_prescribe_type;

        @BindView(R.id.iv_type)
        ImageView ivType;

        @BindView(R.id.tv_prescribe)
        TextView tvPrescribe;

        ViewHolderHead(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the adapter's status field as well as the passed TakerBean, so setStatus must run
         * before the header binds for the label to be right.
         */
        public void bind(TakerBean takerBean) {
            //处方类型判断
            String medicineType = takerBean.getMedicineType();
            // Type "3" is labelled a Chinese herbal prescription and "2" a proprietary Chinese
            // medicine prescription. Any other value, or an empty one, is labelled a Western
            // medicine prescription.
            if (!TextUtils.isEmpty(medicineType)) {
                if (medicineType.equals("3")) {
                    tv_prescribe_type.setText("中药处方");
                } else if (medicineType.equals("2")) {
                    tv_prescribe_type.setText("中成药处方");
                } else {
                    tv_prescribe_type.setText("西药处方");
                }
            } else {
                tv_prescribe_type.setText("西药处方");
            }
            String prescriptionNumber = takerBean.getPrescriptionNumber();
            //处方编码
            tvPrescribe.setText(prescriptionNumber);
            //主诉信息
            String doctorStatement = takerBean.getDoctorComplained();
            // An empty complaint leaves whatever text the view already had.
            if (!TextUtils.isEmpty(doctorStatement)) {
                tv_doctor_complain.setText(doctorStatement);
            }
            //性别
            if ("0".equals(takerBean.getMemberSex())) {
                // Only "0" shows male; any other value, including null, shows female.
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }

            tvName.setText(takerBean.getMemberName());
            // The age is concatenated with the years suffix, so an age of 35 shows as "35岁".
            tvYearOld.setText(takerBean.getMemberAge() + "岁");
            tvDoctoDiagnosis.setText(takerBean.getDiagnosticInfo());
            tvDepartment.setText(takerBean.getHospitalDepartment());
            tvHostipal.setText(takerBean.getHospitalName());
            tvTime.setText(takerBean.getPrescriptionDate());
            // The label is made visible first so that a previous "-1" which hid it does not stick.
            // An expired status shows the invalid icon, "-1" hides the label, and any other value,
            // null included, shows the valid icon.
            ivType.setVisibility(View.VISIBLE);
            if ("已过期".equals(status)) {
                ivType.setImageResource(R.mipmap.icon_label_invalid);
            } else if ("-1".equals(status)) {
                ivType.setVisibility(View.GONE);
            } else {
                ivType.setImageResource(R.mipmap.icon_label_valid);
            }
        }
    }

    /**
     * Middle row used for herbal prescriptions (type "3"); it shows the medicines as tags in a
     * flow layout instead of a list.
     */
    public class HerbalViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.id_flowlayout)
        HerbalTagFlowLayout mTagFlowLayout;

        private HerbalTagAdapter tagAdapter;

        HerbalViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Creates a fresh tag adapter on every bind and hands it the shared medicines list. Both
         * the expanded and folded hints show the medicine count; for example, 12 medicines give
         * "共12种药材". setExpanded never touches this row.
         */
        public void bindTags() {
            tagAdapter = new HerbalTagAdapter();
            mTagFlowLayout.setTagAdapter(tagAdapter);
            mTagFlowLayout.setItemModel(100001);
            tagAdapter.setData(medicines);
            int medrinesize = medicines.size();
            mTagFlowLayout.setExpandHint("共" + medrinesize + "种药材");
            mTagFlowLayout.setFoldHint("共" + medrinesize + "种药材");
        }
    }

    /**
     * Middle row for non-herbal prescriptions; it holds a vertical nested RecyclerView of
     * medicines.
     */
    public class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ElectricPrescribeMedicineItemAdapter itemAdapter;

        ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Change animations are enabled and every animation type lasts 500 ms, so rows added,
            // removed, changed or moved in the nested list animate over that time.
            DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
            itemAnimator.setSupportsChangeAnimations(true);
            itemAnimator.setAddDuration(500);
            itemAnimator.setRemoveDuration(500);
            itemAnimator.setChangeDuration(500);
            itemAnimator.setMoveDuration(500);
            recyclerView.setItemAnimator(itemAnimator);
        }

        /**
         * Builds a new ElectricPrescribeMedicineItemAdapter from the shared medicines list and the
         * taker's hospital id on each bind, replacing itemAdapter; setExpanded acts on whichever
         * adapter was created last. takerBean must be non-null here, because onBindViewHolder only
         * checks that medicines is non-empty.
         */
        public void bind(TakerBean takerBean) {
            itemAdapter = new ElectricPrescribeMedicineItemAdapter(medicines, context, takerBean.getHospitalId());
            recyclerView.setAdapter(itemAdapter);
        }
    }

    /**
     * Footer row; the days views are plain Views because the code only toggles their visibility.
     */
    public class ViewHolderFoot extends RecyclerView.ViewHolder {
        @BindView(R.id.days_line)
        View days_line;
        @BindView(R.id.rl_showMore)
        RelativeLayout rlShowMore;
        @BindView(R.id.tv_more_hint)
        TextView tvMoreHint;
        @BindView(R.id.iv_arrow_more)
        ImageView ivArrowMore;
        @BindView(R.id.tv_doctor_suggest)
        TextView tvDoctorSuggest;

        @BindView(R.id.ll_doctor_suggest)
        LinearLayout llDoctorSuggest;
        @BindView(R.id.tv_sign_doctor)
        TextView tvSignDoctor;
        @BindView(R.id.iv_sign_doctor)
        ImageView ivSignDoctor;
        @BindView(R.id.tv_sign_pharm)
        TextView tvSignPharm;
        @BindView(R.id.iv_sign_pharm)
        ImageView ivSignPharm;
        @BindView(R.id.ll_sign)
        LinearLayout llSign;
        @BindView(R.id.tv_pay_money)
        TextView tvPayMoney;
        @BindView(R.id.tv_pay_true_money)
        TextView tvPayTrueMoney;
        @BindView(R.id.ll_pay)
        LinearLayout llPay;
        @BindView(R.id.tv_pay_number)
        TextView tvPayNumber;
        @BindView(R.id.tv_pay_time)
        TextView tvPayTime;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.ll_pay_info)
        LinearLayout llPayInfo;
        @BindView(R.id.id_rl_add)
        LinearLayout llAdd;
        @BindView(R.id.rl_usage)
        RelativeLayout rl_usage;
        @BindView(R.id.tv_dose_totalNumber)
        TextView tv_dose_totalNumber;
        @BindView(R.id.tv_dose_dayNumber)
        TextView tv_dose_dayNumber;
        @BindView(R.id.tv_dose_times)
        TextView tv_dose_times;
        @BindView(R.id.tv_dose_days)
        TextView tv_dose_days;
        @BindView(R.id.tv_days_after)
        View tv_days_after;
        @BindView(R.id.tv_days_before)
        View tv_days_before;

        ViewHolderFoot(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Sets up the show-more area for layouts without the herbal dosage block. Both the click
         * handler and the arrow check the list size, not the summed quantities. With two medicines
         * the arrow is hidden and clicks are ignored; with three the arrow shows and clicks reach
         * the listener.
         */
        private void bindShowMore() {
            rlShowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showMoreListener != null && medicines.size() > 2) {
                        showMoreListener.onShowMore();
                    }
                }
            });
            if (medicines.size() > 2) ivArrowMore.setVisibility(View.VISIBLE);
            else ivArrowMore.setVisibility(View.GONE);
            // Sums each medicine's getNum for the hint; for example, quantities 2, 1 and 3 give
            // "共6件药品".
            int size = 0;
            double totalMoney = 0;
            for (MedicineBean medicine : medicines) {
                size += medicine.getNum();
                totalMoney = MoneyUtils.addPrecise(totalMoney, medicine.getPrice() * medicine.getNum());
            }

            tvMoreHint.setText("共" + size + "件药品");
        }

        /**
         * Only the usage and show-more section depends on the medicine type; the note, signatures
         * and payment are filled for every type.
         */
        public void bind(List<MedicineBean> medicineBeans, TakerBean takerBean) {
            String medicineType = takerBean.getMedicineType();
            String daysUse = takerBean.getDaysUse();
            String medicationInstructions = takerBean.getMedicationInstructions();
            // With an empty medicine type neither the usage block nor the show-more block is
            // touched, so both keep their layout visibility and bindShowMore is not called.
            if (!TextUtils.isEmpty(medicineType)) {
                if (medicineType.equals("3")) {
                    // A herbal prescription with instructions shows the dosage block and hides
                    // show-more. Without instructions it falls back to the show-more block like
                    // other types.
                    if (!TextUtils.isEmpty(medicationInstructions)) {
                        rl_usage.setVisibility(View.VISIBLE);
                        rlShowMore.setVisibility(View.GONE);
                        try {
                            // Instructions are three comma-separated values; for example, "6,1,2"
                            // puts 6, 1 and 2 into the three dose views. Any other number of parts
                            // leaves those views unchanged.
                            String[] doseLabelInfo = medicationInstructions.split(",");
                            if (doseLabelInfo.length == 3) {
                                tv_dose_totalNumber.setText(doseLabelInfo[0]);
                                tv_dose_dayNumber.setText(doseLabelInfo[1]);
                                tv_dose_times.setText(doseLabelInfo[2]);
                            }
                        } catch (Exception e) {
                            // If the parsing throws, all four dose views, including the days
                            // value, are reset to "0".
                            e.printStackTrace();
                            tv_dose_totalNumber.setText("0");
                            tv_dose_dayNumber.setText("0");
                            tv_dose_times.setText("0");
                            tv_dose_days.setText("0");
                        }
                        // The days value and its surrounding labels and divider are shown or
                        // hidden together, depending on whether daysUse is empty.
                        if (TextUtils.isEmpty(daysUse)) {
                            tv_days_before.setVisibility(View.GONE);
                            tv_days_after.setVisibility(View.GONE);
                            days_line.setVisibility(View.GONE);
                            tv_dose_days.setVisibility(View.GONE);
                        } else {
                            tv_days_before.setVisibility(View.VISIBLE);
                            tv_days_after.setVisibility(View.VISIBLE);
                            days_line.setVisibility(View.VISIBLE);
                            tv_dose_days.setVisibility(View.VISIBLE);
                            tv_dose_days.setText(daysUse);
                        }
                    } else {
                        rl_usage.setVisibility(View.GONE);
                        rlShowMore.setVisibility(View.VISIBLE);
                        bindShowMore();
                    }
                } else {
                    rl_usage.setVisibility(View.GONE);
                    rlShowMore.setVisibility(View.VISIBLE);
                    bindShowMore();
                }
            }
            String note = takerBean.getNote();

            // An empty note hides the doctor's suggestion block.
            if (TextUtils.isEmpty(note)) {
                llDoctorSuggest.setVisibility(View.GONE);
                tvDoctorSuggest.setText(note);
            } else {
                llDoctorSuggest.setVisibility(View.VISIBLE);
                tvDoctorSuggest.setText(note);
            }
            String signatureDoctor = takerBean.getSignatureDoctor();
            // The doctor's signature controls the whole signature row: when it is empty, the
            // pharmacist's signature is hidden too. When it is present, both URLs are passed to
            // ImageLoader, even if the pharmacist's URL is empty.
            if (TextUtils.isEmpty(signatureDoctor)) {
                llSign.setVisibility(View.GONE);
            } else {
                llSign.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(signatureDoctor, ivSignDoctor);
                String signaturePharmacist = takerBean.getSignaturePharmacist();
                ImageLoader.getInstance().loadImage(signaturePharmacist, ivSignPharm);

            }

            String money = takerBean.getMedicalFeesOrderPrice();
            String orderNumber = takerBean.getMedicalFeesMainOrderNo();
            String orderType = takerBean.getMedicalFeesOrderPayType();
            String orderTime = takerBean.getMedicalFeesOrderTime();
            // Payment details are filled only when both the order number and the pay type are
            // present; otherwise both payment blocks are hidden. This branch does not set them
            // visible, so it relies on the layout's default visibility. The same price string goes
            // to both amount views with a ¥ prefix.
            if (!TextUtils.isEmpty(orderNumber) && !TextUtils.isEmpty(orderType)) {
                tvPayTime.setText("支付时间：" + orderTime);
                tvPayMoney.setText("¥" + money);
                tvPayTrueMoney.setText("¥" + money);
                tvPayNumber.setText("订单编号：" + orderNumber);
                // T0101 is shown as WeChat Pay and T0111 as Alipay; any other code leaves the
                // method label blank after the colon.
                switch (orderType) {
                    case "T0101":
                        tvPayType.setText("支付方式：微信");
                        break;
                    case "T0111":
                        tvPayType.setText("支付方式：支付宝");
                        break;
                    default:
                        tvPayType.setText("支付方式：");
                }
            } else {
                llPay.setVisibility(View.GONE);
                llPayInfo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is re-created from the parent's context on each call rather than in the
        // constructor.
        inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View headItem = inflater.inflate(R.layout.item_electric_prescribe_head, parent, false);
            holder = new ViewHolderHead(headItem);
        } else if (viewType == 2) {
            View footItem = inflater.inflate(R.layout.item_electric_prescribe_foot, parent, false);
            // Only the footer and list holders are remembered in fields, for setExpanded; header
            // and herbal holders are not kept.
            footHolder = new ViewHolderFoot(footItem);
            holder = footHolder;
        } else if (viewType == -2) {
            View mHerbalViewHolderItem = inflater.inflate(R.layout.item_electric_prescribe_content_herbal, parent, false);
            holder = new HerbalViewHolderContent(mHerbalViewHolderItem);
        } else {
            View contentItem = inflater.inflate(R.layout.item_electric_prescribe_content, parent, false);
            contentHolder = new ViewHolderContent(contentItem);
            holder = contentHolder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each row binds only when its data is present: the header needs taker, the middle rows
        // need a non-empty medicines list, and the footer needs both. A skipped row keeps its
        // layout defaults.
        if (holder instanceof ViewHolderHead) {
            if (taker != null) {
                ((ViewHolderHead) holder).bind(taker);
            }
        } else if (holder instanceof ViewHolderContent) {
            if (medicines.size() > 0) {
                ((ViewHolderContent) holder).bind(taker);
            }
        } else if (holder instanceof ViewHolderFoot) {
            if (medicines.size() > 0) {
                if (taker != null) {
                    ((ViewHolderFoot) holder).bind(medicines, taker);
                }
            }
        } else if (holder instanceof HerbalViewHolderContent) {
            if (medicines.size() > 0) {
                ((HerbalViewHolderContent) holder).bindTags();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list always has exactly three rows, whether or not taker and medicines are set.
        return 3;
    }

    /**
     * Callback for the footer's show-more area; it fires only when there are more than two
     * medicines.
     */
    public interface OnShowMoreListener {
        void onShowMore();
    }
}
