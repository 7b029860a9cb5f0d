/*
 * Binds the shop-name text view of ConfirmOrderItemAdapter's top row to its holder and clears it
 * in unbind. The lookup fails if the layout lacks the id, and unbind throws when called twice.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ConfirmOrderItemAdapter$ConfirmOrderItemTopHolder_ViewBinding implements Unbinder {
  private ConfirmOrderItemAdapter.ConfirmOrderItemTopHolder target;

  public ConfirmOrderItemAdapter$ConfirmOrderItemTopHolder_ViewBinding(ConfirmOrderItemAdapter.ConfirmOrderItemTopHolder target,
      View source) {
    this.target = target;
    target.tv_tenant_name = Utils.findRequiredViewAsType(source, R.id.tv_tenant_name, "field 'tv_tenant_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderItemAdapter.ConfirmOrderItemTopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tenant_name = null;
  }
}
