/*
 * Copies the name text view and the expand arrow of an address row into the holder's fields. Each
 * lookup throws if the view is missing or of the wrong type, and unbind releases nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliverAdrressAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DeliverAdrressAdapter$ViewHolder_ViewBinding(DeliverAdrressAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvName = Utils.findRequiredViewAsType(view, 2131298023, "field 'tvName'", TextView.class);
        viewHolder.ivExpand = Utils.findRequiredViewAsType(view, 2131296742, "field 'ivExpand'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
