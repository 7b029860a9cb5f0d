/*
 * Connects MyInfosFragment to its inflated layout. The constructor looks up each view by id,
 * checks and casts it to the field's type, and stores it on the fragment. For the fourteen
 * clickable views it also installs a debouncing listener that forwards to onViewClicked. Each
 * clickable view is kept in a private field here, so unbind can still reach it after the
 * fragment's fields are cleared. unbind must follow the constructor and run once: it nulls the
 * fragment's view fields, removes every listener, and throws on a second call.
 */
package com.user.baiyaohealth.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MyInfosFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private MyInfosFragment target;

  /**
   * These references are kept apart from the fragment's fields so unbind can detach listeners
   * after it has nulled the fragment; viewLlCollect has no fragment field at all and exists only
   * here.
   */
  private View viewIvRight;

  private View viewIvAvatar;

  private View viewLlEdit;

  private View viewLlTake;

  private View viewLlLogistics;

  private View viewLlPay;

  private View viewLlFinish;

  private View viewLlHealth;

  private View viewLlBl;

  private View viewLlTaker;

  private View viewLlDoctor;

  private View viewLlBook;

  private View viewLlLocal;

  private View viewLlCollect;

  /**
   * This touches views and sets listeners, so it must run on the main thread, as the annotation
   * requires.
   */
  @UiThread
  public MyInfosFragment_ViewBinding(final MyInfosFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class; the
    // quoted text only names the field in that error message.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For a clickable view, the lookup and the cast are split so the same View can be cast into
    // the field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // The debouncing listener ignores further clicks on debounced views until its posted reset
    // runs, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    viewIvAvatar = view;
    // The avatar gets the same forwarding listener as the rows; what a click on it does is decided
    // only by onViewClicked's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    viewLlEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each row pairs an icon that is only bound to a field with a row layout that also takes the
    // click.
    target.ivTake = Utils.findRequiredViewAsType(source, R.id.iv_take, "field 'ivTake'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_take, "field 'llTake' and method 'onViewClicked'");
    target.llTake = Utils.castView(view, R.id.ll_take, "field 'llTake'", LinearLayout.class);
    viewLlTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLogistics = Utils.findRequiredViewAsType(source, R.id.iv_logistics, "field 'ivLogistics'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_logistics, "field 'llLogistics' and method 'onViewClicked'");
    target.llLogistics = Utils.castView(view, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    viewLlLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    viewLlPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onViewClicked'");
    target.llFinish = Utils.castView(view, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    viewLlFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The taker row follows the same pattern: the icon is a plain field, and the layout gets the
    // forwarding listener.
    target.ivTaker = Utils.findRequiredViewAsType(source, R.id.iv_taker, "field 'ivTaker'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_taker, "field 'llTaker' and method 'onViewClicked'");
    target.llTaker = Utils.castView(view, R.id.ll_taker, "field 'llTaker'", LinearLayout.class);
    viewLlTaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDoctor = Utils.findRequiredViewAsType(source, R.id.iv_doctor, "field 'ivDoctor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_doctor, "field 'llDoctor' and method 'onViewClicked'");
    target.llDoctor = Utils.castView(view, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    viewLlDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBl = Utils.findRequiredViewAsType(source, R.id.iv_bl, "field 'ivBl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bl, "field 'llBl' and method 'onViewClicked'");
    target.llBl = Utils.castView(view, R.id.ll_bl, "field 'llBl'", LinearLayout.class);
    viewLlBl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'ivBook'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_book, "field 'llBook' and method 'onViewClicked'");
    target.llBook = Utils.castView(view, R.id.ll_book, "field 'llBook'", LinearLayout.class);
    viewLlBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHealth = Utils.findRequiredViewAsType(source, R.id.iv_health, "field 'ivHealth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_health, "field 'llHealth' and method 'onViewClicked'");
    target.llHealth = Utils.castView(view, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    viewLlHealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The address row is the last one that has both an icon field and a clickable layout field on
    // the fragment.
    target.ivLocal = Utils.findRequiredViewAsType(source, R.id.iv_local, "field 'ivLocal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_local, "field 'llLocal' and method 'onViewClicked'");
    target.llLocal = Utils.castView(view, R.id.ll_local, "field 'llLocal'", LinearLayout.class);
    viewLlLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_collect is only clicked and has no field on the fragment, so it is looked up without a
    // cast and never assigned to the target.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Any subclass that overrides unbind must call this version, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyInfosFragment target = this.target;
    // The target is nulled right after this check, so a second unbind finds null and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy is used for the rest of the method, because the field is already cleared
    // here.
    this.target = null;

    // After these assignments the fragment's view fields stay null until a new binding object is
    // built.
    target.btnLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.layoutHead = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.llEdit = null;
    target.ivTake = null;
    target.llTake = null;
    target.ivLogistics = null;
    target.llLogistics = null;
    target.ivPay = null;
    target.llPay = null;
    target.ivFinish = null;
    target.llFinish = null;
    target.ivTaker = null;
    target.llTaker = null;
    target.ivDoctor = null;
    target.llDoctor = null;
    target.ivBl = null;
    target.llBl = null;
    target.ivBook = null;
    target.llBook = null;
    target.ivHealth = null;
    target.llHealth = null;
    target.ivLocal = null;
    target.llLocal = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // anonymous listener, which captures the fragment.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewLlEdit.setOnClickListener(null);
    viewLlEdit = null;
    viewLlTake.setOnClickListener(null);
    viewLlTake = null;
    viewLlLogistics.setOnClickListener(null);
    viewLlLogistics = null;
    viewLlPay.setOnClickListener(null);
    viewLlPay = null;
    viewLlFinish.setOnClickListener(null);
    viewLlFinish = null;
    viewLlTaker.setOnClickListener(null);
    viewLlTaker = null;
    viewLlDoctor.setOnClickListener(null);
    viewLlDoctor = null;
    viewLlBl.setOnClickListener(null);
    viewLlBl = null;
    viewLlBook.setOnClickListener(null);
    viewLlBook = null;
    viewLlHealth.setOnClickListener(null);
    viewLlHealth = null;
    viewLlLocal.setOnClickListener(null);
    viewLlLocal = null;
    // ll_collect is cleared only here, because it has no fragment field among those nulled above.
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
  }
}
