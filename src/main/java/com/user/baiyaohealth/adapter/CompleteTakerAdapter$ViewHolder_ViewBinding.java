/*
 * Wires the views of one CompleteTakerAdapter.ViewHolder row into the holder's fields, and clears
 * them again later. The constructor looks up each id in the given item view and assigns the result
 * to the holder. unbind then nulls the same thirteen fields. The holder is kept in target between
 * the two calls, and unbind may run only once for each binding.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CompleteTakerAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. The constructor sets it and unbind resets it to null, so it records
     * whether the bindings are still live.
     */
    private CompleteTakerAdapter.ViewHolder target;

    /**
     * Each lookup uses ButterKnife's required-view helpers, which throw if the id is missing from
     * the view. The item layout must therefore contain every id listed here, and the quoted string
     * names the field in that error.
     */
    public CompleteTakerAdapter$ViewHolder_ViewBinding(CompleteTakerAdapter.ViewHolder holder, View view) {
        this.target = holder;
        // viewHead is held as a plain View, so it is found without the type check that the typed
        // lookups below apply.
        holder.viewHead = Utils.findRequiredView(view, R.id.view_head, "field 'viewHead'");
        holder.tvTakerNum = Utils.findRequiredViewAsType(view, R.id.tv_taker_num, "field 'tvTakerNum'", TextView.class);
        holder.tvGetMedicine = Utils.findRequiredViewAsType(view, R.id.tv_get_medicine, "field 'tvGetMedicine'", TextView.class);
        holder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.llName = Utils.findRequiredViewAsType(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
        holder.tvRoom = Utils.findRequiredViewAsType(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
        holder.llRoom = Utils.findRequiredViewAsType(view, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
        holder.tvResult = Utils.findRequiredViewAsType(view, R.id.tv_result, "field 'tvResult'", TextView.class);
        holder.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.llItem = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        holder.ivType = Utils.findRequiredViewAsType(view, R.id.iv_type, "field 'ivType'", ImageView.class);
        holder.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    }

    @Override
    public void unbind() {
        CompleteTakerAdapter.ViewHolder target = this.target;
        // A second unbind on the same binding fails here, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first so this binding no longer holds the holder; the holder's
        // fields are then released one by one.
        this.target = null;

        target.viewHead = null;
        target.tvTakerNum = null;
        target.tvGetMedicine = null;
        target.tvName = null;
        target.llName = null;
        target.tvRoom = null;
        target.llRoom = null;
        target.tvResult = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.llItem = null;
        target.ivType = null;
        target.tvUserName = null;
    }
}
