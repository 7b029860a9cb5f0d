/*
 * Presents discounts as a single-choice list, with a marker on the row at selectedPosition, which
 * is the first row until it is changed. Each row describes its discount as a reduction, a rate or
 * no discount, depending on category. A tap only reports the bean and position to the listener.
 * The caller moves the marker through setSelectedPosition, which redraws every row.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.GoodDiscountBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SelectDiscountListAdapter extends RecyclerView.Adapter<SelectDiscountListAdapter.BottomViewHolder> {
    private Context context;
    private List<GoodDiscountBean> items = new ArrayList<>();
    /**
     * Starts at 0, so the first row is marked before any selection is made.
     */
    private int selectedPosition = 0;

    public SelectDiscountListAdapter(List<GoodDiscountBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final BottomViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for an item.
        return items == null ? 0 : items.size();
    }

    @Override
    public BottomViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Inflates with the context given to the constructor, not the parent's.
        View v = LayoutInflater.from(context).inflate(R.layout.mall_order_cancel_list_adapter_bottom_cancel_view_holder, viewGroup, false);
        return new BottomViewHolder(v);
    }

    class BottomViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131297809) TextView tv_cancle_reason;
        @BindView(2131297498) RelativeLayout rl_item;
        @BindView(2131296794) ImageView iv_select;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * discountBody must be non-null, because its getters are called straight away.
         */
        public void bind(final GoodDiscountBean discountBody, final int position) {

            String category = discountBody.getCategory();
            String quota = discountBody.getQuota();
            String base = discountBody.getBase();
            if (!TextUtils.isEmpty(category) && category.equals("01")) {
                // For example, base "100" with quota "20" reads "满100元减20元".
                tv_cancle_reason.setText("满" + base + "元减" + quota + "元");
            } else if ("02".equals(category)) {
                // A non-empty quota must parse as a float; an empty one leaves the rate out. Going
                // through String.valueOf keeps the short decimal, and stripTrailingZeros with
                // toPlainString trims it: "8.50" gives "8.5", "8" becomes 8.0 and then "8", and
                // "10" stays "10" rather than 1E+1.
                String rate = TextUtils.isEmpty(quota) ? "" : (new BigDecimal(String.valueOf(Float.parseFloat(quota)))).stripTrailingZeros().toPlainString();
                tv_cancle_reason.setText("满" + base + "元打" + rate + "折");
            } else {
                tv_cancle_reason.setText("不使用优惠");
            }
            // The marker comes from the position captured at bind time, compared with
            // selectedPosition.
            if (position == selectedPosition) {
                iv_select.setImageResource(R.drawable.selected_bg);
            } else {
                iv_select.setImageResource(R.drawable.no_select_bg);
            }
            // The click passes the position captured when the row was bound, not one looked up at
            // click time.
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onItemClick(discountBody, position);
                }
            });
        }
    }

    /**
     * Optional, because the click handler checks it for null before calling it.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(GoodDiscountBean discountBody, int position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound, so the old marker is cleared and the new one drawn.
        notifyDataSetChanged();
    }
}
