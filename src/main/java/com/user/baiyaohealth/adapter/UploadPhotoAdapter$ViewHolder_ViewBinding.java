package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.user.baiyaohealth.R;

public class UploadPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UploadPhotoAdapter$ViewHolder_ViewBinding(UploadPhotoAdapter.ViewHolder target,
      View source) {
    target.ivPhoto = c_2.c(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivDelete = c_2.c(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.vDelete = c_2.b(source, R.id.v_delete, "field 'vDelete'");
  }
}
