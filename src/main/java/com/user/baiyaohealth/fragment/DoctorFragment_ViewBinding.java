/*
 * Fills DoctorFragment's seven view fields from the inflated root and attaches click listeners to
 * three of them. Plain fields are resolved with findRequiredViewAsType. Clickable ones use
 * findRequiredView and castView, so one lookup serves both the field and the listener. The
 * clickable views are also kept in fields of this binding. unbind is empty, so the listeners stay
 * attached and the stored views are not cleared.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

import com.user.baiyaohealth.widget.CommonEmptyView;

public class DoctorFragment_ViewBinding implements Unbinder {
    /**
     * These fields hold the three views that received click listeners.
     */
    private View ivCleanView;
    private View rlBottomView;
    private View ivPopView;

    public DoctorFragment_ViewBinding(DoctorFragment fragment, View root) {
        fragment.etSearch = Utils.findRequiredViewAsType(root, 2131296569, "field 'etSearch'", EditText.class);

        View view;
        // The description names both the field and the method, so a missing-view error reports
        // both bindings that depend on this id.
        view = Utils.findRequiredView(root, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
        fragment.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        ivCleanView = view;
        // Butter Knife's DebouncingOnClickListener drops a repeated click that arrives before the
        // previous one has been handled, then forwards the click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(root, 2131297469, "field 'rlBottom' and method 'onViewClicked'");
        fragment.rlBottom = Utils.castView(view, 2131297469, "field 'rlBottom'", RelativeLayout.class);
        rlBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });

        fragment.llRoot = Utils.findRequiredViewAsType(root, 2131296981, "field 'llRoot'", LinearLayout.class);

        view = Utils.findRequiredView(root, 2131296783, "field 'ivPop' and method 'onViewClicked'");
        fragment.ivPop = Utils.castView(view, 2131296783, "field 'ivPop'", ImageView.class);
        ivPopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });

        fragment.rvDoctor = Utils.findRequiredViewAsType(root, 2131297579, "field 'rvDoctor'", RecyclerView.class);
        fragment.tvHostipalRoom = Utils.findRequiredViewAsType(root, 2131297958, "field 'tvHostipalRoom'", TextView.class);
        fragment.emptyView = Utils.findRequiredViewAsType(root, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
    }

    @Override
    public void unbind() {
    }
}
