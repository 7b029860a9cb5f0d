/*
 * Copies the four views of a blood sugar journal row into the fields of
 * BloodSugarJournalAdapter.ViewHolder and later clears them. The constructor finds each view by id
 * inside source and stores it on the target. unbind forgets the target and nulls each field, and
 * it can run only once for each binding.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BloodSugarJournalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BloodSugarJournalAdapter.ViewHolder target;

  @UiThread
  public BloodSugarJournalAdapter$ViewHolder_ViewBinding(BloodSugarJournalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to be present in source with the given type, or ButterKnife fails
    // and names the field in its message. Removing or retyping a view in the layout therefore
    // breaks the row here.
    target.tvBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_blood_sugar, "field 'tvBloodSugar'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewText = Utils.findRequiredViewAsType(source, R.id.recyclerView_text, "field 'recyclerViewText'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodSugarJournalAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBloodSugar = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.recyclerViewText = null;
  }
}
