/*
 * Looks up the title strip and pager by id and casts them to their field types; ButterKnife's
 * Utils throws, naming the field, if either is missing or of another type, and unbind has nothing
 * to release.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.LazyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MarketOrderListActivity_ViewBinding implements Unbinder {
  public MarketOrderListActivity_ViewBinding(MarketOrderListActivity target, View source) {
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", LazyViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
