/*
 * Wires the footer row of the prescription list to its holder. The constructor resolves each view
 * id in the inflated footer layout and writes the view into the matching field of ViewHolderFoot.
 * The footer's bind methods then read those fields to fill the usage, show-more, doctor note,
 * signature and payment sections. Every lookup is required, so the footer layout must contain all
 * of these ids or construction fails. The binding keeps no state of its own, and unbind does
 * nothing, so the holder's fields stay populated after it is called.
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

public class ElectronicPrescriptionAdapter$ViewHolderFoot_ViewBinding implements Unbinder {
    /**
     * Each findRequiredViewAsType call both finds the view and casts it to the named class. The
     * quoted field name only appears in the exception raised when the id is absent or the view has
     * another type. Changing a field's type in ViewHolderFoot therefore means changing the class
     * argument here too.
     */
    public ElectronicPrescriptionAdapter$ViewHolderFoot_ViewBinding(final ElectronicPrescriptionAdapter.ViewHolderFoot viewHolderFoot, View view) {
        viewHolderFoot.rlShowMore = Utils.findRequiredViewAsType(view, R.id.rl_showMore, "field 'rlShowMore'", RelativeLayout.class);
        viewHolderFoot.tvMoreHint = Utils.findRequiredViewAsType(view, R.id.tv_more_hint, "field 'tvMoreHint'", TextView.class);
        viewHolderFoot.ivArrowMore = Utils.findRequiredViewAsType(view, R.id.iv_arrow_more, "field 'ivArrowMore'", ImageView.class);
        viewHolderFoot.tvDoctorSuggest = Utils.findRequiredViewAsType(view, R.id.tv_doctor_suggest, "field 'tvDoctorSuggest'", TextView.class);
        viewHolderFoot.llDoctorSuggest = Utils.findRequiredViewAsType(view, R.id.ll_doctor_suggest, "field 'llDoctorSuggest'", LinearLayout.class);
        viewHolderFoot.tvSignDoctor = Utils.findRequiredViewAsType(view, R.id.tv_sign_doctor, "field 'tvSignDoctor'", TextView.class);
        viewHolderFoot.ivSignDoctor = Utils.findRequiredViewAsType(view, R.id.iv_sign_doctor, "field 'ivSignDoctor'", ImageView.class);
        viewHolderFoot.tvSignPharm = Utils.findRequiredViewAsType(view, R.id.tv_sign_pharm, "field 'tvSignPharm'", TextView.class);
        viewHolderFoot.ivSignPharm = Utils.findRequiredViewAsType(view, R.id.iv_sign_pharm, "field 'ivSignPharm'", ImageView.class);
        viewHolderFoot.llSign = Utils.findRequiredViewAsType(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        viewHolderFoot.tvPayMoney = Utils.findRequiredViewAsType(view, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        viewHolderFoot.tvPayTrueMoney = Utils.findRequiredViewAsType(view, R.id.tv_pay_true_money, "field 'tvPayTrueMoney'", TextView.class);
        viewHolderFoot.llPay = Utils.findRequiredViewAsType(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        viewHolderFoot.tvPayNumber = Utils.findRequiredViewAsType(view, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
        viewHolderFoot.tvPayTime = Utils.findRequiredViewAsType(view, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        viewHolderFoot.tvPayType = Utils.findRequiredViewAsType(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        viewHolderFoot.llPayInfo = Utils.findRequiredViewAsType(view, R.id.ll_pay_info, "field 'llPayInfo'", LinearLayout.class);
        viewHolderFoot.llAdd = Utils.findRequiredViewAsType(view, R.id.id_rl_add, "field 'llAdd'", LinearLayout.class);
        viewHolderFoot.rl_usage = Utils.findRequiredViewAsType(view, R.id.rl_usage, "field 'rl_usage'", RelativeLayout.class);
        viewHolderFoot.tv_dose_totalNumber = Utils.findRequiredViewAsType(view, R.id.tv_dose_totalNumber, "field 'tv_dose_totalNumber'", TextView.class);
        viewHolderFoot.tv_dose_dayNumber = Utils.findRequiredViewAsType(view, R.id.tv_dose_dayNumber, "field 'tv_dose_dayNumber'", TextView.class);
        viewHolderFoot.tv_dose_times = Utils.findRequiredViewAsType(view, R.id.tv_dose_times, "field 'tv_dose_times'", TextView.class);
        viewHolderFoot.tv_dose_days = Utils.findRequiredViewAsType(view, R.id.tv_dose_days, "field 'tv_dose_days'", TextView.class);
        // These three are fetched with findRequiredView without a cast because the holder declares
        // them as plain View; the footer only shows or hides them.
        viewHolderFoot.tv_days_after = Utils.findRequiredView(view, R.id.tv_days_after, "field 'tv_days_after'");
        viewHolderFoot.tv_days_before = Utils.findRequiredView(view, R.id.tv_days_before, "field 'tv_days_before'");
        viewHolderFoot.days_line = Utils.findRequiredView(view, R.id.days_line, "field 'days_line'");
    }

    @Override
    public void unbind() {
    }
}
