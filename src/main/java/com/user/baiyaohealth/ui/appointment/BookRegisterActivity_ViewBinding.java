/*
 * Wires BookRegisterActivity's view fields to views found by id under the given root.
 * Utils.findRequired* fails with the quoted field name when a view is missing or has the wrong
 * type. rl_item is both a field and the click target that calls onViewClicked, and unbind detaches
 * only that listener.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.CommonEmptyView;

public class BookRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can remove the click listener from rl_item.
     */
    private View rlItemView;

    public BookRegisterActivity_ViewBinding(final BookRegisterActivity bookRegisterActivity, View view) {
        bookRegisterActivity.ivAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        bookRegisterActivity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        bookRegisterActivity.tvPosition = Utils.findRequiredViewAsType(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
        bookRegisterActivity.tvHospitalDept = Utils.findRequiredViewAsType(view, R.id.tv_hospital_dept, "field 'tvHospitalDept'", TextView.class);
        bookRegisterActivity.tvDesc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // The description string names both the field and the method, so a missing rl_item reports
        // both in the error.
        View itemView = Utils.findRequiredView(view, R.id.rl_item, "field 'rlItem' and method 'onViewClicked'");
        bookRegisterActivity.rlItem = Utils.castView(itemView, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        this.rlItemView = itemView;
        // The debouncing listener ignores taps that arrive in quick succession, so a double tap
        // does not open the doctor detail twice.
        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                bookRegisterActivity.onViewClicked();
            }
        });
        bookRegisterActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        bookRegisterActivity.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'", CommonEmptyView.class);
    }

    @Override
    public void unbind() {
        // The null check makes a second unbind a no-op; the activity's view fields are left
        // pointing at their views.
        if (rlItemView != null) {
            rlItemView.setOnClickListener(null);
            rlItemView = null;
        }
    }

}
