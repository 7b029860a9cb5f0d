/*
 * Fills the four @BindView fields of BookDoctorFragment by looking up each id in the given view
 * and casting the result to the field's type. Utils.findRequiredViewAsType throws when a view is
 * missing or has another type, and the quoted field description goes into the message. The class
 * keeps no references, and unbind does nothing.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.CommonEmptyView;

public class BookDoctorFragment_ViewBinding implements Unbinder {
    public BookDoctorFragment_ViewBinding(BookDoctorFragment target, View view) {
        target.commonEmpty = Utils.findRequiredViewAsType(view, R.id.common_empty, "field 'commonEmpty'", CommonEmptyView.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvBook = Utils.findRequiredViewAsType(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
