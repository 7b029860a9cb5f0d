/*
 * Assigns ShopMallCardAdapter's card holder fields (row container, image, title and price) from
 * the row view by id, and nulls them on unbind. The constructor looks up every field at once. A
 * second unbind throws because the target is cleared first.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ShopMallCardAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. Unbind sets it to null, and that null makes a repeated unbind fail.
     */
    private ShopMallCardAdapter.ViewHolder target;

    @UiThread
    public ShopMallCardAdapter$ViewHolder_ViewBinding(ShopMallCardAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field name if the id is missing or the view
        // has another class.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopMallCardAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.llItem = null;
    }
}
