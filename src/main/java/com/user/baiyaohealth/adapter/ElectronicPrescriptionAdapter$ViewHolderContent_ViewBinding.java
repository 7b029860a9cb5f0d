/*
 * Finds the RecyclerView with id recyclerView in a content row and assigns it to the holder's
 * recyclerView field. It fails with an exception if the layout lacks that id, and unbind leaves
 * the field set.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ElectronicPrescriptionAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    public ElectronicPrescriptionAdapter$ViewHolderContent_ViewBinding(final ElectronicPrescriptionAdapter.ViewHolderContent viewHolderContent, View view) {
        viewHolderContent.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
