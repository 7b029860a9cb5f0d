/*
 * ButterKnife binding for the thumbnail holder. It looks up the photo view and the right-side view
 * by id, and a missing id fails at bind time.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class TakerPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TakerPictureAdapter$ViewHolder_ViewBinding(TakerPictureAdapter.ViewHolder target,
      View source) {
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // rl_right_content is a plain View field, so it needs no type cast.
    target.rl_right_content = Utils.findRequiredView(source, R.id.rl_right_content, "field 'rl_right_content'");
  }

  @Override
  public void unbind() {
  }
}
