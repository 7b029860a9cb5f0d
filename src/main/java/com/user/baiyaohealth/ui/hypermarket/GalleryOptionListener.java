/*
 * Handles the album entry of the photo sheet by requesting storage permission, then passes the
 * photo position on to GalleryPermissionCallback.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.Manifest;

import com.user.baiyaohealth.util.ActionSheetDialog;

import com.hjq.permissions.XXPermissions;

/*package*/
class GalleryOptionListener implements ActionSheetDialog.OnItemClickListener {
    final ApplyRefundActivity activity;
    final int position;

    GalleryOptionListener(ApplyRefundActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(int which) {
        XXPermissions request = XXPermissions.with(activity);
        request.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The callback gets this listener, so it can reach both the activity and the position.
        request.request(new GalleryPermissionCallback(this));
    }
}
