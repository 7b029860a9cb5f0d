/*
 * Shows a list of doctors, one row per DoctorBean, on top of BaseQuickAdapter. For each row,
 * convert wraps the row view in a holder, fills it from the bean and hides the bottom divider on
 * the first row only. Tapping the consult button caches the doctor's name and avatar in RongIM and
 * opens a private chat keyed by the doctor's uuid. Tapping the left area opens the doctor detail
 * screen. The context passed to the constructor is used for both of these navigations.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.ui.doctor.DoctorDetailActivity;
import com.user.baiyaohealth.util.ImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class MyDoctorListAdapter extends BaseQuickAdapter<DoctorBean, BaseViewHolder> {
    /**
     * Used to start the chat and detail screens from the click handlers.
     */
    private Context context;

    public MyDoctorListAdapter(Context context) {
        super(R.layout.my_doctor_list_adapter_docotr_view_holder);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DoctorBean item) {

        View view = holder.itemView;
        // A new holder is built on every call, so the views are looked up again each time a row is
        // bound.
        DocotrViewHolder docotrViewHolder = new DocotrViewHolder(view);

        docotrViewHolder.bind(item);

        // The first item has no bottom divider
        if (holder.getAdapterPosition() == 0) {
            // Both branches set visibility because row views are reused: position 0 hides the
            // divider, while position 3 shows it.
            docotrViewHolder.viewBottom.setVisibility(View.GONE);
        } else {
            docotrViewHolder.viewBottom.setVisibility(View.VISIBLE);
        }
    }

    public class DocotrViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;
        @BindView(R.id.tv_department)
        TextView tvDepartment;
        @BindView(R.id.tv_attend)
        TextView tvAttend;
        @BindView(R.id.tv_consult)
        TextView tvConsult;
        @BindView(R.id.view_bottom)
        View viewBottom;
        @BindView(R.id.ll_left)
        View llLeft;

        DocotrViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(DoctorBean item) {
            tvName.setText(item.getUserName());
            tvPosition.setText(item.getClinicalJobName());
            tvHospital.setText(item.getHospitalName());

            // Writing an empty string clears text left over from the previous item shown in a
            // reused row.
            if (!TextUtils.isEmpty(item.getDeptName())) {
                tvDepartment.setText(item.getDeptName());
            } else {
                tvDepartment.setText("");
            }

            // Without an image URL, a default avatar is chosen by sex
            String sex = item.getSex();
            if (TextUtils.isEmpty(item.getDoctorImgUrl())) {
                // Sex "0" gives txl_m, any other non-null value gives txl_w, and null falls back
                // to txl_m.
                if (sex != null) {
                    if (sex.equals("0")) {
                        ivAvatar.setImageResource(R.drawable.txl_m);
                    } else {
                        ivAvatar.setImageResource(R.drawable.txl_w);
                    }
                } else {
                    ivAvatar.setImageResource(R.drawable.txl_m);
                }
            } else {
                ImageLoader.getInstance().loadCircleImage(item.getDoctorImgUrl(), ivAvatar);
            }

            String attend = item.getAttend();
            if (!TextUtils.isEmpty(attend)) {
                tvAttend.setText("擅长： " + attend);
            } else {
                tvAttend.setText("");
            }


            tvConsult.setOnClickListener(v -> {
                String userId = item.getUuid();
                String doctorImgUrl = item.getDoctorImgUrl();
                // An empty image URL becomes a null portrait rather than a Uri parsed from an
                // empty string.
                UserInfo userInfo = new UserInfo(userId, item.getUserName(), TextUtils.isEmpty(doctorImgUrl) ? null : Uri.parse(doctorImgUrl));
                // The cache is refreshed before the chat opens so the conversation can show this
                // doctor's name and avatar.
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                RongIM.getInstance().startPrivateChat(context, userId, item.getUserName());
            });

            llLeft.setOnClickListener(v -> DoctorDetailActivity.start(context, item));
        }
    }
}
