/*
 * Connects FirstLoginActivity's annotated fields to views found by id in the source view and
 * routes six clickable views to its onViewClicked. Every lookup is required, so a layout without
 * any of these ids, or with a view of the wrong type, fails as soon as the binding is built. Each
 * listener is a ButterKnife DebouncingOnClickListener, which ignores rapid repeat clicks. The
 * clickable views are kept in fields so unbind can detach their listeners and drop the references.
 */
package com.user.baiyaohealth.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.ClearWriteEditText;

public class FirstLoginActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the listener set on this view. The five view fields below do the
   * same job for their views.
   */
  private View tvProtocolView;

  private View regGetcodeView;

  private View registerButtonView;

  private View regButtonView;

  private View btnRegisterView;

  private View btnFinishView;

  /**
   * Assigns straight into the target's package-level fields, so those activity fields must stay
   * non-private and in this package. Each clickable view is stored on the target and also given a
   * listener that forwards to onViewClicked, which then switches on the view's id.
   */
  public FirstLoginActivity_ViewBinding(final FirstLoginActivity target, View source) {
    View view;
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.mPhoneEdit, "field 'mPhoneEdit'", ClearWriteEditText.class);
    target.frUsernameDelete = Utils.findRequiredViewAsType(source, R.id.fr_username_delete, "field 'frUsernameDelete'", FrameLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.regCode = Utils.findRequiredViewAsType(source, R.id.regCode, "field 'regCode'", ClearWriteEditText.class);
    // The description names both the field and the method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.regGetcode, "field 'regGetcode' and method 'onViewClicked'");
    // Checks that the found view can be used as a TextView before assigning it, reporting the
    // field name if not.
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
    view = Utils.findRequiredView(source, R.id.registerButton, "field 'registerButton' and method 'onViewClicked'");
    target.registerButton = Utils.castView(view, R.id.registerButton, "field 'registerButton'", TextView.class);
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShadow = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onViewClicked'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btn_finish' and method 'onViewClicked'");
    target.btn_finish = Utils.castView(view, R.id.btn_finish, "field 'btn_finish'", ImageView.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no type check or cast applies.
    target.ll_login_protocol = Utils.findRequiredView(source, R.id.ll_login_protocol, "field 'll_login_protocol'");
    target.tv_login_or_register = Utils.findRequiredViewAsType(source, R.id.tv_login_or_register, "field 'tv_login_or_register'", TextView.class);
  }

  /**
   * Removes each listener before nulling its reference. The target's view fields are left
   * untouched. Call this at most once, since a second call reads the references this one sets to
   * null.
   */
  @Override
  public void unbind() {
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    regGetcodeView.setOnClickListener(null);
    regGetcodeView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    regButtonView.setOnClickListener(null);
    regButtonView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
