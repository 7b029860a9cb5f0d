/*
 * Binds the head row's holder to its layout by finding each required view by id and assigning it
 * to the matching field of the target. The shop views come first, then the user's address and
 * delivery-limit views. A missing id, or a view of another class than requested, throws during
 * construction, so a layout change must keep every id listed here. unbind does nothing to the
 * fields.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SelectPharmacyAdapter$ViewHolderHead_ViewBinding implements Unbinder {
  public SelectPharmacyAdapter$ViewHolderHead_ViewBinding(final SelectPharmacyAdapter.ViewHolderHead target,
                                                          View source) {
    target.rlSelectMedicalShop = Utils.findRequiredViewAsType(source, R.id.rlSelectMedicalShop, "field 'rlSelectMedicalShop'", RelativeLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tvShopPhone, "field 'tvShopPhone'", TextView.class);
    // rlShopInfos and rlInfos are bound as LinearLayouts despite their prefix, so those layout ids
    // must be LinearLayouts.
    target.rlShopInfos = Utils.findRequiredViewAsType(source, R.id.rlShopInfos, "field 'rlShopInfos'", LinearLayout.class);
    target.tvShopAdderss = Utils.findRequiredViewAsType(source, R.id.tvShopAdderss, "field 'tvShopAdderss'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", ImageView.class);
    target.rlShopAdderssDetail = Utils.findRequiredViewAsType(source, R.id.rlShopAdderssDetail, "field 'rlShopAdderssDetail'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.rlInfos = Utils.findRequiredViewAsType(source, R.id.rlInfos, "field 'rlInfos'", LinearLayout.class);
    target.tvAdderss = Utils.findRequiredViewAsType(source, R.id.tvAdderss, "field 'tvAdderss'", TextView.class);
    target.rlAdderssDetail = Utils.findRequiredViewAsType(source, R.id.rlAdderssDetail, "field 'rlAdderssDetail'", RelativeLayout.class);
    // Here rlAddAddress reads the id rlAddAddress, while the footer binding reads ll_add_address
    // for its add-address row.
    target.rlAddAddress = Utils.findRequiredViewAsType(source, R.id.rlAddAddress, "field 'rlAddAddress'", RelativeLayout.class);
    target.llDeliverLimit = Utils.findRequiredViewAsType(source, R.id.llDeliverLimit, "field 'llDeliverLimit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
