/*
 * Looks up the text view and row container of BottomCancelListAdapter's holder in the inflated row
 * and stores them in its fields; the lookups throw if either id is missing or has the wrong view
 * class.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BottomCancelListAdapter$BottomCancelViewHolder_ViewBinding implements Unbinder {
    public BottomCancelListAdapter$BottomCancelViewHolder_ViewBinding(BottomCancelListAdapter.BottomCancelViewHolder bottomCancelViewHolder, View view) {
        bottomCancelViewHolder.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        bottomCancelViewHolder.llItem = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }
}
