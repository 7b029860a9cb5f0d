/*
 * Shows a list of discount coupons, one row each, with the amount or rate, a type label, a
 * spending threshold, an end date and a button that hands the row's coupon to a listener.
 * onCreateViewHolder inflates a row, MyHolder binds its views through ButterKnife and keeps
 * tvMoney's layout params, and bindData fills the views on each bind. The start margin of tvMoney
 * depends on whether the money prompt shows.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.GoodDiscountBean;
import com.user.baiyaohealth.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectDiscountAdapter extends RecyclerView.Adapter<SelectDiscountAdapter.MyHolder> {
    private Context context;
    private final OnDiscountClickListener listener;
    /**
     * A 20 dp start margin converted to pixels once, in the constructor. It is used whenever the
     * money prompt is hidden.
     */
    private final int discountMarginStart;
    /**
     * The constructor replaces this list with the caller's list, and getItemCount reads its size
     * with no null check, so a non-null list is required.
     */
    private List<GoodDiscountBean> discounts = new ArrayList<>();

    public SelectDiscountAdapter(List<GoodDiscountBean> discounts, Context context, OnDiscountClickListener listener) {
        this.discounts = discounts;
        this.context = context;
        this.listener = listener;
        discountMarginStart = (int) DensityUtil.dp2px(20.0F);
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        holder.bindData(discounts.get(position));
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Each new row takes the parent's context, which replaces the one passed to the
        // constructor.
        context = viewGroup.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.select_discount_adapter_my_holder, viewGroup, false);
        return new MyHolder(v);
    }

    public interface OnDiscountClickListener {

        void onDiscountClick(GoodDiscountBean discount);
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(2131298019) TextView tvMoneyPrompt;
        @BindView(2131298017) TextView tvMoney;

        @BindView(2131297870) TextView tvDiscountType;
        @BindView(2131297869) TextView tvDiscountTips;
        @BindView(2131297842) TextView tvDate;

        @BindView(2131297796) TextView tvBtnGet;

        @BindView(2131296748) ImageView ivHasGet;

        /**
         * The same params object tvMoney already holds, so bindData changes its margin in place.
         */
        private ConstraintLayout.LayoutParams layoutParams;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutParams = (ConstraintLayout.LayoutParams) tvMoney.getLayoutParams();
        }

        /**
         * A null bean returns at once, so a recycled row keeps whatever the previous bean put into
         * it.
         */
        public void bindData(final GoodDiscountBean discountBean) {

            if (discountBean == null) {
                return;
            }
            //优惠金额(2折写2)
            String quota = discountBean.getQuota();
            String endTime = discountBean.getEndTime();
            String category = discountBean.getCategory();
            String specifiedProductType = discountBean.getSpecifiedProductType();
            String base = discountBean.getBase();
            // Category "01" shows the quota as it stands, with the prompt visible and no margin.
            // Any other category with a quota appends "折", so "8" shows as "8折" with the 20 dp
            // margin. An empty quota outside "01" leaves the text blank.
            if (!TextUtils.isEmpty(category) && category.equals("01")) {
                tvMoneyPrompt.setVisibility(View.VISIBLE);
                tvMoney.setText(quota);
                layoutParams.setMarginStart(0);
            } else if (!TextUtils.isEmpty(quota)) {
                tvMoneyPrompt.setVisibility(View.GONE);
                tvMoney.setText(quota + "折");
                layoutParams.setMarginStart(discountMarginStart);
            } else {
                tvMoneyPrompt.setVisibility(View.GONE);
                tvMoney.setText("");
                layoutParams.setMarginStart(discountMarginStart);
            }
            // With no base, the tip and type are both cleared. Otherwise specifiedProductType "1"
            // picks the store-wide wording and anything else the product wording. For example,
            // base "100", type "1" and category "01" give "满100元可用（全部商品可用）" and "店铺满减券".
            if (!TextUtils.isEmpty(base)) {
                if (!TextUtils.isEmpty(specifiedProductType) && specifiedProductType.equals("1")) {
                    tvDiscountTips.setText("满" + base + "元可用（全部商品可用）");
                    if (!TextUtils.isEmpty(category) && category.equals("01")) {
                        tvDiscountType.setText("店铺满减券");
                    } else {
                        tvDiscountType.setText("店铺满折券");
                    }
                } else {
                    tvDiscountTips.setText("满" + base + "元可用（部分商品可用）");
                    if (!TextUtils.isEmpty(category) && category.equals("01")) {
                        tvDiscountType.setText("商品满减券");
                    } else {
                        tvDiscountType.setText("商品满折券");
                    }
                }
            } else {
                tvDiscountTips.setText("");
                tvDiscountType.setText("");
            }
            // An empty end time clears the date, so a recycled row does not show an old one.
            if (!TextUtils.isEmpty(endTime)) {
                tvDate.setText("有效期至" + endTime);
            } else {
                tvDate.setText("");
            }

            // The click handler is set again on every bind, so a recycled button reports the bean
            // it currently shows.
            tvBtnGet.setOnClickListener(view -> {
                onGetClicked(discountBean, view);
            });
        }

        /**
         * The view argument is not used. The listener is called without a null check and is final
         * from the constructor, so it must be non-null.
         */
        private void onGetClicked(final GoodDiscountBean discountBody, View view) {
            listener.onDiscountClick(discountBody);
        }
    }
}
