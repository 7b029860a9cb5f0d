/*
 * Fills the fields of ApplyRefundAdapter.FootHolder from the refund footer layout. It also wires
 * two clicks, the add image button and a submit view, to the holder's onViewClicked. Each required
 * lookup throws if its id is absent or the view's class does not match.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ApplyRefundAdapter$FootHolder_ViewBinding implements Unbinder {
    /**
     * Holds the view that gets the add image click listener; it is kept after the constructor
     * returns.
     */
    private View addImageButton;
    private View submitButton;

   public ApplyRefundAdapter$FootHolder_ViewBinding(ApplyRefundAdapter.FootHolder target, View source) {

        target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
        // One lookup serves both the ivAddImg field and the click binding; castView then checks
        // that it is an ImageView.
        View view = Utils.findRequiredView(source, R.id.ivAddImg, "field 'ivAddImg' and method 'onViewClicked'");
        target.ivAddImg = Utils.castView(view, R.id.ivAddImg, "field 'ivAddImg'", ImageView.class);
        addImageButton = view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards one to the
        // holder.
        addImageButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRefundReason = Utils.findRequiredViewAsType(source, 2131298109, "field 'tvRefundReason'", TextView.class);
        target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
        target.tv_refund_money = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tv_refund_money'", TextView.class);
        target.tv_refund_tip = Utils.findRequiredViewAsType(source, R.id.tv_refund_tip, "field 'tv_refund_tip'", TextView.class);
        target.et_refund_note = Utils.findRequiredViewAsType(source, R.id.et_refund_note, "field 'et_refund_note'", EditText.class);
        target.iv_expand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'iv_expand'", ImageView.class);
        target.ll_expand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'll_expand'", LinearLayout.class);
        // This view gets no field on the holder; it is looked up only to attach the submit click.
        view = Utils.findRequiredView(source, 2131297526, "method 'onViewClicked'");
        submitButton = view;
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
