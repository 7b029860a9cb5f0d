/*
 * Looks up the photo view of a small photo row and stores it in the holder, failing if it is
 * absent or not an ImageView. unbind clears it once and throws if called again.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SmallPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SmallPhotoAdapter.ViewHolder target;

    @UiThread
    public SmallPhotoAdapter$ViewHolder_ViewBinding(SmallPhotoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallPhotoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first is what makes a repeated unbind throw.
        this.target = null;

        target.ivPhoto = null;
    }
}
