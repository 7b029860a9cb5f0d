/*
 * Connects GoodsDetailActivity's fields to the views in its layout and forwards taps on the back,
 * cart, share, add-to-cart and buy controls to onViewClicked. The constructor looks up each view
 * by id and assigns it. For the clickable ones it also keeps a reference that unbind uses to
 * remove the listener.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only for unbind, which detaches the listener through it.
     */
    private View ivBackView;

    private View ivShopCartView;

    private View ivShareView;

    private View tvAddCartView;

    private View tvBuyView;

    /**
     * A missing id or a view of the wrong type fails here with the quoted field description, so
     * every id listed must exist in the layout returned by getLayoutId.
     */
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // The debouncing listener collapses a quick double tap on back into one onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_shop_cart, "field 'ivShopCart' and method 'onViewClicked'");
        target.ivShopCart = Utils.castView(view, R.id.iv_shop_cart, "field 'ivShopCart'", ImageView.class);
        this.ivShopCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        this.ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
        target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
        this.tvAddCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        this.tvBuyView = view;
        // Debouncing also keeps a double tap on buy from showing the SKU dialog twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The badge text gets no listener; it is only updated by loadCartCount.
        target.tv_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tv_cart_count'", TextView.class);
    }

    @Override
    public void unbind() {
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivShopCartView.setOnClickListener(null);
        ivShopCartView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        tvAddCartView.setOnClickListener(null);
        tvAddCartView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
    }
}
