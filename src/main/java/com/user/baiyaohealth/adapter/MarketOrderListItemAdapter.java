/*
 * Renders order-list cards, one per MarketOrderListBean, each with a shop name, a status label, up
 * to two action buttons, a total count, a split price and a nested MarketOrderGoodsItemAdapter
 * listing every goods line. bind picks the label and buttons from the order's status, or from
 * refundStatus alone when the adapter was built with orderType 6. Each visible button goes either
 * to an OnOrderActionListener callback or straight to ApplyRefundActivity, and tapping any goods
 * row calls onOrderClick. Views are recycled, so a branch that does not touch a view leaves it as
 * a previous order set it.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.MarketOrderListBean;
import com.user.baiyaohealth.ui.hypermarket.ApplyRefundActivity;

import java.util.ArrayList;
import java.util.List;

public class MarketOrderListItemAdapter extends BaseRecyclerAdapter<MarketOrderListBean> {

    /**
     * Set through setListener; every button and goods-row tap except the refund and after-sale
     * buttons calls it directly, so it has to be set before the list can be tapped.
     */
    OnOrderActionListener listener;
    /**
     * Fixed per adapter: 6 switches every card to labels from refundStatus and clicks reporting
     * refundId, and any other value uses the order status.
     */
    private final int orderType;

    public MarketOrderListItemAdapter(Context context, int orderType) {
        super(context, 0);
        this.orderType = orderType;
    }


    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_list, parent, false);
        return new ViewOrderListHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, MarketOrderListBean item, int position) {
        // createItemViewHolder ignores viewType and always builds a ViewOrderListHolder, which
        // this cast relies on.
        ViewOrderListHolder holder = (ViewOrderListHolder) viewHolder;
        holder.bind(item, position);
    }

    class ViewOrderListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tenant_name)
        TextView tv_tenant_name;
        @BindView(R.id.tv_order_type)
        TextView tv_order_type;
        @BindView(R.id.goods_recyclerview)
        RecyclerView goods_recyclerview;
        @BindView(R.id.tv_total_nums)
        TextView tv_total_nums;
        @BindView(R.id.tv_int)
        TextView tv_int;
        @BindView(R.id.tv_decimal)
        TextView tv_decimal;
        @BindView(R.id.tv_btn1)
        TextView tv_btn1;
        @BindView(R.id.tv_btn2)
        TextView tv_btn2;
        @BindView(R.id.rl_order_top)
        RelativeLayout rl_order_top;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        /**
         * Handed to the nested goods adapter once; updateGoods mutates it in place instead of
         * replacing it, so that adapter keeps seeing the same list.
         */
        private List<MarketGoodsBean> goodsList = new ArrayList<>();
        private MarketOrderGoodsItemAdapter goodsAdapter;

        public ViewOrderListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // false disables the two-row fold, so every goods line of the order is shown.
            goodsAdapter = new MarketOrderGoodsItemAdapter(goodsList, context, false);
            goods_recyclerview.setAdapter(goodsAdapter);
        }

        /**
         * A null list clears the goods rows and keeps the count bind already set.
         */
        private void updateGoods(List<MarketGoodsBean> goodsBeans) {
            if (goodsBeans == null) {
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
                return;
            }
            // 计算商品总数量
            int total_num = 0;

            // Sums quantities, not lines: two lines of 2 and 3 give 5, shown as 共5件商品, replacing
            // the count bind set from getTotalQuantity.
            for (MarketGoodsBean goodsBean : goodsBeans) {
                total_num += goodsBean.getProductQuantity();
            }
            tv_total_nums.setText("共" + total_num + "件商品");

            goodsList.clear();
            goodsList.addAll(goodsBeans);
            // 通知适配器，数据源变化
            goodsAdapter.notifyDataSetChanged();
        }

        /**
         * Runs each time a card is bound or rebound; the click listeners capture the values read
         * here, so a tap acts on the order the card showed when it was last bound.
         */
        public void bind(MarketOrderListBean item, final int position) {

            String shopName = item.getShopName();
            String price = item.getPayAmount();
            String orderId = item.getId();
            List<MarketGoodsBean> goodsList = item.getOrderItemList();
            int status = item.getOrderStatus();
            int refundStatus = item.getRefundStatus();
            final String refundId = item.getRefundId();

            // An empty shop name leaves whatever name the view last showed.
            if (!TextUtils.isEmpty(shopName)) {
                tv_tenant_name.setText(shopName);
            }
            // Replaced on every bind so the nested rows report the current order; the goods row
            // position is ignored, and the callback gets an id plus the order's status read at tap
            // time.
            goodsAdapter.setItemClickListener(new MarketOrderGoodsItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // An empty order id makes the tap do nothing, even in refund mode where
                    // refundId is the value sent.
                    if (TextUtils.isEmpty(orderId)) {
                        return;
                    }

                    if (orderType == 6) {
                        listener.onOrderClick(refundId, item.getOrderStatus());
                    } else {
                        listener.onOrderClick(orderId, item.getOrderStatus());
                    }
                }
            });


            // Refund mode: only refundStatus 0, 3, 4 and 5 set a label, each hiding both buttons;
            // any other value keeps the label and buttons from the previous bind.
            if (orderType == 6) {
                switch (refundStatus) {
                    case 0: {
                        tv_order_type.setText("待审核");
                        tv_btn1.setVisibility(View.GONE);
                        tv_btn2.setVisibility(View.GONE);
                        break;
                    }
                    case 5: {
                        tv_order_type.setText("退款关闭");
                        tv_btn1.setVisibility(View.GONE);
                        tv_btn2.setVisibility(View.GONE);
                        break;
                    }
                    case 3: {
                        tv_order_type.setText("退款中");
                        tv_btn1.setVisibility(View.GONE);
                        tv_btn2.setVisibility(View.GONE);
                        break;
                    }
                    case 4: {
                        tv_order_type.setText("已退款");
                        tv_btn1.setVisibility(View.GONE);
                        tv_btn2.setVisibility(View.GONE);
                        break;
                    }
                }
            } else {
                // Order status 0 to 4 and 6 each set a label; 5 or any other value changes nothing
                // here.
                switch (status) {
                    case 0: {
                        tv_order_type.setText("待付款");
                        tv_btn1.setVisibility(View.VISIBLE);
                        tv_btn2.setVisibility(View.VISIBLE);
                        tv_btn1.setText("取消订单");
                        tv_btn2.setText("立即付款");

                        // Each branch sets the listener of every button it shows, since a recycled
                        // button still holds the listener of its previous order.
                        tv_btn1.setOnClickListener(new View.OnClickListener() {
                            @Override  //取消
                            public void onClick(View v) {
                                listener.onCancelOrder(orderId);
                            }
                        });
                        tv_btn2.setOnClickListener(new View.OnClickListener() {
                            @Override //立即支付
                            public void onClick(View v) {
                                listener.onPayNow(orderId);
                            }
                        });
                        break;
                    }
                    // The refund button is hidden only when a refund id exists and refundStatus is
                    // 0, and shown otherwise; the second button is hidden.
                    case 1: {
                        tv_order_type.setText("待发货");
                        tv_btn1.setText("申请退款");
                        tv_btn1.setVisibility(View.VISIBLE);
                        tv_btn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ApplyRefundActivity.startFromOrder(context, orderId, true);
                            }
                        });
                        if (!TextUtils.isEmpty(refundId) && refundStatus==0) {
                            tv_btn1.setVisibility(View.GONE);
                        } else {
                            tv_btn1.setVisibility(View.VISIBLE);
                        }
                        tv_btn2.setVisibility(View.GONE);
                        break;
                    }
                    // Same refund-button rule as status 1; confirm receipt also passes the
                    // position bindItem received for this card.
                    case 2: {
                        tv_order_type.setText("已发货");
                        tv_btn1.setText("申请退款");
                        tv_btn2.setText("确认收货");
                        tv_btn1.setVisibility(View.VISIBLE);
                        tv_btn2.setVisibility(View.VISIBLE);
                        tv_btn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ApplyRefundActivity.startFromOrder(context, orderId, true);
                            }
                        });
                        tv_btn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onConfirmReceipt(orderId,position);
                            }
                        });
                        if (!TextUtils.isEmpty(refundId) && refundStatus==0) {
                            tv_btn1.setVisibility(View.GONE);
                        } else {
                            tv_btn1.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    // The after-sale button hides for any existing refund id unless refundStatus
                    // is 5. For example, a refund id with status 3 hides it, while status 5 or no
                    // refund id shows it.
                    case 3: {
                        tv_order_type.setText("已完成");
                        tv_btn1.setText("申请售后");
                        tv_btn1.setVisibility(View.VISIBLE);
                        tv_btn2.setVisibility(View.GONE);
                        tv_btn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ApplyRefundActivity.startFromOrder(context, orderId, true);
                            }
                        });
                        if (!TextUtils.isEmpty(refundId) && refundStatus!=5) {
                            tv_btn1.setVisibility(View.GONE);
                        } else {
                            tv_btn1.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    // Only delete is offered; it passes the card position along with the order id.
                    case 4: {
                        tv_order_type.setText("交易关闭");
                        tv_btn1.setVisibility(View.VISIBLE);
                        tv_btn2.setVisibility(View.GONE);
                        tv_btn1.setText("删除订单");
                        tv_btn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onDeleteOrder(orderId,position);
                            }
                        });
                        break;
                    }
                    // Status 6 reuses the refund-mode labels chosen by refundStatus, with both
                    // buttons hidden, even when orderType is not 6.
                    case 6: {
                        switch (refundStatus) {
                            case 0: {
                                tv_order_type.setText("待审核");
                                tv_btn1.setVisibility(View.GONE);
                                tv_btn2.setVisibility(View.GONE);
                                break;
                            }
                            case 5: {
                                tv_order_type.setText("退款关闭");
                                tv_btn1.setVisibility(View.GONE);
                                tv_btn2.setVisibility(View.GONE);
                                break;
                            }
                            case 3: {
                                tv_order_type.setText("退款中");
                                tv_btn1.setVisibility(View.GONE);
                                tv_btn2.setVisibility(View.GONE);
                                break;
                            }
                            case 4: {
                                tv_order_type.setText("已退款");
                                tv_btn1.setVisibility(View.GONE);
                                tv_btn2.setVisibility(View.GONE);
                                break;
                            }
                        }
                        break;
                    }
                }
            }

            // Set before updateGoods, which overwrites it with a summed count whenever the goods
            // list is non-null.
            int num = item.getTotalQuantity();
            tv_total_nums.setText("共" + num + "件商品");

            // 12.50 gives 12 and .50, and 30 gives 30 and .00; an empty price leaves both parts as
            // the previous bind left them.
            if (!TextUtils.isEmpty(price)) {
                String[] priceStr = price.split("\\.");
                tv_int.setText(priceStr[0]);
                tv_decimal.setText(priceStr.length > 1 ? "." + priceStr[1] : ".00");
            }

            // Called last so that a non-null list's summed quantity wins over getTotalQuantity.
            updateGoods(goodsList);
        }

    }


    /**
     * Takes effect for cards already bound too, since their click handlers read this field at tap
     * time.
     */
    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Card actions; positions are those bindItem received, and onOrderClick gets the refund id
     * instead of the order id when orderType is 6.
     */
    public interface OnOrderActionListener {
        void onCancelOrder(String orderId);

        void onPayNow(String orderId);

        void onDeleteOrder(String orderId,int position);

        void onConfirmReceipt(String orderId,int position);

        void onOrderClick(String orderId, int status);

    }

}
