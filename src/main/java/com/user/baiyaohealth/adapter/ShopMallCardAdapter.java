/*
 * Shows goods as cards with image, name and price, and opens the goods detail screen on tap. It
 * plugs into BaseRecyclerAdapter2 by supplying a layout id, a holder factory and a per-item bind
 * hook, and each card is filled from one MarketGoodsBean.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter2;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.ui.hypermarket.GoodsDetailActivity;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.MoneyUtils;

import java.util.List;

public class ShopMallCardAdapter extends BaseRecyclerAdapter2<MarketGoodsBean> {
    public ShopMallCardAdapter(List<MarketGoodsBean> datas, Context context) {
        super(datas, context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View contentView) {
        return new ViewHolder(contentView);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, MarketGoodsBean model, int position) {
        // Holders of any other class are skipped without binding.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(model);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_mall_card_item;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(MarketGoodsBean bean) {
            tvTitle.setText(bean.getProductName());
            ImageLoader.getInstance().loadImage(bean.getMainImage(), ivLogo);
            String productPrice = bean.getProductPrice();
            // A null or empty price is shown as 0 before MoneyUtils formats it. A non-numeric
            // string makes parseDouble throw NumberFormatException.
            if (TextUtils.isEmpty(productPrice)) {
                productPrice = "0";
            }
            tvPrice.setText(MoneyUtils.formatTwoDecimals(Double.parseDouble(productPrice)));
            // The listener is replaced on every bind, so a recycled card opens the product it
            // currently shows.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsDetailActivity.start(context, bean.getProductId());
                }
            });
        }
    }
}
