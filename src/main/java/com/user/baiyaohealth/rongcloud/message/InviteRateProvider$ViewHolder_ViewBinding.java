/*
 * Looks up tv_content in the item view and assigns it to mTvContent; ButterKnife throws if the id
 * is missing or is not a TextView. Unbinding leaves the field as it is.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class InviteRateProvider$ViewHolder_ViewBinding implements Unbinder {
    public InviteRateProvider$ViewHolder_ViewBinding(InviteRateProvider.ViewHolder target, View source) {
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
