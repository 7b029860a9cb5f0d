package com.user.baiyaohealth.ui.hypermarket;

import android.Manifest;

import com.user.baiyaohealth.util.ActionSheetDialog;

import d.g.a.k;

/*package*/
class GalleryOptionListener implements ActionSheetDialog.OnItemClickListener {
    final ApplyRefundActivity activity;
    /**
     * The tapped slot is passed on so GalleryPermissionCallback can limit the selection count.
     */
    final int position;

    GalleryOptionListener(ApplyRefundActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(int which) {
        k request = k.h(activity);
        request.e(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        request.f(new GalleryPermissionCallback(this));
    }
}
