/*
 * Lists hospitals through BaseQuickAdapter, which uses the row layout given to super and calls
 * convert for each item. convert wraps the row view in a HospitalHolder. Its bind sets the
 * hospital name, hides the separator on the last row and forwards taps on the row to the selection
 * listener.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.HospitalBean;

public class AreaHospitalAdapter extends BaseQuickAdapter<HospitalBean, BaseViewHolder> {

    // 点击监听器，用于处理医院选择事件
    private OnHospitalSelectListener listener;

    public AreaHospitalAdapter(OnHospitalSelectListener listener) {
        super(R.layout.area_hospital_adapter_hospital_holder);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, HospitalBean item) {
        View itemView = holder.itemView;
        // A fresh HospitalHolder is made on every convert, so ButterKnife binds the row's views
        // again each time. The layout position is passed along for the last-row check.
        HospitalHolder hospitalHolder = new HospitalHolder(itemView);
        hospitalHolder.bind(item,holder.getLayoutPosition());
    }

    class HospitalHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvCountryName)
        TextView tvCountryName;
        @BindView(R.id.bottomLine)
        View bottomLine;
        @BindView(R.id.rl_item)
        View rl_item;
        public HospitalHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        public void bind(final HospitalBean hospital,int position) {
            // With a count of 4, position 3 hides the separator and positions 0 to 2 show it. Both
            // branches run because row views are reused.
            if (position == getItemCount() - 1) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }
            String hospitalName = hospital.getHospitalName();
            tvCountryName.setText(hospitalName);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, taps on the row do nothing.
                    if (listener != null){
                        listener.onHospitalSelected(hospital);
                    }
                }
            });
        }

    }

    public interface OnHospitalSelectListener{
        void onHospitalSelected(HospitalBean hospital);
    }

}
