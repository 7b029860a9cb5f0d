/*
 * Connects ChangePhoneNumActivity's annotated fields to views in the inflated layout and wires its
 * two click handlers. The constructor looks up each view by id and fails if one is missing or of
 * the wrong type. It gives the get-code and submit views debounced listeners that call
 * onViewClicked and onViewClick, and keeps those two views so unbind can detach their listeners
 * later.
 */
package com.user.baiyaohealth.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.widget.ClearWriteEditText;

public class ChangePhoneNumActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it as the marker that the
     * bindings are still live.
     */
    private View regGetcodeView;

    private View regButtonView;

    public ChangePhoneNumActivity_ViewBinding(ChangePhoneNumActivity target, View source) {
        target.tvCountryCode = Utils.findRequiredViewAsType(source, 2131297748, "field 'tvCountryCode'", TextView.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, 2131296480, "field 'mPhoneEdit'", ClearWriteEditText.class);
        target.frUsernameDelete = Utils.findRequiredViewAsType(source, 2131296617, "field 'frUsernameDelete'", FrameLayout.class);
        target.rlPhone = Utils.findRequiredViewAsType(source, 2131297520, "field 'rlPhone'", RelativeLayout.class);
        target.regCode = Utils.findRequiredViewAsType(source, 2131297427, "field 'regCode'", ClearWriteEditText.class);
        // Looked up once and kept, because the same view is both a field and a click target.
        View view = Utils.findRequiredView(source, 2131297428, "field 'regGetcode' and method 'onViewClicked'");
        target.regGetcode = Utils.castView(view, 2131297428, "field 'regGetcode'", TextView.class);
        regGetcodeView = view;
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so a rapid
        // double tap yields one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rlCode = Utils.findRequiredViewAsType(source, 2131297473, "field 'rlCode'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, 2131297426, "field 'regButton' and method 'onViewClick'");
        target.regButton = Utils.castView(view2, 2131297426, "field 'regButton'", TextView.class);
        regButtonView = view2;
        regButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
        target.tvCurrentNum = Utils.findRequiredViewAsType(source, 2131297841, "field 'tvCurrentNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second call throws, since the first call set this reference to null. Only the two
        // listeners are cleared; the bound fields on the activity keep their views.
        if (regGetcodeView == null) throw new IllegalStateException("Bindings already cleared.");

        regGetcodeView.setOnClickListener(null);
        regGetcodeView = null;
        regButtonView.setOnClickListener(null);
        regButtonView = null;
    }
}
