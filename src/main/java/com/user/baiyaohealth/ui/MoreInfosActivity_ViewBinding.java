/*
 * Connects MoreInfosActivity's 26 annotated fields to views under a given root and forwards clicks
 * on 13 of them to the one onViewClicked handler. The constructor does all lookups in order; any
 * missing id or wrong class throws at that point and leaves the later fields unset. unbind nulls
 * every activity field and detaches the 13 listeners, and a second call throws.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
   * Activity being bound. unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private MoreInfosActivity target;
  /**
   * One field per clickable view, thirteen in all, kept only so unbind can detach each listener.
   * Views that are not clicked are stored only on the activity.
   */
  private View nameView;
  private View birthdayView;
  private View sexView;
  private View phoneView;
  private View hospitalView;
  private View roomView;
  private View roomNumView;
  private View doctorView;
  private View takerDateView;
  private View takerView;
  private View resultView;
  private View jumpView;
  private View nextView;

  /**
   * Must run on the UI thread, since it touches views and sets listeners.
   */
  @UiThread
  public MoreInfosActivity_ViewBinding(final MoreInfosActivity target, View source) {
    this.target = target;

    View view;
    // The text inputs must be LastInputEditText in the layout; the typed lookup throws if the
    // class differs.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", LastInputEditText.class);
    // Rows are fetched as plain Views first because each is both a field and a click source. The
    // description names both, so a failure message points at the field and the handler.
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    nameView = view;
    // The listener captures target, so this view reaches the activity until unbind clears it. The
    // debouncing base class drops taps that follow one another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The birthday text view is bound without a listener; the activity only writes the picker
    // result into it and reads it back.
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.ivNext3 = Utils.findRequiredViewAsType(source, R.id.iv_next3, "field 'ivNext3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivNext4 = Utils.findRequiredViewAsType(source, R.id.iv_next4, "field 'ivNext4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    sexView = view;
    // The sex row is wired the same way; onViewClicked tells the rows apart only by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'etHospital'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_hospital, "field 'rlHospital' and method 'onViewClicked'");
    target.rlHospital = Utils.castView(view, R.id.rl_hospital, "field 'rlHospital'", RelativeLayout.class);
    hospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_room, "field 'rlRoom' and method 'onViewClicked'");
    target.rlRoom = Utils.castView(view, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
    roomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRoomNum = Utils.findRequiredViewAsType(source, R.id.et_room_num, "field 'etRoomNum'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_room_num, "field 'rlRoomNum' and method 'onViewClicked'");
    target.rlRoomNum = Utils.castView(view, R.id.rl_room_num, "field 'rlRoomNum'", RelativeLayout.class);
    roomNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDoctor = Utils.findRequiredViewAsType(source, R.id.et_doctor, "field 'etDoctor'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_doctor, "field 'rlDoctor' and method 'onViewClicked'");
    target.rlDoctor = Utils.castView(view, R.id.rl_doctor, "field 'rlDoctor'", RelativeLayout.class);
    doctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the row is bound before its text view, the reverse of the birthday row. The order does
    // not matter, because each lookup is independent.
    view = Utils.findRequiredView(source, R.id.rl_taker_date, "field 'rlTakerDate' and method 'onViewClicked'");
    target.rlTakerDate = Utils.castView(view, R.id.rl_taker_date, "field 'rlTakerDate'", RelativeLayout.class);
    takerDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTakerDate = Utils.findRequiredViewAsType(source, R.id.tv_taker_date, "field 'tvTakerDate'", TextView.class);
    target.etTaker = Utils.findRequiredViewAsType(source, R.id.et_taker, "field 'etTaker'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_taker, "field 'rlTaker' and method 'onViewClicked'");
    target.rlTaker = Utils.castView(view, R.id.rl_taker, "field 'rlTaker'", RelativeLayout.class);
    takerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_result, "field 'rlResult' and method 'onViewClicked'");
    target.rlResult = Utils.castView(view, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
    resultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", LastInputEditText.class);
    // The two bottom buttons are bound as TextView. Both reach the same handler, which sends jump
    // and next to AddMedicineActivity by different paths.
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the activity's fields can still be cleared after this.target is
    // nulled.
    MoreInfosActivity target = this.target;
    // Only the first call gets past this check, because it sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field is nulled so the activity no longer points at views from the old
    // layout.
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

    // Each listener is removed before its reference is dropped. The listeners captured target, so
    // a view kept alive elsewhere would otherwise still reach the activity.
    nameView.setOnClickListener(null);
    nameView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    hospitalView.setOnClickListener(null);
    hospitalView = null;
    roomView.setOnClickListener(null);
    roomView = null;
    roomNumView.setOnClickListener(null);
    roomNumView = null;
    doctorView.setOnClickListener(null);
    doctorView = null;
    takerDateView.setOnClickListener(null);
    takerDateView = null;
    takerView.setOnClickListener(null);
    takerView = null;
    resultView.setOnClickListener(null);
    resultView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
