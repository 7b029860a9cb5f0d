/*
 * Shows patient evaluations in a RecyclerView, one row per EvaluationBean. The adapter keeps the
 * list it is given and two pixel paddings converted once from dp. onBindViewHolder passes each
 * bean and its position to EvaluateHolder.bindEvaluation. That method sets the divider and top
 * padding by position, then fills phone, stars, content, label and time, clearing any text that is
 * empty.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.EvaluationBean;
import com.user.baiyaohealth.util.DateFormatter;
import com.user.baiyaohealth.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者评价 适配器
 */

public class PatientEvaluateAdapter extends RecyclerView.Adapter<PatientEvaluateAdapter.EvaluateHolder> {
    private List<EvaluationBean> evaluations = new ArrayList<>();
    private final LayoutInflater inflater;
    /**
     * Top paddings for ll_top in pixels: 3dp for the first row and 18dp for the rest. They are
     * converted once here, not on every bind.
     */
    private final int smallPadding;
    private final int largePadding;

    /**
     * Keeps the given list reference; a null list makes getItemCount return 0.
     */
    public PatientEvaluateAdapter(List<EvaluationBean> evaluations, Context context) {
        this.evaluations = evaluations;
        this.inflater = LayoutInflater.from(context);
        smallPadding = DensityUtil.dipToPx(context, 3.0F);
        largePadding = DensityUtil.dipToPx(context, 18.0F);
    }

    @Override
    public int getItemCount() {
        return evaluations == null ? 0 : evaluations.size();
    }

    @Override
    public void onBindViewHolder(EvaluateHolder holder, int position) {
        holder.bindEvaluation(evaluations.get(position), position);
    }

    @Override
    public EvaluateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.patient_evaluate_adapter_evaluate_holder, parent, false);
        return new EvaluateHolder(root);
    }

    /**
     * Inner, so bindEvaluation can read the adapter's padding fields.
     */
    class EvaluateHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.topLine)
        View topLine;
        @BindView(R.id.ll_top)
        View ll_top;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.rating)
        RatingBar rating;

        public EvaluateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindEvaluation(EvaluationBean evaluationBean, int position) {
            // The first row hides the divider and uses the small padding; every other row shows it
            // with the large padding. Recycled holders move between positions, so both branches
            // set both values.
            if (position == 0) {
                topLine.setVisibility(View.GONE);
                ll_top.setPadding(0, smallPadding, 0, 0);
            } else {
                topLine.setVisibility(View.VISIBLE);
                ll_top.setPadding(0, largePadding, 0, 0);
            }
            String phone = evaluationBean.getMobilePhone();
            // The star text must be a decimal integer. Integer.parseInt throws
            // NumberFormatException on null or any other text.
            int star = Integer.parseInt(evaluationBean.getStar());
            String content = evaluationBean.getContent();
            String time = evaluationBean.getCreateTime();
            String label = evaluationBean.getTagValue();
            // Empty fields clear the view's text.
            if (!TextUtils.isEmpty(phone)) {
                // A non-empty number is passed through DateFormatter.formatPhone before it is
                // shown.
                phone = DateFormatter.formatPhone(phone);
                tv_phone.setText(phone);
            } else {
                tv_phone.setText("");
            }
            // A positive value sets how many stars the bar has, so "4" gives four. A value of 0 or
            // less hides the bar.
            if (star > 0) {
                rating.setNumStars(star);
                rating.setVisibility(View.VISIBLE);
            } else {
                rating.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(content)) {
                tv_content.setText(content);
            } else {
                tv_content.setText("");
            }

            if (!TextUtils.isEmpty(label)) {
                tv_label.setText(label);
            } else {
                tv_label.setText("");
            }

            if (!TextUtils.isEmpty(time)) {
                tv_time.setText(time);
            } else {
                tv_time.setText("");
            }

        }
    }
}
