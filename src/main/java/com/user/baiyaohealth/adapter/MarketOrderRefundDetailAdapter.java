/*
 * Shows a refund's detail in a fixed three-row list: a head row with status, tips, receiver and
 * action buttons, a content row that embeds a nested goods list, and a foot row with item count,
 * refund number, time, amount, reason and an expand arrow. setOrderDetail stores the order and its
 * item list and triggers a full rebind, and each holder then reads the adapter's orderDetail and
 * goodsList when it is bound. The adapter keeps the content holder it created last, so the foot's
 * expand toggle can switch that holder's goods adapter between showing all items or not. The
 * adapter-wide expanded flag is the state they share. Head buttons report cancel and update
 * requests through OnRefundActionListener.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.MarketOrderDetailBean;
import com.user.baiyaohealth.ui.hypermarket.GoodsDetailActivity;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MarketOrderRefundDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row types match positions one to one: position 0 is the head, 1 the content and 2 the foot.
     */
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_CONTENT = 1;
    private static final int VIEW_TYPE_FOOT = 2;

    private final LayoutInflater inflater;
    /**
     * Shared by every foot bind; only toggleExpand flips it, and setOrderDetail does not reset it.
     */
    private boolean expanded = false; // 当前是否展开
    /**
     * Read by ContentHolder.bindGoods. It stays unchanged when a new detail carries a null list,
     * so it can still hold the previous order's items.
     */
    private List<MarketGoodsBean> goodsList;
    private Context context;
    /**
     * The last ContentHolder made by onCreateViewHolder. The foot row reaches the nested goods
     * adapter through it, and it stays null until the content row has been created.
     */
    private ContentHolder contentHolder;
    /**
     * Null until setOrderDetail receives a non-null detail; head and foot binds return early while
     * it is null.
     */
    private MarketOrderDetailBean orderDetail;

    /**
     * Read at click time rather than at bind time, so a listener set after binding still receives
     * the events.
     */
    OnRefundActionListener listener;

    public MarketOrderRefundDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return VIEW_TYPE_HEAD;
            case 1:
                return VIEW_TYPE_CONTENT;
            case 2:
                return VIEW_TYPE_FOOT;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * A null detail is ignored, and whatever was shown before stays.
     */
    public void setOrderDetail(MarketOrderDetailBean orderDetail) {
        if (orderDetail == null) {
            return;
        }
        this.orderDetail = orderDetail;

        List<MarketGoodsBean> tempGoods = orderDetail.getOrderItemList();
        if (tempGoods != null) {
            goodsList = tempGoods;
        }
        // Rebinds all three rows, which refreshes the head, the nested goods list and the foot
        // from the new detail.
        notifyDataSetChanged();
    }

    public void setListener(OnRefundActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than on position; each holder reads shared adapter
        // state instead of per-position data.
        if (holder instanceof HeadHolder) {
            HeadHolder headHolder = (HeadHolder) holder;
            headHolder.bindHead();
        } else if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.bindGoods();
        } else if (holder instanceof FootHolder) {
            FootHolder footHolder = (FootHolder) holder;
            footHolder.bindFoot();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                View headView = inflater.inflate(R.layout.market_order_refund_detail_adapter_head_holder, parent, false);
                return new HeadHolder(headView);
            case VIEW_TYPE_CONTENT:
                // The content row uses the order-detail content layout, which must contain the
                // recyclerView view that ContentHolder binds as required.
                View contentView = inflater.inflate(R.layout.market_order_detail_adapter_content_holder, parent, false);
                // Kept so FootHolder.toggleExpand can reach the goods adapter. If the content row
                // is created again, the newest holder replaces the older one here.
                contentHolder = new ContentHolder(contentView);
                return contentHolder;
            case VIEW_TYPE_FOOT:
                View footView = inflater.inflate(R.layout.market_order_refund_detail_adapter_foot_holder, parent, false);
                return new FootHolder(footView);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Always three rows, even before any detail is set; the head and foot then bind nothing
        // and the content list stays empty.
        return 3;
    }


    class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.iv_type)
        ImageView iv_type;
        @BindView(R.id.tv_refund_tips)
        TextView tv_refund_tips;
        @BindView(R.id.rl_adderss_detail)
        RelativeLayout rl_adderss_detail;
        @BindView(R.id.rl_total_refund)
        RelativeLayout rl_total_refund;
        @BindView(R.id.tv_refund_money)
        TextView tv_refund_money;

        @BindView(R.id.ll_refundActions)
        LinearLayout ll_refundActions;

        @BindView(R.id.ll_refund_action_and_tips)
        LinearLayout ll_refund_action_and_tips;

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_adderss)
        TextView tv_adderss;
        @BindView(R.id.btn_cancel_refund)
        TextView btn_cancel_refund;
        @BindView(R.id.btn_update_refund)
        TextView btn_update_refund;



        public HeadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * Chooses the status text, the icon and which panels show from the order status. Statuses
         * other than 0, 3, 4 and 5 match no case and leave those views as last set, which on a
         * recycled holder means the previous binding. Receiver, amount and button wiring follow
         * for every status.
         */
        public void bindHead() {
            if (orderDetail == null) {
                return;
            }

            int status = orderDetail.getStatus();
            // Captured as finals here so the click listeners below send the ids of the detail
            // bound now.
            final String refundId = orderDetail.getRefundId();
            final String orderId = orderDetail.getId();
            switch (status) {
                // Awaiting handling: only this status shows ll_refundActions, and it hides the
                // address and total-refund panels.
                case 0:
                    tv_status.setText("请等待商家处理");
                    rl_adderss_detail.setVisibility(View.GONE);
                    iv_type.setVisibility(View.GONE);
                    ll_refundActions.setVisibility(View.VISIBLE);
                    ll_refund_action_and_tips.setVisibility(View.VISIBLE);
                    tv_refund_tips.setText("您已成功发起退款申请，请耐心等待商家处理");
                    rl_total_refund.setVisibility(View.GONE);
                    break;
                case 3:
                    tv_status.setText("退款中");
                    iv_type.setVisibility(View.VISIBLE);
                    iv_type.setImageResource(R.drawable.mall_tkz);
                    rl_adderss_detail.setVisibility(View.VISIBLE);
                    ll_refundActions.setVisibility(View.GONE);
                    ll_refund_action_and_tips.setVisibility(View.VISIBLE);
                    tv_refund_tips.setText("您提交的退款申请商家已处理，退款会在7个工作日之内原路退还给您");
                    rl_total_refund.setVisibility(View.GONE);

                    break;
                // Refunded: the tips panel is hidden and the total-refund panel shown instead, so
                // no tip text is set here.
                case 4:
                    tv_status.setText("已退款");
                    iv_type.setVisibility(View.VISIBLE);
                    iv_type.setImageResource(R.drawable.mall_ytk);
                    rl_adderss_detail.setVisibility(View.VISIBLE);
                    ll_refundActions.setVisibility(View.GONE);
                    ll_refund_action_and_tips.setVisibility(View.GONE);
                    rl_total_refund.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    // 用户关闭，商家拒绝
                    String refundSort = orderDetail.getRefundSort();
                    // An empty refundSort gives the generic closed message, and "reject" gives the
                    // rejection message, quoting handleNote when present. Any other non-empty
                    // value is treated as the user withdrawing the request.
                    if (!TextUtils.isEmpty(refundSort)) {
                        if (refundSort.equals("reject")) {
                            // 商家拒绝
                            String handleNote = orderDetail.getHandleNote();
                            if (!TextUtils.isEmpty(handleNote)) {
                                tv_refund_tips.setText("您的退款申请商家已拒绝，拒绝原因是“"+handleNote + "”如问题未解决，您可以重新申请");
                            } else {
                                tv_refund_tips.setText("您的退款申请商家已拒绝，如问题未解决，您可以重新申请");
                            }
                        } else {
                            // 用户自己撤销
                            tv_refund_tips.setText("您的退款申请已撤销，撤销原因是“用户自己撤销”；如问题未解决，您可以重新申请");
                        }
                    } else {
                        tv_refund_tips.setText("您的退款申请已关闭，如问题未解决，您可以重新申请");
                    }

                    String handleTime = orderDetail.getHandleTime();
                    if (!TextUtils.isEmpty(handleTime)) {
                        String statusText = "退款关闭\n" + DateFormatUtil.formatDateTime(handleTime, "");
                        SpannableStringBuilder builder = new SpannableStringBuilder(statusText);
                        // The first four characters are the fixed label, sized 15dp; the newline
                        // and date from index 4 are sized 12dp. For a formatted date of n
                        // characters the text is 5 + n long, so the second span runs from 4 to 5 +
                        // n.
                        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(context, 15.0F)), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(context, 12.0F)), 4, statusText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        tv_status.setText(builder);
                    } else {
                        tv_status.setText("退款关闭");
                    }
                    iv_type.setVisibility(View.VISIBLE);
                    iv_type.setImageResource(R.drawable.mall_ygb);
                    rl_adderss_detail.setVisibility(View.VISIBLE);
                    ll_refundActions.setVisibility(View.GONE);
                    ll_refund_action_and_tips.setVisibility(View.VISIBLE);
                    rl_total_refund.setVisibility(View.GONE);
                    break;

            }

            String receiverName = orderDetail.getReceiverName();
            // A null name or phone leaves the view's earlier text, while the address and amount
            // below are always set.
            if (receiverName != null) {
                tv_name.setText(receiverName);
            }

            String receiverPhone = orderDetail.getReceiverPhone();
            if (receiverPhone != null) {
                tv_phone.setText(receiverPhone);
            }




            String receiverDetailAddress = orderDetail.getReceiverDetailAddress();
            if (!TextUtils.isEmpty(receiverDetailAddress)) {
                tv_adderss.setText("收货地址: " + receiverDetailAddress);
            } else {
                tv_adderss.setText("收货地址: ");
            }

            // Shown as "¥ " plus the raw string, or "¥ 0.0" when empty; the amount is not parsed
            // as a number.
            String realTotal = orderDetail.getRefundAmount();

            if (!TextUtils.isEmpty(realTotal)) {
                tv_refund_money.setText("¥ "+realTotal);
            } else {
                tv_refund_money.setText("¥ 0.0");
            }

            // Replaced on each bind, so a click sends the ids captured in this bind.
            btn_cancel_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancelRefund(refundId);
                    }
                }
            });

            btn_update_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onUpdateRefund(orderId, refundId);
                    }
                }
            });
        }
    }

    /**
     * Holds a nested goods list whose adapter is built once over this holder's own list; each bind
     * refills that list from the adapter's goodsList.
     */
    class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        /**
         * Shadows the adapter's goodsList inside this class. It is handed to the nested adapter at
         * construction and afterwards refilled in place by bindGoods, never reassigned.
         */
        private List<MarketGoodsBean> goodsList = new ArrayList<>();

        public MarketOrderGoodsItemAdapter goodsAdapter;

        public ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Built once per holder, so every later bind uses the same adapter and list.
            goodsAdapter = new MarketOrderGoodsItemAdapter(goodsList, context, true);
            recyclerView.setAdapter(goodsAdapter);
        }

        public void bindGoods() {
            // Set again on every bind. The clicked position indexes this holder's list (the
            // shadowing field), and the goods detail screen opens with that entry's product id; a
            // null entry is skipped.
            goodsAdapter.setItemClickListener(new MarketOrderGoodsItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (goodsList == null || goodsList.size() == 0) {
                        return;
                    }
                    MarketGoodsBean bean = goodsList.get(position);
                    if (bean != null) {
                        String id = bean.getProductId();
                        GoodsDetailActivity.start(context, id);
                    }
                }
            });

            // With no item list in the adapter, this holder's list keeps its previous contents
            // instead of being cleared.
            if (MarketOrderRefundDetailAdapter.this.goodsList == null) {
                return;
            }
            // Copying instead of sharing keeps the nested list as it is until the next bind, even
            // if setOrderDetail replaces the adapter's goodsList.
            this.goodsList.clear();
            this.goodsList.addAll(MarketOrderRefundDetailAdapter.this.goodsList);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_expand)
        LinearLayout ll_expand;

        @BindView(R.id.tv_total_num)
        TextView tv_total_num;

        @BindView(R.id.iv_expand)
        ImageView iv_expand;

        @BindView(R.id.tv_refund_reason)
        TextView tv_refund_reason;
        @BindView(R.id.tv_refund_time)
        TextView tv_refund_time;
        @BindView(R.id.tv_refund_num)
        TextView tv_refund_num;
        @BindView(R.id.tv_refund_money)
        TextView tv_refund_money;

        public FootHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Acts only for more than two items, the same threshold bindFoot uses to hide the arrow.
         * orderItems is the list captured when the foot was last bound.
         */
        private void toggleExpand(List orderItems, View v) {

            if (orderItems.size() > 2) {
                expanded = !expanded;

                if (contentHolder == null) {
                    return;
                }
                // Tells the nested goods adapter whether to show every item; both branches below
                // then redraw it with notifyDataSetChanged.
                contentHolder.goodsAdapter.setShowAll(expanded);

                // The arrow turns to 180 degrees when expanded and back to 0 when collapsed, and
                // both branches rebind the head row through notifyItemChanged(0).
                if (expanded) {
                    // 展开了
                    notifyItemChanged(0);

                    iv_expand.animate().rotation(180);
                    contentHolder.goodsAdapter.notifyDataSetChanged();
                } else {
                    iv_expand.animate().rotation(0);
                    notifyItemChanged(0);
                    contentHolder.goodsAdapter.notifyDataSetChanged();
                }
            }

        }



        /**
         * A null order item list is treated as an empty one.
         */
        public void bindFoot() {
            // Without a detail the foot keeps its views as they were.
            if (orderDetail == null) {
                return;
            }

            List orderItems = orderDetail.getOrderItemList() != null ? orderDetail.getOrderItemList() : new ArrayList();
            // The total sums product quantities instead of counting entries: three entries with
            // quantities 1, 2 and 1 show 共4件商品.
            int totalCount = 0;
            for (Object item : orderItems) {
                // Entries are cast to MarketGoodsBean, so the raw list must hold only that type.
                MarketGoodsBean bean = (MarketGoodsBean) item;
                totalCount += bean.getProductQuantity();
            }

            tv_total_num.setText("共" + totalCount + "件商品");

            String refundSn = orderDetail.getRefundSn();
            tv_refund_num.setText("退款编号："+refundSn);

            String dateStr = DateFormatUtil.formatDate(orderDetail.getCreateTime(), "");
            tv_refund_time.setText("申请时间："+dateStr);

            // Unlike the head row, the amount here has no space after ¥ and ends with 元; an empty
            // amount leaves only the label.
            String refundAmount = orderDetail.getRefundAmount();
            if (!TextUtils.isEmpty(refundAmount)) {
                tv_refund_money.setText("退款金额：¥"+refundAmount+"元");
            } else {
                tv_refund_money.setText("退款金额：");
            }


            String refundReason = orderDetail.getReason();
            if (!TextUtils.isEmpty(refundReason)) {
                tv_refund_reason.setText("退款原因："+refundReason);
            } else {
                tv_refund_reason.setText("退款原因："
                );
            }

            // The arrow shows only for more than two items, matching the check in toggleExpand.
            if (orderItems.size() <= 2) {
                iv_expand.setVisibility(View.GONE);
            } else {
                iv_expand.setVisibility(View.VISIBLE);
            }

            // The lambda captures this bind's orderItems; the next bind replaces the listener with
            // one holding the new list.
            ll_expand.setOnClickListener(v -> toggleExpand(orderItems, v));
        }
    }

    /**
     * Receives head-button clicks, and both calls carry ids read from the detail when the head was
     * last bound.
     */
    public interface OnRefundActionListener {
        void onCancelRefund(String refundId);
        void onUpdateRefund(String orderId, String refundId);
    }
}
