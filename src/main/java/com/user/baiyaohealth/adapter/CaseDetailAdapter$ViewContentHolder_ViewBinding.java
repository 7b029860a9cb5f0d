/*
 * Binds the single RecyclerView of a CaseDetailAdapter prescription row. The constructor finds
 * R.id.recyclerView in the inflated row and assigns it to the holder's field, and binding throws
 * if the layout lacks that id.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CaseDetailAdapter$ViewContentHolder_ViewBinding implements Unbinder {
    public CaseDetailAdapter$ViewContentHolder_ViewBinding(CaseDetailAdapter.ViewContentHolder viewContentHolder, View view) {
        viewContentHolder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    // Bound views are left in place.
    @Override
    public void unbind() {
    }
}
