/*
 * Binds the close icon and the tip row into AddressListActivity and sends close-icon clicks,
 * through a debounced listener, to onViewClicked without passing the view. Both lookups are
 * required, so a layout lacking either id fails inside the constructor.
 */
package com.user.baiyaohealth.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class AddressListActivity_ViewBinding implements Unbinder {
	private View ivCloseView;
	public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
		View view;
		// The untyped view is kept in ivCloseView, which carries the listener, and is cast
		// separately for the ivClose field.
		view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
		target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
		ivCloseView = view;
		ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked();
			}
		});
		target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
	}

    @Override
    public void unbind() {
    }
}
