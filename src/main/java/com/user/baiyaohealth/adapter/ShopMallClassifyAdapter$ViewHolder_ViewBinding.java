/*
 * Wires the two views of a classify item row into its holder and releases them again. The
 * constructor looks up both views by id and fails if either is missing or has the wrong type, and
 * unbind clears the holder's fields and may run only once.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ShopMallClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShopMallClassifyAdapter.ViewHolder target;

    @UiThread
    public ShopMallClassifyAdapter$ViewHolder_ViewBinding(ShopMallClassifyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopMallClassifyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes any later unbind call fail at the check above.
        this.target = null;

        target.ivLogo = null;
        target.tvTitle = null;
    }
}
