/*
 * Looks up the content and time TextViews in the given view and assigns them to the activity's
 * fields. findRequiredViewAsType fails if either id is absent or holds a view of another type.
 */
package com.user.baiyaohealth.ui.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SystemMsgDetailActivity_ViewBinding implements Unbinder {
	public SystemMsgDetailActivity_ViewBinding(SystemMsgDetailActivity target, View source) {
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, com.user.baiyaohealth.R.id.tv_time, "field 'tvTime'", TextView.class);
	}

    @Override
    public void unbind() {
    }
}
