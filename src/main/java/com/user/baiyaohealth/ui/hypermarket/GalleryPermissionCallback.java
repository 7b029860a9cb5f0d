package com.user.baiyaohealth.ui.hypermarket;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.util.GlideImageEngine;
import com.zhihu.matisse.a;
import com.zhihu.matisse.b_2;
import com.zhihu.matisse.c_2;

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
            // At most three proof images are allowed. Slot 0 allows 3 and slot 2 allows 1. Slot 3
            // or above opens no picker at all.
            int allowSize = 3 - optionListener.position;
            if (allowSize > 0) {
                c_2 matisseOption = a.c(optionListener.activity)
                        .a(b_2.i());
                matisseOption.g(R.style.Matisse_Dracula);
                matisseOption.a(false);
                matisseOption.e(allowSize);
                matisseOption.f(false);
                matisseOption.d(10);
                matisseOption.c(new GlideImageEngine());
                // pickRequestCode is passed here so ApplyRefundActivity.onActivityResult can
                // recognise the gallery result.
                matisseOption.b(optionListener.activity.pickRequestCode);
            }
        } else {
            // A denied permission only shows a toast, and no picker opens.
            optionListener.activity.showToast("需要对应权限");
        }
    }
}
