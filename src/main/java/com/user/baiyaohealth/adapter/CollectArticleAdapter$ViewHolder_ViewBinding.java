/*
 * Takes each view that CollectArticleAdapter.ViewHolder needs from the row view and stores it in
 * the matching holder field, cast to the declared widget type. Utils.findRequiredViewAsType fails
 * when an id is absent, so the row layout must contain all six ids.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CollectArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CollectArticleAdapter$ViewHolder_ViewBinding(CollectArticleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        // The layout id tv_title fills the field tv_article_title, and rl_item fills ll_item
        // below, so renaming either side means changing both places.
        viewHolder.tv_article_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_article_title'", TextView.class);
        viewHolder.tv_article_subtitle = Utils.findRequiredViewAsType(view, R.id.tv_article_subtitle, "field 'tv_article_subtitle'", TextView.class);
        viewHolder.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        viewHolder.ll_item = Utils.findRequiredViewAsType(view, R.id.rl_item, "field 'll_item'", RelativeLayout.class);
        viewHolder.viewLine = Utils.findRequiredView(view, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
    }
}
