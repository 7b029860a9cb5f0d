package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class UploadPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UploadPhotoAdapter$ViewHolder_ViewBinding(UploadPhotoAdapter.ViewHolder target,
      View source) {
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.vDelete = Utils.findRequiredView(source, R.id.v_delete, "field 'vDelete'");
  }

  @Override
  public void unbind() {
  }
}
