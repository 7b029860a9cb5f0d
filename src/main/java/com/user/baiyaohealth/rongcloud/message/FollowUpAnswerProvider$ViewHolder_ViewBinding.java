/*
 * Binds each FollowUpAnswerProvider.ViewHolder field to its view in the inflated follow-up layout
 * by resource id and casts it to the declared widget type. It runs when the holder's constructor
 * calls ButterKnife.bind, and it must do so before bindView touches any field.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class FollowUpAnswerProvider$ViewHolder_ViewBinding implements Unbinder {

  public FollowUpAnswerProvider$ViewHolder_ViewBinding(FollowUpAnswerProvider.ViewHolder holder,
      View view) {
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the message.
    holder.tvTimeSlot = Utils.findRequiredViewAsType(view, R.id.tv_follow_up_time_slot, "field 'tvTimeSlot'", TextView.class);
    holder.tvBloodSugar = Utils.findRequiredViewAsType(view, R.id.tv_blood_sugar, "field 'tvBloodSugar'", TextView.class);
    // Each reading has its text view and its surrounding row bound separately, so the provider can
    // set the value in one and hide the whole row through the other.
    holder.rlBloodSugar = Utils.findRequiredViewAsType(view, R.id.rl_blood_sugar, "field 'rlBloodSugar'", RelativeLayout.class);
    holder.tvBloodPressure = Utils.findRequiredViewAsType(view, R.id.tv_blood_pressure, "field 'tvBloodPressure'", TextView.class);
    holder.rlBloodPressure = Utils.findRequiredViewAsType(view, R.id.rl_blood_pressure, "field 'rlBloodPressure'", RelativeLayout.class);
    holder.tvWeight = Utils.findRequiredViewAsType(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    holder.rlWeight = Utils.findRequiredViewAsType(view, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
    // Measurement time has no row container, so it is always shown, even when the text is empty.
    holder.tvFollowUpTime = Utils.findRequiredViewAsType(view, R.id.tv_follow_up_time, "field 'tvFollowUpTime'", TextView.class);
    holder.llFollowUpContent = Utils.findRequiredViewAsType(view, R.id.ll_follow_up_content, "field 'llFollowUpContent'", LinearLayout.class);
    
  }

  @Override
  public void unbind() {
  }
}
