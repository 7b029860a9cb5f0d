/*
 * Fills the three fields of the CaseDetailAdapter empty-state row (icon, title and detail text)
 * from the inflated view in one constructor pass. Each lookup is required, so a layout missing any
 * of the three ids stops binding with an exception that names the field. unbind does nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CaseDetailAdapter$ViewEmptyHolder_ViewBinding implements Unbinder {
    public CaseDetailAdapter$ViewEmptyHolder_ViewBinding(CaseDetailAdapter.ViewEmptyHolder viewEmptyHolder, View view) {
        viewEmptyHolder.emptyViewIv = Utils.findRequiredViewAsType(view, R.id.emptyViewIv, "field 'emptyViewIv'", ImageView.class);
        viewEmptyHolder.emptyViewTitle = Utils.findRequiredViewAsType(view, R.id.emptyViewTitle, "field 'emptyViewTitle'", TextView.class);
        viewEmptyHolder.emptyViewDetail = Utils.findRequiredViewAsType(view, R.id.emptyViewDetail, "field 'emptyViewDetail'", TextView.class);
    }

    // Bound views are left in place.
    @Override
    public void unbind() {
    }
}
