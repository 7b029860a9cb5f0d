package com.user.baiyaohealth.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.user.baiyaohealth.widget.ClearWriteEditText;

/**
 * Binds the views of ChangePhoneNumActivity and routes clicks on regGetcode and regButton to its
 * two handlers.
 */
public class ChangePhoneNumActivity_ViewBinding implements Unbinder {
    private View regGetcodeView;

    private View regButtonView;

    public ChangePhoneNumActivity_ViewBinding(ChangePhoneNumActivity target, View source) {
        target.tv86 = c_2.c(source, 2131297748, "field 'tv86'", TextView.class);
        target.mPhoneEdit = c_2.c(source, 2131296480, "field 'mPhoneEdit'", ClearWriteEditText.class);
        target.frUsernameDelete = c_2.c(source, 2131296617, "field 'frUsernameDelete'", FrameLayout.class);
        target.rlPhone = c_2.c(source, 2131297520, "field 'rlPhone'", RelativeLayout.class);
        target.regCode = c_2.c(source, 2131297427, "field 'regCode'", ClearWriteEditText.class);
        // regGetcode is both a bound field and a click target. The view is kept here so unbind()
        // can detach its listener.
        View view = c_2.b(source, 2131297428, "field 'regGetcode' and method 'onViewClicked'");
        target.regGetcode = c_2.a(view, 2131297428, "field 'regGetcode'", TextView.class);
        // This field is non-null only between construction and unbind(), which is how a second
        // unbind() call is detected.
        regGetcodeView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked();
            }
        });
        target.rlCode = c_2.c(source, 2131297473, "field 'rlCode'", RelativeLayout.class);
        View view2 = c_2.b(source, 2131297426, "field 'regButton' and method 'onViewClick'");
        target.regButton = c_2.a(view2, 2131297426, "field 'regButton'", TextView.class);
        regButtonView = view2;
        regButtonView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClick();
            }
        });
        target.tvCurrentNum = c_2.c(source, 2131297841, "field 'tvCurrentNum'", TextView.class);
    }

    /**
     * Only the click listeners are released. The activity's view fields keep their references. A
     * second call throws.
     */
    @Override
    public void unbind() {
        if (regGetcodeView == null) throw new IllegalStateException("Bindings already cleared.");

        regGetcodeView.setOnClickListener(null);
        regGetcodeView = null;
        regButtonView.setOnClickListener(null);
        regButtonView = null;
    }
}
