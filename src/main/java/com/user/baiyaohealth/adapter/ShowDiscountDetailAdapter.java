/*
 * Shows one row per DiscountTypeBean. onCreateViewHolder inflates item_show_discount_detail, and
 * onBindViewHolder hands the entry at that position to MyHolder.bindDiscount, which writes its
 * name and price. The row count is the size of the list given to the constructor.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.DiscountTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ShowDiscountDetailAdapter extends RecyclerView.Adapter<ShowDiscountDetailAdapter.MyHolder> {

    private List<DiscountTypeBean> discounts = new ArrayList<>();
    private Context context;

    public ShowDiscountDetailAdapter(List<DiscountTypeBean> discounts, Context context) {
        // The caller's list is held directly, so later changes to it appear once the adapter is
        // notified.
        this.discounts = discounts;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ShowDiscountDetailAdapter.MyHolder holder, int position) {
        DiscountTypeBean typeBean = discounts.get(position);
        holder.bindDiscount(typeBean);
    }

    @Override
    public ShowDiscountDetailAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context from the constructor is replaced with the parent's context each time a row
        // is created.
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_show_discount_detail, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_discount_name)
        TextView tvDiscountName;
        @BindView(R.id.tv_prompt)
        TextView tvPrompt;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindDiscount(DiscountTypeBean bean) {
            // A null entry returns without touching the views, so a recycled row keeps the text it
            // showed before.
            if (bean == null)
                return;

            String discountName = bean.getName();
            String price = bean.getPrice();

            // tvPrompt is bound but never written, so it keeps whatever the layout gives it.
            tvDiscountName.setText(discountName);
            tvPrice.setText(price);
        }


    }
}
