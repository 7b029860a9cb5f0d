/*
 * Connects EditBaseSickInfoActivity's fields to views in the inflated layout and sends clicks on
 * the three rows to onViewClicked. Plain text and line views are assigned first. Each row is then
 * looked up once, cast to LinearLayout for its field, stored in a private field, and given a click
 * listener. Utils.findRequiredView throws when an id is missing from the layout, so binding stops
 * at the first view it cannot find.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.user.baiyaohealth.R;

public class EditBaseSickInfoActivity_ViewBinding implements Unbinder {

    /**
     * Needs the activity's content view to be already inflated, because every lookup here is
     * required.
     */
    public EditBaseSickInfoActivity_ViewBinding(final EditBaseSickInfoActivity target, View source) {
        target.tvHistoryEmpty = Utils.findRequiredViewAsType(source, 2131297950, "field 'tvHistoryEmpty'", TextView.class);
        target.lineHistory = Utils.findRequiredView(source, 2131296842, "field 'lineHistory'");
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        target.tvAllergyEmpty = Utils.findRequiredViewAsType(source, 2131297768, "field 'tvAllergyEmpty'", TextView.class);
        target.tvAllergy = Utils.findRequiredViewAsType(source, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
        target.tvFamilyEmpty = Utils.findRequiredViewAsType(source, 2131297911, "field 'tvFamilyEmpty'", TextView.class);
        target.lineFamily = Utils.findRequiredView(source, 2131296841, "field 'lineFamily'");
        target.lineAllergy = Utils.findRequiredView(source, 2131296838, "field 'lineAllergy'");
        target.tvFamily = Utils.findRequiredViewAsType(source, 2131297910, "field 'tvFamily'", TextView.class);

        View llHistory = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onViewClicked'");
        target.llHistory = Utils.castView(llHistory, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        historyClickView = llHistory;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens the editor
        // only once; all three rows call the same onViewClicked, which tells them apart by view
        // id.
        historyClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View llAllergy = Utils.findRequiredView(source, R.id.ll_allergy, "field 'llAllergy' and method 'onViewClicked'");
        target.llAllergy = Utils.castView(llAllergy, R.id.ll_allergy, "field 'llAllergy'", LinearLayout.class);
        allergyClickView = llAllergy;
        allergyClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View llFamily = Utils.findRequiredView(source, R.id.ll_family, "field 'llFamily' and method 'onViewClicked'");
        target.llFamily = Utils.castView(llFamily, R.id.ll_family, "field 'llFamily'", LinearLayout.class);
        familyClickView = llFamily;
        familyClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    /**
     * Holds the row views that received click listeners, filled in by the constructor.
     */
    private View historyClickView;

    private View allergyClickView;

    private View familyClickView;

    @Override
    public void unbind() {
    }
}
