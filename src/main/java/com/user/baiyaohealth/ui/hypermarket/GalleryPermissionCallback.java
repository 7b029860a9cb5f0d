/*
 * Once permission is granted, opens the image picker limited to the photo slots that are left. The
 * picker's result is delivered to ApplyRefundActivity under its pickRequestCode.
 */
package com.user.baiyaohealth.ui.hypermarket;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.util.GlideImageEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

class GalleryPermissionCallback implements OnPermissionCallback {
    final GalleryOptionListener optionListener;

    GalleryPermissionCallback(GalleryOptionListener listener) {
        this.optionListener = listener;
    }

    @Override
    public void onGranted(List<String> list, boolean all) {
        if (all) {
            // At most three photos are allowed. For example, position 1 leaves 2 picks, and
            // position 3 or more opens nothing.
            int allowSize = 3 - optionListener.position;
            if (allowSize > 0) {
                SelectionCreator matisseOption = Matisse.from(optionListener.activity)
                        .choose(MimeType.ofImage());
                matisseOption.theme(R.style.Matisse_Dracula);
                matisseOption.countable(false);
                matisseOption.maxSelectable(allowSize);
                matisseOption.originalEnable(false);
                matisseOption.maxOriginalSize(10);
                matisseOption.imageEngine(new GlideImageEngine());
                // The result reaches ApplyRefundActivity.onActivityResult, where this code is
                // matched together with RESULT_OK.
                matisseOption.forResult(optionListener.activity.pickRequestCode);
            }
        } else {
            optionListener.activity.showToast("需要对应权限");
        }
    }
}
