/*
 * Lists the medicines of an order as rows of name, spec, price and count, showing at most two rows
 * until setShowAll(true). The class overrides BaseListAdapter's layout, holder-creation and
 * binding hooks and supplies a ViewHolder that formats one MedicineBean. purchaseMode is fixed at
 * construction and decides which bean fields fill each row.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.MoneyUtils;

import java.util.List;

public class MedicineItemAdapter extends BaseListAdapter<MedicineBean> {
    /**
     * False by default, so getItemCount caps the rows at two.
     */
    boolean showAll = false;
    private boolean purchaseMode;

    public MedicineItemAdapter(List<MedicineBean> list, Context context, boolean purchaseMode) {
        super(list, context);
        this.purchaseMode = purchaseMode;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_detail_medical;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View inflate) {
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        if (items.size()==0){
            return 0;
        }
        // For example, five items collapsed give 2 and one item gives 1; with showAll the base
        // count is used. The empty check comes first, so an empty list gives 0 rather than 1.
        return showAll ? super.getItemCount() : items.size() < 2 ? 1 : 2;
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, MedicineBean item, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(item);
        }

    }

    /**
     * Only stores the flag. The caller must refresh the adapter before getItemCount's new value
     * takes effect.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_medicine_logo)
        ImageView ivMedicineLogo;
        @BindView(R.id.tv_medical_name)
        TextView tvMedicalName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_medical_num)
        TextView tvMedicalNum;
        @BindView(R.id.ll_item)
        RelativeLayout llItem;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
        public void bind(MedicineBean medicine){
            double price = medicine.getPrice();
            double medicinePrice = medicine.getMedicinePrice();
            String generalName = medicine.getGeneralName();
            String specification = medicine.getSpecification();
            String name = medicine.getMedicineName();
            String spec = medicine.getMedicineSpecification();
            // Purchase mode reads medicineName, medicineSpecification, medicinePrice and buyNum.
            // Otherwise the row reads generalName, specification, price and number.
            if (purchaseMode){
                tvType.setText("规格：" + spec);
                tvPrice.setText("¥" + MoneyUtils.formatTwoDecimals(medicinePrice));
                int buyNum = medicine.getBuyNum();
                tvMedicalNum.setText("x" + buyNum);
                tvMedicalName.setText(name);
            }else {
                tvType.setText("规格：" + specification);
                tvPrice.setText("¥" + MoneyUtils.formatTwoDecimals(price));
                int number = medicine.getNumber();
                // A number of 0 falls back to getNum; for example, number 0 and num 3 show "x3".
                // If both are 0 the row shows "x0".
                if (number == 0) {
                    number = medicine.getNum();
                }
                tvMedicalName.setText(generalName);
                tvMedicalNum.setText("x" + number);
            }
            String smallUrl = medicine.getSmallUrl();
            // The image loads in both modes from the same smallUrl.
            ImageLoader.getInstance().loadImage(smallUrl, ivMedicineLogo);
        }
    }
}
