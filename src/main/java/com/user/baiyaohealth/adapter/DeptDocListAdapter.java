/*
 * Shows department doctors through BaseQuickAdapter. For each row it wraps the item view in a
 * fresh DeptDocItemViewHolder and fills it from a DeptDoctorBean. Binding picks an avatar, a
 * display name, several text lines and the remaining-count label, which is hidden when hideSurplus
 * was passed to the constructor. It also indents every divider except the first. Taps on the row's
 * left area are forwarded with the position and the bean to an optional OnDoctorClickListener.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.DeptDoctorBean;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.ImageLoader;

public class DeptDocListAdapter extends BaseQuickAdapter<DeptDoctorBean, BaseViewHolder> {
    private OnDoctorClickListener actionListener;
    /**
     * Fixed at construction; when true the remaining-count label is hidden on every row.
     */
    private boolean hideSurplus;
    /**
     * The divider indent in pixels, converted from 15 dp once in the constructor.
     */
    private int marginPx;

    /**
     * Not a RecyclerView holder: convert builds a new one on every bind and keeps no reference to
     * it.
     */
    public class DeptDocItemViewHolder {
        @BindView(2131296716)
        ImageView iv_avatar;
        @BindView(2131297499)
        View rl_left;
        @BindView(2131297778)
        TextView tv_attend;
        @BindView(2131297854)
        TextView tv_department;
        @BindView(2131297954)
        TextView tv_hospital;
        @BindView(2131298023)
        TextView tv_name;
        @BindView(2131298034)
        TextView tv_num;
        @BindView(2131298070)
        TextView tv_position;
        @BindView(2131298273)
        View view_bottom;
        private LinearLayout.LayoutParams layoutParams;

        public DeptDocItemViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The divider's parent must be a LinearLayout, otherwise this cast throws. The same
            // params object is changed and set back on each bind.
            this.layoutParams = (LinearLayout.LayoutParams) this.view_bottom.getLayoutParams();
        }

        public void bind(DeptDoctorBean deptDoctorBean, int i) {
            // The divider under the first row spans the full width; later ones are indented.
            if (i == 0) {
                this.layoutParams.setMargins(0, 0, 0, 0);
            } else {
                this.layoutParams.setMargins(DeptDocListAdapter.this.marginPx, 0, 0, 0);
            }
            this.view_bottom.setLayoutParams(this.layoutParams);
            String doctorImgUrl = deptDoctorBean.getDoctorImgUrl();
            String name = deptDoctorBean.getName();
            String userName = deptDoctorBean.getUserName();
            String hospitalName = deptDoctorBean.getHospitalName();
            String attend = deptDoctorBean.getAttend();
            String clinicalJobName = deptDoctorBean.getClinicalJobName();
            String sex = deptDoctorBean.getSex();
            int surplus = deptDoctorBean.getSurplus();
            String deptName = deptDoctorBean.getDeptName();
            if (TextUtils.isEmpty(doctorImgUrl)) {
                // With no image URL, the avatar falls back by sex: "0" picks txl_m, and any other
                // value, null included, picks txl_w.
                if ("0".equals(sex)) {
                    this.iv_avatar.setImageResource(R.drawable.txl_m);
                } else {
                    this.iv_avatar.setImageResource(R.drawable.txl_w);
                }
            } else {
                ImageLoader.getInstance().loadCircleImage(doctorImgUrl, this.iv_avatar);
            }
            // name wins over userName, and the label is empty when both are empty.
            this.tv_name.setText("");
            if (!TextUtils.isEmpty(userName)) {
                this.tv_name.setText(userName);
            }
            if (!TextUtils.isEmpty(name)) {
                this.tv_name.setText(name);
            }
            if (!TextUtils.isEmpty(hospitalName)) {
                this.tv_hospital.setText(hospitalName);
            } else {
                this.tv_hospital.setText("");
            }
            if (!TextUtils.isEmpty(attend)) {
                this.tv_attend.setText("擅长 :  " + attend);
            } else {
                this.tv_attend.setText("");
            }
            if (!TextUtils.isEmpty(clinicalJobName)) {
                this.tv_position.setText(clinicalJobName);
            } else {
                this.tv_position.setText("");
            }
            if (!TextUtils.isEmpty(deptName)) {
                this.tv_department.setText(deptName);
            } else {
                this.tv_department.setText("");
            }
            // The count text is set even when hideSurplus hides the label.
            this.tv_num.setText("剩：" + surplus);
            if (DeptDocListAdapter.this.hideSurplus) {
                this.tv_num.setVisibility(View.GONE);
            } else {
                this.tv_num.setVisibility(View.VISIBLE);
            }
            // The click reports the position captured at this bind together with the bean.
            this.rl_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DeptDocListAdapter.this.actionListener != null) {
                        DeptDocListAdapter.this.actionListener.onDoctorClick(i, deptDoctorBean);
                    }
                }
            });
        }
    }

    public interface OnDoctorClickListener {
        void onDoctorClick(int i, DeptDoctorBean deptDoctorBean);
    }

    public DeptDocListAdapter(Context context, boolean hideSurplus) {
        // The row layout passed here is the one convert later wraps.
        super(R.layout.dept_doc_list_adapter_dept_doc_item_view_holder);
        this.hideSurplus = hideSurplus;
        this.marginPx = DensityUtil.dpToPx(context, 15.0f);
    }

    public void setListener(OnDoctorClickListener onDoctorClickListener) {
        this.actionListener = onDoctorClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeptDoctorBean bean) {
        View itemView = holder.itemView;
        // getAdapterPosition supplies the index that decides whether the divider gets its full
        // width or the indent.
        new DeptDocItemViewHolder(itemView).bind(bean, holder.getAdapterPosition());
    }
}
