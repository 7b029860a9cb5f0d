/*
 * Wires UserInfosActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. The four clickable rows are found once, then used both for
 * their field and for a click listener that forwards to onViewClicked. unbind reverses this once:
 * it nulls the fields and detaches the listeners, and a second call throws.
 */
package com.user.baiyaohealth.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.LastInputEditText;

/**
 * Binds UserInfosActivity's views and sends clicks on the birthday, sex, phone and avatar rows
 * to onViewClicked. It keeps the four row views so unbind can remove their listeners.
 */
public class UserInfosActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. Its null value marks the binding as already released.
     */
    private UserInfosActivity target;
    private View rlAvatarView;
    private View rlPhoneView;
    private View rlBirthdayView;
    private View rlSexView;

    /**
     * A view missing from source makes the lookup fail with the given field description. Casting
     * to the wrong type fails the same way, so the layout must contain every id used here.
     */
    public UserInfosActivity_ViewBinding(UserInfosActivity target, View source) {
        this.target = target;

        View view;
        target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", LastInputEditText.class);
        target.rlIdcard = Utils.findRequiredViewAsType(source, R.id.rl_idcard, "field 'rlIdcard'", RelativeLayout.class);
        target.etInsurance = Utils.findRequiredViewAsType(source, R.id.et_insurance, "field 'etInsurance'", LastInputEditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", LastInputEditText.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        // The row is fetched as a plain View and then cast. The same instance feeds the field, the
        // listener and rlBirthdayView, which unbind needs in order to detach the listener later.
        view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
        target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
        rlBirthdayView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
        target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
        rlSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        rlPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
        target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        rlAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Must be called at most once, after which the activity's view fields are all null.
     */
    @Override
    public void unbind() {
        UserInfosActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding is marked cleared before any field is touched, so the guard above rejects a
        // repeated call.
        this.target = null;

        target.etIdcard = null;
        target.rlIdcard = null;
        target.etInsurance = null;
        target.etName = null;
        target.rlName = null;
        target.tvBirthday = null;
        target.rlBirthday = null;
        target.tvSex = null;
        target.rlSex = null;
        target.tvPhone = null;
        target.rlPhone = null;
        target.ivAvatar = null;
        target.rlAvatar = null;

        // Detaching each listener drops its reference to the activity held by the row view, and
        // the saved views are nulled afterwards.
        rlBirthdayView.setOnClickListener(null);
        rlBirthdayView = null;
        rlSexView.setOnClickListener(null);
        rlSexView = null;
        rlPhoneView.setOnClickListener(null);
        rlPhoneView = null;
        rlAvatarView.setOnClickListener(null);
        rlAvatarView = null;
    }
}
