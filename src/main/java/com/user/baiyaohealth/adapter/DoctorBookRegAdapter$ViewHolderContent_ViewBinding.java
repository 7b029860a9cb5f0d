/*
 * Binds the content section of the booking list. The constructor stores the nested RecyclerView
 * and the empty placeholder on ViewHolderContent, which then shows one or the other.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

/**
 * Assigns the nested list and the empty view. The list uses a literal id.
 */
public class DoctorBookRegAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    public DoctorBookRegAdapter$ViewHolderContent_ViewBinding(DoctorBookRegAdapter.ViewHolderContent target, View source)
    {
        // Throws, naming the quoted field, when the id is missing or the view is not of the
        // requested type.
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131296503, "field 'recyclerView'", RecyclerView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    }

    /**
     * Empty, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
