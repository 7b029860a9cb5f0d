/*
 * Assigns the view fields of the profile header holder from its inflated layout. These cover the
 * name, avatar and status labels, four order-status rows and an entry grid. ButterKnife.bind finds
 * this class by the holder's binary name and runs it inside the holder constructor before any
 * click listener is attached, so those fields are already set when the listeners go on.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MyInofsAdapter$ViewHolderHead_ViewBinding implements Unbinder {
    /**
     * The holder's fields have no access modifier, so this class in the same package can write
     * them directly. A layout that lacks any of the fifteen ids, or holds another widget type
     * under one of them, makes the lookup fail with the quoted field name.
     */
    public MyInofsAdapter$ViewHolderHead_ViewBinding(MyInofsAdapter.ViewHolderHead viewHolderHead, View source) {
        viewHolderHead.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolderHead.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewHolderHead.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        viewHolderHead.mTvMaintain = Utils.findRequiredViewAsType(source, R.id.tv_maintain, "field 'mTvMaintain'", TextView.class);
        viewHolderHead.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
        viewHolderHead.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolderHead.ivTake = Utils.findRequiredViewAsType(source, R.id.iv_take, "field 'ivTake'", ImageView.class);
        viewHolderHead.llTake = Utils.findRequiredViewAsType(source, R.id.ll_take, "field 'llTake'", LinearLayout.class);
        viewHolderHead.ivLogistics = Utils.findRequiredViewAsType(source, R.id.iv_logistics, "field 'ivLogistics'", ImageView.class);
        viewHolderHead.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
        viewHolderHead.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
        viewHolderHead.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        viewHolderHead.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        viewHolderHead.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
        viewHolderHead.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Leaves every field assigned, so the header keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
