/*
 * Binds the upload activity's view fields and click handlers in the ButterKnife style. The
 * constructor looks up each view by id in the given root, casts it into the matching activity
 * field, and for eight clickable views installs a debouncing listener that forwards to
 * onViewClicked. Those eight views are also kept here so unbind can detach their listeners. unbind
 * clears every bound field and listener and throws if called a second time; the required lookups
 * throw when an id is absent from the layout.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class UpLoadTakerActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its being null marks the bindings as already released.
     */
    private com.user.baiyaohealth.ui.prescribe.UpLoadTakerActivity target;

    /**
     * The eight views with click listeners are kept only so unbind can remove those listeners.
     */
    private View selectMedicalView;
    private View adderssView;
    private View infosView;
    private View adderssDetailView;
    private View uploadView;
    private View addTakerView;
    private View photoView;
    private View regButtonView;

    public UpLoadTakerActivity_ViewBinding(final com.user.baiyaohealth.ui.prescribe.UpLoadTakerActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field for the exception raised when the view is missing
        // or of the wrong type.
        target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.iv_next1, "field 'ivNext1'", ImageView.class);
        // Clickable views are fetched untyped first so the same reference can be cast into the
        // field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_select_medical, "field 'rlSelectMedical' and method 'onViewClicked'");
        target.rlSelectMedical = Utils.castView(view, R.id.rl_select_medical, "field 'rlSelectMedical'", RelativeLayout.class);
        selectMedicalView = view;
        // The debouncing listener drops a click that follows another too closely, shared across
        // all such views, before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_adderss, "field 'rlAdderss' and method 'onViewClicked'");
        target.rlAdderss = Utils.castView(view, R.id.rl_adderss, "field 'rlAdderss'", RelativeLayout.class);
        adderssView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLocal = Utils.findRequiredViewAsType(source, R.id.iv_local, "field 'ivLocal'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // rl_infos is wired to onViewClicked, as are rl_adderss_detail and ll_photo below,
        // although that method's switch has no case for them.
        view = Utils.findRequiredView(source, R.id.rl_infos, "field 'rlInfos' and method 'onViewClicked'");
        target.rlInfos = Utils.castView(view, R.id.rl_infos, "field 'rlInfos'", RelativeLayout.class);
        infosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAdderss = Utils.findRequiredViewAsType(source, R.id.tv_adderss, "field 'tvAdderss'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_adderss_detail, "field 'rlAdderssDetail' and method 'onViewClicked'");
        target.rlAdderssDetail = Utils.castView(view, R.id.rl_adderss_detail, "field 'rlAdderssDetail'", RelativeLayout.class);
        adderssDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_upload, "field 'rlUpload' and method 'onViewClicked'");
        target.rlUpload = Utils.castView(view, R.id.rl_upload, "field 'rlUpload'", RelativeLayout.class);
        uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_taker, "field 'ivAddTaker' and method 'onViewClicked'");
        target.ivAddTaker = Utils.castView(view, R.id.iv_add_taker, "field 'ivAddTaker'", ImageView.class);
        addTakerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
        target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        photoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reg_button, "field 'regButton' and method 'onViewClicked'");
        target.regButton = Utils.castView(view, R.id.reg_button, "field 'regButton'", TextView.class);
        regButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are plain lookups with no listener.
        target.llShadow = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
        target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
        target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.rlShopAdderssDetail = Utils.findRequiredViewAsType(source, R.id.rl_shop_adderss_detail, "field 'rlShopAdderssDetail'", RelativeLayout.class);
        target.tvShopAdderss = Utils.findRequiredViewAsType(source, R.id.tv_shop_adderss, "field 'tvShopAdderss'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the target reachable for clearing after the field itself is nulled.
        com.user.baiyaohealth.ui.prescribe.UpLoadTakerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views so they are not held after unbinding.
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

        // Detaches each listener so the views no longer forward clicks to the released activity.
        selectMedicalView.setOnClickListener(null);
        selectMedicalView = null;
        adderssView.setOnClickListener(null);
        adderssView = null;
        infosView.setOnClickListener(null);
        infosView = null;
        adderssDetailView.setOnClickListener(null);
        adderssDetailView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;
        addTakerView.setOnClickListener(null);
        addTakerView = null;
        photoView.setOnClickListener(null);
        photoView = null;
        regButtonView.setOnClickListener(null);
        regButtonView = null;
    }
}
