/*
 * Shows logistics steps through BaseQuickAdapter, which inflates the row layout given to its
 * constructor and calls convert once for each LogisticsStepBean. convert writes the step's date,
 * time and name into three text views and uses isSuccess to choose between two icons.
 */
package com.user.baiyaohealth.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.LogisticsStepBean;

/**
 * 物流流转适配器
 */
public class LogisticsStepAdapter extends BaseQuickAdapter<LogisticsStepBean, BaseViewHolder> {

    protected LogisticsStepAdapter() {
        super(R.layout.logistics_step_adapter);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LogisticsStepBean logisticsStepBean) {

        baseViewHolder.setText(2131297842, logisticsStepBean.getStepDate())
                .setText(2131298172, logisticsStepBean.getStepTime())
                .setText(2131298146, logisticsStepBean.getStepName())
                .setImageResource(2131296806, logisticsStepBean.isSuccess() ? R.drawable.step_success : R.drawable.step_no_success);

    }
}
