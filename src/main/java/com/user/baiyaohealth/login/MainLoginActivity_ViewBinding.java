/*
 * Fills MainLoginActivity's annotated fields from required view lookups and sends clicks on the
 * get-code, submit and protocol views to its onViewClicked through debouncing listeners. A layout
 * lacking any bound id, or holding a view of the wrong type, fails while the binding is built. The
 * three clickable views are held so unbind can detach their listeners.
 */
package com.user.baiyaohealth.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.ClearWriteEditText;

public class MainLoginActivity_ViewBinding implements Unbinder {
  private View tvProtocolView;

  private View regGetcodeView;

  private View regButtonView;

  /**
   * Writes directly into the target's package-level fields, so they must stay non-private.
   * agreeCheck gets no listener; the activity only reads its checked state when the submit button
   * is clicked.
   */
  public MainLoginActivity_ViewBinding(final MainLoginActivity target, View source) {
    View view;
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.mPhoneEdit, "field 'mPhoneEdit'", ClearWriteEditText.class);
    target.frUsernameDelete = Utils.findRequiredViewAsType(source, R.id.fr_username_delete, "field 'frUsernameDelete'", FrameLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.regCode = Utils.findRequiredViewAsType(source, R.id.regCode, "field 'regCode'", ClearWriteEditText.class);
    view = Utils.findRequiredView(source, R.id.regGetcode, "field 'regGetcode' and method 'onViewClicked'");
    target.regGetcode = Utils.castView(view, R.id.regGetcode, "field 'regGetcode'", TextView.class);
    regGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regButton, "field 'regButton' and method 'onViewClicked'");
    target.regButton = Utils.castView(view, R.id.regButton, "field 'regButton'", TextView.class);
    regButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShadow = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
    target.agreeCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'agreeCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the three listeners and their references, leaving the target's view fields as they
   * are. Call this only once, since a second call would read the nulled references.
   */
  @Override
  public void unbind() {
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    regGetcodeView.setOnClickListener(null);
    regGetcodeView = null;
    regButtonView.setOnClickListener(null);
    regButtonView = null;
  }
}
