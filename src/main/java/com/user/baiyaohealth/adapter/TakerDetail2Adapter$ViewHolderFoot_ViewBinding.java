/*
 * Fills every view field of ViewHolderFoot from the footer row: the signature text and images, the
 * herbal usage block, the day-count views and the show-more row. Each lookup goes by resource id,
 * and the description string names the target field, so a missing or wrongly typed view fails with
 * that field named. The holder's constructor runs this binding before ViewHolderFoot.bind reads
 * any of these fields.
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

@SuppressWarnings("ALL")
public class TakerDetail2Adapter$ViewHolderFoot_ViewBinding implements Unbinder {
  public TakerDetail2Adapter$ViewHolderFoot_ViewBinding(TakerDetail2Adapter.ViewHolderFoot target, View source) {
    target.tvSignDoctor = Utils.findRequiredViewAsType(source, R.id.tv_sign_doctor, "field 'tvSignDoctor'", TextView.class);
    target.ivSignDoctor = Utils.findRequiredViewAsType(source, R.id.iv_sign_doctor, "field 'ivSignDoctor'", ImageView.class);
    target.tvSignPharm = Utils.findRequiredViewAsType(source, R.id.tv_sign_pharm, "field 'tvSignPharm'", TextView.class);
    target.ivSignPharm = Utils.findRequiredViewAsType(source, R.id.iv_sign_pharm, "field 'ivSignPharm'", ImageView.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.llPharm = Utils.findRequiredViewAsType(source, R.id.ll_pharm, "field 'llPharm'", LinearLayout.class);
    target.rlShowMore = Utils.findRequiredViewAsType(source, R.id.rl_show_more, "field 'rlShowMore'", RelativeLayout.class);
    target.rl_usage = Utils.findRequiredViewAsType(source, R.id.rl_usage, "field 'rl_usage'", RelativeLayout.class);
    target.tv_dose_totalNumber = Utils.findRequiredViewAsType(source, R.id.tv_dose_totalNumber, "field 'tv_dose_totalNumber'", TextView.class);
    target.tv_dose_dayNumber = Utils.findRequiredViewAsType(source, R.id.tv_dose_dayNumber, "field 'tv_dose_dayNumber'", TextView.class);
    target.tv_dose_times = Utils.findRequiredViewAsType(source, R.id.tv_dose_times, "field 'tv_dose_times'", TextView.class);
    target.tvMoreHint = Utils.findRequiredViewAsType(source, R.id.tv_more_hint, "field 'tvMoreHint'", TextView.class);
    target.ivArrowMore = Utils.findRequiredViewAsType(source, R.id.iv_arrow_more, "field 'ivArrowMore'", ImageView.class);
    target.tv_dose_days = Utils.findRequiredViewAsType(source, R.id.tv_dose_days, "field 'tv_dose_days'", TextView.class);
    // These three are fetched as plain View with no cast, because their fields are View-typed; the
    // holder only toggles their visibility.
    target.tv_days_after = Utils.findRequiredView(source, R.id.tv_days_after, "field 'tv_days_after'");
    target.tv_days_before = Utils.findRequiredView(source, R.id.tv_days_before, "field 'tv_days_before'");
    target.days_line = Utils.findRequiredView(source, R.id.days_line, "field 'days_line'");
  }

  /**
   * Nothing is cleared here, so the holder keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
