/*
 * Copies the six views of a booking slot row into the fields of BookItemListAdapter.ViewHolder and
 * later clears them. The constructor finds each view by id inside source and assigns it to the
 * target. unbind forgets the target and nulls each field, and it may run only once per binding.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BookItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookItemListAdapter.ViewHolder target;

  @UiThread
  public BookItemListAdapter$ViewHolder_ViewBinding(BookItemListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to be present in source with the named type, or ButterKnife fails
    // and quotes the field description. A layout that drops or retypes tv_time, tv_type, tv_price,
    // tv_num, tv_book or rl_item fails here.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookItemListAdapter.ViewHolder target = this.target;
    // Calling unbind again after the bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvBook = null;
    target.rlItem = null;
  }
}
