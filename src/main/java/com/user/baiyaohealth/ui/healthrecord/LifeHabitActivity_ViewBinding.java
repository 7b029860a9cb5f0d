/*
 * Wires LifeHabitActivity to its layout. For each of the six habit rows, the constructor binds the
 * value text view and the row container into the activity's fields. It also gives each container a
 * debouncing click listener that forwards the tapped view to onViewClicked. Each container is kept
 * in a field of its own so that unbind can remove its listener. The activity's switch tells rows
 * apart by view id, so a new row needs its id added there as well as a binding here.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class LifeHabitActivity_ViewBinding implements Unbinder {
  /**
   * Six stored row views, one per clickable container, assigned in the same order as the rows are
   * bound below.
   */
  private View view2131297505;

  private View view2131297562;

  private View view2131297504;

  private View view2131297551;

  private View view2131297483;

  private View view2131297550;

  /**
   * findRequiredView and findRequiredViewAsType throw when the layout lacks an id or holds a
   * different view type. A layout mismatch therefore shows up at bind time rather than at the
   * first tap.
   */
  public LifeHabitActivity_ViewBinding(final LifeHabitActivity target, View source) {
    View view;
    target.tvMeatVagetable = Utils.findRequiredViewAsType(source, R.id.tv_meat_vagetable, "field 'tvMeatVagetable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_meat_vagetable, "field 'rlMeatVagetable' and method 'onViewClicked'");
    target.rlMeatVagetable = Utils.castView(view, R.id.rl_meat_vagetable, "field 'rlMeatVagetable'", RelativeLayout.class);
    view2131297505 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap opens one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaste = Utils.findRequiredViewAsType(source, R.id.tv_taste, "field 'tvTaste'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_taste, "field 'rlTaste' and method 'onViewClicked'");
    target.rlTaste = Utils.castView(view, R.id.rl_taste, "field 'rlTaste'", RelativeLayout.class);
    view2131297562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeals = Utils.findRequiredViewAsType(source, R.id.tv_meals, "field 'tvMeals'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_meals, "field 'rlMeals' and method 'onViewClicked'");
    target.rlMeals = Utils.castView(view, R.id.rl_meals, "field 'rlMeals'", RelativeLayout.class);
    view2131297504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSmoke = Utils.findRequiredViewAsType(source, R.id.tv_smoke, "field 'tvSmoke'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_smoke, "field 'rlSmoke' and method 'onViewClicked'");
    target.rlSmoke = Utils.castView(view, R.id.rl_smoke, "field 'rlSmoke'", RelativeLayout.class);
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDrink = Utils.findRequiredViewAsType(source, R.id.tv_drink, "field 'tvDrink'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_drink, "field 'rlDrink' and method 'onViewClicked'");
    target.rlDrink = Utils.castView(view, R.id.rl_drink, "field 'rlDrink'", RelativeLayout.class);
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSleep = Utils.findRequiredViewAsType(source, R.id.tv_sleep, "field 'tvSleep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sleep, "field 'rlSleep' and method 'onViewClicked'");
    target.rlSleep = Utils.castView(view, R.id.rl_sleep, "field 'rlSleep'", RelativeLayout.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every listener and reference. It relies on the constructor having stored all six views,
   * and it is meant to run once.
   */
  @Override
  public void unbind() {
    view2131297505.setOnClickListener(null);
    view2131297505 = null;
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
    view2131297504.setOnClickListener(null);
    view2131297504 = null;
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}
