/*
 * Wires each page of the instruction pager to its views. The constructor looks up five required
 * views in the inflated page and stores them on the holder, which DialogViewPagerAdapter then
 * fills per position.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

/**
 * Fills the holder's five fields from the inflated page.
 */
public class DialogViewPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DialogViewPagerAdapter$ViewHolder_ViewBinding(DialogViewPagerAdapter.ViewHolder target, View source)
    {
        // Each lookup throws if the id is missing or the view has another type, naming the quoted
        // field.
        target.ivClose = Utils.findRequiredViewAsType(source, 2131296727, "field 'ivClose'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, 2131296760, "field 'ivLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, 2131297856, "field 'tvDesc'", TextView.class);
        target.llDiot = Utils.findRequiredViewAsType(source, 2131296887, "field 'llDiot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
