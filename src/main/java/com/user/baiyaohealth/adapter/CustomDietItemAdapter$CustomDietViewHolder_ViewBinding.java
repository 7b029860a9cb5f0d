/*
 * Connects a CustomDietItemAdapter.CustomDietViewHolder to its row layout. The constructor finds
 * seven child views by resource id in the root view, checks each against its widget class, and
 * assigns it to the holder field named in the quoted string.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomDietItemAdapter$CustomDietViewHolder_ViewBinding implements Unbinder {
  /**
   * A missing or wrongly typed view fails with an exception that names the field, so the row
   * layout must contain all seven.
   */
  public CustomDietItemAdapter$CustomDietViewHolder_ViewBinding(CustomDietItemAdapter.CustomDietViewHolder holder, View view) {
    holder.rl_item = Utils.findRequiredViewAsType(view, 2131297498, "field \'rl_item\'", RelativeLayout.class);
    holder.tv_diet_name = Utils.findRequiredViewAsType(view, 2131297861, "field \'tv_diet_name\'", TextView.class);
    holder.tv_unit = Utils.findRequiredViewAsType(view, 2131298205, "field \'tv_unit\'", TextView.class);
    holder.iv_clear = Utils.findRequiredViewAsType(view, 2131296726, "field \'iv_clear\'", ImageView.class);
    holder.tv_gram = Utils.findRequiredViewAsType(view, 2131297936, "field \'tv_gram\'", TextView.class);
    holder.tv_edit = Utils.findRequiredViewAsType(view, 2131297903, "field \'tv_edit\'", TextView.class);
    holder.btn_delete = Utils.findRequiredViewAsType(view, 2131296397, "field \'btn_delete\'", TextView.class);
  }

  public void unbind() {
  }
}
