/*
 * Wires MoreInfosActivity to its layout. The constructor looks up each view in source, casts it,
 * stores it in the activity's fields and, for each clickable row or button, installs a debouncing
 * listener that forwards the click to onViewClicked. The clickable views are also kept in this
 * object's own fields, so that unbind can detach their listeners after the activity's fields have
 * been cleared. unbind clears everything once, and calling it a second time throws.
 */
package com.user.baiyaohealth.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.LastInputEditText;

public class MoreInfosActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound/unbound flag: unbind sets it to null, and a later unbind call sees
   * null and throws.
   */
  private MoreInfosActivity target;

  /**
   * These references are separate from the activity's fields because unbind nulls the activity's
   * fields first and then still needs the views to remove their listeners.
   */
  private View viewRlName;

  private View viewRlBirthday;

  private View viewRlSex;

  private View viewRlPhone;

  private View viewRlHospital;

  private View viewRlRoom;

  private View viewRlRoomNum;

  private View viewRlDoctor;

  private View viewRlTakerDate;

  private View viewRlTaker;

  private View viewRlResult;

  private View viewTvJump;

  private View viewTvNext;

  /**
   * findRequiredView and findRequiredViewAsType fail with an exception that includes the given
   * description when an id is missing from source or the view has the wrong type, so a layout
   * missing any of these ids stops binding right here.
   */
  public MoreInfosActivity_ViewBinding(final MoreInfosActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that the same view can be stored in the activity field,
    // kept in the local field and given a listener.
    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", LastInputEditText.class);
    // For clickable views the lookup and the cast are split, so the uncast view can be kept for
    // unbind and the typed view assigned to the activity.
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    viewRlName = view;
    // The debouncing listener drops a click that arrives shortly after another, so a fast double
    // tap calls onViewClicked only once; all thirteen clickable views share the same onViewClicked
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.ivNext3 = Utils.findRequiredViewAsType(source, R.id.iv_next3, "field 'ivNext3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    viewRlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivNext4 = Utils.findRequiredViewAsType(source, R.id.iv_next4, "field 'ivNext4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    viewRlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    viewRlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'etHospital'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_hospital, "field 'rlHospital' and method 'onViewClicked'");
    target.rlHospital = Utils.castView(view, R.id.rl_hospital, "field 'rlHospital'", RelativeLayout.class);
    viewRlHospital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_room, "field 'rlRoom' and method 'onViewClicked'");
    target.rlRoom = Utils.castView(view, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
    viewRlRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRoomNum = Utils.findRequiredViewAsType(source, R.id.et_room_num, "field 'etRoomNum'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_room_num, "field 'rlRoomNum' and method 'onViewClicked'");
    target.rlRoomNum = Utils.castView(view, R.id.rl_room_num, "field 'rlRoomNum'", RelativeLayout.class);
    viewRlRoomNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDoctor = Utils.findRequiredViewAsType(source, R.id.et_doctor, "field 'etDoctor'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_doctor, "field 'rlDoctor' and method 'onViewClicked'");
    target.rlDoctor = Utils.castView(view, R.id.rl_doctor, "field 'rlDoctor'", RelativeLayout.class);
    viewRlDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlTakerDate is bound before tvTakerDate; the order of assignments does not matter, because
    // every binding in the constructor finishes before any click can be handled.
    view = Utils.findRequiredView(source, R.id.rl_taker_date, "field 'rlTakerDate' and method 'onViewClicked'");
    target.rlTakerDate = Utils.castView(view, R.id.rl_taker_date, "field 'rlTakerDate'", RelativeLayout.class);
    viewRlTakerDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTakerDate = Utils.findRequiredViewAsType(source, R.id.tv_taker_date, "field 'tvTakerDate'", TextView.class);
    target.etTaker = Utils.findRequiredViewAsType(source, R.id.et_taker, "field 'etTaker'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_taker, "field 'rlTaker' and method 'onViewClicked'");
    target.rlTaker = Utils.castView(view, R.id.rl_taker, "field 'rlTaker'", RelativeLayout.class);
    viewRlTaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_result, "field 'rlResult' and method 'onViewClicked'");
    target.rlResult = Utils.castView(view, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
    viewRlResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    viewTvJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so that the field can be cleared before any other work
    // is done.
    MoreInfosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field that the constructor assigned, so the activity keeps no references to
    // views after unbind.
    target.etName = null;
    target.rlName = null;
    target.tvBirthday = null;
    target.ivNext3 = null;
    target.rlBirthday = null;
    target.tvSex = null;
    target.ivNext4 = null;
    target.rlSex = null;
    target.etPhone = null;
    target.rlPhone = null;
    target.etHospital = null;
    target.rlHospital = null;
    target.etRoom = null;
    target.rlRoom = null;
    target.etRoomNum = null;
    target.rlRoomNum = null;
    target.etDoctor = null;
    target.rlDoctor = null;
    target.rlTakerDate = null;
    target.tvTakerDate = null;
    target.etTaker = null;
    target.rlTaker = null;
    target.rlResult = null;
    target.etResult = null;
    target.tvJump = null;
    target.tvNext = null;

    // Each anonymous listener captured the final target parameter, so removing the listeners is
    // what stops the views from holding the activity after unbind.
    viewRlName.setOnClickListener(null);
    viewRlName = null;
    viewRlBirthday.setOnClickListener(null);
    viewRlBirthday = null;
    viewRlSex.setOnClickListener(null);
    viewRlSex = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
    viewRlHospital.setOnClickListener(null);
    viewRlHospital = null;
    viewRlRoom.setOnClickListener(null);
    viewRlRoom = null;
    viewRlRoomNum.setOnClickListener(null);
    viewRlRoomNum = null;
    viewRlDoctor.setOnClickListener(null);
    viewRlDoctor = null;
    viewRlTakerDate.setOnClickListener(null);
    viewRlTakerDate = null;
    viewRlTaker.setOnClickListener(null);
    viewRlTaker = null;
    viewRlResult.setOnClickListener(null);
    viewRlResult = null;
    viewTvJump.setOnClickListener(null);
    viewTvJump = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
