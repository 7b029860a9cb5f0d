/*
 * Binds ReservationDetailActivity's fourteen view fields by id from a root view, casting each one
 * to its declared type. Only btnHandle gets a click listener, which forwards to onViewClicked, and
 * the binder keeps that view so unbind can detach the listener.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ReservationDetailActivity_ViewBinding implements Unbinder {
    private View viewHandle;

    public ReservationDetailActivity_ViewBinding(final ReservationDetailActivity target, View source) {
        View view;
        target.cancleLayout = Utils.findRequiredViewAsType(source, R.id.cancle_layout, "field 'cancleLayout'", LinearLayout.class);
        // btnHandle is looked up once as a plain view, so the same instance is both cast into the
        // field and given the listener.
        view = Utils.findRequiredView(source, R.id.btnHandle, "field 'btnHandle' and method 'onViewClicked'");
        target.btnHandle = Utils.castView(view, R.id.btnHandle, "field 'btnHandle'", TextView.class);
        viewHandle = view;
        // The listener is debounced, so a rapid repeat tap on the button is dropped before it
        // reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Each required lookup throws when its id is missing from the layout, and the message
        // names the field that failed.
        target.tvCancleReason = Utils.findRequiredViewAsType(source, R.id.tv_cancle_reason, "field 'tvCancleReason'", TextView.class);
        target.ivDoctorIcon = Utils.findRequiredViewAsType(source, R.id.iv_doctor_icon, "field 'ivDoctorIcon'", ImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorStatus = Utils.findRequiredViewAsType(source, R.id.tv_doctor_status, "field 'tvDoctorStatus'", TextView.class);
        target.tvDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_position, "field 'tvDoctorPosition'", TextView.class);
        target.tvDoctorAttend = Utils.findRequiredViewAsType(source, R.id.tv_doctor_attend, "field 'tvDoctorAttend'", TextView.class);
        target.tvInterNumber = Utils.findRequiredViewAsType(source, R.id.tv_inter_number, "field 'tvInterNumber'", TextView.class);
        target.tvInterTime = Utils.findRequiredViewAsType(source, R.id.tv_inter_time, "field 'tvInterTime'", TextView.class);
        target.tvInterPrice = Utils.findRequiredViewAsType(source, R.id.tv_inter_price, "field 'tvInterPrice'", TextView.class);
        target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
        target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
        target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    }

    @Override
    public void unbind() {
        // Only the listener and this binder's own reference are cleared; the target keeps all its
        // view fields. The reference is nulled here, so unbind can run only once.
        viewHandle.setOnClickListener(null);
        viewHandle = null;
    }

}
