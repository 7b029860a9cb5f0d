/*
 * Assigns the three view fields of ShopMallAdapter's header holder by looking up ids in the row
 * view, and nulls them on unbind. The constructor does all lookups at once. Unbind clears the
 * target first, so it can run only once before throwing.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.viewpager.MallCardViewpager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopMallAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It becomes null after unbind, which the null check in unbind relies on.
     */
    private ShopMallAdapter.ViewHolderHeader target;

    @UiThread
    public ShopMallAdapter$ViewHolderHeader_ViewBinding(ShopMallAdapter.ViewHolderHeader target, View source) {
        this.target = target;

        // A missing id or wrong view class throws here, with the quoted field name in the message.
        // The category pager is found by viewpager_category, a different id from the goods row's
        // pager.
        target.cardViewPager = Utils.findRequiredViewAsType(source, R.id.cardViewPager, "field 'cardViewPager'", MallCardViewpager.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_category, "field 'mViewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopMallAdapter.ViewHolderHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardViewPager = null;
        target.mViewPager = null;
        target.magicIndicator = null;
    }
}
