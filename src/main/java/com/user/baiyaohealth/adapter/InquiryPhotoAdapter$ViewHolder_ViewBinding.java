/*
 * Looks up the photo ImageView by id in the row view and stores it in the holder, throwing if the
 * view is absent or not an ImageView.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class InquiryPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public InquiryPhotoAdapter$ViewHolder_ViewBinding(InquiryPhotoAdapter.ViewHolder viewHolder, View view) {
        viewHolder.ivPhoto = Utils.findRequiredViewAsType(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
