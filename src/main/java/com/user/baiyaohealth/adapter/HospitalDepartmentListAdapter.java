/*
 * Lists hospital departments by group name and logo, and reports a tap on a row to the listener
 * given at construction. BaseQuickAdapter calls convert for each row it shows. convert wraps the
 * row's view in a fresh HospitalItemViewHolder, which binds the views and fills them from the
 * bean. The last row's divider is hidden by comparing the row's adapter position with the size of
 * the adapter's data.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.HospitalDepartBean;
import com.user.baiyaohealth.util.ImageLoader;

public class HospitalDepartmentListAdapter extends BaseQuickAdapter<HospitalDepartBean, BaseViewHolder> {

    OnDepartmentItemClickListener listener;

    public HospitalDepartmentListAdapter(Context context, OnDepartmentItemClickListener listener) {
        // The row layout passed here must contain every view HospitalItemViewHolder binds, since
        // ButterKnife.bind fails on a missing one.
        super(R.layout.hospital_department_list_adapter_hospital_item_view_holder);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HospitalDepartBean hospitalBean) {
        View itemView = baseViewHolder.itemView;
        // A new holder is built on each bind and not kept, so the views are looked up again every
        // time a row is shown.
        HospitalItemViewHolder viewHolder = new HospitalItemViewHolder(itemView);
        viewHolder.bind(hospitalBean, baseViewHolder.getAdapterPosition());
    }


    class HospitalItemViewHolder {

        @BindView(R.id.ivHosIcon)
        ImageView ivHosIcon;
        @BindView(R.id.tvHosName)
        TextView tvHosName;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.bottomLine)
        View bottomLine;

        public HospitalItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(final HospitalDepartBean department, int position) {
            // no divider below the last item
            if (position == getData().size() - 1) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }

            tvHosName.setText(department.getGroupName());
            String hosIconUrl = department.getLogoUrl();
            ImageLoader.getInstance().loadPlaceholderImage(hosIconUrl, ivHosIcon);

            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The bean captured at bind time is passed, so the listener gets the data
                        // the row was last bound with.
                        listener.onDepartmentClick(department);
                    }
                }
            });
        }
    }

    public interface OnDepartmentItemClickListener {
        void onDepartmentClick(HospitalDepartBean hospital);
    }

}
