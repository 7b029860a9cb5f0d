package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.user.baiyaohealth.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
    public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target, View source) {
        target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Clicks on the commit button go to onViewClick, which validates the input and submits the
        // refund. The view is kept in commitView.
        View view = c_2.b(source, R.id.tv_commit_refund, "field 'tv_commit_refund' and method 'onViewClick'");
        target.tv_commit_refund = c_2.a(view, R.id.tv_commit_refund, "field 'tv_commit_refund'", TextView.class);
        this.commitView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
    }

    private View commitView;
}
