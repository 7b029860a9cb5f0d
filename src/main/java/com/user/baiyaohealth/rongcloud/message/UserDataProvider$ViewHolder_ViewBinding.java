/*
 * Binds the ViewHolder's description text view and item container to the views with ids tv_desc
 * and rl_item inside the item view. Binding fails, naming the quoted field, if either view is
 * missing or has the wrong type.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class UserDataProvider$ViewHolder_ViewBinding implements Unbinder {
    public UserDataProvider$ViewHolder_ViewBinding(UserDataProvider.ViewHolder target, View source) {
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
