/*
 * Assigns mTvContent, mTvBottom and image from the item view by id. The inflated layout must hold
 * tv_content and tv_bottom as TextViews and image as an ImageView, or ButterKnife throws.
 * Unbinding keeps the fields set.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MassageProvider$ViewHolder_ViewBinding implements Unbinder {
    public MassageProvider$ViewHolder_ViewBinding(MassageProvider.ViewHolder target, View source) {
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
