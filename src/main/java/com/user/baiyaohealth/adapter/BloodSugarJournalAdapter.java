/*
 * Gives BaseRecyclerAdapter2 what it needs for blood sugar history rows: the
 * blood_sugar_journal_item layout, a factory that wraps an inflated view in ViewHolder, and a
 * per-bean binding step for JournalDataPackBean items.
 */
package com.user.baiyaohealth.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter2;
import com.user.baiyaohealth.model.JournalDataPackBean;

/**
 * 血糖历史日志
 */

public class BloodSugarJournalAdapter extends BaseRecyclerAdapter2<JournalDataPackBean>{
    @Override
    public int getLayoutId() {
        return R.layout.blood_sugar_journal_item;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, JournalDataPackBean bean, int position) {

    }

    /**
     * Protected, so only this package or subclasses can build the adapter. The base class receives
     * null for both its list and its context.
     */
    protected BloodSugarJournalAdapter() {
        super(null, null);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_blood_sugar)
        TextView tvBloodSugar;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.recyclerView_text)
        RecyclerView recyclerViewText;

        ViewHolder(View view){
            super(view);
            // Fills the @BindView fields from view by way of the generated binding. The fields
            // stay null until this call returns.
            ButterKnife.bind(this,view);
        }


    }
}
