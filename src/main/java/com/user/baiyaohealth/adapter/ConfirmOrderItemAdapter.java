/*
 * Shows one shop's part of an order being confirmed as a fixed three-row list. The rows are the
 * shop name, a nested list of that shop's goods, and a footer with amounts, an item count and an
 * expand arrow. Every row reads from the shared orderBean, which setOrderBean replaces before
 * redrawing all three rows. The content holder is kept in a field, and the expanded flag is shared
 * across the adapter, so the footer's expand click can switch the nested
 * ConfirmOrderGoodsItemAdapter between two rows and all rows. A discount click reports the stored
 * shopId to the listener given at construction.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.MarketOrderBean;
import com.user.baiyaohealth.model.OrderCalcAmount;
import com.user.baiyaohealth.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderItemAdapter extends RecyclerView.Adapter {
    private MarketOrderBean orderBean;
    private Context context;
    private final LayoutInflater inflater;
    /**
     * The content holder most recently created by onCreateViewHolder. The footer's expand click
     * reaches the nested goods adapter through it, and it stays null until the content row is
     * first created.
     */
    private ConfirmOrderItemContentHolder contentHolder;
    /**
     * Whether the goods list is expanded. Each expand click flips it, but only on an order with
     * more than two goods.
     */
    private boolean expanded = false;
    /**
     * Copied from the bean at construction and again in setOrderBean, then passed to the discount
     * listener.
     */
    private String shopId;
    OnDiscountSelectListener listener;

    /**
     * The bean must not be null, since its shop id is read immediately.
     */
    public ConfirmOrderItemAdapter(Context context, MarketOrderBean bean, OnDiscountSelectListener listener) {
        this.context = context;

        this.orderBean = bean;
        shopId = bean.getShopId();

        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * This also needs a non-null bean. notifyDataSetChanged then rebinds all three rows from it.
     */
    public void setOrderBean(MarketOrderBean orderBean) {
        this.orderBean = orderBean;
        shopId = orderBean.getShopId();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no bean, every row keeps its freshly inflated content.
        if (orderBean == null) {
            return;
        }
        if (holder instanceof ConfirmOrderItemTopHolder) {
            ConfirmOrderItemTopHolder topHolder = (ConfirmOrderItemTopHolder) holder;
            topHolder.bindShopName(orderBean.getShopName());
        } else if (holder instanceof ConfirmOrderItemContentHolder) {
            ConfirmOrderItemContentHolder contentHolder = (ConfirmOrderItemContentHolder) holder;
            contentHolder.bindGoods(orderBean.getCartItemList());
        } else {
            // Any holder that is neither top nor content is treated as the footer. This matches
            // getItemViewType, which maps every position from 2 upward to type 2.
            ConfirmOrderItemFootHolder footHolder = (ConfirmOrderItemFootHolder) holder;
            footHolder.bindAmount(orderBean.getCalcAmount());
            footHolder.bindTotalNum(orderBean.getSubTotalQuantity());
            footHolder.bindExpand(orderBean.getCartItemList());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types follow getItemViewType: 0 is the top row, 1 the content row, and anything else the
        // footer.
        if (viewType == 0) {
            return new ConfirmOrderItemTopHolder(inflater.inflate(R.layout.confirm_order_item_adapter_confirm_order_item_top_holder, parent, false));
        } else if (viewType == 1) {
            View inflate = inflater.inflate(R.layout.confirm_order_item_adapter_confirm_order_item_content_holder, parent, false);
            // The holder is stored so onExpandClick can reach its goods adapter; a content holder
            // created later would replace it.
            contentHolder = new ConfirmOrderItemContentHolder(inflate);
            return contentHolder;
        } else {
            return new ConfirmOrderItemFootHolder(inflater.inflate(R.layout.confirm_order_item_adapter_confirm_order_item_foot_holder, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever the bean holds.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 0;
        if (position == 1) return 1;
        return 2;
    }

    class ConfirmOrderItemContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_recyclerview)
        RecyclerView goodsRecyclerview;
        ConfirmOrderGoodsItemAdapter goodsAdapter;
        /**
         * This list belongs to the holder and is handed to the goods adapter at construction.
         * bindGoods refills this same list instead of replacing it.
         */
        private List<MarketGoodsBean> goods = new ArrayList<>();

        public ConfirmOrderItemContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // context is the outer adapter's field, read through this inner class.
            goodsAdapter = new ConfirmOrderGoodsItemAdapter(goods, context);
            goodsRecyclerview.setAdapter(goodsAdapter);
        }

        public void bindGoods(List<MarketGoodsBean> goods) {
            // A null list leaves the previous goods showing.
            if (goods == null) {
                return;
            }
            this.goods.clear();
            this.goods.addAll(goods);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    class ConfirmOrderItemTopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tenant_name)
        TextView tv_tenant_name;

        public ConfirmOrderItemTopHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindShopName(String shopName) {
            // A null shop name shows as empty text.
            tv_tenant_name.setText(shopName == null ? "" : shopName);
        }
    }

    class ConfirmOrderItemFootHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.iv_expand)
        ImageView iv_expand;
        @BindView(R.id.ll_expand)
        LinearLayout ll_expand;
        @BindView(R.id.tv_total_num)
        TextView tv_total_num;
        @BindView(R.id.tv_coupon_price)
        TextView tv_coupon_price;
        @BindView(R.id.tv_freight_reduce)
        TextView tv_freight_reduce;
        @BindView(R.id.tv_freight)
        TextView tv_freight;
        @BindView(R.id.rl_select_discount)
        RelativeLayout rl_select_discount;

        public ConfirmOrderItemFootHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindAmount(OrderCalcAmount amount) {
            if (amount == null) {
                return;
            }

            String payAmount = amount.getPayAmount();
            String subtotalAmount = amount.getSubtotalAmount();
            String frieghtAmount = amount.getFreightAmount();
            String couponAmount = amount.getCouponAmount();
            // The coupon amount goes through MoneyUtils for two decimals; an empty value shows -¥
            // 0.00.
            if (!TextUtils.isEmpty(couponAmount)) {
                tv_coupon_price.setText("-¥ " + MoneyUtils.formatTwoDecimalsString(couponAmount));
            } else {
                tv_coupon_price.setText("-¥ 0.00");
            }
            // Freight and freight reduction show the raw string when it is present and not exactly
            // "0", so 6 becomes +¥ 6. A value of "0.00" does not equal "0" and is shown as given.
            if (!TextUtils.isEmpty(frieghtAmount) && !frieghtAmount.equals("0")) {
                tv_freight.setText("+¥ " + frieghtAmount);
            } else {
                tv_freight.setText("+¥ 0.00");
            }
            String freightReductAmount = amount.getFreightReductAmount();
            if (!TextUtils.isEmpty(freightReductAmount) && !freightReductAmount.equals("0")) {
                tv_freight_reduce.setText("-¥ " + freightReductAmount);
            } else {
                tv_freight_reduce.setText("-¥ 0.00");
            }

            String promotionAmount = amount.getPromotionAmount();


            // The price line shows the subtotal amount, not the pay amount; an empty subtotal
            // shows ¥ 0.00.
            tv_price.setText(TextUtils.isEmpty(subtotalAmount) ? "¥ 0.00" : "¥ " + subtotalAmount);

            // The click listener is set again on every bind, and a click ends in onDiscountClick.
            rl_select_discount.setOnClickListener(v -> onDiscountClick(v));
        }

        public void bindExpand(List<MarketGoodsBean> goods) {
            if (goods == null) {
                return;
            }
            // The arrow shows only when there are more than two goods, the same limit the goods
            // adapter applies when collapsed.
            if (goods.size() <= 2) {
                iv_expand.setVisibility(View.GONE);
            } else {
                iv_expand.setVisibility(View.VISIBLE);
            }
            // The click captures this bind's list, so onExpandClick checks the size of the goods
            // bound here.
            ll_expand.setOnClickListener((v) -> onExpandClick(goods, v));
        }

        public void bindTotalNum(String num) {
            // An empty count leaves the earlier text in place; a count of 3 shows 共3件商品 (3 goods
            // in total).
            if (TextUtils.isEmpty(num)) {
                return;
            }
            tv_total_num.setText("共" + num + "件商品");
        }

        private void onExpandClick(List<MarketGoodsBean> goods, View v) {
            // Orders with two or fewer goods ignore the click.
            if (goods.size() > 2) {
                expanded = !expanded;
                if (contentHolder == null) return;
                // The goods adapter gets the new flag before its notifyDataSetChanged, so its
                // getItemCount returns either all rows or two.
                contentHolder.goodsAdapter.setShowAll(expanded);
                if (expanded) {
                    notifyItemChanged(0);
                    // The arrow turns to 180 degrees when expanded and back to 0 when collapsed,
                    // and position 0 is refreshed in both branches.
                    iv_expand.animate().rotation(180f);
                    contentHolder.goodsAdapter.notifyDataSetChanged();
                } else {
                    iv_expand.animate().rotation(0f);
                    notifyItemChanged(0);
                    contentHolder.goodsAdapter.notifyDataSetChanged();
                }

            }
        }

        private void onDiscountClick(View v) {
            // listener is called without a null check, so the constructor must receive one.
            listener.onDiscountSelect(shopId);
        }
    }

    /**
     * Receives the shop id of the footer whose discount row was tapped.
     */
    public interface OnDiscountSelectListener {
        void onDiscountSelect(String shopId);

    }

}
