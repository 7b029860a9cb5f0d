/*
 * Binds the address form's views from the given layout into AddAdressActivity's fields and wires
 * the address row and the delete text to onViewClicked. Both clicks reach that one handler with
 * the clicked view, so the handler tells them apart by id. Clicks go through
 * DebouncingOnClickListener, which drops further clicks until its posted re-enable runs on the
 * main thread. Every lookup is required, so a layout lacking any of these ids fails inside the
 * constructor.
 */
package com.user.baiyaohealth.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.LastInputEditText;

public class AddAdressActivity_ViewBinding implements Unbinder {
	/**
	 * These hold the two clickable views whose listeners this binding installs.
	 */
	private View rlAdressClickView;
	private View tvDeleteView;
	public AddAdressActivity_ViewBinding(AddAdressActivity target, View source) {
		target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", LastInputEditText.class);
		target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", LastInputEditText.class);
		target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
		target.ivNext5 = Utils.findRequiredViewAsType(source, R.id.iv_next5, "field 'ivNext5'", ImageView.class);
		View view;
		// findRequiredView and castView are used here, not findRequiredViewAsType, because the
		// untyped view is also needed to attach the click listener.
		view = Utils.findRequiredView(source, R.id.rl_adderss, "field 'rlAdderss' and method 'onViewClicked'");
		target.rlAdderss = Utils.castView(view, R.id.rl_adderss, "field 'rlAdderss'", RelativeLayout.class);
		rlAdressClickView = view;
		rlAdressClickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		target.etDetailAdrress = Utils.findRequiredViewAsType(source, R.id.et_detailAdrress, "field 'etDetailAdrress'", LastInputEditText.class);
		target.sbDefault = Utils.findRequiredViewAsType(source, R.id.sb_default, "field 'sbDefault'", SwitchButton.class);
		target.rlAdderssDefault = Utils.findRequiredViewAsType(source, R.id.rl_adderss_default, "field 'rlAdderssDefault'", RelativeLayout.class);
		target.regButton = Utils.findRequiredViewAsType(source, R.id.reg_button, "field 'regButton'", TextView.class);
		target.llShadow = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
		// The delete text shares the address row's handler; onViewClicked receives this view and
		// so can tell the two apart.
		view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
		target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
		tvDeleteView = view;
		tvDeleteView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
	}

    @Override
    public void unbind() {
    }
}
