/*
 * Wires UpLoadTakerActivity's view fields to the views found by id under the source view, and
 * gives eight of them click listeners that forward to onViewClicked. unbind later sets the same
 * fields back to null and detaches those listeners, and it may run only once.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b;

import com.user.baiyaohealth.R;

public class UpLoadTakerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private UpLoadTakerActivity target;

  /**
   * Clickable views are also held here only so unbind can remove their listeners.
   */
  private View viewSelectMedical;

  private View viewAdderss;

  private View viewInfos;

  private View viewAdderssDetail;

  private View viewUpload;

  private View viewAddTaker;

  private View viewPhoto;

  private View viewRegButton;

  /**
   * Plain fields are assigned directly from source. A clickable view is kept in a local, assigned
   * to the activity's field as its declared type, remembered in this class and given a listener
   * that passes the clicked view to onViewClicked.
   */
  @UiThread
  public UpLoadTakerActivity_ViewBinding(final UpLoadTakerActivity target, View source) {
    this.target = target;

    View view;
    target.ivNext1 = b.a(source, R.id.iv_next1, "field 'ivNext1'", ImageView.class);
    // A tap here opens the pharmacy picker or reloads pharmacies, depending on whether any have
    // loaded.
    view = b.a(source, R.id.rl_select_medical, "field 'rlSelectMedical' and method 'onViewClicked'");
    target.rlSelectMedical = b.b(view, R.id.rl_select_medical, "field 'rlSelectMedical'", RelativeLayout.class);
    viewSelectMedical = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = b.a(source, R.id.rl_adderss, "field 'rlAdderss' and method 'onViewClicked'");
    target.rlAdderss = b.b(view, R.id.rl_adderss, "field 'rlAdderss'", RelativeLayout.class);
    viewAdderss = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLocal = b.a(source, R.id.iv_local, "field 'ivLocal'", ImageView.class);
    target.tvName = b.a(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = b.a(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // rl_infos, rl_adderss_detail and ll_photo also forward to onViewClicked, which has no case
    // for their ids.
    view = b.a(source, R.id.rl_infos, "field 'rlInfos' and method 'onViewClicked'");
    target.rlInfos = b.b(view, R.id.rl_infos, "field 'rlInfos'", RelativeLayout.class);
    viewInfos = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdderss = b.a(source, R.id.tv_adderss, "field 'tvAdderss'", TextView.class);
    view = b.a(source, R.id.rl_adderss_detail, "field 'rlAdderssDetail' and method 'onViewClicked'");
    target.rlAdderssDetail = b.b(view, R.id.rl_adderss_detail, "field 'rlAdderssDetail'", RelativeLayout.class);
    viewAdderssDetail = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCamera = b.a(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivNext = b.a(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view = b.a(source, R.id.rl_upload, "field 'rlUpload' and method 'onViewClicked'");
    target.rlUpload = b.b(view, R.id.rl_upload, "field 'rlUpload'", RelativeLayout.class);
    viewUpload = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = b.a(source, R.id.iv_add_taker, "field 'ivAddTaker' and method 'onViewClicked'");
    target.ivAddTaker = b.b(view, R.id.iv_add_taker, "field 'ivAddTaker'", ImageView.class);
    viewAddTaker = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = b.a(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
    target.llPhoto = b.b(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    viewPhoto = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = b.a(source, R.id.reg_button, "field 'regButton' and method 'onViewClicked'");
    target.regButton = b.b(view, R.id.reg_button, "field 'regButton'", TextView.class);
    viewRegButton = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are display-only and get no listeners.
    target.llShadow = b.a(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
    target.photoRv = b.a(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
    target.tvShopPhone = b.a(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    target.tvShopName = b.a(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rlShopAdderssDetail = b.a(source, R.id.rl_shop_adderss_detail, "field 'rlShopAdderssDetail'", RelativeLayout.class);
    target.tvShopAdderss = b.a(source, R.id.tv_shop_adderss, "field 'tvShopAdderss'", TextView.class);
  }

  /**
   * Clears the target first, so a second call finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    UpLoadTakerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNext1 = null;
    target.rlSelectMedical = null;
    target.rlAdderss = null;
    target.ivLocal = null;
    target.tvName = null;
    target.tvPhone = null;
    target.rlInfos = null;
    target.tvAdderss = null;
    target.rlAdderssDetail = null;
    target.ivCamera = null;
    target.ivNext = null;
    target.rlUpload = null;
    target.ivAddTaker = null;
    target.llPhoto = null;
    target.regButton = null;
    target.llShadow = null;
    target.photoRv = null;
    target.tvShopPhone = null;
    target.tvShopName = null;
    target.rlShopAdderssDetail = null;
    target.tvShopAdderss = null;

    // Each anonymous listener holds the activity as target, so removing them stops the views from
    // referencing it.
    viewSelectMedical.setOnClickListener(null);
    viewSelectMedical = null;
    viewAdderss.setOnClickListener(null);
    viewAdderss = null;
    viewInfos.setOnClickListener(null);
    viewInfos = null;
    viewAdderssDetail.setOnClickListener(null);
    viewAdderssDetail = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewAddTaker.setOnClickListener(null);
    viewAddTaker = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
    viewRegButton.setOnClickListener(null);
    viewRegButton = null;
  }
}
