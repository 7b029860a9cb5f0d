package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.model.cart.GoodsBean;
import com.user.baiyaohealth.model.cart.GoodsDetailBean;
import com.user.baiyaohealth.util.DensityUtil;

import java.util.List;

/**
 * Cart rows, one per shop: the shop name with a 领券 link (shops with an id), then the shop's goods
 * through GoodsListAdapter, editable for valid shops and marked invalid otherwise. Goods actions
 * go to OnGoodsActionListener.
 */
public class MoneyCartAdapter extends RecyclerView.Adapter<MoneyCartAdapter.ShopHolder> {
    private final List<GoodsDetailBean> shops;
    private final Context context;
    private OnGoodsActionListener listener;
    private OnShopDiscountListener shopListener;

    private final GoodsListAdapter.OnGoodsActionListener goodsActions = new GoodsListAdapter.OnGoodsActionListener() {
        @Override
        public void onSelectClick(GoodsBean goodsBean, int position) {
            if (listener != null) listener.onGoodsSelect(goodsBean, position);
        }

        @Override
        public void onSpecificationClick(GoodsBean goodsBean, int position) {
            if (listener != null) listener.onGoodsRemove(goodsBean, position);
        }

        @Override
        public void onItemLongClick(GoodsBean goodsBean, int position) {
            if (listener != null) listener.onGoodsDelete(goodsBean, position);
        }

        @Override
        public void onAddClick(GoodsBean goodsBean, int position) {
            if (listener != null) listener.onGoodsChecked(goodsBean, position);
        }

        @Override
        public void onReduceClick(GoodsBean goodsBean, int position) {
            if (listener != null) listener.onCountChange(goodsBean, position);
        }

        @Override
        public void onQuantityClick(GoodsBean goodsBean, String quantity) {
            if (listener != null) listener.onRemarkChange(goodsBean, quantity);
        }
    };

    public MoneyCartAdapter(List<GoodsDetailBean> shops, Context context) {
        this.shops = shops;
        this.context = context;
    }

    public void setListener(OnGoodsActionListener listener) {
        this.listener = listener;
    }

    public void setShopListener(OnShopDiscountListener shopListener) {
        this.shopListener = shopListener;
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    @NonNull
    @Override
    public ShopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopHolder(new LinearLayout(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopHolder holder, int position) {
        final GoodsDetailBean shop = shops.get(position);
        holder.tvShopName.setText(shop.getShopName());
        holder.tvCoupon.setVisibility(shop.isVaild() && shop.getShopId() != null ? View.VISIBLE : View.GONE);
        holder.tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopListener != null) shopListener.onShopClick(shop.getShopId());
            }
        });
        GoodsListAdapter goodsAdapter = new GoodsListAdapter(shop.getProducts(), context, shop.isVaild());
        goodsAdapter.setListener(goodsActions);
        holder.rvGoods.setAdapter(goodsAdapter);
    }

    class ShopHolder extends RecyclerView.ViewHolder {
        final TextView tvShopName;
        final TextView tvCoupon;
        final RecyclerView rvGoods;

        ShopHolder(LinearLayout root) {
            super(root);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DensityUtil.dp2px(context, 10);
            root.setLayoutParams(params);

            LinearLayout header = new LinearLayout(context);
            header.setGravity(Gravity.CENTER_VERTICAL);
            int padding = DensityUtil.dp2px(context, 15);
            header.setPadding(padding, padding, padding, 0);
            tvShopName = new TextView(context);
            tvShopName.setTextSize(15);
            tvShopName.setTextColor(0xFF333333);
            header.addView(tvShopName, new LinearLayout.LayoutParams(0, -2, 1));
            tvCoupon = new TextView(context);
            tvCoupon.setText("领券");
            tvCoupon.setTextColor(0xFFF05522);
            header.addView(tvCoupon);
            root.addView(header);

            rvGoods = new RecyclerView(context);
            rvGoods.setLayoutManager(new LinearLayoutManager(context));
            rvGoods.setNestedScrollingEnabled(false);
            root.addView(rvGoods, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Row actions of a cart item: onGoodsSelect after its select box flipped, onGoodsRemove to pick
     * another spec, onGoodsDelete on a long press, onGoodsChecked for +1, onCountChange for -1 and
     * onRemarkChange with the shown quantity to type a new one.
     */
    public interface OnGoodsActionListener {
        void onGoodsSelect(GoodsBean goods, int position);

        void onGoodsRemove(GoodsBean goods, int position);

        void onGoodsDelete(GoodsBean goods, int position);

        void onGoodsChecked(GoodsBean goods, int position);

        void onCountChange(GoodsBean goods, int position);

        void onRemarkChange(GoodsBean goods, String quantity);
    }

    public interface OnShopDiscountListener {
        void onShopClick(String shopId);
    }
}
