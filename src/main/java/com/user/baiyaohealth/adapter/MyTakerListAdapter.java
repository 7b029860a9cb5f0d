/*
 * Fills item_history_taker_layout rows from TakerBean prescription records: number, date, doctor
 * and title, department, diagnosis, order type, and a paper or electronic prescription icon.
 * BaseRecyclerAdapter calls the createItemViewHolder() and bindItem() overrides, and bindItem()
 * hands each record to ViewHolder.bind(). Whether a row shows the action label, and whether it
 * reads 取药 or 付款, depends on statusType together with the bean's main order number, order status
 * and pay type.
 */
package com.user.baiyaohealth.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.TakerBean;

public class MyTakerListAdapter extends BaseRecyclerAdapter<TakerBean> {
    /**
     * Compared with "dfk" in bind(). Any other value, null included, hides the action label on
     * every row, because equals() is called on the literal.
     */
    private String statusType;

    /**
     * Protected, so only a subclass or code in this package can create the adapter.
     */
    protected MyTakerListAdapter() {
        super(null,0);
    }


    @Override
     protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the inflater does not add the row to parent; the RecyclerView
        // adds it. inflater is not declared in this class.
        View view = inflater.inflate(R.layout.item_history_taker_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
     protected void bindItem(RecyclerView.ViewHolder holder, TakerBean model, int position) {
        // Only this class's ViewHolder is filled; any other holder is left unchanged.
        if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(model,position);
        }
    }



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
        @BindView(R.id.iv_type)
        ImageView ivType;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void bind(TakerBean bean, int position) {
            // Only the row at index 0 shows viewHead. It is hidden again when that view is
            // recycled for a later position.
            if (position==0){
                viewHead.setVisibility(View.VISIBLE);
            }else {
                viewHead.setVisibility(View.GONE);
            }
            String takerStatus= bean.getOrderType();
            tvStatus.setText(takerStatus);
            if ("dfk".equals(statusType)){
                // With no main order number, null or empty, the label is shown as 取药.
                if (bean.getMainOrderNo()==null||bean.getMainOrderNo().length()<1){
                    tvGetMedicine.setVisibility(View.VISIBLE);
                    tvGetMedicine.setText("取药");
                }else {
                    // Only the first character of orderStatus is compared. For example "05"
                    // becomes "0", and with pay type "1" the label reads 付款. orderStatus must be
                    // non-null, since isEmpty() is called on it.
                    String typeStatus = bean.getOrderStatus();
                    if (!typeStatus.isEmpty()) {
                        typeStatus = typeStatus.substring(0, 1);
                        String ordPayType = bean.getOrdOrderPayType();
                        if ("0".equals(typeStatus) && "1".equals(ordPayType)) {
                            tvGetMedicine.setVisibility(View.VISIBLE);
                            tvGetMedicine.setText("付款");
                        }else {
                            tvGetMedicine.setVisibility(View.VISIBLE);
                            tvGetMedicine.setText("取药");
                        }
                    }else {
                        // An empty orderStatus hides the label. The 付款 text is set anyway but
                        // stays unseen while the view is GONE.
                        tvGetMedicine.setText("付款");
                        tvGetMedicine.setVisibility(View.GONE);
                    }
                }
            }else {
                // Outside "dfk" the label is hidden, which also clears whatever a recycled row
                // showed before.
                tvGetMedicine.setVisibility(View.GONE);
            }
            tvTakerNum.setText("处方号："+bean.getPrescriptionNumber());
            tvTime.setText(bean.getPrescriptionDate());
            // Doctor name and clinical title are joined with two spaces. A null part would show as
            // the text "null" through string concatenation.
            tvName.setText(bean.getPrescriptDoctorName()+"  "+bean.getClinicalJob());
            tvRoom.setText(bean.getPrescriptHospitalDepartmentName());
            tvResult.setText(bean.getDiagnosticInfo());
            String type = bean.getPrescriptType();
            // An empty or null type hides the icon.
            if (TextUtils.isEmpty(type)){
                ivType.setVisibility(View.GONE);
            }else {
                ivType.setVisibility(View.VISIBLE);
                // "0"、"3" 用纸质处方图标，"1"、"2" 用电子处方图标
                switch (type) {
                    case "0":
                    case "3":
                        ivType.setImageResource(R.drawable.paper_taker_logo);
                        break;
                    case "1":
                    case "2":
                        ivType.setImageResource(R.drawable.electric_taker_logo);
                        break;
                    // Any other non-empty type keeps the icon visible without setting an image, so
                    // a recycled row can keep its previous icon.
                    default:
                        break;
                }
            }
        }
    }

}
