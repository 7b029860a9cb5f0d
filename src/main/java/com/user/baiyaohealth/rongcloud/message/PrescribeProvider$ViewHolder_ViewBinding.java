package com.user.baiyaohealth.rongcloud.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import io.rong.imkit.R;

public class PrescribeProvider$ViewHolder_ViewBinding implements Unbinder {
    public PrescribeProvider$ViewHolder_ViewBinding(PrescribeProvider.ViewHolder target, View source) {
        // tv_title resolves through io.rong.imkit.R, while tv_desc and tv_end resolve through the
        // app's R. Each id must exist in the inflated layout.
        target.tvTitle = c_2.c(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = c_2.c(source, com.user.baiyaohealth.R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvEnd = c_2.c(source, com.user.baiyaohealth.R.id.tv_end, "field 'tvEnd'", TextView.class);
    }
}
