/*
 * Wires the detail screen's views into the activity's fields and routes clicks on the two tab
 * containers to onViewClick. Each lookup by id fails with an error naming the field when the view
 * is absent or of the wrong type, so the layout must contain every id used here. The two tab
 * containers are also kept in this object's fields so unbind can detach their listeners.
 */
package com.user.baiyaohealth.ui.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class DoctorDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can remove the click listener; the activity's own ll_intro field points
     * at the same view.
     */
    private View introView;
    private View commentView;

    @UiThread
    public DoctorDetailActivity_ViewBinding(final DoctorDetailActivity target, View source) {
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorHos = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hos, "field 'tvDoctorHos'", TextView.class);
        target.tvDoctorDepart = Utils.findRequiredViewAsType(source, R.id.tv_doctor_depart, "field 'tvDoctorDepart'", TextView.class);
        target.tvGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_good_at, "field 'tvGoodAt'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.iv_indicator1 = Utils.findRequiredView(source, R.id.iv_indicator1, "field 'iv_indicator1'");
        target.iv_indicator2 = Utils.findRequiredView(source, R.id.iv_indicator2, "field 'iv_indicator2'");
        // Both tab containers share onViewClick, which tells them apart by view id. The debouncing
        // listener collapses a quick burst of taps instead of switching tabs for each one.
        introView = Utils.findRequiredView(source, R.id.ll_intro, "field 'll_intro' and method 'onViewClick'");
        target.ll_intro = Utils.castView(introView, R.id.ll_intro, "field 'll_intro'", LinearLayout.class);
        introView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        commentView = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'onViewClick'");
        target.ll_comment = Utils.castView(commentView, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        commentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Detaches both listeners so the views stop calling back into the activity, then drops the
        // references held here.
        introView.setOnClickListener(null);
        introView = null;
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
