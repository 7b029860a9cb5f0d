/*
 * Binds the family-member form's views into AddFamilyMembersActivity and routes eight clickable
 * views to its single onViewClick handler. Most clickable rows are stored by a chained assignment
 * into both an activity field and a private field here, and then get a debounced listener. The
 * live-address row instead goes through castView to a RelativeLayout. Because the handler receives
 * the clicked view, it must tell the rows apart by id. Every lookup is required, so an absent id
 * fails while the constructor runs.
 */
package com.user.baiyaohealth.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.user.baiyaohealth.R;

public class AddFamilyMembersActivity_ViewBinding implements Unbinder {
	private View sexView;
	private View relationView;
	private View birthdayView;
	private View areaView;
	private View hospitalView;
	private View liveAddressView;
	private View deleteView;
	private View scanSaveView;

	public AddFamilyMembersActivity_ViewBinding(AddFamilyMembersActivity target, View source) {
		target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
		target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
		target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
		target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
		target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
		target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
		target.tvLiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_live_address, "field 'tvLiveAddress'", TextView.class);
		View view;
		// The chained assignment stores the same View in mRlSex and sexView; findRequiredView
		// returns a plain View, so the activity field must accept one.
		sexView = target.mRlSex = Utils.findRequiredView(source, R.id.rl_sex, "field 'mRlSex' and method 'onViewClick'");
		sexView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		relationView = target.mRlRelation = Utils.findRequiredView(source, R.id.rl_relation, "field 'mRlRelation' and method 'onViewClick'");
		relationView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		birthdayView = target.mRlBirthday = Utils.findRequiredView(source, R.id.rl_birthday, "field 'mRlBirthday' and method 'onViewClick'");
		birthdayView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		areaView = target.mRlArea = Utils.findRequiredView(source, R.id.rl_area, "field 'mRlArea' and method 'onViewClick'");
		areaView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		// tv_area is bound only for its text; the listener sits on the enclosing rl_area row.
		target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
		hospitalView = target.mRlHospital = Utils.findRequiredView(source, R.id.rl_hospital, "field 'mRlHospital' and method 'onViewClick'");
		hospitalView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		// castView checks that the view at ll_live_address is a RelativeLayout before assigning it
		// to rl_live_address; any other type fails here.
		view = Utils.findRequiredView(source, R.id.ll_live_address, "field 'rl_live_address' and method 'onViewClick'");
		target.rl_live_address = Utils.castView(view, R.id.ll_live_address, "field 'rl_live_address'", RelativeLayout.class);
		liveAddressView = view;
		liveAddressView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
		target.mSwitchIsdefault = Utils.findRequiredViewAsType(source, R.id.switch_isdefault, "field 'mSwitchIsdefault'", SwitchButton.class);
		deleteView = target.ll_delete = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onViewClick'");
		deleteView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		// rl_switch_default is bound without a listener, unlike the rows around it.
		target.rl_switch_default = Utils.findRequiredView(source, R.id.rl_switch_default, "field 'rl_switch_default'");
		scanSaveView = target.llScanSave = Utils.findRequiredView(source, R.id.ll_scan_save, "field 'llScanSave' and method 'onViewClick'");
		scanSaveView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
	}

    @Override
    public void unbind() {
    }
}
