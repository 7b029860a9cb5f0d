/*
 * Binds the views of the list item layout for callers that fill in its text, avatar and status
 * icon. bind fetches 19 child views in a fixed order, 17 by numeric id and two by their R.id
 * constants, and throws a NullPointerException naming the first one missing. The private
 * constructor keeps 12 of them as public final fields and drops the rest. inflate creates the
 * layout and then calls bind.
 */
package com.user.baiyaohealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.user.baiyaohealth.R;
import io.rong.imkit.widget.AsyncImageView;

public final class ListItemBinding {
  /**
   * All public fields are set once by the private constructor, so each is non-null in any binding
   * that bind returns.
   */
  public final TextView actionView;

  /**
   * Image view from the Rong IM kit; the lookup's cast requires this class or a subclass.
   */
  public final AsyncImageView avatarView;

  public final TextView contentView;

  public final TextView countView;

  public final TextView dateView;

  public final TextView departmentView;

  public final TextView doctorView;

  public final TextView nameView;

  public final TextView priceView;

  /**
   * The only ImageView kept; iconView is also looked up but not stored.
   */
  public final ImageView statusIcon;

  public final TextView timeView;

  public final TextView titleView;

  private final RelativeLayout rootView;

  /**
   * Parameters arrive in lookup order. headLayout, extraLayout, extraLayout2, layoutPrice,
   * countGrop, iconView and tvTitle are checked for presence only and are not stored.
   */
  private ListItemBinding(RelativeLayout rootView, TextView actionView, AsyncImageView avatarView,
      TextView contentView, ImageView iconView, RelativeLayout headLayout,
      RelativeLayout extraLayout, RelativeLayout extraLayout2, ImageView statusIcon,
      LinearLayout layoutPrice, TextView timeView, TextView titleView, TextView nameView,
      LinearLayout countGrop, TextView countView, TextView departmentView, TextView doctorView,
      TextView priceView, TextView dateView, TextView tvTitle) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.avatarView = avatarView;
    this.contentView = contentView;
    this.countView = countView;
    this.dateView = dateView;
    this.departmentView = departmentView;
    this.doctorView = doctorView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.statusIcon = statusIcon;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  public static ListItemBinding bind(View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves the missing view's id for
    // the error message.
    missingId: {
      id = 2131296398;
      TextView actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      id = 2131296505;
      AsyncImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131296506;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131296789;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // Resolved through the generated R class instead of a literal, but checked the same way as
      // the others.
      id = R.id.layout_head;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = 2131296831;
      RelativeLayout extraLayout = rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      id = 2131296888;
      RelativeLayout extraLayout2 = rootView.findViewById(id);
      if (extraLayout2 == null) {
        break missingId;
      }

      id = 2131297066;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = 2131297112;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = 2131297113;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = 2131297146;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297618;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = 2131297619;
      LinearLayout countGrop = rootView.findViewById(id);
      if (countGrop == null) {
        break missingId;
      }

      id = 2131297620;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = 2131297621;
      TextView departmentView = rootView.findViewById(id);
      if (departmentView == null) {
        break missingId;
      }

      id = 2131297778;
      TextView doctorView = rootView.findViewById(id);
      if (doctorView == null) {
        break missingId;
      }

      id = 2131297886;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = 2131297954;
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ListItemBinding((RelativeLayout) rootView, actionView, avatarView, contentView,
          iconView, headLayout, extraLayout, extraLayout2, statusIcon, layoutPrice, timeView,
          titleView, nameView, countGrop, countView, departmentView, doctorView, priceView,
          dateView, tvTitle);
    }
    // getResourceName turns the id into a name of the form package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, then added by hand when asked, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.list_item_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public RelativeLayout getRoot() {
    return rootView;
  }
}
