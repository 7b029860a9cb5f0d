/*
 * Shows one prescription as a fixed three-row list: a header with patient and prescription
 * details, a medicine row, and a footer with usage, totals and signatures. The caller sets detail,
 * prescribeType and medicines through the setters. The adapter reads these fields when a row
 * binds, so a change shows up only after the list rebinds. The medicine row is a nested list of
 * MedicineBean items, or a herbal tag flow when prescribeType is "3". A tap on the footer's
 * show-more row flips the shared expanded flag and rebinds row 1, which passes the flag on to the
 * nested list adapter.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.user.baiyaohealth.model.TakerDetailBean;
import com.user.baiyaohealth.util.DateFormatter;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.MoneyUtils;
import com.user.baiyaohealth.widget.herbal_flow.HerbalTagAdapter;
import com.user.baiyaohealth.widget.herbal_flow.HerbalTagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TakerDetail2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private ViewHolderContent contentHolder;
    private ViewHolderFoot footHolder;
    /**
     * Notified after each expand or fold; it may stay null, and the click handler checks for that.
     */
    OnShowMoreListener listener;

    /**
     * Starts empty so the size checks work before setMedicines runs; setMedicines replaces the
     * reference without copying it, and a null list would make those size checks throw.
     */
    private List<MedicineBean> medicines = new ArrayList<>();
    private TakerDetailBean detail;
    private Context context;
    private String prescribeType;
    /**
     * Shared state: the footer click handler toggles it and ViewHolderContent.bind hands it to the
     * nested adapter; it starts false, meaning folded.
     */
    private boolean expanded;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // Dispatches on the holder's class, not its position. A row whose data is still missing
        // skips binding and keeps its layout defaults.
        if (viewholder instanceof ViewHolderHead) {
            if (null != detail)
                ((ViewHolderHead) viewholder).bind(detail);
        } else if (viewholder instanceof ViewHolderContent) {
            if (medicines.size() > 0) {
                ((ViewHolderContent) viewholder).bind(medicines);
            }
        } else if (viewholder instanceof ViewHolderFoot) {
            if (null != detail)
                ((ViewHolderFoot) viewholder).bind(detail, medicines);
        } else if (viewholder instanceof HerbalViewHolderContent) {
            if (medicines.size() > 0) {
                // The herbal row is kept out of the recycle pool, so its holder is never reused
                // for another position.
                viewholder.setIsRecyclable(false);
                ((HerbalViewHolderContent) viewholder).bind();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is rebuilt on every call from the parent's context, not from the context
        // given to the constructor.
        inflater = LayoutInflater.from(parent.getContext());
        // View types must agree with getItemViewType: 1 is the header, 3 the footer, -2 the herbal
        // tags, and anything else gets the plain medicine list.
        if (viewType == 1) {
            View headView = inflater.inflate(R.layout.item_detail_head, parent, false);
            return new ViewHolderHead(headView);
        }
        if (viewType == 3) {
            View footView = inflater.inflate(R.layout.item_detail_foot, parent, false);
            // footHolder and contentHolder hold only the most recently created holder of each
            // kind.
            footHolder = new ViewHolderFoot(footView);
            return footHolder;
        }
        if (viewType == -2) {
            View contentViewherbal = inflater.inflate(R.layout.item_herbal_layout, parent, false);
            return new HerbalViewHolderContent(contentViewherbal);
        }
        View contentView = inflater.inflate(R.layout.item_detail_content, parent, false);
        contentHolder = new ViewHolderContent(contentView);
        return contentHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and position 2 the footer, so only position 1 reaches the
        // prescribeType check. For example, prescribeType "3" at position 1 returns -2 (herbal
        // tags), while "2" returns 2 and inflates item_detail_content.
        if (position == 0) {
            return 1;
        } else if (position == 2) {
            return 3;
        } else if (!TextUtils.isEmpty(prescribeType) && prescribeType.equals("3")) {
            return -2;
        }
        return 2;
    }

    /**
     * None of the setters notifies the list; setting a value alone does not redraw rows that are
     * already bound.
     */
    public void setDetail(TakerDetailBean detail) {
        this.detail = detail;
    }

    public void setPrescribeType(String prescribeType) {
        this.prescribeType = prescribeType;
    }

    public void setMedicines(List<MedicineBean> medicines) {
        this.medicines = medicines;
    }

    @Override
    public int getItemCount() {
        // Always three rows, even before any data is set; the checks in onBindViewHolder cover the
        // rows that still lack data.
        return 3;
    }

    /**
     * This context goes to the nested medicine adapters; layouts are inflated from the parent's
     * context instead.
     */
    public TakerDetail2Adapter(Context context) {
        this.context = context;
    }

    public class ViewHolderHead extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_department)
        TextView tvDepartment;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_year_old)
        TextView tvYearOld;
        @BindView(R.id.tv_docto_diagnosis)
        TextView tvDoctoDiagnosis;
        @BindView(R.id.ll_doctor_diagnosis)
        LinearLayout llDoctorDiagnosis;
        @BindView(R.id.tv_hostipal)
        TextView tvHostipal;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_prescribe_type)
        TextView tvPrescribeType;
        @BindView(R.id.tv_doctor_complain)
        TextView tv_doctor_complain;
        @BindView(R.id.ll_doctor_complain)
        LinearLayout ll_doctor_complain;
        @BindView(R.id.tv_prescribe)
        TextView tvPrescribe;

        ViewHolderHead(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TakerDetailBean detailBean) {

            // The label comes from the adapter's prescribeType: "3" gives 中药处方 (Chinese herbal
            // prescription), "2" gives 中成药处方 (Chinese patent medicine prescription), and any other
            // value, including null or empty, gives 西药处方 (Western medicine prescription).
            if (!TextUtils.isEmpty(prescribeType)) {
                if (prescribeType.equals("3")) {
                    tvPrescribeType.setText("中药处方");
                } else if (prescribeType.equals(("2"))) {
                    tvPrescribeType.setText("中成药处方");
                } else {
                    tvPrescribeType.setText("西药处方");
                }
            } else {
                tvPrescribeType.setText("西药处方");
            }

            String complain = detailBean.getDoctorComplained();
            // When the complaint is empty, the view keeps the text it already had.
            if (!TextUtils.isEmpty(complain)) {
                tv_doctor_complain.setText(complain);
            }

            // Only "0" shows 男 (male); any other value, including null, shows 女 (female).
            if ("0".equals(detailBean.getMemberSex())) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
            String prescribe = detailBean.getPrescriptionNumber();
            tvPrescribe.setText(prescribe);
            tvName.setText(detailBean.getMemberName());
            // Appends the unit 岁 (years of age).
            tvYearOld.setText(detailBean.getMemberAge() + "岁");
            tvDoctoDiagnosis.setText(detailBean.getDiagnosticInfo());
            tvDepartment.setText(detailBean.getDepartmentName());
            tvHostipal.setText(detailBean.getHospitalName());
            tvTime.setText(DateFormatter.format(detailBean.getPrescriptionDate()));
        }
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_medicine)
        RecyclerView recyclerView;
        PrescribeMedicineItemAdapter medicineAdapter;

        ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder; bind later swaps only the adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            DefaultItemAnimator animator = new DefaultItemAnimator();
            // All four item animations last 500 ms instead of the animator's defaults.
            animator.setSupportsChangeAnimations(true);
            animator.setAddDuration(500);
            animator.setRemoveDuration(500);
            animator.setChangeDuration(500);
            animator.setMoveDuration(500);
            recyclerView.setItemAnimator(animator);

        }

        public void bind(List<MedicineBean> medicines) {
            // bind builds a new adapter every time, so each notifyItemChanged(1) from the footer
            // applies the current expanded flag. The nested adapter gets the outer adapter's list
            // reference, not a copy.
            medicineAdapter = new PrescribeMedicineItemAdapter(medicines, context);
            medicineAdapter.setExpanded(expanded);
            recyclerView.setAdapter(medicineAdapter);
        }
    }

    public class ViewHolderFoot extends RecyclerView.ViewHolder {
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
        @BindView(R.id.ll_pharm)
        LinearLayout llPharm;
        @BindView(R.id.rl_show_more)
        RelativeLayout rlShowMore;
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
        @BindView(R.id.days_line)
        View days_line;
        @BindView(R.id.tv_days_after)
        View tv_days_after;
        @BindView(R.id.tv_days_before)
        View tv_days_before;

        @BindView(R.id.tv_more_hint)
        TextView tvMoreHint;
        @BindView(R.id.iv_arrow_more)
        ImageView ivArrowMore;

        ViewHolderFoot(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TakerDetailBean detailBean, List<MedicineBean> medicines) {
            // The footer branches on the bean's medicineType, whereas the header uses the
            // adapter's prescribeType. An empty medicineType leaves both the usage block and the
            // show-more row as the layout has them.
            String medicinetype = detailBean.getMedicineType();
            String prescribeInstruction = detailBean.getMedicationInstructions();

            if (!TextUtils.isEmpty(medicinetype)) {
                // Type "3" with instructions shows the dosage block. Any other non-empty type, or
                // "3" without instructions, shows the show-more row instead.
                if (medicinetype.equals("3") && !TextUtils.isEmpty(prescribeInstruction)) {
                    rl_usage.setVisibility(View.VISIBLE);
                    rlShowMore.setVisibility(View.GONE);
                    try {
                        // The instructions are read as three comma-separated parts: total, per day
                        // and times. "7,1,2" fills 7, 1 and 2. "7,1," splits to length 2 because
                        // trailing empty parts are dropped, so the three views keep their previous
                        // text. If anything in this block throws, all three show "0".
                        String[] texts = prescribeInstruction.split(",");
                        if (texts.length == 3) {
                            tv_dose_totalNumber.setText(texts[0]);
                            tv_dose_dayNumber.setText(texts[1]);
                            tv_dose_times.setText(texts[2]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        tv_dose_totalNumber.setText("0");
                        tv_dose_dayNumber.setText("0");
                        tv_dose_times.setText("0");
                    }

                    String days = detailBean.getDaysUse();
                    // The labels before and after, the divider and the value all toggle together,
                    // so the days line is shown or hidden as one unit.
                    if (!TextUtils.isEmpty(days)) {
                        tv_days_before.setVisibility(View.VISIBLE);
                        tv_days_after.setVisibility(View.VISIBLE);
                        days_line.setVisibility(View.VISIBLE);
                        tv_dose_days.setVisibility(View.VISIBLE);
                        tv_dose_days.setText(days);
                    } else {
                        tv_days_before.setVisibility(View.GONE);
                        tv_days_after.setVisibility(View.GONE);
                        days_line.setVisibility(View.GONE);
                        tv_dose_days.setVisibility(View.GONE);
                    }
                } else {
                    rl_usage.setVisibility(View.GONE);
                    rlShowMore.setVisibility(View.VISIBLE);
                    bindShowMore();
                }
            }

            // Both signature images load whatever the medicine type, even when medicineType is
            // empty.
            String signdoctor = detailBean.getSignatureDoctor();
            ImageLoader.getInstance().loadImage(signdoctor, ivSignDoctor);

            //药师签字
            ImageLoader.getInstance().loadImage(detailBean.getSignaturePharmacist(), ivSignPharm);

        }

        private void bindShowMore() {
            // The listener is reattached on every bind. It reads medicines and expanded at click
            // time, not the values they had at bind time.
            rlShowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With more than two medicines a tap shows them all or folds them back to two,
                    // and tells the listener if there is one. The arrow below uses the same
                    // threshold.
                    if (medicines.size() > 2) {
                        expanded = !expanded;
                        // Rebinding row 1 makes ViewHolderContent.bind build a fresh nested
                        // adapter with the new flag.
                        notifyItemChanged(1);
                        ivArrowMore.animate().rotation(expanded ? 180 : 0);
                        if (listener != null)
                            listener.onShowMore();
                    }
                }
            });

            if (medicines.size() > 2) {
                ivArrowMore.setVisibility(View.VISIBLE);
            } else {
                ivArrowMore.setVisibility(View.GONE);
            }

            // The count sums each item's num, not the number of items. Two items with num 2 and 3
            // give 共5件药品 (5 medicine items in total).
            double totalPrice = 0;
            int totalCount = 0;
            for (MedicineBean item : medicines) {
                int num = item.getNum();
                totalCount = totalCount + num;
                double price = item.getPrice();
                totalPrice = MoneyUtils.addPrecise(totalPrice, price * num);
            }
            tvMoreHint.setText("共" + totalCount + "件药品");
        }
    }

    /**
     * Fired only from the footer tap, and only when there are more than two medicines; it carries
     * no state.
     */
    public interface OnShowMoreListener {
        void onShowMore();
    }

    public class HerbalViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.id_flow_layout)
        HerbalTagFlowLayout mTagFlowLayout;

        private HerbalTagAdapter tagAdapter;

        HerbalViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind() {
            // A fresh HerbalTagAdapter is attached on every bind and then given the adapter's
            // current medicines; 100001 is passed unchanged to the flow layout.
            tagAdapter = new HerbalTagAdapter();
            mTagFlowLayout.setTagAdapter(tagAdapter);
            mTagFlowLayout.setItemModel(100001);

            tagAdapter.setData(medicines);
            int size = medicines.size();
            Log.i("TakerDetailAdapter", "setData: " + size);
            // The expand and fold hints carry the same text, the number of entries. For example, 5
            // entries give 共5种药材 (5 kinds of herbs in total).
            mTagFlowLayout.setExpandHint("共" + size + "种药材");
            mTagFlowLayout.setFoldHint("共" + size + "种药材");
        }
    }
}
