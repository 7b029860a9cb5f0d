package com.user.baiyaohealth.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the indicator and the pager into the activity. Clearing is allowed once, and a second call
 * throws.
 */
public class HistoryTakerActivity_ViewBinding implements Unbinder {
  private HistoryTakerActivity target;

  @UiThread
  public HistoryTakerActivity_ViewBinding(HistoryTakerActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTakerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first so that a repeated clear fails instead of running again.
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
