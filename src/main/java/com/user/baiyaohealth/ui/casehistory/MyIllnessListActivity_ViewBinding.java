/*
 * Binds the illness-list views onto MyIllnessListActivity's fields and routes both add buttons
 * through debounced listeners to onViewClicked. Each lookup throws if its id is missing or has
 * another type, so activity_illness_case_list must contain every id used here.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;

public class MyIllnessListActivity_ViewBinding implements Unbinder {
  private View mBtnAddIllnessHisView;

  private View mBtnAddIllnessView;

  /**
   * The assignments must run before initView and initData, which use refresh_layout and
   * mIllnessRecycleView at once.
   */
  public MyIllnessListActivity_ViewBinding(final MyIllnessListActivity target, View source) {
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.mIllnessCaseName = Utils.findRequiredViewAsType(source, R.id.tv_illness_case_name, "field 'mIllnessCaseName'", TextView.class);
    target.mIllnessCaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_illness_case_info, "field 'mIllnessCaseInfo'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.mIllnessRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_illness_case_list, "field 'mIllnessRecycleView'", RecyclerView.class);
    View view;
    // Found as a plain View first so that it can be cast for the field and also be given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_add_illness_his, "field 'mBtnAddIllnessHis' and method 'onViewClicked'");
    target.mBtnAddIllnessHis = Utils.castView(view, R.id.tv_add_illness_his, "field 'mBtnAddIllnessHis'", TextView.class);
    mBtnAddIllnessHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same method, and the activity treats either id as a request to add
        // a record.
        target.onViewClicked(clicked);
      }
    });
    // These plain fields are switched between by showEmptyState and showCaseList.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.haveDataLayout = Utils.findRequiredViewAsType(source, R.id.haveDataLayout, "field 'haveDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_illness, "field 'mBtnAddIllness' and method 'onViewClicked'");
    target.mBtnAddIllness = Utils.castView(view, R.id.tv_add_illness, "field 'mBtnAddIllness'", TextView.class);
    mBtnAddIllnessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * The field references and listeners are left in place.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
