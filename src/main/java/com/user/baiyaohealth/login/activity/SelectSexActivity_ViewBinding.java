/*
 * Binds SelectSexActivity's two rows and two images to its layout and sends taps on either row to
 * onViewClicked with the tapped view, which the activity switches on by id. Both row views are
 * kept so unbind can remove their listeners.
 */
package com.user.baiyaohealth.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SelectSexActivity_ViewBinding implements Unbinder {
  private View rlManView;

  private View rlWomanView;

  public SelectSexActivity_ViewBinding(final SelectSexActivity target, View source) {
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    // The local view variable is reused for the woman row below, so each row's view is saved to
    // its own field first.
    View view = Utils.findRequiredView(source, R.id.rl_man, "field 'rlMan' and method 'onViewClicked'");
    target.rlMan = Utils.castView(view, R.id.rl_man, "field 'rlMan'", RelativeLayout.class);
    rlManView = view;
    // Debouncing drops rapid repeat taps, so a double tap does not open SelectAgeActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_woman, "field 'rlWoman' and method 'onViewClicked'");
    target.rlWoman = Utils.castView(view, R.id.rl_woman, "field 'rlWoman'", RelativeLayout.class);
    rlWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Removes both listeners and drops the kept views; the target's own fields are left set.
    rlManView.setOnClickListener(null);
    rlManView = null;
    rlWomanView.setOnClickListener(null);
    rlWomanView = null;
  }
}
