/*
 * Binds the logo, title and clickable container of a home function card into its holder and clears
 * them again on unbind.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class HomeFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFunctionAdapter.ViewHolder target;

  @UiThread
  public HomeFunctionAdapter$ViewHolder_ViewBinding(HomeFunctionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the requested type; otherwise binding
    // the holder fails.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFunctionAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.llItem = null;
  }
}
