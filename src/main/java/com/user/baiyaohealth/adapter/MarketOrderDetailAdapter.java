/*
 * Shows one market order as a fixed three-row list. Row 0 is a header with status, delivery
 * progress and receiver address, row 1 embeds a nested RecyclerView of the ordered goods, and row
 * 2 is a footer with amounts, order number, times, payment and refund details. Callers push data
 * through setOrderDetail or setOrderDetailWithMode, which store the order, its item list and the
 * mode in adapter fields and then rebind all rows. Each holder's bindData reads those shared
 * fields directly. The footer's expand control flips the shared expanded flag and reaches the
 * goods row through the contentHolder reference kept when that row was created. Header taps open
 * logistics tracking and goods taps open product detail, both using the adapter's context.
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
import com.user.baiyaohealth.model.MarketOrderDetailBean;
import com.user.baiyaohealth.ui.hypermarket.GoodsDetailActivity;
import com.user.baiyaohealth.ui.hypermarket.MarketLogisticsTrackActivity;
import com.user.baiyaohealth.util.ClipboardUtils;
import com.user.baiyaohealth.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

// 订单详情适配器：头部、商品列表、尾部三项
public class MarketOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The order currently shown. It stays null until the first non-null set call, and the head and
     * foot bindData return early while it is null.
     */
    private MarketOrderDetailBean orderDetail;
    /**
     * The item list bound into the goods row. A later order whose item list is null keeps the
     * previous list here, so the goods row still shows the earlier items.
     */
    private List<MarketGoodsBean> goodsList;
    /**
     * Shared by the footer toggle and the goods row. Neither set method resets it, so it carries
     * over when a new order is loaded.
     */
    private boolean expanded = false; // 商品项列表是否正在展开
    /**
     * Display mode. Value 6 makes the header show refund status and the footer hide the flow
     * number and pay time. It defaults to 0 and only setOrderDetailWithMode changes it.
     */
    private int mode;

    /**
     * Used to launch the logistics and goods detail screens, to copy to the clipboard and to build
     * the nested goods adapter.
     */
    private Context context;

    private final LayoutInflater inflater;
    /**
     * The last goods-row holder created, kept so the footer can reach its nested adapter. It is
     * null until row 1 has been created.
     */
    private ContentHolder contentHolder;

    public MarketOrderDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Builds the holder for the view type chosen in getItemViewType. A type outside 0 to 2 matches
     * no case and returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, 
                                               int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v;

        switch (viewType) {
            case 0:
                v = inflater.inflate(R.layout.market_order_detail_adapter_head_holder, parent, false);
                holder = new HeadHolder(v);
                break;

            case 1:
                v = inflater.inflate(R.layout.market_order_detail_adapter_content_holder, parent, false);
                // Stores the holder in contentHolder as well as returning it; this is how the
                // footer toggle finds the goods adapter.
                holder = contentHolder = new ContentHolder(v);
                break;

            case 2:
                v = inflater.inflate(R.layout.market_order_detail_adapter_foot_holder, parent, false);
                holder = new FootHolder(v);
                break;
        }
        return holder;
    }

    /**
     * Position and view type are the same number. For example, position 2 gives type 2 and so a
     * FootHolder.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return 0;

            case 1:
                return 1;

            case 2:
                return 2;

            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Dispatches on the holder class rather than the position. Each bindData reads the adapter's
     * shared fields instead of taking parameters.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {
            ((HeadHolder) holder).bindData();
        } else if (holder instanceof ContentHolder) {
            ((ContentHolder) holder).bindData();
        } else if (holder instanceof FootHolder) {
            ((FootHolder) holder).bindData();
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows, even before any order is set. In that case head and foot bind nothing
        // because orderDetail is null, and the goods row binds nothing because goodsList is null.
        return 3;
    }

    /**
     * A null order is ignored and leaves the current display untouched. Otherwise
     * notifyDataSetChanged rebinds all three rows, so header, goods and footer all reflect the new
     * order.
     */
    public void setOrderDetail(MarketOrderDetailBean orderDetail) {
        if (orderDetail == null) {
            return;
        }
        this.orderDetail = orderDetail;
        
        // 设置商品列表
        List<MarketGoodsBean> goods = orderDetail.getOrderItemList();
        if (goods != null) {
            this.goodsList = goods;
        }
        
        notifyDataSetChanged();
    }
    
    /**
     * Works like setOrderDetail but also stores the mode before rebinding, so header and footer
     * read the new mode. With a null order the mode is not changed either.
     */
    public void setOrderDetailWithMode(MarketOrderDetailBean orderDetail, int mode) {
        if (orderDetail == null) {
            return;
        }
        this.orderDetail = orderDetail;
        this.mode = mode;
        
        List<MarketGoodsBean> goods = orderDetail.getOrderItemList();
        if (goods != null) {
            this.goodsList = goods;
        }
        
        notifyDataSetChanged();
    }

    // 头部布局ViewHolder
    class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.iv_type)
        ImageView iv_type;
        @BindView(R.id.iv_next1)
        ImageView iv_next1;
        @BindView(R.id.ll_peisong)
        LinearLayout ll_peisong;
        @BindView(R.id.rl_adderss_detail)
        RelativeLayout rl_adderss_detail;
        @BindView(R.id.tv_peisong_status)
        TextView tv_peisong_status;
        @BindView(R.id.tv_peisong_time)
        TextView tv_peisong_time;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_adderss)
        TextView tv_adderss;

        /**
         * ButterKnife.bind must run here, before bindData, because every annotated view field is
         * null until it does.
         */
        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Chooses the status display. In mode 6, refundStatus decides regardless of orderStatus;
         * otherwise orderStatus decides, and orderStatus 6 again falls back to refundStatus. Views
         * are written only for the listed values, so any other status leaves what a recycled
         * holder showed before. Receiver name, phone and address are filled afterwards on every
         * path.
         */
        public void bindData() {
            if (orderDetail == null) {
                return;
            }

            int orderStatus = orderDetail.getOrderStatus();
            int refundStatus = orderDetail.getRefundStatus();
            // Read up front, although only the shipped case uses it.
            String deliveryTime = orderDetail.getDeliveryTime();

            if (mode == 6) {
                // 根据退款状态设置显示内容
                switch (refundStatus) {
                    case 0: // 待审核
                        tv_status.setText("待审核");
                        iv_type.setImageResource(R.drawable.mall_dsh);
                        // The address block is hidden only while a refund awaits review; the other
                        // listed refund states show it.
                        rl_adderss_detail.setVisibility(View.GONE);
                        break;
                    case 3: // 退款中
                        tv_status.setText("退款中");
                        iv_type.setImageResource(R.drawable.mall_tkz);
                        rl_adderss_detail.setVisibility(View.VISIBLE);
                        break;
                    case 4: // 已退款
                        tv_status.setText("已退款");
                        iv_type.setImageResource(R.drawable.mall_ytk);
                        rl_adderss_detail.setVisibility(View.VISIBLE);
                        break;
                    case 5: // 已关闭
                        tv_status.setText("已关闭");
                        iv_type.setImageResource(R.drawable.mall_ygb);
                        rl_adderss_detail.setVisibility(View.VISIBLE);
                        break;
                }
                // 隐藏配送信息
                ll_peisong.setVisibility(View.GONE);
            } else {
                switch (orderStatus) {
                    case 0: // 待付款
                        tv_status.setText("待付款");
                        iv_type.setImageResource(R.drawable.mall_dfk);
                        ll_peisong.setVisibility(View.GONE);
                        rl_adderss_detail.setVisibility(View.VISIBLE);
                        break;

                    case 1: // 待发货
                        tv_status.setText("待发货");
                        iv_type.setImageResource(R.drawable.wait_accept);
                        ll_peisong.setVisibility(View.VISIBLE);
                        rl_adderss_detail.setVisibility(View.VISIBLE);
                        tv_peisong_status.setText("您的订单已进入库房，准备出库");
                        // Replaces any tracking listener left from an earlier shipped or completed
                        // bind with one that does nothing, and hides the arrow. A not-yet-shipped
                        // order therefore opens no tracking screen.
                        ll_peisong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        iv_next1.setVisibility(View.GONE);
                        // Before shipment, the delivery time line shows the order creation time.
                        // If that time is null, the previous text stays.
                        String createTime = orderDetail.getCreateTime();
                        if (createTime != null) {
                            String time = DateFormatUtil.format(createTime, "");
                            tv_peisong_time.setText(time);
                        }
                        break;

                    case 2: // 已发货
                        tv_status.setText("已发货");
                        iv_type.setImageResource(R.drawable.mall_yfh);
                        ll_peisong.setVisibility(View.VISIBLE);
                        rl_adderss_detail.setVisibility(View.VISIBLE);
                        tv_peisong_status.setText("您的订单正在配送途中");
                        // Shipped and completed orders open tracking on tap, and the arrow is
                        // shown with them.
                        ll_peisong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openLogisticsTrack();
                            }
                        });
                        iv_next1.setVisibility(View.VISIBLE);
                        // Shipped orders show deliveryTime; completed orders show receiveTime
                        // instead.
                        if (deliveryTime != null) {
                            String time = DateFormatUtil.format(deliveryTime, "");
                            tv_peisong_time.setText(time);
                        }
                        break;

                    case 3: // 交易成功
                        tv_status.setText("交易成功");
                        iv_type.setImageResource(R.drawable.mall_ywc);
                        ll_peisong.setVisibility(View.VISIBLE);
                        rl_adderss_detail.setVisibility(View.VISIBLE);
                        tv_peisong_status.setText("您的订单已成功签收");
                        ll_peisong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openLogisticsTrack();
                            }
                        });
                        iv_next1.setVisibility(View.VISIBLE);
                        String receiveTime = orderDetail.getReceiveTime();
                        if (receiveTime != null) {
                            String time = DateFormatUtil.format(receiveTime, "");
                            tv_peisong_time.setText(time);
                        }
                        break;

                    case 4: // 已取消
                        tv_status.setText("已取消");
                        iv_type.setImageResource(R.drawable.mall_yqx);
                        // Cancelled orders hide delivery progress but keep the address.
                        ll_peisong.setVisibility(View.GONE);
                        rl_adderss_detail.setVisibility(View.VISIBLE);
                        break;
                    
                    // Gives the same refund display as mode 6, reached through orderStatus when
                    // the adapter is in another mode.
                    case 6: // 根据退款状态显示
                        // 根据退款状态设置显示内容
                        switch (refundStatus) {
                            case 0: // 待审核
                                tv_status.setText("待审核");
                                iv_type.setImageResource(R.drawable.mall_dsh);
                                rl_adderss_detail.setVisibility(View.GONE);
                                break;
                            case 3: // 退款中
                                tv_status.setText("退款中");
                                iv_type.setImageResource(R.drawable.mall_tkz);
                                rl_adderss_detail.setVisibility(View.VISIBLE);
                                break;
                            case 4: // 已退款
                                tv_status.setText("已退款");
                                iv_type.setImageResource(R.drawable.mall_ytk);
                                rl_adderss_detail.setVisibility(View.VISIBLE);
                                break;
                            case 5: // 已关闭
                                tv_status.setText("已关闭");
                                iv_type.setImageResource(R.drawable.mall_ygb);
                                rl_adderss_detail.setVisibility(View.VISIBLE);
                                break;
                        }
                        // 隐藏配送信息
                        ll_peisong.setVisibility(View.GONE);
                        break;
                }
            }

            // 设置订单信息
            String receiverName = orderDetail.getReceiverName();
            // Name and phone are written only when present, so a null value keeps the prior text.
            if (receiverName != null) {
                tv_name.setText(receiverName);
            }

            String receiverPhone = orderDetail.getReceiverPhone();
            if (receiverPhone != null) {
                tv_phone.setText(receiverPhone);
            }

            String detailAddress = orderDetail.getReceiverDetailAddress();
            // The label is always shown. TextUtils.isEmpty treats null and "" alike, so both give
            // the label with nothing after it.
            if (!TextUtils.isEmpty(detailAddress)) {
                tv_adderss.setText("收货地址: " + detailAddress);
            } else {
                tv_adderss.setText("收货地址: ");
            }
        }
    }

    /**
     * Needs at least one item because the first item's picture is passed. With no order, or a null
     * or empty list, the tap does nothing. Example: items with quantities 2 and 1 launch tracking
     * with quantity 3 and the first item's picture.
     */
    private void openLogisticsTrack() {
        if (orderDetail != null && orderDetail.getOrderItemList() != null 
            && !orderDetail.getOrderItemList().isEmpty()) {
            int totalQuantity = getTotalQuantity();
            String firstProductPic = orderDetail.getOrderItemList().get(0).getProductPic();
            MarketLogisticsTrackActivity.Launcher.start(
                context,
                totalQuantity,
                orderDetail.getDeliveryCompany(),
                orderDetail.getDeliveryPhone(),
                orderDetail.getDeliverySn(),
                firstProductPic
            );
        }
    }

    /**
     * Sums getProductQuantity over the item list and returns 0 when there is no order or no list.
     * Both the footer count and the logistics launch use it. Example: quantities 1, 2 and 4 give
     * 7.
     */
    private int getTotalQuantity() {
        if (orderDetail == null) {
            return 0;
        }
        int total = 0;
        List<MarketGoodsBean> goodsBeans = orderDetail.getOrderItemList();
        if (goodsBeans == null) {
            return 0;
        }
        for (MarketGoodsBean goodsBean : goodsBeans) {
            total += goodsBean.getProductQuantity();
        }
        return total;
    }

    // 内容布局ViewHolder
    class ContentHolder extends RecyclerView.ViewHolder {
        /**
         * The goods row holds a nested RecyclerView whose adapter is built once per holder over
         * the holder's own goods list.
         */
        @BindView(R.id.recyclerview)
        RecyclerView recyclerView;

        /**
         * Owned by this holder and handed to the nested adapter in the constructor. bindData
         * refills this same list instead of replacing it, so the adapter keeps reading the current
         * items.
         */
        private List<MarketGoodsBean> goods = new ArrayList<>();
        /**
         * Public so the footer toggle can reach it through contentHolder.
         */
        public MarketOrderGoodsItemAdapter goodsAdapter;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            goodsAdapter = new MarketOrderGoodsItemAdapter(goods, context, true);
            recyclerView.setAdapter(goodsAdapter);
        }

        /**
         * Copies goodsList into the holder's list, refreshes the nested adapter and installs a
         * fresh click listener on each bind. With goodsList null it returns before all of that,
         * leaving the earlier items displayed.
         */
        public void bindData() {
            if (goodsList == null) {
                return;
            }

            this.goods.clear();
            this.goods.addAll(goodsList);
            goodsAdapter.notifyDataSetChanged();

            // 设置点击事件
            goodsAdapter.setItemClickListener(new MarketOrderGoodsItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (goods == null || goods.size() == 0) {
                        return;
                    }

                    // The position indexes the holder's goods copy, the same list the nested
                    // adapter was given.
                    MarketGoodsBean goodsBean = goods.get(position);
                    // Null entries are skipped, so no detail screen opens without an id.
                    if (goodsBean != null) {
                        String goodsId = goodsBean.getProductId();
                        // 跳转至商品详情
                        GoodsDetailActivity.start(context, goodsId);
                    }
                }
            });
        }
    }

    // 尾部布局ViewHolder
    class FootHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_expand)
        LinearLayout ll_expand;
        @BindView(R.id.tv_total_num)
        TextView tv_total_num;
        @BindView(R.id.iv_expand)
        ImageView iv_expand;
        @BindView(R.id.tv_total_amount)
        TextView tv_total_amount;
        @BindView(R.id.tv_actual_amount)
        TextView tv_actual_amount;
        @BindView(R.id.tv_order_num)
        TextView tv_order_num;
        @BindView(R.id.tv_commit_time)
        TextView tv_commit_time;
        @BindView(R.id.tv_pay_type)
        TextView tv_pay_type;
        @BindView(R.id.tv_pay_time)
        TextView tv_pay_time;
        @BindView(R.id.tv_flow_number)
        TextView tv_flow_number;
        @BindView(R.id.tv_refund_num)
        TextView tv_refund_num;
        @BindView(R.id.tv_refund_time)
        TextView tv_refund_time;
        @BindView(R.id.tv_copy)
        TextView tv_copy;
        @BindView(R.id.tv_freight_reduce)
        TextView tv_freight_reduce;
        @BindView(R.id.tv_coupon)
        TextView tv_coupon;
        @BindView(R.id.tv_freight)
        TextView tv_freight;
        @BindView(R.id.tv_peisong_type)
        TextView tv_peisong_type;
        @BindView(R.id.tv_fukuan_prompt)
        TextView tv_fukuan_prompt;

        public FootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the footer from orderDetail in a fixed order: count and amounts, order number and
         * time, payment info by orderStatus, delivery method, refund info, flow number and pay
         * time, then the expand arrow and the two click listeners. Some views are written only for
         * known values, so their text can carry over from a recycled bind.
         */
        public void bindData() {
            if (orderDetail == null) {
                return;
            }

            // 设置商品数量总计
            List<MarketGoodsBean> goodsBeans = orderDetail.getOrderItemList();
            int totalQuantity = getTotalQuantity();
            // Example: quantities 2 and 3 give "共5件商品"; a missing list gives "共0件商品".
            tv_total_num.setText("共" + totalQuantity + "件商品");

            // 设置订单总金额
            String totalAmount = orderDetail.getTotalAmount();
            if (totalAmount != null) {
                tv_total_amount.setText("¥" + totalAmount);
            }

            // 设置运费
            String freight = orderDetail.getFreightAmount();
            if (!TextUtils.isEmpty(freight)) {
                // Only the exact string "0" becomes "¥0.00"; other values are shown as given, so
                // "0.0" gives "¥0.0" and "12.5" gives "¥12.5". Null or empty also gives "¥0.00".
                if (freight.equals("0")) {
                    tv_freight.setText("¥0.00");
                } else {
                    tv_freight.setText("¥" + freight);
                }
            } else {
                tv_freight.setText("¥0.00");
            }

            // 设置优惠券
            String coupon = orderDetail.getCouponAmount();
            // The coupon and the freight reduction follow the same rule as the freight, with the
            // reduction shown after a leading minus.
            if (!TextUtils.isEmpty(coupon)) {
                if (coupon.equals("0")) {
                    tv_coupon.setText("¥0.00");
                } else {
                    tv_coupon.setText("¥" + coupon);
                }
            } else {
                tv_coupon.setText("¥0.00");
            }

            // 设置运费减免
            String freightReduce = orderDetail.getFreightReductAmount();
            if (!TextUtils.isEmpty(freightReduce)) {
                if (freightReduce.equals("0")) {
                    tv_freight_reduce.setText("-¥0.00");
                } else {
                    tv_freight_reduce.setText("-¥" + freightReduce);
                }
            } else {
                tv_freight_reduce.setText("-¥0.00");
            }

            // 设置实付金额
            String payAmount = orderDetail.getPayAmount();
            // A null pay amount leaves the previous text, unlike freight and coupon, which fall
            // back to zero.
            if (payAmount != null) {
                tv_actual_amount.setText("¥" + payAmount);
            }

            // 设置订单编号
            String orderSn = orderDetail.getOrderSn();
            // A missing order number or creation time shows dashes, so these lines are never
            // blank.
            if (orderSn != null) {
                tv_order_num.setText("订单编号：" + orderSn);
            } else {
                tv_order_num.setText("订单编号：-------");
            }

            // 设置下单时间
            String createTime = orderDetail.getCreateTime();
            if (createTime != null) {
                String time = DateFormatUtil.format(createTime, "");
                tv_commit_time.setText("下单时间：" + time);
            } else {
                tv_commit_time.setText("下单时间：------");
            }

            // 根据订单状态显示支付信息
            int orderStatus = orderDetail.getOrderStatus();
            // Unpaid orders hide the payment method and label the amount as due; every other
            // status labels it as paid.
            if (orderStatus == 0) {
                // 待付款状态
                tv_pay_type.setVisibility(View.GONE);
                tv_fukuan_prompt.setText("应付金额");
            } else {
                // 已付款状态
                tv_fukuan_prompt.setText("实付金额");
                String payType = orderDetail.getPayType();
                // Visibility is set on both branches, so a recycled holder never keeps an old pay
                // type. Two fixed codes map to named methods, and any other non-empty code gets
                // the generic label.
                if (TextUtils.isEmpty(payType)) {
                    tv_pay_type.setVisibility(View.GONE);
                } else {
                    tv_pay_type.setVisibility(View.VISIBLE);
                    if (payType.equals("T0111")) {
                        tv_pay_type.setText("支付方式：支付宝支付");
                    } else if (payType.equals("T0101")) {
                        tv_pay_type.setText("支付方式：微信支付");
                    } else {
                        tv_pay_type.setText("支付方式：其他支付类型");
                    }
                }
            }

            // 设置配送方式
            int deliveryMethod = orderDetail.getDeliveryMethod();
            // Values other than 0, 1 and 2 leave the text from the previous bind.
            switch (deliveryMethod) {
                case 0: // 到店自取
                    tv_peisong_type.setText("配送方式：到店自取");
                    break;
                case 1: // 外卖配送
                    tv_peisong_type.setText("配送方式：外卖配送");
                    break;
                case 2: // 快递配送
                    tv_peisong_type.setText("配送方式：快递配送");
                    break;
            }

            // 根据退款状态设置退款相关信息的显示隐藏
            int refundStatus = orderDetail.getRefundStatus();
            // Refund lines appear only for a refunded order in mode 6. Every other path hides
            // both, so old refund lines never carry over.
            if (mode == 6 && refundStatus == 4) {
                // 售后订单且已退款时显示退款信息
                String refundSn = orderDetail.getRefundId();
                if (!TextUtils.isEmpty(refundSn)) {
                    tv_refund_num.setVisibility(View.VISIBLE);
                    tv_refund_num.setText("退款单号：" + refundSn);
                } else {
                    tv_refund_num.setVisibility(View.GONE);
                }

                // 设置退款时间
                long refundTime = orderDetail.getRefundTime();
                // The time is a long where 0 means absent. It is turned into a decimal string
                // before formatting, for example 42 becomes "42".
                if (refundTime != 0) {
                    String time = DateFormatUtil.format(refundTime + "", "");
                    tv_refund_time.setVisibility(View.VISIBLE);
                    tv_refund_time.setText("退款时间：" + time);
                } else {
                    tv_refund_time.setVisibility(View.GONE);
                }
            } else {
                // 其他情况隐藏退款信息
                tv_refund_num.setVisibility(View.GONE);
                tv_refund_time.setVisibility(View.GONE);
            }


            // Mode 6 and orderStatus 6 both hide the flow number and pay time. Otherwise each line
            // shows only when its value is present.
            if (mode == 6) {
                tv_flow_number.setVisibility(View.GONE);
                tv_pay_time.setVisibility(View.GONE);
            }else {
                if (orderStatus == 6) {
                    tv_flow_number.setVisibility(View.GONE);
                    tv_pay_time.setVisibility(View.GONE);
                } else {

                    // 设置支付流水号
                    String transactionId = orderDetail.getTransactionId();
                    if (!TextUtils.isEmpty(transactionId)) {
                        tv_flow_number.setVisibility(View.VISIBLE);
                        tv_flow_number.setText("交易流水号：" + transactionId);
                    } else {
                        tv_flow_number.setVisibility(View.GONE);
                    }

                    // 设置付款时间
                    String paymentTime = orderDetail.getPaymentTime();
                    if (paymentTime != null) {
                        String time = DateFormatUtil.format(paymentTime, "");
                        tv_pay_time.setVisibility(View.VISIBLE);
                        tv_pay_time.setText("付款时间：" + time);
                    } else {
                        tv_pay_time.setVisibility(View.GONE);
                    }
                }
            }

            // The arrow appears only when there are more than two items, the same threshold
            // toggleExpand checks. For example, two items hide it and three show it.
            if (goodsBeans == null || goodsBeans.size() <= 2) {
                iv_expand.setVisibility(View.GONE);
            } else {
                iv_expand.setVisibility(View.VISIBLE);
            }

            // 复制订单编号
            tv_copy.setOnClickListener(v -> {
                copyOrderNumber(orderSn, v);
            });

            // 展开/折叠
            ll_expand.setOnClickListener(v -> {
                toggleExpand(goodsBeans, v);
            });
        }

        /**
         * A null or empty order number copies nothing.
         */
        private void copyOrderNumber(String orderSn, View v) {
            if (!TextUtils.isEmpty(orderSn)) {
                ClipboardUtils.copy(context, orderSn);
            }
        }

        /**
         * With more than two items, flips the shared expanded flag, passes it to the nested
         * adapter and redraws that adapter. It then rotates the arrow to 180 degrees when expanded
         * or back to 0 when collapsed, and rebinds the header with notifyItemChanged(0). With two
         * or fewer items the tap does nothing.
         */
        private void toggleExpand(List<MarketGoodsBean> goodsBeans, View v) {
            if (goodsBeans != null && goodsBeans.size() > 2) {
                expanded = !expanded;
                if (contentHolder == null) {
                    return;
                }
                contentHolder.goodsAdapter.setShowAll(expanded);
                if (expanded) {
                    notifyItemChanged(0);
                    iv_expand.animate().rotation(180f);
                    contentHolder.goodsAdapter.notifyDataSetChanged();
                } else {
                    iv_expand.animate().rotation(0f);
                    notifyItemChanged(0);
                    contentHolder.goodsAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
