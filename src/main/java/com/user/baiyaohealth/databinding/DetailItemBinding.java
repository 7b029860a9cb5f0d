/*
 * Looks up the child views of the detail item layout by numeric resource id and holds typed
 * references to them. inflate builds the layout and passes its root to bind, which checks every
 * required child in a fixed order and throws on the first one that is absent. Of the 26 views bind
 * finds, 10 are kept as public final fields; the rest must exist but are not stored.
 */
package com.user.baiyaohealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.user.baiyaohealth.R;

public final class DetailItemBinding {
  /**
   * Public fields are assigned once by the private constructor, and a binding can only be obtained
   * through bind or inflate.
   */
  public final TextView addressView;

  public final TextView dateView;

  public final TextView departmentView;

  public final TextView doctorView;

  public final TextView priceView;

  public final TextView remarkView;

  public final TextView statusView;

  public final TextView subtitleView;

  public final TextView timeView;

  public final TextView titleView;

  /**
   * The layout root, cast from the view passed to bind and exposed through getRoot.
   */
  private final RelativeLayout rootView;

  /**
   * Receives every view bind looked up, in lookup order, but stores only those that have public
   * fields.
   */
  private DetailItemBinding(RelativeLayout rootView, TextView titleView, TextView actionView,
      TextView addressView, TextView contentView, TextView dateView, ImageView iconView,
      TextView priceTitle, TextView remarkTitle, TextView statusTitle, TextView addressTip,
      RelativeLayout layoutAddress, RelativeLayout layoutPrice, RelativeLayout layoutStatus,
      TextView timeView, TextView timeTitle, TextView doctorView, TextView doctorTitle,
      TextView departTitle, TextView departmentView, TextView statusView, TextView priceView,
      TextView subtitleView, TextView addressView2, TextView remarkView, TextView timeTip,
      TextView titleView2) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.dateView = dateView;
    this.departmentView = departmentView;
    this.doctorView = doctorView;
    this.priceView = priceView;
    this.remarkView = remarkView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  public static DetailItemBinding bind(View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; only a run in
    // which all 26 lookups succeed reaches the return.
    missingId: {
      id = 2131296395;
      // findViewById searches the subtree under rootView, including rootView itself. Its generic
      // result is cast to the declared type, so a view of another class fails with
      // ClassCastException.
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131296484;
      TextView actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      id = 2131296485;
      TextView addressView = rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      id = 2131296689;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131296690;
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = 2131296768;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131297123;
      TextView priceTitle = rootView.findViewById(id);
      if (priceTitle == null) {
        break missingId;
      }

      id = 2131297124;
      TextView remarkTitle = rootView.findViewById(id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = 2131297429;
      TextView statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      id = 2131297431;
      TextView addressTip = rootView.findViewById(id);
      if (addressTip == null) {
        break missingId;
      }

      id = 2131297517;
      RelativeLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = 2131297527;
      RelativeLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = 2131297539;
      RelativeLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = 2131297622;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = 2131297655;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = 2131297656;
      TextView doctorView = rootView.findViewById(id);
      if (doctorView == null) {
        break missingId;
      }

      id = 2131297657;
      TextView doctorTitle = rootView.findViewById(id);
      if (doctorTitle == null) {
        break missingId;
      }

      id = 2131297812;
      TextView departTitle = rootView.findViewById(id);
      if (departTitle == null) {
        break missingId;
      }

      id = 2131297954;
      TextView departmentView = rootView.findViewById(id);
      if (departmentView == null) {
        break missingId;
      }

      id = 2131297960;
      TextView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = 2131298046;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = 2131298067;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131298068;
      TextView addressView2 = rootView.findViewById(id);
      if (addressView2 == null) {
        break missingId;
      }

      id = 2131298078;
      TextView remarkView = rootView.findViewById(id);
      if (remarkView == null) {
        break missingId;
      }

      id = 2131298127;
      TextView timeTip = rootView.findViewById(id);
      if (timeTip == null) {
        break missingId;
      }

      id = 2131298199;
      TextView titleView2 = rootView.findViewById(id);
      if (titleView2 == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a RelativeLayout.
      return new DetailItemBinding((RelativeLayout) rootView, titleView, actionView,
          addressView, contentView, dateView, iconView, priceTitle, remarkTitle, statusTitle,
          addressTip, layoutAddress, layoutPrice, layoutStatus, timeView, timeTitle, doctorView,
          doctorTitle, departTitle, departmentView, statusView, priceView, subtitleView,
          addressView2, remarkView, timeTip, titleView2);
    }
    // Turns the failing id into its resource name for the message. The local string shares the
    // label's name, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  public static DetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and adds the root by hand, so the binding wraps the layout root
    // rather than the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.detail_item_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same view that was passed to bind, as a RelativeLayout.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }
}
