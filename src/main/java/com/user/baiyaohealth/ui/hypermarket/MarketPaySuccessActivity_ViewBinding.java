/*
 * Wires the pay-success activity's views from the inflated layout into its fields and routes
 * clicks on the look-order and back-home texts to its onViewClick method. The constructor does
 * every lookup at once, and each required view fails the binding if it is absent. It keeps the two
 * clickable views so unbind can later detach their listeners, while the three display-only text
 * fields need no retained reference.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MarketPaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can remove the listener, and null after unbind.
     */
    private View lookOrderView;
    private View backHomeView;

    public MarketPaySuccessActivity_ViewBinding(final MarketPaySuccessActivity activity, View view) {
        View lookOrder = Utils.findRequiredView(view, R.id.tv_look_order, "field 'tv_look_order' and method 'onViewClick'");
        activity.tv_look_order = Utils.castView(lookOrder, R.id.tv_look_order, "field 'tv_look_order'", TextView.class);
        lookOrderView = lookOrder;
        // The debouncing listener drops clicks that come too quickly after one another; both texts
        // share onViewClick, which must tell them apart by the view passed in.
        lookOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        View backHome = Utils.findRequiredView(view, R.id.tv_back_home, "field 'tv_back_home' and method 'onViewClick'");
        activity.tv_back_home = Utils.castView(backHome, R.id.tv_back_home, "field 'tv_back_home'", TextView.class);
        backHomeView = backHome;
        backHomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        activity.tv_pay_type = Utils.findRequiredViewAsType(view, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        activity.tv_price_int = Utils.findRequiredViewAsType(view, R.id.tv_price_int, "field 'tv_price_int'", TextView.class);
        activity.tv_price_decimal = Utils.findRequiredViewAsType(view, R.id.tv_price_decimal, "field 'tv_price_decimal'", TextView.class);
    }

    // Releases the click listeners set up in the constructor
    @Override
    public void unbind() {
        // These null checks make a second unbind call do nothing.
        if (lookOrderView != null) {
            lookOrderView.setOnClickListener(null);
            lookOrderView = null;
        }
        if (backHomeView != null) {
            backHomeView.setOnClickListener(null);
            backHomeView = null;
        }
    }
}
