package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the views by ID. It attaches one click listener to the find-doctor button, and that
 * listener runs both annotated handlers.
 */
public class MyReservationListActivity_ViewBinding implements Unbinder {
  public MyReservationListActivity_ViewBinding(final MyReservationListActivity target, View source) {
    target.mEmptyLayout = c_2.c(source, 2131296515, "field 'mEmptyLayout'", RelativeLayout.class);
    View view;
    view = c_2.b(source, 2131296386, "field 'mBtnFindDoctor', method 'onViewClicked', and method 'onViewClick'");
    target.mBtnFindDoctor = c_2.a(view, 2131296386, "field 'mBtnFindDoctor'", TextView.class);
    this.findDoctorView = view;
    view.setOnClickListener(new b_2() {
      public void a(View v) {
        // Order matters: patient selection starts before onViewClick may finish the activity.
        target.onViewClicked(v);
        target.onViewClick(v);
      }
    });
    target.mRefreshLayout = c_2.c(source, 2131297634, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = c_2.c(source, 2131297448, "field 'mRecycleView'", RecyclerView.class);
  }

  private View findDoctorView;
}
