/*
 * Fills a hot-word holder's title, delete icon, tag flow layout and more-toggle fields from the
 * row view. It runs from ButterKnife.bind in the holder's constructor, which sets the title right
 * afterwards. Every lookup therefore has to succeed there, and a missing or mistyped view throws
 * when the row is created.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

public class HotWordAdapter$ViewHotWordHolder_ViewBinding implements Unbinder {
    public HotWordAdapter$ViewHotWordHolder_ViewBinding(HotWordAdapter.ViewHotWordHolder viewHotWordHolder, View view) {
        viewHotWordHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHotWordHolder.ivDelete = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        viewHotWordHolder.flowlayout = Utils.findRequiredViewAsType(view, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        viewHotWordHolder.tvMore = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        viewHotWordHolder.ivMore = Utils.findRequiredViewAsType(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        viewHotWordHolder.llMore = Utils.findRequiredViewAsType(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    }

    /**
     * Unbinding leaves the six fields in place.
     */
    @Override
    public void unbind() {
    }
}
