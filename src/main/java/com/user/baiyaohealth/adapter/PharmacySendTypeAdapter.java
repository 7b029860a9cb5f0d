/*
 * Shows a list of delivery options, each with a title and a freight price, and highlights one
 * chosen row. convert wraps each row's view in a fresh ViewHolder on every bind and passes the
 * item and its adapter position to bind. bind compares that position with selectedPosition to pick
 * colours and background. The selection is adapter state set from outside, and setting it does not
 * redraw rows by itself; rows change only when convert runs again.
 */
package com.user.baiyaohealth.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.PayTypeBean;

public class PharmacySendTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {

    public PharmacySendTypeAdapter() {
        super(R.layout.item_send_type);

    }

    /**
     * Holds -1 at start, which matches no adapter position, so no row begins highlighted.
     */
    private int selectedPosition=-1;
    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean item) {
          // The holder lives only for this call; its fields point at views in the row, so the
          // changes bind makes stay on the row.
          ViewHolder viewHolder=new ViewHolder(helper.itemView);
           viewHolder.bind(item,helper.getAdapterPosition());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    class  ViewHolder{
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_logistics_price)
        TextView tvLogisticsPrice;
        @BindView(R.id.cl_root)
        ConstraintLayout clRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }

        public void bind(PayTypeBean payTypeBean, int position) {
            String   title = payTypeBean.getTitle();
            String   price =payTypeBean.getDesc();
            boolean  status=payTypeBean.isSupport();

            // An empty price or an unsupported option both show zero. For example, desc "8" with
            // support true shows 8, while the same desc with support false shows 0.
            if(TextUtils.isEmpty(price)||!status){
                price="0";
            }
            tvLogisticsPrice.setText("运费"+price+"元");
            tvType.setText(title);

            // The chosen row gets the highlight background and colour whether or not its option is
            // supported. Other rows show support only through their background.
            if(selectedPosition==position){
                clRoot.setBackgroundResource(R.drawable.bg_dafult);
                tvType.setTextColor(getContext().getResources().getColor(R.color.default_color));
            }else {
                tvType.setTextColor(getContext().getResources().getColor(R.color.black_30));
                if(status){
                    clRoot.setBackgroundResource(R.drawable.bg_white_corner);
                }else {
                    clRoot.setBackgroundResource(R.drawable.bg_white_order_good_corner);

                }
            }
        }
    }
}
