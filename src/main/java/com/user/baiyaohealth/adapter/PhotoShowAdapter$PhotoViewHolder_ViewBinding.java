/*
 * Assigns the single ImageView field of PhotoShowAdapter.PhotoViewHolder by finding photo_img in
 * the row, and throws, naming the field, if that id is missing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PhotoShowAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
public PhotoShowAdapter$PhotoViewHolder_ViewBinding(PhotoShowAdapter.PhotoViewHolder photoViewHolder, View view) {
photoViewHolder.photoImg = Utils.findRequiredViewAsType(view, R.id.photo_img, "field 'photoImg'", ImageView.class);
}

@Override
public void unbind() {
// Bound views are left in place.
}
}
