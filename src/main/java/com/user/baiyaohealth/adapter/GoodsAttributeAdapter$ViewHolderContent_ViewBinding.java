/*
 * Assigns the attribute selector and its enclosing layout to the content holder, finding each by
 * id. Both lookups are required, so a missing id fails construction. unbind clears nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.sku.SkuSelectScrollView;

public class GoodsAttributeAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  public GoodsAttributeAdapter$ViewHolderContent_ViewBinding(GoodsAttributeAdapter.ViewHolderContent target,
      View source) {
    target.scrollSkuList = Utils.findRequiredViewAsType(source, R.id.scroll_skuList, "field 'scrollSkuList'", SkuSelectScrollView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
