/*
 * Binds the holder's text1 field to the framework text view id; ButterKnife.bind in the holder's
 * constructor finds this class by its name.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.imkit.widget.AutoLinkTextView;

public class HelloMsgProvider$ViewHolder_ViewBinding implements Unbinder {
    public HelloMsgProvider$ViewHolder_ViewBinding(HelloMsgProvider.ViewHolder target, View source) {
        target.text1 = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'text1'", AutoLinkTextView.class);
    }

    /**
     * Does nothing, so text1 stays set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
