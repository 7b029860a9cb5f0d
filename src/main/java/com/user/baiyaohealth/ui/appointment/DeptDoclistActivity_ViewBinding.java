/*
 * Binds DeptDoclistActivity's date strip RecyclerView from the inflated layout and fails if that
 * view is missing or is not a RecyclerView. unbind clears the field again, and a second unbind
 * throws.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class DeptDoclistActivity_ViewBinding implements Unbinder {
    private DeptDoclistActivity target;


    public DeptDoclistActivity_ViewBinding(final DeptDoclistActivity target, View source) {
        this.target = target;


        target.date_recyclerView = Utils.findRequiredViewAsType(source, R.id.date_recyclerView, "field 'date_recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DeptDoclistActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.date_recyclerView = null;


    }
}
