/*
 * Feeds a confirm-order screen's RecyclerView, where position 0 is a receiver-address header and
 * each later position is one cart entry shown by a nested ConfirmOrderItemAdapter. getItemViewType
 * maps position 0 to type 0 and all other positions to type 1. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts by position and hands off to the holder.
 * setConfirmOrder replaces the cart list and the address together from one ConfirmMarketOrderBean
 * and refreshes everything. A discount chosen inside a nested row travels up through the holder to
 * the OnOrderActionListener given at construction.
 */
package com.user.baiyaohealth.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.ConfirmMarketOrderBean;
import com.user.baiyaohealth.model.MarketOrderBean;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.ui.mine.AddressListActivity;

import java.util.List;

public class MarketConfirmOrderAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private final LayoutInflater inflater;
    private List<MarketOrderBean> cartList;
    private OnOrderActionListener listener;
    private ConfirmMarketOrderBean confirmOrder;
    private UserAddressBean userAddress;

    /**
     * Receives the id handed up by onDiscountSelect in a nested goods row.
     */
    public interface OnOrderActionListener {
        void onAction(String cardId);
    }

    public MarketConfirmOrderAdapter(List<MarketOrderBean> carList, Activity activity, OnOrderActionListener listener) {
        this.cartList=carList;
        this.activity=activity;
        this.listener=listener;
        this.inflater=LayoutInflater.from(activity);
    }

    /**
     * Counts the header plus one row per cart entry, so 3 entries give 4 and a null list gives 1,
     * the header alone.
     */
    @Override
    public int getItemCount() {
        // 首项为收货地址
        if (cartList != null) {
            return 1 + cartList.size();
        } else {
            return 1;
        }
    }

    /**
     * Expects a non-null bean, since both the cart list and the address are read from it;
     * notifyDataSetChanged then rebinds the header and every row.
     */
    public void setConfirmOrder(ConfirmMarketOrderBean confirmOrderBean) {
        this.confirmOrder = confirmOrderBean;
        cartList = confirmOrder.getCartList();
        this.userAddress=confirmOrder.getCustomerUserAddress();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (i==0) {
            ConfirmOrderViewTopHolder holder = (ConfirmOrderViewTopHolder) viewHolder;
            holder.bindAddress();
        } else {
            ConfirmOrderViewHolder holder = (ConfirmOrderViewHolder) viewHolder;
            // Cart entries start at position 1, so position 1 binds entry 0.
            holder.bindItem(cartList, i - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 0 inflates the address header layout and type 1 the goods row layout, matching
        // getItemViewType.
        switch (i) {
            case 0:
                View topView = inflater.inflate(R.layout.item_confirm_order_top, viewGroup, false);
                viewHolder = new ConfirmOrderViewTopHolder(topView);
                break;
            case 1:
                View to_pay = inflater.inflate(R.layout.item_confirm_order, viewGroup, false);
                viewHolder = new ConfirmOrderViewHolder(to_pay);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Each row owns one nested ConfirmOrderItemAdapter, created once with a placeholder
     * MarketOrderBean and pointed at the real entry on every bind, so a recycled row reuses its
     * inner adapter.
     */
    class ConfirmOrderViewHolder extends RecyclerView.ViewHolder implements ConfirmOrderItemAdapter.OnDiscountSelectListener {
        @BindView(R.id.market_goods_recyclerView)
        RecyclerView marketGoodsRecyclerView;
        MarketOrderBean goodsBean = new MarketOrderBean();
        ConfirmOrderItemAdapter itemAdapter;
        public ConfirmOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemAdapter = new ConfirmOrderItemAdapter(activity, goodsBean, this);
            marketGoodsRecyclerView.setAdapter(itemAdapter);
        }
        @Override
        public void onDiscountSelect(String userId) { listener.onAction(userId);}

        public void bindItem(List<MarketOrderBean> cartList, int i) {
            // A null list binds nothing; getItemCount already reports only the header in that
            // case.
            if (cartList == null) return;
            MarketOrderBean orderBean = cartList.get(i);
            itemAdapter.setOrderBean(orderBean);
        }
    }

    /**
     * Fills the address block from the adapter's shared userAddress field, read at bind time
     * rather than stored in the holder.
     */
    class ConfirmOrderViewTopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_receiver_address)
        RelativeLayout rlReceiverAddress;
        @BindView(R.id.tv_receiver_name)
        TextView tvReceiverName;
        @BindView(R.id.tv_receiver_phone)
        TextView tvReceiverPhone;
        @BindView(R.id.tv_receiver_address_2)
        TextView tvReceiverAddress;


        public ConfirmOrderViewTopHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Called only from bindAddress after its null check. An empty or null value leaves that
         * text view as it was, so a rebound view keeps earlier text for a missing field.
         */
        private void fillAddressFields() {
            UserAddressBean addressBean = userAddress;

            String address = addressBean.getAddressDetail();
            if (!TextUtils.isEmpty(address)) {
                tvReceiverAddress.setText(address);
            }

            String phone = addressBean.getUserPhone();
            if (!TextUtils.isEmpty(phone)) {
                tvReceiverPhone.setText(phone);
            }

            String name = addressBean.getUserName();
            if (!TextUtils.isEmpty(name)) {
                tvReceiverName.setText(name);
            }

            // The click listener is reattached on each bind and uses the adapter's Activity, not
            // the view's context.
            rlReceiverAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddressListActivity.startPick(activity);
                }
            });
        }

        public void bindAddress() {
            // With no address the whole block is hidden and its click listener is not reattached.
            if (userAddress == null ){
                rlReceiverAddress.setVisibility(View.GONE);
            } else {
                rlReceiverAddress.setVisibility(View.VISIBLE);
                fillAddressFields();
            }
        }
    }
}
