/*
 * Shows the goods of one order as rows in a BaseListAdapter, with ViewHolder.bind filling each row
 * from a MarketGoodsBean: name, attribute text, price, quantity and image. When built with
 * limitItems, getItemCount folds the list to at most two rows until setShowAll(true) lifts the
 * cap; without limitItems every item shows. Row taps report the row position to an
 * OnItemClickListener set through setItemClickListener.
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

public class MarketOrderGoodsItemAdapter extends BaseListAdapter<MarketGoodsBean> {

    OnItemClickListener itemClickListener;
    /**
     * Only consulted when limitItems is true; starts folded.
     */
    boolean showAll = false;
    /**
     * Fixed at construction; false makes getItemCount ignore showAll entirely.
     */
    private boolean limitItems;

    public MarketOrderGoodsItemAdapter(List<MarketGoodsBean> goodsList, Context context, boolean limitItems) {
        super(goodsList, context);
        this.limitItems = limitItems;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_cart;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Folded examples: 5 items report 2, 1 item reports 1, and an empty list reports 0.
     */
    @Override
    public int getItemCount() {
        if (!limitItems) {
            return super.getItemCount();
        }
        if (showAll) {
            return super.getItemCount();
        } else {
            // 收起时最多展示两件商品
            if (items.size() < 2) {
                return items.size();
            } else {
                return 2;
            }

        }
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder viewHolder, MarketGoodsBean item, int position) {
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).bind(item, position);
        }
    }

    /**
     * Stores the flag only and does not notify the adapter, so the shown row count follows it only
     * once the adapter is refreshed.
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
        RelativeLayout rlItem;

        ViewHolder(View itemView) {super(itemView);ButterKnife.bind(this, itemView);}
        /**
         * position is the one bindViewHolder passed in, and the click callback captures it.
         */
        public void bind(MarketGoodsBean goodsBean, final int position) {

            String price= goodsBean.getProductPrice();
            String name=goodsBean.getProductName();
            String type=goodsBean.getProductAttr();
            int num=goodsBean.getProductQuantity();
            tv_goods_name.setText(name==null?"":name);

            // Quantity is shown with an x prefix, so 3 becomes x3.
            tv_goods_num.setText("x"+num);
            // productAttr holds a JSON list of SkuAttribute, and the values are joined with " ; ".
            // For example, "Red" and "L" show "Red ; L". An empty attr clears the type text.
            if(!TextUtils.isEmpty(type)){
                Type listType = new TypeToken<List<SkuAttribute>>(){}.getType();
                List<SkuAttribute> list = JsonUtils.parseJsonType(type,listType);
                StringBuilder builder=new StringBuilder();

                // The separator goes after each value but the last, so one value shows alone and
                // three show as A ; B ; C.
                int size=list.size();
                for (int i = 0; i <size ; i++) {
                    SkuAttribute skuAttribute = list.get(i);
                    if(i!=size-1){
                        builder.append(skuAttribute.getValue()+" ; ");
                    }else {
                        builder.append(skuAttribute.getValue());
                    }
                }
                tv_goods_type.setText(builder.toString());
            } else {
                tv_goods_type.setText("");
            }

            // A null price shows ¥0.00; any other string is shown as given after ¥, so 12.5
            // becomes ¥12.5 with no padding.
            tv_goods_price.setText(price==null?"¥0.00":"¥"+price  );

            ImageLoader.getInstance().loadImage(goodsBean.getProductPic(), iv_goods_icon);

            // Reattached on every bind, so a recycled row reports its new position;
            // setItemClickListener must have been called before a row is tapped, since the field
            // is used directly.
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the position of the tapped goods row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
