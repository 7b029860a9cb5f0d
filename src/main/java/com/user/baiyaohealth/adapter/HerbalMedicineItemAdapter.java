/*
 * Shows a list of herbal medicine entries, each with its image, name, a weight-and-count text and
 * a computed price, and shows only the first two entries until expanded. The adapter keeps a
 * quantity string and a showBuyNum flag from construction. The inner ViewHolder's bind reads both
 * to decide whether each entry's own buy count or the shared quantity multiplies the price.
 * getItemCount limits the rows drawn from the items list held by BaseListAdapter. setExpanded only
 * flips the flag that lifts that limit.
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

public class HerbalMedicineItemAdapter extends BaseListAdapter<MedicineBean> {
    /**
     * Count used as the multiplier for every row when showBuyNum is false; it is parsed as an
     * integer during each bind.
     */
    private String quantity;
    //是否展示购买数量
    private boolean showBuyNum;
    /**
     * While false, getItemCount caps the visible rows at two; it is package-visible and changed
     * through setExpanded.
     */
    boolean expanded = false;

    public HerbalMedicineItemAdapter(List<MedicineBean> items, Context context, String quantity, boolean showBuyNum) {
        super(items, context);
        this.quantity = quantity;
        this.showBuyNum = showBuyNum;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, MedicineBean item, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(item);
        }
    }

    @Override
    public int getItemCount() {
        // Row count rule: an empty list gives 0, expanded defers to the base count, otherwise the
        // smaller of the size and 2; for example five collapsed items show two rows and a single
        // item shows one.
        if(items.size() == 0){
            return 0;
        }else if(expanded) {
            return super.getItemCount();
        }else if(items.size() < 2){
            return 1;
        }else {
            return 2;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131296765)
        ImageView ivMedicineLogo;
        @BindView(2131298006)
        TextView tvMedicalName;
        @BindView(2131298078)
        TextView tvPrice;
        @BindView(2131297937)
        TextView tvGramNum;
        @BindView(2131296928)
        RelativeLayout llItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(MedicineBean bean) {
            String medicineName = bean.getMedicineName();
            // This branch prices each row by its own medicine price and buy count; for weight
            // "10", price 0.5 and buyNum 3 the total passed to formatTwoDecimals is 10 × 0.5 × 3 =
            // 15.0.
            if(showBuyNum){
                double medicinePrice = bean.getMedicinePrice();
                String weight = bean.getWeight();
                // In this branch, weight must parse as an integer; otherwise the price text is
                // cleared.
                Integer dosage = null;
                try {
                    dosage = Integer.parseInt(weight);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                String singleDoseUnit = bean.getSingleDoseUnit();
                int buyNum = bean.getBuyNum();
                tvPrice.setText(dosage == null ? "" : "¥" + MoneyUtils.formatTwoDecimals((double) dosage * medicinePrice * buyNum));
                // The gram text uses the raw weight even when it failed to parse; weight "10",
                // unit "g" and buyNum 3 give 10g*3.
                tvGramNum.setText(weight + singleDoseUnit + "*" + buyNum);
            }else {
                // Here the unit price comes from getPrice, and the count is the adapter-wide
                // quantity rather than the entry's buy count.
                double price = bean.getPrice();
                String weight = bean.getWeight();
                String singleDoseUnit = bean.getSingleDoseUnit();
                tvGramNum.setText(weight + singleDoseUnit + "*" + quantity);
                // If weight or quantity is not an integer, the price text is cleared. The
                // gram text above has already been set by then.
                try {
                    int dosage = Integer.parseInt(weight);
                    int count = Integer.parseInt(quantity);
                    // The product is computed in double; weight "6", price 1.2 and quantity "7"
                    // give about 50.4 before formatting.
                    double total = (double)dosage * price * (double)count;
                    tvPrice.setText("¥" + MoneyUtils.formatTwoDecimals(total));
                } catch (Exception e){
                    tvPrice.setText("");
                    e.printStackTrace();
                }
            }

            // The image and name are set in both branches, after the price and gram texts.
            ImageLoader.getInstance().loadImage(bean.getSmallUrl(), ivMedicineLogo);
            tvMedicalName.setText(medicineName);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.herbal_medicine_item_adapter_view_holder;
    }

    /**
     * Only stores the flag; getItemCount reads it when the list next lays out, so the caller has
     * to notify the adapter for the row count to change on screen.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
