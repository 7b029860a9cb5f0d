/*
 * Connects ChangePhoneNumActivity's annotated fields to views in its inflated layout, and sends
 * clicks on the get-code view and the submit button to onViewClicked and onViewClick. The
 * constructor does all lookups at once, and unbind later releases them.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.ClearWriteEditText;

public class ChangePhoneNumActivity_ViewBinding implements Unbinder {
    private ChangePhoneNumActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View viewRegGetcode;
    private View viewRegButton;

    @UiThread
    public ChangePhoneNumActivity_ViewBinding(final ChangePhoneNumActivity target, View source) {
        this.target = target;

        View view;
        target.tv86 = Utils.findRequiredViewAsType(source, R.id.tv_86, "field 'tv86'", TextView.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.de_phone, "field 'mPhoneEdit'", ClearWriteEditText.class);
        target.frUsernameDelete = Utils.findRequiredViewAsType(source, R.id.fr_username_delete, "field 'frUsernameDelete'", FrameLayout.class);
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        target.regCode = Utils.findRequiredViewAsType(source, R.id.reg_code, "field 'regCode'", ClearWriteEditText.class);
        // This view is both a field and a click target, so it is looked up once as a plain View,
        // then cast for the field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.reg_getcode, "field 'regGetcode' and method 'onViewClicked'");
        target.regGetcode = Utils.castView(view, R.id.reg_getcode, "field 'regGetcode'", TextView.class);
        viewRegGetcode = view;
        // DebouncingOnClickListener ignores extra clicks that arrive before the previous one has
        // been handled, so a quick double tap does not send two SMS requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.reg_button, "field 'regButton' and method 'onViewClick'");
        target.regButton = Utils.castView(view, R.id.reg_button, "field 'regButton'", TextView.class);
        viewRegButton = view;
        // Same debounced wiring for the submit button, which limits duplicate code-check requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
        target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangePhoneNumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind fails at the null check above before
        // touching any views.
        this.target = null;

        target.tv86 = null;
        target.mPhoneEdit = null;
        target.frUsernameDelete = null;
        target.rlPhone = null;
        target.regCode = null;
        target.regGetcode = null;
        target.rlCode = null;
        target.regButton = null;
        target.tvCurrentNum = null;
        // Removes the listeners so that the detached views no longer hold references to the
        // activity through their closures.
        viewRegGetcode.setOnClickListener(null);
        viewRegGetcode = null;
        viewRegButton.setOnClickListener(null);
        viewRegButton = null;
    }
}
