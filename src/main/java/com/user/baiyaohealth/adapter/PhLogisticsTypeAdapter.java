/*
 * Shows a list of logistics type options with at most one row highlighted. convert sets each row's
 * title and compares its adapter position with selectedPosition to pick the selected or plain
 * background. The selection is set from outside, and a row only changes background when it is
 * bound again.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.PayTypeBean;

public class PhLogisticsTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {
    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    private int selectedPosition = -1;

    public PhLogisticsTypeAdapter() {
        super(R.layout.item_ph_logistics_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean item) {
        // A new holder is bound on each convert call, so the views are looked up again every time
        // a row is shown.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.bind(item, helper.getAdapterPosition());
    }

    class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;

        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        public void bind(PayTypeBean t, final int position) {
            String title = t.getTitle();
            tvType.setText(title);
            if (selectedPosition == position) {
                llRoot.setBackgroundResource(R.drawable.shape_radio_btn_selected);
            } else {
                llRoot.setBackgroundResource(R.drawable.border_border_radio);
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
