/*
 * Binds a ScanCallBackActivity's layout to its fields. Each required view is found by id in the
 * given root and cast to the field's type. Four of them get a click listener that forwards to the
 * activity's onViewClicked. Every lookup happens in the constructor, so the root must already
 * contain each id; a missing id or a wrong type fails right there, and the quoted field name goes
 * into the error message.
 */
package com.user.baiyaohealth.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ScanCallBackActivity_ViewBinding implements Unbinder {
  /**
   * Holds the image view whose clicks are forwarded; the other three View fields do the same for
   * their own ids.
   */
  private View ivImgView;

  private View ivCloseView;

  private View tvConfirmView;

  private View tvHandView;

  public ScanCallBackActivity_ViewBinding(final ScanCallBackActivity target, View view) {
    // Stored without a cast because the target field is a plain View.
    target.view = Utils.findRequiredView(view, R.id.view, "field 'view'");
    // The description names both the field and the method, so a failed lookup reports each use of
    // this id.
    View imgView = Utils.findRequiredView(view, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(imgView, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = imgView;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClicked once.
    ivImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View closeView = Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(closeView, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = closeView;
    ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six text views and the info layout are only looked up and typed; none of them gets a
    // listener.
    target.tvTextName = Utils.findRequiredViewAsType(view, R.id.tv_text_name, "field 'tvTextName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTextSex = Utils.findRequiredViewAsType(view, R.id.tv_text_sex, "field 'tvTextSex'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(view, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(view, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    View confirmView = Utils.findRequiredView(view, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(confirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = confirmView;
    tvConfirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View handView = Utils.findRequiredView(view, R.id.tv_hand, "field 'tvHand' and method 'onViewClicked'");
    target.tvHand = Utils.castView(handView, R.id.tv_hand, "field 'tvHand'", TextView.class);
    tvHandView = handView;
    tvHandView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
