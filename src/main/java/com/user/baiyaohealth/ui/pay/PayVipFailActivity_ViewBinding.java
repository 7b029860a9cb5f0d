/*
 * Binds PayVipFailActivity's confirm button and title text to its layout. The button's debouncing
 * listener calls onViewClicked; unbind detaches that listener and clears both fields, and it
 * throws if called a second time.
 */
package com.user.baiyaohealth.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PayVipFailActivity_ViewBinding implements Unbinder {
    private PayVipFailActivity target;

    /**
     * Kept only so unbind can remove the confirm button's listener.
     */
    private View view2131296458;

    public PayVipFailActivity_ViewBinding(final PayVipFailActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click binding, and it throws if the layout
        // lacks confirm_button.
        view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
        target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
        view2131296458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitlePay = Utils.findRequiredViewAsType(source, R.id.tv_title_pay, "field 'tvTitlePay'", TextView.class);
    }

    @Override
    public void unbind() {
        PayVipFailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirmButton = null;
        target.tvTitlePay = null;

        view2131296458.setOnClickListener(null);
        view2131296458 = null;
    }
}
