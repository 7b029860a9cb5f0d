/*
 * Holds the page indicator and the LazyViewPager of the pager container layout, both found by
 * bind. bind does two numeric id lookups and throws naming the first view that is missing. inflate
 * creates the layout and binds it, and getRoot returns the LinearLayout root.
 */
package com.user.baiyaohealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.LazyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PagerContainerBinding {
  public final MagicIndicator indicator;

  public final LazyViewPager pager;

  private final LinearLayout rootView;

  private PagerContainerBinding(LinearLayout rootView, MagicIndicator indicator,
      LazyViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  public static PagerContainerBinding bind(View rootView) {
    int id;
    // id is set before each lookup so the failure path can name the view that was missing.
    missingId: {
      id = 2131297027;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131298280;
      LazyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new PagerContainerBinding((LinearLayout) rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PagerContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the root to the parent by hand; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pager_container_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
