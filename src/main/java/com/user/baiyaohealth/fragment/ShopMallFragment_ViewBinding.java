/*
 * Binds the mall fragment's four views and routes taps on the search and cart buttons to the
 * fragment's onViewClicked. The constructor looks up each view by id and fails if one is missing
 * or has the wrong type. The two clickable views are also kept here so that unbind can detach
 * their listeners, and unbind clears every field and listener and may run only once.
 */
package com.user.baiyaohealth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;

public class ShopMallFragment_ViewBinding implements Unbinder {
    private ShopMallFragment target;

    /**
     * Held only so unbind can remove the click listener set on it.
     */
    private View searchView;

    private View cartView;

    @UiThread
    public ShopMallFragment_ViewBinding(final ShopMallFragment target, View source) {
        this.target = target;

        View searchView = Utils.findRequiredView(source, R.id.iv_shop_search, "field 'ivShopSearch' and method 'onViewClicked'");
        target.ivShopSearch = Utils.castView(searchView, R.id.iv_shop_search, "field 'ivShopSearch'", ImageView.class);
        this.searchView = searchView;
        // ButterKnife's debouncing listener drops a tap that lands before the previous one has
        // been handled, so a quick double tap opens one screen, not two.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View cartView = Utils.findRequiredView(source, R.id.iv_shop_cart, "field 'ivShopCart' and method 'onViewClicked'");
        target.ivShopCart = Utils.castView(cartView, R.id.iv_shop_cart, "field 'ivShopCart'", ImageView.class);
        this.cartView = cartView;
        cartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopMallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind throw at the check above.
        this.target = null;

        target.ivShopSearch = null;
        target.ivShopCart = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;

        // Removing the listeners means the views no longer hold a reference back to the fragment
        // once unbind has run.
        searchView.setOnClickListener(null);
        searchView = null;
        cartView.setOnClickListener(null);
        cartView = null;
    }
}
