package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.user.baiyaohealth.R;

public class TakerPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TakerPictureAdapter$ViewHolder_ViewBinding(TakerPictureAdapter.ViewHolder target,
      View source) {
    target.ivPhoto = c_2.c(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.rl_right_content = c_2.b(source, R.id.rl_right_content, "field 'rl_right_content'");
  }
}
