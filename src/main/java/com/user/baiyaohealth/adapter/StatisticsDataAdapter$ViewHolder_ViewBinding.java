/*
 * Copies the views of one blood-sugar statistics row into the fields of a
 * StatisticsDataAdapter.ViewHolder. ButterKnife.bind, called in that holder's constructor, finds
 * this class by the holder's binary name plus "_ViewBinding" and runs its constructor. The
 * constructor looks up each resource id in the inflated item view and assigns the typed view
 * straight to the holder's package-visible field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.bloodsugarview.ChartDataView;
import com.user.baiyaohealth.widget.bloodsugarview.PieDataView;

public class StatisticsDataAdapter$ViewHolder_ViewBinding implements Unbinder {

    public StatisticsDataAdapter$ViewHolder_ViewBinding(StatisticsDataAdapter.ViewHolder target, View view) {

        // Each lookup throws IllegalStateException, quoting the field named in the text, if the id
        // is missing from the layout or the view has another class, so the item layout must hold
        // all thirteen ids or holder creation fails.
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.pieDataView = Utils.findRequiredViewAsType(view, R.id.pie_data_view, "field 'pieDataView'", PieDataView.class);
        target.tvNormal = Utils.findRequiredViewAsType(view, R.id.tv_normal, "field 'tvNormal'", TextView.class);
        target.tvNormalPercent = Utils.findRequiredViewAsType(view, R.id.tv_normal_percent, "field 'tvNormalPercent'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(view, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvHeightPercent = Utils.findRequiredViewAsType(view, R.id.tv_height_percent, "field 'tvHeightPercent'", TextView.class);
        target.tvLow = Utils.findRequiredViewAsType(view, R.id.tv_low, "field 'tvLow'", TextView.class);
        target.tvLowPercent = Utils.findRequiredViewAsType(view, R.id.tv_low_percent, "field 'tvLowPercent'", TextView.class);
        // Both chart fields share one class; bind fills the left one with max and min entries and
        // the right one with four averages.
        target.chartLeftView = Utils.findRequiredViewAsType(view, R.id.chart_left_view, "field 'chartLeftView'", ChartDataView.class);
        target.chartRightView = Utils.findRequiredViewAsType(view, R.id.chart_right_view, "field 'chartRightView'", ChartDataView.class);
        // llData and llEmpty are the two alternative containers whose visibility bind swaps on the
        // total count.
        target.llData = Utils.findRequiredViewAsType(view, R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.emptyViewTitle = Utils.findRequiredViewAsType(view, R.id.empty_view_title, "field 'emptyViewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
    }

}
