/*
 * Connects a ManualInputPagerContentHolder to its inflated item view. The constructor looks up
 * each required view by id, stores it in the holder's fields, and hooks the four add rows to the
 * holder's onViewClicked through debounced click listeners. unbind undoes this once: it nulls the
 * holder fields and detaches the listeners. The private View fields keep the clickable rows so
 * their listeners can still be removed after the holder's fields are cleared.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ManualInputPagerAdapter$ManualInputPagerContentHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ManualInputPagerAdapter.ManualInputPagerContentHolder target;

  private View addYidaosuView;

  private View addKoufuyaoView;

  private View addFoodView;

  private View addSportView;

  public ManualInputPagerAdapter$ManualInputPagerContentHolder_ViewBinding(final ManualInputPagerAdapter.ManualInputPagerContentHolder target, View source) {
    this.target = target;

    View view;
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // The lookup throws when the id is missing from source, and the quoted description names the
    // field and method in the message. castView then checks the view's type before it is assigned.
    view = Utils.findRequiredView(source, R.id.rl_add_yidaosu, "field 'rl_add_yidaosu' and method 'onViewClicked'");
    target.rl_add_yidaosu = Utils.castView(view, R.id.rl_add_yidaosu, "field 'rl_add_yidaosu'", RelativeLayout.class);
    addYidaosuView = view;
    // All four rows share one onViewClicked, which tells them apart by view id. The debouncing
    // wrapper drops a repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_koufuyao, "field 'rl_add_koufuyao' and method 'onViewClicked'");
    target.rl_add_koufuyao = Utils.castView(view, R.id.rl_add_koufuyao, "field 'rl_add_koufuyao'", RelativeLayout.class);
    addKoufuyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_food, "field 'rl_add_food' and method 'onViewClicked'");
    target.rl_add_food = Utils.castView(view, R.id.rl_add_food, "field 'rl_add_food'", RelativeLayout.class);
    addFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_sport, "field 'rl_add_sport' and method 'onViewClicked'");
    target.rl_add_sport = Utils.castView(view, R.id.rl_add_sport, "field 'rl_add_sport'", RelativeLayout.class);
    addSportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four lists are only assigned here; the holder's constructor gives them their adapters.
    target.yidaosu_recyclerview = Utils.findRequiredViewAsType(source, R.id.yidaosu_recyclerview, "field 'yidaosu_recyclerview'", RecyclerView.class);
    target.koufuyao_recyclerview = Utils.findRequiredViewAsType(source, R.id.koufuyao_recyclerview, "field 'koufuyao_recyclerview'", RecyclerView.class);
    target.food_recyclerview = Utils.findRequiredViewAsType(source, R.id.food_recyclerview, "field 'food_recyclerview'", RecyclerView.class);
    target.sport_recyclerview = Utils.findRequiredViewAsType(source, R.id.sport_recyclerview, "field 'sport_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualInputPagerAdapter.ManualInputPagerContentHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.rl_add_yidaosu = null;
    target.rl_add_koufuyao = null;
    target.rl_add_food = null;
    target.rl_add_sport = null;
    target.yidaosu_recyclerview = null;
    target.koufuyao_recyclerview = null;
    target.food_recyclerview = null;
    target.sport_recyclerview = null;

    // Listeners are detached through the saved views, because the matching holder fields were
    // nulled just above.
    addYidaosuView.setOnClickListener(null);
    addYidaosuView = null;
    addKoufuyaoView.setOnClickListener(null);
    addKoufuyaoView = null;
    addFoodView.setOnClickListener(null);
    addFoodView = null;
    addSportView.setOnClickListener(null);
    addSportView = null;
  }
}
