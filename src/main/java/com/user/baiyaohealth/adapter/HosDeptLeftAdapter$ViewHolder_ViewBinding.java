/*
 * Binds the title, arrow and row-container fields of a HosDeptLeftAdapter.ViewHolder to children
 * of its item view, and nulls them on unbind. The title is looked up by R.id.tv_title and the
 * other two by the same numeric ids as the @BindView annotations on the holder.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class HosDeptLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HosDeptLeftAdapter.ViewHolder target;

    public HosDeptLeftAdapter$ViewHolder_ViewBinding(HosDeptLeftAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.ivArrow = Utils.findRequiredViewAsType(view, 2131296712, "field 'ivArrow'", ImageView.class);
        viewHolder.ll_item = Utils.findRequiredViewAsType(view, 2131296928, "field 'll_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HosDeptLeftAdapter.ViewHolder viewHolder = target;
        // Repeat calls return here because the first call already cleared target.
        if (viewHolder == null) {
            return;
        }
        target = null;
        viewHolder.tvTitle = null;
        viewHolder.ivArrow = null;
        viewHolder.ll_item = null;
    }
}
