/*
 * Copies the views of one member row into the fields of a MemberHolder. The constructor looks up
 * each view by its resource ID inside the row's root view and assigns it to the matching holder
 * field, checking the view's type where one is given. unbind leaves those fields as they are.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PatientMemberWithVipAdapter$MemberHolder_ViewBinding implements Unbinder {
    public PatientMemberWithVipAdapter$MemberHolder_ViewBinding(final PatientMemberWithVipAdapter.MemberHolder target, View source) {
        // Each lookup is required: if the layout lacks the ID or the view has another type,
        // ButterKnife throws, and the quoted field text names the field in that error.
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", RelativeLayout.class);
        target.member_name = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'member_name'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        // The field tv_phoneNumber is bound to the view with ID tv_phone, so renaming either side
        // means keeping this line in step.
        target.tv_phoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phoneNumber'", TextView.class);
        target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
        target.number_text = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'number_text'", TextView.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
