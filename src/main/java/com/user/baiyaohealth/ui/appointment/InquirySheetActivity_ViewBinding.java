/*
 * Binds the views of the InquirySheetActivity layout to the target's fields, looking each one up
 * by resource id in the source view. ButterKnife's Utils throws an exception naming the quoted
 * field when a view is missing or has the wrong type. Eight of the views also get a debounced
 * click listener, and every one of those listeners forwards to the target's single onViewClicked
 * method. That method therefore has to tell clicks apart by the view it receives. The clickable
 * views are kept in private fields of the binding, and unbind does nothing.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.user.baiyaohealth.R;

public class InquirySheetActivity_ViewBinding implements Unbinder {
    /**
     * Each of these holds the view that received a click listener in the constructor, one per
     * clickable field of the target.
     */
    private View tvHistoryView;
    private View tvAllergyView;
    private View rlAllergyView;
    private View rlHistoryView;
    private View ivAddTongueView;
    private View ivAddFaceView;
    private View ivAddTakerView;
    private View tvSubmitView;

    /**
     * Lookups run top to bottom. The first missing or mistyped view throws at that point, so
     * fields bound after it stay unset on the target.
     */
    public InquirySheetActivity_ViewBinding(final InquirySheetActivity target, View source) {
        target.tvHistoryTip = Utils.findRequiredViewAsType(source, 2131297950, "field 'tvHistoryTip'", TextView.class);
        // The lookup and the cast are split so that the same untyped view can be stored as the
        // typed field and also get the listener. The description names both the field and the
        // method, so an error covers both uses.
        View view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        this.tvHistoryView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // rapid double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing the clicked view lets onViewClicked branch on its id.
                target.onViewClicked(v);
            }
        });
        target.tvTongueTip = Utils.findRequiredViewAsType(source, 2131298187, "field 'tvTongueTip'", TextView.class);
        target.tvFaceTip = Utils.findRequiredViewAsType(source, 2131297909, "field 'tvFaceTip'", TextView.class);
        target.tvAllergyTip = Utils.findRequiredViewAsType(source, 2131297768, "field 'tvAllergyTip'", TextView.class);
        // tvAllergy forwards to the same handler as tvHistory, so onViewClicked may receive either
        // id.
        View view2 = Utils.findRequiredView(source, R.id.tv_allergy, "field 'tvAllergy' and method 'onViewClicked'");
        target.tvAllergy = Utils.castView(view2, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
        this.tvAllergyView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSickInfos = Utils.findRequiredViewAsType(source, 2131296990, "field 'llSickInfos'", LinearLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, 2131297710, "field 'topLayout'", LinearLayout.class);
        // rlAllergy also forwards to onViewClicked, so a tap on this row and a tap on tvAllergy
        // arrive with different ids.
        View view3 = Utils.findRequiredView(source, R.id.rl_allergy, "field 'rlAllergy' and method 'onViewClicked'");
        target.rlAllergy = Utils.castView(view3, R.id.rl_allergy, "field 'rlAllergy'", RelativeLayout.class);
        this.rlAllergyView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlHistory is handled the same way: its id and tvHistory's id both reach onViewClicked.
        View view4 = Utils.findRequiredView(source, R.id.rl_history, "field 'rlHistory' and method 'onViewClicked'");
        target.rlHistory = Utils.castView(view4, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
        this.rlHistoryView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // lineAllergy is bound as a plain View with no type check, because the target field is
        // typed as View.
        target.lineAllergy = Utils.findRequiredView(source, 2131296838, "field 'lineAllergy'");
        target.tongueRv = Utils.findRequiredViewAsType(source, 2131297703, "field 'tongueRv'", RecyclerView.class);
        // The three add buttons for tongue, face and taker photos forward to onViewClicked like
        // the other clickable views.
        View view5 = Utils.findRequiredView(source, R.id.iv_add_tongue, "field 'ivAddTongue' and method 'onViewClicked'");
        target.ivAddTongue = Utils.castView(view5, R.id.iv_add_tongue, "field 'ivAddTongue'", ImageView.class);
        this.ivAddTongueView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTongue = Utils.findRequiredViewAsType(source, 2131297002, "field 'llTongue'", LinearLayout.class);
        target.faceRv = Utils.findRequiredViewAsType(source, 2131296590, "field 'faceRv'", RecyclerView.class);
        View view6 = Utils.findRequiredView(source, R.id.iv_add_face, "field 'ivAddFace' and method 'onViewClicked'");
        target.ivAddFace = Utils.castView(view6, R.id.iv_add_face, "field 'ivAddFace'", ImageView.class);
        this.ivAddFaceView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llFace = Utils.findRequiredViewAsType(source, 2131296900, "field 'llFace'", LinearLayout.class);
        target.photoRv = Utils.findRequiredViewAsType(source, 2131297132, "field 'photoRv'", RecyclerView.class);
        View view7 = Utils.findRequiredView(source, R.id.iv_add_taker, "field 'ivAddTaker' and method 'onViewClicked'");
        target.ivAddTaker = Utils.castView(view7, R.id.iv_add_taker, "field 'ivAddTaker'", ImageView.class);
        this.ivAddTakerView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llPhoto = Utils.findRequiredViewAsType(source, 2131296963, "field 'llPhoto'", LinearLayout.class);
        // Submit goes through the same onViewClicked entry point, so the debounce also guards
        // against a double submission from one quick double tap.
        View view8 = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view8, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.tvSubmitView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mEtDescribe is bound last. If it is missing, the exception comes after all eight
        // listeners have already been attached.
        target.mEtDescribe = Utils.findRequiredViewAsType(source, 2131296574, "field 'mEtDescribe'", EditText.class);
    }

    /**
     * Nothing is cleared here, so the target keeps its view references and the listeners stay
     * attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
