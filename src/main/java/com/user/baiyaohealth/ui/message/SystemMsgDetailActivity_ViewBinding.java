package com.user.baiyaohealth.ui.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class SystemMsgDetailActivity_ViewBinding implements Unbinder {
	public SystemMsgDetailActivity_ViewBinding(SystemMsgDetailActivity target, View source) {
		// tvContent takes its id from io.rong.imkit.R, while tvTime uses the app's own R.
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, com.user.baiyaohealth.R.id.tv_time, "field 'tvTime'", TextView.class);
	}
}
