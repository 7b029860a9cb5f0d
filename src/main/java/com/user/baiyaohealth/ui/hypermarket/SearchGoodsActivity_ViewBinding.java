/*
 * Wires SearchGoodsActivity to its inflated layout: each required child view is looked up by id in
 * source, checked against the expected type and stored in a field of target. Seven of those views
 * (back, clean, cancel, default sort, the two sort rows and the keyword text) also get a
 * debouncing click listener that forwards to target.onViewClicked. The binding keeps those seven
 * views in its own fields. Every listener passes the clicked view to the same handler, so that
 * view is all the handler has to tell the controls apart. The constructor must run after the
 * layout exists, since a missing id fails at once.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.CommonEmptyView;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Each holds one view that was given a click listener in the constructor, one per clickable
   * control.
   */
  private View ivBackView;
  private View ivCleanView;
  private View tvCancelView;
  private View tvSortDefaultView;
  private View rlSortVolumeView;
  private View rlSortPriceView;
  private View tvKeyWordView;

  /**
   * source is the root searched for every id. Every lookup below is required, so ButterKnife
   * throws IllegalStateException naming the field from the description string when an id is
   * absent.
   */
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    View view;
    // Clickable views are found as plain View first, so the same reference can both be cast into
    // the typed field and be given a listener. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a reset
    // posted to the main thread has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_default, "field 'tvSortDefault' and method 'onViewClicked'");
    target.tvSortDefault = Utils.castView(view, R.id.tv_sort_default, "field 'tvSortDefault'", TextView.class);
    tvSortDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The volume label gets no listener; the clickable control for volume sorting is the
    // rl_sort_volume view bound next.
    target.tvSortVolume = Utils.findRequiredViewAsType(source, R.id.tv_sort_volume, "field 'tvSortVolume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort_volume, "field 'rl_sort_volume' and method 'onViewClicked'");
    // Stored without castView, so no type check is made for this view; the same holds for
    // rl_sort_price below.
    target.rl_sort_volume = view;
    rlSortVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sort_price, "field 'rl_sort_price' and method 'onViewClicked'");
    target.rl_sort_price = view;
    rlSortPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSortPrice = Utils.findRequiredViewAsType(source, R.id.tv_sort_price, "field 'tvSortPrice'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewKeyword = Utils.findRequiredViewAsType(source, R.id.recycler_view_keyword, "field 'recyclerViewKeyword'", RecyclerView.class);
    target.commonEmpty = Utils.findRequiredViewAsType(source, R.id.common_empty, "field 'commonEmpty'", CommonEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_key_word, "field 'tvKeyWord' and method 'onViewClicked'");
    target.tvKeyWord = Utils.castView(view, R.id.tv_key_word, "field 'tvKeyWord'", TextView.class);
    tvKeyWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewPadding is also taken as a plain View with no type check.
    target.viewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'viewPadding'");
    // The four reorder/inorder icons are bound as ImageViews but get no listeners.
    target.iv_sales_reorder = Utils.findRequiredViewAsType(source, R.id.iv_sales_reorder, "field 'iv_sales_reorder'", ImageView.class);
    target.iv_sales_inorder = Utils.findRequiredViewAsType(source, R.id.iv_sales_inorder, "field 'iv_sales_inorder'", ImageView.class);
    target.iv_price_reorder = Utils.findRequiredViewAsType(source, R.id.iv_price_reorder, "field 'iv_price_reorder'", ImageView.class);
    target.iv_price_inorder = Utils.findRequiredViewAsType(source, R.id.iv_price_inorder, "field 'iv_price_inorder'", ImageView.class);
  }

  /**
   * Unbinding releases nothing: the target keeps its view fields and the views keep their
   * listeners.
   */
  @Override
  public void unbind() {
  }
}
