/*
 * Shows a list of doctors followed by one footer row. getItemViewType marks the last position as
 * the footer (type 1) and every other position as a doctor row (type 2), and onCreateViewHolder
 * inflates the matching layout. A doctor row shows the name, title, hospital, department, avatar
 * and speciality. Its consult button opens an in-app private chat with the doctor, and its left
 * area opens the doctor detail screen. The footer button opens patient selection.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.ui.appointment.SelectPatientActivity;
import com.user.baiyaohealth.ui.doctor.DoctorDetailActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.ImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class BookDoctorAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * The empty list from the initializer is replaced by the constructor argument, which must not
     * be null because getItemCount calls size on it.
     */
    List<DoctorBean> doctors = new ArrayList<>();
    Context context;

    public BookDoctorAdapter(List<DoctorBean> doctors, Context context) {
        this.doctors = doctors;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the footer: with 3 doctors there are 4 rows, and an empty
        // list still shows the footer alone.
        return doctors.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 doctors, position 3 is the footer and positions 0 to 2 are doctor rows.
        if (position == doctors.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            if(doctors.size() > 0) {
                ((ViewHolder) holder).bind(doctors.get(position));
            }
        } else if (holder instanceof ViewHolderFoot) {
                ((ViewHolderFoot) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Recreated on every call from the stored context.
        inflater = LayoutInflater.from(context);
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_recycleview_footer, parent, false);
            return new ViewHolderFoot(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_book_doctor, parent, false);
            return new ViewHolder(view);
        }

        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        AsyncImageView ivAvatar;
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
        @BindView(R.id.rl_left)
        View rlLeft;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final DoctorBean doctor) {

            tvName.setText(doctor.getUserName());
            tvPosition.setText(doctor.getClinicalJobName());
            tvHospital.setText(doctor.getHospitalName());

            if (!TextUtils.isEmpty(doctor.getDeptName())) {
                tvDepartment.setText(doctor.getDeptName());
            } else {
                tvDepartment.setText("");
            }

            String sex = doctor.getSex();
            // With no image URL the avatar falls back to a drawable: sex "0" or a null sex gives
            // the girl image, and any other value gives the boy image. With a URL, the image is
            // loaded as a circle.
            if (TextUtils.isEmpty(doctor.getDoctorImgUrl())) {
                if (sex != null) {
                    if (sex.equals("0")) {
                        ivAvatar.setImageResource(R.drawable.ic_default_girl);
                    } else {
                        ivAvatar.setImageResource(R.drawable.ic_default_boy);
                    }
                } else {
                    ivAvatar.setImageResource(R.drawable.ic_default_girl);
                }

            } else {
                ImageLoader.getInstance().loadCircleImage(doctor.getDoctorImgUrl(), ivAvatar);
            }

            String attend = doctor.getAttend();
            if (!TextUtils.isEmpty(attend)) {
                // The speciality is shown after a fixed label prefix; an empty value clears the
                // field.
                tvAttend.setText("擅长： " + attend);
            } else {
                tvAttend.setText("");
            }

            tvConsult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Records an analytics event with the doctor's name, then builds the chat user
                    // from the doctor's UUID, name and portrait.
                    AnalyticsUtil.onEvent("A0301", "doctor_name", doctor.getUserName());
                    String doctorId = doctor.getUuid();
                    String portraitUrl = doctor.getDoctorImgUrl();

                    // doctors without a portrait have no image URL
                    Uri portraitUri = portraitUrl != null ? Uri.parse(portraitUrl) : null;
                    UserInfo userInfo = new UserInfo(doctorId, doctor.getUserName(), portraitUri);
                    // The user info cache is refreshed before the chat opens, so the conversation
                    // starts with this name and portrait already cached. The UUID is the chat
                    // target ID.
                    RongIM.getInstance().refreshUserInfoCache(userInfo);


                    RongIM.getInstance().startPrivateChat(context, doctorId, doctor.getUserName());
                }
            });

            rlLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DoctorDetailActivity.start(context, doctor);
                }
            });

        }
    }

    public class ViewHolderFoot extends RecyclerView.ViewHolder {

        @BindView(R.id.reg_button)
        TextView regButton;

        ViewHolderFoot(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind() {
            // The listener is set again on each bind; it needs no row data, only the adapter's
            // context.
            regButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectPatientActivity.start(context);
                }
            });

        }
    }
}
