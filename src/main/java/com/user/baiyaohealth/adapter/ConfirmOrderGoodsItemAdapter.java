/*
 * Lists the goods of one order on the confirm-order screen, built on the app's BaseListAdapter.
 * That base class holds items and calls the layout, holder and bind hooks below. getItemCount caps
 * the visible rows at two until setShowAll(true) is called, and the caller must then refresh the
 * adapter for the change to appear. Each row's ViewHolder turns a MarketGoodsBean into a name, an
 * attribute line, a quantity, a price and an image.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.SkuAttribute;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.JsonUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 确认订单商品Item
 */

public class ConfirmOrderGoodsItemAdapter extends BaseListAdapter<MarketGoodsBean> {
    //是否显示所有商品，否则最多显示两件商品
    boolean showAll = false;

    public ConfirmOrderGoodsItemAdapter(List<MarketGoodsBean> items, Context context) {
        // The list is handed to the base class, and getItemCount reads it back through the
        // inherited items field.
        super(items, context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.confirm_order_goods_item_adapter_view_holder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, MarketGoodsBean item, int position) {
        // Only this adapter's own ViewHolder type is bound; any other holder is left untouched.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, and with showAll the base count is used. Otherwise one item
        // shows one row and two or more items show two. Example: 5 goods give 2 rows collapsed and
        // the base class's count when expanded.
        if (items.size() == 0) {
            return 0;
        } else {
            if (showAll) {
                return super.getItemCount();
            } else {
                if (items.size() < 2) {
                    return 1;
                } else {
                    return 2;
                }
            }
        }

    }

    /**
     * This only stores the flag and triggers no refresh, so the caller must notify the adapter
     * afterwards.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_icon)
        ImageView iv_goods_icon;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_goods_type)
        TextView tv_goods_type;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        @BindView(R.id.tv_goods_num)
        TextView tv_goods_num;
        @BindView(R.id.rl_item)
        RelativeLayout llItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(MarketGoodsBean goodsBean) {
            String price = goodsBean.getPrice();
            String productName = goodsBean.getProductName();
            int quantity = goodsBean.getQuantity();
            String productAttr = goodsBean.getProductAttr();
            // productAttr holds a JSON array of SkuAttribute whose values are joined, e.g. values
            // red and L become "red ; L". When productAttr is empty, tv_goods_type is cleared
            // here.
            if (!TextUtils.isEmpty(productAttr)) {
                Type type = new TypeToken<List<SkuAttribute>>() {
                }.getType();
                List<SkuAttribute> attributeList = JsonUtils.parseJsonType(productAttr, type);
                StringBuilder stringBuilder = new StringBuilder();
                int size = attributeList.size();
                // The separator is appended after every value except the last, so a single
                // attribute shows with no separator.
                for (int i = 0; i < size; i++) {
                    SkuAttribute tempAttribute = attributeList.get(i);
                    if (i != size - 1) {
                        stringBuilder.append(tempAttribute.getValue() + " ; ");
                    } else {
                        stringBuilder.append(tempAttribute.getValue());
                    }
                }
                tv_goods_type.setText(stringBuilder.toString());
            } else {
                tv_goods_type.setText("");
            }
            tv_goods_name.setText(productName == null ? "" : productName);
            // Quantity is an int, so 2 is shown as x2.
            tv_goods_num.setText("x" + quantity);
            // A null price shows ¥ 0.00. Any other value follows the ¥ sign unformatted, so 12.5
            // shows as ¥ 12.5.
            tv_goods_price.setText(price == null ? "¥ 0.00" : "¥ " + price);
            ImageLoader.getInstance().loadImage(goodsBean.getProductPic(), iv_goods_icon);
        }
    }
}
