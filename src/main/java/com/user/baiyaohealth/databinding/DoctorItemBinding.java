/*
 * Holds typed references to the twenty-four child views of the doctor_item layout: an icon, three
 * LinearLayout containers and twenty TextViews. inflate builds the layout and hands the root to
 * bind. bind looks up each child by id in a fixed order and creates the holder through the private
 * constructor only after every lookup has succeeded. Because findViewById searches the whole
 * subtree, a child may sit inside any of the containers. The root must be a LinearLayout.
 */
package com.user.baiyaohealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.baiyaohealth.R;

public final class DoctorItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * The containers are found and checked like the leaf views, so a missing container stops bind
   * just as a missing TextView does.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView patientText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView detailText;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the public
   * fields is ever null.
   */
  private DoctorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout footerLayout, @NonNull TextView nameText, @NonNull TextView titleText,
      @NonNull TextView hospitalText, @NonNull TextView departmentText,
      @NonNull TextView priceText, @NonNull TextView timeText, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView remarkText, @NonNull TextView addressText, @NonNull TextView phoneText,
      @NonNull TextView patientText, @NonNull TextView ageText, @NonNull TextView genderText,
      @NonNull TextView idText, @NonNull TextView reasonText, @NonNull TextView feeText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.titleText = titleText;
    this.hospitalText = hospitalText;
    this.departmentText = departmentText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.remarkText = remarkText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.patientText = patientText;
    this.ageText = ageText;
    this.genderText = genderText;
    this.idText = idText;
    this.reasonText = reasonText;
    this.feeText = feeText;
    this.detailText = detailText;
  }

  @NonNull
  public LinearLayout getRoot() {
    // This is the view passed to bind; when inflate was used, it is the freshly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static DoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, which is
    // what bind needs to search from.
    View root = inflater.inflate(R.layout.doctor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // After an optional addView, the root is still searched, so the same lookups apply whether or
    // not it was attached.
    return bind(root);
  }

  @NonNull
  public static DoctorItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every lookup stores its id in id before the search, so on a break the label exits with the
    // failing id still set, and the code after the block reports it.
    missingId: {
      id = R.id.icon_image;
      // Lookups run in a fixed order and the first missing id stops the search. If several views
      // are missing, only the earliest one in this sequence is reported.
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The field is filled from whatever view carries the tv_cancel id; the text set through it
      // appears in that view.
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hospital_text;
      TextView hospitalText = rootView.findViewById(id);
      if (hospitalText == null) {
        break missingId;
      }

      id = R.id.department_text;
      TextView departmentText = rootView.findViewById(id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.patient_text;
      TextView patientText = rootView.findViewById(id);
      if (patientText == null) {
        break missingId;
      }

      id = R.id.age_text;
      TextView ageText = rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.fee_text;
      TextView feeText = rootView.findViewById(id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; a different root type throws
      // ClassCastException here, not the missing-view error below.
      return new DoctorItemBinding((LinearLayout) rootView, iconImage, headerLayout, contentLayout,
          footerLayout, nameText, titleText, hospitalText, departmentText, priceText, timeText,
          dateText, statusText, cancelText, confirmText, remarkText, addressText, phoneText,
          patientText, ageText, genderText, idText, reasonText, feeText, detailText);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view that failed. For example, if every view up to fee_text resolves but detail_text does
    // not, the message names detail_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
