/*
 * Looks up each widget of one reservation row by its view id inside the row view and stores it in
 * the matching field of MyReservationAdapter.ViewHolder. ButterKnife.bind, called from that
 * holder's constructor, finds this class by the holder's class name plus the _ViewBinding suffix
 * and runs its constructor. Because unbind releases nothing, the holder keeps its view references.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MyReservationAdapter$ViewHolder_ViewBinding  implements Unbinder {


    /**
     * Each lookup throws an IllegalStateException naming the quoted field when the id is absent
     * from source or its view is not of the given class. So a row layout that lacks any of these
     * fourteen ids fails as soon as a holder is created.
     */
    public MyReservationAdapter$ViewHolder_ViewBinding(MyReservationAdapter.ViewHolder target, View source) {
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", ImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvVisitStatus = Utils.findRequiredViewAsType(source, R.id.tv_visit_status, "field 'tvVisitStatus'", TextView.class);
        target.tvWaitNum = Utils.findRequiredViewAsType(source, R.id.tv_WaitNum, "field 'tvWaitNum'", TextView.class);
        // Field names and ids differ here and on the next two lines, so a layout change must
        // follow the id, not the field name.
        target.tvDoctorClinicalJobName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_specialty, "field 'tvDoctorClinicalJobName'", TextView.class);
        target.tvDoctorHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_belong, "field 'tvDoctorHospitalName'", TextView.class);
        target.tvDoctorDepart = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepart'", TextView.class);
        target.tvInterrogationNumber = Utils.findRequiredViewAsType(source, R.id.tv_interrogation_number, "field 'tvInterrogationNumber'", TextView.class);
        target.tvAppointTime = Utils.findRequiredViewAsType(source, R.id.tv_appoint_time, "field 'tvAppointTime'", TextView.class);
        target.tvAppointPrice = Utils.findRequiredViewAsType(source, R.id.tv_appoint_price, "field 'tvAppointPrice'", TextView.class);
        target.bottom_btn2 = Utils.findRequiredViewAsType(source, R.id.bottom_btn2, "field 'bottom_btn2'", TextView.class);
        target.bottom_btn1 = Utils.findRequiredViewAsType(source, R.id.bottom_btn1, "field 'bottom_btn1'", TextView.class);
        target.bottom_left_tips = Utils.findRequiredViewAsType(source, R.id.bottom_left_tips, "field 'bottom_left_tips'", TextView.class);
    }

    @Override
    public void unbind() {
    }

}
