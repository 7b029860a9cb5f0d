/*
 * Lists hospitals with name, grade, type and logo, and hands a tapped hospital to the listener
 * passed to the constructor. For each row BaseQuickAdapter calls convert, which wraps the row view
 * in a new HospitalItemViewHolder. Its bind fills the views, hides the divider on the last row and
 * installs the click handler. The divider test compares the row's adapter position with
 * getData().size(), so with 5 hospitals only position 4 loses its line.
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
import com.user.baiyaohealth.model.HospitalBean;
import com.user.baiyaohealth.util.ImageLoader;

public class HospitalListAdapter extends BaseQuickAdapter<HospitalBean, BaseViewHolder> {

    OnHospitalClickListener listener;

    public HospitalListAdapter(Context context, OnHospitalClickListener listener) {
        // Uses the same row layout as the department list; the binding below needs it to also
        // contain tvHosLevel and tvHosType.
        super(R.layout.hospital_department_list_adapter_hospital_item_view_holder);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HospitalBean hospitalBean) {
        View itemView = baseViewHolder.itemView;
        // A fresh holder per bind means ButterKnife looks the views up again each time; nothing is
        // cached on the row.
        HospitalItemViewHolder viewHolder = new HospitalItemViewHolder(itemView);
        viewHolder.bind(hospitalBean, baseViewHolder.getAdapterPosition());
    }


    class HospitalItemViewHolder {

        @BindView(R.id.ivHosIcon)
        ImageView ivHosIcon;
        @BindView(R.id.tvHosName)
        TextView tvHosName;
        @BindView(R.id.tvHosLevel)
        TextView tvHosLevel;
        @BindView(R.id.tvHosType)
        TextView tvHosType;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.bottomLine)
        View bottomLine;

        public HospitalItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(final HospitalBean hospital, int position) {
            // no divider below the last item
            if (position == getData().size() - 1) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }

            tvHosName.setText(hospital.getHospitalName());
            String hosLevel = hospital.getHospitalGrade();
            // A non-empty value is written; otherwise the text is cleared. TextUtils.isEmpty treats
            // null as empty, so a null grade or type never reaches setText.
            if (!TextUtils.isEmpty(hosLevel)) {
                tvHosLevel.setText(hosLevel);
            } else {
                // Clearing is needed because rows are recycled: without it a row would keep the
                // grade of the hospital it showed before.
                tvHosLevel.setText("");
            }
            String hosType = hospital.getHospitalType();
            if (!TextUtils.isEmpty(hosType)) {
                tvHosType.setText(hosType);
            } else {
                tvHosType.setText("");
            }
            String hosIconUrl = hospital.getHospitalLogUrl();
            ImageLoader.getInstance().loadPlaceholderImage(hosIconUrl, ivHosIcon);

            // Replacing the listener on each bind keeps it pointing at the current hospital of a
            // recycled row.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onHospitalClick(hospital);
                    }
                }
            });
        }
    }

    public interface OnHospitalClickListener {
        void onHospitalClick(HospitalBean hospital);
    }

}
