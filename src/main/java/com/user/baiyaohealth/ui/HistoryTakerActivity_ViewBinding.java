/*
 * Fills the indicator and pager fields of a HistoryTakerActivity from the source view. a() nulls
 * both fields and works only once, because it clears target first and a repeated call throws
 * IllegalStateException.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b;

import com.user.baiyaohealth.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HistoryTakerActivity_ViewBinding implements Unbinder {
  private HistoryTakerActivity target;

  @UiThread
  public HistoryTakerActivity_ViewBinding(HistoryTakerActivity target, View source) {
    this.target = target;

    target.magicIndicator = b.a(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = b.a(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void a() {
    HistoryTakerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
