/*
 * Connects AboutUsActivity to its inflated layout. The constructor finds each view in source,
 * stores it in the activity's fields, and gives the three clickable views a debouncing listener
 * that forwards the clicked view to onViewClicked. It keeps its own references to those three
 * views so that unbind can detach their listeners later. unbind may run only once: a second call
 * finds protocolView null and throws.
 */
package com.user.baiyaohealth.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    /**
     * These three references exist only so unbind can remove the listeners; they are null after
     * unbind.
     */
    private View protocolView;
    private View wechatView;
    private View agreementView;

    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVersionNum = Utils.findRequiredViewAsType(source, R.id.tv_version_num, "field 'tvVersionNum'", TextView.class);
        // findRequiredView and castView are used instead of findRequiredViewAsType because the
        // same View also needs the listener. The description string goes into the exception that
        // is thrown if the id is missing or has the wrong type.
        View view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onViewClicked'");
        target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
        this.protocolView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one has
        // been dispatched, so quick double taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
        target.llWechat = Utils.castView(view2, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        this.wechatView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view is bound only for its click, so no activity field is assigned.
        View view3 = Utils.findRequiredView(source, 2131296967, "method 'onViewClicked'");
        this.agreementView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // protocolView is the marker for all three views because they are set together and cleared
        // together.
        if (this.protocolView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.protocolView.setOnClickListener(null);
        this.protocolView = null;
        this.wechatView.setOnClickListener(null);
        this.wechatView = null;
        this.agreementView.setOnClickListener(null);
        this.agreementView = null;
    }
}
