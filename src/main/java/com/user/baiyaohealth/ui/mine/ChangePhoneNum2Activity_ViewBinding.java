/*
 * Binds ChangePhoneNum2Activity's phone-change form. The phone and code inputs, their containers,
 * the current-number label and two buttons are each looked up as required views and cast to their
 * field types. reg_getcode calls onViewClicked and reg_button calls onViewClick, both through
 * debouncing listeners. unbind nulls every field, detaches both listeners and throws if called a
 * second time.
 */
package com.user.baiyaohealth.ui.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.ClearWriteEditText;

public class ChangePhoneNum2Activity_ViewBinding implements Unbinder {
  private ChangePhoneNum2Activity target;

  /**
   * Held so unbind can detach the listener on reg_getcode.
   */
  private View regGetcodeView;

  /**
   * Held so unbind can detach the listener on reg_button.
   */
  private View regButtonView;

  @UiThread
  public ChangePhoneNum2Activity_ViewBinding(final ChangePhoneNum2Activity target, View source) {
    this.target = target;

    View view;
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_86, "field 'tvCountryCode'", TextView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.de_phone, "field 'mPhoneEdit'", ClearWriteEditText.class);
    target.frUsernameDelete = Utils.findRequiredViewAsType(source, R.id.fr_username_delete, "field 'frUsernameDelete'", FrameLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.regCode = Utils.findRequiredViewAsType(source, R.id.reg_code, "field 'regCode'", ClearWriteEditText.class);
    // findRequiredView throws if the id is absent from the layout; its message names both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.reg_getcode, "field 'regGetcode' and method 'onViewClicked'");
    target.regGetcode = Utils.castView(view, R.id.reg_getcode, "field 'regGetcode'", TextView.class);
    regGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    // This button routes to onViewClick, a different method from the one behind reg_getcode above.
    view = Utils.findRequiredView(source, R.id.reg_button, "field 'regButton' and method 'onViewClick'");
    target.regButton = Utils.castView(view, R.id.reg_button, "field 'regButton'", TextView.class);
    regButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
    target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneNum2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryCode = null;
    target.mPhoneEdit = null;
    target.frUsernameDelete = null;
    target.rlPhone = null;
    target.regCode = null;
    target.regGetcode = null;
    target.rlCode = null;
    target.regButton = null;
    target.tvCurrentNum = null;

    // Listeners are removed so the views stop holding the anonymous debouncing listeners, which
    // capture the activity.
    regGetcodeView.setOnClickListener(null);
    regGetcodeView = null;
    regButtonView.setOnClickListener(null);
    regButtonView = null;
  }
}
