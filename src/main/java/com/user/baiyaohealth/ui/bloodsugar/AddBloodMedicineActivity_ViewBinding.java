/*
 * Connects AddBloodMedicineActivity's fields to its layout views by id, failing through
 * findRequiredView when a view is missing or of the wrong type. The add-custom container gets a
 * debouncing click listener that calls the activity's onViewClick, which launches the
 * custom-medicine form.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.NoscrollLazyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AddBloodMedicineActivity_ViewBinding implements Unbinder {

  public AddBloodMedicineActivity_ViewBinding(final AddBloodMedicineActivity target, View source) {
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator,
        "field 'magicIndicator'", MagicIndicator.class);
    View view = Utils.findRequiredView(source, R.id.ll_add_custom,
        "field 'll_add_custom' and method 'onViewClick'");
    target.ll_add_custom = Utils.castView(view, R.id.ll_add_custom,
        "field 'll_add_custom'", LinearLayout.class);
    // Keeps the view that carries the click listener.
    this.clickTarget = view;
    // The debouncing listener passes the clicked view to onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View val) {
        target.onViewClick(val);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager,
        "field 'mViewPager'", NoscrollLazyViewPager.class);
    target.root_layout = Utils.findRequiredView(source, R.id.root_layout,
        "field 'root_layout'");
  }

  private View clickTarget;

  @Override
  public void unbind() {
  }
}
