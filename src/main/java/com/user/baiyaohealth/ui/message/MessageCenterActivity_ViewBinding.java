/*
 * Binds MessageCenterActivity's recyclerView and refreshLayout fields to the views with those ids
 * in source, throwing IllegalStateException if either is missing or of another type; unbind leaves
 * both fields set.
 */
package com.user.baiyaohealth.ui.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
