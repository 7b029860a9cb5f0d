/*
 * Binds the views of the linear item layout. bind looks up eight children by numeric id in a fixed
 * order, throws naming the first missing one, and keeps five of them (avatar, title, subtitle,
 * content and footer) as public fields. inflate creates the layout and delegates to bind, and
 * getRoot returns the LinearLayout root.
 */
package com.user.baiyaohealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.rong.imkit.widget.AsyncImageView;
import com.user.baiyaohealth.R;

public final class LinearItemBinding {
  /**
   * Image view from the Rong IM kit, bound to the avatar id. The view found there must be an
   * AsyncImageView, or the lookup's cast fails.
   */
  public final AsyncImageView avatarView;

  public final TextView contentView;

  public final TextView footerView;

  public final TextView subtitleView;

  public final TextView titleView;

  private final LinearLayout rootView;

  /**
   * avatarContainer, extraLayout and actionView are received but not stored; bind only requires
   * that they exist.
   */
  private LinearItemBinding(LinearLayout rootView, FrameLayout avatarContainer,
      AsyncImageView avatarView, RelativeLayout extraLayout, TextView titleView,
      TextView subtitleView, TextView contentView, TextView footerView, TextView actionView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentView = contentView;
    this.footerView = footerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public static LinearItemBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id for the message after the
    // block.
    missingId: {
      id = 2131296604;
      FrameLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = 2131296745;
      AsyncImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131297486;
      RelativeLayout extraLayout = rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      id = 2131297834;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297736;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131297737;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131297738;
      TextView footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = 2131298229;
      TextView actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LinearItemBinding((LinearLayout) rootView, avatarContainer, avatarView,
          extraLayout, titleView, subtitleView, contentView, footerView, actionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LinearItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LinearItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the root by hand, so the binding always wraps the layout root. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.linear_item_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
