/*
 * Wires ElectronicPrescriptionActivity to its layout. It finds the list and the submit button by
 * id, stores them in the activity's fields, and routes button clicks to onViewClicked with the
 * clicked view.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ElectronicPrescriptionActivity_ViewBinding implements Unbinder {

    private View viewSubmit;

    public ElectronicPrescriptionActivity_ViewBinding(final ElectronicPrescriptionActivity target, View view) {
        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
        // view has another type.
        target.mListView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mListView'", RecyclerView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view2, R.id.tv_submit, "field 'tvSubmit'",
                TextView.class);
        viewSubmit = view2;
        // A debouncing listener drops clicks that come in quick succession, so a double tap
        // reaches onViewClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
