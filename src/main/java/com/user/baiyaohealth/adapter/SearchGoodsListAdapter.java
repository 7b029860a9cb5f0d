/*
 * Shows goods search results and opens a goods detail screen when a row is tapped. The hooks here
 * give the item_goods_market layout, wrap each row in a ViewHolder and pass each bean with its
 * position to bind. bind fills the texts, price and logo and sets the tap target. bind reads the
 * inherited items and context, so both must be set before rows are bound.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.ui.hypermarket.GoodsDetailActivity;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.MoneyUtils;

import java.util.List;

public class SearchGoodsListAdapter extends BaseListAdapter<MarketGoodsBean> {


    /**
     * Takes a raw List; its entries must be MarketGoodsBean, since bindViewHolder receives them
     * typed as that bean.
     */
    public SearchGoodsListAdapter(List list, Context context) {
        super(list, context);

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder vh, MarketGoodsBean item, int position) {
        if (vh instanceof ViewHolder) {
            ((ViewHolder) vh).bind(item, position);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_goods_market;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_goods_logo)
        ImageView ivGoodsLogo;
        @BindView(R.id.tv_goods_title)
        TextView tvGoodsTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_sale_count)
        TextView tv_sale_count;


        @BindView(R.id.rl_goods)
        RelativeLayout rlGoods;
        @BindView(R.id.good_item_line)
        View good_item_line;
        @BindView(R.id.view_bottom)
        View viewBottom;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void bind(MarketGoodsBean item, int position) {
            // Only the last row hides the divider and shows the bottom spacer. For example, with 5
            // items, position 4 does this and positions 0 to 3 do the reverse.
            if (position == items.size() - 1) {
                good_item_line.setVisibility(View.GONE);
                viewBottom.setVisibility(View.VISIBLE);
            } else {
                good_item_line.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.GONE);
            }
            String label = item.getSubTitle();
            String shop_name = item.getShopName();
            String good_logo = item.getMainImage();
            String good_name = item.getName();
            String good_price = item.getPrice();
            tvType.setText(label);
            tvShopName.setText(shop_name);
            // The sale value is joined to the label with string concatenation, so whatever getSale
            // returns is printed as text.
            tv_sale_count.setText("销量"+item.getSale());
            tvGoodsTitle.setText(good_name);
            // The price string is parsed as a double before formatting, so a null or non-numeric
            // price throws. A value such as "12.5" passes through MoneyUtils.formatTwoDecimals and
            // is shown after the ¥ sign.
            tvPrice.setText("¥" + MoneyUtils.formatTwoDecimals(Double.parseDouble(good_price)));
            ImageLoader.getInstance().loadImage(good_logo, ivGoodsLogo);
            rlGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read at tap time from the bean this row was bound with, and used
                    // with the inherited context to start the detail screen.
                    String goodsId = item.getId();
                    GoodsDetailActivity.start(context, goodsId);
                }
            });
        }
    }
}
