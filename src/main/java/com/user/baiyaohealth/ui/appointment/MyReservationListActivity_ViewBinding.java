/*
 * ButterKnife view binding that finds the four views by id and stores them in the activity's
 * fields. It also gives the find-doctor button one debounced click listener that calls
 * onViewClicked and then onViewClick.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyReservationListActivity_ViewBinding implements Unbinder {
  public MyReservationListActivity_ViewBinding(final MyReservationListActivity target, View source) {
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, 2131296515, "field 'mEmptyLayout'", RelativeLayout.class);
    View view;
    // The button is looked up as a plain view first so it can be cast into the field and also
    // receive the listener; the description text is used in the error message if the view is
    // missing.
    view = Utils.findRequiredView(source, 2131296386, "field 'mBtnFindDoctor', method 'onViewClicked', and method 'onViewClick'");
    target.mBtnFindDoctor = Utils.castView(view, 2131296386, "field 'mBtnFindDoctor'", TextView.class);
    this.findDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onViewClick(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131297634, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, 2131297448, "field 'mRecycleView'", RecyclerView.class);
  }

  private View findDoctorView;

  @Override
  public void unbind() {
  }
}
