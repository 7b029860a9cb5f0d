/*
 * Binds FeedBackActivity's fields to views in the inflated layout. Clicks on the add-photo image
 * and on the submit text are forwarded to onViewClicked through debouncing listeners. Only those
 * two views are kept here, because unbind must remove their listeners; the other fields are plain
 * lookups. A second unbind finds addTakerView null and throws.
 */
package com.user.baiyaohealth.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can detach the click listeners; null once unbound.
     */
    private View addTakerView;
    private View submitView;

    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
        target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
        // One lookup serves both the ivAddTaker field and the click binding, so the cast view and
        // the listener target are the same object.
        View view = Utils.findRequiredView(source, R.id.iv_addTaker, "field 'ivAddTaker' and method 'onViewClicked'");
        target.ivAddTaker = Utils.castView(view, R.id.iv_addTaker, "field 'ivAddTaker'", ImageView.class);
        this.addTakerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llPhoto and tvLimit are fields only and get no listener; a missing id still throws
        // during binding.
        target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view2, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.submitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // addTakerView is the marker for both views because they are cleared together.
        if (this.addTakerView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.addTakerView.setOnClickListener(null);
        this.addTakerView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
