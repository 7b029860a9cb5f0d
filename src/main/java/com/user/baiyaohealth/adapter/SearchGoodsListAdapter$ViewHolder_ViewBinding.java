/*
 * Fills the nine view fields of SearchGoodsListAdapter.ViewHolder from an inflated goods row: the
 * logo image, the title, label, price, shop and sales texts, the clickable row layout, a divider
 * and a bottom spacer. The divider and spacer are found as plain Views because the holder only
 * toggles their visibility.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SearchGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
public SearchGoodsListAdapter$ViewHolder_ViewBinding(SearchGoodsListAdapter.ViewHolder viewHolder, View view) {
viewHolder.ivGoodsLogo = Utils.findRequiredViewAsType(view, R.id.iv_goods_logo, "field 'ivGoodsLogo'", ImageView.class);
viewHolder.tvGoodsTitle = Utils.findRequiredViewAsType(view, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
viewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
viewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
viewHolder.tvShopName = Utils.findRequiredViewAsType(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
viewHolder.tv_sale_count = Utils.findRequiredViewAsType(view, R.id.tv_sale_count, "field 'tv_sale_count'", TextView.class);
viewHolder.rlGoods = Utils.findRequiredViewAsType(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
// Like the typed lookups, these throw with the quoted field name when the id is missing from the
// layout.
viewHolder.good_item_line = Utils.findRequiredView(view, R.id.good_item_line, "field 'good_item_line'");
viewHolder.viewBottom = Utils.findRequiredView(view, R.id.view_bottom, "field 'viewBottom'");
}

@Override
public void unbind() {
// Bound views are left in place.
}
}
