/*
 * Binds the web view and progress bar of UserProtocolActivity by id. unbind nulls them and throws
 * if it is called a second time.
 */
package com.user.baiyaohealth.login.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class UserProtocolActivity_ViewBinding implements Unbinder {
    private UserProtocolActivity target;

    /**
     * Each lookup fails with the quoted field description if the layout lacks that id or it has
     * the wrong type.
     */
    public UserProtocolActivity_ViewBinding(UserProtocolActivity target, View source) {
        this.target = target;

        target.wvProtocol = Utils.findRequiredViewAsType(source, R.id.wv_protocol, "field 'wvProtocol'", WebView.class);
        target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progress_bar, "field 'webProgressBar'", ProgressBar.class);
    }

    /**
     * A null target means unbind already ran, so a repeated call throws instead of proceeding.
     */
    @Override
    public void unbind() {
        UserProtocolActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.wvProtocol = null;
        target.webProgressBar = null;
    }
}
