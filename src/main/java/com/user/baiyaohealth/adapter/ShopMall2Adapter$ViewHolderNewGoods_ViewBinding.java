/*
 * Assigns the four view fields of ShopMall2Adapter's new-goods holder from the row view by id, and
 * sets them back to null on unbind. Each binding serves one holder once. After unbind the target
 * reference is gone, so a second unbind throws IllegalStateException.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopMall2Adapter$ViewHolderNewGoods_ViewBinding implements Unbinder {
    private ShopMall2Adapter.ViewHolderNewGoods target;

    @UiThread
    public ShopMall2Adapter$ViewHolderNewGoods_ViewBinding(ShopMall2Adapter.ViewHolderNewGoods target, View source) {
        this.target = target;

        // Each lookup fails fast with an error that names the field when the layout lacks the id
        // or holds a view of another class.
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopMall2Adapter.ViewHolderNewGoods target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any later unbind fail the null check above.
        this.target = null;

        target.tvMore = null;
        target.mViewPager = null;
        target.magicIndicator = null;
        target.llItem = null;
    }
}
