/*
 * Resolves the header row's ten widgets from its inflated view by resource id and stores each one
 * in the matching HeadHolder field. bindData then uses them to set the status text, icon, delivery
 * section and receiver details. Every lookup is required, so a layout lacking one of these ids
 * throws during holder construction rather than leaving a null field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MarketOrderDetailAdapter$HeadHolder_ViewBinding implements Unbinder {
  public MarketOrderDetailAdapter$HeadHolder_ViewBinding(MarketOrderDetailAdapter.HeadHolder target,
      View source) {
    // The quoted text only names the field in the error raised when the id is missing or the view
    // has a different type.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_next1 = Utils.findRequiredViewAsType(source, R.id.iv_next1, "field 'iv_next1'", ImageView.class);
    target.ll_peisong = Utils.findRequiredViewAsType(source, R.id.ll_peisong, "field 'll_peisong'", LinearLayout.class);
    target.rl_adderss_detail = Utils.findRequiredViewAsType(source, R.id.rl_adderss_detail, "field 'rl_adderss_detail'", RelativeLayout.class);
    target.tv_peisong_status = Utils.findRequiredViewAsType(source, R.id.tv_peisong_status, "field 'tv_peisong_status'", TextView.class);
    target.tv_peisong_time = Utils.findRequiredViewAsType(source, R.id.tv_peisong_time, "field 'tv_peisong_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_adderss = Utils.findRequiredViewAsType(source, R.id.tv_adderss, "field 'tv_adderss'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
