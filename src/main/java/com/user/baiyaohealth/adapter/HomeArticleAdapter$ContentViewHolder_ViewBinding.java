/*
 * Binds the image, title, subtitle, date, card container and divider of an article row into its
 * holder and clears them again on unbind.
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

public class HomeArticleAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private HomeArticleAdapter.ContentViewHolder target;

  @UiThread
  public HomeArticleAdapter$ContentViewHolder_ViewBinding(HomeArticleAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The ll_item id is looked up as a LinearLayout and stored in rlItem, so the view at that id
    // in the layout must be a LinearLayout.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'rlItem'", LinearLayout.class);
    // The divider is stored as a plain View, so it is found without a type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    HomeArticleAdapter.ContentViewHolder target = this.target;
    // A second unbind throws, since the first one already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvDate = null;
    target.rlItem = null;
    target.viewLine = null;
  }
}
