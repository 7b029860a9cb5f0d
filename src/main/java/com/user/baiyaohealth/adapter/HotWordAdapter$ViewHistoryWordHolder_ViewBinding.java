/*
 * Binds the title, the delete icon, the tag flow layout and the more toggle (text, arrow and
 * container) of a search history row into the holder's fields. Each view must exist with its
 * declared type or the lookup throws. ViewHistoryWordHolder needs these fields set before its
 * constructor writes the title and shows the delete icon.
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

public class HotWordAdapter$ViewHistoryWordHolder_ViewBinding implements Unbinder {
    public HotWordAdapter$ViewHistoryWordHolder_ViewBinding(HotWordAdapter.ViewHistoryWordHolder viewHistoryWordHolder, View view) {
        viewHistoryWordHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHistoryWordHolder.ivDelete = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        viewHistoryWordHolder.flowlayout = Utils.findRequiredViewAsType(view, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        viewHistoryWordHolder.tvMore = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        viewHistoryWordHolder.ivMore = Utils.findRequiredViewAsType(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        viewHistoryWordHolder.llMore = Utils.findRequiredViewAsType(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
