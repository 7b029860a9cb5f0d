/*
 * Finds the view with the reg_button ID in the footer row and assigns it to the footer holder's
 * regButton field as a TextView. A missing view makes the lookup throw.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BookDoctorAdapter$ViewHolderFoot_ViewBinding implements Unbinder {
  public BookDoctorAdapter$ViewHolderFoot_ViewBinding(BookDoctorAdapter.ViewHolderFoot target,
      View source) {
    target.regButton = Utils.findRequiredViewAsType(source, R.id.reg_button, "field 'regButton'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
